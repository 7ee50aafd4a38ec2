/*
 * Declares the Retrofit endpoints for the dormitory features: staffing rooms, applying for,
 * extending and leaving a stay, allotting beds, bedtime checks, repairs, visit records, and
 * approving transfers or checkouts. Each method only builds a Call, and nothing is sent until the
 * caller runs or enqueues it. Requests carry data in one of three ways: a prepared RequestBody,
 * form fields under @FormUrlEncoded, or query parameters on GET. Replies are either a raw
 * ResponseBody that the caller parses, or a typed BaseResult, with paged lists nested in
 * BasePageResult. Paths are relative to the base URL of the Retrofit instance that creates the
 * proxy.
 */
package com.ek.dormlib.api

import com.ek.commenlib.api.BaseResult
import com.ek.commenlib.model.BasePageResult
import com.ek.commenlib.model.StudentInfoBean
import com.ek.commenlib.model.StudentTypeBean
import com.ek.databaselib.model.Person
import com.ek.dormlib.model.BuildLevelAndRoomBean
import com.ek.dormlib.model.ChangeDormBean
import com.ek.dormlib.model.CheckBedtimeRecordBean
import com.ek.dormlib.model.DormAllotBean
import com.ek.dormlib.model.DormBean
import com.ek.dormlib.model.EvaluateDormResult
import com.ek.dormlib.model.RepairDormBean
import com.ek.dormlib.model.RepairDormTypeBean
import com.ek.dormlib.model.ScanQrCodeSkipDormBean
import com.ek.dormlib.model.VisitRecordBean

