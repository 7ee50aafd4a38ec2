/*
 * Fills the bedtime check record list from a paged response. The SwipeRefreshLayout is passed on
 * to the base CustomerCallback.
 */
package com.ek.dormlib.model

import android.app.Application
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.ek.commenlib.api.BaseResult
import com.ek.commenlib.api.CustomerCallback
import com.ek.commenlib.model.BasePageResult
import org.json.JSONObject
import java.util.ArrayList

class CheckBedtimeRecordCallback(refreshLayout: SwipeRefreshLayout,private val viewModel: DormViewModel, application: Application):CustomerCallback<BaseResult<BasePageResult<ArrayList<CheckBedtimeRecordBean>>>>(application,refreshLayout) {
    override fun onCustomerResponse(body: BaseResult<BasePageResult<ArrayList<CheckBedtimeRecordBean>>>,obj:JSONObject?) {
        // Only the rows of the page are kept, and a null result posts null. This LiveData is read
        // without a null check.
        viewModel.mCheckBedtimeRecordListMLD.value = body.result?.rows
    }
}
