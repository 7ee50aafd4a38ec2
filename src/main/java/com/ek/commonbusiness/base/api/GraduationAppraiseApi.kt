/*
 * Declares the HTTP endpoints for a graduation task workflow: listing users who are waiting for
 * approval, reading a user's task and its items, saving records, summaries and attendance,
 * submitting a task, and passing or rejecting an approval. Reads use GET with query parameters and
 * decode into models wrapped in BaseResult. Most writes POST a body built by the caller and return
 * the raw ResponseBody, so the caller parses the status itself. The Int query parameters are
 * nullable, and Retrofit leaves out any query parameter whose value is null.
 */
package com.ek.commonbusiness.base.api

import com.ek.commenlib.api.BaseResult
import com.ek.commenlib.model.BasePageResult
import com.ek.lcsxs.modellib.model.base.DictBean
import com.ek.lcsxs.modellib.model.furtherStudy.AppraiseSummaryModel
import com.ek.lcsxs.modellib.model.furtherStudy.DiseaseResultModel
import com.ek.lcsxs.modellib.model.furtherStudy.GraduationAppraiseModel
import com.ek.lcsxs.modellib.model.furtherStudy.GraduationAppraiseOptionModel
import com.ek.lcsxs.modellib.model.furtherStudy.PreviewGraduationModel
import com.ek.lcsxs.modellib.model.outInDept.OutInDeptPerson
import com.ek.lcsxs.modellib.model.teachActivity.AppraiseDetailBean
import com.ek.lcsxs.modellib.model.teachActivity.LeaveAppraiseBean
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Instances come from BaseService.getGraduationAppraiseApi, and every method returns a Call that
 * has not started, which the caller must execute or enqueue.
 */
interface GraduationAppraiseApi {


    //待审批人员列表
    @POST("education/api/graduationTask/getWaitApprovalUser")
    fun requestGradAppraiseList(@Body body: RequestBody):
            Call<BaseResult<BasePageResult<ArrayList<OutInDeptPerson>>>>


    /**
     * Fetches approval info for one task and user, with both ids sent in the query string, and
     * decodes it as LeaveAppraiseBean.
     */
    @GET("education/api/graduationTask/getApprovalInfo")
    fun leaveList(
        @Query("taskId") taskId: Int?, @Query("userId") userId: Int?
    ): Call<BaseResult<LeaveAppraiseBean>>

    //获取出科考核选项
    @GET("education/api/graduationTask/getUserTask")
    fun graduationAppraiseOptionList(
        @Query("userId") userId: Int?
    ): Call<BaseResult<GraduationAppraiseModel>>

    //需要批准的选项
    @GET("education/api/graduationTask/getApprovalItem")
    fun needApproveOption(@Query("taskId") taskId: Int?):
            Call<BaseResult<ArrayList<GraduationAppraiseOptionModel>>>

    //预览选项
    @GET("education/api/graduationTask/getTaskOverview")
    fun previewGraduationAppraise(
        @Query("taskId") taskId: Int?, @Query("userId") userId: Int?
    ): Call<BaseResult<PreviewGraduationModel>>

    /**
     * This method and the next two send the same taskId, educationSettingType and userId query to
     * one endpoint and differ only in the declared model. The method chosen therefore decides only
     * how the response JSON is decoded.
     */
    @GET("education/api/graduationTask/getTaskDetailInfo")
    fun appraiseOptionData(
        @Query("taskId") taskId: Int?,
        @Query("educationSettingType") educationSettingType: Int?,
        @Query("userId") userId: Int?
    ): Call<BaseResult<DiseaseResultModel>>

    /**
     * Same request as appraiseOptionData, decoded as AppraiseSummaryModel instead.
     */
    @GET("education/api/graduationTask/getTaskDetailInfo")
    fun requestSummaryData(
        @Query("taskId") taskId: Int?,
        @Query("educationSettingType") educationSettingType: Int?,
        @Query("userId") userId: Int?
    ): Call<BaseResult<AppraiseSummaryModel>>


    /**
     * Same request again, decoded as AppraiseDetailBean.
     */
    @GET("education/api/graduationTask/getTaskDetailInfo")
    fun requestGraduationAttendance(
        @Query("taskId") taskId: Int?,
        @Query("educationSettingType") educationSettingType: Int?,
        @Query("userId") userId: Int?
    ): Call<BaseResult<AppraiseDetailBean>>

    //提交出科考核
    @POST("education/api/graduationTask/submitTask")
    fun submitAppraise(
        @Query("taskId") taskId: Int?
    ): Call<ResponseBody>


    //保存结业考核
    @POST("education/api/graduationTask/saveRecord")
    fun saveAppraiseData(@Body body: RequestBody):
            Call<ResponseBody>

    //保存结业总结
    @POST("education/api/graduationTask/saveGraduationSummary")
    fun submitGraduationSummary(@Body body: RequestBody):
            Call<ResponseBody>

    //保存出科考勤表
    @POST("education/api/graduationTask/saveAttendanceRecord")
    fun submitAttendance(@Body body: RequestBody):
            Call<ResponseBody>


    //获取熟练程度
    @POST("base/dict/getDictListByType")
    fun proficiencyLevel(@Query("type") type: String?):
            Call<BaseResult<ArrayList<DictBean>>>

    //审批通过
    @POST("education/api/graduationTask/taskApprovalPass")
    fun passApprove(@Body body: RequestBody):
            Call<ResponseBody>

    //审批拒绝
    @POST("education/api/graduationTask/taskApprovalReject")
    fun rejectApprove(@Body body: RequestBody):
            Call<ResponseBody>
}
