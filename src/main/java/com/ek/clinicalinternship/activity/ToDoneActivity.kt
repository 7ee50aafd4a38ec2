package com.ek.clinicalinternship.activity

/**
 * File-private, so the same name in another file does not clash.
 */
private const val TAG = "ToDoneActivity"
