/*
 * Holds student-management screen state as LiveData and fills it from PersonManagerService calls
 * whose results arrive through CustomerCallback. Each LiveData sits in a nullable private field
 * that is created only when its public accessor is first read. The callbacks write through that
 * field with a safe call, so a response that arrives before any accessor read is dropped.
 * Statistics, the student list, repatriation reasons and one submit-result flag are the shared
 * outputs, and the receive, reject and repatriate calls all report into the same flag.
 */
package com.ek.personmanager.model

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.ek.commenlib.BaseApp
import com.ek.commenlib.api.BaseResult
import com.ek.commenlib.api.CustomerCallback
import com.ek.commenlib.api.ParamsUtils
import com.ek.commenlib.model.BasePageResult
import com.ek.commenlib.model.StudentInfoBean
import com.ek.commenlib.utils.ToastUtils
import com.ek.databaselib.model.ConditionBean
import com.ek.personmanager.api.PersonManagerService
import okhttp3.ResponseBody
import org.json.JSONObject

class StudentViewModel(val app: Application) : AndroidViewModel(app) {
    /**遣返原因*/
    private var repatriateReasonList: MutableLiveData<ArrayList<RepatriateReasonBean>>? = null

    /**人员管理统计数据*/
    private var stuMenuDesc: MutableLiveData<StuManagerMenuDescBean>? = null

    /**
     * Shared by requestInternshipList and requestDeptStudent, so whichever response lands last
     * replaces the list an observer sees.
     */
    private var stuList: MutableLiveData<ArrayList<StudentInfoBean>>? = null

    /**提交状态 接收、拒绝、遣返等接口的提交结果**/
    private var submitStatus: MutableLiveData<Boolean>? = null


    /**
     * Lazily creates the LiveData; reading this before issuing a submit call is what makes the
     * later true or false result reachable.
     */
    val submitStatusMLD: MutableLiveData<Boolean> get() {
        if (submitStatus == null) submitStatus = MutableLiveData()
        return submitStatus!!
    }

    val stuMenuDescMLD: MutableLiveData<StuManagerMenuDescBean> get() {
        if (stuMenuDesc == null) stuMenuDesc = MutableLiveData()
        return stuMenuDesc!!
    }

    /**
     * 请求学生管理menu的描述信息
     */
    fun requestStuMenuDescData() {
        PersonManagerService.getPersonManApi().requestStuMenuDescData()
            .enqueue(object : CustomerCallback<BaseResult<StuManagerMenuDescBean>>(app) {
                override fun onCustomerResponse(
                    body: BaseResult<StuManagerMenuDescBean>,
                    obj: JSONObject?
                ) {
                    // Stores body.result as it is, which may be null; nothing is posted if
                    // stuMenuDescMLD was never read.
                    stuMenuDesc?.value = body.result
                }
            })
    }

    fun getStudentListMLD(): MutableLiveData<ArrayList<StudentInfoBean>> {
        if (stuList == null) stuList = MutableLiveData()
        return stuList!!
    }

    /**
     * Property view of getStudentListMLD; the JvmName keeps its JVM getter from clashing with the
     * function of the same signature, and both return the same instance.
     */
    val studentListMLD: MutableLiveData<ArrayList<StudentInfoBean>> @JvmName("studentListMLD") get() = getStudentListMLD()

    /**
     * 跟岗实习 请求实习生列表
     */
    fun requestInternshipList(condition: ConditionBean?, swipe: SwipeRefreshLayout) {
        // condition must be non-null, because the !! throws before any request is sent.
        val requestBody = ParamsUtils().getRequestBody(condition!!)
        PersonManagerService.getPersonManApi().requestInternshipList(requestBody)
            .enqueue(object :
                CustomerCallback<BaseResult<BasePageResult<ArrayList<StudentInfoBean>>>>(
                    app,
                    swipe
                ) {
                override fun onCustomerResponse(
                    body: BaseResult<BasePageResult<ArrayList<StudentInfoBean>>>,
                    obj: JSONObject?
                ) {
                    // Keeps only the rows of the page; if result is null, the list becomes null.
                    stuList?.value = body.result?.rows
                }
            })
    }

