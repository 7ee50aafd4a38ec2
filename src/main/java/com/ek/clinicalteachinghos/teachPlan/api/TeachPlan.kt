/*
 * Declares the Retrofit HTTP endpoints for teaching activity plans. Activity types are fetched
 * with a GET, and the yearly statistics, listing, adding and editing of plans are POSTs that send
 * a prepared RequestBody as is. Deletion is a form-encoded POST. The fetch and list calls return
 * typed BaseResult wrappers, while add, edit and delete return the raw ResponseBody for callers to
 * parse. A null id in deleteTeachPlan is left out of the form.
 */
package com.ek.clinicalteachinghos.teachPlan.api

import com.ek.commenlib.api.BaseResult
import com.ek.lcsxs.modellib.model.teachActivity.TeachActivityTypeBean
import com.ek.lcsxs.modellib.model.teachActivity.TeachPlanBean
import com.ek.lcsxs.modellib.model.teachActivity.TeachPlanStatisticBean
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST

interface TeachPlan {

    @GET("temp/teach/activity/getList")
    fun requestActivityType() : Call<BaseResult<ArrayList<TeachActivityTypeBean>>>

    /**
     * The body's content and content type are set entirely by the caller.
     */
    @POST("temp/sysTeachActivityPlan/statisticsByYear")
    fun requestCompleteStatistic(@Body body: RequestBody) : Call<BaseResult<ArrayList<TeachPlanStatisticBean>>>

    @POST("temp/sysTeachActivityPlan/appListPlan")
    fun requestTeachPlanTask(@Body body: RequestBody) : Call<BaseResult<ArrayList<TeachPlanBean>>>

    /** 新建计划*/
    @POST("temp/sysTeachActivityPlan/addPlanApp")
    fun addTeachPlan(@Body body: RequestBody) : Call<ResponseBody>

    /** 修改计划*/
    @POST("temp/sysTeachActivityPlan/updatePlanApp")
    fun editTeachPlan(@Body body: RequestBody) : Call<ResponseBody>

    /** 删除任务，参数为form请求*/
    @FormUrlEncoded
    @POST("temp/sysTeachActivityPlan/deletePlanApp")
    fun deleteTeachPlan(@Field("id") taskId: Int?) : Call<ResponseBody>
}
