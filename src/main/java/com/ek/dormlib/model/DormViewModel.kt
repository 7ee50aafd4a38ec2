/*
 * Holds the LiveData that the dormitory screens observe, and sends the network requests that fill
 * them. Each request method packs its arguments into a body with ParamsUtils, or passes them
 * straight to the api method. It then enqueues the call and gives a dedicated callback this view
 * model, so the callback can write the result back. Most LiveData sit behind nullable backing
 * fields that a getter creates on first read, so UI code should read through the getters and not
 * the raw fields. List requests also pass a SwipeRefreshLayout to their callback, while one-shot
 * actions pass only the model and the application.
 */
package com.ek.dormlib.model

import android.app.Application

import androidx.lifecycle.MutableLiveData
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.ek.commenlib.BaseApp
import com.ek.commenlib.api.CommenApi
import com.ek.commenlib.api.ParamsUtils
import com.ek.commenlib.model.StudentInfoBean
import com.ek.commenlib.model.StudentTypeBean
import com.ek.commenlib.viewmodel.BaseViewModel
import com.ek.databaselib.model.ConditionBean
import com.ek.databaselib.model.Person
import com.ek.dormlib.api.RequestService

import java.util.ArrayList
import java.util.HashMap

private const val TAG = "DormViewModel"

/**
 * Every request method returns as soon as the call is enqueued, and results arrive later through
 * the callbacks. Callers therefore observe the matching LiveData instead of reading a return
 * value.
 */
class DormViewModel(val myApp: Application) : BaseViewModel(myApp) {
    /**
     * This is the raw backing field for dormListMLD and stays null until that getter runs. The
     * same holds for the nullable fields just below, each paired with its own getter further down.
     */
    var dormList: MutableLiveData<ArrayList<DormBean>>? = null
    var dormInfo: MutableLiveData<DormBean>? = null
    var buildLevelList: MutableLiveData<ArrayList<String>>? = null
    var buildNameList: MutableLiveData<ArrayList<String>>? = null
    var studentList: MutableLiveData<ArrayList<Person>>? = null
    var mStudentInfoList: MutableLiveData<ArrayList<StudentInfoBean>>? = null
    /**未分配房间列表*/
    val mDormAllotListMLD by lazy { MutableLiveData<ArrayList<DormAllotBean>>() }
    /**稽查结果*/
    val mResultStatusMLD by lazy { MutableLiveData<Int>() }
    /**稽查轮班*/
    val mDutyResultMLD by lazy { MutableLiveData<String>() }
    /**体检证明*/
    val mUploadTestProveMLD by lazy { MutableLiveData<Boolean>() }
    /**
     * 宿舍条件筛选
     */
    var mConditionList: MutableLiveData<ArrayList<DormBean>>? = null
    /**
     * 学生性质
     */
    var mStuTypeMLD: MutableLiveData<ArrayList<StudentTypeBean>>? = null
    /**
     * 可以申请的楼层列表
     */
    var mFloorNameMLD: MutableLiveData<ArrayList<StudentTypeBean>>? = null

    /**
     * 是否入住宿舍，0 未入住宿舍，1 已经入住宿舍。
     */
    var mDormStatus: MutableLiveData<HashMap<String, Any>>? = null
    /**
     * 可见记录
     */
    var mVisitRecordMLD: MutableLiveData<ArrayList<VisitRecordBean>>? = null
    /**
     * This is the backing field for getBuildLevelAndRoomMLD() and stays null until that function
     * is first called.
     */
    var mBuildLevelAndRoomMLD: MutableLiveData<ArrayList<BuildLevelAndRoomBean>>? = null
    /**
     * 卫检评比
     */
    var mEvaluateDormResultMLD: MutableLiveData<ArrayList<EvaluateDormResult>>? = null
    /**
     * 宿舍报修记录
     */
    var mRepairListMLD: MutableLiveData<ArrayList<RepairDormBean>>? = null
    /**
     * 调换宿舍申请
     */
    var mChangeDormBeanMLD: MutableLiveData<ArrayList<ChangeDormBean>>? = null
    /**
     * 扫描二维码获取信息。
     */
    var mScanDormResult: MutableLiveData<ScanQrCodeSkipDormBean>? = null
    /**
     * 宿舍报修类型
     */
    var mRepairTypeListMLD: MutableLiveData<ArrayList<RepairDormTypeBean>>? = null
    /**
     * 查寝记录。
     */
    val mCheckBedtimeRecordListMLD = MutableLiveData<ArrayList<CheckBedtimeRecordBean>>()
    /**
     * 宿舍报修类型
     */
    val repairTypeListMLD: MutableLiveData<ArrayList<RepairDormTypeBean>> get() {
        // Create on first read: the field is assigned before the !! below, so within one read the
        // !! cannot see null. If any code sets mRepairTypeListMLD back to null, the next read
        // builds a fresh, empty MutableLiveData, and observers of the old instance no longer
        // receive updates.
        if (mRepairTypeListMLD == null) {
            mRepairTypeListMLD = MutableLiveData()
        }
        return mRepairTypeListMLD!!
    }

