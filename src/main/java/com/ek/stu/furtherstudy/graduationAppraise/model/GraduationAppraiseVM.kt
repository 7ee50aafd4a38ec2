/*
 * A view model that sends graduation appraisal requests and hands each successful reply to
 * LiveData that the screen observes. Each public method enqueues one asynchronous call on a single
 * shared service. Fetches store the body's result in their own LiveData. Save, submit, reject and
 * pass calls write a status into the inherited mResultMLD, so an observer of that field cannot
 * tell which of these calls finished. Some methods also write -1 to the inherited mErrorMLD on
 * failure, and several treat a userId of -1 as no user.
 */
package com.ek.stu.furtherstudy.graduationAppraise.model

import android.app.Application

import androidx.lifecycle.MutableLiveData
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.ek.commenlib.api.BaseResult
import com.ek.commenlib.api.CustomerCallback
import com.ek.commenlib.api.ParamsUtils
import com.ek.commenlib.model.BasePageResult
import com.ek.commenlib.viewmodel.BaseViewModel
import com.ek.commonbusiness.base.api.GraduationAppraiseApi
import com.ek.lcsxs.modellib.model.base.DictBean
import com.ek.lcsxs.modellib.model.furtherStudy.AppraiseSummaryModel
import com.ek.lcsxs.modellib.model.furtherStudy.DiseaseResultModel
import com.ek.lcsxs.modellib.model.furtherStudy.GraduationAppraiseModel
import com.ek.lcsxs.modellib.model.furtherStudy.GraduationAppraiseOptionModel
import com.ek.lcsxs.modellib.model.furtherStudy.ManagerDiseaseModel
import com.ek.lcsxs.modellib.model.furtherStudy.PreviewGraduationModel
import com.ek.lcsxs.modellib.model.outInDept.OutInDeptPerson
import com.ek.stu.furtherstudy.api.FurtherStudyService

import java.util.ArrayList
import java.util.HashMap

import okhttp3.ResponseBody

import org.json.JSONObject

class GraduationAppraiseVM(val myApp : Application) : BaseViewModel(myApp) {
    /**
     * The service is obtained once, when the view model is built, and every request below goes
     * through this one instance.
     */
    private val mService: GraduationAppraiseApi = FurtherStudyService.getGraduationApi()

    /**
     * Each field holds the latest result of one request. body.result is stored as it arrives, so
     * observers can receive null when the reply has no result.
     */
    var mDicMLD = MutableLiveData<ArrayList<DictBean>>()
    var mNeedOptionMLD = MutableLiveData<ArrayList<GraduationAppraiseOptionModel>>()
    var mOptionListMLD = MutableLiveData<GraduationAppraiseModel>()
    var mDiseaseResultMLD = MutableLiveData<DiseaseResultModel>()
    var mSummaryResultMLD = MutableLiveData<AppraiseSummaryModel>()
    var mPreviewResultMLD = MutableLiveData<PreviewGraduationModel>()
    //毕业考核列表
    val mGradAppraiseListMLD by lazy { MutableLiveData<ArrayList<OutInDeptPerson>>() }


    /**
     * 获取熟练层级
     */
    fun proficiencyLevel(type : String) {
        // No error handler is overridden here, so a failed request leaves mDicMLD unchanged and
        // nothing else is signalled.
        mService.proficiencyLevel(type).enqueue(object : CustomerCallback<BaseResult<ArrayList<DictBean>>>(app){
            override fun onCustomerResponse(body: BaseResult<ArrayList<DictBean>>, obj: JSONObject?) {
                mDicMLD.value = body.result
            }
        })
    }

    /**
     * 获取毕业评估考核项目
     * @param userId 选填 传-1时按不传处理
     */
    fun graduationAppraiseOptionList(userId : Int?, swipe : SwipeRefreshLayout) {
        var uId = userId
        // A userId of -1 becomes null, so the request is sent as if no user were given. For
        // example, -1 is sent as null, while 5 is sent as 5.
        if (uId == -1) {
            uId = null
        }
        // The SwipeRefreshLayout is passed to the callback along with the application.
        mService.graduationAppraiseOptionList(uId).enqueue(object : CustomerCallback<BaseResult<GraduationAppraiseModel>>(app, swipe){
            override fun onCustomerResponse(
                body: BaseResult<GraduationAppraiseModel>,
                obj: JSONObject?
            ) {
                mOptionListMLD.value = body.result
            }

            // On failure, mOptionListMLD keeps its previous value and only mErrorMLD changes, to
            // -1.
            override fun onCustomerError() {
                mErrorMLD.value = -1
            }
        })
    }

