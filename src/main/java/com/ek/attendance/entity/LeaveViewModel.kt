/*
 * Runs the leave and leave-return network requests through AttendanceService and publishes each
 * outcome to LiveData that screens observe. Each request method enqueues an asynchronous call
 * whose callback sets the matching LiveData value; nothing is returned directly. The first four
 * streams are created on demand by their getters, and the callbacks write to them with safe calls.
 * A screen must therefore call the getter before the response arrives, or the value is dropped.
 * The later streams are lazy properties that the callbacks create themselves.
 */
package com.ek.attendance.entity

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.ek.attendance.api.AttendanceService
import com.ek.commenlib.api.BaseResult
import com.ek.commenlib.api.CustomerCallback
import com.ek.commenlib.api.ParamsUtils
import com.ek.commenlib.model.BasePageResult
import com.ek.commenlib.utils.ToastUtils
import com.ek.lcsxs.modellib.model.leave.LeaveEntity

import kotlin.Pair

import okhttp3.ResponseBody

import org.json.JSONObject

private const val TAG = "LeaveViewModel"

class LeaveViewModel(val app:Application):AndroidViewModel(app){
    var leaveRecord: MutableLiveData<ArrayList<LeaveEntity>>? = null
    var successVM:MutableLiveData<Boolean>?=null
    var mLeaveTypeList:MutableLiveData<ArrayList<LeaveTypeEntity>>?=null
    var isFileAndAddress:MutableLiveData<HashMap<String,Any>>?=null
    /**
     * Creates the stream on the first call and returns the same instance afterwards. Until this
     * runs, leaveRecord stays null and requestLeaveList results are discarded.
     */
    fun getLeaveRecordMLD(): MutableLiveData<ArrayList<LeaveEntity>>{
        if(leaveRecord==null)leaveRecord=MutableLiveData<ArrayList<LeaveEntity>>()
        return leaveRecord!!
    }

    val leaveRecordMLD: MutableLiveData<ArrayList<LeaveEntity>> @JvmName("leaveRecordMLD") get() = getLeaveRecordMLD()
    val success: MutableLiveData<Boolean> @JvmName("success") get() = getSuccess()

    /**
     * Shared by addLeaveRequest, approveLeaveResult and unDoLeave: it is true after a handled
     * response and false on error or failure. Observers therefore cannot tell which request
     * produced a value.
     */
    fun getSuccess(): MutableLiveData<Boolean>{
        if(successVM==null)successVM=MutableLiveData<Boolean>()
        return successVM!!
    }

    /**
     * Must run before requestLeaveTypeList completes, because that callback writes through
     * mLeaveTypeList?. and does nothing while it is null.
     */
    fun getLeaveTypeListMLD(): MutableLiveData<ArrayList<LeaveTypeEntity>>{
        if(mLeaveTypeList==null)mLeaveTypeList=MutableLiveData<ArrayList<LeaveTypeEntity>>()
        return mLeaveTypeList!!
    }


    /**
     * Follows the same create-on-first-call rule; requestFileAndAddressByLeaveType only publishes
     * once this has been called.
     */
    fun getFileAndAddressMLD(): MutableLiveData<HashMap<String,Any>>{
        if(isFileAndAddress==null)isFileAndAddress=MutableLiveData<HashMap<String,Any>>()
        return isFileAndAddress!!
    }

    /**
     * 请假类型列表
     */
    fun requestLeaveTypeList(){
        AttendanceService.getApi().leaveTypeList.enqueue(object :
            CustomerCallback<BaseResult<ArrayList<LeaveTypeEntity>>>(app) {
            override fun onCustomerResponse(
                body: BaseResult<ArrayList<LeaveTypeEntity>>,
                baseResult: JSONObject?
            ) {
                mLeaveTypeList?.value=body.result

            }
        })
    }
    /**
     * 根据请假类型获取是否需要上传附件，是否允许定位
     */
    fun requestFileAndAddressByLeaveType(leaveTypeId:String){
        AttendanceService.getApi().getFileAndAddressByLeaveType(leaveTypeId).enqueue(object :
            CustomerCallback<ResponseBody>(app) {
            override fun onCustomerResponse(result: String, baseResult: JSONObject?) {
                // Reads the result object from the raw body; a missing key makes org.json throw
                // JSONException. The flags are mapped to Booleans, so isFile 1 becomes true and 0
                // or 2 become false. remark is passed on as is.
                val jsonData=JSONObject(result).getJSONObject("result")
                val isFile=jsonData.getInt("isFile")
                val isPlace=jsonData.getInt("isPlace")
                val remark=jsonData.getString("remark")
                val map=HashMap<String,Any>(2)
                map["isFile"]=isFile==1
                map["isPlace"]=isPlace==1
                map["remark"]=remark
                isFileAndAddress?.value=map
            }
        })
    }

