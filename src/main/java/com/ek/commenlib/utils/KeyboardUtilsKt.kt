/*
 * Declares a file-private TAG constant named after KeyboardUtils.
 */
package com.ek.commenlib.utils

private const val TAG = "KeyboardUtils"
