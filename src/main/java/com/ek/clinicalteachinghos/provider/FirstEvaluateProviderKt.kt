/*
 * Holds a log tag constant that only this file can see.
 */
package com.ek.clinicalteachinghos.provider

private const val TAG = "FirstEvaluateProvider"
