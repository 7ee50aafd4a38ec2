/*
 * Declares a string constant private to this source file.
 */
package com.ek.ekstatisticlib.activity

private const val TAG = "StatisticMultiItemActiv"