    /**
     * 扫描二维码获取信息。
     */
    val scanDormResultMLD: MutableLiveData<ScanQrCodeSkipDormBean> get() {
        if (mScanDormResult == null) {
            mScanDormResult = MutableLiveData()
        }
        return mScanDormResult!!
    }

    /**
     * 调换宿舍申请
     */
    val changeDormBeanListMLD: MutableLiveData<ArrayList<ChangeDormBean>> get() {
        if (mChangeDormBeanMLD == null) {
            mChangeDormBeanMLD = MutableLiveData()
        }
        return mChangeDormBeanMLD!!
    }


    /**
     * 宿舍报修记录
     */
    val repairListMLD: MutableLiveData<ArrayList<RepairDormBean>> get() {
        if (mRepairListMLD == null) {
            mRepairListMLD = MutableLiveData()
        }
        return mRepairListMLD!!
    }

    /**
     * 卫检评比
     */
    val evaluateDormResultMLD: MutableLiveData<ArrayList<EvaluateDormResult>> get() {
        if (mEvaluateDormResultMLD == null) {
            mEvaluateDormResultMLD = MutableLiveData()
        }
        return mEvaluateDormResultMLD!!
    }

    /**
     * Uses the same create-on-first-read pattern as the getters above, but is exposed as a
     * function, so callers write getBuildLevelAndRoomMLD() instead of a property access.
     */
    fun getBuildLevelAndRoomMLD(): MutableLiveData<ArrayList<BuildLevelAndRoomBean>> {
        if (mBuildLevelAndRoomMLD == null) {
            mBuildLevelAndRoomMLD = MutableLiveData()
        }
        return mBuildLevelAndRoomMLD!!
    }

    /**
     * 可见记录
     */
    val visitRecordMLD: MutableLiveData<ArrayList<VisitRecordBean>> get() {
        if (mVisitRecordMLD == null) {
            mVisitRecordMLD = MutableLiveData()
        }
        return mVisitRecordMLD!!
    }

    /**
     * 是否入住宿舍，null-默认
     */
    val isDormMLD: MutableLiveData<HashMap<String, Any>> get() {
        if (mDormStatus == null) {
            mDormStatus = MutableLiveData()
        }
        return mDormStatus!!
    }

    /**
     * 学生性质
     */
    fun getStuTypeListMLD(): MutableLiveData<ArrayList<StudentTypeBean>> {
        if (mStuTypeMLD == null) {
            mStuTypeMLD = MutableLiveData()
        }
        return mStuTypeMLD!!
    }

    /**
     * 宿舍条件筛选
     */
    val conditionListMLD: MutableLiveData<ArrayList<DormBean>> get() {
        if (mConditionList == null) {
            mConditionList = MutableLiveData()
        }
        return mConditionList!!
    }

    val dormListMLD: MutableLiveData<ArrayList<DormBean>> get() {
        if (dormList == null) {
            dormList = MutableLiveData()
        }
        return dormList!!
    }

    /**
     * 宿舍信息
     */
    val dormInfoMLD: MutableLiveData<DormBean> get() {
        if (dormInfo == null) {
            dormInfo = MutableLiveData()
        }
        return dormInfo!!
    }

    val buildLevelListMLD: MutableLiveData<ArrayList<String>> get() {
        if (buildLevelList == null) {
            buildLevelList = MutableLiveData()
        }
        return buildLevelList!!
    }

    val buildNameListMLD: MutableLiveData<ArrayList<String>> get() {
        if (buildNameList == null) {
            buildNameList = MutableLiveData()
        }
        return buildNameList!!
    }

