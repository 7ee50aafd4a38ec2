/*
 * Carries nullable course teaching-evaluation settings: text, status, template id and mark type.
 */
package com.ek.lcsxs.modellib.model.classchedule

class CourseEvaluateSettingBean{
    var teachEvaluate:String? = null
    var teachEvaluateStatus:Int? = null
    var teachEvaluateTemplateId:Int? = null
    var teachMarkType:Int? = null
}
