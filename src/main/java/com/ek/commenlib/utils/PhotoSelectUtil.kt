package com.ek.commenlib.utils

/**
 * Log tag; this file declares nothing else.
 */
private const val TAG = "PhotoSelectUtil"
