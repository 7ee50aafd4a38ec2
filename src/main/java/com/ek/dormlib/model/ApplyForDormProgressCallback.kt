/*
 * Publishes the DormBean from the response result into dormInfo. A null result is posted as null,
 * and the post is skipped when dormInfo is null.
 */
package com.ek.dormlib.model

import android.app.Application
import com.ek.commenlib.api.BaseResult
import com.ek.commenlib.api.CustomerCallback
import org.json.JSONObject

class ApplyForDormProgressCallback(private val viewModel: DormViewModel,application: Application):CustomerCallback<BaseResult<DormBean>>(application) {
    override fun onCustomerResponse(body: BaseResult<DormBean>, obj: JSONObject?) {
        viewModel.dormInfo?.value = body.result
    }
}
