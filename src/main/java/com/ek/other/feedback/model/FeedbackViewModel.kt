/*
 * Loads feedback sections, feedback types and past feedback records from RequestService, and
 * submits new feedback. Each list is published through its own lazily created LiveData. Each
 * request writes into its backing field only through a safe call, so the matching MLD getter must
 * be read before the response arrives, or the result is dropped. Submission puts the chosen type,
 * text, menu ids and images into one request body. When the callback's onCustomerResponse runs, it
 * sets submitStatus to true.
 */
package com.ek.other.feedback.model

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.ek.commenlib.api.BaseResult
import com.ek.commenlib.api.CustomerCallback
import com.ek.commenlib.api.ParamsUtils
import com.ek.commenlib.model.WorkbenchEntity
import com.ek.commenlib.viewmodel.BaseViewModel
import com.ek.other.api.RequestService

import okhttp3.ResponseBody

import org.json.JSONObject

class FeedbackViewModel  (mApp: Application): BaseViewModel(mApp) {

    var mSectionList: MutableLiveData<ArrayList<WorkbenchEntity>>? = null

    /**
     * Creates the LiveData on first read and returns the same instance afterwards. The !! relies
     * on the field having just been filled.
     */
    val sectionDataMLD: MutableLiveData<ArrayList<WorkbenchEntity>>
        get() {
            if (mSectionList == null) {
                mSectionList = MutableLiveData()
            }
            return mSectionList!!
        }

    fun requestFeedbackSection() {
        RequestService.api.requestFeedbackSection().enqueue(object :
            CustomerCallback<BaseResult<ArrayList<WorkbenchEntity>>>(app) {
            override fun onCustomerResponse(body: BaseResult<ArrayList<WorkbenchEntity>>, obj: JSONObject?) {
                // If sectionDataMLD was never read, mSectionList is still null and this result is
                // discarded.
                mSectionList?.value = body.result
            }
        })

    }

    var mFeedbackTypeList: MutableLiveData<ArrayList<FeedbackTypeBean>>? = null

    val feedbackTypeMLD: MutableLiveData<ArrayList<FeedbackTypeBean>>
        get() {
            if (mFeedbackTypeList == null) {
                mFeedbackTypeList = MutableLiveData()
            }
            return mFeedbackTypeList!!
        }
    fun requestFeedbackType() {
        RequestService.api.requestFeedbackType().enqueue(object :
            CustomerCallback<BaseResult<ArrayList<FeedbackTypeBean>>>(app) {
            override fun onCustomerResponse(body: BaseResult<ArrayList<FeedbackTypeBean>>, obj: JSONObject?) {
                // preselect the first feedback type
                body.result?.firstOrNull()?.isCheck=true
                // Observers receive the list with its first type already flagged. A null or empty
                // result is published unchanged.
                mFeedbackTypeList?.value = body.result
            }
        })
    }

    /**
     * typeDictId may be null and is handed to addParams as is. The body carries the four keys
     * typeDictId, content, menuIds and feedbackFileList.
     */
    fun submitFeedback(typeDictId:Int?,content: String,menuIds: ArrayList<Int>,imageList: ArrayList<ImageData>) {
        val requestBody = ParamsUtils().addParams("typeDictId", typeDictId)
            .addParams("content", content)
            .addParams("menuIds", menuIds)
            .addParams("feedbackFileList",imageList)
            .anyRequestBody
        RequestService.api.submitFeedback(requestBody).enqueue(object :
            CustomerCallback<ResponseBody>(app) {
            override fun onCustomerResponse(body: ResponseBody, obj: JSONObject?) {
                // This is the only place submitStatus is set. Nothing is posted unless
                // onCustomerResponse runs.
                submitStatus?.value=true
            }
        })
    }


    var mFeedbackRecordList: MutableLiveData<ArrayList<FeedbackRecordBean>>? = null

    val feedbackRecordMLD: MutableLiveData<ArrayList<FeedbackRecordBean>>
        get() {
            if (mFeedbackRecordList == null) {
                mFeedbackRecordList = MutableLiveData()
            }
            return mFeedbackRecordList!!
        }
    fun requestFeedbackRecordList() {
        RequestService.api.feedbackRecordList().enqueue(object : CustomerCallback<BaseResult<ArrayList<FeedbackRecordBean>>>(app) {
                override fun onCustomerResponse(body: BaseResult<ArrayList<FeedbackRecordBean>>, obj: JSONObject?) {
                    // Same order as the other lists: read feedbackRecordMLD first, or this result
                    // is lost.
                    mFeedbackRecordList?.value = body.result
                }
            })
    }
}
