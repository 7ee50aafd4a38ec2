package com.ek.commenlib.approve.activity

/**
 * Cut to 23 characters, the tag length older Android Log versions accept.
 */
private const val TAG = "ApproveProcessBaseActiv"
