/*
 * Prepares a weekly timetable before posting it to mCourseTabItemMLD. For every course on every
 * day, it assigns a palette color and derives the starting lesson and the row count from the
 * section text. Colors live in DataOther.map, which outlives this callback, so a course keeps its
 * color across later loads.
 */
package com.ek.other.model

import android.app.Application

import com.ek.commenlib.api.BaseResult
import com.ek.commenlib.api.CustomerCallback
import com.ek.other.classschedule.model.CourseTableBean
import com.ek.other.utils.DataOther

import org.json.JSONObject

class CourseTableCallback(
    private val viewModel: CourseViewModel,
    application: Application
) : CustomerCallback<BaseResult<CourseTableBean>>(application){
    override fun onCustomerResponse(body: BaseResult<CourseTableBean>, obj: JSONObject?) {
        body.result?.let {
            it.course_list?.let {course_list->
                for(day in course_list){
                    day.teachCourseList?.let {course->
                        for (item in course){
                            val colors = DataOther.courseItemColor
                            // each course name + type gets the next color of the palette, cycling
                            if (!DataOther.map.containsKey(item.courseName + item.courseType)) {
                                // The index is the map size before insertion, so with a 5-color
                                // palette the first new key gets colors[0] and the sixth wraps
                                // back to colors[0].
                                DataOther.map[item.courseName + item.courseType] = colors[DataOther.map.size % colors.size]
                            }
                            // section is "first" or "first-last"
                            val strSlice = item.section!!.split("-")
                            if(strSlice.isNotEmpty()){
                                item.lesson = strSlice[0].toInt()
                            }
                            if(strSlice.size == 1){
                                item.rowSpan = 1
                            }else if(strSlice.size > 1){
                                // Example: "3-5" gives lesson 3 and rowSpan 5 - 3 + 1 = 3, while
                                // "2" gives lesson 2 and rowSpan 1.
                                item.rowSpan = strSlice[1].toInt() - strSlice[0].toInt() + 1
                            }
                        }
                    }
                }
            }
        }
        viewModel.mCourseTabItemMLD?.value = body.result
    }
}
