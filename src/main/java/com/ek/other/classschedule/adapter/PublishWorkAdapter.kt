package com.ek.other.classschedule.adapter

/**
 * File-private log tag, visible only within this file.
 */
private const val TAG = "PublishWorkAdapter"
