/*
 * Declares Retrofit endpoints that return lists of Person records, each as a Call that the caller
 * must enqueue or execute; none of them runs a request itself. Form-encoded methods send
 * individual fields, while RequestBody methods pass a prebuilt body whose shape the caller owns.
 * Results come wrapped in BaseResult, and paged endpoints add BasePageResult around the list.
 */
package com.ek.commenlib.api

import com.ek.commenlib.model.BasePageResult
import com.ek.databaselib.model.Person
import okhttp3.RequestBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface PersonListApi {

    /**
     * Shares its path with getAllDeptTeacherList; a null taskType is left out of the form, because
     * Retrofit omits null field values.
     */
    @FormUrlEncoded
    @POST("auth/dept/getUsersBydeptId")
    fun getDeptTeacherList(
        @Field("deptId") departId: String,
        @Field("userName") userName: String,
        @Field("taskType") taskType: Int?
    ): Call<BaseResult<ArrayList<Person>>>

    /**
     * Uses the same endpoint as above but without taskType; passing a null deptId drops that field
     * from the request.
     */
    @FormUrlEncoded
    @POST("auth/dept/getUsersBydeptId")
    fun getAllDeptTeacherList(
        @Field("userName") userName: String,
        @Field("deptId") deptId: Int?
    ): Call<BaseResult<ArrayList<Person>>>

    @POST("rotation/api/enter/selectUserListByDeptId")
    fun getDeptPerson(@Body body: RequestBody): Call<BaseResult<BasePageResult<ArrayList<Person>>>>

    @FormUrlEncoded
    @POST("auth/api/user/getUserInfoByDeptId")
    fun getDeptTeacherList2(@Field("deptId") departId: String): Call<BaseResult<ArrayList<Person>>>

    @FormUrlEncoded
    @POST("auth/api/flow/managers")
    fun requestProcessAdminList(@Field("userName") searchKey: String): Call<BaseResult<ArrayList<Person>>>

    @FormUrlEncoded
    @POST("auth/api/manage/selectAllTeacher")
    fun requestTeacherComplete(@Field("userName") teacherName: String?): Call<BaseResult<ArrayList<Person>>>

    @POST("user/hosUserStudent/list")
    fun requestInternshipList(@Body body: RequestBody): Call<BaseResult<BasePageResult<ArrayList<Person>>>>

    /**
     * requestExamTeacher and requestTeacherList post to the same path and return the same type;
     * they differ only by the body each caller builds.
     */
    @POST("auth/api/user/list")
    fun requestExamTeacher(@Body body: RequestBody): Call<BaseResult<BasePageResult<ArrayList<Person>>>>

    @POST("auth/api/user/list")
    fun requestTeacherList(@Body body: RequestBody): Call<BaseResult<BasePageResult<ArrayList<Person>>>>

    @POST("attendance/api/taskInspectUser/getInspectTeachList")
    fun requestTeacherInspect(@Body body: RequestBody): Call<BaseResult<ArrayList<Person>>>

    @POST("temp/api/mode/getStudentInfoListByTeachId")
    fun getPersonByTeacherId(@Body request: RequestBody): Call<BaseResult<BasePageResult<ArrayList<Person>>>>

    @POST("auth/sysDormitory/addDormitoryUserList")
    fun getStudentByDorm(@Body request: RequestBody): Call<BaseResult<BasePageResult<ArrayList<Person>>>>

    @POST("user/hosUserStudent/addStuList")
    fun getInternship(@Body request: RequestBody): Call<BaseResult<BasePageResult<ArrayList<Person>>>>

    /**
     * Unlike the others this is a GET, so deptId and keyContent travel as query parameters.
     */
    @GET("auth/api/getCodePersonByDeptId")
    fun requestAttendanceCodePerson(@Query("deptId") deptId: Int,@Query("keyContent") keyContent:String): Call<BaseResult<ArrayList<Person>>>
}
