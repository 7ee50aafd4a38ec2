/*
 * Retrofit interface with three POST endpoints that take no parameters. Each returns a Call whose
 * BaseResult wraps one MultiStatisticTypeBean, and the caller must execute or enqueue it.
 */
package com.ek.ekstatisticlib.api

import com.ek.commenlib.api.BaseResult
import com.ek.ekstatisticlib.model.MultiStatisticTypeBean

import retrofit2.Call
import retrofit2.http.POST

interface StatisticApi {

    /**
     * 获取 - app页面 - 教职工出勤统计数据
     */
    @POST("auth/api/user/appTeacherStatistics")
    fun requestTeacherStatisticData() : Call<BaseResult<MultiStatisticTypeBean>>

    @POST("user/hosUserStudent/getStudentNumberByCollege")
    fun requestStudentStatistic() : Call<BaseResult<MultiStatisticTypeBean>>

    /**
     * app页面 - 请假类型统计
     */
    @POST("approval/leaveStu/getLeaveStaticsPie")
    fun requestLeaveStatistic() : Call<BaseResult<MultiStatisticTypeBean>>

}
