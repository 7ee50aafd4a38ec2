/*
 * Declares a TAG constant that only code in this file can see.
 */
package com.ek.commenlib.ocr

private const val TAG = "OCRUtil"
