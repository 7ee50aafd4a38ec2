/*
 * Holds three nullable lists of Person: students, graduate students and teachers.
 */
package com.ek.lcsxs.modellib.model.teachActivity

import com.ek.databaselib.model.Person

import java.util.ArrayList

class AttendPersonBean {
    var students: ArrayList<Person>? = null
    var graduateStudents: ArrayList<Person>? = null
    var teacherList: ArrayList<Person>? = null
}
