/*
 * Declares Retrofit endpoints for course activities: QR codes, sign-in and sign lists, evaluation
 * templates, permissions and details, and hosActivity scoring, teaching records, deletion and
 * score clearing. Each method only builds a Call, which the caller must enqueue or execute, often
 * with a CustomerCallback. That callback branches on whether the body type is a BaseResult wrapper
 * or a raw ResponseBody. JSON bodies arrive as a ready RequestBody, for example from ParamsUtils,
 * while the form-encoded methods send individual fields.
 */
package com.ek.commenlib.api

import com.ek.commenlib.model.CourseStarEvaluateBean
import com.ek.commenlib.model.EvaluatePermissionBean
import com.ek.commenlib.model.QrCodeBean
import com.ek.commenlib.model.SignBean
import com.ek.databaselib.model.Person
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface CourseActivityApi {

    /**
     * Both query values are nullable, and Retrofit leaves a null query parameter out of the URL
     * instead of sending an empty value.
     */
    @GET("temp/api/getQrCode")
    fun requestActivityQrCode(@Query("type") type: Int?, @Query("patrolId") patrolId: Int?):
            Call<BaseResult<QrCodeBean>>

    @GET("probActivity/teachHosActivity/getQrCode")
    fun requestCourseTeachActCode(@Query("hosActivityId") hosActivityId: Int?):
            Call<BaseResult<QrCodeBean>>

    /**
     * The RequestBody is sent as given, so its content type and JSON keys come from whoever built
     * it, such as ParamsUtils.getRequestBody.
     */
    @POST("probActivity/teachHosActivity/sign")
    fun requestCourseHosActivitySign(@Body body: RequestBody):
            Call<BaseResult<SignBean>>

    @POST("probActivity/teachHosActivity/getSignList")
    fun requestSignStatisByHosActivityList(@Body body: RequestBody):
            Call<BaseResult<ArrayList<Person>>>

    @POST("probActivity/api/teach/getEvaluatePermission")
    fun requestEvaluateTab(@Body body: RequestBody):
            Call<BaseResult<ArrayList<EvaluatePermissionBean>>> //评价tap判断

    @FormUrlEncoded
    @POST("probActivity/api/activity/evaluate/getEvaluate")
    fun requestStarEvaluateTemp(@Field("taskType") taskType: Int?,
                                @Field("evaluateType") evaluateType: Int?,
                                @Field("activityId") activityId: Int?):
            Call<BaseResult<CourseStarEvaluateBean>> //获取评分模板

    @FormUrlEncoded
    @POST("probActivity/api/teach/getEvaluateInfoById")
    fun reviewEvaluateDetail(@Field("evaluateId") evaluateId: String?):
            Call<BaseResult<CourseStarEvaluateBean>> //获取评价详情

    /**
     * Because this returns a raw ResponseBody, CustomerCallback reads code, errorCode and message
     * from the JSON text itself instead of from a BaseResult.
     */
    @POST("probActivity/api/teach/evaluate")
    fun submitStarEvaluateByActivity(@Body body: RequestBody):
            Call<ResponseBody>

    @FormUrlEncoded
    @POST("probActivity/api/permission/checkEvaluatePermissions")
    fun requestEvaluateAuthority(@Field("activityId") activityId: Int?,
                                 @Field("taskType") taskType: Int?):
            Call<BaseResult<EvaluatePermissionBean>>

    @FormUrlEncoded
    @POST("probActivity/api/permission/checkHosActivityPermissions")
    fun requestHosActivityBtnPermission(@Field("activityId") activityId: Int?):
            Call<ResponseBody>

    @POST("probActivity/teachHosActivity/scoreEntry")
    fun uploadHosActivityScoreContent(@Body body: RequestBody): Call<ResponseBody>

    @POST("probActivity/teachHosActivity/submitTeachContent")
    fun uploadTeachRecordByHosActivity(@Body body: RequestBody): Call<ResponseBody>

    /**
     * The Kotlin parameter is named patrolId, but it is posted under the form key id.
     */
    @FormUrlEncoded
    @POST("probActivity/teachHosActivity/deleteHosActivity")
    fun deleteHosActivity(@Field("id") patrolId: String?): Call<ResponseBody>

    @FormUrlEncoded
    @POST("probActivity/teachHosActivity/userEvaluateEmpty")
    fun clearHosActivitySumScore(@Field("id") id: Int?): Call<ResponseBody>
}