    /**
     * 提交请假申请
     */
    fun addLeaveRequest(bean:LeaveEntity){
        // Copies the entity into request parameters one by one, so a field added to LeaveEntity is
        // not sent unless it is also added here.
        val params=ParamsUtils()
            .addParams("days",bean.days)
            .addParams("startLeaveTime",bean.startLeaveTime)
            .addParams("endLeaveTime",bean.endLeaveTime)
            .addParams("hours",bean.hours)
            .addParams("leaveTypeDictId",bean.leaveTypeDictId.toString())
            .addParams("leaveTypeDictName",bean.leaveTypeDictName)
            .addParams("reason",bean.reason)
            .addParams("annex",bean.annex)
            .addParams("place",bean.place)
            .addParams("remark",bean.remark)
            .requestBody
        AttendanceService.getApi().addLeaveRequest(params).enqueue(object:
            CustomerCallback<ResponseBody>(app) {
            // The server message is read from the raw body and shown before success flips to true.
            // A body without message throws before the flag is set.
            override fun onCustomerResponse(result: String, baseResult: JSONObject?) {
                val msg=JSONObject(result)
                ToastUtils.showToast(app,msg.getString("message"))
                successVM?.value=true
            }

            override fun onCustomerError() {
                successVM?.value=false
            }

            override fun onCustomerFailure(t: Throwable) {
                successVM?.value=false
            }

        })
    }



    /**
     * 请假列表
     */
    fun requestLeaveList(
        index: Int,
        swipe: SwipeRefreshLayout,
        listType: String? = null,
        stuName: String = ""
    ) {
        // Page size is fixed at 10, so index selects which block of ten records is loaded.
        // listType is sent only when given, while stuName is always sent and is empty by default.
        val params = ParamsUtils()
            .addParams("index", index.toString())
            .addParams("size", "10")
            .addParams("stuName",stuName)
        listType?.let {
            params.addParams("listType",it)
        }
        val requestBody = params.requestBody
        AttendanceService.getApi().getLeaveRecordList(requestBody)
            .enqueue(object : CustomerCallback<BaseResult<BasePageResult<ArrayList<LeaveEntity>>>>(app,swipe) {
                override fun onCustomerResponse(
                    body: BaseResult<BasePageResult<ArrayList<LeaveEntity>>>,
                    baseResult: JSONObject?
                ) {
                    // Each call replaces the whole list with this page's rows, so any appending of
                    // pages is up to the observer. A missing page result posts null.
                    leaveRecord?.value = body.result?.rows
                }
            })
    }

    /**
     * 审批请假
     */
    fun approveLeaveResult(id:String,result:String,desc:String){
        // id, result and desc are sent as leaveApprovalId, approvalResult and approvalOpinion.
        val param=ParamsUtils()
            .addParams("leaveApprovalId",id)
            .addParams("approvalResult",result)
            .addParams("approvalOpinion",desc)
            .requestBody
        AttendanceService.getApi().approveLeaveResult(param).enqueue(object :
            CustomerCallback<ResponseBody>(app) {
            override fun onCustomerResponse(result: String, baseResult: JSONObject?) {
                // Here the message comes from baseResult. When baseResult is null, the nullable
                // toString() yields the text null, and that text is what gets shown.
                ToastUtils.showToast(app,baseResult?.getString("message").toString())
                successVM?.value=true
            }

            override fun onCustomerError() {
                successVM?.value=false

            }

            override fun onCustomerFailure(t: Throwable) {
                successVM?.value=false
            }
        })
    }

    /**
     * 撤销请假申请
     */
    fun unDoLeave(id:Int?){
        AttendanceService.getApi().unDoLeave(id).enqueue(object :
            CustomerCallback<ResponseBody>(app) {
            override fun onCustomerResponse(result: String, baseResult: JSONObject?) {
                // Unlike the other submit calls, this one sets success before showing the toast.
                successVM?.value=true
                ToastUtils.showToast(app,baseResult?.getString("message").toString())
            }


            override fun onCustomerFailure(t: Throwable) {
                successVM?.value=false
            }

            override fun onCustomerError() {
                successVM?.value=false
            }
        })
    }

