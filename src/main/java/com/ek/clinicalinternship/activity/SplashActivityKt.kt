package com.ek.clinicalinternship.activity

/**
 * Private to this file, so it doesn't clash with other TAGs in the package.
 */
private const val TAG = "SplashActivity"
