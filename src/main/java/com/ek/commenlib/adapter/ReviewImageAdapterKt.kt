package com.ek.commenlib.adapter

/**
 * A log tag that only code in this file can see.
 */
private const val TAG = "ReviewImageAdapter"
