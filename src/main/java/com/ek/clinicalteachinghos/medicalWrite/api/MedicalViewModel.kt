/*
 * Sends the medical-writing requests asynchronously with enqueue and publishes their results
 * through LiveData for the screens to observe. The uploaded-list and teacher-list requests both
 * write to mMedicalList, so an observer gets whichever response arrived last. Add and delete both
 * report success only by setting the inherited mSubmitStatusBase to 1. The SwipeRefreshLayout
 * arguments are passed on to CustomerCallback unchanged.
 */
package com.ek.clinicalteachinghos.medicalWrite.api

import android.app.Application

import androidx.lifecycle.MutableLiveData
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.ek.commenlib.BaseApp
import com.ek.commenlib.api.BaseResult
import com.ek.commenlib.api.CustomerCallback
import com.ek.commenlib.api.ParamsUtils
import com.ek.commenlib.model.BasePageResult
import com.ek.commenlib.viewmodel.BaseViewModel
import com.ek.lcsxs.modellib.model.medicalWrite.MedicalWriteBean
import com.ek.lcsxs.modellib.model.teachActivity.AppraiseListBean

import okhttp3.ResponseBody

import org.json.JSONObject

/**
 * 病历书写
 *
 */
public class MedicalViewModel(val myApp: Application) : BaseViewModel(myApp) {

    /**
     * The service is created once for each ViewModel and reused by every request below.
     */
    val mService = BaseApp.mRetrofit.create(MedicalApi::class.java)

    //学生端列表
    val mDeptMedicalList = MutableLiveData<ArrayList<AppraiseListBean>>()

    //病历书写列表
    val mMedicalList = MutableLiveData<ArrayList<MedicalWriteBean>>()

    /**
     * 学生端查询出科科室
     */
    public fun requestDeptByStuMedical(swipe: SwipeRefreshLayout) {
        val call = mService.requestDeptByStuMedical()
        call.enqueue(object : CustomerCallback<BaseResult<ArrayList<AppraiseListBean>>>(myApp, swipe) {
            override fun onCustomerResponse(
                body: BaseResult<ArrayList<AppraiseListBean>>,
                jsonObj: JSONObject?,
            ) {
                // body.result is stored as it is, so a null result also reaches observers as null.
                mDeptMedicalList.value = body.result
            }
        })
    }

    /**
     * 学生端添加病历书写
     */
    public fun addMedical(item: MedicalWriteBean) {
        val requestBody = ParamsUtils().getRequestBody(item)
        val call = mService.addMedical(requestBody)
        call.enqueue(object : CustomerCallback<ResponseBody>(app) {
            override fun onCustomerResponse(
                body: ResponseBody,
                jsonObj: JSONObject?,
            ) {
                // The safe call skips the update when mSubmitStatusBase is null. Writing 1 again
                // still notifies observers, because LiveData dispatches every setValue, but add
                // and delete cannot be told apart by this value.
                mSubmitStatusBase?.value = 1
            }
        })
    }

    /**
     * 学生端查询已上传的列表
     */
    public fun requestUploadedMedical(writingId: Int?, swipe: SwipeRefreshLayout) {
        val call = mService.requestUploadedMedical(writingId)
        call.enqueue(object : CustomerCallback<BaseResult<ArrayList<MedicalWriteBean>>>(app, swipe) {

            override fun onCustomerResponse(
                body: BaseResult<ArrayList<MedicalWriteBean>>,
                jsonObj: JSONObject?,
            ) {
                mMedicalList.value = body.result
            }
        })
    }

    /**
     * 学生端删除病历书写
     */
    public fun deleteMedical(id: Int?) {
        val call = mService.deleteMedical(id)
        call.enqueue(object : CustomerCallback<ResponseBody>(app) {
            override fun onCustomerResponse(
                body: ResponseBody,
                jsonObj: JSONObject?,
            ) {
                mSubmitStatusBase?.value = 1
            }
        })
    }

    /**
     * 教师端学生书写列表
     */
    public fun requestMedicalListByTea(
        index: Int?,
        searchKey: String?,
        swipe: SwipeRefreshLayout,
    ) {
        // The page size is fixed at "10", and index selects the page. A caller that appends pages
        // must advance index itself.
        val params = ParamsUtils().addParams("index", index).addParams("size", "10")
            .addParams("userName", searchKey).anyRequestBody
        val call = mService.requestMedicalListByTea(params)
        call.enqueue(object : CustomerCallback<BaseResult<BasePageResult<ArrayList<MedicalWriteBean>>>>(app, swipe) {

            override fun onCustomerResponse(
                body: BaseResult<BasePageResult<ArrayList<MedicalWriteBean>>>,
                jsonObj: JSONObject?,
            ) {
                // Only rows is used from the page result. Each page replaces mMedicalList instead
                // of adding to it, and a null result sets the list to null.
                val medicalList = body.result

                mMedicalList.value = medicalList?.rows
            }
        })
    }


}
