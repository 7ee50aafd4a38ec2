/*
 * Declares the Retrofit endpoints that the teaching-activity screens use to reach the server. The
 * areas covered are evaluations, lectures, forums, teaching checks, case collection and writing,
 * skill and theory exams, hospital-level activities, department entrance, attendance and approval
 * flows. Retrofit builds the implementation from the annotations. A caller gets back an unsent
 * Call and runs it with execute or enqueue. Responses come in two forms: a BaseResult that the
 * converter deserializes, or a raw ResponseBody that the caller reads and closes. Some server
 * paths are declared more than once with different result models, so each caller can pick the
 * shape it parses.
 */
package com.ek.clinicalteachinghos.teachActivity.api

import com.ek.clinicalteachinghos.model.SkillExamBean
import com.ek.clinicalteachinghos.model.TeachingTaskBean
import com.ek.commenlib.api.BaseResult
import com.ek.commenlib.model.BasePageResult
import com.ek.commenlib.model.ExamPaperBean
import com.ek.commenlib.model.RoleBean
import com.ek.commenlib.model.StudentIdentifyBean
import com.ek.commenlib.model.TeachApproveItemBean
import com.ek.databaselib.model.KeShiBean
import com.ek.databaselib.model.Person
import com.ek.lcsxs.modellib.model.ImageBean
import com.ek.lcsxs.modellib.model.ProgressItem
import com.ek.lcsxs.modellib.model.skillExam.SkillTableEvaluateBean
import com.ek.lcsxs.modellib.model.skillExam.StuSkillExamBean
import com.ek.lcsxs.modellib.model.teachActivity.AttendPersonBean
import com.ek.lcsxs.modellib.model.teachActivity.AttendStuLeaveBean
import com.ek.lcsxs.modellib.model.teachActivity.BaseMedicalWritingEntity
import com.ek.lcsxs.modellib.model.teachActivity.EvaluateBaseTreeBean
import com.ek.lcsxs.modellib.model.teachActivity.EvaluatePersonBean
import com.ek.lcsxs.modellib.model.teachActivity.EvaluateTeacherBean
import com.ek.lcsxs.modellib.model.teachActivity.ExamContentBean
import com.ek.lcsxs.modellib.model.teachActivity.ExamTaskBean
import com.ek.lcsxs.modellib.model.teachActivity.FirstSkillExamContentBean
import com.ek.lcsxs.modellib.model.teachActivity.MedicalWritingResultEntity
import com.ek.lcsxs.modellib.model.teachActivity.NationData
import com.ek.lcsxs.modellib.model.teachActivity.PatientBean
import com.ek.lcsxs.modellib.model.teachActivity.PatientOptionBean
import com.ek.lcsxs.modellib.model.teachActivity.RotationBean
import com.ek.lcsxs.modellib.model.teachActivity.SkillExamPersonBean
import com.ek.lcsxs.modellib.model.teachActivity.SkillOption
import com.ek.lcsxs.modellib.model.teachActivity.SkillUserBean
import com.ek.lcsxs.modellib.model.teachActivity.StandardBean
import com.ek.lcsxs.modellib.model.teachActivity.TeachActApproveBean
import com.ek.lcsxs.modellib.model.teachActivity.TeachDocumentBean
import com.ek.lcsxs.modellib.model.teachActivity.TeachRecordTemplateBean
import com.ek.lcsxs.modellib.model.teachActivity.TeachRecorderBean
import com.ek.lcsxs.modellib.model.teachActivity.TeachingPlanBean

import java.util.ArrayList

import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.ResponseBody

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

/**
 * Request bodies take three forms here. Methods taking a RequestBody send it unchanged, so the
 * caller builds the JSON or other payload and chooses its content type. FormUrlEncoded methods
 * send name=value pairs, and Retrofit drops any Field whose value is null. For example,
 * requestTeachRecordApprove(5, 1, null) sends only taskId=5&isApproval=1. Overloads split on
 * parameters: getRotationList() issues a GET for the current user, while getRotationList(userId)
 * POSTs that id instead. Each Call runs once; call clone() to repeat a request.
 */
interface TeachingActApi {

    /**
     * 获取课程评价的评价树
     */
    @POST("prob/probEvaluate/getEvaluate")
    fun getCourseEvaluateTree(@Body body: RequestBody): Call<BaseResult<EvaluateBaseTreeBean>>

    /**
     * 提交课程评价项的数据
     */
    @POST("prob/probEvaluateDetail/submitEvaluateContent")
    fun submitCourseEvaluateOptionScore(@Body body: RequestBody): Call<ResponseBody>

    /**
     * 提交课程评价内容
     */
    @POST("prob/probEvaluateDetail/submitEvaluateIndicator")
    fun submitCourseEvaluateComments(@Body body: RequestBody): Call<ResponseBody>

    /**
     * 提交课程评价分数
     */
    @POST("prob/probEvaluateDetail/submitEvaluateComplete")
    fun submitCourseEvaluateSumScore(@Body body: RequestBody): Call<ResponseBody>

    /**
     * 根据评价id 获取单个评价记录
     */
    @GET("prob/probEvaluate/getEvaluateInfo")
    fun getCourseReviewEvaluateList(@Query("evaluateId") evaluateId: String?): Call<BaseResult<EvaluateBaseTreeBean>>


    //检查权限
    @FormUrlEncoded
    @POST("temp/api/permission/checkPermissions")
    fun requestActivityBtnPermission(@Field("taskType") taskType: Int?): Call<okhttp3.ResponseBody>

