/*
 * Declares TAG, a string constant private to this file that names StatisticalTypeActivity.
 */
package com.ek.other.statistical

private const val TAG = "StatisticalTypeActivity"
