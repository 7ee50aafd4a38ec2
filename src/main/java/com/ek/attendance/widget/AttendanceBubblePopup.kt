/*
 * Shows a bubble popup with two text entries. Each entry opens a different attendance screen and
 * then closes the popup. The views are looked up in onCreate after super.onCreate() has run.
 */
package com.ek.attendance.widget

import android.content.Context
import android.content.Intent
import android.widget.TextView

import com.ek.attendance.R
import com.ek.attendance.activity.AttendanceMethodActivity
import com.ek.attendance.activity.AttendanceSettingWorkActivity
import com.lxj.xpopup.core.BubbleAttachPopupView

class AttendanceBubblePopup(context: Context) : BubbleAttachPopupView(context) {
    override fun getImplLayoutId() = R.layout.attendance_bubble_popup
    override fun onCreate() {
        super.onCreate()
        val attendanceSetting = findViewById<TextView>(R.id.attendanceSettingTv)
        val clockingInTv = findViewById<TextView>(R.id.attendanceClockingInTv)
        // The popup is dismissed right after the launch, so it is already gone when the user comes
        // back.
        attendanceSetting.setOnClickListener {
            context.startActivity(Intent(context,AttendanceSettingWorkActivity::class.java))
            dismiss()
        }
        clockingInTv.setOnClickListener {
            context.startActivity(Intent(context,AttendanceMethodActivity::class.java))
            dismiss()
        }
    }

}
