/*
 * Stores the score string returned for a novitiate record in mNovitiateRecordScoreMLD unchanged,
 * so a missing result is stored as null.
 */
package com.ek.other.model

import android.app.Application
import com.ek.commenlib.api.BaseResult
import com.ek.commenlib.api.CustomerCallback
import org.json.JSONObject

class NovitiateScoreCallback(
    val viewModel: CourseViewModel,
    application: Application,
) : CustomerCallback<BaseResult<String>>(
    application
) {
    override fun onCustomerResponse(body: BaseResult<String>, obj: JSONObject?) {
        viewModel.mNovitiateRecordScoreMLD.value = body.result
    }
}
