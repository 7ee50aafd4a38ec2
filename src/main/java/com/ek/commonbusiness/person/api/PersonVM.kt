/*
 * Loads the supervisor person list and publishes it through LiveData. supervisorPersonList builds
 * a request body and enqueues the call with a callback that also gets the swipe layout. On a
 * response it hands the page rows to mSupervisorPersonListMLD for observers.
 */
package com.ek.commonbusiness.person.api

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.ek.commenlib.api.BaseResult
import com.ek.commenlib.api.CustomerCallback
import com.ek.commenlib.api.ParamsUtils
import com.ek.commenlib.model.BasePageResult
import com.ek.commenlib.viewmodel.BaseViewModel
import com.ek.lcsxs.modellib.model.personManager.SupervisorPersonBean
import org.json.JSONObject

class PersonVM(myApp: Application) : BaseViewModel(myApp) {
    private val mService = PersonService.personApi
    val mSupervisorPersonListMLD by lazy { MutableLiveData<ArrayList<SupervisorPersonBean>>() }

    fun supervisorPersonList(code: Int?, swipe: SwipeRefreshLayout) {
        // Requests page index 1 with size 1000, so one call returns at most the first 1000 rows;
        // groupId is fixed at 0.
        val params = ParamsUtils()
            .addParams("groupId", 0)
            .addParams("queryCount", null)
            .addParams("code", code)
            .addParams("index", 1)
            .addParams("size", 1000)
            .getAnyRequestBody()
        val call = mService.supervisorPersonList(params)
        call.enqueue(object : CustomerCallback<BaseResult<BasePageResult<ArrayList<SupervisorPersonBean>>>>(app, swipe) {
            override fun onCustomerResponse(
                body: BaseResult<BasePageResult<ArrayList<SupervisorPersonBean>>>,
                obj: JSONObject?
            ) {
                // When result is null, rows is null too and observers receive null.
                mSupervisorPersonListMLD.value = body.result?.rows
            }
        })
    }
}
