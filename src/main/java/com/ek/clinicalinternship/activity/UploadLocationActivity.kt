package com.ek.clinicalinternship.activity

/**
 * Visible only within this file; used as the log tag.
 */
private const val TAG = "UploadLocationActivity"
