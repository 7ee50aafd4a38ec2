/*
 * Holds a log tag string that is private to this file only.
 */
package com.ek.other.supervisor.activity

private const val TAG = "SupEvaluateTableActivit"
