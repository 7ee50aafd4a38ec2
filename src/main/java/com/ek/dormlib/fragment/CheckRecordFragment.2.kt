package com.ek.dormlib.fragment

/**
 * Private to this file, so the same constant name in sibling fragment files does not clash.
 */
private const val DORM_ID_PARAMS = "dormId"
