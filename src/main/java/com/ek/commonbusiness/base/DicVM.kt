/*
 * Loads college lists and department dictionary entries from the server and publishes them through
 * LiveData for observers. Each request method builds a body with ParamsUtils, gets a Call from the
 * DicApi service, and enqueues it with a CustomerCallback bound to the given SwipeRefreshLayout.
 * On success the callback writes the result into the matching LiveData, replacing any earlier
 * value.
 */
package com.ek.commonbusiness.base

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.ek.commenlib.api.BaseResult
import com.ek.commenlib.api.CustomerCallback
import com.ek.commenlib.api.ParamsUtils
import com.ek.commenlib.model.BasePageResult
import com.ek.commenlib.viewmodel.BaseViewModel
import com.ek.commonbusiness.base.api.BaseService
import com.ek.commonbusiness.base.api.DicApi
import com.ek.lcsxs.modellib.model.base.DictBean
import com.ek.lcsxs.modellib.model.daoshi.CitySchoolModel
import org.json.JSONObject

class DicVM(myApp: Application) : BaseViewModel(myApp) {
    /**
     * Created lazily on first access and set only by getOrganization.
     */
    val mDicMLD: MutableLiveData<ArrayList<DictBean>> by lazy { MutableLiveData<ArrayList<DictBean>>() }
    val mCitySchoolMLD: MutableLiveData<ArrayList<CitySchoolModel>> by lazy {
        MutableLiveData<ArrayList<CitySchoolModel>>()
    }
    /**
     * The service proxy is created once, when the view model is constructed, and reused by both
     * requests.
     */
    private val mService: DicApi = BaseService.getDicApi()

    fun requestCitySchool(
        parentCode: Int?,
        isCollege: Int?,
        swipe: androidx.swiperefreshlayout.widget.SwipeRefreshLayout
    ) {
        // Asks for page 1 with size 1073741823, so the single page returned is used as the whole
        // list.
        val body = ParamsUtils().addParams("index", 1).addParams("size", 1073741823)
            .addParams("parentCode", parentCode).addParams("isCollege", isCollege).anyRequestBody

        val call = mService.requestCitySchool(body)
        call.enqueue(object :
            CustomerCallback<BaseResult<BasePageResult<ArrayList<CitySchoolModel>>>>(getApp(), swipe) {
            override fun onCustomerResponse(
                body: BaseResult<BasePageResult<ArrayList<CitySchoolModel>>>,
                obj: JSONObject?
            ) {
                // A null result publishes null rather than an empty list, so observers must handle
                // null.
                mCitySchoolMLD.value = body.result?.rows
            }
        })
    }


    fun getOrganization(unitName: String?, swipe: androidx.swiperefreshlayout.widget.SwipeRefreshLayout) {
        val body =
            ParamsUtils().addParams("unitName", unitName).requestBody
        val call = mService.getOrganization(body)
        call.enqueue(object :
            CustomerCallback<BaseResult<java.util.ArrayList<DictBean>>>(getApp(), swipe) {
            override fun onCustomerResponse(
                body: BaseResult<ArrayList<DictBean>>,
                obj: JSONObject?
            ) {
                val tmpList = body.result
                // The list is published as returned, including null when the response has no
                // result.
                mDicMLD.value = tmpList
            }
        })
    }
}
