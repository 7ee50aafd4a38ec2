/*
 * Shows a supervision statistic card with a title, two counts and a pie chart of those counts. The
 * constructor inflates the layout into this view, caches the four child views and draws a
 * placeholder chart. setData later overwrites the texts and redraws the chart through
 * SupervisorPieChartUtils, with the pending count first and the completed count second.
 */
package com.ek.other.supervisor.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import com.ek.other.R
import com.ek.other.supervisor.utils.SupervisorPieChartUtils
import com.github.mikephil.charting.charts.PieChart

class DailySupStatisticView: LinearLayout {
    private lateinit var mTitle: TextView
    private lateinit var mWaitCompleteNum: TextView
    private lateinit var mCompletedNum: TextView
    private lateinit var mPieChart: PieChart

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        // Inflating with attachToRoot true adds the layout's children to this LinearLayout, so the
        // lookups below search them. The lateinit fields are all set here, which setData depends
        // on.
        val view =
            LayoutInflater.from(context).inflate(R.layout.daily_sup_record_statistic_view, this, true)
        mTitle = view.findViewById(R.id.supStatisticTitleTv)
        mWaitCompleteNum = view.findViewById(R.id.waitCompleteNumTv)
        mCompletedNum = view.findViewById(R.id.completedNumTv)
        mPieChart = view.findViewById(R.id.pieChart)
        val pieData = SupervisorPieChartUtils(mPieChart)
        // The chart is filled here with the values 1 and 4 until setData supplies the counts.
        pieData.setPieChartData(arrayListOf(1f,4f))

    }

    fun setData(title: String?, waitCompleteNum: Int?, completedNum: Int?) {
        mTitle.text = title ?:""
        mWaitCompleteNum.text = "${waitCompleteNum ?: 0}"
        mCompletedNum.text = "${completedNum ?: 0}"
        // Null counts become 0 in both text and chart: setData("A", null, 3) shows "0" and "3" and
        // charts [0f, 3f]. A fresh SupervisorPieChartUtils wrapper is built on each call.
        SupervisorPieChartUtils(mPieChart).setPieChartData(arrayListOf((waitCompleteNum ?: 0).toFloat(), (completedNum ?: 0).toFloat()))
    }

}
