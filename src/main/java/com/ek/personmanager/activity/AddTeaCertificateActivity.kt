package com.ek.personmanager.activity

/**
 * Log tag cut to 23 characters, Android's older tag length limit.
 */
private const val TAG = "AddTeaCertificateActivi"
