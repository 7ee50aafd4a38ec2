/*
 * Declares the Retrofit service interface the app uses to reach its backend: each method maps one
 * HTTP endpoint, which is resolved against the base URL of the Retrofit instance that builds it,
 * unless the method carries an absolute URL. A caller gets an implementation from Retrofit, calls
 * a method to obtain a Call, and then executes or enqueues it; no request is sent before that.
 * Typed replies are wrapped in BaseResult, sometimes around BasePageResult for paged lists.
 * Methods returning ResponseBody leave parsing to the caller. Arguments travel as form fields,
 * query parameters, path segments, multipart parts or a RequestBody the caller has already built.
 */
package com.ek.commenlib.api

import com.ek.commenlib.model.BasePageResult
import com.ek.commenlib.model.CityBean
import com.ek.commenlib.model.CourseStarEvaluateBean
import com.ek.commenlib.model.EvaluateResultStar
import com.ek.commenlib.model.ExaminerNumBean
import com.ek.commenlib.model.GeoFenceBean
import com.ek.commenlib.model.HospitalData
import com.ek.commenlib.model.JiaoYanShiBean
import com.ek.commenlib.model.LoginResult
import com.ek.commenlib.model.NoticeBean
import com.ek.commenlib.model.PersonGroupType
import com.ek.commenlib.model.QrCodeBean
import com.ek.commenlib.model.RecommendBean
import com.ek.commenlib.model.RoleBean
import com.ek.commenlib.model.SignBean
import com.ek.commenlib.model.StuSelfInfoBean
import com.ek.commenlib.model.StudentInfoBean
import com.ek.commenlib.model.StudentTypeBean
import com.ek.commenlib.model.StudyDirectionData
import com.ek.commenlib.model.UserCriteriaBean
import com.ek.commenlib.model.UserSettingInfoBean
import com.ek.commenlib.selectperson.model.DeptAndPersonBean
import com.ek.databaselib.model.KeShiBean
import com.ek.databaselib.model.Person
import com.ek.lcsxs.modellib.model.CompleteInfoData
import com.ek.lcsxs.modellib.model.ImageBean
import com.ek.lcsxs.modellib.model.furtherStudy.FurStudyBatchBean
import com.ek.lcsxs.modellib.model.furtherStudy.UnitSelectBean
import com.ek.lcsxs.modellib.model.performance.PerformanceProjectBean
import com.ek.lcsxs.modellib.model.teachActivity.DiagnosisBean

import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.ResponseBody

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.HeaderMap
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Streaming
import retrofit2.http.Url

/**
 * Retrofit builds this implementation at runtime from the annotations, so a bad annotation
 * combination throws when that method is first invoked, not at compile time. Each returned Call
 * can run only once; clone it to repeat a request. Relative paths here have no leading slash, so
 * they are appended to the base URL's own path rather than replacing it.
 */
interface CommenApi {
    /*通用Api*/

    //下载文件
    @GET
    @Streaming
    fun downloadFile(@Url url: String): Call<ResponseBody>

    //上传图片
    @Multipart
    @POST("auth/hospital/uploadFile")
    fun uploadImage(@Part body: MultipartBody.Part): Call<BaseResult<String>>

    /**
     * Takes the same kind of prebuilt part as uploadImage but decodes the result data as an
     * ImageBean instead of a String. Retrofit adds a MultipartBody.Part as is, so the part must
     * already carry its own form name and filename.
     */
    @Multipart
    @POST("temp/api/lecture/uploadFile")
    fun uploadFormatImage(@Part body: MultipartBody.Part): Call<BaseResult<ImageBean>>

    /**
     * Same multipart form as uploadImage, with the result also read as a String; only the path
     * differs.
     */
    @Multipart
    @POST("approval/leaveStu/uploadFile")
    fun uploadImageFileToLeave(@Part body: MultipartBody.Part): Call<BaseResult<String>>

