/*
 * Declares Retrofit endpoints under the prob, user, auth, approval and msg path prefixes. Retrofit
 * generates the implementation, and each method only builds a Call, which the caller must execute
 * or enqueue. Most responses are decoded into BaseResult wrappers, with lists nested in
 * BasePageResult or a course or record page type. Several write calls instead return the raw
 * ResponseBody, which the caller has to parse itself. Arguments travel as a prebuilt RequestBody,
 * as form fields on @FormUrlEncoded methods, as query parameters, as a query map or as a path
 * segment.
 */
package com.ek.other.api

import com.ek.commenlib.api.BaseResult
import com.ek.commenlib.model.BasePageResult
import com.ek.commenlib.model.CollegeEntity
import com.ek.commenlib.model.HeSuanBean
import com.ek.commenlib.model.NoticeBean
import com.ek.commenlib.model.StudentInfoBean
import com.ek.commenlib.model.WorkbenchEntity
import com.ek.commenlib.model.course.ClassScheduleBean
import com.ek.commenlib.model.course.TranslateCourseBean
import com.ek.commenlib.selectperson.model.DeptAndPersonBean
import com.ek.databaselib.model.Person
import com.ek.lcsxs.modellib.model.classchedule.CourseEvaluateSettingBean
import com.ek.other.classschedule.model.ChangeCourseTitleBean
import com.ek.other.classschedule.model.CourseApproveCheckBean
import com.ek.other.classschedule.model.CourseBtnBean
import com.ek.other.classschedule.model.CourseDetailDataBean
import com.ek.other.classschedule.model.CourseEvaluateRadarBean
import com.ek.other.classschedule.model.CourseFileBean
import com.ek.other.classschedule.model.CourseListPageResult
import com.ek.other.classschedule.model.CourseSectionTimeBean
import com.ek.other.classschedule.model.CourseSignInDetailBean
import com.ek.other.classschedule.model.CourseSignInStatisticsBean
import com.ek.other.classschedule.model.CourseTableBean
import com.ek.other.classschedule.model.NovitiateRecordDetailBean
import com.ek.other.classschedule.model.NovitiateRecordPageResult
import com.ek.other.classschedule.model.SignInOutStuByQrCode
import com.ek.other.classschedule.model.WeekBean
import com.ek.other.feedback.model.FeedbackRecordBean
import com.ek.other.feedback.model.FeedbackTypeBean
import com.ek.other.model.SMSBean

import java.util.ArrayList