    val stuListMLD: MutableLiveData<ArrayList<Person>> get() {
        // Uses the same lazy pattern without braces; only the assignment on the next line is
        // guarded by the if.
        if (null == studentList)
            studentList = MutableLiveData()
        return studentList!!
    }

    val studentInfoListMLD: MutableLiveData<ArrayList<StudentInfoBean>> get() {
        if (mStudentInfoList == null) {
            mStudentInfoList = MutableLiveData()
        }
        return mStudentInfoList!!
    }

    /**
     * 获取宿舍列表
     */
    fun requestDormList(condition: ConditionBean, swipe: SwipeRefreshLayout) {
        // The whole ConditionBean is turned into the body by getRequestBody, so the fields that
        // are sent follow that bean and not keys named here.
        val requestBody = ParamsUtils().getRequestBody(condition)
        RequestService.api.requestDormList(requestBody)
                .enqueue(RequestDormListCallback(swipe, this, myApp))
    }

    /**
     * 获取宿舍楼名称列表
     */
    fun requestBuildName() {
        // Takes no filter, so every call asks for the full list of building names.
        RequestService.api.requestBuildName()
                .enqueue(RequestBuildNameCallback(this, myApp))
    }

    /**
     * 获取宿舍楼楼层列表
     */
    fun requestBuildLevel() {
        RequestService.api.requestBuildLevel()
                .enqueue(RequestBuildLevelCallback(this, myApp))
    }

    /**
     * 获取宿舍学生列表
     */
    fun requestStudentByDorm(dormId: String) {
        RequestService.api.requestStudentByDorm(dormId)
                .enqueue(RequestStudentByDormCallback(this, myApp))
    }

    /**
     * 添加组员
     */
    fun addDormStudent(dormitoryId: String, userIds: List<Int>) {
        // userIds goes in as one list under the key userIds, whereas deleteDormStudent below sends
        // a single string under the singular key userId.
        val requestBody = ParamsUtils()
                .addParams("dormitoryId", dormitoryId)
                .addParams("userIds", userIds)
                .anyRequestBody
        RequestService.api.addDormStudent(requestBody)
                .enqueue(AddDormStudentCallback(this, myApp))
    }

    /**
     * 踢出组员
     */
    fun deleteDormStudent(dormitoryId: String, userIds: String) {
        // The parameter named userIds is sent under the key userId, as one string and not as a
        // list.
        val requestBody = ParamsUtils()
                .addParams("dormitoryId", dormitoryId)
                .addParams("userId", userIds)
                .anyRequestBody
        RequestService.api.deleteDormStudent(requestBody)
                .enqueue(DeleteDormStudentCallback(this, myApp))
    }

    /**
     * 续住申请
     */
    fun continueDorm(endDate: String?, imgUrl: String?) {
        // endDate and imgUrl go straight to the api method instead of into a ParamsUtils body, so
        // the api declaration decides how they are encoded.
        RequestService.api.continueDorm(endDate, imgUrl)
                .enqueue(ContinueDormCallback(this, app))
    }

    /**
     * 根据院区id 获取楼层列表数据	hosDisId-关联院区id
     */
    fun requestFloorNameByHos(hosDisId: String) {
        RequestService.api.requestFloorNameByHos(hosDisId)
                .enqueue(RequestFloorNameByHosCallback(this, app))
    }

    /**
     * 是否入住宿舍
     *
     */
    fun isDorm() {
        RequestService.api.isDorm()
                .enqueue(IsDormCallback(this, app))
    }

    /*1申请宿舍使用：获取当前申请状态*/
    fun applyForDormProgress() {
        RequestService.api.applyForDormProgress()
                .enqueue(ApplyForDormProgressCallback(this, app))
    }
    //获取申请宿舍的学生列表
    fun requestDormStudentList(swipe: SwipeRefreshLayout) {
        // Takes no filter; the swipe layout is passed to the callback together with this model.
        RequestService.api.requestDormStudentList()
                .enqueue(RequestDormStudentListCallback(swipe, this, app))
    }

    /**
     * 获取当前寝室成员列表
     * */
    fun requestDormPersonList(dormId:Int?,swipe: SwipeRefreshLayout) {
        RequestService.api.requestDormPersonList(dormId)
                .enqueue(RequestDormPersonListCallback(swipe, this, app))
    }

