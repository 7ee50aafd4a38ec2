package com.ek.clinicalteachinghos.outInDeptManger.fragment

/**
 * File-private, so it cannot clash with TeachingStuFragment's own TAB_PARAMS.
 */
private const val TAB_PARAMS = "tabParams"

private const val TAG = "WaitEnterDeptFragment"
