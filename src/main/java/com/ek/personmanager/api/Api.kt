/*
 * Declares the module's HTTP endpoints for a shared Retrofit instance, as paths resolved against
 * that instance's base URL. Trainees, groups, teacher accounts, duties, rewards, part-time jobs
 * and job title change requests all go through here. Reads return BaseResult, wrapping either a
 * bean, a list or a BasePageResult page. Most writes return a raw ResponseBody, so each caller
 * parses the reply itself. Proxies are built by PersonManagerService. Calling a method only builds
 * a Call, and nothing is sent until the caller runs execute or enqueue.
 */
package com.ek.personmanager.api

import com.ek.commenlib.api.BaseResult
import com.ek.commenlib.model.BasePageResult
import com.ek.commenlib.model.StudentInfoBean
import com.ek.lcsxs.modellib.model.person.TeacherInfoBean
import com.ek.personmanager.model.CompleteInfoFiledBean
import com.ek.personmanager.model.GroupBean
import com.ek.personmanager.model.RepatriateReasonBean
import com.ek.personmanager.model.RewardBean
import com.ek.personmanager.model.StuManagerMenuDescBean
import com.ek.personmanager.model.TeacherBean
import com.ek.personmanager.model.TeacherPositionBean
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface Api {

    //实习生列表
    @POST("user/hosUserStudent/list")
    fun requestInternshipList(@Body body: RequestBody): Call<BaseResult<BasePageResult<ArrayList<StudentInfoBean>>>>

    //首页实习生数量
    @POST("user/hosUserStudent/getNumbers")
    fun requestStuMenuDescData(): Call<BaseResult<StuManagerMenuDescBean>>

    //退回原因
    @POST("base/dict/getReturnReason")
    fun requestRepatriateReasonList(): Call<BaseResult<ArrayList<RepatriateReasonBean>>>

    //退回实习生
    @POST("user/hosUserStudent/repatriate")
    fun repatriateStudent(@Body body: RequestBody): Call<ResponseBody>

    //所有实习生分组List
    @POST("user/api/hosUserGroup/list")
    fun requestAllGroupList(@Body body: RequestBody): Call<BaseResult<BasePageResult<ArrayList<GroupBean>>>>

    //接收
    @POST("user/hosUserStudent/receiveHouUserStus")
    fun batchReceiveStudent(@Body body: RequestBody): Call<ResponseBody>

    //查询自己所带实习生详情
    @FormUrlEncoded
    @POST("user/hosUserStudent/info")
    fun getStudentInfo(@Field("userId") userId: String): Call<BaseResult<StudentInfoBean>>

    //获取自己的信息
    @POST("auth/api/user/getUserById")
    fun requestSelfInfo(): Call<BaseResult<StudentInfoBean>>

    //获取自己毕业信息详情
    @GET("user/api/study/getUserStudyInfo")
    fun requestStuGraduateInfo(): Call<BaseResult<StudentInfoBean>>

    //获取自己医院信息
    @GET("user/api/user/getUserHospitalInfo")
    fun requestStuHosInfo(): Call<BaseResult<StudentInfoBean>>

    //提交自己毕业信息
    @POST("user/api/study/updateUserStudyInfo")
    fun requestSubmitStuGraduateInfo(@Body body: RequestBody): Call<BaseResult<String>>

    //获取自己信息
    @GET("ucenter/api/ucenter/teach/findUnionUserPersonByUnionId")
    fun requestTeacherBaseInfo(): Call<BaseResult<TeacherInfoBean>>

    //获取科室实习生列表
    @POST("rotation/api/rotation/getUserInfoListByDeptId")
    fun requestDeptStudent(@Body body: RequestBody): Call<BaseResult<BasePageResult<ArrayList<StudentInfoBean>>>>

    //提交老师基础信息
    @POST("ucenter/api/ucenter/teach/saveOrUpdateUcenterTeacher")
    fun requestSubmitTeacherBaseInfo(@Body body: RequestBody): Call<ResponseBody>

    //重置密码
    @POST("auth/api/user/passwordInit")
    fun resetPassword(@Body body: RequestBody): Call<ResponseBody>

    //添加带教老师
    @POST("auth/api/user/saveSysUser")
    fun addTeacher(@Body body: RequestBody): Call<ResponseBody>

    //编辑带教老师
    @POST("auth/api/user/updateSysUser")
    fun editTeacher(@Body body: RequestBody): Call<ResponseBody>

    //获取教师列表
    @POST("auth/api/user/list")
    fun getTeacherList(@Body body: RequestBody): Call<BaseResult<BasePageResult<ArrayList<TeacherBean>>>>

    //删除教师
    @FormUrlEncoded
    @POST("auth/api/user/delete")
    fun deleteTeacherById(@Field("id") userId: String): Call<ResponseBody>

    //删除账户
    @FormUrlEncoded
    @POST("auth/api/user/delect")
    fun deleteAccount(@Field("userId") userId: String): Call<ResponseBody>

    //冻结账户、账户解冻
    @POST("auth/api/user/updateStatus")
    fun freezeAccount(@Body body: RequestBody): Call<ResponseBody>

    //编辑职务
    @POST("auth/api/user/setRole")
    fun editZhiWu(@Body body: RequestBody): Call<ResponseBody>

    //添加实习生信息
    @POST("user/hosUserStudent/save")
    fun addStudentInfo(@Body body: RequestBody): Call<ResponseBody>

    //学校信息提交流程
    //提交第一步
    @POST("user/hosUserStudent/saveBasicInformation")
    fun submitStuBaseInfo(@Body body: RequestBody): Call<ResponseBody>

    //提交第二步
    @POST("user/hosUserStudent/saveOtherInformation")
    fun submitStuOtherInfo(@Body body: RequestBody): Call<ResponseBody>

    //更新实习生学校信息
    @POST("user/hosUserStudent/update")
    fun submitStuSchoolInfo(@Body body: RequestBody): Call<ResponseBody>

    //提交老师基本信息
    @POST("user/doctor/saveBasicInformation")
    fun submitTeacherBaseInfo(@Body body: RequestBody): Call<ResponseBody>


    /**
     * Posts the caller's body to the doctor saveOtherInformation path, alongside
     * submitTeacherBaseInfo on the doctor saveBasicInformation path. This matches the student pair
     * submitStuBaseInfo and submitStuOtherInfo, which are labelled first and second step. Nothing
     * in this interface enforces which call comes first, so any ordering has to be kept by the
     * callers. The reply comes back as a raw ResponseBody that the caller must read and close.
     */
    @POST("user/doctor/saveOtherInformation")
    fun submitTeacherOther(@Body body: RequestBody): Call<ResponseBody>

    //根据ID获取老师信息
    @FormUrlEncoded
    @POST("auth/api/user/getUserByIdUser")
    fun requestTeacherInfo(@Field("id") id: String): Call<BaseResult<StudentInfoBean>>

    //添加分组
    @POST("user/api/hosUserGroup/save")
    fun addGroup(@Body body: RequestBody): Call<ResponseBody>

    //修改分组名称
    @POST("user/api/hosUserGroup/update")
    fun updateGroupName(@Body body: RequestBody): Call<ResponseBody>

    //解散分组
    @FormUrlEncoded
    @POST("user/api/hosUserGroup/delete")
    fun deleteGroup(@Field("groupId") groupId: String): Call<ResponseBody>

    //添加实习生入组
    @POST("user/api/hosGroupUser/memberManage")
    fun addGroupStudent(@Body body: RequestBody): Call<ResponseBody>
    //移出分组
    @POST("user/api/hosGroupUser/deleteGroupStu")
    fun removeStuFromGroup(@Body body: RequestBody): Call<ResponseBody>
    //分组里面的学生
    @POST("user/api/hosGroupUser/list")
    fun reviewGroupStudent(@Body body: RequestBody): Call<BaseResult<BasePageResult<ArrayList<StudentInfoBean>>>>

    //修改组长
    @POST("user/api/hosGroupUser/setGroupLeader")
    fun setLeader(@Body body: RequestBody): Call<ResponseBody>

    //拒绝
    @POST("user/hosUserStudent/refuseHouUserStu")
    fun rejectStudent(@Body body: RequestBody): Call<ResponseBody>

    //退出登录
    @POST("system/api/userLogout")
    fun logoutAccount(): Call<ResponseBody>

    //完善信息字段
    @POST("user/userField/getUserField")
    fun requestCompleteFiled(): Call<BaseResult<ArrayList<CompleteInfoFiledBean>>>

    //提交完善信息
    @POST("auth/api/user/perfectSysUser")
    fun submitCompleteTeacherInfo(@Body body: RequestBody): Call<ResponseBody>

    //批量设置职务
    @POST("auth/api/user/setRoles")
    fun setManyPersonZhiWu(@Body body: RequestBody): Call<ResponseBody>

    //获取兼职信息
    @POST("user/award/experienceList")
    fun requestPartTimeJobList(): Call<BaseResult<ArrayList<RewardBean>>>

    //编辑兼职
    @POST("user/award/updateExperience")
    fun editPartTimeJob(@Body body: RequestBody): Call<ResponseBody>

    //添加兼职经历
    @POST("user/award/saveExperience")
    fun addPartTimeJob(@Body body: RequestBody): Call<ResponseBody>

    //获取所有的奖励记录
    @POST("user/award/awardList")
    fun requestRewardList(): Call<BaseResult<ArrayList<RewardBean>>>

    //编辑奖励
    @POST("user/award/updateAward")
    fun editReward(@Body body: RequestBody): Call<ResponseBody>

    //添加奖励记录
    @POST("user/award/saveAward")
    fun addReward(@Body body: RequestBody): Call<ResponseBody>

    //删除奖励记录
    @FormUrlEncoded
    @POST("user/award/deleteAward")
    fun deleteReward(@Field("id") id: Int?): Call<ResponseBody>

    //获得修改记录List
    @POST("auth/jobTitleChange/changeRecordList")
    fun requestTeacherPositionList(): Call<BaseResult<ArrayList<TeacherPositionBean>>>

    //获得修改详情
    @FormUrlEncoded
    @POST("auth/jobTitleChange/changeRecordDetailsList")
    fun requestTeacherPositionDetail(@Field("id") taskId: Int?): Call<BaseResult<TeacherPositionBean>>
    //是否职称审核中
    @POST("auth/jobTitleChange/getChangeRequestStatus")
    fun isApprovingByTeacherPosition(): Call<ResponseBody>
    //修改职称申请
    @POST("auth/jobTitleChange/addChangeRequest")
    fun addTeacherPosition(@Body body: RequestBody): Call<ResponseBody>


    //更新宿舍授权码
    @GET("dorm/dormitoryAuthorization/addOrUpdateAuthorzationCode")
    fun updateDormCode(@Query("code") code: String): Call<ResponseBody>
}