    /**
     * 批量接收学生
     */
    fun batchReceiveStudent(ids: List<Long>) {
        val requestBody = ParamsUtils().getRequestBody(ids)
        PersonManagerService.getPersonManApi().batchReceiveStudent(requestBody)
            .enqueue(object : CustomerCallback<ResponseBody>(app) {
                override fun onCustomerResponse(result: String, obj: JSONObject?) {
                    // Shows the server's message field as a toast before flagging success.
                    val message = obj?.getString("message")
                    ToastUtils.showToast(app, "$message")
                    // The value is true here and false from either error path below; observers
                    // tell outcomes apart only by this value, not by which submit call produced
                    // it.
                    submitStatus?.value = true
                }

                override fun onCustomerError() {
                    submitStatus?.value = false
                }

                override fun onCustomerFailure(t: Throwable) {
                    submitStatus?.value = false
                }
            })
    }

    /**
     * 拒绝学生
     */
    fun rejectStudent(refuseReason: String, userId: String, status: Int) {
        // Builds the body from three named string parameters, converting status to text.
        val requestBody = ParamsUtils().addParams("refuseReason", refuseReason)
            .addParams("status", status.toString())
            .addParams("userId", userId)
            .getRequestBody()
        PersonManagerService.getPersonManApi().rejectStudent(requestBody)
            .enqueue(object : CustomerCallback<ResponseBody>(app) {
                override fun onCustomerResponse(result: String, obj: JSONObject?) {
                    val message = obj?.getString("message")
                    ToastUtils.showToast(app, "$message")
                    submitStatus?.value = true
                }

                override fun onCustomerError() {
                    submitStatus?.value = false
                }

                override fun onCustomerFailure(t: Throwable) {
                    submitStatus?.value = false
                }
            })
    }

    /**
     * 打回学生
     */
    fun repatriateStudent(userId:String,status:String,reason:String = ""){
        // Uses the same parameter names as rejectStudent but goes to a different endpoint; reason
        // is sent as refuseReason and falls back to its default when omitted.
        val requestBody = ParamsUtils().addParams("userId",userId)
            .addParams("status",status)
            .addParams("refuseReason",reason)
            .getRequestBody()
        PersonManagerService.getPersonManApi().repatriateStudent(requestBody)
            .enqueue(object : CustomerCallback<ResponseBody>(app){
                override fun onCustomerResponse(result: String, obj: JSONObject?) {
                    val message = obj?.getString("message")
                    ToastUtils.showToast(app, "$message")
                    submitStatus?.value = true
                }

                override fun onCustomerError() {
                    submitStatus?.value = false
                }

                override fun onCustomerFailure(t: Throwable) {
                    submitStatus?.value = false
                }
            })
    }

    /**
     * Must be read before requestRepatriateReasonList so that the response has a target.
     */
    val repatriateReasonMLD: MutableLiveData<ArrayList<RepatriateReasonBean>> get() {
        if (repatriateReasonList == null) repatriateReasonList = MutableLiveData()
        return repatriateReasonList!!
    }

    /**
     * 请求学生遣返原因
     */
    fun requestRepatriateReasonList() {
        PersonManagerService.getPersonManApi().requestRepatriateReasonList()
            .enqueue(object :
                CustomerCallback<BaseResult<ArrayList<RepatriateReasonBean>>>(
                    app
                ) {
                override fun onCustomerResponse(
                    body: BaseResult<ArrayList<RepatriateReasonBean>>,
                    obj: JSONObject?
                ) {
                    // Replaces the whole list with the server result, which may be null.
                    repatriateReasonList?.value = body.result
                }
            })
    }

    /**
     * 请求当前用户所在部门的学生列表
     * @param swipe 刷新
     * @param index 查询的页码
     * @param size 页大小
     */
    fun requestDeptStudent(swipe: SwipeRefreshLayout, index:Int,size:Int = 200) {
        // deptId comes from the user held by BaseApp and is null when BaseApp.userBean is null;
        // status is fixed at 2 for this query.
        val requestBody = ParamsUtils().addParams("deptId",BaseApp.userBean?.deptId)
            .addParams("status",2)
            .addParams("index",index)
            .addParams("size",size)
            .getAnyRequestBody()
        PersonManagerService.getPersonManApi().requestDeptStudent(requestBody)
            .enqueue(object : CustomerCallback<BaseResult<BasePageResult<ArrayList<StudentInfoBean>>>>(app,swipe){
                override fun onCustomerResponse(body: BaseResult<BasePageResult<ArrayList<StudentInfoBean>>>, obj: JSONObject?) {
                    // Writes into the same list as requestInternshipList; each page holds up to
                    // size entries, which is 200 unless the caller passes another value.
                    stuList?.value = body.result?.rows
                }
            })
    }
}
