/*
 * Declares the Retrofit endpoints for the exam flow. They list tasks, fetch a task description,
 * unlock, start answering (which returns the questions), submit one question or the whole exam,
 * fetch results, and report or query cheating. Each method returns an unexecuted Call that the
 * caller must execute or enqueue. Most requests send a JSON-style RequestBody, but some send a
 * form field or a query parameter taskId.
 */
package com.ek.examination.api

import com.ek.commenlib.api.BaseResult
import com.ek.commenlib.model.BasePageResult
import com.ek.examination.model.CheatingBean
import com.ek.examination.model.ExamDescBean
import com.ek.examination.model.ExamInfoBean
import com.ek.examination.model.ExamListBean
import com.ek.examination.model.TopicBean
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
 * Calls typed Call<ResponseBody> hand the raw body to the caller to parse. The others are
 * converted into BaseResult wrappers, whose payload may be null.
 */
interface ExamApi {
    //获取考试列表信息
    @POST("answer/api/studentTaskAnswer/list")
    fun requestExamListData(@Body body: RequestBody): Call<BaseResult<BasePageResult<ArrayList<ExamListBean>>>>

    //获取考试描述信息
    @FormUrlEncoded
    @POST("answer/api/studentTaskAnswer/getTaskInfo")
    fun requestExamDesc(@Field("taskId") taskId: String): Call<BaseResult<ExamDescBean?>>

    //解锁考试
    @POST("answer/api/studentTaskAnswer/respondAnswer")
    fun unLockToExam(@Body body: RequestBody): Call<ResponseBody>

    //获取考试题目信息并初始化答题
    @FormUrlEncoded
    @POST("answer/api/studentTaskAnswer/startAnswer")
    fun requestExamTopic(@Field("taskId") taskId: String): Call<BaseResult<ExamInfoBean?>>

    //提交某一道题
    @POST("answer/api/studentTaskAnswer/studentSubmitExam")
    fun submitTopicAnswer(@Body body: RequestBody): Call<ResponseBody>

    //根据题目id查询题目
    @POST("answer/api/studentTaskAnswer/getExamInfo")
    fun requestTopicById(@Body body: RequestBody): Call<BaseResult<TopicBean?>>

    //提交所有题目的答案
    @POST("answer/api/studentTaskAnswer/studentSubmitTotal")
    fun submitExam(@Body body: RequestBody): Call<ResponseBody>

    //查询考试结果
    @GET("answer/api/studentTaskAnswer/getTaskDetails")
    fun requestExamResult(@Query("taskId") taskId: String): Call<BaseResult<ExamInfoBean?>>

    //添加作弊次数
    @POST("answer/api/studentTaskAnswer/addCheatingNum")
    fun addCutScreenCount(@Body body: RequestBody): Call<ResponseBody>

    /**
     * 查询是否作弊
     */
    @POST("answer/api/studentTaskAnswer/isCheating")
    fun isCheating(@Body body: RequestBody):Call<BaseResult<CheatingBean?>>

}
