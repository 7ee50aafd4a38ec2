package com.ek.other.performance.activity

/**
 * Log tag, visible only inside this file.
 */
private const val TAG = "SubmitAppealActivity"
