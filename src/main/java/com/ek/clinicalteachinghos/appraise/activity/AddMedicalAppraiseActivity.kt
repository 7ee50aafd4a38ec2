package com.ek.clinicalteachinghos.appraise.activity

/**
 * Kept to 23 characters, the log tag length limit on older Android versions.
 */
private const val TAG = "AddMedicalAppraiseActiv"
