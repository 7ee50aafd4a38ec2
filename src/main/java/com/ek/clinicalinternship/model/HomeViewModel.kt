package com.ek.clinicalinternship.model

/**
 * File-private, so it cannot clash with the TAG constants of other files in this package.
 */
private const val TAG = "HomeViewModel"
