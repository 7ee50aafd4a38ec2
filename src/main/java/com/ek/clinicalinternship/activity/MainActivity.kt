package com.ek.clinicalinternship.activity

/**
 * Private to this file, so it does not clash with the TAG in LoginActivity.
 */
private const val TAG = "MainActivity"