    /**
     * 毕业评估 考核项目评估
     */
    fun appraiseOptionData(taskId : Int?, educationSettingType : Int?, userId : Int?, swipe : SwipeRefreshLayout? = null) {
        // Unlike the neighbouring fetches, userId is passed through unchanged here, so -1 reaches
        // the service as -1. The swipe defaults to null for callers without a refresh layout.
        mService.appraiseOptionData(taskId, educationSettingType, userId).enqueue(object : CustomerCallback<BaseResult<DiseaseResultModel>>(app, swipe){
            override fun onCustomerResponse(
                body: BaseResult<DiseaseResultModel>,
                obj: JSONObject?
            ) {
                mDiseaseResultMLD.value = body.result
            }
        })
    }

    /**
     * 获取综合评价数据
     */
    fun requestSummaryData(taskId : Int?, educationSettingType : Int?, userId : Int? = null) {
        var uId = userId
        // The same -1 to null rule applies as in graduationAppraiseOptionList. Since userId
        // defaults to null, omitting it has the same effect as passing -1.
        if (uId == -1) {
            uId = null
        }
        mService.requestSummaryData(taskId, educationSettingType, uId).enqueue(object : CustomerCallback<BaseResult<AppraiseSummaryModel>>(app){
            override fun onCustomerResponse(
                body: BaseResult<AppraiseSummaryModel>,
                obj: JSONObject?
            ) {
                mSummaryResultMLD.value = body.result
            }
        })
    }

    /**
     * 毕业评估维度考核项目及结果 保存
     */
    fun saveAppraiseData(taskId : Int?, educationSettingType : Int?, submitStatus : Int?,
        sickroomList : ArrayList<ManagerDiseaseModel>?, outpatientList : ArrayList<ManagerDiseaseModel>?,
        isApproval: Int?
    ) {
        // The named fields are packed into one request body. sickroomList is sent under the key
        // wardList, and the lists go in as given, including null.
        ParamsUtils()
            .addParams("taskId", taskId)
            .addParams("educationSettingType", educationSettingType)
            .addParams("submitStatus", submitStatus)
            .addParams("wardList", sickroomList)
            .addParams("outpatientList", outpatientList)
            .addParams("isApproval", isApproval)
            .getAnyRequestBody().let {
                mService.saveAppraiseData(it).enqueue(object : CustomerCallback<ResponseBody>(app){
                    override fun onCustomerResponse(body: ResponseBody, obj: JSONObject?) {
                        // This echoes the submitStatus that was sent instead of a fixed success
                        // code. For example, a save with submitStatus 0 sets mResultMLD to 0.
                        mResultMLD.value = submitStatus
                    }
                })
            }
    }


    /**
     * 毕业评估综合评价提交
     */
    fun submitGraduationSummary(taskId : Int?, submitStatus : Int?, summary : String?, isApproval : Int?) {
        // The summary is sent as a separate body with no educationSettingType, so it is saved
        // apart from the per-item results.
        ParamsUtils()
            .addParams("taskId", taskId)
            .addParams("submitStatus", submitStatus)
            .addParams("summary", summary)
            .addParams("isApproval", isApproval)
            .getAnyRequestBody().let {
                mService.submitGraduationSummary(it).enqueue(object : CustomerCallback<ResponseBody>(app){
                    override fun onCustomerResponse(body: ResponseBody, obj: JSONObject?) {
                        // As in saveAppraiseData, observers receive the submitStatus that was
                        // sent, not a value read from the reply.
                        mResultMLD.value = submitStatus
                    }
                })
            }
    }

