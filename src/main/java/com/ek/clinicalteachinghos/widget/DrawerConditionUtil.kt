package com.ek.clinicalteachinghos.widget

/**
 * Being private keeps this TAG inside this file, so the same name in other files of the package
 * does not clash.
 */
private const val TAG = "DrawerConditionUtil"
