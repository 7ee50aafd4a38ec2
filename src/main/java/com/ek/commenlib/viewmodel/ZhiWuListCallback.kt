/*
 * Publishes the RoleBean list from a response on the view model's zhiWuList after first passing
 * body and obj to the base class's onCustomerResponse; a null zhiWuList skips the write.
 */
package com.ek.commenlib.viewmodel

import android.app.Application

import com.ek.commenlib.api.BaseResult
import com.ek.commenlib.api.CustomerCallback
import com.ek.commenlib.model.RoleBean

import org.json.JSONObject

class ZhiWuListCallback(
    private val viewModel: CommenViewModel,
    application: Application
) : CustomerCallback<BaseResult<List<RoleBean>>>(application) {
    override fun onCustomerResponse(body: BaseResult<List<RoleBean>>, obj: JSONObject?) {
        super.onCustomerResponse(body, obj)
        // A null result is posted as null.
        viewModel.zhiWuList?.value = body.result

    }
}
