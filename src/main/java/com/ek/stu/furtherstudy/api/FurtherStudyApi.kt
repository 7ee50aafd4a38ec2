/*
 * Declares the Retrofit endpoints behind the further-study feature: task and approval lookups,
 * proof records, education, current-unit, certificate and follow-up forms, and the user-centre
 * education and work history lists. Each method returns an unexecuted Call whose body is parsed
 * into a BaseResult wrapper, so the caller chooses whether to run it synchronously or enqueue it.
 * Reads are GETs keyed by a task id, while writes post a RequestBody the caller has already built.
 * The education/api paths carry task data and the ucenter/api paths carry per-user records.
 */
package com.ek.stu.furtherstudy.api

import com.ek.commenlib.api.BaseResult
import com.ek.commenlib.model.StudentInfoBean
import com.ek.lcsxs.modellib.model.furtherStudy.FurHosDeptRuleBean
import com.ek.lcsxs.modellib.model.furtherStudy.FurStudyApprovalBean
import com.ek.lcsxs.modellib.model.furtherStudy.FurStudyEduBean
import com.ek.lcsxs.modellib.model.furtherStudy.FurStudyFormResultBean
import com.ek.lcsxs.modellib.model.furtherStudy.FurStudyInfoBean
import com.ek.lcsxs.modellib.model.furtherStudy.FurStudyInfoResult
import com.ek.lcsxs.modellib.model.furtherStudy.FurStudyOtherBean
import com.ek.lcsxs.modellib.model.furtherStudy.FurStudyProveBean
import com.ek.lcsxs.modellib.model.furtherStudy.FurStudyTeachEduBean
import com.ek.lcsxs.modellib.model.furtherStudy.FurTaskInfoBean
import com.ek.lcsxs.modellib.model.furtherStudy.FurtherStudyTypeBean
import com.ek.lcsxs.modellib.model.furtherStudy.ProfessionInfoBean
import com.ek.lcsxs.modellib.model.furtherStudy.UnitInfoBean
import com.ek.lcsxs.modellib.model.furtherStudy.UnitWorkInfoBean
import okhttp3.RequestBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import java.util.ArrayList

interface FurtherStudyApi {

    //获取思政证明
    @GET("education/api/prove/getProveInfo")
    fun requestFurStudyProveList(@Query("taskId") taskId: Int?): Call<BaseResult<FurStudyProveBean>>

    //添加思政证明
    @POST("education/api/prove/addTaskPro")
    fun requestAddFurStudyProve(@Body body: RequestBody): Call<BaseResult<String>>

    //获取进修申请任务信息
    @GET("education/api/task/getTaskInfo")
    fun requestFurStudyTaskInfo(): Call<BaseResult<FurTaskInfoBean>>

    //获取进修申请类型列表
    @GET("education/api/baseSettingType/getSettingTypeList")
    fun requestFurStudyTypeList(): Call<BaseResult<ArrayList<FurtherStudyTypeBean>>>

    //获取进修申请信息详情
    @GET("education/api/task/getTaskInfoByTaskId")
    fun requestFurStudyApplyInfo(@Query("taskId") taskId: Int?): Call<BaseResult<FurStudyInfoBean>>

    //获取院内科室进修规定
    @GET("education/api/task/getDispensation")
    fun requestFurStudyRulesInfo(): Call<BaseResult<FurHosDeptRuleBean>>

    //延续上次进修申请获取任务信息
    @GET("education/api/task/getLastTask")
    fun requestFurStudyExtendInfo(): Call<BaseResult<FurTaskInfoBean>>

    //延续上次进修申请获取申请单详情列表
    @GET("education/api/prove/getLastProveInfo")
    fun requestFurExtendProveList(@Query("taskId") taskId: Int?): Call<BaseResult<FurStudyProveBean>>

    //延续上次进修申请
    @POST("education/api/task/saveLastTask")
    fun requestSubmitFurExtendInfo(@Body body: RequestBody): Call<BaseResult<String>>

    //延续上次进修申请 获取上次的进修申请信息
    @GET("education/api/task/getLastTaskInfoByTaskId/{taskId}")
    fun requestFurApplyExtendInfo(@Path("taskId") taskId: Int?): Call<BaseResult<FurStudyInfoResult>>

    //新增进修申请
    @POST("education/api/task/saveOrUpdateTask")
    fun requestSubmitFurStudyInfo(@Body body: RequestBody): Call<BaseResult<String>>