    /**
     * Only taskId is sent. Success always posts 1 to mResultMLD, the same value the reject and
     * pass calls post.
     */
    fun submitAppraise(taskId: Int?) {
        mService.submitAppraise(taskId).enqueue(object : CustomerCallback<ResponseBody>(app){
            override fun onCustomerResponse(body: ResponseBody, obj: JSONObject?) {
                mResultMLD.value = 1
            }
        })
    }

    /**
     * 毕业评估预览
     */
    fun previewGraduationAppraise(taskId : Int?, userId : Int?) {
        var uId = userId
        // The same -1 to null rule applies, so the preview can be requested without a specific
        // user.
        if (uId == -1) {
            uId = null
        }
        mService.previewGraduationAppraise(taskId, uId).enqueue(object : CustomerCallback<BaseResult<PreviewGraduationModel>>(app){
            override fun onCustomerResponse(
                body: BaseResult<PreviewGraduationModel>,
                obj: JSONObject?
            ) {
                mPreviewResultMLD.value = body.result
            }
        })
    }


    /**
     * 获取需要审批的评估项目
     */
    fun needApproveOption(taskId : Int?) {
        mService.needApproveOption(taskId).enqueue(object : CustomerCallback<BaseResult<ArrayList<GraduationAppraiseOptionModel>>>(app){
            override fun onCustomerResponse(
                body: BaseResult<ArrayList<GraduationAppraiseOptionModel>>,
                obj: JSONObject?
            ) {
                // The list goes to mNeedOptionMLD, which only this method writes.
                mNeedOptionMLD.value = body.result
            }
        })
    }

    /**
     * 驳回
     */
    fun rejectApprove(taskId : Int?, rejectType : String?, reason : String?) {
        // The reason parameter is sent under the key rejectReason.
        ParamsUtils()
            .addParams("taskId", taskId)
            .addParams("rejectType", rejectType)
            .addParams("rejectReason", reason)
            .getAnyRequestBody().let {
                mService.rejectApprove(it).enqueue(object : CustomerCallback<ResponseBody>(app){
                    override fun onCustomerResponse(body: ResponseBody, obj: JSONObject?) {
                        mResultMLD.value = 1
                    }

                    // A failed rejection sets mErrorMLD to -1 and leaves mResultMLD unchanged, so
                    // the two outcomes reach the observer through different fields.
                    override fun onCustomerError() {
                        mErrorMLD.value = -1
                    }
                })
            }
    }

    /**
     * 通过
     */
    fun passApprove(taskId : Int?, isQualified : Int?, comment: String?) {
        // The comment parameter is sent under the key appraisalOpinion. isQualified goes as given,
        // including null.
        ParamsUtils()
            .addParams("taskId", taskId)
            .addParams("isQualified", isQualified)
            .addParams("appraisalOpinion", comment)
            .getAnyRequestBody().let {
                mService.passApprove(it).enqueue(object : CustomerCallback<ResponseBody>(app){
                    override fun onCustomerResponse(body: ResponseBody, obj: JSONObject?) {
                        mResultMLD.value = 1
                    }

                    // On failure, only mErrorMLD is set, to -1, mirroring rejectApprove.
                    override fun onCustomerError() {
                        mErrorMLD.value = -1
                    }
                })
            }
    }

    /**
     *  毕业考核列表
     */
    fun requestGradAppraiseList(params: HashMap<String, Any?>, swipeRefreshLayout: SwipeRefreshLayout) {
        // The caller's map is serialised directly, so its keys and paging values must already
        // match what the service expects. No defaults are added here.
        ParamsUtils().getRequestBody(params).let {
            mService.requestGradAppraiseList(it).enqueue(object : CustomerCallback<BaseResult<BasePageResult<ArrayList<OutInDeptPerson>>>>(app, swipeRefreshLayout){
                override fun onCustomerResponse(
                        body: BaseResult<BasePageResult<ArrayList<OutInDeptPerson>>>,
                        obj: JSONObject?
                ) {
                    // Only rows is read from the page result. If body.result is null, the list
                    // LiveData receives null, and each reply replaces the previous list rather
                    // than adding to it.
                    mGradAppraiseListMLD.value = body.result?.rows
                }
            })
        }
    }

}
