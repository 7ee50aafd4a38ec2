/*
 * Integer constants, 1 to 5, each naming one kind of entry in the department and person selection
 * lists.
 */
package com.ek.commenlib.selectperson.model

object DataPerson {
    /**
     * 部门isType
     */
    val dept_type = 1

    /**
     * 人员isType
     */
    val person_type = 2

    /**
     * 添加人员isType
     */
    val add_type = 3

    /**
     * 全选
     */
    val all_check_type = 4

    /**
     * 技能条件查询条目
     */
    val skill_exam_option_type = 5
}
