/*
 * Declares a file-private log tag string in this package.
 */
package com.ek.dormlib.activity

private const val TAG = "SecondLevelEvaluateActi"
