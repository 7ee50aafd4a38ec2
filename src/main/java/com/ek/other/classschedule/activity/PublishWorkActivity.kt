package com.ek.other.classschedule.activity

/**
 * Kotlin private top-level constant, so it is visible only in this file.
 */
private const val TAG = "PublishWorkActivity"