    /**
     * These streams are created lazily on first access, whether that comes from a screen or a
     * callback. Their results are therefore never dropped the way the getter-based streams above
     * can be.
     */
    val mLeaveHospitalMLD by lazy { MutableLiveData<LeaveReturnHosBean>() }
    val mLeaveTrafficToolMLD by lazy { MutableLiveData<ArrayList<TrafficToolBean>>() }
    val mLeaveSubmitResultMLD by lazy { MutableLiveData<LeaveHosSubmitResultBean>() }
    val mReturnSubmitResultMLD by lazy { MutableLiveData<String>() }
    val mLeaveReturnStuListMLD by lazy { MutableLiveData<ArrayList<LeaveReturnStuBean>>() }
    /**
     * first is the department name and second the student count. requestLeaveReturnStuList fills
     * them, using "" and 0 when absent.
     */
    val mLeaveReturnStuInfoMLD by lazy { MutableLiveData<Pair<String,Int>>() }
    /**
     * Uses the same bean type as mLeaveHospitalMLD but is fed only by requestLeaveReturnTimeDiff,
     * so the two results never overwrite each other.
     */
    val mLeaveReturnTimeDiffMLD by lazy { MutableLiveData<LeaveReturnHosBean>() }


    fun requestLeaveHospital() {
        AttendanceService.getApi().requestLeaveHospital()
            .enqueue(object : CustomerCallback<BaseResult<LeaveReturnHosBean>>(app) {
                override fun onCustomerResponse(
                    body: BaseResult<LeaveReturnHosBean>,
                    baseResult: JSONObject?
                ) {
                    mLeaveHospitalMLD.value = body.result
                }
            })
    }

    fun requestTrafficToolList() {
        // size Int.MAX_VALUE with index 1 asks for every transportation entry in a single page, so
        // this list is not paged.
        val param= ParamsUtils().addParams("size",Int.MAX_VALUE)
            .addParams("index",1).addParams("type","transportation").anyRequestBody
        AttendanceService.getApi().requestTrafficToolList(param)
            .enqueue(object :
                CustomerCallback<BaseResult<BasePageResult<ArrayList<TrafficToolBean>>>>(app) {
                override fun onCustomerResponse(
                    body: BaseResult<BasePageResult<ArrayList<TrafficToolBean>>>,
                    baseResult: JSONObject?
                ) {
                    mLeaveTrafficToolMLD.value = body.result?.rows
                }
            })
    }

    fun requestSaveLeaveHospital(data:LeaveReturnHosBean) {
        val param=ParamsUtils().getRequestBody(data)
        AttendanceService.getApi().requestSaveLeaveHospital(param)
            .enqueue(object :
                CustomerCallback<BaseResult<LeaveHosSubmitResultBean>>(app) {
                override fun onCustomerResponse(
                    body: BaseResult<LeaveHosSubmitResultBean>,
                    baseResult: JSONObject?
                ) {
                    mLeaveSubmitResultMLD.value = body.result
                }

                // On error, observers still receive a bean with code set to 1, so the submit
                // result stream still fires. onCustomerFailure is not overridden here.
                override fun onCustomerError() {
                    mLeaveSubmitResultMLD.value= LeaveHosSubmitResultBean().apply { code=1 }
                }
            })
    }

    fun requestSaveReturnHospital(returnTime:String,returnPro:String, remarks:String) {
        AttendanceService.getApi().requestSaveReturnHospital(returnTime,returnPro,remarks)
            .enqueue(object :
                CustomerCallback<BaseResult<String>>(app) {
                override fun onCustomerResponse(
                    body: BaseResult<String>,
                    baseResult: JSONObject?
                ) {
                    mReturnSubmitResultMLD.value = body.result
                }
            })
    }


    fun requestLeaveReturnStuList(index:String,size:String,swipe: SwipeRefreshLayout) {
        val param=ParamsUtils().addParams("index",index).addParams("size",size).requestBody
        AttendanceService.getApi().requestLeaveReturnStuList(param)
            .enqueue(object :
                CustomerCallback<BaseResult<LeaveReturnResult<BasePageResult<ArrayList<LeaveReturnStuBean>>>>>(app,swipe) {
                override fun onCustomerResponse(
                    body: BaseResult<LeaveReturnResult<BasePageResult<ArrayList<LeaveReturnStuBean>>>>,
                    baseResult: JSONObject?
                ) {
                    // The payload is nested three deep: BaseResult, then LeaveReturnResult
                    // carrying deptName and stuCount, then a page whose rows are the students.
                    // Both streams are set from one response; for example, deptName null and
                    // stuCount 12 yield Pair("", 12).
                    mLeaveReturnStuListMLD.value = body.result?.result?.rows
                    mLeaveReturnStuInfoMLD.value = Pair(body.result?.deptName?:"",body.result?.stuCount?:0)
                }
            })
    }

    fun requestLeaveReturnTimeDiff() {
        AttendanceService.getApi().requestLeaveReturnTimeDiff()
            .enqueue(object :
                CustomerCallback<BaseResult<LeaveReturnHosBean>>(app) {
                override fun onCustomerResponse(
                    body: BaseResult<LeaveReturnHosBean>,
                    baseResult: JSONObject?
                ) {
                    mLeaveReturnTimeDiffMLD.value = body.result
                }
            })
    }
}
