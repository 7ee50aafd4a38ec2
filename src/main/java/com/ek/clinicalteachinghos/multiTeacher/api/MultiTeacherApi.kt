/*
 * Declares the Retrofit endpoints for the multi-teacher screens. Each method returns a Call that
 * has not run yet, and the caller must execute or enqueue it. Every response is wrapped in
 * BaseResult. The POST endpoints take a RequestBody the caller builds, so the filter and paging
 * fields are set outside this interface. Three of them return list pages in BasePageResult, and
 * teachStuListByTeacher returns a single detail object.
 */
package com.ek.clinicalteachinghos.multiTeacher.api

import com.ek.commenlib.api.BaseResult
import com.ek.commenlib.model.BasePageResult
import com.ek.commenlib.selectperson.model.DeptAndPersonBean
import com.ek.databaselib.model.Person
import com.ek.lcsxs.modellib.model.multiTeacher.TeachStuListByTeacherBean
import com.ek.lcsxs.modellib.model.multiTeacher.TeachTeacherListBean
import com.ek.lcsxs.modellib.model.person.TeacherInfoBean
import java.util.ArrayList
import okhttp3.RequestBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface MultiTeacherApi {
    /**
     * Takes no parameters and returns the whole department list, with no paging wrapper.
     */
    @GET("auth/dept/getDeptRights")
    fun getDeptList(): Call<BaseResult<ArrayList<DeptAndPersonBean>>>

    // 带教我的老师列表
    @POST("internTeach/api/mode/stuTeaching")
    fun myTeacherList(@Body body: RequestBody): Call<BaseResult<BasePageResult<ArrayList<TeachTeacherListBean>>>>

    // 我带教的学生列表
    @POST("internTeach/api/mode/appTeacherCadet")
    fun myStuList(@Body body: RequestBody): Call<BaseResult<BasePageResult<ArrayList<Person>>>>

    // 导师-带教老师列表
    @POST("internTeach/api/mode/teachRecord")
    fun teachRecordByTeacher(@Body body: RequestBody): Call<BaseResult<BasePageResult<ArrayList<TeacherInfoBean>>>>

    // 带教老师-获取带教学员详情
    @POST("internTeach/api/mode/teachRecordDetail")
    fun teachStuListByTeacher(@Body body: RequestBody): Call<BaseResult<TeachStuListByTeacherBean>>
}
