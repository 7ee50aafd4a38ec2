/*
 * Publishes the UserSettingInfoBean from a successful response on mUserSetInfoMLD as is; a null
 * result is posted as null, and a null mUserSetInfoMLD skips the write.
 */
package com.ek.commenlib.viewmodel

import android.app.Application

import com.ek.commenlib.api.BaseResult
import com.ek.commenlib.api.CustomerCallback
import com.ek.commenlib.model.UserSettingInfoBean

import org.json.JSONObject

class UserSettingInfoCallback(
    private val viewModel: CommenViewModel,
    application: Application
) : CustomerCallback<BaseResult<UserSettingInfoBean>>(application) {
    override fun onCustomerResponse(
        body: BaseResult<UserSettingInfoBean>,
        obj: JSONObject?
    ) {
        viewModel.mUserSetInfoMLD?.value = body.result
    }

}