    /**
     *宿舍管理员获取寝室 申请列表
     */
    fun approveListForDormKeeper(buildingNameOrNum: String?, buildingLevel: String?,
                                 roomNumber: String?,searchKey: String?, swipe: SwipeRefreshLayout) {
        // searchKey is sent under the key userName. All four filters are nullable and are added as
        // given, null included.
        val requestBody = ParamsUtils()
                .addParams("buildingNameOrNum", buildingNameOrNum)
                .addParams("buildingLevel", buildingLevel)
                .addParams("roomNumber", roomNumber)
                .addParams("userName", searchKey)
                .anyRequestBody

        RequestService.api.approveListForDormKeeper(requestBody)
                .enqueue(ApproveListForDormKeeperCallback(swipe, this, app))
    }
    /**
     *宿舍管理员 同意或拒绝寝室申请
     */
    fun approveDormApplyFor(passOrReject: String?, userIds: List<Int?>?, rejectReason: String? = "") {
        // userIds is sent as one list, so a single call approves or rejects several applicants
        // with the same decision. rejectReason defaults to an empty string and not to null, so
        // approvals can leave it out.
        val requestBody = ParamsUtils()
                .addParams("passOrReject", passOrReject)/*0-通过，1 拒绝*/
                .addParams("userIds", userIds)
                .addParams("rejectReason", rejectReason)
                .anyRequestBody

        RequestService.api.approveDormApplyFor(requestBody)
                .enqueue(ApproveDormApplyForCallback(this, app))
    }
    /**
     *宿舍管理员 获取筛选栏的数据
     */
    fun requestConditionByDormKeeper() {
        RequestService.api.requestConditionByDormKeeper()
                .enqueue(RequestConditionByDormKeeperCallback(this, app))
    }
    /**
     * 宿舍管理员 获取楼栋和房间的单元列表
     * */
    fun requestBuildLevelAndRoomList(map: HashMap<String, Any?>,swipe: SwipeRefreshLayout) {
        // The caller's map becomes the body unchanged, so its keys must already match what the
        // endpoint expects; nothing is added here.
        val requestBody = ParamsUtils().getRequestBody(map)
        RequestService.api.requestBuildLevelAndRoomList(requestBody)
                .enqueue(RequestBuildLevelAndRoomListCallback(swipe, this, app))
    }

    /**
     * 宿舍管理员 禁止使用寝室
     * dormitoryId-宿舍房间id
       status-寝室状态
       remark-禁止使用原因
     * */
    fun forbidDorm(dormitoryId:Int,status:Int,remark: String? = null) {
        // remark defaults to null, so a status change without a reason needs only the room id and
        // the status.
        val requestBody = ParamsUtils()
                .addParams("dormitoryId", dormitoryId)
                .addParams("status", status)
                .addParams("remark", remark)
                .anyRequestBody
        RequestService.api.forbidDorm(requestBody)
                .enqueue(ForbidDormCallback(this, app))
    }

    /**
     * 宿舍管理员结合户籍警获取可见记录
     * dormitoryId-宿舍房间id
     * */
    fun requestVisitRecordByDormId(dormitoryId:Int?, index:Int, swipe: SwipeRefreshLayout) {
        // Page size is fixed at ten and sent as the string "10", while index goes as an Int. For
        // example, index 2 asks for the second page of ten records.
        val requestBody = ParamsUtils()
                .addParams("index",index)
                .addParams("size","10")
                .addParams("dormitoryId", dormitoryId)
                .anyRequestBody
        RequestService.api.requestVisitRecordByDormId(requestBody)
                .enqueue(RequestVisitRecordByDormIdCallback(swipe, this, app))
    }

    /**
     * 获取查找宿舍时需要的学生性质
     * */
    fun requestStuTypeForDorm() {
        RequestService.api.requestStuTypeForDorm()
                .enqueue(RequestStuTypeForDormCallback(this, app))
    }

    /**
     * 获取卫检列表 如果是学生userType=4 ，就只有 evaluateDormResult
     *  dormitoryId-宿舍房间id（学生不传）
     * index-当前页
     * */
    fun requestCheckList(dormitoryId:Int?,index:Int=1, swipe: SwipeRefreshLayout) {
        val params = ParamsUtils()
        // Students (userType 4) never send dormitoryId. A null userBean gives a null userType,
        // which is not 4, so that case sends dormitoryId and takes the else branch below.
        if (BaseApp.userBean?.userType != 4) {
            params.addParams("dormitoryId", dormitoryId)
        }
        val requestBody = params
                .addParams("index",index)
                .addParams("size","10")
                .anyRequestBody
        // Both branches share RequestCheckListCallback, so only the endpoint differs. userType 4
        // uses requestCheckListByStu, and any other userType, including null, uses
        // requestCheckList.
        when (BaseApp.userBean?.userType) {
            4->
                RequestService.api.requestCheckListByStu(requestBody)
                        .enqueue(RequestCheckListCallback(swipe, this, app))
            else ->
                RequestService.api.requestCheckList(requestBody)
                        .enqueue(RequestCheckListCallback(swipe, this, app))
        }

    }

