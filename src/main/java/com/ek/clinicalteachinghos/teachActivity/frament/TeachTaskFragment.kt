package com.ek.clinicalteachinghos.teachActivity.frament

/**
 * Top-level private, so only code in this file can use this key.
 */
private const val STATUS_PARAM = "status"