    //上传头像
    @Multipart
    @POST("auth/api/uploadIcon")
    fun uploadAvatar(@Part body: MultipartBody.Part): Call<ResponseBody>

    //上传核酸检测信息及图片
    @Multipart
    @POST("user/api/hosUserHealth/uploadNucleicAcid")
    fun uploadImageAndParams(
            @Part id: MultipartBody.Part?,
            @Part temperature: MultipartBody.Part?,
            @Part type: MultipartBody.Part?,
            @Part result: MultipartBody.Part?,
            @Part samplingDate: MultipartBody.Part?,
            @Part city: MultipartBody.Part?,
            @Part address: MultipartBody.Part?,
            @Part positive: MultipartBody.Part?,
            @Part file: MultipartBody.Part
    ): Call<ResponseBody>

    @POST("base/college/getSysCollegeList")
    fun searchCollegeList(@Body body: RequestBody): Call<BaseResult<ArrayList<JiaoYanShiBean>>>

    /**
     * 角色
     */
    @GET("auth/role/getTeachRoleListByHosId")
    fun getPositionList(): Call<BaseResult<List<RoleBean>>>

    /**
     * 教学管理角色
     */
    @GET("auth/role/getManageRoleListByHosId")
    fun getTeachManagerPositionList(): Call<BaseResult<List<RoleBean>>>

    //获取专科下所有科室
    @GET("auth/dept/getDeptListByHosDis/{hosDisId}")
    fun getDeptByHosId(@Path("hosDisId") hosDisId: String): Call<BaseResult<ArrayList<KeShiBean>>>

    //获取角色下所有科室
    @GET("auth/role/getDeptsByRoleId/{roleId}")
    fun getDeptList(@Path("roleId") roleId: Int): Call<BaseResult<ArrayList<KeShiBean>>>

    //获取科室及人员
    @GET("auth/dept/getDeptUserTree")
    fun getDepartAndUserList(): Call<BaseResult<ArrayList<KeShiBean>>>

    /**
     * Shares its path with requestDeptListByTeachPlan. The two differ only in declaring the page
     * content as List or ArrayList, so the same request body works for either.
     */
    @POST("auth/dept/getDeptActivityPlan")
    fun getDepartList(@Body body: RequestBody): Call<BaseResult<BasePageResult<List<KeShiBean>>>>


    @GET("auth/api/subject/getSpecialSubjectList")
    fun getSubjectList(): Call<BaseResult<List<KeShiBean>>>

    @GET("auth/api/tutor/infoComplete")
    fun infoComplete(): Call<BaseResult<CompleteInfoData>>

    //返回推荐人员列表
    @POST("temp/api/recommenders")
    fun recommendPerson(@Body body: RequestBody): Call<BaseResult<ArrayList<RecommendBean>>>

    /**
     * The method only posts a body the caller has prepared and does no scanning itself; the reply
     * data is read as a SignBean.
     */
    @POST("temp/api/sign")
    fun scanQrCode(@Body body: RequestBody): Call<BaseResult<SignBean>>

    //签到统计
    @POST("temp/api/activityUserInfo")
    fun getSignStatistical(@Body body: RequestBody): Call<BaseResult<ArrayList<Person>>>

    //扫码确认登录
    @POST("system/api/confirmLogin")
    fun requestConfirmLogin(@Body body: RequestBody): Call<BaseResult<LoginResult>>

    /** 获取二维码 */
    @FormUrlEncoded
    @POST("prob/api/course/getQrCode")
    fun requestCourseQrCode(
            @Field("courseId") courseId : Int?//int  课程id
    ) : Call<BaseResult<QrCodeBean>>

    /** 通过课程id返回星级评估结果*/
    @FormUrlEncoded
    @POST("prob/probEvaluate/getEvaluateSimple")
    fun requestCourseStarEvaluate(
            @Field("courseId") courseId : Int? // int 无 课程id
    ) : Call<BaseResult<CourseStarEvaluateBean>>

