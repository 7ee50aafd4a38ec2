/*
 * Declares a private log tag visible only inside this file.
 */
package com.ek.clinicalteachinghos.utils

private const val TAG = "ImageFormatDataUtil"
