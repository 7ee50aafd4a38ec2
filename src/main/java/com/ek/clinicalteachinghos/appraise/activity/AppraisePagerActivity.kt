package com.ek.clinicalteachinghos.appraise.activity

/**
 * Log tag for this file.
 */
private const val TAG = "AppraisePagerActivity"
