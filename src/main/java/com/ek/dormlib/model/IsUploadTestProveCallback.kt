/*
 * Posts the boolean result field of the response JSON to mUploadTestProveMLD. The value is null
 * when obj is null, and getBoolean throws if the field is missing or cannot be read as a boolean.
 */
package com.ek.dormlib.model

import android.app.Application
import com.ek.commenlib.api.CustomerCallback
import okhttp3.ResponseBody
import org.json.JSONObject

/**
 *  @description : 是否上传检测结果
 */
class IsUploadTestProveCallback(private val viewModel: DormViewModel, application: Application):CustomerCallback<ResponseBody>(application) {
    override fun onCustomerResponse(body: ResponseBody, obj: JSONObject?) {
        viewModel.mUploadTestProveMLD.value = obj?.getBoolean("result")
    }
}
