/*
 * Loads the list of pending approvals into dormList exactly as returned, including null. The
 * SwipeRefreshLayout is handed to the base CustomerCallback together with the Application.
 */
package com.ek.dormlib.model

import android.app.Application
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.ek.commenlib.api.BaseResult
import com.ek.commenlib.api.CustomerCallback
import org.json.JSONObject
import java.util.ArrayList

/**
 *  @description : 请求宝妈待审批列表回调
 */
class ApproveListForDormKeeperCallback(refresh:SwipeRefreshLayout, val viewModel: DormViewModel, application: Application) :
    CustomerCallback<BaseResult<ArrayList<DormBean>>>(application,refresh) {
    override fun onCustomerResponse(body: BaseResult<ArrayList<DormBean>>, obj: JSONObject?) {
        viewModel.dormList?.value = body.result
    }
}
