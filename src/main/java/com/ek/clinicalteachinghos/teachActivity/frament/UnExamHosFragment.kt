package com.ek.clinicalteachinghos.teachActivity.frament

/**
 * Bundle key for the tab status argument.
 */
private const val TAB_STATUS_PARAMS = "tabStatus"