    /**
     * 获取当前用户绑定的宿舍以及 报修记录列表
     * */
    fun requestRepairDormList(swipe: SwipeRefreshLayout) {

        RequestService.api.requestRepairDormList()
                .enqueue(RequestRepairDormListCallback(swipe, this, app))

    }

    /**
     * 添加报修申请
     * dormitoryId-宿舍房间id
     * answerDescribe-问题描述
     * */
    fun addRepairDorm(dormitoryId:Int?,repairTypeId:String?,answerDescribe: String?,repariPhoto:String?) {
        // The parameter repariPhoto is sent under the key repairPhoto. All four values are
        // nullable and are added unchanged.
        val requestBody = ParamsUtils()
                .addParams("dormitoryId", dormitoryId)
                .addParams("repairTypeId", repairTypeId)
                .addParams("answerDescribe", answerDescribe)
                .addParams("repairPhoto", repariPhoto)
                .anyRequestBody
        RequestService.api.addRepairDorm(requestBody)
                .enqueue(AddRepairDormCallback(this, app))
    }

    /**
     * 维修人员和管理员获取报修列表
     * repairStatus-维修状态
     * index-当前页
     * */
    fun requestRepairDormListForKeeper(index:Int?,repairStatus:Int?, swipe: SwipeRefreshLayout) {
        // repairStatus narrows the list. Pages are ten records long, with the size sent as the
        // string "10".
        val requestBody = ParamsUtils()
                .addParams("index",index)
                .addParams("size","10")
                .addParams("repairStatus", repairStatus)
                .anyRequestBody
        RequestService.api.requestRepairDormListForKeeper(requestBody)
                .enqueue(RequestRepairDormListForKeeperCallback(swipe, this, app))
    }

    /**
     * 获取宿舍维修类型
     * */
    fun requestRepairTypeForDorm() {
        RequestService.api.requestRepairTypeForDorm()
                .enqueue(RequestRepairTypeForDormCallback(this, app))
    }

    /**
     * 维修人员和管理员完成维修
     * id-报修id
     * */
    fun completeRepairDorm(id:Int?,repairManName: String?,image: String?,remark: String?) {
        // All four values go straight to the api method rather than into a body.
        RequestService.api.completeRepairDorm(id, repairManName,image,remark)
                .enqueue(CompleteRepairDormCallback(this, app))
    }

