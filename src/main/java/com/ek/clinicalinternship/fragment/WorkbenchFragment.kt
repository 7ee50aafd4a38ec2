package com.ek.clinicalinternship.fragment

/**
 * File-private, so it cannot clash with other TAG constants.
 */
private const val TAG = "WorkbenchFragment"