    /** 课程评估列表详情*/
    @FormUrlEncoded
    @POST("prob/api/course/getEvaluate")
    fun requestCourseEvaluateList(
            @Field("courseId") courseId : Int?// int 用 课程id
    ) : Call<BaseResult<ArrayList<CourseStarEvaluateBean>>>

    /** 课程评估结果详情*/
    @POST("prob/api/course/getEvaluateInfo")
    fun requestCourseEvaluateDetail(
            @Body body: RequestBody
    ) : Call<BaseResult<ArrayList<CourseStarEvaluateBean>>>

    /** 课程评估签到签退*/
    @POST("prob/api/course/analysisQrcode")
    fun signInOrSignOutForCourse(
            @Body body: RequestBody
    ) : Call<BaseResult<SignBean>>

    /** 提交课程评估*/
    @POST("prob/api/app/course/evaluate")
    fun submitCourseEvaluateList(@Body body: RequestBody): Call<ResponseBody>

    /** 提交课程过程评估*/
    @POST("prob/probEvaluate/evaluateSimple")
    fun submitCourseProcessEvaluate(@Body body: RequestBody): Call<ResponseBody>

    /**
     * userId is non-null, so the form always contains that field, URL-encoded; for example, "42"
     * produces the body userId=42.
     */
    @FormUrlEncoded
    @POST("user/hosUserStudent/info")
    fun getStudentInfo(@Field("userId") userId: String): Call<BaseResult<StudentInfoBean>>

    //获取管理科室列表，extraField 默认为 "3"
    @FormUrlEncoded
    @POST("auth/api/manage/getManagementList")
    fun requestTeachingOffice(@Field("extraField") extraField : String = "3"): Call<BaseResult<ArrayList<KeShiBean>>>

    /** 按名称搜索管理科室*/
    @FormUrlEncoded
    @POST("auth/api/manage/selectManageList")
    fun requestDept(
            @Field("manageName") searchKey : String? //String
    ) :Call<BaseResult<ArrayList<DeptAndPersonBean>>>

    /** 兼职带教分配科室查询人员*/
    @POST("auth/api/manage/subListFilterByUser")
    fun requestDeptAndPerson(@Body body: RequestBody): Call<BaseResult<DeptAndPersonBean>>

    /**
     * Same endpoint, body type and result type as requestDeptAndPerson, so the two send identical
     * requests.
     */
    @POST("auth/api/manage/subListFilterByUser")
    fun requestExaminerList(@Body body: RequestBody): Call<BaseResult<DeptAndPersonBean>>

    /**
     * Overloaded with the next method. An Int? argument selects this parentId lookup, and a
     * String? selects the name search on managementDept. A bare null literal matches both
     * overloads and does not compile, so it must be typed, as in null as Int?. A null parentId
     * drops the field and posts an empty form.
     */
    @FormUrlEncoded
    @POST("auth/api/manage/getSkillAssessType")
    fun requestExamPaperCategory(@Field("parentId") parentId: Int?): Call<BaseResult<DeptAndPersonBean>>

    /**
     * This name-search overload returns a list, while the Int? overload returns a single
     * DeptAndPersonBean.
     */
    @FormUrlEncoded
    @POST("auth/api/manage/managementDept")
    fun requestExamPaperCategory(@Field("managementName") searchKey: String?): Call<BaseResult<ArrayList<DeptAndPersonBean>>>

    /**
     * This method and requestSkillExaminerList both decode into ExaminerNumBean but post to
     * different personnel paths.
     */
    @POST("temp/api/personnel/getList")
    fun requestExaminerNum(@Body body: RequestBody): Call<BaseResult<ExaminerNumBean>>

    @POST("temp/api/personnel/getPersonnelList")
    fun requestSkillExaminerList(@Body body: RequestBody): Call<BaseResult<ExaminerNumBean>>

    @POST("rotation/api/enter/getAppManagementList")
    fun requestSkillAttendPersonList(@Body body: RequestBody): Call<BaseResult<DeptAndPersonBean>>

