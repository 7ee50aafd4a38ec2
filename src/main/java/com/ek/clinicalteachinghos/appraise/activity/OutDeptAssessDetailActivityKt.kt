/*
 * Declares a file-private log tag for the assessment detail activity.
 */
package com.ek.clinicalteachinghos.appraise.activity

private const val TAG = "OutDeptAssessDetailActi"
