/*
 * Declares the Retrofit endpoints for teacher performance and teaching workload. These cover
 * workload appeals, declarations, class-hour queries and statistics, performance status and
 * categories. They also cover the reporting flow: picking a type and its identities and levels,
 * then adding, editing, deleting, listing and submitting reported projects and reading their
 * approval. Methods return Calls only and share no state. Request styles differ from method to
 * method: some send a caller-built RequestBody, some form fields and some query strings, so a
 * caller must match each method's parameters rather than assume one encoding.
 */
package com.ek.other.api

import com.ek.commenlib.api.BaseResult
import com.ek.commenlib.model.BasePageResult
import com.ek.commenlib.model.JiaoYanShiBean
import com.ek.lcsxs.modellib.model.performance.PerformanceProjectBean
import com.ek.lcsxs.modellib.model.performance.PerformanceProjectLevelBean
import com.ek.lcsxs.modellib.model.performance.PerformanceReportBean
import com.ek.lcsxs.modellib.model.performance.PerformanceStatusBean
import com.ek.other.performance.model.PerformanceBean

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
 * Methods marked FormUrlEncoded send their Field values as a form body, and Retrofit drops any
 * Field or Query whose value is null, so requestCourseStatic(null, null) posts an empty form.
 * Non-null Int parameters such as typeId and reportId are always sent. Paged lists are wrapped in
 * BasePageResult, while writes answer with BaseResult<String> or, for addCourseHour, a raw
 * ResponseBody. The identity lookup and the level lookup each take the other's value as a query
 * parameter.
 */
interface PerformanceApi {
    // 代办查询申诉工作量列表
    @POST("teachwork/teacherWorkAppeal/workAppealList")
    @FormUrlEncoded
    fun requestSubmitRecord(@Field("type") type: Int?): Call<BaseResult<ArrayList<PerformanceBean>>>

    //获取登录用户的绩效状态
    @GET("performance/api/teacher/getPerformanceStatus")
    fun requestPerformanceStatus(): Call<BaseResult<PerformanceStatusBean>>

    //绩效分类获取
    @POST("teachwork/teacherWork/getCategoryList")
    fun requestCategory(): Call<BaseResult<ArrayList<JiaoYanShiBean>>>

    //查询登录用户的教学工作量
    @POST("teachwork/teacherWork/appWorkClassHours")
    fun requestTeachCourseHour(@Body requestBody: RequestBody): Call<BaseResult<BasePageResult<ArrayList<PerformanceBean>>>>

    //查询各类统计
    @POST("teachwork/teacherWork/getCountStatisticList")
    @FormUrlEncoded
    fun requestCourseStatic(
        @Field("startTime") startTime: String?,
        @Field("endTime") endTime: String?
    ): Call<BaseResult<PerformanceBean>>

    //教学工作量申报
    @POST("teachwork/teacherWorkAppeal/workAppealAdd")
    fun addCourseHour(@Body requestBody: RequestBody): Call<ResponseBody>

    //（单条）查询登录用户的教学工作量
    @POST("teachwork/teacherWork/appWorkClassHoursDetails")
    @FormUrlEncoded
    fun requestTeachCourseHourDetail(@Field("id") taskId: String?): Call<BaseResult<PerformanceBean>>

    //根据不同岗位获取绩效类型
    @GET("performance/api/reportedBatch/getPerformanceTypeList")
    fun requestPerformanceLevelList(@Query("settingId") typeId: Int): Call<BaseResult<ArrayList<PerformanceProjectBean>>>

    //获取绩效项标识列表
    @GET("performance/api/teacher/getProjectIdentity")
    fun requestProjectIdentityList(
        @Query("typeId") typeId: Int,
        @Query("projectLevel") projectLevel: String?
    ): Call<BaseResult<ArrayList<PerformanceProjectLevelBean>>>

    //获取绩效项级别列表
    @GET("performance/api/teacher/getProjectLevel")
    fun requestProjectLevelList(
        @Query("typeId") typeId: Int,
        @Query("projectIdentity") projectIdentity: String?
    ): Call<BaseResult<ArrayList<PerformanceProjectLevelBean>>>


    //获取绩效填报的绩效项目详情
    @GET("performance/api/reportedBatch/getReportInfo")
    fun requestPerformanceProjectDetail(
        @Query("typeId") typeId: Int,
        @Query("projectId") projectId: Int?
    ): Call<BaseResult<PerformanceProjectBean>>

    //获取绩效填报的绩效列表
    @GET("performance/api/teacher/getReportList")
    fun requestPerformanceRecordList(): Call<BaseResult<ArrayList<PerformanceReportBean>>>


    //获取绩效填报详情
    @GET("performance/api/teacher/getReportDetail")
    fun requestPerformanceReportDetail(@Query("reportId") reportId: Int): Call<BaseResult<PerformanceReportBean>>


    //填报绩效项目
    @POST("performance/api/reportedBatch/addUserReport")
    fun requestAddPerProject(@Body requestBody: RequestBody): Call<BaseResult<String>>

    //修改填报绩效项目
    @POST("performance/api/reportedBatch/updateTeacherReport")
    fun requestEditPerProject(@Body requestBody: RequestBody): Call<BaseResult<String>>

    //删除填报绩效项目
    @GET("performance/api/teacher/deleteTeacherReport")
    fun requestDeletePerProject(@Query("projectId") projectId: Int): Call<BaseResult<String>>

    //获取填报项列表
    @POST("performance//api/teacher/myPerformance")
    fun requestMyPerformanceList(@Body requestBody: RequestBody): Call<BaseResult<BasePageResult<ArrayList<PerformanceProjectBean>>>>

    //获取绩效项目审批信息
    @GET("performance/api/teacher/projectApprovalInfo")
    fun requestPerformanceApprovalList(@Query("taskId") taskId: String?): Call<BaseResult<ArrayList<PerformanceProjectBean>>>

    //提交绩效填报
    @GET("performance/api/reportedBatch/updateTeachingReport")
    fun requestSubmitPerformance(@Query("reportId") reportId: Int): Call<BaseResult<String>>
}