    /**
     *
     * 学生提交 调换宿舍申请
     * transferType：所有人（transferType=1，寝室调换，不是的话为2，迎新中心或者房管员调宿）
     * accommodationReason-住宿原由（transferType=1时需要）
     * approvalUrl-批准文件URL（transferType=1时需要）
     * dormitoryId-宿舍房间id
     * exitStatus-楼栋入住人员（transferType=2时需要）
     * hosDisId-住宿申请状态
     * liveAddress-地址（transferType=2时需要）
     * startDate-开始时间 （transferType=2时需要）
     * endDate-结束时间（transferType=2时需要）
     * */
    fun submitChangeDormApplyForStudent(transferType:Int?, dormitoryId:Int?, hosDisId:Int?,
                                        accommodationReason:String? = null,
                                        approvalUrl:String? = null,
                                        exitStatus:Int? = null,
                                        liveAddress:String? = null,
                                        startTime:String? = null,
                                        endTime:String? = null) {
        // startTime and endTime go out under the keys startDate and endDate. Every optional field
        // is added even when null, so transferType 1 and 2 share one body shape; the KDoc above
        // lists which fields each type needs.
        val requestBody = ParamsUtils()
                .addParams("transferType", transferType)
                .addParams("dormitoryId", dormitoryId)
                .addParams("hosDisId", hosDisId)
                .addParams("accommodationReason", accommodationReason)
                .addParams("approvalUrl", approvalUrl)
                .addParams("exitStatus", exitStatus)
                .addParams("liveAddress", liveAddress)
                .addParams("startDate", startTime)
                .addParams("endDate", endTime)
                .anyRequestBody
        // Unlike the other requests here, this one goes through a CommenApi instance created from
        // BaseApp.mRetrofit and not through RequestService.api. Its callback also receives
        // transferType.
        BaseApp.mRetrofit.create(CommenApi::class.java)
                .submitChangeDormApplyForStudent(requestBody)
                .enqueue(SubmitChangeDormApplyForStudentCallback(transferType, this, app))
    }
    /**
     * 学生获取调换宿舍列表
     * size-每页几条数据
     * index-当前页
     * transferType-1,寝室调换 2,房管员调宿
     * */
    fun requestChangeDormListByStu(transferType:Int? = 1, swipe: SwipeRefreshLayout) {
        // index is the string "1" and size is Int.MAX_VALUE (2147483647), so one request asks for
        // every record on a single page. The method offers no way to ask for a later page.
        val requestBody = ParamsUtils()
                .addParams("index","1")
                .addParams("size",Int.MAX_VALUE)
                .addParams("transferType", transferType)
                .anyRequestBody
        RequestService.api.requestChangeDormListByStu(requestBody)
                .enqueue(RequestChangeDormListByStuCallback(swipe, this, app))
    }
    /**
     * 迎新中心、省委书记、学工部老师获取调换列表
     * index-当前页
     * size-每页几条数据
     * transferType-1,寝室调换 2,房管员调宿 all-调换宿舍申请
     * requestType-1,迎新中心老师 2,省委书记,3-学工部老师
     * username-姓名
     * buildingName-楼栋
     * buildingLevel-楼层
     * roomNumber-房间号
     * */
    fun requestChangeDormListByTeacher(index:Int?,
                                       transferType:Int?,
                                       requestType:Int?,
                                       username:String?,
                                       swipe: SwipeRefreshLayout?,
                                       size:Int? = 10,
                                       buildName:String? = null,
                                       buildLevel:String? = null,
                                       room:String? = null) {
        // size defaults to 10 and is sent as an Int here. buildName, buildLevel and room are sent
        // under the keys buildingName, buildingLevel and roomNumber.
        val requestBody = ParamsUtils()
                .addParams("index", index)
                .addParams("size", size)
                .addParams("transferType", transferType)
                .addParams("requestType", requestType)
                .addParams("username", username)
                .addParams("buildingName", buildName)
                .addParams("buildingLevel", buildLevel)
                .addParams("roomNumber", room)
                .anyRequestBody
        // swipe is nullable in this method, so a caller without a pull-to-refresh view passes null
        // through to the callback.
        RequestService.api.requestChangeDormListByTeacher(requestBody)
                .enqueue(RequestChangeDormListByTeacherCallback(swipe, this, app))
    }


    /**
     * 获取已办理离宿事件列表
     * index-当前页
     * size-每页几条数据
     * stuType-学生性质
     * buildingName-楼栋
     * buildingLevel-楼层
     * roomNumber-房间号
     * */
    fun requestCompletedOutDormList(index:Int?,
                                       size:Int? = 10,
                                       stuType:Int?,
                                       swipe: SwipeRefreshLayout?,
                                       buildName:String? = null,
                                       buildLevel:String? = null,
                                       room:String? = null) {
        // size sits before the required stuType and swipe but has a default, so a caller who skips
        // size must pass stuType and swipe by name.
        val requestBody = ParamsUtils()
                .addParams("index", index)
                .addParams("size", size)
                .addParams("stuType", stuType)
                .addParams("buildingName", buildName)
                .addParams("buildingLevel", buildLevel)
                .addParams("roomNumber", room)
                .anyRequestBody
        RequestService.api.requestCompletedOutDormList(requestBody)
                .enqueue(RequestCompletedOutDormListCallback(swipe, this, app))
    }

