package com.ek.commenlib.activity

/**
 * Log tag for this file, private to it.
 */
private const val TAG     = "BaseCondtionActivity"
