/*
 * Declares a file-private log tag naming the bedtime check activity.
 */
package com.ek.dormlib.activity

private const val TAG: String = "CheckBedtimeActivity"
