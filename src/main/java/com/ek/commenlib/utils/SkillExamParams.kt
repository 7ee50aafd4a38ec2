package com.ek.commenlib.utils

import com.ek.commenlib.model.StudentIdentifyBean
import com.ek.commenlib.selectperson.model.DeptAndPersonBean

/**
 * 添加技能考核时在几个页面之间共享的选择结果
 */
object SkillExamParams {
    // 已选的考官
    val mSelectedExaminerList = ArrayList<DeptAndPersonBean>()

    // 已选的考生
    val mSelectedStuList = ArrayList<StudentIdentifyBean>()
}
