/*
 * Holds a course remark or homework entry with its attached files.
 */
package com.ek.other.classschedule.model

import com.ek.lcsxs.modellib.model.ImageBean

class CourseRemarkBean {
    var type // 1-课程备注 2-作业
            : Int? = null
    var courseId // 课程id
            : Int? = null
    var courseRemarks // 课程备注
            : String? = null
    /**
     * Starts empty, never null.
     */
    var fileList: ArrayList<ImageBean> = ArrayList()
}
