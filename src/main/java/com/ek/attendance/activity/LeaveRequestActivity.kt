package com.ek.attendance.activity

/**
 * Top-level private is file-scoped, so this TAG does not clash with LeaveRecordActivity's.
 */
private const val TAG="LeaveRequestActivity"
