/*
 * Publishes the StudyDirectionData from a successful response on the view model's mStudyDirection,
 * passing a null result through unchanged; the safe call skips the write if mStudyDirection is
 * null.
 */
package com.ek.commenlib.viewmodel

import android.app.Application

import com.ek.commenlib.api.BaseResult
import com.ek.commenlib.api.CustomerCallback
import com.ek.commenlib.model.StudyDirectionData

import org.json.JSONObject

class StudyDirectionCallback(private val viewModel: CommenViewModel, application: Application) :
    CustomerCallback<BaseResult<StudyDirectionData>>(application) {
    override fun onCustomerResponse(
        body: BaseResult<StudyDirectionData>,
        obj: JSONObject?
    ) {
        viewModel.mStudyDirection?.value = body.result
    }
}
