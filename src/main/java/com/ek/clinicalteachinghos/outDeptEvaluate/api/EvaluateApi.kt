/*
 * Declares the Retrofit POST endpoints behind evaluation screens: permission checks, evaluation
 * results, hospital activity details and lists, and out-of-department evaluation lists. Each
 * method returns a BaseResult Call that has not run, so the caller must execute or enqueue it.
 * Requests take one of two forms: @FormUrlEncoded with @Field values, where Retrofit drops null
 * values, or a @Body RequestBody that the caller builds in full. Paged lists come wrapped in
 * BasePageResult.
 */
package com.ek.clinicalteachinghos.outDeptEvaluate.api

import com.ek.clinicalteachinghos.model.SkillExamBean
import com.ek.clinicalteachinghos.model.TeachingTaskBean
import com.ek.commenlib.api.BaseResult
import com.ek.commenlib.model.BasePageResult
import com.ek.commenlib.model.EvaluatePermissionBean
import com.ek.lcsxs.modellib.model.teachActivity.EvaluateOutDept
import com.ek.lcsxs.modellib.model.teachActivity.StuEvaluateResultBean
import okhttp3.RequestBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST
import java.util.ArrayList

interface EvaluateApi {

    /**
     * 校验评价权限
     */
    @POST("temp/api/permission/checkEvaluatePermissions")
    @FormUrlEncoded
    fun requestEvaluateAuthority(
            @Field("activityId") activityId: Int?,
            @Field("taskType") taskType: Int?,
    ): Call<BaseResult<EvaluatePermissionBean>>

    /**
     * 获取评价权限列表
     */
    @POST("temp/api/teach/getEvaluatePermission")
    fun requestEvaluateTab(@Body params:RequestBody): Call<BaseResult<ArrayList<EvaluatePermissionBean>>>


    /**
     * This calls the same getTaskEvaluate action as reviewEvaluateListByCourse under the temp/api
     * prefix, and its result also parses into StuEvaluateResultBean.
     */
    @POST("temp/api/teach/getTaskEvaluate")
    fun reviewEvaluateList(@Body params:RequestBody): Call<BaseResult<StuEvaluateResultBean>>

    /**
     * 带教评价学生信息自己点评和其他指导老师的点评 all
     */
    @POST("probActivity/api/teach/getTaskEvaluate")
    fun reviewEvaluateListByCourse(@Body params:RequestBody): Call<BaseResult<StuEvaluateResultBean>>

    /**
     * 请求理论考核详情
     */
    @POST("probActivity/teachHosActivity/getHosActivityInfo")
    @FormUrlEncoded
    fun requestHosActivityDetailByCourse(@Field("id") taskId: Int?): Call<BaseResult<SkillExamBean>>
    /**
     * This posts to the same path as requestHosActivityDetailByCourse but parses the body as
     * TeachingTaskBean instead of SkillExamBean, so the caller chooses the model by the method it
     * calls.
     */
    @POST("probActivity/teachHosActivity/getHosActivityInfo")
    @FormUrlEncoded
    fun requestHosActivityDetailByCourse2(@Field("id") taskId: Int?): Call<BaseResult<TeachingTaskBean>>

    /**
     * 根据StudentId请求理论考核列表
     */
    @POST("probActivity/teachHosActivity/hos/studentList")
    fun getHosActivityByStuListByCourse(@Body params:RequestBody): Call<BaseResult<BasePageResult<ArrayList<SkillExamBean>>>>
    /**
     * This is the same endpoint as the method above, with each list item parsed as
     * TeachingTaskBean.
     */
    @POST("probActivity/teachHosActivity/hos/studentList")
    fun getHosActivityByStuListByCourse2(@Body params:RequestBody): Call<BaseResult<BasePageResult<ArrayList<TeachingTaskBean>>>>

    /**
     * 根据courseId获取理论考核列表
     */
    @POST("probActivity/teachHosActivity/hos/ActivityList")
    fun getHosActivityListByCourse(@Body params:RequestBody): Call<BaseResult<BasePageResult<ArrayList<SkillExamBean>>>>
    /**
     * This is the same endpoint as getHosActivityListByCourse, with each list item parsed as
     * TeachingTaskBean.
     */
    @POST("probActivity/teachHosActivity/hos/ActivityList")
    fun getHosActivityListByCourse2(@Body params:RequestBody): Call<BaseResult<BasePageResult<ArrayList<TeachingTaskBean>>>>

    /**
     * 根据teacherId获取评价列表
     */
    @POST("internTeach/api/evaluate/getTeacherEvaluate")
    fun requestEvalTeaOutDept(@Body params: RequestBody): Call<BaseResult<BasePageResult<ArrayList<EvaluateOutDept>>>>

    /**
     * 根据teacherId获取评价列表
     */
    @POST("internTeach/api/evaluate/teachEvaluateStudentList")
    fun requestEvalStuOutDept(@Body params: RequestBody): Call<BaseResult<BasePageResult<ArrayList<EvaluateOutDept>>>>
    /**
     * 根据deptId/doctorId获取评价列表
     */
    @POST("rotation/api/enter/evaluateDept")
    fun requestEvalDeptOutDept(@Body params: RequestBody): Call<BaseResult<BasePageResult<ArrayList<EvaluateOutDept>>>>
}