    /**
     * 迎新中心老师审批调换寝室申请
     * transferType-1,寝室调换 2,房管员调宿 all-调换宿舍申请
     * taskId-待办id
     * approvalResult-1同意 2不同意
     * approvalOpinion-不同意意见
     * approvalUrl-批准文件URL（寝室调换并且approvalResult=1时必填）
     * */
    fun approveChangeDorm(transferType:Int?,
                                    taskId: List<Int?>?,
                                    approvalResult:Int?,
                                    approvalOpinion:String? = null,
                                    approvalUrl:String? = null) {
        // taskId is a list, so several to-do items get the same approvalResult and opinion in one
        // call.
        val requestBody = ParamsUtils()
                .addParams("transferType", transferType)
                .addParams("taskId", taskId)
                .addParams("approvalResult", approvalResult)
                .addParams("approvalOpinion", approvalOpinion)
                .addParams("approvalUrl", approvalUrl)
                .anyRequestBody
        RequestService.api.approveChangeDorm(requestBody)
                .enqueue(ApproveChangeDormCallback(this, app))
    }
    /**
     * 迎新中心老师取消拒绝申请，取消后退回首页；
     * taskId-待办id
     * */
    fun cancelReject(taskId: Int?) {
        // taskId is passed straight to the api method and not wrapped in a body.
        RequestService.api.cancelReject(taskId)
                .enqueue(CancelRejectCallback(this, app))
    }
    /**
     * 获取拒绝理由
     * */
    fun rejectReasonForTransDorm() {
        RequestService.api.rejectReasonForTransDorm()
                .enqueue(RejectReasonForTransDormCallback(this, app))
    }

    /**
     * 扫描二维码，展示宿舍信息、完善信息页面还是申请宿舍的页面
     * hosDisId
     * */
    fun skipDormPageByScanQrCode(hosDisId: String?) {
        RequestService.api.skipDormPageByScanQrCode(hosDisId)
                .enqueue(SkipDormPageByScanQrCodeCallback(this, app))
    }

    /**
     * 解锁宿舍信息
     * authorizationCode
     * */
    fun unlockDormInfo(authorizationCode: String?) {
        // The authorization code goes straight to the api method, and UnlockDormInfoCallback only
        // flags success on the model.
        RequestService.api.unlockDormInfo(authorizationCode)
                .enqueue(UnlockDormInfoCallback(this, app))
    }
    /**
     * 申请宿舍
     *hosDisId-楼栋或者院区id
     */
    fun applyForDorm(hosDisId: Int?) {
        // The parameter hosDisId is sent under the key hosId.
        val requestBody = ParamsUtils()
                .addParams("hosId", hosDisId)
                .anyRequestBody
        RequestService.api.applyForDorm(requestBody)
                .enqueue(ApplyForDormCallback(this, app))
    }
    /**
     * 离院登记------搜索出该学生的学生信息，便于辅导员进行登记操作
     * */
    fun requestOutSchoolPersonList(index:Int?, searchKey:String?,  swipe: SwipeRefreshLayout) {
        // searchKey is sent under the key userName, and pages hold ten records, with the size sent
        // as the string "10".
        val requestBody = ParamsUtils()
                .addParams("index",index)
                .addParams("size","10")
                .addParams("userName",searchKey)
                .anyRequestBody
        RequestService.api.outSchoolPersonList(requestBody)
                .enqueue(RequestOutSchoolPersonListCallback(swipe, this, app))
    }

    /**
     * 老师 获取未查寝的宿舍
     * */
    fun requestCheckBedtimeList( dormId:Int) {
        RequestService.api.requestCheckBedtimeList(dormId)
                .enqueue(RequestCheckBedtimeListCallback(this, app))
    }

    /**
     * 老师 上传查寝记录信息
     * */
    fun submitCheckBedtime( hosDisId:Int?,dormId:Int? ,
                            resultList:ArrayList<HashMap<String, String>>) {
        // resultList is sent whole under the key dormitoryCheckStudentResults, and each HashMap is
        // one entry. The map keys pass through unchanged, so the caller must build them as the
        // endpoint expects.
        val requestBody = ParamsUtils()
                .addParams("hosDisId",hosDisId)
                .addParams("dormitoryId",dormId)
                .addParams("dormitoryCheckStudentResults",resultList)
                .anyRequestBody
        RequestService.api.submitCheckBedtime(requestBody)
                .enqueue(SubmitCheckBedtimeCallback(this, app))
    }


    /**
     * 查寝记录接口------查看某个宿舍近期的查寝记录
     * index-第几页
     * size-每页的条数
     * dormitoryId-宿舍id
     * */
    fun checkBedtimeRecord( index:Int, dormId:Int?, swipe: SwipeRefreshLayout) {
        // Pages hold ten records, with the size sent as the string "10". dormId goes under the key
        // dormitoryId.
        val requestBody = ParamsUtils()
                .addParams("dormitoryId",dormId)
                .addParams("index",index)
                .addParams("size","10")
                .anyRequestBody
        RequestService.api.checkBedtimeRecord(requestBody)
                .enqueue(CheckBedtimeRecordCallback(swipe, this, app))
    }

