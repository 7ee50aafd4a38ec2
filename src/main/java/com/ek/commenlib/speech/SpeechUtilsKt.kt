/*
 * Declares a file-private log tag string for this speech package.
 */
package com.ek.commenlib.speech

private const val TAG:String = "SpeechUtils"
