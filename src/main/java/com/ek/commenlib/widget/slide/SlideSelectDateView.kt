/*
 * Shows one condition as a title and a tappable text that opens a date picker. The picker is a
 * range picker when the condition's type is CONDITION_DATE_RANGE and a single-date picker
 * otherwise. The picked value is written into both the text and params, so the text also serves as
 * the picker's starting state on the next tap. clearParams empties params and puts back the
 * placeholder prompt.
 */
package com.ek.commenlib.widget.slide

import android.app.Activity
import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.ek.commenlib.R
import com.ek.commenlib.model.ConditionItem
import com.ek.commenlib.utils.CommUtil
import com.ek.commenlib.utils.DateUtils
import java.util.Date

class SlideSelectDateView : BaseConditionView {
    private var mTitleView: TextView? = null
    private var mSelectView: TextView? = null

    /**
     * Only this constructor inflates the layout and sets the click listener; the other two leave
     * both views null, so setTitle and taps do nothing.
     */
    constructor(context: Context, condition: ConditionItem) : super(context, condition) {
        val inflate = LayoutInflater.from(context)
            .inflate(R.layout.slide_condition_select_fragment, this, true)
        mTitleView = inflate.findViewById(R.id.selectSlideTitleTv)
        mSelectView = inflate.findViewById(R.id.selectSlideTv)

        setTitle(mTitle)
        clickListener()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context, attrs, defStyleAttr
    )

    private fun clickListener() {
        this.mSelectView?.setOnClickListener {
            if (this.mConditionItem != null && this.mConditionItem!!.type == CONDITION_DATE_RANGE) {
                selectRangeDate()
            } else {
                selectSingleDate()
            }
        }
    }

    private fun selectRangeDate() {
        var beginDate: String? = null
        var endDate: String? = null

        // The shown text seeds the picker: text of the form A~B splits into begin A and end B,
        // while the placeholder or text without ~ leaves both null.
        val shownText = mSelectView?.text?.toString()
        if (TextUtils.isEmpty(shownText) || TextUtils.equals(shownText, "请选择")) {

        } else {

            val subDate = shownText?.split("~")
            if (subDate != null && subDate.isNotEmpty() && subDate.size > 1) {
                beginDate = subDate[0]
                endDate = subDate[1]
            }
        }
        DateUtils.onRangeDatePicker(
            context as FragmentActivity, beginDate, endDate
        ) { startTime: String, endTime: String ->
            val keySplit = this.mConditionItem?.key?.split(",")
            keySplit?.run {
                if (this.isNotEmpty() && this.size > 1) {
                    mParams[this[0]] = startTime.trim()
                    mParams[this[1]] = endTime.trim()
                }
            }
            mSelectView?.text = String.format("%s~%s", startTime, endTime)

        }
    }


    private fun selectSingleDate() {

        val shownText = mSelectView?.text.toString()
        var date: Date = Date()
        // If the shown text can't be parsed, the exception is logged and the current date stays as
        // the starting selection.
        if (!TextUtils.isEmpty(shownText) && !TextUtils.equals(shownText, "请选择")) {
            try {
                date = Date(CommUtil.getYearMonthDayMill(shownText))
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        DateUtils.onDatePicker(context as Activity, selectDate = date) {
            mSelectView?.text = it
            mParams[this.mConditionItem?.key ?: ""] = it
        }
    }

    override fun clearParams() {
        super.clearParams()
        mSelectView?.text = "请选择"
    }

    override fun setTitle(title: String) {
        mTitleView?.text = title
    }

    companion object {
        const val CONDITION_DATE_SINGLE = 1
        const val CONDITION_DATE_RANGE = 2
    }
}
