/*
 * Declares the Retrofit POST endpoints for moving students into and out of departments and for
 * assigning teaching teachers to them. Most operations come as three calls that share a path
 * suffix and differ only in prefix (rotation, education, practitioner), so a caller picks the
 * variant that matches its context. Teacher selection by the student has a fourth family under the
 * internTeach prefix. List calls return Call objects that parse to BaseResult with paging, except
 * the form-encoded teacher-student lists, which return a plain ArrayList without paging. Write
 * calls return the raw ResponseBody and leave parsing to the caller, and no request is sent until
 * the returned Call is enqueued or executed.
 */
package com.ek.clinicalteachinghos.outInDeptManger.api

import com.ek.commenlib.api.BaseResult
import com.ek.commenlib.model.BasePageResult
import com.ek.databaselib.model.Person
import com.ek.lcsxs.modellib.model.outInDept.OutInDeptPerson
import com.ek.lcsxs.modellib.model.teachActivity.TaskTypeBean

import java.util.ArrayList

import okhttp3.RequestBody
import okhttp3.ResponseBody

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/**
 * Nearly every method takes a RequestBody that the caller has already serialized, so the field
 * names the server expects are set by the caller and not by this interface.
 */
interface OutInDept {
    /**
     * 学生进入科室请求学生列表
     */
    @POST("rotation/api/enter/userList")
    fun requestStayDeptList(@Body params: RequestBody): Call<BaseResult<BasePageResult<ArrayList<OutInDeptPerson>>>>

    /**
     * 学生进入科室请求学员列表（教研室）
     */
    @POST("education/api/enter/userList")
    fun requestStayDeptEducationList(@Body params: RequestBody): Call<BaseResult<BasePageResult<ArrayList<OutInDeptPerson>>>>

    /**
     * 学生进入科室请求学员列表(院校)
     */
    @POST("practitioner/api/enter/userList")
    fun requestStayDeptPractitionerList(@Body params: RequestBody): Call<BaseResult<BasePageResult<ArrayList<OutInDeptPerson>>>>

    /**
     * 进入科室请求学生列表
     */
    @POST("rotation/api/rotation/getUserInfoByIsAdmission")
    fun requestEnterDeptList(@Body params: RequestBody): Call<BaseResult<BasePageResult<ArrayList<OutInDeptPerson>>>>

    /**
     * 进入科室请求学生列表（教研室）
     */
    @POST("education/api/rotation/getUserInfoByIsAdmission")
    fun requestEnterDeptEducationList(@Body params: RequestBody): Call<BaseResult<BasePageResult<ArrayList<OutInDeptPerson>>>>

    /**
     * 进入科室请求学生列表（院校）
     */
    @POST("practitioner/api/rotation/getUserInfoByIsAdmission")
    fun requestEnterDeptPractitionerList(@Body params: RequestBody): Call<BaseResult<BasePageResult<ArrayList<OutInDeptPerson>>>>

    /**
     * 学生离开科室
     */
    @POST("rotation/api/enter/enterOutDept")
    fun outDeptStu(@Body params: RequestBody): Call<ResponseBody>

    /**
     * 学生离开科室（教研室）
     */
    @POST("education/api/enter/enterOutDept")
    fun outDeptStuEducation(@Body params: RequestBody): Call<ResponseBody>

    /**
     * 学生离开科室（院校）
     */
    @POST("practitioner/api/enter/enterOutDept")
    fun outDeptStuPractitioner(@Body params: RequestBody): Call<ResponseBody>

    /**
     * Records a student's entry into a department under the rotation prefix. The result is left as
     * a raw body because the caller decides how to read the response.
     */
    @POST("rotation/api/enter/saveDept")
    fun receiveEnterDeptPerson(@Body params: RequestBody): Call<ResponseBody>

    /**
     * Education-prefix counterpart of receiveEnterDeptPerson, with the same body and the same raw
     * response.
     */
    @POST("education/api/enter/saveDept")
    fun receiveEnterDeptPersonEducation(@Body params: RequestBody): Call<ResponseBody>

