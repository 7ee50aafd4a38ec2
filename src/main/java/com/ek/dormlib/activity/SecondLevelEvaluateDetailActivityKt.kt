/*
 * Declares a file-private log tag constant for this package.
 */
package com.ek.dormlib.activity

private const val TAG = "SecondLevelEvaluateDeta"
