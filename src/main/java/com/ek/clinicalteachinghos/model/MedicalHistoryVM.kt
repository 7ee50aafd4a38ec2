/*
 * Loads, creates, edits and deletes disease-history teaching records and publishes the results
 * through LiveData. The current user is read once, at construction, through BaseApp.MDB's user DAO
 * by the stored phone number, and requestDiseaseHisGather needs it for the hospital id and the
 * student check. Most holders are nullable and created by their getters, and callbacks write
 * through ?.value, so a screen must read the getter before the request or the result is dropped;
 * deletePosition is created eagerly. Filter beans are seeded from the commonbusiness DataUtil,
 * which the explicit import selects over this package's DataUtil.
 */
package com.ek.clinicalteachinghos.model

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.ek.clinicalteachinghos.utils.TeachingActService
import com.ek.commenlib.BaseApp
import com.ek.commenlib.api.CustomerCallback
import com.ek.commenlib.api.ParamsUtils
import com.ek.commenlib.api.ResultBean
import com.ek.commenlib.utils.CommUtil
import com.ek.commonbusiness.teacher.outInDeptManger.utils.DataUtil
import com.ek.databaselib.model.ConditionBean
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import okhttp3.ResponseBody
import org.json.JSONObject

private const val TAG = "MedicalHistoryVM"

class MedicalHistoryVM(var app: Application) : AndroidViewModel(app){
    /**
     * Null when no stored user matches the phone number; requestDiseaseHisGather then returns
     * without a request.
     */
    private val user = BaseApp.MDB.userDao().getUserByPhoneNum(CommUtil.getString("phoneNum"))

    /**
     * -1 until a delete succeeds, then the deleted row's position, e.g. 3 after removing the
     * fourth row.
     */
    var deletePosition=MutableLiveData<Int>(-1)

    /**
     * 评价提交状态
     */
    internal var mSubmitStatus: MutableLiveData<Int>? = null

    /**
     * Created on first read; offlineMedicalEvaluate posts 1 to it only if this was read first.
     */
    val submitStatus: MutableLiveData<Int> get() {
        if (mSubmitStatus == null) {
            mSubmitStatus = MutableLiveData()
        }
        return mSubmitStatus!!
    }

    /**
     * 线下提交内容获取的图片地址
     */
    internal var mSubmitImagePath: MutableLiveData<String>? = null

    val submitImagePath: MutableLiveData<String> get() {
        if (mSubmitImagePath == null) {
            mSubmitImagePath = MutableLiveData()
        }
        return mSubmitImagePath!!
    }

    /**
     * 数据提交结果
     */
    internal var dataSubmitStatus: MutableLiveData<Boolean>? = null

    /**
     * Shared by add, update, upload, attend and offline submission, so the observer sees the same
     * signal whichever of them finished; add and update also post false on failure or error.
     */
    val submitDataStatus: MutableLiveData<Boolean> get() {
        if (dataSubmitStatus == null) {
            dataSubmitStatus = MutableLiveData()
        }
        return dataSubmitStatus!!
    }

    /**
     * 疾病病史列表数据
     */
    internal var mList: MutableLiveData<ArrayList<TeachingTaskBean>>? = null

    fun getMedicalHisListMLD(): MutableLiveData<ArrayList<TeachingTaskBean>> {
        if (mList == null) {
            mList = MutableLiveData()
        }
        return mList!!
    }

