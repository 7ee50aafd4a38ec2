package com.ek.attendance.entity

/**
 * Private at top level, so only this file can see it.
 */
private const val TAG = "LeaveViewModel"
