/*
 * Holds education, academic and major text for the task given by taskId.
 */
package com.ek.lcsxs.modellib.model.furtherStudy

class FurStudyEduBean{

    var taskId:Int? = null
    var education:String? = null
    var academic:String? = null
    var major:String? = null
}
