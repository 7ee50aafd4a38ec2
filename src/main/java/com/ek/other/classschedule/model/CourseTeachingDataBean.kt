/*
 * Mutable holder for a course's teaching material: message, remark and uploader details, with file
 * and photo lists that start empty rather than null.
 */
package com.ek.other.classschedule.model

import com.ek.lcsxs.modellib.model.ImageBean

class CourseTeachingDataBean{
    var courseId : Int ?= null
    var type : Int ?= null
    var msg : String ?= null
    var file = ArrayList<ImageBean>()
    var photo = ArrayList<ImageBean>()
    var courseRemark:String? = null
    var uploadUserId: Int? = null
    var uploadUserName: String? = null
    var isEdit : Int ?= null
    var photoWatermarkStatus: Int? = null
}
