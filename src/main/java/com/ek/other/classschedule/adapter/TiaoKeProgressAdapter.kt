package com.ek.other.classschedule.adapter

/**
 * Log tag for this adapter.
 */
private const val TAG = "TiaoKeProgressAdapter"
