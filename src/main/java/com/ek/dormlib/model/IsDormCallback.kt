/*
 * Turns the eligibility-check response into a map with the keys status and reason, and posts that
 * map to mDormStatus.
 */
package com.ek.dormlib.model

import android.app.Application
import com.ek.commenlib.api.CustomerCallback
import okhttp3.ResponseBody
import org.json.JSONObject
import java.util.HashMap

/**
 *  @description : 判断是否能申请
 */
class IsDormCallback(val viewModel: DormViewModel, application: Application) :
    CustomerCallback<ResponseBody>(application) {
    override fun onCustomerResponse(result: String, obj: JSONObject?) {
        val map = HashMap<String, Any?>()
        // getJSONObject, getInt and getString throw if their key is missing. If obj is null, both
        // map entries are stored as null.
        val resultjson = obj?.getJSONObject("result")
        map["status"] = resultjson?.getInt("isDorm")
        map["reason"] = resultjson?.getString("reason")
        @Suppress("UNCHECKED_CAST")
        viewModel.mDormStatus?.value = map as HashMap<String, Any>
    }
}
