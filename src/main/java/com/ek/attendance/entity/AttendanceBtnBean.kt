/*
 * Extends BottomBtnBean with three nullable status codes, all null until set.
 */
package com.ek.attendance.entity

import com.ek.commenlib.model.BottomBtnBean

class AttendanceBtnBean : BottomBtnBean() {
    var schedulingStatus: Int? = null
    var codeStatus: Int? = null
    var reportStatus: Int? = null
}