    /**
     * Overload pair in the same pattern as requestExamPaperCategory: Int? sends parentId to
     * getSkillTreeApp, and String? sends skillName to TreeAppSkillName. A null of either kind
     * omits its field.
     */
    @FormUrlEncoded
    @POST("tempcenter/api/templateSkillType/getSkillTreeApp")
    fun requestSkillExamOption(@Field("parentId") parentId: Int?): Call<BaseResult<DeptAndPersonBean>>

    @FormUrlEncoded
    @POST("tempcenter/api/templateSkillType/TreeAppSkillName")
    fun requestSkillExamOption(@Field("skillName") searchKey: String?): Call<BaseResult<ArrayList<DeptAndPersonBean>>>

    /**
     * Retrofit leaves out each null field, so deptId 5 with a null searchKey posts only id=5.
     */
    @FormUrlEncoded
    @POST("rotation/api/enter/getAppManagementUserList")
    fun requestSkillExamUser(@Field("id") deptId: Int?, @Field("userName") searchKey: String?): Call<BaseResult<ArrayList<DeptAndPersonBean>>>

    @POST("base/api/subListFilter")
    fun requestProfession(@Body body: RequestBody): Call<BaseResult<DeptAndPersonBean>>

    @POST("user/api/user/findCommonUserCriteria")
    fun requestTeachProfession(@Body body: RequestBody): Call<BaseResult<UserCriteriaBean>>

    /** 查询带教分配科室*/
    @FormUrlEncoded
    @POST("auth/dept/getTeachingIdDeptList")
    fun requestDeptByTeachingDept(@Field("id") id: Int?): Call<BaseResult<ArrayList<KeShiBean>>>

    /** 查询带教分配科室 公共*/
    @POST("auth/dept/getDeptActivityPlan")
    fun requestDeptListByTeachPlan(@Body body: RequestBody): Call<BaseResult<BasePageResult<ArrayList<KeShiBean>>>>

    /** 带教分配实习考评查询人员*/
    @POST("auth/api/userInfoList")
    fun requestDeptUser(@Body body: RequestBody): Call<BaseResult<ArrayList<DeptAndPersonBean>>>

    /** 上传定位*/
    @POST("user/api/location/uploadLocation")
    fun uploadLocation(@Body body: RequestBody): Call<ResponseBody>

    /**
     * These lookups take no arguments. Several different lists share JiaoYanShiBean as their item
     * type, so the type alone does not show which list a value came from.
     */
    @GET("auth/school/schoolTemplateList")
    fun getCollegeList(): Call<BaseResult<ArrayList<JiaoYanShiBean>>>

    @GET("user/hosUserStudent/admissionMethod")
    fun requestAdmitMode(): Call<BaseResult<ArrayList<JiaoYanShiBean>>>

    @GET("base/nation/list")
    fun requestNationList(): Call<BaseResult<ArrayList<JiaoYanShiBean>>>

    @GET("base/dict/getCardTypeList")
    fun requestIdentityType(): Call<BaseResult<ArrayList<JiaoYanShiBean>>>

    /**
     * A POST that carries only a query parameter. For type "x" the URL becomes
     * base/dict/getDictListByType?type=x, and Retrofit sends a zero-length body because no body is
     * declared.
     */
    @POST("base/dict/getDictListByType")
    fun requestDictList(@Query("type") type: String): Call<BaseResult<ArrayList<JiaoYanShiBean>>>

    @GET("base/jobTitle/getJobTitleList")
    fun requestProfessional(): Call<BaseResult<ArrayList<JiaoYanShiBean>>>

    @GET("base/api/academic/getAcademicList")
    fun requestEducationAcademic(): Call<BaseResult<ArrayList<JiaoYanShiBean>>>

    @GET("auth/api/user/getJobTitleList")
    fun requestZhiCheng(): Call<BaseResult<ArrayList<JiaoYanShiBean>>>