    /**
     * A GET with no parameters, so the server must know the user from the connection's shared
     * setup, such as headers or cookies configured on the Retrofit instance. The video upload
     * limits come back inside an ImageBean, the same model the document endpoints use, so callers
     * read the limits through that model's fields. The path starts with base/ rather than temp/,
     * so it reaches a different server module than most activity calls in this interface.
     */
    @GET("base/video/limit")
    fun getUploadVideoParams(): Call<BaseResult<ImageBean>>

    /**
     * Although the name mentions images, this is not a Multipart call. Whatever the caller's
     * RequestBody holds is posted as-is, with that body's own content type, so files are not
     * streamed through this method. The answer comes back as a raw ResponseBody with no converter
     * applied. The caller must read the result flag from it itself and close it afterwards, or the
     * underlying connection is not released.
     */
    @POST("temp/api/submitTeachContent")
    fun uploadTeachContentAndImage(@Body body: RequestBody): Call<ResponseBody>

    //检查权限
    @FormUrlEncoded
    @POST("temp/api/permission/checkBranch")
    fun checkShare(@Field("taskType") taskType: Int?): Call<okhttp3.ResponseBody>

    //获取小班授课记录模板
    @FormUrlEncoded
    @POST("temp/api/getActivityContentInfo")
    fun requestTeachRecordDetail(@Field("id") templateId: String): Call<BaseResult<TeachRecordTemplateBean>>

    //小班授课获取评价列表
    @POST("temp/api/evaluateList")
    fun getEvaluatePersonList(@Body body: RequestBody): Call<BaseResult<EvaluatePersonBean>>

    /**
     * 获取评价树
     */
    @POST("temp/api/getEvaluateContent")
    fun getEvaluateTree(@Body body: RequestBody): Call<BaseResult<EvaluateBaseTreeBean>>

    /**
     * 提交评价项的数据
     */
    @POST("temp/api/submitEvaluateContent")
    fun submitEvaluateOptionScore(@Body body: RequestBody): Call<ResponseBody>

    /**
     * 提交评价内容
     */
    @POST("temp/api/submitEvaluate")
    fun submitEvaluateComments(@Body body: RequestBody): Call<ResponseBody>

    /**
     * 提交评价分数
     */
    @POST("temp/api/evaluateComplete")
    fun submitEvaluateSumScore(@Body body: RequestBody): Call<ResponseBody>


    /**
     * 根据评价id 获取单个评价记录
     */
    @FormUrlEncoded
    @POST("temp/api/getEvaluateInfo")
    fun getReviewEvaluateList(@Field("evaluateId") evaluateId: String): Call<BaseResult<EvaluateBaseTreeBean>>

    /**
     * 获取科室和人员的树形列表
     */
    @GET("auth/dept/getDeptUserTree")
    fun getDepartAndUserList(): Call<BaseResult<ArrayList<KeShiBean>>>


    /**
     * Fetches the full nation list in a single GET with no paging or filter. The result is an
     * ArrayList of NationData wrapped in BaseResult. An empty list arrives as an empty ArrayList,
     * or as null if the payload omits it, so callers that fill a picker from it should handle both
     * cases before indexing into the list.
     */
    @GET("base/nation/list")
    fun getNationList(): Call<BaseResult<ArrayList<NationData>>>


    /**
     * 上传图片
     */
    @Multipart
    @POST("auth/hospital/uploadFile")
    fun uploadImage(@Part body: MultipartBody.Part): Call<ResponseBody>

    /**
     * 获取 我的轮转/实习信息
     */
    @GET("education/api/rotation/getRotationByUserId")
    fun getRotationEducationList(): Call<BaseResult<ArrayList<RotationBean>>>

    /**
     * 根据用户id 获取 我的轮转/实习信息
     */
    @FormUrlEncoded
    @POST("education/api/rotation/getRotationInfoByUserId")
    fun getRotationEducationList(@Field("userId") userId: Long?): Call<BaseResult<ArrayList<RotationBean>>>


    /**
     * 获取 我的轮转
     */
    @GET("rotation/api/rotation/getRotationByUserId")
    fun getRotationList(): Call<BaseResult<ArrayList<RotationBean>>>

    /**
     * 根据用户id 获取 我的轮转
     */
    @FormUrlEncoded
    @POST("rotation/api/rotation/getRotationInfoByUserId")
    fun getRotationList(@Field("userId") userId: Long?): Call<BaseResult<ArrayList<RotationBean>>>


    /**
     * 获取 我的工作
     */
    @GET("practitioner/api/rotation/getRotationByUserId")
    fun getRotationPractitionerList(): Call<BaseResult<ArrayList<RotationBean>>>

    /**
     * 根据用户id 获取 我的工作
     */
    @FormUrlEncoded
    @POST("practitioner/api/rotation/getRotationInfoByUserId")
    fun getRotationPractitionerList(@Field("userId") userId: Long?): Call<BaseResult<ArrayList<RotationBean>>>

    /* 获取病历收集和教学检查的操作表单和点评*/
    @POST("temp/api/case/getCollectInfoList")
    fun reviewPatientInfo(@Body body: RequestBody): Call<BaseResult<PatientOptionBean>>

    /*获取病例收集和教学检查的收集模板*/
    @FormUrlEncoded
    @POST("temp/teach/collect/getActivityCollectTemplate")
    fun getAddPatientInfoMenu(@Field("activityType") type: Int): Call<BaseResult<PatientOptionBean>>

    /**
     * Patient lookup for case collection and teaching checks. The filter criteria travel in the
     * caller-built body. Unlike most list endpoints here, the result is a plain ArrayList of
     * PatientBean, not a BasePageResult. Any paging the server applies is therefore invisible in
     * the response type, and one call returns whatever the server sends for that body.
     */
    @POST("temp/api/case/getPatientList")
    fun getPatientList(@Body body: RequestBody): Call<BaseResult<ArrayList<PatientBean>>>

