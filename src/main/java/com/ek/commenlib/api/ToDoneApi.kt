/*
 * Declares Retrofit endpoints for the to-do approval flow: listing tasks, loading the left menu,
 * loading a task's detail and submitting an approval.
 */
package com.ek.commenlib.api

import com.ek.commenlib.model.BasePageResult
import com.ek.commenlib.model.ToDoneDetail
import com.ek.commenlib.model.ToDoneLeftMenu
import com.ek.commenlib.model.course.TranslateCourseBean
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST

interface ToDoneApi {

     @POST("mac/macApprovalWaitProcess/menuDetailTask")
     fun requestToDoneList(
             @Body request: RequestBody
     ): Call<BaseResult<BasePageResult<ArrayList<TranslateCourseBean>>>>


    @GET("mac/macApprovalWait/leftMenuApp")
    fun requestLeftMenu(): Call<BaseResult<ArrayList<ToDoneLeftMenu>>>

    /**
     * The signId argument is sent under the form name taskId.
     */
    @POST("mac/macApprovalWaitProcess/todoDetail")
    @FormUrlEncoded
    fun requestToDoneDetail(@Field("taskId") signId: String?, @Field("code") code: String?): Call<BaseResult<ToDoneDetail>>

    /**
     * Returns the raw ResponseBody instead of a BaseResult, so the caller parses the reply itself.
     */
    @POST("mac/macApprovalWait/approvalAdjust")
    fun approveMsg(@Body body: RequestBody): Call<ResponseBody>

}
