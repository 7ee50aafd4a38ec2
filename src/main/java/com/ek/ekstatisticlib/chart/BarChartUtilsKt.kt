/*
 * Holds a log tag private to this file, which declares nothing else.
 */
package com.ek.ekstatisticlib.chart

private const val TAG = "BarChartUtils"
