/*
 * Retrofit description of the evaluation endpoints. One GET loads an evaluation's details by id.
 * Two POSTs send caller-built request bodies, one to fetch the quantified table and one to submit
 * option scores. Two more POSTs submit the summary score and the key indicators. Each method
 * returns an unexecuted Call, so the caller decides when and how to run it.
 */
package com.ek.commonbusiness.base.evaluate.api

import com.ek.commenlib.api.BaseResult
import com.ek.lcsxs.modellib.model.evaluate.BaseEvaluateBean

import okhttp3.RequestBody
import okhttp3.ResponseBody

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface ApiEvaluate {
    /**
     * 请求评价详情
     */
    @GET("prob/probEvaluate/getEvaluateInfo")
    fun viewEvaluateDetail(@Query("evaluateId") evaluateId: String?): Call<BaseResult<BaseEvaluateBean>>

    /**
     * 查询对应量化表格
     */
    @POST("prob/probEvaluate/getEvaluate")
    fun requestEvaluateTable(@Body body: RequestBody): Call<BaseResult<BaseEvaluateBean>>

    /**
     * 量化表格提交评估项分数
     */
    @POST("prob/probEvaluateDetail/submitEvaluateContent")
    fun submitOptionScore(@Body body: RequestBody): Call<ResponseBody>

    /**
     * 量化表格提交评估项汇总分数
     */
    @POST("prob/probEvaluateDetail/submitEvaluateComplete")
    fun submitSumScore(@Body body: RequestBody): Call<ResponseBody>

    /**
     * 提交关键性指标
     */
    @POST("prob/probEvaluateDetail/submitEvaluateIndicator")
    fun submitKeyIndicators(@Body body: RequestBody): Call<ResponseBody>

}
