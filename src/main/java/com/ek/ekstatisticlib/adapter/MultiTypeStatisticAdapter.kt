/*
 * Binds a list of MultiStatisticTypeBean items to one of three row layouts chosen by each item's
 * itemType: a text row, a bar chart or a pie chart. The init block registers the type-to-layout
 * pairs, and convert fills the matching views. Chart rows pass their data to BarChartUtils or
 * PieChartUtils. The list starts empty (null is passed to the base class) and is supplied later.
 */
package com.ek.ekstatisticlib.adapter

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ek.ekstatisticlib.R
import com.ek.ekstatisticlib.chart.BarChartUtils
import com.ek.ekstatisticlib.chart.PieChartUtils
import com.ek.ekstatisticlib.model.MultiStatisticTypeBean
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.charts.PieChart

class MultiTypeStatisticAdapter : BaseMultiItemQuickAdapter<MultiStatisticTypeBean, BaseViewHolder>(null) {

    /**
     * Each itemType constant must be registered here before its rows are bound, because convert
     * expects the views of the layout paired with that type.
     */
    init {
        addItemType(MultiStatisticTypeBean.bar_chart, R.layout.bar_chart_item)
        addItemType(MultiStatisticTypeBean.pie_chart, R.layout.pie_chart_item)
        addItemType(MultiStatisticTypeBean.text_type, R.layout.text_chart_item)
    }

    override fun convert(holder: BaseViewHolder, item: MultiStatisticTypeBean) {
        // Only these three types are handled, and any other itemType leaves the row unbound.
        when (item.itemType) {
            MultiStatisticTypeBean.text_type -> {
                holder.setText(R.id.textTitle, item.typeName)
                // hospital is converted with toString, so a null value is shown as the text
                // "null".
                holder.setText(R.id.hospitalPerNumTv, item.hospital.toString())
            }

            MultiStatisticTypeBean.bar_chart -> {
                holder.setText(R.id.barChartTitleTv, item.typeName)
                val barChart = holder.getView<BarChart>(R.id.barChart)
                // A new helper is built on each bind, so the axis setup and the Y animation run
                // again every time a row is shown.
                BarChartUtils(barChart).apply {
                    setBarChartData(item.subject)
                }
            }

            MultiStatisticTypeBean.pie_chart -> {
                holder.setText(R.id.pieChartTitleTv, item.typeName)
                val pieChart = holder.getView<PieChart>(R.id.pieChart)
                // A null or empty pieLegend makes setPieChartData return early, so the chart keeps
                // whatever it showed before.
                PieChartUtils(pieChart).apply {
                    setPieChartData(item.pieLegend)
                }
            }
        }

    }

}
