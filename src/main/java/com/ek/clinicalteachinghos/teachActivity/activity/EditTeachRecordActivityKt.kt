/*
 * Declares a private log tag named after the edit activity.
 */
package com.ek.clinicalteachinghos.teachActivity.activity

private const val TAG = "EditTeachRecordActivity"
