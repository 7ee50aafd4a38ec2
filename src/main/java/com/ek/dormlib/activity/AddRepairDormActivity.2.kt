package com.ek.dormlib.activity

/**
 * Log tag for this screen, declared at file level.
 */
private const val TAG = "AddRepairDormActivity"
