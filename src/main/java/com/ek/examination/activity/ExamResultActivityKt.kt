/*
 * Declares a file-private string constant named after the exam result screen.
 */
package com.ek.examination.activity

private const val TAG = "ExamResultActivity"
