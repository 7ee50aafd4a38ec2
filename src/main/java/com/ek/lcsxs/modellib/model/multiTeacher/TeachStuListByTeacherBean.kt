package com.ek.lcsxs.modellib.model.multiTeacher

import com.ek.databaselib.model.Person

import java.util.ArrayList

/**
 * 教老查看学生轮转列表 使用[com.ek.databaselib.model.Person]
 */
class TeachStuListByTeacherBean {
    /**
     * 当前学生
     */
    var currentStudent : ArrayList<Person>? = null
    /**
     * 历史学生
     */
    var historyStudent : ArrayList<Person>? = null
}