    //添加病例收集和教学检查
    @POST("temp/api/case/addCollectInfo")
    fun addPatientInfo(@Body body: RequestBody): Call<ResponseBody>

    /**
     * Adds patient information through a different server path from addPatientInfo:
     * temp/api/uploadPatientInfo instead of temp/api/case/addCollectInfo. The two calls are not
     * interchangeable even when the payloads look alike. Success or failure is reported only in
     * the raw ResponseBody, which the caller parses and closes.
     */
    @POST("temp/api/uploadPatientInfo")
    fun addPatientByReport(@Body body: RequestBody): Call<ResponseBody>

    //获取科室
    @POST("auth/dept/getDeptActivityPlan")
    fun requestDeptListByTeachPlan(@Body body: RequestBody): Call<BaseResult<BasePageResult<ArrayList<KeShiBean>>>>

    //获取考试任务
    @POST("exam/examTask/listNoPaging")
    fun selectExamTask(@Body body: RequestBody): Call<BaseResult<ArrayList<ExamTaskBean>>>

    //获取理论考试科室
    @GET("auth/api/subject/getSpecialSubjectList")
    fun getSubjectList(): Call<BaseResult<List<KeShiBean>>>

    //获取试卷列表
    @POST("exam/api/paper/paperList")
    fun requestPaperList(@Body body: RequestBody): Call<BaseResult<BasePageResult<ArrayList<ExamPaperBean>>>>

    //获取教学标准
    @GET("temp/teach/standard/appActivity/list")
    fun getTeachStand(@QueryMap params: Map<String, String>): Call<BaseResult<ArrayList<StandardBean>>>

    //添加讲座
    @POST("temp/api/lecture/addLectureInfo")
    fun addDepartLecture(@Body body: RequestBody): Call<ResponseBody>

    //修改讲座
    @POST("temp/api/lecture/updateLectureInfo")
    fun updateLectureTask(@Body body: RequestBody): Call<ResponseBody>

    //检查院级活动权限
    @FormUrlEncoded
    @POST("temp/api/permission/checkHosActivityPermissions")
    fun requestHosActivityBtnPermission(@Field("activityId") activityId: Int?): Call<okhttp3.ResponseBody>

    //删除讲座
    @FormUrlEncoded
    @POST("temp/api/lecture/delectLectureInfo")
    fun deleteLectureTask(@Field("lectureId") lectureId: String): Call<ResponseBody>

    //讲座回复状态
    @POST("temp/api/lecture/lecture/submitReply")
    fun attendByDepartLecture(@Body body: RequestBody): Call<ResponseBody>

    //讲座二维码
    @FormUrlEncoded
    @POST("temp/api/lecture/qrcode")
    fun getLectureQrCode(@Field("lectureId") lectureId: String): Call<ResponseBody>

    //讲座添加人员
    @POST("temp/api/lecture/taskUserList")
    fun requestLectureAddPerson(@Body requestBody: RequestBody): Call<BaseResult<BasePageResult<ArrayList<Person>>>>

    //讲座详情
    @FormUrlEncoded
    @POST("temp/api/lecture/getLecturenfoById")
    fun requestLectureDetail(@Field("lectureId") taskId: Int?): Call<BaseResult<TeachingTaskBean>>

    //搜索自己科室的数据
    @GET("temp/evaluation/task/evaluateDeptStudentList")
    fun requestStuEvaluateDeptList(): Call<BaseResult<ArrayList<EvaluateTeacherBean>>>

    //教学检查添加
    @POST("temp/api/addPatrolInfo")
    fun addTeachChaFangTask(@Body body: RequestBody): Call<ResponseBody>

    //修改教学检查接口
    @POST("temp/api/updatePatrolInfo")
    fun updateTeachTask(@Body body: RequestBody): Call<ResponseBody>

    //删除教学检查接口
    @FormUrlEncoded
    @POST("temp/api/delectPatrolInfo")
    fun deleteTeachTask(@Field("patrolId") patrolId: String): Call<ResponseBody>

    //教学检查回复
    @POST("temp/api/patrol/submitReply")
    fun attendByTeachTask(@Body body: RequestBody): Call<ResponseBody>

    //教学检查详情
    @FormUrlEncoded
    @POST("temp/api/getTeachPatrolInfo")
    fun requestTeachTaskDetail(@Field("patrolId") taskId: Int?): Call<BaseResult<TeachingTaskBean>>

    //添加论坛
    @POST("temp/api/forum/addTeachForum")
    fun addForumTask(@Body body: RequestBody): Call<ResponseBody>

    //修改论坛
    @POST("temp/api/forum/updateTeachForum")
    fun updateForumTask(@Body body: RequestBody): Call<ResponseBody>

    //删除论坛
    @FormUrlEncoded
    @POST("temp/api/forum/deleteForumInfo")
    fun deleteForumTask(@Field("forumId") lectureId: String): Call<ResponseBody>

    //论坛回复状态
    @POST("temp/api/forum/submitReply")
    fun attendByForum(@Body body: RequestBody): Call<ResponseBody>

    //论坛添加人员
    @POST("temp/api/forum/taskUserList")
    fun requestForumAddPerson(@Body requestBody: RequestBody): Call<BaseResult<BasePageResult<ArrayList<Person>>>>

    //论坛详情
    @FormUrlEncoded
    @POST("temp/api/forum/getForumInfoById")
    fun requestForumDetail(@Field("forumId") taskId: Int?): Call<BaseResult<TeachingTaskBean>>

    //病例回复状态
    @POST("temp/api/case/submitReply")
    fun attendByMedicalHis(@Body body: RequestBody): Call<ResponseBody>

