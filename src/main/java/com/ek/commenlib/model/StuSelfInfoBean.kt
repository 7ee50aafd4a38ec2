package com.ek.commenlib.model

import java.util.ArrayList

/**
 * @Description: 学生角色个人信息
 */
class StuSelfInfoBean {


    /**
     * idPhoto : React、Spring
     * signature : React、Springäç
     * userName :
     * days : 1950

     * dormitoryStuInfo : 1、宿舍楼：大学生公寓2
    2、房间号：1-202
    3、楼长：为分配
    4、班级：电气1班

     * stuTypeInfo : 1.茶禅一味
    2.茶禅一味
    3.茶禅一味
    4.茶禅一味
    5.茶禅一味
    6.茶禅一味

     * result : 正常


     * leaveStuStatus : 1
     * inClass :
     * leaveStartTime :
     * leaveEndTime :
     */

    var idPhoto: String? = null
    var signature: String? = null
    var userName: String? = null
    var inClass: String? = null
    /**
     * Nullable Double, so a whole value like 1950 prints as "1950.0" unless formatted first.
     */
    var days: Double? = null

    var dormitoryStuInfo: String? = null
    var stuTypeInfo: String? = null
    var result: String? = null

    var leaveStuStatus: Int? = null
    var leaveStartTime: String? = null
    var leaveEndTime: String? = null
    /**
     * Not in the sample above; stays null until set.
     */
    var dormitoryStudentInfoResults:ArrayList<LabelItem>?=null


}