    /**
     * A POST with no parameters, so Retrofit sends a zero-length body.
     */
    @POST("user/hosUserStudent/getEducationType")
    fun requestEducationBackground(): Call<BaseResult<ArrayList<JiaoYanShiBean>>>
    /**
     * Also a POST without a body, like requestEducationBackground.
     */
    @POST("base/dict/getPoliticsStatus")
    fun requestPoliticsStatus(): Call<BaseResult<ArrayList<JiaoYanShiBean>>>
    @GET("auth/teachdept/getTeachList")
    fun requestTeachList(): Call<BaseResult<ArrayList<JiaoYanShiBean>>>

    /**
     * Unlike the lookups above, these decode their items as StudentTypeBean.
     */
    @GET("base/sysTeachDept/list")
    fun requestTeachDept(): Call<BaseResult<ArrayList<StudentTypeBean>>>

    @GET("base/api/userDict/list")
    fun requestStudentType(): Call<BaseResult<ArrayList<StudentTypeBean>>>

    @GET("base/region/regionThree")
    fun requestCityData(): Call<BaseResult<ArrayList<CityBean>>>

    /**
     * The result nests BasePageResult inside BaseResult, so callers unwrap two levels to reach the
     * hospital list.
     */
    @POST("base/hospitalDict/hospitalDictByName")
    fun requestHospitalData(@Body body: RequestBody): Call<BaseResult<BasePageResult<ArrayList<HospitalData>>>>

    /**
     * Shares its path with requestStudyDirectionList. This method decodes the data as one
     * StudyDirectionData and the other as a list of StudyDirectionData.MajorBean, so callers
     * choose the method that matches the shape they expect.
     */
    @POST("base/sysTeacherMajordict/treeList")
    fun requestStudyDirection(@Body body: RequestBody): Call<BaseResult<StudyDirectionData>>

    @POST("base/sysTeacherMajordict/treeList")
    fun requestStudyDirectionList(@Body body: RequestBody): Call<BaseResult<ArrayList<StudyDirectionData.MajorBean>>>

    @POST("base/medicalTerminology/pageList")
    fun requestDiagnosisList(@Body body: RequestBody): Call<BaseResult<BasePageResult<ArrayList<DiagnosisBean>>>>

    @GET("base/medicalTerminology/getDeptList")
    fun requestDiagnosisTypeList(): Call<BaseResult<ArrayList<DiagnosisBean>>>

    @GET("dorm/liveChangeHistory/getNextHosDis")
    fun requestTranslateDormHospital(): Call<BaseResult<ArrayList<StudentTypeBean>>>


    /**
     * Returns the same UserSettingInfoBean type as requestCheckIsExist, from a different path.
     */
    @GET("user/hosUserStudent/uploadOrNotPhoto")
    fun requestUserSettingInfo(): Call<BaseResult<UserSettingInfoBean>>

    @GET("user/api/user/checkIsExist")
    fun requestCheckIsExist(): Call<BaseResult<UserSettingInfoBean>>

    /**
     * Both fields are non-null and always sent, in parameter order, as counselorName and
     * counselorMobile.
     */
    @FormUrlEncoded
    @POST("user/api/user/saveCounselorInfo")
    fun requestCompleteCounselorInfo(@Field("counselorName") counselorName: String,@Field("counselorMobile")counselorMobile:String): Call<BaseResult<String>>


    @GET("approval/locations/getLocationByStudent")
    fun requestGeoFenceList(): Call<BaseResult<GeoFenceBean>>

    /**
     * A null noticeId omits the id field, and the form is sent empty.
     */
    @FormUrlEncoded
    @POST("approval/issueNotice/appInfo")
    fun requestNoticeDetail(@Field("id") noticeId: Int?): Call<BaseResult<NoticeBean>>

    @POST("msg/api/msg/savePushSystem")
    fun requestPushSystem(@Body body: RequestBody): Call<BaseResult<String>>

