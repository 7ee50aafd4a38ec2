/*
 * Publishes the returned RepairDormTypeBean list into mRepairTypeListMLD. A null result is posted
 * as null, and the post is skipped when the LiveData itself is null.
 */
package com.ek.dormlib.model

import android.app.Application
import com.ek.commenlib.api.BaseResult
import com.ek.commenlib.api.CustomerCallback
import org.json.JSONObject
import java.util.ArrayList

class RejectReasonForTransDormCallback(val viewModel: DormViewModel, application: Application) :
    CustomerCallback<BaseResult<ArrayList<RepairDormTypeBean>>>(application) {
    override fun onCustomerResponse(
        body: BaseResult<ArrayList<RepairDormTypeBean>>,
        obj: JSONObject?
    ) {
        viewModel.mRepairTypeListMLD?.value = body.result
    }
}
