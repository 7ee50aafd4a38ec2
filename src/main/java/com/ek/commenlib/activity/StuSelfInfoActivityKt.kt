/*
 * Holds only a file-private log tag for the student info activity.
 */
package com.ek.commenlib.activity

private const val TAG = "StuSelfInfoActivity"
