/*
 * Declares the Retrofit service for the appraisal feature. Every method returns an unexecuted
 * Call, so nothing is sent until the caller executes or enqueues it. Query methods wrap their
 * payload in BaseResult, which the configured converter fills with the declared bean type. Every
 * submit and approve method instead returns the raw ResponseBody and leaves parsing to the caller.
 * The three getTaskInfo methods post the same form to the same path and differ only in the type
 * the reply is parsed into, and the two selectUserList methods likewise share one path and one
 * reply type.
 */
package com.ek.clinicalteachinghos.appraise.api

import com.ek.clinicalteachinghos.model.PageResult
import com.ek.commenlib.api.BaseResult
import com.ek.databaselib.model.Person
import com.ek.lcsxs.modellib.model.teachActivity.AppraiseDetailBean
import com.ek.lcsxs.modellib.model.teachActivity.AppraiseListBean
import com.ek.lcsxs.modellib.model.teachActivity.AppraiseOptionBean
import com.ek.lcsxs.modellib.model.teachActivity.LeaveAppraiseBean
import com.ek.lcsxs.modellib.model.teachActivity.OutDeptGradeBean
import com.ek.lcsxs.modellib.model.teachActivity.TeachActivityAppraiseBean

import okhttp3.RequestBody
import okhttp3.ResponseBody

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST

interface AppraiseApi {
    // 分配给自己的考核任务列表
    @GET("rotation/api/enter/getAppraisalByUserId")
    fun requestAppraiseList(): Call<BaseResult<ArrayList<AppraiseListBean>>>

    // 获取考核任务列表
    @POST("temp/api/appraisal/task/taskList")
    fun requestAppraiseOption(@Body requestBody: RequestBody): Call<BaseResult<ArrayList<AppraiseOptionBean>>>

    // 获取老师的考核任务列表
    @POST("temp/api/appraisal/task/teachTaskList")
    fun requestAppraiseOptionByTea(@Body requestBody: RequestBody): Call<BaseResult<ArrayList<AppraiseOptionBean>>>

    // 获取考核筛选的人员列表
    @POST("rotation/api/enter/selectUserList")
    fun requestAppraiseStuList(@Body requestBody: RequestBody): Call<BaseResult<PageResult<Person>>>

    // 获取出科考核的人员列表
    @POST("rotation/api/enter/selectUserList")
    fun requestOutDeptAssessList(@Body requestBody: RequestBody): Call<BaseResult<PageResult<Person>>>

    // 获取考核任务详情
    @FormUrlEncoded
    @POST("temp/api/appraisal/task/getTaskInfo")
    fun requestAppraiseDetail(@Field("taskId") taskId: Int?): Call<BaseResult<AppraiseDetailBean>>

    // 获取指定考核任务信息
    @FormUrlEncoded
    @POST("temp/api/appraisal/task/getTaskInfo")
    fun requestOutDeptGrade(@Field("taskId") taskId: Int?): Call<BaseResult<OutDeptGradeBean>>

    // 获取考核项信息
    @FormUrlEncoded
    @POST("temp/api/appraisal/task/getTaskInfo")
    fun requestTeachActivityList(@Field("taskId") taskId: Int?): Call<BaseResult<ArrayList<TeachActivityAppraiseBean>>>

    // 获取请假记录
    @FormUrlEncoded
    @POST("temp/api/appraisal/task/getstudentAttendance")
    fun requestLeaveRecord(@Field("taskId") taskId: Int?): Call<BaseResult<LeaveAppraiseBean>>

    // 获取未通过原因列表
    @GET("temp/api/appraisal/evaluate/getAppraisalEvaluateList")
    fun requestUnPassReason(): Call<BaseResult<ArrayList<String>>>

    // 提交考勤异常
    @POST("temp/api/appraisal/task/saveAbnormalAttendance")
    fun submitAttendance(@Body requestBody: RequestBody): Call<ResponseBody>

    // 提交病历书写考核
    @POST("temp/api/appraisal/task/saveCaserecords")
    fun submitDiseaseRecord(@Body requestBody: RequestBody): Call<ResponseBody>

    // 提交手术记录考核
    @POST("temp/api/appraisal/task/saveOperativeNote")
    fun submitOperationRecord(@Body requestBody: RequestBody): Call<ResponseBody>

    // 提交抢救记录考核
    @POST("temp/api/appraisal/task/saveForcingRecords")
    fun submitSalvageRecord(@Body requestBody: RequestBody): Call<ResponseBody>

    // 提交技能训练考核
    @POST("temp/api/appraisal/task/saveSkills")
    fun submitSkillDrillRecord(@Body requestBody: RequestBody): Call<ResponseBody>

    // 提交技能操作考核
    @POST("temp/api/appraisal/task/saveSkillOperate")
    fun submitSkillOperationRecord(@Body requestBody: RequestBody): Call<ResponseBody>

    // 提交出科总结
    @POST("temp/api/appraisal/task/saveSummary")
    fun submitOutDeptSummarize(@Body requestBody: RequestBody): Call<ResponseBody>

    // 提交疾病考核记录
    @POST("/temp/api/appraisal/task/saveAppraisalDisease")
    fun submitDisease(@Body requestBody: RequestBody): Call<ResponseBody>

    // 提交审批结果
    @POST("temp/api/appraisal/task/approve")
    fun approveAppraise(@Body requestBody: RequestBody?): Call<ResponseBody>

    // 提交出科考核评估
    @POST("rotation/api/enter/setExamine")
    fun submitOutDeptAssess(@Body requestBody: RequestBody?): Call<ResponseBody>
}
