/*
 * Declares a log tag constant that is private to this file.
 */
package com.ek.commenlib.utils

private const val TAG = "DateUtils"
