/*
 * Subclasses the chart library's Entry so bar-chart points can be built from plain x and y floats.
 */
package com.ek.ekstatisticlib.model

import com.github.mikephil.charting.data.Entry

class BarChartBean(  x: Float,  y: Float) : Entry(x,y)
