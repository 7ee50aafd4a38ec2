/*
 * Wraps the exam endpoints of ExamApi behind LiveData. Each request method sends a task id or a
 * ParamsUtils body, queues the Retrofit call with a CustomerCallback, and writes the unwrapped
 * result into a matching MutableLiveData for screens to observe. examList, examDesc and
 * cheatingInfo are created only when their accessor is first read. Their callbacks write through a
 * safe call, so a result is only published if the accessor was read before the response came back.
 * examInfo is written by both requestExamTopic and requestExamResult, so it holds whichever
 * response arrived last.
 */
package com.ek.examination.model

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.ek.commenlib.api.BaseResult
import com.ek.commenlib.api.CustomerCallback
import com.ek.commenlib.api.ParamsUtils
import com.ek.commenlib.model.BasePageResult
import com.ek.commenlib.viewmodel.BaseViewModel
import com.ek.examination.api.ExamApi
import com.ek.examination.api.ExamService
import okhttp3.ResponseBody
import org.json.JSONObject
import retrofit2.Call

private const val TAG = "ExamViewModel"

class ExamViewModel(val myApp: Application) : BaseViewModel(myApp) {
    private val mService: ExamApi = ExamService.getInstance()

    private var examList: MutableLiveData<ArrayList<ExamListBean>>? = null

    /**
     * Creates the holder on first read; requestExamListData writes through examList?., so this
     * must be read before its response arrives or the rows are dropped.
     */
    val examListMLD: MutableLiveData<ArrayList<ExamListBean>> get() {
        if (examList == null) {
            examList = MutableLiveData()
        }
        return examList!!
    }

    fun requestExamListData(index: Int, searchKey: String?, swipe: SwipeRefreshLayout) {
        // index selects the page, the page size is fixed at "10" and sent as a string, and
        // searchKey goes out as name.
        val anyRequestBody = ParamsUtils()
            .addParams("index", index)
            .addParams("page", "10")
            .addParams("name", searchKey)
            .anyRequestBody
        val call: Call<BaseResult<BasePageResult<ArrayList<ExamListBean>>>> =
            mService.requestExamListData(anyRequestBody)
        call.enqueue(object :
            CustomerCallback<BaseResult<BasePageResult<ArrayList<ExamListBean>>>>(
                myApp,
                swipe
            ) {
            // The inherited mErrorMLD gets -2 from onCustomerFailure and -1 from onCustomerError,
            // so observers can tell the two outcomes apart.
            override fun onCustomerFailure(t: Throwable) {
                mErrorMLD.value = -2
            }

            override fun onCustomerError() {
                mErrorMLD.value = -1
            }

            override fun onCustomerResponse(
                body: BaseResult<BasePageResult<ArrayList<ExamListBean>>>,
                obj: JSONObject?,
            ) {
                // Only the rows of the page result are posted; a null result posts null.
                examList?.value = body.result?.rows
            }
        })
    }

    private var examDesc: MutableLiveData<ExamDescBean>? = null

    /**
     * Same lazy pattern as examListMLD: requestExamDesc only delivers once this has been read.
     */
    val examDescMLD: MutableLiveData<ExamDescBean> get() {
        if (examDesc == null) {
            examDesc = MutableLiveData()
        }
        return examDesc!!
    }

    fun requestExamDesc(taskId: String) {
        val call: Call<BaseResult<ExamDescBean?>> = mService.requestExamDesc(taskId)
        call.enqueue(object : CustomerCallback<BaseResult<ExamDescBean?>>(myApp) {
            override fun onCustomerResponse(
                body: BaseResult<ExamDescBean?>,
                obj: JSONObject?,
            ) {
                examDesc?.value = body.result
            }
        })
    }

    /**
     * 获取考试试题
     */
    var examInfo: MutableLiveData<ExamInfoBean> = MutableLiveData()
    // Callers also name examInfo, mSubmitExamStatus and getCheatingMLD() in the other form.
    @JvmName("examInfo") fun getExamInfo() = examInfo
    /**
     * type 1, the default, loads the questions; any other value calls requestExamResult instead,
     * and both paths write examInfo.
     */
    fun requestExamTopic(taskId: String, type: Int = 1) {
        val call = if (type == 1) mService.requestExamTopic(taskId) else mService.requestExamResult(
            taskId
        )
        call.enqueue(object : CustomerCallback<BaseResult<ExamInfoBean?>>(myApp) {
            override fun onCustomerResponse(
                body: BaseResult<ExamInfoBean?>,
                obj: JSONObject?,
            ) {
                examInfo.value = body.result

            }
        })
    }


    var mExamBeanMLD: MutableLiveData<TopicBean> = MutableLiveData()

