/*
 * Handles the reply to a push-information submission by writing one error-level log line with an
 * empty tag; the body and the JSON object are ignored.
 */
package com.ek.commenlib.viewmodel

import android.app.Application
import android.util.Log
import com.ek.commenlib.api.BaseResult
import com.ek.commenlib.api.CustomerCallback
import org.json.JSONObject

class PushSystemCallback
    (application: Application) :
    CustomerCallback<BaseResult<String>>(application) {

    override fun onCustomerResponse(body: BaseResult<String>,obj:JSONObject?) {
        Log.e("","========== 消息push信息提交成功")
    }

}
