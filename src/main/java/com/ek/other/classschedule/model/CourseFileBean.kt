/*
 * Extends ImageBean with a course's name, language and type.
 */
package com.ek.other.classschedule.model

import com.ek.lcsxs.modellib.model.ImageBean

class CourseFileBean : ImageBean(){

    var courseName :String? = null
    var courseLanguage :Int? = null
    var courseType :Int? = null
}
