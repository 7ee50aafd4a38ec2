/*
 * Publishes a response's Person list to CommenViewModel.mTeachQrPersonListMLD, and passes an
 * optional SwipeRefreshLayout to CustomerCallback along with the application.
 */
package com.ek.commenlib.viewmodel

import android.app.Application
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.ek.commenlib.api.BaseResult
import com.ek.commenlib.api.CustomerCallback
import com.ek.databaselib.model.Person
import org.json.JSONObject

class SignStatisByHosActivityListCallback(
    layout: SwipeRefreshLayout?,
    private val viewModel: CommenViewModel,
    application: Application
) : CustomerCallback<BaseResult<ArrayList<Person>>>(application,layout) {

    override fun onCustomerResponse(body: BaseResult<ArrayList<Person>>,obj:JSONObject?) {
        // SignStatisticalListCallback writes to the same LiveData, so whichever reply is handled
        // last decides what observers see.
        viewModel.mTeachQrPersonListMLD.value = body.result
    }
}
