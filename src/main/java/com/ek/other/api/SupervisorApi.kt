/*
 * Declares the Retrofit endpoints for daily teaching supervision. They choose supervising and
 * teaching departments and list the teachers to evaluate. They also read supervision types, lists,
 * details and recent info. The rest load an evaluation tree, submit an evaluation, browse personal
 * and departmental records, read a recorded evaluation tree and send a rectification. Each method
 * returns a Call built from a body the caller assembles, and nothing is shared between calls.
 */
package com.ek.other.api

import com.ek.commenlib.api.BaseResult
import com.ek.commenlib.model.BasePageResult
import com.ek.lcsxs.modellib.model.supervisor.DailySupDeptBean
import com.ek.lcsxs.modellib.model.supervisor.DailySupDetailBean
import com.ek.lcsxs.modellib.model.supervisor.DailySupEvaluateBean
import com.ek.lcsxs.modellib.model.supervisor.DailySupProBean
import com.ek.lcsxs.modellib.model.supervisor.DailySupTypeBean

import java.util.ArrayList

import okhttp3.RequestBody

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

/**
 * Only requestDailySupTypeList is a GET, and it takes no parameters; the other twelve POST a
 * caller-built RequestBody. Six list endpoints return a BasePageResult page.
 * requestDailySupEvaluateTree and requestDailySupEvaluateTreeRecord both return a
 * DailySupEvaluateBean, the first from queryTemplate and the second from queryRecord. The submit
 * and rectification calls answer only with BaseResult<String>.
 */
interface SupervisorApi {
    //选择督导部门
    @POST("supervision/api/daily/selectDept")
    fun requestDailySupDept(@Body body: RequestBody):
            Call<BaseResult<BasePageResult<ArrayList<DailySupDeptBean>>>>

    //选择被评教教师部门
    @POST("supervision/api/daily/selectTeachDept")
    fun requestDailySupTeachDept(@Body body: RequestBody):
            Call<BaseResult<BasePageResult<ArrayList<DailySupDeptBean>>>>

    //查询被评教教师列表
    @POST("supervision/api/daily/myTeachDeptList")
    fun requestDailySupJYSList(@Body body: RequestBody):
            Call<BaseResult<BasePageResult<ArrayList<DailySupDetailBean>>>>

    //查看督导类型
    @GET("supervision/api/daily/querySuperviseType")
    fun requestDailySupTypeList():
            Call<BaseResult<ArrayList<DailySupTypeBean>>>

    //查看督导列表
    @POST("supervision/api/daily/evaluateList")
    fun requestDailySupList(@Body body: RequestBody):
            Call<BaseResult<BasePageResult<ArrayList<DailySupDetailBean>>>>

    //查看教学督导详情
    @POST("supervision/api/daily/queryDetail")
    fun requestDailySupDetail(@Body body: RequestBody):
            Call<BaseResult<DailySupDetailBean>>

    //评教示列表
    @POST("supervision/api/daily/appDailyInfo")
    fun requestDailySupLastInfo(@Body body: RequestBody):
            Call<BaseResult<ArrayList<DailySupProBean>>>

    //加载教师评教树
    @POST("supervision/api/evaluate/queryTemplate")
    fun requestDailySupEvaluateTree(@Body body: RequestBody):
            Call<BaseResult<DailySupEvaluateBean>>

    //提交教学评教记录
    @POST("supervision/api/daily/goSupervise")
    fun requestDailySupEvaluateSubmit(@Body body: RequestBody):
            Call<BaseResult<String>>

    //评教记录list
    @POST("supervision/api/daily/myRecordList")
    fun requestDailySupRecordList(@Body body: RequestBody):
            Call<BaseResult<BasePageResult<ArrayList<DailySupDetailBean>>>>

    //我的部门评教记录list
    @POST("supervision/api/daily/myDeptList")
    fun deptSupervisorResultList(@Body body: RequestBody):
            Call<BaseResult<BasePageResult<ArrayList<DailySupDetailBean>>>>

    //获取教学评教详情（树）
    @POST("supervision/api/evaluate/queryRecord")
    fun requestDailySupEvaluateTreeRecord(@Body body: RequestBody):
            Call<BaseResult<DailySupEvaluateBean>>

    //评教整改
    @POST("supervision/api/daily/rectification")
    fun requestDailySupRectification(@Body requestBody: RequestBody):
            Call<BaseResult<String>>
}