    //考勤
    @GET("attendance/studentAttendanceRecord/studentCodeRecordList")
    fun requestAttendSignStatisticalList(@Query("deptId") deptId: Int?, @Query("index") index: Int, @Query("size") size: Int): Call<BaseResult<ArrayList<Person>>>

    /**
     * deptId goes into the query string only when it is non-null; for example, 7 gives ?deptId=7,
     * and null leaves no parameter at all.
     */
    @GET("attendance/attendanceSetting/getAttendanceQrCode")
    fun requestAttendanceQrCode(@Query("deptId") deptId: Int?): Call<BaseResult<QrCodeBean>>

    @POST("attendance/studentAttendanceRecord/studentQrCOdeClock")
    fun requestStuQrCodeClockIn(@Body body: RequestBody): Call<BaseResult<SignBean>>

    //进修
    @GET("education/api/baseSetting/getSettingBatch")
    fun requestFurStudyBatchList(): Call<BaseResult<ArrayList<FurStudyBatchBean>>>

    @POST("education/api/deptSetting/getManagementDeptListByField")
    fun requestFurStudyDeptList(@Body body: RequestBody): Call<BaseResult<ArrayList<DeptAndPersonBean>>>

    @GET("education/api/unit/getUnitList")
    fun requestUnitList(): Call<BaseResult<ArrayList<UnitSelectBean>>>

    /**
     * sign is posted as one URL-encoded form field. Characters such as + or / are percent-encoded
     * on the wire, and the server receives them decoded.
     */
    @FormUrlEncoded
    @POST("education/api/task/saveUserSign")
    fun requestSubmitFurtherSignature(@Field("sign") sign: String): Call<BaseResult<String>>

    //绩效
    @GET("performance/api/teachingPerformanceType/findList")
    fun requestPerformanceLevel(@Query("settingId") settingId: Int?): Call<BaseResult<ArrayList<PerformanceProjectBean>>>

    /**
     * Returns PerformanceProjectBean items like requestPerformanceLevel, but takes no settingId.
     */
    @GET("performance/api/teachingPerformanceSetting/findList")
    fun requestPerformanceType(): Call<BaseResult<ArrayList<PerformanceProjectBean>>>


    /**
     * 课程评估
     */
    //课程评估内容列表
    @GET("prob/api/app/course/getEvaluateContent")
    fun requestListenCourseEvaluate(@Query("courseId")courseId: Int?):Call<BaseResult<ArrayList<CourseStarEvaluateBean>>>
    //提交课程评估内容列表
    @POST("prob/api/app/course/listeningEvaluation")
    fun submitListenCourseEvaluate(
            @Body body: RequestBody
    ) : Call<ResponseBody>
    //查看课程评估内容结果列表
    @GET("prob/api/app/course/getListenEvaluation")
    fun requestListenCourseEvaluateResult(@Query("courseId")courseId: Int?):Call<BaseResult<ArrayList<CourseStarEvaluateBean>>>
    /**
     * 人员通讯录
     */
    //根据类型获取展示目录
    @POST("rotation/api/enter/getCatalogue")
    fun requestPersonType(
            @Body body: RequestBody
    ) : Call<BaseResult<ArrayList<PersonGroupType>>>


    //重新生成二维码
    @GET("dorm/dormitoryRoomUser/getQrCode")
    fun showDormQrCode(): Call<BaseResult<QrCodeBean>>

    /**
     * roomId is non-null, so it is always present in the query string, URL-encoded.
     */
    @GET("dorm/dormitoryRoom/getRoomBed")
    fun requestRoomBed(@Query("roomId")roomId:String): Call<BaseResult<ArrayList<StudentTypeBean>>>

    @GET("dorm/dormitoryRoom/getBuildingName")
    fun requestFloorNameByHos(@Query("hosDisId")hosDisId:String): Call<BaseResult<ArrayList<StudentTypeBean>>>

