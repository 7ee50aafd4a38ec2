package com.ek.commenlib.activity

/**
 * Log tag for this file.
 */
private const val TAG = "SelectKeShiActivity"
