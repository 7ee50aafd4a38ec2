/*
 * Declares a file-private log tag constant for this package.
 */
package com.ek.commenlib.activity

private const val TAG = "EditExaminerActivity"
