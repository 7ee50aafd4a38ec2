/*
 * Describes one teaching type of a tutor: type code and name, subject details and codes, and the
 * study directions that belong to it.
 */
package com.ek.lcsxs.modellib.model.daoshi

import java.util.ArrayList

class DaoShiTypeModel {
    var teachingType:String? = null
    var dataType:Int? =null
    var teachingTypeName:String? = null
     var subjectName:String? =null
    var subjectRemark:String? = null
    var code:Int? = null
    /**
     * Holds a list of subject codes, separate from the single code field above.
     */
    var subjectCode:List<Int>? =null
    var fullName:String? = null
    var studyDirectionList:ArrayList<String> = arrayListOf() //科室培训，学习方向

    override fun toString(): String {
        // Concatenates literal pieces with string templates, so null fields print as "null".
        return "DaoShiTypeModel(" +
                "id=" +
                ", teachingType=$teachingType, teachingTypeName=$teachingTypeName, subjectRemark=$subjectRemark, " +
                "subjectCode=$subjectCode, code=$code, subjectName=$subjectName, dataType=$dataType, fullName=$fullName, " +
                "studyDirectionList=$studyDirectionList)"
    }


}
