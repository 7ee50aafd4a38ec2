package com.ek.other.classschedule.activity

/**
 * Private to this file, so it cannot clash with the same name in sibling files.
 */
private const val TAG = "TiaoKeDetailActivity"