    //添加技能考核
    @POST("temp/api/skill/save")
    fun addSkillExam(@Body body: RequestBody): Call<ResponseBody>

    //删除技能考核
    @FormUrlEncoded
    @POST("temp/api/skill/delete")
    fun deleteSkillExamItem(@Field("skillId") skillId: Int?): Call<ResponseBody>

    //修改技能考核
    @POST("temp/api/skill/update")
    fun editSkillExam(@Body body: RequestBody): Call<ResponseBody>

    //技能考核详情
    @FormUrlEncoded
    @POST("temp/api/skill/getSkillInfo")
    fun requestSkillExamDetail(@Field("skillId") taskId: Int?): Call<BaseResult<SkillExamBean>>

    //技能考核回复
    @POST("temp/api/skill/submitReply")
    fun replySkillExamTask(@Body body: RequestBody): Call<ResponseBody>

    //技能考核人员回复
    @POST("temp/api/skill/studentEvaluateComplete")
    fun requestSkillExamResultByStu(@Body body: RequestBody): Call<BaseResult<ArrayList<SkillUserBean>>>

    //显示提交按钮
    @FormUrlEncoded
    @POST("temp/api/skillUserEvaluate/getUserEvaluateList")
    fun requestSkillEvaluateTypeByStu(@Field("userId") userId: Int?, @Field("taskId") taskId: Int?): Call<BaseResult<StuSkillExamBean>>

    //获取单个选项的数据
    @FormUrlEncoded
    @POST("temp/api/skillUserEvaluate/UserEvaluateList")
    fun requestOptionSkillEvaluate(@Field("userId") userId: Int?, @Field("taskId") taskId: Int?): Call<BaseResult<BasePageResult<ArrayList<SkillOption>>>>

    //保存单个选项的数据
    @POST("temp/api/skillUserEvaluate/saveEvaluateList")
    fun requestSkillEvaluateSubmit(@Body body: RequestBody): Call<BaseResult<String>>

    //清空单个选项的数据
    @FormUrlEncoded
    @POST("temp/api/skillUserEvaluate/UserEvaluateEmpty")
    fun clearSkillOptionScore(@Field("id") optionId: Int?): Call<ResponseBody>

    //提交全部单个选项的数据
    @POST("temp/api/skillUserEvaluate/evaluateComplete")
    fun submitSkillOptionScore(@Body body: RequestBody): Call<ResponseBody>

    //获取选项考核树
    @FormUrlEncoded
    @POST("temp/api/skillUserEvaluate/UserEvaluateTemplateList")
    fun requestSkillEvaluateTree(@Field("id") id: Int?): Call<BaseResult<EvaluateBaseTreeBean>>

    //理论考核详情
    @FormUrlEncoded
    @POST("temp/teach/exam/getExamInfo")
    fun requestTheoryTest(@Field("examTaskId") taskId: Int?): Call<BaseResult<SkillExamBean>>

    //出科考核详情
    @FormUrlEncoded
    @POST("temp/teach/exam/getExamInfo")
    fun requestOutDeptDetail(@Field("examTaskId") taskId: Int?): Call<BaseResult<TeachingTaskBean>>

    //讲座回复统计
    @GET("temp/api/lecture/confimList/{id}")
    fun requestReplyStatistical(@Path("id") taskId: String): Call<BaseResult<TeachingTaskBean>>

    //论坛回复统计
    @FormUrlEncoded
    @POST("temp/api/forum/confirmList")
    fun requestReplyStatisticalByForum(@Field("id") taskId: String): Call<BaseResult<TeachingTaskBean>>

    //教学检查Student
    @POST("temp/api/patrol/studentList")
    fun getTeachTaskListByStu(@Body body: RequestBody): Call<BaseResult<BasePageResult<ArrayList<TeachingTaskBean>>>>

    //教学检查recorder
    @POST("temp/api/patrol/list")
    fun getTeachTaskList(@Body body: RequestBody): Call<BaseResult<BasePageResult<ArrayList<TeachingTaskBean>>>>

    //论坛Student
    @POST("temp/api/forum/studentList")
    fun getForumTaskListByStu(@Body body: RequestBody): Call<BaseResult<BasePageResult<ArrayList<TeachingTaskBean>>>>

    //论坛recorder
    @POST("temp/api/forum/list")
    fun getForumTaskList(@Body body: RequestBody): Call<BaseResult<BasePageResult<ArrayList<TeachingTaskBean>>>>

    //病例Student
    @POST("temp/api/case/studentList")
    fun getDiseaseHisGatherListByStu(@Body body: RequestBody): Call<ResponseBody>

    //病例Recorder
    @POST("temp/api/case/list")
    fun getDiseaseHisGatherList(@Body body: RequestBody): Call<ResponseBody>

    //讲座Student
    @POST("temp/api/lecture/studentList")
    fun getLectureTaskListByStu(@Body body: RequestBody): Call<BaseResult<BasePageResult<ArrayList<TeachingTaskBean>>>>

    //讲座recorder
    @POST("temp/api/lecture/list")
    fun getLectureTaskList(@Body body: RequestBody): Call<BaseResult<BasePageResult<ArrayList<TeachingTaskBean>>>>

    //技能考核Student
    @POST("temp/api/skill/studentList")
    fun getSkillExamListByStudent(@Body body: RequestBody): Call<BaseResult<BasePageResult<ArrayList<SkillExamBean>>>>

    //技能考核recorder
    @POST("temp/api/skill/list")
    fun getSkillExamList(@Body body: RequestBody): Call<BaseResult<BasePageResult<ArrayList<SkillExamBean>>>>

