/*
 * Hands the StuSelfInfoBean from a response straight to CommenViewModel's mStuSelfInfoBean
 * LiveData, with no changes.
 */
package com.ek.commenlib.viewmodel

import android.app.Application
import com.ek.commenlib.api.BaseResult
import com.ek.commenlib.api.CustomerCallback
import com.ek.commenlib.model.StuSelfInfoBean
import org.json.JSONObject

class SelfInfoByUserIdCallback(
    private val viewModel: CommenViewModel,
    application: Application
) : CustomerCallback<BaseResult<StuSelfInfoBean>>(application) {

    override fun onCustomerResponse(body: BaseResult<StuSelfInfoBean>,obj:JSONObject?) {
        // A null result is also posted, so observers must handle null.
        viewModel.mStuSelfInfoBean.value = body.result
    }

}
