/*
 * Sets up an MPAndroidChart BarChart once, at construction, and then loads a series of labels and
 * values into it. setBarChartData saves the x labels and y values in fields. The x-axis formatter
 * reads those saved labels by bar index whenever the axis is drawn. A later call either swaps the
 * entries of the chart's first dataset or builds a new colored dataset.
 */
package com.ek.ekstatisticlib.chart

import android.graphics.Color
import com.ek.ekstatisticlib.model.MultiStatisticTypeBean
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.formatter.ValueFormatter
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet

class BarChartUtils(private val mBarChart: BarChart) {

    /**
     * Category labels, indexed by bar position; read lazily by MyXAxisValueFormatter during
     * drawing.
     */
    private var mXAxisList: ArrayList<String>? = null
    private var mYAxisList: ArrayList<Float>? = null

    init {
        initBarChart()
    }

    /**
     * Initialized after the init block has run, which is safe because only setBarChartData reads
     * it. Bars cycle through these nine colors by index.
     */
    private val colorList = arrayListOf(
        Color.rgb(84, 112, 198),
        Color.rgb(145, 204, 117),
        Color.rgb(250, 200, 88),
        Color.rgb(238, 102, 102),
        Color.rgb(115, 192, 222),
        Color.rgb(59, 162, 114),
        Color.rgb(252, 132, 82),
        Color.rgb(154, 96, 180),
        Color.rgb(234, 124, 204),
    )

    private fun initBarChart() {
        mBarChart.apply {
            description.isEnabled = false

            // scaling can now only be done on x- and y-axis separately
            setMaxVisibleValueCount(60)
            // Value labels are drawn only while fewer than the 60 entries set above are visible.
            setPinchZoom(false)
            setDrawBarShadow(false)
            setDrawGridBackground(false)

            //除去右侧y轴
            getAxis(YAxis.AxisDependency.RIGHT).isEnabled = false

            val xAxis = xAxis
            xAxis.apply {
                position = XAxis.XAxisPosition.BOTTOM
                setDrawGridLines(false)
                valueFormatter = MyXAxisValueFormatter()
            }

            val leftAxis = axisLeft
            leftAxis.apply {
                setDrawGridLines(false)

                //重置原点值为0，让y从0开始
                axisMinimum = 0f

                //设置左侧y轴后面显示单位
                valueFormatter = object : ValueFormatter() {
                    override fun getFormattedValue(value: Float): String {
                        return value.toInt().toString() + "人"
                    }
                }
            }

            // draw points over time
            animateY(1500)

            val l = legend
            l.isEnabled = false
        }
    }

    inner class MyXAxisValueFormatter : ValueFormatter() {
        override fun getFormattedValue(value: Float): String {
            // Truncates the axis position to a list index, so 2.0 reads mXAxisList[2]. With no
            // labels loaded it returns the text "null".
            return mXAxisList?.get(value.toInt()).toString()
        }
    }

    fun setBarChartData(subject: MultiStatisticTypeBean.SubjectBean?) {
        // Returns without touching the chart when subject is null or has no x labels. yAxis is not
        // checked, so the number of bars comes from yAxis alone.
        if (subject?.xAxis.isNullOrEmpty()) return
        mXAxisList = subject?.xAxis
        mYAxisList = subject?.yAxis

        val values = ArrayList<BarEntry>()

        // Each value becomes a bar at its index, so yAxis [3, 5] gives entries (0, 3) and (1, 5),
        // labelled by xAxis[0] and xAxis[1].
        mYAxisList?.forEachIndexed { index, yValue ->
            values.add(BarEntry(index.toFloat(), yValue))
        }


        // When the chart already holds data, only the first dataset's entries are replaced, so its
        // colors and text settings stay. notifyDataChanged recomputes the data bounds before the
        // chart relays out.
        if (mBarChart.data != null && mBarChart.data.dataSetCount > 0) {
            val dataSet = mBarChart.data.getDataSetByIndex(0) as BarDataSet
            dataSet.values = values
            mBarChart.data.notifyDataChanged()
            mBarChart.notifyDataSetChanged()
        } else {
            val dataSet: BarDataSet = BarDataSet(values, "Data Set")
            dataSet.setColors(colorList)
            dataSet.setDrawValues(true)
            //柱状图顶部的文字大小
            dataSet.valueTextSize = 10f
            val dataSets = ArrayList<IBarDataSet>()
            dataSets.add(dataSet)
            val data = BarData(dataSets)
            mBarChart.setData(data)
            // Pads the x range by half a bar so the first and last bars are not clipped.
            mBarChart.setFitBars(true)
        }
        mBarChart.invalidate()
    }
}
