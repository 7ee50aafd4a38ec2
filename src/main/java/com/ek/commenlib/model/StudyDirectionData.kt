/*
 * Holds direction names and a list of majors. MajorBean is inner, so each one references an outer
 * instance.
 */
package com.ek.commenlib.model

import java.util.ArrayList

/**
 * @Description 学习方向
 */
class StudyDirectionData {
    var name: java.util.ArrayList<String>? = null
    var childrenMajorTreeList: ArrayList<MajorBean>? = null
    inner class MajorBean{
        var id:Int? = null
        var majorName:String? = null
        var isHaveNext:Int? = null
    }
}
