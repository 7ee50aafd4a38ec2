package com.ek.commenlib.approve.activity

/**
 * Kept under 23 characters, the tag length older Android Log versions accept.
 */
private const val TAG = "AddApproveActivity"
