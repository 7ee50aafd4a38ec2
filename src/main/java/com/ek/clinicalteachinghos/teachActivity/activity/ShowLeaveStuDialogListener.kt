/*
 * Button listener for AttendStuLeaveFragment that always dismisses the dialog and then calls
 * submitLectureTask on the given activity only when position is 1.
 */
package com.ek.clinicalteachinghos.teachActivity.activity

import com.ek.clinicalteachinghos.teachActivity.frament.AttendStuLeaveFragment
import com.ek.commenlib.interfaces.OnBtnClickListener

class ShowLeaveStuDialogListener(private val myDialog: AttendStuLeaveFragment, private val activity: AddLectureTaskActivity):
    OnBtnClickListener {
    override fun onClick(position: Int) {
        myDialog.dismiss()
        if (position == 1) {
            activity.submitLectureTask()
        }
    }
}
