/*
 * Declares a file-private constant for the tab argument key "tabParams".
 */
package com.ek.clinicalteachinghos.outInDeptManger.fragment

private const val TAB_PARAMS = "tabParams"
