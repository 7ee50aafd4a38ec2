/*
 * Wraps either a course or a free room as one entry in a multi-type list adapter.
 */
package com.ek.other.classschedule.model

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.ek.commenlib.model.course.ClassScheduleBean
import com.ek.commenlib.model.course.FreeRoom

class CourseAndRoomBean(override val itemType: Int) : MultiItemEntity{
   /**
    * These are the expected itemType values.
    */
   companion object {
      val room_type: Int = 1
      val course_type: Int = 2
   }

   /**
    * Nothing here keeps type in step with itemType.
    */
   var type: Int? = null
   var courseItem: ClassScheduleBean? = null
   var roomItem: FreeRoom? = null
}
