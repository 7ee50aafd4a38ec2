/*
 * Declares a log tag string that only this file can reference.
 */
package com.ek.commenlib.activity

private const val TAG = "Pdf2Activity"
