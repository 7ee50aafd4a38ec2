package com.ek.clinicalteachinghos.medicalWrite.activity

/**
 * Private at top level, so it is visible only in this file.
 */
private const val TAG = "AddMedicalWriteActivity"
