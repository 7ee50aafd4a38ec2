/*
 * One selectable study-year entry; isChecked starts false and can change.
 */
package com.ek.lcsxs.modellib.model.personManager

class StudyYearBean {
    var yearName: String?=null
    var yearId: Int?=null
    var status: Int?=null
    var isChecked:Boolean=false
}
