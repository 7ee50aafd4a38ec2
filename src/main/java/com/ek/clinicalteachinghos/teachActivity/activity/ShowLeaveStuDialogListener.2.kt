package com.ek.clinicalteachinghos.teachActivity.activity

import com.ek.clinicalteachinghos.teachActivity.frament.AttendStuLeaveFragment
import com.ek.commenlib.interfaces.OnBtnClickListener

class ShowLeaveStuDialogListener(
    private val myDialog: AttendStuLeaveFragment,
    private val activity: AddTeachingTaskActivity
) : OnBtnClickListener {
    override fun onClick(position: Int) {
        // The dialog closes on any button, and only position 1 submits the task data.
        myDialog.dismiss()
        if (position == 1) {
            activity.submitDataToServer()
        }
    }
}
