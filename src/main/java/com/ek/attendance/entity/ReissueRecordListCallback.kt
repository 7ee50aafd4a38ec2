/*
 * Copies the reissue record list from a successful response into the shared view model's LiveData,
 * and hands the optional swipe-refresh layout to the base callback constructor.
 */
package com.ek.attendance.entity

import android.app.Application
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.ek.commenlib.api.BaseResult
import com.ek.commenlib.api.CustomerCallback
import org.json.JSONObject

class ReissueRecordListCallback(layout: SwipeRefreshLayout?,
                                private val viewModel: SignRulesViewModel, application: Application) :
    CustomerCallback<BaseResult<ArrayList<AttendanceReissueBean>>>(application, layout) {

    override fun onCustomerResponse(
        body: BaseResult<ArrayList<AttendanceReissueBean>>,
        obj: JSONObject?
    ) {
        // A null result is posted as null, so observers of this LiveData must handle null.
        viewModel.mReissueRecordListMLD.value = body.result
    }
}
