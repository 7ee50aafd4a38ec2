/*
 * This predicate object accepts a DeptAndPersonBean only when its typeByApp equals -101, and it
 * rejects every other value.
 */
package com.ek.clinicalteachinghos.teachActivity.activity

import com.ek.commenlib.selectperson.model.DeptAndPersonBean

internal object FormatExaminerListDataFilter : (DeptAndPersonBean) -> Boolean {
    override fun invoke(it: DeptAndPersonBean): Boolean {
        return it.typeByApp == -101
    }

}
