package com.ek.clinicalinternship.activity

/**
 * Private to this file, so other activity files can declare their own TAG.
 */
private const val TAG = "LoginActivity"
