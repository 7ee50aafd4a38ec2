/*
 * Wraps an MPAndroidChart PieChart. The constructor styles it at once and registers this object as
 * its selection listener. The styling shows percent values, draws no hole, hides the legend,
 * blocks touch rotation and runs a vertical animation. setPieChartData turns a list of floats into
 * unlabelled slices coloured from a two-colour list. A null or empty list leaves the chart's
 * current data unchanged.
 */
package com.ek.other.supervisor.utils

import android.graphics.Color
import com.github.mikephil.charting.animation.Easing
import com.github.mikephil.charting.charts.PieChart
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry
import com.github.mikephil.charting.formatter.PercentFormatter
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import com.github.mikephil.charting.utils.MPPointF
import com.github.mikephil.charting.data.Entry

class SupervisorPieChartUtils(pieChart: PieChart) : OnChartValueSelectedListener {
    /**
     * The lazy delegate only wraps the constructor argument, so every call acts on the chart the
     * caller passed in.
     */
    private val mPieChart by lazy { pieChart }
    /**
     * The data set cycles these colours by slice index: with three values, the slices get the
     * first, second, then first colour again.
     */
    private val colorList = arrayListOf(
        Color.rgb(145, 178, 255),
        Color.rgb(40, 104, 240),
    )

    init {
        initPieChart()
    }

    private fun initPieChart() {
        mPieChart.apply {
            // Slice values are shown as shares of the total, so 1 and 3 would read 25% and 75%.
            setUsePercentValues(true)
            description.isEnabled = false
            setExtraOffsets(0f, 0f, 0f, 0f)
            // 阻力系数
            dragDecelerationFrictionCoef = 0.95f
            setDrawCenterText(false)
            isDrawHoleEnabled = false
            setHoleColor(Color.WHITE)
            setTransparentCircleColor(Color.WHITE)
            setTransparentCircleAlpha(110)
            holeRadius = 58f
            transparentCircleRadius = 61f
            // Angles run clockwise from the 3 o'clock position, so -90 starts the first slice at
            // 12 o'clock.
            rotationAngle = -90f
            // disable rotation of the chart by touch
            isRotationEnabled = false
            isHighlightPerTapEnabled = true
            setOnChartValueSelectedListener(this@SupervisorPieChartUtils)
            // The animation is started here at construction, before any data is set.
            animateY(1400, Easing.EaseInOutQuad)
        }

        mPieChart.legend.apply {
            verticalAlignment = Legend.LegendVerticalAlignment.TOP
            horizontalAlignment = Legend.LegendHorizontalAlignment.RIGHT
            orientation = Legend.LegendOrientation.VERTICAL
            setDrawInside(false)
            xEntrySpace = 7f
            yEntrySpace = 0f
            yOffset = 0f
            isEnabled = false
        }
        mPieChart.apply {
            setEntryLabelColor(Color.WHITE)
            setEntryLabelTextSize(12f)
        }
    }

    fun setPieChartData(pieLegend: ArrayList<Float>?) {
        // If the list is null or empty, the method does nothing and the previous chart data stays.
        if (!pieLegend.isNullOrEmpty()) {
            val values = ArrayList<PieEntry>()

            for (value in pieLegend) {
                // Entries carry only a value and no label, so no slice text is drawn.
                values.add(PieEntry(value))
            }
            val dataSet = PieDataSet(values, "")
            dataSet.setDrawValues(false)
            dataSet.setDrawIcons(false)
            dataSet.sliceSpace = 1.5f
            dataSet.iconsOffset = MPPointF(0f, 40f)
            // With a shift of 0, a highlighted slice does not move outward from the centre.
            dataSet.selectionShift = 0f
            dataSet.colors = colorList
            val data = PieData(dataSet)
            data.setValueFormatter(PercentFormatter())
            data.setValueTextSize(11f)
            data.setValueTextColor(Color.WHITE)
            mPieChart.data = data
            mPieChart.highlightValues(arrayOf(Highlight(Float.NaN, Float.NaN, 0)))
            // Forces a redraw so that the new data appears.
            mPieChart.invalidate()
        }
    }

    override fun onValueSelected(e: Entry?, h: Highlight?) {

    }

    override fun onNothingSelected() {

    }

}