    /**
     * 请求疾病病史数据并解析
     */
    fun requestDiseaseHisGather(condition: ConditionBean,swipeRefresh: SwipeRefreshLayout?=null) {
        if (user == null) return
        val startTime = condition.startTime
        // A start time that still holds the picker's placeholder text ("请选择", please choose) is
        // cleared to an empty string before sending; the bean passed in is changed in place.
        if (startTime != null && startTime.contains("请选择")) {
            condition.startTime = ""
        }
        // hospitalId is overwritten with the current user's, whatever the caller set.
        condition.hospitalId = user.hospitalId
        val body = ParamsUtils().getRequestBody(condition)
        /** 用户类型为4时按学生接口查询 */
        val call = if (user.userType==4) TeachingActService.api.getDiseaseHisGatherListByStu(body)
        else TeachingActService.api.getDiseaseHisGatherList(body)
        call.enqueue(object : CustomerCallback<ResponseBody>(app,swipeRefresh) {
            override fun onCustomerResponse(body: ResponseBody, obj: JSONObject?) {
                // If obj is null, toString gives the text "null", which Gson parses to null, so
                // the list becomes null; a missing "result" key makes getJSONObject throw
                // JSONException.
                val result = obj?.getJSONObject("result").toString()
                val resultBean:ResultBean<ArrayList<TeachingTaskBean>>?=
                    Gson().fromJson(
                        result,
                        object :
                            TypeToken<ResultBean<ArrayList<TeachingTaskBean>>>() {}.type
                    )
                val listBean=resultBean?.rows

                // map is used only for its side effect on each bean; its returned list is
                // discarded and listBean itself is posted.
                listBean?.map {
                    //设置教学类型为疾病病史
                    it.activityType=5
                }
                mList?.value=listBean
            }
        })

    }
    /**
     * 活动记录筛查条件
     */
    private var mActivityConditionListener: MutableLiveData<ConditionBean>? = null

    /**
     * 获取活动筛查条件liveData
     */
    fun getConditionChangeListener(isInit: Boolean = true): MutableLiveData<ConditionBean> {
        // Only the first call's isInit counts: with false the holder starts without a value, and a
        // later call with true does not seed it.
        if (mActivityConditionListener == null) {
            mActivityConditionListener = MutableLiveData()
            if (isInit)
                mActivityConditionListener!!.value = DataUtil.initConditionBean()
        }
        return mActivityConditionListener!!
    }
    /**
     * 活动记录筛查条件
     */
    private var mConditionRecordListener: MutableLiveData<ConditionBean>? = null

    fun getActivityRecordConditionMLD(isInit: Boolean = true): MutableLiveData<ConditionBean> {
        // A separate holder from the one above, so the two filters change independently; the same
        // first-call rule applies to isInit.
        if (mConditionRecordListener==null) {
            mConditionRecordListener = MutableLiveData()
            if (isInit) {
                mConditionRecordListener!!.value= DataUtil.initConditionBean()
            }
        }
        return mConditionRecordListener!!
    }

    /**
     * 评价筛查条件
     */
    private var mConditionEvaluateListener: MutableLiveData<ConditionBean>? = null

    fun getActivityEvaluateCondiMLD(isInit: Boolean = true): MutableLiveData<ConditionBean> {
        // A third independent filter holder, for evaluation, with the same first-call rule.
        if (mConditionEvaluateListener == null) {
            mConditionEvaluateListener = MutableLiveData()
            if (isInit)
                mConditionEvaluateListener!!.value = DataUtil.initConditionBean()
        }
        return mConditionEvaluateListener!!
    }

    /**
     * 任务数量
     */
    private var mTaskNum: MutableLiveData<ArrayList<String>>? = null

    fun getTaskNumMLD(): MutableLiveData<ArrayList<String>> {
        if (mTaskNum == null) {
            mTaskNum = MutableLiveData()
            // Fixed choices 1 to 5 as strings, set once when the holder is created.
            val taskNums = arrayListOf("1", "2", "3", "4", "5")
            mTaskNum?.value = taskNums
        }
        return mTaskNum!!
    }

    /**
     * 删除疾病病史记录
     */
    fun deleteTeachTask(id: String?,position: Int) {
        // id!! throws NullPointerException before any request when id is null; on success only the
        // position is posted, and removing the row is left to the observer.
        TeachingActService.api.deleteDiseaseHisGatherList(id!!)
            .enqueue(object : CustomerCallback<ResponseBody>(app) {
                override fun onCustomerResponse(body: ResponseBody, obj: JSONObject?) {
                    deletePosition.value=position
                }
            })
    }