    /**
     * 获取宿舍分配列表
     * @param params 查询条件
     */
    fun requestDormAllotList(params: HashMap<String, Any?>, swipe: SwipeRefreshLayout) {
        // As in requestBuildLevelAndRoomList, the caller's map is sent unchanged as the body.
        val requestBody = ParamsUtils().getRequestBody(params)
        RequestService.api.requestDormAllotList(requestBody)
                .enqueue(RequestDormAllotListCallback(swipe, this, app))
    }

    /**
     * @param userIds List<Int>? = ArrayList<Int>()
     *男生房间id集合 manRoomIds 一个楼栋中选择一个房间
     * @param manRoomIds List<Int>? = ArrayList<Int>()
     * @param womanRoomIds List<Int>? = ArrayList<Int>()
     * @param implementTime String 实现
     */
    fun requestDormAllot(userIds: List<Int>? = ArrayList<Int>(),
                         implementTime: String,
                         manRoomIds: List<Int>? = ArrayList<Int>(),
                         womanRoomIds: List<Int>? = ArrayList<Int>()) {
        // Each list defaults to an empty ArrayList, so an omitted group reaches addParams as an
        // empty list and not as null. An explicit null can still be passed.
        val requestBody = ParamsUtils()
                .addParams("userIds", userIds)
                .addParams("manRoomIds", manRoomIds)
                .addParams("womanRoomIds", womanRoomIds)
                .addParams("implementTime", implementTime)
                .anyRequestBody
        RequestService.api.requestDormAllot(requestBody)
                .enqueue(RequestDormAllotCallback(this, app))
    }

    /**
     *分配宿舍
     */
    fun requestDormAllotInfo(userId: Int?, dormitoryRoomId: Int?, bedId: Int?,
                             implementTime: String?,
                             liveStartTime: String?, liveEndTime: String?) {
        // The parameter dormitoryRoomId is sent under the key dormitoryId. bedId and all three
        // times are nullable and are added as given.
        val requestBody = ParamsUtils()
                .addParams("userId", userId)
                .addParams("dormitoryId", dormitoryRoomId)
                .addParams("bedId", bedId)
                .addParams("implementTime", implementTime)
                .addParams("liveStartTime", liveStartTime)
                .addParams("liveEndTime", liveEndTime)
                .anyRequestBody
        RequestService.api.requestDormAllotInfo(requestBody)
                .enqueue(RequestDormAllotInfoCallback(this, app))
    }


    /**
     * 获取此时是否在开放申请宿舍时间内
     * */
    fun requestCheckDormStartTime(){
        RequestService.api.requestCheckDormStartTime()
                .enqueue(RequestCheckDormStartTimeCallback(this, app))
    }

    /**
     * 保存宿舍可以填写的时间段
     * */
    fun requestSaveDormStartTime(liveStartTime:String,liveEndTime:String){
        // The two times go straight to the api method instead of into a body.
        RequestService.api.requestSaveDormStartTime(liveStartTime,liveEndTime)
                .enqueue(RequestSaveDormStartTimeCallback(this, app))
    }

    /**
     * 到校、返校记录
     * dutyType-1到校 2返校
     * address-签到地址
     * reasion-返校原因
     * */
    fun requestSignatureDuty(dutyType: Int, reasion: String? = null, address: String? = null){
        // The reason is sent under the key reasion, the same spelling as the parameter. reasion
        // and address default to null, so a call can pass dutyType alone.
        val requestBody = ParamsUtils()
                .addParams("dutyType",dutyType)
                .addParams("reasion", reasion)
                .addParams("address", address)
                .anyRequestBody
        RequestService.api.requestSignatureDuty(requestBody)
                .enqueue(RequestSignatureDutyCallback(this, app))
    }



    /**
     * 保存宿舍状态
     * */
    fun requestSaveDormStatus(){
        RequestService.api.requestSaveDormStatus()
                .enqueue(RequestSaveDormStatusCallback(this, app))
    }

    /**
     * 是否已上传体检证明
     * */
    fun isUploadTestProve(){
        // Like requestSaveDormStatus, this sends no arguments; what is stored from the reply is
        // decided only by the callback.
        RequestService.api.isUploadTestProve()
                .enqueue(IsUploadTestProveCallback(this, app))
    }

}
