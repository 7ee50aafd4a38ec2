/*
 * Declares the Retrofit endpoints for course homework: fetching a task for a student or a teacher,
 * assigning work, counting submissions, recording and submitting a student's answers, listing
 * students by review status and saving review scores. Each method only builds a Call, which the
 * caller executes or enqueues.
 */
package com.ek.other.api

import com.ek.commenlib.api.BaseResult
import com.ek.commenlib.model.StudentInfoBean
import com.ek.other.classschedule.model.HomeworkTaskBean
import com.ek.other.classschedule.model.StuSubmitHomeworkStatic

import java.util.ArrayList

import okhttp3.RequestBody
import okhttp3.ResponseBody

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Read endpoints return BaseResult-wrapped models, while the three POST writes and the submit GET
 * return a raw ResponseBody that the caller must parse itself. Retrofit leaves a nullable Int or
 * Long query parameter out of the URL when it is null.
 */
interface HomeworkApi {
    //查看作业详情
    @GET("assignment/assignmentWork/details")
    fun requestHomeworkDetail(
        @Query("courseId") courseId: Int?,
        @Query("userId") userId: Long?,
    ): Call<BaseResult<HomeworkTaskBean>>

    //查看作业详情（老师）
    @GET("assignment/assignmentWork/getAssignmentWorkByCourseId")
    fun requestHomeworkDetailByTeacher(
        @Query("courseId") courseId: Int?,
    ): Call<BaseResult<HomeworkTaskBean>>

    //布置作业
    @POST("assignment/assignmentWork/addAssignmentWork")
    fun addHomework(@Body requestBody: RequestBody): Call<ResponseBody>

    //查看学生提交作业统计
    @GET("assignment/assignmentCourseUser/detailQuantity")
    fun requestStuSubmitStatic(
        @Query("courseId") courseId: Int?,
    ): Call<BaseResult<StuSubmitHomeworkStatic>>

    //学生作答作业
    @POST("assignment/assignmentWorkUser/userAnswerWork")
    fun addHomeworkAnswer(@Body requestBody: RequestBody): Call<ResponseBody>

    //提交作业
    @GET("assignment/assignmentWorkUser/publishWork")
    fun submitHomeworkAnswer(
        @Query("assignmentWorkId") workId: Int?,
    ): Call<ResponseBody>

    //查看学生作业评阅分类
    @GET("assignment/assignmentCourseUser/jobApprovalDetails")
    fun viewHomeworkDetailByStu(
        @Query("courseId") courseId: Int?,
        @Query("status") status: Int?,
    ): Call<BaseResult<ArrayList<StudentInfoBean>>>

    //提交评阅
    @POST("assignment/assignmentWorkUser/saveScore")
    fun readHomework(@Body requestBody: RequestBody): Call<ResponseBody>
}