    //科室准入申请
    @POST("temp/teachEntranceEducation/list")
    fun requestEnterDeptListByTeacher(@Body body: RequestBody): Call<BaseResult<BasePageResult<ArrayList<TeachingTaskBean>>>>

    //科室准入Student
    @POST("temp/teachEntranceEducation/studentList")
    fun requestEnterDeptListByStu(@Body body: RequestBody): Call<BaseResult<BasePageResult<ArrayList<TeachingTaskBean>>>>

    //科室准入招收人员
    @POST("temp/teachEntranceEducation/taskUserList")
    fun requestEnterDeptPerson(@Body body: RequestBody): Call<BaseResult<BasePageResult<ArrayList<Person>>>>

    //添加科室准入
    @POST("temp/teachEntranceEducation/addEntrance")
    fun addEnterDeptTask(@Body body: RequestBody): Call<ResponseBody>

    //修改科室准入
    @POST("temp/teachEntranceEducation/updateLectureInfo")
    fun updateEnterDeptTask(@Body body: RequestBody): Call<ResponseBody>

    //删除科室准入
    @FormUrlEncoded
    @POST("temp/teachEntranceEducation/delectEntrance")
    fun deleteEnterDept(@Field("entranceId") entranceId: String): Call<ResponseBody>

    //搜索科室准入详情
    @FormUrlEncoded
    @POST("temp/teachEntranceEducation/getEntranceInfoById")
    fun searchEnterDeptDetail(@Field("entranceId") entranceId: Int?): Call<BaseResult<TeachingTaskBean>>

    //获取教学活动记录审批流程
    @FormUrlEncoded
    @POST("temp/api/activityInfoList")
    fun requestTeachApproveTeachRecord(@Field("taskId") taskId: Int, @Field("activityType") activityType: Int?): Call<BaseResult<ArrayList<TeachRecordTemplateBean>>>

    //审批操作
    @FormUrlEncoded
    @POST("temp/api/approvalUserSubmit")
    fun requestTeachRecordApprove(@Field("taskId") taskId: Int, @Field("isApproval") isApproval: Int, @Field("activityType") activityType: Int?): Call<BaseResult<String>>

    //获取教学活动记录数据
    @FormUrlEncoded
    @POST("temp/api/activityFileAppList")
    fun requestTeachDataList(@Field("taskId") taskId: Int, @Field("activityType") activityType: Int?): Call<BaseResult<TeachDocumentBean>>

    //获取教学记录列表详情
    @FormUrlEncoded
    @POST("temp/api/getStudentTypeList")
    fun requestTeachRecorderList(@Field("taskId") taskId: Int, @Field("activityType") activityType: Int?): Call<BaseResult<TeachRecorderBean>>

    //获取病例书写结果
    @POST("temp/api/case/getWriteCollectInfoList")
    fun getWritingResult(@Body body: RequestBody): Call<BaseResult<MedicalWritingResultEntity>>

    //对教学记录列表的考评
    @POST("temp/api/appraisal/task/evaluateSingleSubmit")
    fun requestSkillEvaluateTableSubmit(@Body body: RequestBody): Call<BaseResult<String>>

    //对教学记录第一步数据获取
    @GET("temp/api/appraisal/task/goEvaluate")
    fun requestSkillEvaluateTree(@Query("Id") id: Int?, @Query("templateId") templateId: Int?): Call<BaseResult<SkillTableEvaluateBean>>

    //查看教学记录详情
    @POST("temp/api/skillUserEvaluate/studentEvaluateInfo")
    fun requestSkillEvaluateTreeRecord(@Body body: RequestBody): Call<BaseResult<SkillTableEvaluateBean>>

    //获取考核内容模板列表
    @POST("temp/api/templateList/getTemplateListBySubjectId")
    fun requestExamContentList(@Body body: RequestBody): Call<BaseResult<ArrayList<ExamContentBean>>>

    //技能考核修改人员
    @POST("temp/api/skill/getSkillUserOperateInfo")
    fun changePersonList(@Body body: RequestBody): Call<BaseResult<ArrayList<SkillUserBean>>>

    //上一页添加考核
    @POST("temp/api/templateList/getOperationTypeByStatus")
    fun requestFirstLevelSkillContent(): Call<BaseResult<ArrayList<FirstSkillExamContentBean>>>

    //获取实习计划
    @POST("temp/complete/getInternshipProgram")
    fun requestTeachPlan(): Call<BaseResult<TeachingPlanBean>>


    /**
     * First step of the activity-approval flow. It fetches the approval item that applies to the
     * role described in the body and returns it as TeachApproveItemBean. The body's role and
     * activity identifiers decide which item comes back, so a body built for one role cannot be
     * reused unchanged for another.
     */
    @POST("temp/api/activityApproval/getApprovalItemByRole")
    fun requestTeachApproveItem(@Body body: RequestBody): Call<BaseResult<TeachApproveItemBean>>

    /**
     * Returns the same TeachApproveItemBean model as requestTeachApproveItem, so one parsing path
     * can serve both. The request goes to the mac/macApprovalWait module, not temp/api. Which item
     * the server returns depends entirely on the caller's body.
     */
    @POST("mac/macApprovalWait/getRefuseItem")
    fun requestTeachApprovalItemToDone(@Body body: RequestBody): Call<BaseResult<TeachApproveItemBean>>

    /**
     * Paged listing of activity approvals. The page and filter fields go in the body, and the
     * items come back inside BasePageResult. A caller loading more pages sends a new body for each
     * page and appends the TeachActApproveBean entries itself. Each call also needs a fresh Call,
     * since a Retrofit Call cannot be executed twice.
     */
    @POST("temp/api/activityApproval/list")
    fun requestTeachActApproveList(@Body body: RequestBody): Call<BaseResult<BasePageResult<ArrayList<TeachActApproveBean>>>>

