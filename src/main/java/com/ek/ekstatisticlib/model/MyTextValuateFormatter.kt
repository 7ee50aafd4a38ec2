/*
 * Builds pie-slice labels. In percent mode a label is the whole-number percentage followed by the
 * entry's label; otherwise it is a person count. getPieLabel stores the entry before calling
 * getFormattedValue, which reads the stored entry for its label. A direct call to
 * getFormattedValue therefore uses whichever entry was stored last.
 */
package com.ek.ekstatisticlib.model

import com.github.mikephil.charting.charts.PieChart
import com.github.mikephil.charting.data.PieEntry
import com.github.mikephil.charting.formatter.PercentFormatter
import java.text.DecimalFormat

class MyTextValuateFormatter : PercentFormatter {
    private var mPieChart: PieChart? = null
    private var mPieEntry: PieEntry? = null

    constructor(pieChart: PieChart) : super(pieChart) {
        mPieChart = pieChart
        // Replaces the parent's format with one that has no decimals and groups thousands, so
        // 1234.6 prints as 1,235.
        mFormat = DecimalFormat("###,###,##0");
    }

    override fun getFormattedValue(value: Float): String {

        return mFormat.format(value) + " % " + mPieEntry?.label
    }

    override fun getPieLabel(value: Float, pieEntry: PieEntry?): String {
        mPieEntry = pieEntry
        if (this.mPieChart != null && this.mPieChart!!.isUsePercentValuesEnabled) {
            return getFormattedValue(value)
        } else {
            // Labels like "(...)name" are shown as "name<count>人(...)"
            if (pieEntry?.label != null && pieEntry.label?.contains(")") == true) {
                // The label is split after its last ")". For "(3)Fever" with value 5.9, typeName
                // is "Fever" and ags is "(3)". toInt truncates 5.9 to 5, so the result is
                // "Fever5人(3)".
                val typeName = pieEntry.label?.substring(pieEntry.label!!.lastIndexOf(")")+1)
                val ags = pieEntry.label?.substring(0,pieEntry.label!!.lastIndexOf(")")+1)
                return typeName + mFormat.format(value.toInt()) +"人"+ ags
            }
            else
                return pieEntry?.label + " " + mFormat.format(value.toInt()) + "人"
        }
    }
}
