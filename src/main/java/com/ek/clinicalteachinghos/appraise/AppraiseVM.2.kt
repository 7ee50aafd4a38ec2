package com.ek.clinicalteachinghos.appraise

/**
 * Log tag for this file; private, so other files cannot use it.
 */
private const val TAG = "AppraiseVM"
