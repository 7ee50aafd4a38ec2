/*
 * Declares a file-private TAG constant named after JSBridge.
 */
package com.ek.commenlib.utils

private const val TAG = "JSBridge"
