/*
 * Sets up an MPAndroidChart PieChart at construction (offsets, rotation, animation, a hidden
 * legend) and then fills it with one slice per HospitalBean. Each slice is sized by the bean's
 * value. Its label adds the count and days when both are present. The class registers itself as
 * the chart's selection listener, but its callbacks do nothing, so a tap only shifts the slice
 * out. MyTextValuateFormatter, given the chart, formats the values drawn outside the slices.
 */
package com.ek.ekstatisticlib.chart

import android.graphics.Color
import android.graphics.Typeface
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan
import com.ek.ekstatisticlib.model.MultiStatisticTypeBean
import com.ek.ekstatisticlib.model.MyTextValuateFormatter
import com.github.mikephil.charting.animation.Easing
import com.github.mikephil.charting.charts.PieChart
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import com.github.mikephil.charting.utils.ColorTemplate

class PieChartUtils(pieChart: PieChart) : OnChartValueSelectedListener {

    /**
     * The lazy delegate resolves on first use, which is inside initPieChart during construction.
     */
    private val mPieChart: PieChart by lazy {
        pieChart
    }

    /**
     * Runs before colorList below is initialized, which works because initPieChart never reads it.
     */
    init {
        initPieChart()
    }

    private fun initPieChart() {

        mPieChart.setUsePercentValues(false)
        mPieChart.description.isEnabled = false
        mPieChart.setExtraOffsets(5f, 10f, 5f, 5f)

        mPieChart.setDragDecelerationFrictionCoef(0.95f)

        mPieChart.centerText = generateCenterSpannableText()

        // Overrides the offsets set above, so the chart gets 20 on the left and right and 0 on the
        // top and bottom.
        mPieChart.setExtraOffsets(20f, 0f, 20f, 0f)


        mPieChart.isDrawHoleEnabled = false
        mPieChart.setHoleColor(Color.WHITE)

        mPieChart.setTransparentCircleColor(Color.WHITE)
        mPieChart.setTransparentCircleAlpha(110)

        mPieChart.holeRadius = 55f

        mPieChart.transparentCircleRadius = 58f

        mPieChart.setDrawCenterText(false)

        mPieChart.setRotationAngle(0f)
        // enable rotation of the chart by touch
        mPieChart.isRotationEnabled = true
        // A tapped slice moves out by the dataset's selectionShift of 5.
        mPieChart.isHighlightPerTapEnabled = true

        // add a selection listener
        mPieChart.setOnChartValueSelectedListener(this)


        mPieChart.animateY(1400, Easing.EaseInOutQuad)
        mPieChart.setDrawEntryLabels(false)

        val l: Legend = mPieChart.legend
        l.verticalAlignment = Legend.LegendVerticalAlignment.TOP
        l.horizontalAlignment = Legend.LegendHorizontalAlignment.RIGHT
        l.orientation = Legend.LegendOrientation.VERTICAL
        l.setDrawInside(false)

        // The legend is hidden, so the alignment and orientation set above have no visible effect.
        l.isEnabled = false

    }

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

    /**
     * [pieLegend] slices; value is the slice size, number and days are
     * added to the label when both are present.
     */
    fun setPieChartData(pieLegend: ArrayList<MultiStatisticTypeBean.HospitalBean>?) {
        
        // A null or empty list returns early and leaves the chart's current data in place.
        if (pieLegend.isNullOrEmpty()) return

        val entries = ArrayList<PieEntry>()

        pieLegend.forEach {
            val pieEntry = if (it.number != null && it.days != null){
                // For example, number 2, days 3 and name "A" give the label "(2次、 3天) A".
                val name = "(" + it.number + "次、 " + it.days + "天) " + it.name
                // value is force-unwrapped, so a bean without a value throws before the chart is
                // changed.
                PieEntry(it.value!!, name)
            }else {
                // A missing name becomes the text "null".
                PieEntry(it.value!!, it.name.toString())
            }
            entries.add(pieEntry)
            
        }

        val dataSet = PieDataSet(entries, "图例说明")

        dataSet.sliceSpace = 3f
        dataSet.selectionShift = 5f
        // Slices cycle through the nine colors by index, so the tenth slice reuses the first
        // color.
        dataSet.colors = colorList

        // Values sit outside the slices on two-part lines that start at 80% of the radius.
        dataSet.valueLinePart1OffsetPercentage = 80f
        dataSet.valueLinePart1Length = 0.2f
        dataSet.valueLinePart2Length = 0.4f

        dataSet.yValuePosition = PieDataSet.ValuePosition.OUTSIDE_SLICE

        val data = PieData(dataSet)
        data.setValueFormatter(MyTextValuateFormatter(mPieChart))
        data.setValueTextSize(11f)
        data.setValueTextColor(Color.BLACK)


        mPieChart.data = data
        // undo all highlights
        mPieChart.highlightValues(null)

        mPieChart.invalidate()
    }


    override fun onValueSelected(e: Entry?, h: Highlight?) {

    }

    override fun onNothingSelected() {

    }


    /**
     * Builds a two-line spanned string. The first 14 characters (the first line) are scaled 1.5
     * times. The middle range, from index 14 to length minus 15, is gray and 0.65 times the size.
     * The last 14 characters are italic and holo blue.
     */
    private fun generateCenterSpannableText(): SpannableString {

        val s = SpannableString("MPAndroidChart\ndeveloped by Jonas Berglund")
        s.setSpan(RelativeSizeSpan(1.5f), 0, 14, 0)
        s.setSpan(StyleSpan(Typeface.NORMAL), 14, s.length - 15, 0)
        s.setSpan(ForegroundColorSpan(Color.GRAY), 14, s.length - 15, 0)
        s.setSpan(RelativeSizeSpan(.65f), 14, s.length - 15, 0)
        s.setSpan(StyleSpan(Typeface.ITALIC), s.length - 14, s.length, 0)
        s.setSpan(
            ForegroundColorSpan(ColorTemplate.getHoloBlue()),
            s.length - 14,
            s.length,
            0
        )
        return s

    }
}
