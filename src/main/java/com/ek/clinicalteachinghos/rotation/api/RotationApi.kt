/*
 * Declares Retrofit endpoints for rotation plans, teaching activities and the students a teacher
 * supervises. Several requests exist as pairs whose signatures match but whose path prefixes
 * differ, such as "rotation/" against "practitioner/", and the caller chooses which one to use.
 * Some methods send form fields or a query parameter, while most take a caller-built RequestBody.
 * Every method returns an unexecuted Call whose payload is wrapped in BaseResult. The caller
 * therefore has to execute or enqueue the call and unwrap the result.
 */
package com.ek.clinicalteachinghos.rotation.api

import com.ek.clinicalteachinghos.model.PageResult
import com.ek.clinicalteachinghos.model.TeachingTaskBean
import com.ek.clinicalteachinghos.trainingrotate.model.StudentRotInfoBean
import com.ek.clinicalteachinghos.trainingrotate.model.TeacherRotationDetailBean
import com.ek.clinicalteachinghos.trainingrotate.model.TrainingRotationBean
import com.ek.commenlib.api.BaseResult
import com.ek.commenlib.model.JiaoYanShiBean
import com.ek.commenlib.model.StudentInfoBean
import com.ek.commenlib.selectperson.model.DeptAndPersonBean
import com.ek.databaselib.model.Person
import com.ek.lcsxs.modellib.model.teachActivity.RotationGroupBean
import okhttp3.RequestBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface RotationApi {
    /**
     * Sends deptId and studyYear as form fields; Retrofit leaves out a field whose value is null.
     */
    @FormUrlEncoded
    @POST("rotation/api/rotation/getRotationDeptInfoByDeptId")
    fun requestDeptRotationList(
        @Field("deptId") deptId: Int?,
        @Field("studyYear") studyYear: Int?
    ): Call<BaseResult<ArrayList<RotationGroupBean>>>

    /**
     * Same request and result type as the "rotation/" version above, sent to the "practitioner/"
     * path.
     */
    @FormUrlEncoded
    @POST("practitioner/api/rotation/getRotationDeptInfoByDeptId")
    fun requestDeptRotationPractitionerList(
        @Field("deptId") deptId: Int?,
        @Field("studyYear") studyYear: Int?
    ): Call<BaseResult<ArrayList<RotationGroupBean>>>

    /**
     * The caller builds the whole body, including its media type, so this interface does not
     * define which fields are sent.
     */
    @POST("rotation/api/rotation/getAppRotationPlanDetail")
    fun requestRotationGroupStuList(
        @Body body: RequestBody,
    ): Call<BaseResult<ArrayList<StudentInfoBean>>>

    /**
     * Counterpart of the request above on the "practitioner/" path, with the same body and result
     * type.
     */
    @POST("practitioner/api/rotation/getAppRotationPlanDetail")
    fun requestRotationGroupStuPractitionerList(
        @Body body: RequestBody,
    ): Call<BaseResult<ArrayList<StudentInfoBean>>>


    /**
     * Returns rows typed as TeacherRotationDetailBean, built from a caller-supplied body.
     */
    @POST("regular/taskRotationUser/getTeachList")
    fun requestRotationDeptDetailList(
        @Body body: RequestBody,
    ): Call<BaseResult<ArrayList<TeacherRotationDetailBean>>>

    /**
     * Takes no parameters, so the caller cannot add any fields to this POST.
     */
    @POST("regular/taskRotationUser/stuRotationList")
    fun requestRotationStuList(
    ): Call<BaseResult<ArrayList<TrainingRotationBean>>>

    /**
     * The payload is a PageResult instead of a plain list, so the caller reads the rows from
     * inside that wrapper.
     */
    @POST("regular/taskRotationUser/teachTaskList")
    fun requestRotationTeacherList(
        @Body body: RequestBody,
    ): Call<BaseResult<PageResult<StudentRotInfoBean>>>

    /**
     * 获取带教活动类型
     */
    @POST("temp/api/patrol/getTempType")
    fun requestTeachActivityTypeList(
    ): Call<BaseResult<ArrayList<JiaoYanShiBean>>>

    /**
     * 获取带教活动列表
     */
    @POST("temp/api/taskStudentTemplate")
    fun requestTeachActivityList(
        @Body body: RequestBody,
    ): Call<BaseResult<ArrayList<TeachingTaskBean>>>

    // 规培

    @POST("internTeach/api/mode/appTeacherCadet")
    fun requestTeachingStu(
        @Body body: RequestBody
    ): Call<BaseResult<PageResult<Person>>>

    // 专硕

    @POST("education/api/mode/appTeacherCadet")
    fun requestEducationTeachingStu(
        @Body body: RequestBody
    ): Call<BaseResult<PageResult<Person>>>



    // 专培

    @POST("practitioner/api/mode/appTeacherCadet")
    fun requestPracticeTeachingStu(
        @Body body: RequestBody
    ): Call<BaseResult<PageResult<Person>>>

    // 获取部室秘书部室

    @GET("auth/api/getSecretaryDeptIds")
    fun requestDeptByPerson(@Query("studyYear") studyYear: Int?): Call<BaseResult<ArrayList<DeptAndPersonBean>>>

    /**
     * Same shape as the secretary department request above, sent to a different path; a null
     * studyYear leaves the query parameter out.
     */
    @GET("auth/api/getPracticeSecretaryDeptIds")
    fun requestPracticeDeptByPerson(@Query("studyYear") studyYear: Int?): Call<BaseResult<ArrayList<DeptAndPersonBean>>>

}
