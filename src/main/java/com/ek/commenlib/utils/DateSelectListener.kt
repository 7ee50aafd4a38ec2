/*
 * Takes dates picked in a DateUtils selector and writes them into a start or end TextView, and
 * refuses a start that sorts after the end. showSelectDateDialog records which field is being
 * edited and whether hours and minutes are used. It also copies the current texts, treating the
 * "请选择" placeholder as empty, and opens the dialog. onDateSelect, the interface callback, applies
 * the picked value and tells MyTimeSelectListener true for start and false for end.
 */
package com.ek.commenlib.utils

import android.text.TextUtils
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity

class DateSelectListener (val activity: AppCompatActivity,
                          val startTimeTV : TextView,
                          val endTimeTv: TextView?) : DateUtils.OnDateSelectListener {

    private var isStartTime = false
    private var hours = true
    private var minutes = true

    private var listener : MyTimeSelectListener? = null

    fun setListener(listener: MyTimeSelectListener?) {
        this.listener = listener
    }

    private var startTime = ""
    private var endTime = ""

    var isOnlyStartTime = false

    fun showSelectDateDialog(isStartTime: Boolean = true, hours: Boolean = true, minutes: Boolean = true) {
        this.isStartTime = isStartTime
        this.hours = hours
        this.minutes = minutes

        val startStr = startTimeTV.text.toString()
        val endStr = endTimeTv?.text.toString()
        startTime = if (startStr.contains("请选择")) "" else startStr
        endTime = if (endStr.contains("请选择")) "" else endStr

        val builder = DateUtils.showDateSelector(activity, null, true,true, hours, minutes)
        builder.show()
    }

    override fun onDateSelect(y_m_d_h_m: String, y_m: String, y_m_d: String, year: String) {
        // In start-only mode the full date-time is written to the start view with no order check,
        // no listener call and no update to startTime.
        if(isOnlyStartTime) {
            startTimeTV.text = y_m_d_h_m
        } else if (isStartTime) {
            // When both hours and minutes are off, the date-only value is used.
            startTime = if (!hours && !minutes) {
                y_m_d
            } else {
                y_m_d_h_m
            }
            if (!TextUtils.isEmpty(endTime)) {
                // Times are compared as strings, so the order is right only when both values share
                // one fixed-width format. A rejected pick returns before the view or listener is
                // updated.
                if (startTime > endTime)  {
                    ToastUtils.showLongToast(activity,"开始时间必须小于结束时间！")
                    return
                }
            }
            startTimeTV.text = startTime
            listener?.onSelected(true)
        } else {
            endTime = if (!hours && !minutes) {
                y_m_d
            } else {
                y_m_d_h_m
            }
            if (!TextUtils.isEmpty(startTime)) {
                if (startTime > endTime)  {
                    ToastUtils.showLongToast(activity,"结束时间必须大于开始时间！")
                    return
                }
            }
            endTimeTv?.text = endTime
            listener?.onSelected(false)
        }
    }

    /**
     * An empty end text, or no end view, gives null as the second value. The start text is
     * returned as it is.
     */
    val startTimeAndEndTime: Pair<String, String?> get() {
        val startStr = startTimeTV.text.toString()
        val endStr = endTimeTv?.text?.toString()
        val end = if (TextUtils.isEmpty(endStr)) {
            null
        } else {
            endStr
        }
        return Pair(startStr, end)
    }
}