    /**
     * The header tab data arrives as a BaseResult whose payload is a single String, not a typed
     * list. Any structure inside that string has to be parsed by the caller after the converter
     * has unwrapped BaseResult.
     */
    @POST("teach/activity/temp/getActivityHeadList")
    fun requestTeachActHeaderTabType(@Body body: RequestBody): Call<BaseResult<String>>

    /**
     * Lists the files attached to an activity as ImageBean entries. This is the same model the
     * video-limit call returns, so the same view code can render both. Which activity's files come
     * back is decided by the identifiers in the body.
     */
    @POST("temp/api/activityFileList")
    fun requestTeachActDocument(@Body body: RequestBody): Call<BaseResult<ArrayList<ImageBean>>>

    /**
     * Submits teaching documents with a RequestBody, not multipart. Files are therefore not
     * uploaded by this call itself: the body carries whatever the caller assembled. The server's
     * answer is a BaseResult holding a String payload.
     */
    @POST("temp/api/appActivityFile")
    fun requestSubmitTeachDocument(@Body body: RequestBody): Call<BaseResult<String>>

    /**
     * Sends the approver's decision for an activity, with the decision fields carried in the body.
     * The returned BaseResult<String> is the only confirmation the caller gets, so a screen should
     * refresh the approval list or the process record only after checking that result.
     */
    @POST("temp/api/activityApproval/approval")
    fun requestTeachActApproveStatus(@Body body: RequestBody): Call<BaseResult<String>>

    /**
     * Fetches the approval process history as a list of ProgressItem, suitable for a step or
     * timeline view. The list is not paged, so the whole history for the activity in the body
     * arrives in one response.
     */
    @POST("temp/api/activityApproval/processList")
    fun requestTeachActApproveRecordList(@Body body: RequestBody): Call<BaseResult<ArrayList<ProgressItem>>>

    /**
     * GET with no parameters that returns the teaching roles for the hospital resolved on the
     * server side. The result type is a read-only Kotlin List of RoleBean. Callers that need to
     * add or remove entries must copy it into a mutable list first.
     */
    @GET("auth/role/getTeachRoleListByHosId")
    fun getPositionList(): Call<BaseResult<List<RoleBean>>>

    /**
     * Same shape as getPositionList, but it reads the management roles from a separate endpoint.
     * Both lists use RoleBean, so one adapter can show either list, and the caller decides which
     * set to request.
     */
    @GET("auth/role/getManageRoleListByHosId")
    fun getTeachManagerPositionList(): Call<BaseResult<List<RoleBean>>>

    //院级无纸化获取参加人员
    @POST("temp/teachHosActivity/getExamTaskDetails")
    fun requestPersonByHosActivitySkillExam(@Body body: RequestBody): Call<BaseResult<BasePageResult<BasePageResult<ArrayList<SkillExamPersonBean>>>>>

    //院级无纸化技能考核学生
    @POST("temp/teachHosActivity/hos/studentList")
    fun getHosActivityByStuList2(@Body body: RequestBody): Call<BaseResult<BasePageResult<ArrayList<TeachingTaskBean>>>>

    //院级无纸化技能考核
    @POST("temp/teachHosActivity/hos/studentList")
    fun getHosActivityByStuList(@Body body: RequestBody): Call<BaseResult<BasePageResult<ArrayList<SkillExamBean>>>>

    //院级无纸化技能考核
    @POST("temp/teachHosActivity/hos/ActivityList")
    fun getHosActivityList2(@Body body: RequestBody): Call<BaseResult<BasePageResult<ArrayList<TeachingTaskBean>>>>

    //删除院级无纸化活动
    @FormUrlEncoded
    @POST("temp/teachHosActivity/deleteHosActivity")
    fun deleteHosActivity(@Field("id") patrolId: String?): Call<ResponseBody>

    //院级无纸化技能考核
    @POST("temp/teachHosActivity/hos/ActivityList")
    fun getHosActivityList(@Body body: RequestBody): Call<BaseResult<BasePageResult<ArrayList<SkillExamBean>>>>

    //院级无纸化活动详情
    @FormUrlEncoded
    @POST("temp/teachHosActivity/getHosActivityInfo")
    fun requestHosActivityDetail(@Field("id") taskId: Int?): Call<BaseResult<TeachingTaskBean>>

    //院级无纸化活动详情
    @FormUrlEncoded
    @POST("temp/teachHosActivity/getHosActivityInfo")
    fun requestHosActivityDetail2(@Field("id") taskId: Int?): Call<BaseResult<SkillExamBean>>


    //获取病例详情
    @FormUrlEncoded
    @POST("temp/api/case/getTeachCaseInfoById")
    fun requestMedicalWritingDetail(@Field("id") taskId: Int?): Call<BaseResult<TeachingTaskBean>>

    //获取收集模板
    @GET("temp/teach/collect/getActivityCollectTemplate/{type}")
    fun requestMedicalWriting(@Path("type") type: Int): Call<BaseResult<BaseMedicalWritingEntity>>

    //对于教学记录的提交修改
    @POST("temp/api/case/addWriteConllect")
    fun addMedicalWriting(@Body body: RequestBody): Call<ResponseBody>

    //病例收集评价
    @POST("temp/api/case/evaluationCaseCollect")
    fun addMedicalEvaluate(@Body body: RequestBody): Call<ResponseBody>

    //对于离线活动学生填写和显示的内容
    @FormUrlEncoded
    @POST("temp/api/case/getStudentTeachContent")
    fun requestOffLineSubmitContent(@Field("caseId") caseId: Int?): Call<ResponseBody>