    /**
     * 新增疾病病史
     */
    fun addDiseaseHisGather(bean:TeachingTaskBean){
        /** 参数处理 */
        val body = ParamsUtils().getRequestBody(bean)
        // Posts true on success and false on both failure and error, so the observer gets an
        // outcome in every case.
        TeachingActService.api.addDiseaseHisGatherList(body)
            .enqueue(object : CustomerCallback<ResponseBody>(app) {
                override fun onCustomerResponse(body: ResponseBody, obj: JSONObject?) {
                    dataSubmitStatus?.value=true
                }

                override fun onCustomerFailure(t: Throwable) {
                    dataSubmitStatus?.value=false
                }

                override fun onCustomerError() {
                    dataSubmitStatus?.value=false

                }
            })

    }
    fun updateDiseaseHisGather(bean:TeachingTaskBean) {
        /** 参数处理 */
        val body = ParamsUtils().getRequestBody(bean)
        // Same true and false posting as addDiseaseHisGather.
        TeachingActService.api.updateDiseaseHisGather(body)
            .enqueue(object : CustomerCallback<ResponseBody>(app) {
                override fun onCustomerResponse(body: ResponseBody, obj: JSONObject?) {
                    dataSubmitStatus?.value = true
                }
                override fun onCustomerFailure(t: Throwable) {
                    dataSubmitStatus?.value = false
                }
                override fun onCustomerError() {
                    dataSubmitStatus?.value = false
                }
            })

    }
    /**
     * 上传教学内容与影像
     */
    fun uploadTeachContentAndImage(caseId:String,content:String,imageUrl:String) {
        val body = ParamsUtils().addParams("caseId",caseId)
            .addParams("teachContent",content)
            .addParams("teachInfluence",imageUrl)
            .getRequestBody()
        // Only success is posted here; on failure the holder keeps its previous value.
        TeachingActService.api.uploadDiseaseContentAndImage(body).enqueue(object :CustomerCallback<ResponseBody>(app){
            override fun onCustomerResponse(body: ResponseBody, obj: JSONObject?) {
                dataSubmitStatus?.value=true

            }
        })

    }
    /**
     * 任务签到
     */
    fun attendActivity(item: TeachingTaskBean, isJoin: Int = 1, message: String = "") {
        // Every value is sent as a string, e.g. id 42 becomes "42"; isJoin defaults to 1 and
        // reason to an empty string.
        val body = ParamsUtils().addParams("patrolId", item.id.toString())
            .addParams("isJoin", isJoin.toString())
            .addParams("reason", message)
            .getRequestBody()
        TeachingActService.api.attendByMedicalHis(body)
            .enqueue(object : CustomerCallback<ResponseBody>(app) {
                // This override receives the body as a String rather than a ResponseBody.
                override fun onCustomerResponse(result: String, obj: JSONObject?) {
                    dataSubmitStatus?.value=true
                }
            })
    }

    /**
     * 提交线下病历图片
     */
    fun offlineMedical(caseId: Int?, imagePath: String) {
        // caseId and imagePath go to the API method as separate arguments, not through
        // ParamsUtils.
        val requestBody = TeachingActService.api.offlineMedical(caseId,imagePath)
        requestBody.enqueue(object : CustomerCallback<ResponseBody>(app) {
            override fun onCustomerResponse(body: ResponseBody, obj: JSONObject?) {
                dataSubmitStatus?.value=true
            }
        })
    }
    fun requestOffLineSubmitContent(caseId: Int?) {
        val requestBody = TeachingActService.api.requestOffLineSubmitContent(caseId)
        requestBody.enqueue(object : CustomerCallback<ResponseBody>(app){
            override fun onCustomerResponse(result: String, obj: JSONObject?) {
                // The response text is parsed again and its "result" string is posted; a missing
                // "result" key makes getString throw JSONException.
                val teachContent = JSONObject(result).getString("result")
                mSubmitImagePath?.value = teachContent
            }

        })
    }

    /**
     * 提交病历评价
     */
    fun offlineMedicalEvaluate(caseId: Int?, userId: String, score: String) {
        // userId and score are passed as strings; success posts 1 to mSubmitStatus, and failure
        // posts nothing.
        val requestBody = TeachingActService.api.offlineMedicalEvaluate(caseId,userId,score)
        requestBody.enqueue(object : CustomerCallback<ResponseBody>(app) {
            override fun onCustomerResponse(result: String, obj: JSONObject?) {
                mSubmitStatus?.value = 1
            }
        })
    }
}
