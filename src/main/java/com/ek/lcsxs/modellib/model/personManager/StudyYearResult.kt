/*
 * Two lists of study years, both starting as empty lists.
 */
package com.ek.lcsxs.modellib.model.personManager

class StudyYearResult {
    var practiceYearList:ArrayList<StudyYearBean> = ArrayList()
    var yearList:ArrayList<StudyYearBean> = ArrayList()
}