    //获取审核结果
    @GET("education/api/task/getTaskApprovalResult/{taskId}")
    fun requestFurStudyApprovalStatus(@Path("taskId") taskId: Int?): Call<BaseResult<FurStudyApprovalBean>>

    //获取学历基本信息
    @GET("education/api/academic/getTaskAcademic/{taskId}")
    fun requestFurEduInfo(@Path("taskId") taskId: Int?): Call<BaseResult<FurStudyEduBean>>

    //提交学历信息
    @POST("education/api/academic/saveOrUpdateAcademic")
    fun requestSubmitEduInfo(@Body body: RequestBody): Call<BaseResult<String>>

    //获取在职现单位信息
    @GET("education/api/worknow/getTaskWorknow/{taskId}")
    fun requestUnitInfo(@Path("taskId") taskId: Int?): Call<BaseResult<UnitInfoBean>>

    //提交在职现单位信息
    @POST("education/api/worknow/saveOrUpdateWorkNow")
    fun requestSubmitUnitInfo(@Body body: RequestBody): Call<BaseResult<String>>

    //获取执、职业资格信息
    @GET("education/api/certificate/findCertificateList")
    fun requestFurProfessionInfo(@Query("taskId") taskId: String?): Call<BaseResult<ProfessionInfoBean>>

    //提交执、职业资格信息
    @POST("education/api/certificate/saveOrUpdateCertificate")
    fun requestSubmitProfessionInfo(@Body body: RequestBody): Call<BaseResult<String>>

    //获取教育经历列表
    @FormUrlEncoded
    @POST("ucenter/api/ucenter/teach/findUserPersonEducation")
    fun requestFurTeachEduInfo(
        @Field("unionId") unionId: String
    ): Call<BaseResult<ArrayList<FurStudyTeachEduBean>>>

    //添加教育经历
    @POST("ucenter/api/ucenter/teach/addUserPersonEducation")
    fun requestSubmitFurTeachEduInfo(@Body body: RequestBody): Call<BaseResult<String>>

    //编辑教育经历
    @POST("ucenter/api/ucenter/teach/updateUserPersonEducation")
    fun requestEditFurTeachEduInfo(@Body body: RequestBody): Call<BaseResult<String>>

    //删除教育经历
    @DELETE("ucenter/api/ucenter/teach/deleteUserPersonEducation")
    fun requestDeleteFurTeachEduInfo(@Query("id") id: String?): Call<BaseResult<String>>

    //获取工作列表
    @FormUrlEncoded
    @POST("ucenter/api/ucenter/teach/findUserPersonWork")
    fun requestUnitWorkInfo(
        @Field("unionId") unionId: String
    ): Call<BaseResult<ArrayList<UnitWorkInfoBean>>>

    //添加工作列表
    @POST("ucenter/api/ucenter/teach/addUserPersonWork")
    fun requestAddUnitWorkInfo(@Body body: RequestBody): Call<BaseResult<String>>

    //编辑工作列表
    @POST("ucenter/api/ucenter/teach/updateUserPersonWork")
    fun requestEditUnitWorkInfo(@Body body: RequestBody): Call<BaseResult<String>>

    //删除工作列表
    @DELETE("ucenter/api/ucenter/teach/deleteUserPersonWork")
    fun requestDeleteUnitWorkInfo(@Query("id") id: String?): Call<BaseResult<String>>

    //获取列表现进修其它跟进情况数据
    @GET("education/api/other/getSustainedOther")
    fun requestFurOtherInfo(@Query("taskId") taskId: Int?): Call<BaseResult<FurStudyOtherBean>>

    //现进修其它跟进情况提交
    @POST("education/api/other/saveOrUpdateSustainedOther")
    fun requestSubmitOtherInfo(@Body body: RequestBody): Call<BaseResult<String>>

    //进修申请表
    @GET("education/api/application/list")
    fun requestFurStudyFormList(
        @Query("type") type: Int
    ): Call<BaseResult<FurStudyFormResultBean>>

    //获取进修后续管理信息
    @FormUrlEncoded
    @POST("ucenter/api/ucenter/findUnionStuPersonByUnionId")
    fun requestFurStudyStuInfo(@Field("unionId") unionId: String): Call<BaseResult<StudentInfoBean>>

    //提交进修后续管理信息
    @POST("ucenter/api/ucenter/saveOrUpdateUcenterSustained")
    fun requestSubmitFurStudyStuInfo(@Body body: RequestBody): Call<BaseResult<String>>
}