import okhttp3.RequestBody
import okhttp3.ResponseBody

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface Api {
    //学生课表查询
    @POST("prob/api/course/studentInfoCourseList")
    fun requestCourseTable(
        @Body json: RequestBody
    ): Call<BaseResult<CourseTableBean>>

    //查询老师课表
    @POST("prob/api/app/course/teachCourse")
    fun requestCourseListByTeacher(
        @Body json: RequestBody
    ): Call<BaseResult<CourseListPageResult<ArrayList<ClassScheduleBean>>>>

    //查询核酸列表
    @POST("user/api/hosUserHealth/list")
    fun requestNucleicAcidList(
        @Body json: RequestBody
    ): Call<BaseResult<BasePageResult<ArrayList<StudentInfoBean>>>>

    /**
     * Sends a JSON body built by the caller and decodes a page of Person records. Unlike most
     * paths here, this path has no api segment.
     */
    @POST("user/hosUserStudent/addressBookList")
    fun getStudentContact(
        @Body json: RequestBody
    ): Call<BaseResult<BasePageResult<ArrayList<Person>>>>

    /**
     * Uses the same Kotlin request and response types as getStudentContact, a RequestBody in and a
     * BasePageResult of Person out, but calls a different endpoint under the auth prefix.
     */
    @POST("auth/api/user/addressBookList")
    fun getTeacherContact(
        @Body json: RequestBody
    ): Call<BaseResult<BasePageResult<ArrayList<Person>>>>
    //查询学生课表
    @POST("prob/api/app/course/studentCourseList")
    fun requestCourseList(
        @Body json: RequestBody
    ): Call<BaseResult<CourseListPageResult<ArrayList<ClassScheduleBean>>>>
    //查询课时间表
    @POST("prob/api/course/teachInfoCourseList")
    fun requestCourseTableByTeacher(
        @Body json:RequestBody
    ):Call<BaseResult<CourseTableBean>>
    //查询课详情
    @GET("prob/api/app/course/getCourseInfoById")
    fun requestCourseDetail(
        @Query("courseId") id: Int?
    ): Call<BaseResult<ClassScheduleBean>>
    //查询课详情
    @GET("prob/api/app/course/getStuCourseInfoById")
    fun requestCourseDetailByStu(
        @Query("courseId") id: Int?
    ): Call<BaseResult<ClassScheduleBean>>
    //查询见习记录详情
    @GET("prob/api/app/course/getCourseProbRecord")
    fun requestNovitiateDetail(
        @QueryMap map: Map<String,Int>?
    ): Call<BaseResult<NovitiateRecordDetailBean>>
    //保存见习记录
    @POST("prob/api/app/course/saveCourseProbRecord")
    fun requestSaveNovitiateDetail(
        @Body body:RequestBody
    ):Call<BaseResult<String>>
    //见习记录评分
    @POST("prob/api/app/course/reviewCourseRecord")
    fun requestNovitiateScore(
        @Body body:RequestBody
    ):Call<BaseResult<String>>
    //见习记录列表
    @POST("prob/api/app/course/getCourseProbRecordList")
    fun requestNovitiateList(
        @Body body:RequestBody
    ):Call<BaseResult<NovitiateRecordPageResult<ArrayList<NovitiateRecordDetailBean>>>>
    //查询课程按钮状态
    @GET("prob/api/app/course/getStatusByCourseId")
    fun requestCourseBtn(
        @Query("courseId") id: Int?,
        @Query("type") type:Int?=null
    ): Call<BaseResult<CourseBtnBean>>
    //获取课程成员列表
    @POST("prob/api/course/getCourseExchangeTeacher")
    fun requestCourseTeacher(
        @Body body: RequestBody
    ): Call<BaseResult<ArrayList<DeptAndPersonBean>>>
    //获取课程时间列表
    @POST("/prob/api/course/getCourseExchangeMinute")
    fun requestSectionTimeList(
        @Body body:RequestBody
    ): Call<BaseResult<ArrayList<CourseSectionTimeBean>>>
    //获取周次列表
    @POST("prob/api/course/getWeeks")
    @FormUrlEncoded
    fun requestCourseWeekList(
        @Field("year") year:String?
    ): Call<BaseResult<ArrayList<WeekBean>>>
    //提交调课申请
    @POST("prob/api/apply/saveApply")
    fun submitTranslateCourse(
        @Body body:RequestBody
    ): Call<ResponseBody>
    //获取调课审批列表
    @POST("prob/api/apply/list")
    fun requestApprovalCourse(
        @Body body: RequestBody
    ): Call<BaseResult<BasePageResult<ArrayList<ClassScheduleBean>>>>
    //获取课程文件信息
    @GET("prob/api/app/course/getCourseFIleById")
    fun requestTeachDataList(
        @Query("courseId") id:Int?
    ): Call<BaseResult<ArrayList<CourseDetailDataBean>>>
    //获取小程序课程文件信息
    @GET("prob/teachUploadFile/fileList")
    fun requestMiniProgramFileList(
        @QueryMap map: Map<String,String>?
    ): Call<BaseResult<BasePageResult<ArrayList<CourseFileBean>>>>
    //获取学务助手课程文件信息
    @GET("prob/api/app/course/getStudentCourseFIleById")
    fun requestStuTeachDataList(
        @Query("courseId") id:Int?
    ): Call<BaseResult<ArrayList<CourseDetailDataBean>>>
    //获取公告学院去重列表
    @GET("approval/issueNotice/stuList")
    fun requestCollegeList(): Call<BaseResult<ArrayList<CollegeEntity>>>
    //审批调课申请
    @POST("prob/api/apply/check")
    fun approvalCourse(@Body body: RequestBody
    ): Call<ResponseBody>
    //检查调课冲突
    @POST("/prob/api/apply/applyCheck")
    fun checkCourseConflict(@Body body: RequestBody
    ): Call<BaseResult<ArrayList<ClassScheduleBean>>>
    //提交审批前检查
    @POST("prob/api/course/submitApprovalCheck")
    @FormUrlEncoded
    fun requestSubmitApproveCheck(
        @Field("courseId") courseId:Int?
    ):Call<BaseResult<CourseApproveCheckBean>>
    //确认提交
    @POST("prob/api/course/submitApproval")
    @FormUrlEncoded
    fun requestSubmitApprove(
        @Field("courseId") courseId:Int?
    ):Call<BaseResult<Boolean>>
    //当前用户拥有的角色
    @GET("auth/role/getRoleListByHosId")
    fun requestHospRoleList(): Call<BaseResult<ArrayList<CollegeEntity>>>
    //提交学校通知
    @POST("approval/issueNotice/saveNotice")
    fun addNotice(@Body body: RequestBody
    ): Call<ResponseBody>
    //修改学校通知
    @POST("approval/issueNotice/updateNotice")
    fun updateNotice(@Body body: RequestBody
    ): Call<ResponseBody>
    //获取学校通知的信息列表
    @POST("approval/issueNotice/studentList")
    fun requestNoticeList(
        @Body body: RequestBody
    ): Call<BaseResult<BasePageResult<ArrayList<NoticeBean>>>>
    //调换课程
    @POST("prob/api/course/swapCourse")
    fun requestTranslateCourse(@Body body: RequestBody
    ): Call<BaseResult<TranslateCourseBean>>
    //查询调课流程
    @POST("prob/api/apply/getProcessList")
    @FormUrlEncoded
    fun requestTranslateCourseProgress(
        @Field("courseId") courseId:Int?
    ):Call<BaseResult<ArrayList<TranslateCourseBean>>>
    //查询评教评价指标
    @POST("prob/probEvaluate/getCourseEvaluateSetting")
    fun requestProcessEvaluateSetting(
        @Query("courseId") id:Int?
    ):Call<BaseResult<CourseEvaluateSettingBean>>
    //教师评价课程接口
    @POST("prob/api/course/courseGrading")
    @FormUrlEncoded
    fun teacherReviewCourseEvaluate(
        @Field("courseId") courseId:Int?
    ): Call<BaseResult<CourseEvaluateRadarBean>>
    //获取课程评价历史记录列表
    @POST("prob/api/course/studentCourseList")
    fun requestCourseEvaluateList(
        @Body json: RequestBody
    ): Call<BaseResult<BasePageResult<ArrayList<ClassScheduleBean>>>>
    //查询调整次数
    @POST("prob/api/apply/getHistoryHeadList")
    @FormUrlEncoded
    fun requestChangeCourseTitle(
        @Field("courseId") courseId:Int?
    ): Call<BaseResult<ArrayList<ChangeCourseTitleBean>>>
    //提交功能建议
    @POST("approval/feedback/saveFeedback")
    fun submitFeedback(@Body body: RequestBody
    ): Call<ResponseBody>
    //反馈类型列表
    @GET("approval/feedback/getFeedbackType")
    fun requestFeedbackType(): Call<BaseResult<ArrayList<FeedbackTypeBean>>>
    //反馈记录
    @POST("approval/feedback/historyFeedBack")
    fun feedbackRecordList(): Call<BaseResult<ArrayList<FeedbackRecordBean>>>
    //学务助手菜单
    @GET("auth/api/menuapp/getRouters")
    fun requestFeedbackSection(): Call<BaseResult<ArrayList<WorkbenchEntity>>>
    //核酸记录
    @POST("user/api/hosUserHealth/listHistory")
    fun requestHeSuanRecord(@Body body: RequestBody
    ): Call<BaseResult<ArrayList<HeSuanBean>>>
    //删除公告
    @DELETE("approval/issueNotice/delete/{ids}")
    fun deleteNotice(
        @Path("ids") id:Int
    ): Call<ResponseBody>
    //增加公告阅读数
    @FormUrlEncoded
    @POST("/approval/issuePopular/addPopular")
    fun addReviewNum(
        @Field("noticeId") noticeId:String
    ): Call<ResponseBody>
    //楼层
    @POST("auth/sysDormitory/getBuildingLevelList")
    fun requestBuildLevel(): Call<BaseResult<ArrayList<Int>>>
    //楼栋
    @POST("auth/sysDormitory/getBuildingNameList")
    fun requestBuildName(): Call<BaseResult<ArrayList<String>>>
    //获取这楼栋下的学生
    @POST("auth/sysDormitory/getDormitoryUserList")
    @FormUrlEncoded
    fun requestStudentByDorm(
        @Field("dormitoryId") dormId:String
    ):Call<BaseResult<ArrayList<Person>>>
        //添加宿舍学生
    @POST("auth/sysDormitory/addDormitoryUser")
    fun addDormStudent(
        @Body json:RequestBody
    ): Call<ResponseBody>
    //删除宿舍学生
    @POST("auth/sysDormitory/deleteDormitoryUser")
    fun deleteDormStudent(
        @Body json:RequestBody
    ): Call<ResponseBody>
    //查询签到情况
    @GET("prob/api/app/course/getSignInfoList")
    fun requestSignInList(
        @Query("courseId") courseId:Int,
        @Query("isSign") isSign:Int?
    ): Call<BaseResult<CourseSignInStatisticsBean>>
    //二维码签到签退学生
    @POST("prob/api/course/getAnalysisQrcodeList")
    @FormUrlEncoded
    fun requestSignInOutByQrCodePage(
        @Field("courseId") courseId:Int?,
        @Field("isJoin") isJoin:Int?
    ): Call<BaseResult<SignInOutStuByQrCode>>
    //查询签到审批列表
    @GET("prob/api/teachCourseUserSign/signList")
    fun requestSignInApproveList(

        @QueryMap map: Map<String, Int>?
    ): Call<BaseResult<BasePageResult<ArrayList<CourseSignInDetailBean>>>>

    //查询签到申请详情
    @GET("prob/api/teachCourseUserSign/signDetailById")
    fun requestApplySignInDetail(
        @Query("id") id:Int
    ): Call<BaseResult<CourseSignInDetailBean>>

    //签到申请
    @POST("prob/api/teachCourseUserSign/signApply")
    fun requestSubmitApplySignIn(
        @Body body:RequestBody
    ): Call<BaseResult<String>>

    //批量批准
    @POST("prob/api/teachCourseUserSign/batchSignApproval")
    fun requestSignInBatchApprove(
        @Body body:RequestBody
    ): Call<BaseResult<String>>
    //签到审批
    @POST("prob/api/teachCourseUserSign/signApproval")
    fun requestSignInApprove(
        @Body body:RequestBody
    ): Call<BaseResult<String>>
    //短信记录列表
    @POST("msg/api/msg/smsMsgList")
    fun requestSMSRecordList(@Body body: RequestBody
    ): Call<BaseResult<BasePageResult<ArrayList<SMSBean>>>>
}