    /**
     * All three query values are required and are appended in parameter order. For example, "3",
     * "A" and "2" give ?hosDisId=3&buildingName=A&buildingLevel=2.
     */
    @GET("dorm/dormitoryRoom/getRoomNum")
    fun requestRoom(@Query("hosDisId")hosDisId:String,@Query("buildingName")buildingName:String,@Query("buildingLevel")buildingLevel:String): Call<BaseResult<ArrayList<StudentTypeBean>>>
 //提交入住申请
    @POST("dorm/dormitoryRoomUser/applyForAdmission")
    fun uploadDormInfoForStu(@Body body: RequestBody): Call<ResponseBody>
    /**
     * Like the other dorm submissions, this returns a raw ResponseBody; the caller parses it and
     * must close it to release the connection.
     */
    @POST("dorm/dormitoryRoomUser/checkInByDuty")
    fun requestSubmitScanQrCodeDuty(@Body body: RequestBody): Call<ResponseBody>

 //提交调宿申请
    @POST("dorm/dormitoryAdjustment/applyAdjustDorm")
    fun submitChangeDormApplyForStudent(@Body body: RequestBody): Call<ResponseBody>
   //首次宿舍轮值
    @POST("dorm/dormitoryAdjustment/adjustmentFirstNoDormByStu")
    fun requestFirstDormDuty(@Body body: RequestBody): Call<ResponseBody>
    //宿舍评估相关
    //获取宿舍评估结果
    @GET("dorm/roomEvaluate/getEvaluateInfo")
    fun requestEvaluateDetail(@Query("roomEvaluateId")roomEvaluateId:String?): Call<BaseResult<EvaluateResultStar>>

    //生成宿舍寝室评估结果Id
    @GET("dorm/roomEvaluate/getEvaluate")
    fun requestEvaluateTableForStar(@Query("dormitoryId") dormitoryId: Int): Call<BaseResult<EvaluateResultStar>>
    //提交评估值
    @POST("dorm/roomEvaluate/submitSimpleEvaluate")
    fun submitEvaluateStar(
            @Body body: RequestBody
    ) : Call<ResponseBody>
    //提交评估表最终结果id
    @POST("dorm/roomEvaluate/submitEvaluateComplete")
    fun submitTotalScoreForDorm(
            @Body body: RequestBody
    ) : Call<ResponseBody>
    //宿舍评估表
    //提交宿舍评估表单 key value
    @POST("dorm/roomEvaluate/submitEvaluateContent")
    fun submitEvaluateTableResult(
            @Body body: RequestBody
    ) : Call<ResponseBody>
    //提交宿舍评估值数据
    @POST("dorm/roomEvaluate/submitEvaluateIndicator")
    fun submitEvaluateIndicatorForDorm(
            @Body body: RequestBody
    ) : Call<ResponseBody>
    /**
     * Takes the same hosDisId and buildingName as requestRoom, without buildingLevel.
     */
    @GET("dorm/dormitoryRoom/getBuildingLevel")
    fun requestFloorLevel(@Query("hosDisId")hosDisId:String,@Query("buildingName")buildingName:String): Call<BaseResult<ArrayList<StudentTypeBean>>>

    //个人信息（学生端宿舍使用）
    @FormUrlEncoded
    @POST("dorm/dormitoryRoomUser/getStudentUserInfo")
    fun requestSelfInfoByUserId(@Field("userId")userId:Int?): Call<BaseResult<StuSelfInfoBean>>

    //获取签到列表
    @POST("temp/teachHosActivity/getSignList")
    fun requestSignStatisByHosActivityList(
            @Body body: RequestBody
    ): Call<BaseResult<ArrayList<Person>>>

