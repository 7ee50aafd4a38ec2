/*
 * Declares a private top-level string constant visible only within this file.
 */
package com.ek.commenlib.adapter

private const val TAG = "EvaluateStarAdapter"