    /**
     * swipe is handed to CustomerCallback along with the call; the fetched question, possibly
     * null, lands in mExamBeanMLD.
     */
    fun requestTopicById(taskId: String?, examId: String?, swipe: SwipeRefreshLayout) {

        val body = ParamsUtils()
            .addParams("taskId", taskId)
            .addParams("examId", examId)
            .anyRequestBody

        val call: Call<BaseResult<TopicBean?>> = mService.requestTopicById(body)
        call.enqueue(object : CustomerCallback<BaseResult<TopicBean?>>(app, swipe) {
            override fun onCustomerResponse(
                body: BaseResult<TopicBean?>,
                obj: JSONObject?,
            ) {
                mExamBeanMLD.value = body.result
            }

        })
    }

    /**
     * Does the same as requestExamTopic with a type other than 1.
     */
    fun requestExamResult(taskId: String) {
        val call = mService.requestExamResult(taskId)
        call.enqueue(object : CustomerCallback<BaseResult<ExamInfoBean?>>(myApp) {
            override fun onCustomerResponse(
                body: BaseResult<ExamInfoBean?>,
                obj: JSONObject?,
            ) {
                examInfo.value = body.result

            }
        })
    }

    var mSubmitExamStatus = MutableLiveData<Boolean>()
    /**
     * JvmName keeps this function from clashing on the JVM with the getter generated for the
     * property.
     */
    @JvmName("mSubmitExamStatus") fun getMSubmitExamStatus() = mSubmitExamStatus

    /**
     * Reports through submitStatus: true on a response, false on error or failure, and nothing at
     * all while submitStatus is null.
     */
    fun submitAnswer(answer: AnswerBean) {
        val body = ParamsUtils().getRequestBody(answer)
        val call: Call<ResponseBody> = mService.submitTopicAnswer(body)
        call.enqueue(object : CustomerCallback<ResponseBody>(myApp) {
            override fun onCustomerResponse(
                body: ResponseBody,
                obj: JSONObject?,
            ) {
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
     * Unlike submitAnswer, this reports through mSubmitExamStatus, which always exists: true on a
     * response, false on error or failure.
     */
    fun submitExam(taskId: String?) {
        val body = ParamsUtils().addParams("taskId", taskId).requestBody
        val call: Call<ResponseBody> = ExamService.getInstance().submitExam(body)
        call.enqueue(object : CustomerCallback<ResponseBody>(myApp) {

            override fun onCustomerError() {
                mSubmitExamStatus.value = false
            }

            override fun onCustomerFailure(t: Throwable) {
                mSubmitExamStatus.value = false
            }

            override fun onCustomerResponse(
                body: ResponseBody,
                obj: JSONObject?,
            ) {
                mSubmitExamStatus.value = true
            }

        })
    }

    fun addCutScreenCount(taskId: String) {
        val body = ParamsUtils().addParams("taskId", taskId).requestBody
        val call: Call<ResponseBody> = mService.addCutScreenCount(body)
        // The anonymous callback overrides nothing, so the response is ignored here and its
        // outcome is left to CustomerCallback itself.
        call.enqueue(object : CustomerCallback<ResponseBody>(myApp) {})
    }

    private var cheatingInfo: MutableLiveData<CheatingBean>? = null

    fun getCheatingMLD(): MutableLiveData<CheatingBean> {
        if (cheatingInfo == null) {
            cheatingInfo = MutableLiveData()
        }
        return cheatingInfo!!
    }
    /**
     * JvmName keeps this getter from clashing with getCheatingMLD; both return the same lazily
     * created holder.
     */
    val cheatingMLD: MutableLiveData<CheatingBean> @JvmName("cheatingMLD") get() = getCheatingMLD()

    fun isCheating(taskId: String) {
        val body = ParamsUtils().addParams("taskId", taskId).requestBody
        val callback: Call<BaseResult<CheatingBean?>> = mService.isCheating(body)
        callback.enqueue(object : CustomerCallback<BaseResult<CheatingBean?>>(myApp) {
            override fun onCustomerResponse(
                body: BaseResult<CheatingBean?>,
                obj: JSONObject?,
            ) {
                // Delivered only if getCheatingMLD or cheatingMLD was read before the response
                // arrived.
                cheatingInfo?.value = body.result;
            }
        })
    }

    /**
     * The password goes out as cheatingPassword; success sets the same submitStatus that
     * submitAnswer uses, so an observer cannot tell the two calls apart.
     */
    fun unLockToExam(taskId: String, password: String) {
        val body = ParamsUtils().addParams("taskId", taskId)
            .addParams("cheatingPassword", password).requestBody
        val callback: Call<ResponseBody> = mService.unLockToExam(body)
        callback.enqueue(object : CustomerCallback<ResponseBody>(myApp) {
            override fun onCustomerResponse(
                body: ResponseBody,
                obj: JSONObject?,
            ) {
                submitStatus?.value = true;
            }
        })
    }
}
