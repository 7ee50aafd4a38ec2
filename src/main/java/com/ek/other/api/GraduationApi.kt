/*
 * Declares three Retrofit calls: two GETs, under the user and base prefixes, that decode lists of
 * GraduationOptionBean, and one POST that sends a caller-built body and returns the raw
 * ResponseBody.
 */
package com.ek.other.api

import com.ek.commenlib.api.BaseResult
import com.ek.other.graduation.model.GraduationOptionBean

import java.util.ArrayList

import okhttp3.RequestBody
import okhttp3.ResponseBody

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

/**
 * Each method only builds a Call, and nothing is sent until the caller executes or enqueues it.
 */
interface GraduationApi {
    //查询毕业信息
    @GET("user/hosUserDestination/gradHistory")
    fun requestGraduationHis(): Call<BaseResult<ArrayList<GraduationOptionBean>>>
    //查询毕业选项
    @GET("base/dict/getGradDestination")
    fun requestGraduationOption(): Call<BaseResult<ArrayList<GraduationOptionBean>>>
    //提交毕业信息
    @POST("user/hosUserDestination/addDestination")
    fun addGraduation(@Body body: RequestBody
    ): Call<ResponseBody>
}
