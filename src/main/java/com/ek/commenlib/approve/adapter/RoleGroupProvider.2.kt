package com.ek.commenlib.approve.adapter

/**
 * Log tag, private to this file so other files can declare their own.
 */
private const val TAG = "RoleGroupProvider"
