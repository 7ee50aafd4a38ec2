package com.ek.dormlib.model

/**
 * File-private log tag, not visible to other files in the package.
 */
private const val TAG = "DormViewModel"
