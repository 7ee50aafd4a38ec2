/*
 * Declares a file-private log tag, visible only within this file.
 */
package com.ek.commenlib.utils

private const val TAG = "WPSUtils"
