/*
 * Declares a private log tag string usable only inside this file.
 */
package com.ek.commenlib.activity

private const val TAG = "PdfActivity"