    //对于离线活动学生填写和显示的内容提交
    @POST("temp/api/case/submitTeachCaseContent")
    fun uploadDiseaseContentAndImage(@Body body: RequestBody): Call<ResponseBody>

    //学生从一级页面跳过去
    @FormUrlEncoded
    @POST("temp/api/skill/getManagementListApp")
    fun requestAddSkillExamDept(@Field("extraField") extraField: Int): Call<BaseResult<ArrayList<SkillExamBean>>>

    //获取参加人员
    @POST("temp/api/activityUser")
    fun requestAttendPerson(@Body body: RequestBody): Call<BaseResult<AttendPersonBean>>


    //根据请假时间获取学生请假信息
    @POST("approval/leaveStu/getStuLeaveByTimeIds")
    fun requestAttendStuLeave(@Body body: RequestBody): Call<BaseResult<ArrayList<AttendStuLeaveBean>>>


    //获取评价人员列表
    @POST("temp/evaluation/task/evaluateTeachList")
    fun requestEvaluateTeacher(@Body requestBody: RequestBody): Call<BaseResult<BasePageResult<ArrayList<EvaluateTeacherBean>>>>

    //获取评价内容
    @POST("temp/evaluation/task/getEvaluateTaskContent")
    fun requestEvaluateTeacherData(@Body body: RequestBody): Call<BaseResult<EvaluateBaseTreeBean>>


    //获取评价人员列表
    @POST("temp/evaluation/task/evaluateStudentTeachList")
    fun requestEvaluateTeacherByStu(@Body body: RequestBody): Call<BaseResult<BasePageResult<ArrayList<EvaluateTeacherBean>>>>

    //学生评价带教老师列表
    @POST("temp/evaluation/task/evaluateTeachInfo")
    fun evaluateTeacherByStudentList(@Body requestBody: RequestBody): Call<BaseResult<BasePageResult<ArrayList<Person>>>>

    //带教老师评价学生列表
    @POST("temp/evaluation/task/evaluateStudentInfo")
    fun evaluateStudentByTeacherList(@Body requestBody: RequestBody): Call<BaseResult<BasePageResult<ArrayList<Person>>>>

    //课程签到列表
    @POST("probActivity/teachHosActivity/getSignList")
    fun requestSignListByCourse(@Body body: RequestBody): Call<BaseResult<BasePageResult<ArrayList<SkillExamPersonBean>>>>

    //院级无纸化签到列表2
    @POST("temp/teachHosActivity/getSignList")
    fun requestSignStatisByHosActivityList2(@Body body: RequestBody): Call<BaseResult<BasePageResult<ArrayList<SkillExamPersonBean>>>>

    //清空院级无纸化评分
    @FormUrlEncoded
    @POST("temp/teachHosActivity/userEvaluateEmpty")
    fun clearHosActivitySumScore(@Field("id") id: Int?): Call<ResponseBody>

    //获取评价科室列表
    @POST("temp/evaluation/task/evaluateDeptList")
    fun requestEvaluateDept(@Body requestBody: RequestBody): Call<BaseResult<BasePageResult<ArrayList<EvaluateTeacherBean>>>>

    //获取评价人员列表
    @POST("temp/evaluation/task/evaluateTeachStudentList")
    fun requestTeacherEvaluateStu(@Body requestBody: RequestBody): Call<BaseResult<BasePageResult<ArrayList<EvaluateTeacherBean>>>>

    //获取学生评价列表
    @POST("temp/evaluation/task/evaluateStudentList")
    fun requestTeacherToStuByAdmin(@Body requestBody: RequestBody): Call<BaseResult<BasePageResult<ArrayList<EvaluateTeacherBean>>>>

    //科室学习培训名称搜索学生
    @POST("rotation/api/enter/getAppDeptList")
    fun requestStuByThreeDept(@Body body: RequestBody): Call<BaseResult<StudentIdentifyBean>>

    /*****************************理论考核部分*****************************************/

    //添加理论考试
    @POST("temp/teach/exam/addExamInfo")
    fun addTheoryTask(@Body body: RequestBody): Call<ResponseBody>

    //添加理论考试
    @POST("temp/teach/exam/addExamInfo")
    fun addTheoryExam(@Body body: RequestBody): Call<ResponseBody>

    //修改理论考试
    @POST("temp/teach/exam/editExamInfo")
    fun editTheoryTask(@Body body: RequestBody): Call<ResponseBody>

    //修改理论考试
    @POST("temp/teach/exam/editExamInfo")
    fun editTheoryExam(@Body body: RequestBody): Call<ResponseBody>

    //删除理论考试
    @FormUrlEncoded
    @POST("temp/teach/exam/delect")
    fun deleteTheoryTest(@Field("examTaskId") examTaskId: String?): Call<ResponseBody>

    //删除理论考试
    @FormUrlEncoded
    @POST("temp/teach/exam/delect")
    fun deleteTheoryExamItem(@Field("examTaskId") skillId: Int?): Call<ResponseBody>

    //理论考核学生
    @POST("temp/teach/exam/studentList")
    fun getTheoryTestListByStu(@Body body: RequestBody): Call<BaseResult<BasePageResult<ArrayList<SkillExamBean>>>>

    //理论考试列表
    @POST("temp/teach/exam/list")
    fun getTheoryTestList(@Body body: RequestBody): Call<BaseResult<BasePageResult<ArrayList<SkillExamBean>>>>

    //理论考核添加人员
    @POST("temp/teach/exam/getSkillUser")
    fun requestPersonByTheoryExam(@Body requestBody: RequestBody): Call<BaseResult<BasePageResult<ArrayList<SkillExamPersonBean>>>>