import okhttp3.RequestBody
import okhttp3.ResponseBody

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface Api {

    /**添加宿舍人员*/
    @POST("auth/sysDormitory/addDormitoryUser")
    fun addDormStudent(@Body body: RequestBody): Call<ResponseBody>

    /**删除宿舍人员*/
    @POST("auth/sysDormitory/deleteDormitoryUser")
    fun deleteDormStudent(@Body body: RequestBody): Call<ResponseBody>

    /**-通过授权码验证密码是否正确-*/
    @GET("dorm/dormitoryRoomUser/authorizationCodePass")
    fun unlockDormInfo(@Query("authorizationCode") authorizationCode: String?): Call<ResponseBody>

    /**-是否上传核酸检测证明-*/
    @GET("dorm/dormitoryRoomUser/enableExperiment")
    fun isUploadTestProve(): Call<ResponseBody>

    /**-是否有住宿-*/
    @GET("dorm/dormitoryRoomUser/getIsDorm")
    fun isDorm(): Call<ResponseBody>

    /**-继续住宿-*/
    @FormUrlEncoded
    @POST("dorm/dormitoryRoomUser/continueLiveDormitory")
    fun continueDorm(@Field("endDate") endDate: String?, @Field("experimentUrl") imgUrl: String?): Call<ResponseBody>

    /**-保存床位信息-*/
    @POST("dorm/dormitoryRoomUser/transitAccommodation")
    fun requestDormAllotInfo(@Body body: RequestBody): Call<ResponseBody>

    /**退宿-退宿/重新申请住宿-申请住宿*/
    @POST("dorm/dormitoryRoomUser/checkOutAndRestart")
    fun applyForDorm(@Body body: RequestBody): Call<ResponseBody>

    /**保存核查人签名*/
    @POST("dorm/dormitoryDuty/replenishDupt")
    fun requestSignatureDuty(@Body body: RequestBody): Call<BaseResult<String>>

    /**维修管理-提交维修申请*/
    @POST("dorm/dormitoryRoomRepair/appearDormitoryRepair")
    fun addRepairDorm(@Body body: RequestBody): Call<ResponseBody>

    /**核查管理-提交查寝结果*/
    @POST("dorm/dormitoryBedTimeCheck/bedTimeCheck")
    fun submitCheckBedtime(@Body body: RequestBody): Call<ResponseBody>

    /**获取学生类型列表*/
    @GET("dorm/dormitoryRoom/getStuTypeList")
    fun requestStuTypeForDorm(): Call<BaseResult<ArrayList<StudentTypeBean>>>

    /**维修类型列表*/
    @GET("base/dormitoryRepairType/list")
    fun requestRepairTypeForDorm(): Call<BaseResult<ArrayList<RepairDormTypeBean>>>

    /**维修管理-维修记录*/
    @GET("dorm/dormitoryRoomRepair/getDormitoryRepair")
    fun requestRepairDormList(): Call<BaseResult<ArrayList<RepairDormBean>>>

    /**维修管理-维修记录（宿管和维修人员）*/
    @POST("dorm/dormitoryRoomRepair/housemasterLookRepair")
    fun requestRepairDormListForKeeper(@Body body: RequestBody): Call<BaseResult<BasePageResult<ArrayList<RepairDormBean>>>>

    /**维修管理-确认完成*/
    @GET("dorm/dormitoryRoomRepair/completedRepair")
    fun completeRepairDorm(@Query("id") id: Int?,@Query("repairManName") repairManName: String?,@Query("voucher") image: String?,@Query("repairRemark") remark: String?): Call<ResponseBody>

    /**-楼栋名称列表-*/
    @GET("dorm/dormitoryRoom/getBuildingName")
    fun requestFloorNameByHos(@Query("hosDisId") hosDisId: String?): Call<BaseResult<ArrayList<StudentTypeBean>>>

    /**-申请住宿进度-*/
    @GET("dorm/dormitoryRoomUser/getApply")
    fun applyForDormProgress(): Call<BaseResult<DormBean>>

    /**保存住宿起止时间*/
    @FormUrlEncoded
    @POST("dorm/dormitoryRoomUser/saveRecordTime")
    fun requestSaveDormStartTime(@Field("liveStartTime") liveStartTime: String?, @Field("liveEndTime") liveEndTime: String?): Call<BaseResult<Boolean>>

    /**查询是否保存过记录时间*/
    @GET("dorm/dormitoryRoomUser/whetherRecordSave")
    fun requestCheckDormStartTime(): Call<BaseResult<Boolean>>

    /**-申请住宿页面-*/
    @POST("dorm/dormitoryRoomUser/myDormitoryRoomUser")
    fun requestDormStudentList(): Call<BaseResult<ArrayList<DormBean>>>

    /**-宿管获取入住申请列表-*/
    @POST("dorm/dormitoryRoomUser/getApplyList")
    fun approveListForDormKeeper(@Body body: RequestBody): Call<BaseResult<ArrayList<DormBean>>>

    /**-宿管审批入住申请-*/
    @POST("dorm/dormitoryRoomUser/approvalApply")
    fun approveDormApplyFor(@Body body: RequestBody): Call<ResponseBody>

    /**-审核管理--撤销驳回-*/
    @FormUrlEncoded
    @POST("dorm/dormitoryAdjustment/cancelViolation")
    fun cancelReject(@Field("taskId") taskId :Int?): Call<ResponseBody>

    /**-驳回调宿原因列表-*/
    @GET("base/dict/getChangeDormViolation")
    fun rejectReasonForTransDorm(): Call<BaseResult<ArrayList<RepairDormTypeBean>>>

    /**审批退宿--提交审批结果-*/
    @POST("dorm/dormitoryAdjustment/approvalAdjustDorm")
    fun approveChangeDorm(@Body body: RequestBody): Call<ResponseBody>

    /**审核管理-获取调宿或退宿审核列表-带分页*/
    @POST("dorm/dormitoryAdjustment/getAdjustDormListByStu")
    fun requestChangeDormListByStu(@Body body: RequestBody): Call<BaseResult<BasePageResult<ArrayList<ChangeDormBean>>>>

    /**-保存无住宿状态*/
    @GET("user/api/dormitory/updateNoDormByStu")
    fun requestSaveDormStatus(): Call<BaseResult<String>>

    /**-辅导员获取学生晚点记录列表*/
    @POST("dorm/dormitoryBedTimeCheck/historyBedTime")
    fun checkBedtimeRecord(@Body body: RequestBody): Call<BaseResult<BasePageResult<ArrayList<CheckBedtimeRecordBean>>>>

    /**-获取楼栋列表-*/
    @POST("auth/sysDormitory/getBuildingNameList")
    fun requestBuildName(): Call<BaseResult<ArrayList<String>>>

    /**-获取楼层列表-*/
    @POST("auth/sysDormitory/getBuildingLevelList")
    fun requestBuildLevel(): Call<BaseResult<ArrayList<Int>>>

    /**宿舍类型  返回文字 -- 智能分配*/
    @POST("dorm/dormitoryRoom/IntelligentDistribution")
    fun requestDormAllot(@Body body: RequestBody): Call<BaseResult<String>>

    /**智能分配结果*/
    @POST("dorm/dormitoryRoomUser/list")
    fun requestDormAllotList(@Body body: RequestBody): Call<BaseResult<BasePageResult<ArrayList<DormAllotBean>>>>

    /**宿舍登记*/
    @POST("dorm/dormitoryRoom/list")
    fun requestDormList(@Body body: RequestBody): Call<BaseResult<BasePageResult<ArrayList<DormBean>>>>

    /**禁用/解禁宿舍*/
    @POST("dorm/dormitoryRoom/enable")
    fun forbidDorm(@Body body: RequestBody): Call<ResponseBody>

    /**根据楼栋/楼层获取房间列表*/
    @POST("dorm/dormitoryRoom/getListByBuildName")
    fun requestBuildLevelAndRoomList(@Body body: RequestBody): Call<BaseResult<ArrayList<BuildLevelAndRoomBean>>>

    /**获取宿管可操作的筛选条件*/
    @GET("dorm/dormitoryRoom/getBuildingNameSelect")
    fun requestConditionByDormKeeper(): Call<BaseResult<ArrayList<DormBean>>>

    /**获取宿舍人员列表*/
    @FormUrlEncoded
    @POST("dorm/dormitoryRoomUser/getDormitoryUserList")
    fun requestDormPersonList(@Field("dormitoryId") dormitoryId: Int?): Call<BaseResult<ArrayList<DormBean>>>

    /**日历查寝-根据宿舍楼获取宿舍人员信息*/
    @FormUrlEncoded
    @POST("dorm/dormitoryRoomUser/getDormitoryUserList")
    fun requestStudentByDorm(@Field("dormitoryId") dormId: String?): Call<BaseResult<ArrayList<Person>>>

    /**教师 / 宿管 查看调宿 / 退宿结果*/
    @POST("dorm/dormitoryAdjustment/transferOutList")
    fun requestCompletedOutDormList(@Body body: RequestBody): Call<BaseResult<BasePageResult<ArrayList<DormBean>>>>

    /**审核管理-获取调宿或退宿审核列表-带分页*/
    @POST("dorm/dormitoryAdjustment/getAdjustDormList")
    fun requestChangeDormListByTeacher(@Body body: RequestBody): Call<BaseResult<BasePageResult<ArrayList<DormBean>>>>

    /**根据房间ID获取宿舍人员列表（宿管查寝）*/
    @FormUrlEncoded
    @POST("dorm/dormitoryRoomUser/getUsersForBedTime")
    fun requestCheckBedtimeList(@Field("dormitoryId") dormId: Int): Call<BaseResult<ArrayList<DormBean>>>

    /**辅导员 / 宿管 查看核查情况*/
    @POST("dorm/roomEvaluate/list")
    fun requestCheckList(@Body body: RequestBody): Call<BaseResult<BasePageResult<ArrayList<EvaluateDormResult>>>>

    /**辅导员 / 宿管 查看走访记录*/
    @POST("dorm/dormitoryRoomInterview/getDormInterviewList")
    fun requestVisitRecordByDormId(@Body body: RequestBody): Call<BaseResult<BasePageResult<ArrayList<VisitRecordBean>>>>

    /**通过扫码跳转住宿登记页面或者申请住宿界面*/
    @GET("dorm/dormitoryRoomUser/lookCheckInInfo")
    fun skipDormPageByScanQrCode(@Query("hosDisId") hosDisId: String?): Call<BaseResult<ScanQrCodeSkipDormBean>>

    /**学生查看核查情况*/
    @POST("dorm/roomEvaluate/listByStu")
    fun requestCheckListByStu(@Body body: RequestBody): Call<BaseResult<BasePageResult<ArrayList<EvaluateDormResult>>>>

    /**-院外人员住院编号列表-*/
    @POST("dorm/dormitoryOutsideHospital/listOutside")
    fun outSchoolPersonList(@Body body: RequestBody): Call<BaseResult<BasePageResult<ArrayList<StudentInfoBean>>>>

}
