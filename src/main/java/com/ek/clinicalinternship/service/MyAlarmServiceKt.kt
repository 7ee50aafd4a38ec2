package com.ek.clinicalinternship.service

/**
 * Private to this file, so it cannot clash with the same-named tags beside it.
 */
private const val TAG = "MyAlarmService"
