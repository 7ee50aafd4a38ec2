package com.ek.dormlib.activity

/**
 * Private to this file, so other files may declare their own TAG.
 */
private const val TAG = "MyDormActivity"