    //获取学生个人考核（0通过1不通过2未考试）
    @FormUrlEncoded
    @POST("temp/teach/exam/getExamUserInfo")
    fun getStudentSelfScore(@Field("taskId") taskId: String): Call<BaseResult<Person>>

    //提交学生考核成绩
    @POST("temp/teach/exam/submitApp/examTaskScore")
    fun submitStudentScore(@Body body: RequestBody): Call<ResponseBody>

    //理论考核学生上传解题过程
    @POST("temp/teach/exam/submitTeachContent")
    fun submitRecordTheory(@Body body: RequestBody): Call<ResponseBody>

    //录入考评
    @POST("temp/teach/exam/scoreEntry")
    fun uploadTheoryScoreContent(@Body body: RequestBody): Call<ResponseBody>


    //技能考核添加人员
    @POST("temp/api/skill/getSkillUser")
    fun requestPersonBySkillExam(@Body requestBody: RequestBody): Call<BaseResult<BasePageResult<ArrayList<SkillExamPersonBean>>>>

    //技能考核上传教学内容
    @POST("temp/api/skill/submitTeachContent")
    fun submitRecordSkillExam(@Body body: RequestBody): Call<ResponseBody>

    //技能考核提交分数
    @POST("temp/api/skill/evaluateComplete")
    fun submitSkillExamEvaluateSumScore(@Body body: RequestBody): Call<ResponseBody>

    //技能考核清空分数
    @FormUrlEncoded
    @POST("temp/api/skill/UserEvaluateEmpty")
    fun clearOnlySumScoreBySkill(@Field("id") id: Int?): Call<ResponseBody>

    //理论考核清空分数
    @FormUrlEncoded
    @POST("temp/teach/exam/UserEvaluateEmpty")
    fun clearOnlySumScoreByTheory(@Field("id") id: Int?): Call<ResponseBody>

    //录入考评（技能考核）
    @POST("temp/api/skill/scoreEntry")
    fun uploadExamScoreContent(@Body body: RequestBody): Call<ResponseBody>

    //提交评价
    @POST("temp/evaluation/task/evaluateTeachComplete")
    fun submitEvaluateTeacherSumScore(@Body requestBody: RequestBody): Call<ResponseBody>


    //提交评价
    @POST("temp/evaluation/task/evaluateStudentComplete")
    fun submitTeacherEvaluateStuSumScore(@Body requestBody: RequestBody): Call<ResponseBody>

    //提交综合评分
    @POST("temp/evaluation/task/evaluateDeptComplete")
    fun submitStuToDeptSumScore(@Body requestBody: RequestBody): Call<ResponseBody>

    //院级无纸化录入考评
    @POST("temp/teachHosActivity/scoreEntry")
    fun uploadHosActivityScoreContent(@Body body: RequestBody): Call<ResponseBody>


    //院级无纸化上传教学内容
    @POST("temp/teachHosActivity/submitTeachContent")
    fun uploadTeachRecordByHosActivity(@Body body: RequestBody): Call<ResponseBody>

    //科室准入上传教学内容
    @POST("temp/teachEntranceEducation/submitTeachEntranceContent")
    fun uploadTeachRecordByEnterDept(@Body body: RequestBody): Call<ResponseBody>

    //*****************************论坛部分*****************************************//*
    //提交论坛表单内容
    @POST("temp/api/forum/submitTeachForumContent")
    fun uploadForumContentAndImage(@Body body: RequestBody): Call<ResponseBody>

    //提交讲座表单内容
    @POST("temp/api/lecture/submitTeachLectureContent")
    fun uploadLectureContentAndImage(@Body body: RequestBody): Call<ResponseBody>

    //添加病例收集和教学检查
    @POST("temp/api/case/add")
    fun addDiseaseHisGatherList(@Body body: RequestBody): Call<ResponseBody>

    //修改病例收集和教学检查
    @POST("temp/api/case/updateCaseInfo")
    fun updateDiseaseHisGather(@Body body: RequestBody): Call<ResponseBody>

    //删除病例收集和教学检查
    @FormUrlEncoded
    @POST("temp/api/case/delectCaseInfo")
    fun deleteDiseaseHisGatherList(@Field("caseId") caseId: String): Call<ResponseBody>

    //提交病例书写
    @POST("temp/api/case/writeConllectCompleted")
    fun submitLastMedicalWriting(@Body body: RequestBody): Call<ResponseBody>


    //对于教学记录的提交修改
    @POST("temp/api/case/sumbitTeachContent")
    @FormUrlEncoded
    fun offlineMedical(@Field("caseId") caseId: Int?, @Field("url") url: String): Call<ResponseBody>

    /**
     * Form-encoded score entry for an offline case. The annotation order after POST does not
     * matter to Retrofit. Calling offlineMedicalEvaluate(12, "34", "90") sends
     * caseId=12&userId=34&score=90. With a null caseId, that pair is dropped and only
     * userId=34&score=90 is sent. userId and score are non-null Strings, so they are always
     * present, even when empty.
     */
    @POST("temp/api/case/submitScore")
    @FormUrlEncoded
    fun offlineMedicalEvaluate(@Field("caseId") caseId: Int?, @Field("userId") userId: String, @Field("score") score: String): Call<ResponseBody>

    //是否允许评价
    @POST("temp/api/isCheckEvaluateContent")
    fun checkEvaluateStatus(@Body body: RequestBody): Call<ResponseBody>

    //是否已经上传教学记录与审批状态
    @POST("temp/teach/activity/getActivityRecordInfoStatus")
    @FormUrlEncoded
    fun checkRecordInfoStatus(@Field("type") activityId: Int): Call<BaseResult<Int>>

}