    /**
     * Practitioner-prefix counterpart of receiveEnterDeptPerson.
     */
    @POST("practitioner/api/enter/saveDept")
    fun receiveEnterDeptPersonPractitioner(@Body params: RequestBody): Call<ResponseBody>

    //学生查询科室老师列表
    @POST("auth/api/user/teacherList")
    fun requestDeptTeacherList(@Body params: RequestBody): Call<BaseResult<BasePageResult<ArrayList<Person>>>>

    //学生查询科室带教教师列表
    @POST("auth/api/user/sustainedTeacherList")
    fun requestDeptSustainedTeacherList(@Body params: RequestBody): Call<BaseResult<BasePageResult<ArrayList<Person>>>>

    //院校查询科室带教列表
    @POST("auth/api/user/PracticeTeacherList")
    fun requestDeptPracticeTeacherList(@Body params: RequestBody): Call<BaseResult<BasePageResult<ArrayList<Person>>>>
    /**
     * 学生选择教师带教
     */
    @POST("internTeach/api/mode/addTeach")
    fun stuSelectTeacher(@Body params: RequestBody): Call<ResponseBody>

    /**
     * Education counterpart of stuSelectTeacher, although its path ends in model/add and not in
     * mode/addTeach, so the two paths cannot be built from one template.
     */
    @POST("education/api/model/add")
    fun stuSelectTeacherEducation(@Body params: RequestBody): Call<ResponseBody>

    /**
     * Practitioner counterpart of stuSelectTeacher, using the same model/add path suffix as the
     * education call.
     */
    @POST("practitioner/api/model/add")
    fun stuSelectTeacherPractice(@Body params: RequestBody): Call<ResponseBody>

    /**
     * 学生选择教师带教删除
     */
    @POST("internTeach/api/mode/delete")
    fun removeTeachStu(@Body params: RequestBody): Call<ResponseBody>

    @POST("education/api/mode/delete")
    @FormUrlEncoded
    fun removeTeachStuEducation(@Field("deptId") deptId: Int?, @Field("userId") userId: Int?): Call<ResponseBody>

    /**
     * Practitioner form-encoded delete, with the same two nullable fields as the education call.
     */
    @POST("practitioner/api/mode/delete")
    @FormUrlEncoded
    fun removeTeachStuPractice(@Field("deptId") deptId: Int?, @Field("userId") userId: Int?): Call<ResponseBody>
    /**
     * 教师选择学生
     */
    @POST("internTeach/api/mode/addStu")
    fun teacherSelectStu(@Body params: RequestBody): Call<ResponseBody>

    /**
     * 获取学生教学活动任务记录
     */
    @POST("temp/api/activityDetailByUserId")
    fun requestStuTaskTypeRecord(@Body params: RequestBody): Call<BaseResult<TaskTypeBean>>

    /**
     * 调整带教老师
     */
    @POST("internTeach/api/mode/change")
    fun changeTeacher(@Body params: RequestBody): Call<ResponseBody>

    /**
     * 教师已选择学生列表
     */
    @POST("internTeach/api/mode/alreadyTeachList")
    fun teacherStuList(@Body params: RequestBody): Call<BaseResult<BasePageResult<ArrayList<OutInDeptPerson>>>>

    /**
     * 教师已选择学生列表（教研室）
     */
    @POST("education/api/mode/getUserListByTeachId")
    @FormUrlEncoded
    fun teacherStuEducationList(@Field("teachId") teachId: Int?, @Field("studyYear") studyYear: Int?): Call<BaseResult<ArrayList<OutInDeptPerson>>>

    /**
     * 教师已选择学生列表（院校）
     */
    @POST("practitioner/api/mode/getUserListByTeachId")
    @FormUrlEncoded
    fun teacherStuPracticeList(@Field("teachId") teachId: Int?, @Field("studyYear") studyYear: Int?): Call<BaseResult<ArrayList<OutInDeptPerson>>>

}