    //离科评估提交实习学生评估
    @POST("internTeach/api/evaluate/evaluateStudent")
    fun submitEvalStuOutDept(
        @Body body: RequestBody
    ) : Call<ResponseBody>

///主任评估老师接口
@POST("internTeach/api/evaluate/evaluateTeacher")
fun submitEvalTeacherOutDept(
    @Body body: RequestBody
) : Call<ResponseBody>
///主任评估科室接口
@POST("temp/teachDepartureEvalute/evaluateDept")
fun submitEvalDeptOutDept(
    @Body body: RequestBody
) : Call<ResponseBody>
    /**
     * Same path as requestHospitalPartForComment; this method reads the items as JiaoYanShiBean.
     */
    @GET("auth/hosdis/getHosDisList")
    fun requestHospital(): Call<BaseResult<ArrayList<JiaoYanShiBean>>>
    @GET("auth/hosdis/getSysHosInfoByRoleId")
    fun requestHospitalPart(): Call<BaseResult<ArrayList<JiaoYanShiBean>>>
    /**
     * Sends the same getHosDisList request as requestHospital but decodes the items as
     * StudentTypeBean.
     */
    @GET("auth/hosdis/getHosDisList")
    fun requestHospitalPartForComment(): Call<BaseResult<ArrayList<StudentTypeBean>>>
    /** 出科评估历史页面使用*/
    @POST("internTeach/api/evaluate/getEvaluate")
    fun reviewOutDeptEvaluate(
        @Body body: RequestBody
    ):Call<BaseResult<CourseStarEvaluateBean>>
/** 过程评估历史页面使用*/
@FormUrlEncoded
@POST("prob/probEvaluate/getEvaluateInfoById")
fun reviewEvaluateProcessDetail(
    @Field("evaluateId") evaluateId : String?
):Call<BaseResult<CourseStarEvaluateBean>>

    /**
     * Matches reviewEvaluateProcessDetail except for its path. A null evaluateId is omitted, so
     * the form is sent empty.
     */
    @FormUrlEncoded
    @POST("temp/api/teach/getEvaluateInfoById")
    fun reviewEvaluateDetail(
            @Field("evaluateId") evaluateId : String?
    ):Call<BaseResult<CourseStarEvaluateBean>>

    /**
     * Each nullable field is sent only when it is non-null. For example, taskType 1 and activityId
     * 9 with a null evaluateType post taskType=1&activityId=9.
     */
    @FormUrlEncoded
    @POST("temp/api/activity/evaluate/getEvaluate")
    fun requestStarEvaluateTemp(
            @Field("taskType") taskType: Int?,
            @Field("evaluateType") evaluateType: Int?,
            @Field("activityId") activityId: Int?
    ): Call<BaseResult<CourseStarEvaluateBean>>

    /**
     * Posts the caller's body unchanged and returns the raw response for the caller to parse and
     * close.
     */
    @POST("temp/api/teach/evaluate")
    fun submitStarEvaluateByActivity(
            @Body body: RequestBody
    ) : Call<ResponseBody>

    //身份证与人脸核验
    @FormUrlEncoded
    @POST("https://faceidcardb.shumaidata.com/getfaceidb")
    fun validationIdentityByAliYun(
            @Header("Authorization") appCode: String,
            @Field("idcard") idcard: String,
            @Field("name") name: String,
            @Field("url") url: String
    ): Call<ResponseBody>

    /**
     * Retrofit uses an absolute URL in place of the base URL. It matches
     * validationIdentityByAliYun except that the image goes in the image field instead of url.
     * appCode is sent verbatim as the Authorization header, so the caller supplies the complete
     * header value.
     */
    @FormUrlEncoded
    @POST("https://faceidcardb.shumaidata.com/getfaceidb")
    fun validationIdentityByAliYun2(
            @Header("Authorization") appCode: String,
            @Field("idcard") idcard: String,
            @Field("name") name: String,
            @Field("image") image: String
    ): Call<ResponseBody>

    //证件照环境检测
    @POST("https://idphotov.market.alicloudapi.com/idphoto/env_detect")
    fun zhengJianZhaoDetect(@HeaderMap headerMap: HashMap<String, String>, @Body body: RequestBody): Call<ResponseBody>
}
