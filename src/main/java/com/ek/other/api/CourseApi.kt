/*
 * Declares Retrofit endpoints for the probClassReady, themeMeeting, app/course,
 * probSpervisionRecords and probEvaluateDetail path groups, and each method returns a Call that
 * has not yet been sent. Reads use either GET with query parameters or POST with a JSON
 * RequestBody or form fields. They return BaseResult wrappers around a bean, a list, a paged list,
 * a status Int or a String. The four submit methods are the exception: submitCourseFile,
 * submitCourseRemark, submitCourseSupervision and submitProcessEvaluate return the raw
 * ResponseBody.
 */
package com.ek.other.api

import com.ek.commenlib.api.BaseResult
import com.ek.commenlib.model.BasePageResult
import com.ek.commenlib.model.StudentInfoBean
import com.ek.commenlib.model.TreeBean
import com.ek.commenlib.model.course.ClassScheduleBean
import com.ek.lcsxs.modellib.model.classchdule.EvaluateExcelTeachBean
import com.ek.other.classschedule.model.ClassMeetingBean
import com.ek.other.classschedule.model.CourseRemarkBean
import com.ek.other.classschedule.model.CourseTeachingDataBean
import com.ek.other.classschedule.model.EvaluateFromTeacherBean
import com.ek.other.classschedule.model.ProcessEvaluateClass
import com.ek.other.classschedule.model.SupervisionBean
import com.ek.other.classschedule.model.SupervisionResultData
import com.ek.other.model.ProcessIndicatorData

import java.util.ArrayList

import okhttp3.RequestBody
import okhttp3.ResponseBody

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * requestClassMeetingList takes index as an Int and size as a String, and both are sent as text in
 * the query string, so index 1 with size "10" becomes index=1&size=10. Non-null Int and String
 * parameters are always sent. Only the nullable arguments of requestProcessIndicator,
 * requestProcessItemList, requestProcessSwitchStatus and requestSupervisionResult are dropped when
 * they are null. requestSupervisionResult sends spervisionUserId as the teacherId form field, and
 * requestProcessSwitchStatus sends courseId under the query name id.
 */
interface CourseApi {
    //提交课程计划
    @POST("prob/probClassReady/coursePlan")
    fun submitCourseFile(
        @Body json: RequestBody
    ): Call<ResponseBody>
    //提交课程申报备注
    @POST("prob/probClassReady/classReadySave")
    fun submitCourseRemark(
        @Body json: RequestBody
    ): Call<ResponseBody>
    //新增主题班会
    @POST("user/themeMeeting/saveMeeting")
    fun requestAddClassMeeting(
        @Body json: RequestBody
    ): Call<BaseResult<String>>
    //编辑主题班会
    @POST("user/themeMeeting/editMeeting")
    fun requestEditClassMeeting(
        @Body json: RequestBody
    ): Call<BaseResult<String>>
    //主题班会列表
    @GET("user/themeMeeting/appMeetingList")
    fun requestClassMeetingList(
        @Query("index") index: Int,
        @Query("size") size: String,
        @Query("meetingName") meetingName: String
    ): Call<BaseResult<BasePageResult<ArrayList<ClassMeetingBean>>>>
    //查询当前用户是否为班长
    @GET("user/themeMeeting/getUserIsMonitor")
    fun requestIsMonitor(
    ): Call<BaseResult<Int>>
    //班会学生列表
    @GET("user/themeMeeting/appClassStudent")
    fun requestClassMeetingStuList(
    ): Call<BaseResult<ArrayList<StudentInfoBean>>>
    //主题班会详情
    @GET("user/themeMeeting/appMeetingDetailById")
    fun requestClassMeetingDetail(
        @Query("id") id:Int
    ): Call<BaseResult<ClassMeetingBean>>
    //删除主题班会
    @GET("user/themeMeeting/deleteMeeting")
    fun requestDeleteClassMeeting(
        @Query("id") id:Int
    ): Call<BaseResult<String>>
    //查询课程班级附件
    @POST("prob/api/app/course/courseFileView")
    fun requestCourseFileDetail(
        @Body json:RequestBody
    ): Call<BaseResult<CourseTeachingDataBean>>
    //查询课程备注详情
    @POST("prob/probClassReady/classReadyCheck")
    fun requestCourseRemarkDetail(
        @Body json:RequestBody
    ): Call<BaseResult<CourseRemarkBean>>
    //查询教学复盘详情下的课堂复盘信息
    @GET("prob/api/app/course/courseSuperviseTeacherList")
    fun requestCourseSupervisionList(
        @Query("courseId") courseId:Int
    ): Call<BaseResult<ArrayList<SupervisionBean>>>

    //查询线上评教信息
    @GET("prob/api/app/course/getCourseSupervision")
    fun requestEvaluateFromTeacher(
        @Query("courseId") courseId:Int
    ): Call<BaseResult<ArrayList<EvaluateFromTeacherBean>>>
    //查询线上评教回复
    @POST("prob/api/app/course/replaySupervision")
    fun requestEvaluateReplay(
        @Body json:RequestBody
    ): Call<BaseResult<String>>

    //老师指导评价
    @POST("prob/probSpervisionRecords/spervisionSave")
    fun submitCourseSupervision(
        @Body requestBody: RequestBody
    ):Call<ResponseBody>

    //教学复盘
    @GET("prob/api/app/course/courseSuperviseByCourseId")
    fun requestSupervisionOptions(
        @Query("courseId") courseId:Int
    ): Call<BaseResult<ArrayList<TreeBean>>>

    //评教记录
    @POST("prob/probEvaluateDetail/queryEvaluationTeachRecord")
    fun requestEvaluationTeachRecord(
        @Body requestBody: RequestBody
    ): Call<BaseResult<EvaluateExcelTeachBean>>

    //提交课程评教
    @POST("prob/probEvaluateDetail/evaluateDetailSave")
    fun submitProcessEvaluate(
        @Body body:RequestBody
    ): Call<ResponseBody>
    //历史评教信息
    @POST("prob/probEvaluateDetail/listeningEvaluationList")
    fun requestListenCourseRecord(
        @Body json: RequestBody
    ): Call<BaseResult<BasePageResult<ArrayList<ClassScheduleBean>>>>
    //听课列表
    @POST("prob/probEvaluateDetail/listeningList")
    fun requestListenCourseList(
        @Body json: RequestBody
    ): Call<BaseResult<ArrayList<ClassScheduleBean>>>
    //查询评教指标
    @POST("prob/probEvaluateDetail/evaluateSetCheck")
    @FormUrlEncoded
    fun requestProcessIndicator(
        @Field("courseId") courseId:Int?
    ): Call<BaseResult<ProcessIndicatorData>>

    //查询评教项列表
    @POST("prob/probEvaluateDetail/evaluateDetailCheck")
    @FormUrlEncoded
    fun requestProcessItemList(
        @Field("courseId") courseId:Int?
    ): Call<BaseResult<ArrayList<ProcessEvaluateClass>>>
    //查询评教开关状态
    @GET("prob/api/app/course/teachEvaluateStatus")
    fun requestProcessSwitchStatus(
        @Query("id") courseId:Int?
    ):  Call<BaseResult<Int>>

    //指导信息详情
    @POST("prob/probSpervisionRecords/spervisionCheck")
    @FormUrlEncoded
    fun requestSupervisionResult(
        @Field("courseId") courseId:Int?,
        @Field("teacherId") spervisionUserId:Int?
    ): Call<BaseResult<SupervisionResultData>>
}
