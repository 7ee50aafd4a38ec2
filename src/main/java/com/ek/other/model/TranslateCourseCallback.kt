/*
 * Builds one list of CourseAndRoomBean entries from a TranslateCourseBean, taking either free
 * classrooms or allowed courses depending on classRoom, and publishes it to mTranslateCourseMLD.
 */
package com.ek.other.model

import android.app.Application
import com.ek.commenlib.api.BaseResult
import com.ek.commenlib.api.CustomerCallback
import com.ek.commenlib.model.course.TranslateCourseBean
import com.ek.other.classschedule.model.CourseAndRoomBean
import java.util.ArrayList
import org.json.JSONObject

class TranslateCourseCallback(
    //true：教室
    val classRoom: Boolean,
    val viewModel: CourseViewModel,
    application: Application
) : CustomerCallback<BaseResult<TranslateCourseBean>>(application) {
    override fun onCustomerResponse(body: BaseResult<TranslateCourseBean>, obj: JSONObject?) {
        val datas = ArrayList<CourseAndRoomBean>()
        // When classRoom is true, each free room becomes a room_type entry with type 1. Otherwise,
        // each allowed course becomes a course_type entry with type 2. The other list is ignored,
        // so the result holds only one kind.
        if (classRoom) {
            body.result?.freeClassRoomList?.forEach { item ->
                val data = CourseAndRoomBean(CourseAndRoomBean.room_type)
                data.roomItem = item
                data.type = 1
                datas.add(data)
            }
        } else {
            body.result?.allowCourseList?.forEach { item ->
                val data = CourseAndRoomBean(CourseAndRoomBean.course_type)
                data.courseItem = item
                data.type = 2
                datas.add(data)
            }
        }
        // A null result or missing list gives an empty list, which still replaces the previous
        // value unless mTranslateCourseMLD is null.
        viewModel.mTranslateCourseMLD?.value = datas
    }
}
