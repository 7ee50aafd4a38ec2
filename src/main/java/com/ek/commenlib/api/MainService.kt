package com.ek.commenlib.api

import com.ek.commenlib.BaseApp

object MainService {
    /**
     * Each call runs create again and returns a fresh proxy over the same Retrofit configuration.
     */
    fun getInstance(): MainApi {
        return BaseApp.mRetrofit.create(MainApi::class.java)
    }

    /**
     * The JvmName lets Java code call instance() on the object as if it were a method.
     */
    val instance: MainApi @JvmName("instance") get() = getInstance()

    fun getToDoneApi(): ToDoneApi {
        return BaseApp.mRetrofit.create(ToDoneApi::class.java)
    }

    fun getCommentApi(): CommenApi {
        return BaseApp.mRetrofit.create(CommenApi::class.java)
    }

    fun getCourseActivityApi(): CourseActivityApi {
        return BaseApp.mRetrofit.create(CourseActivityApi::class.java)
    }

    val courseActivityApi: CourseActivityApi @JvmName("courseActivityApi") get() = getCourseActivityApi()

    val LEAVE_TYPE = "Leave"
    val CHANGE_COURSE = "Course_Adjust"
    val COURSE_APPROVE = "Course_Add"

    val ADJUST_DORM = "Adjust_Dorm"
    val CHANGE_DORM = "Change_Dorm"
    val EXIT_DORM = "Exit_Dorm"
    val APPLYFOR_DORM = "Apply_Dorm"
    val CANCLE_LEAVE = "Back_Leave"
    val ATTENDANCE_REISSUE = "Repair_Clock_Apply"

    val ONLINE_CHECK = "Online_Check"

    /**
     * Only these two are const and are inlined into callers, while the vals above are read through
     * getters.
     */
    const val SCIENTIFY_CODE = "Scientific_Research"
    const val TEACHING_PERFORMANCE = "Teaching_Performance"

}
