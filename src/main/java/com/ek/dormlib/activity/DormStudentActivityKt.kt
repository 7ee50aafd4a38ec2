/*
 * Declares a log tag constant that is visible only inside this file.
 */
package com.ek.dormlib.activity

private const val TAG = "DormStudentActivity"
