package com.ek.commenlib.approve.model

/**
 * Private to this file, so it does not clash with TAG constants declared in other files of the
 * package.
 */
private const val TAG = "ApproveViewModel"
