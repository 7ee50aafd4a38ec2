/*
 * Publishes the StudyDirectionData.MajorBean list from a successful response on
 * mStudyDirectionList without changing it; a null result is posted as null, and a null
 * mStudyDirectionList skips the write.
 */
package com.ek.commenlib.viewmodel

import android.app.Application

import com.ek.commenlib.api.BaseResult
import com.ek.commenlib.api.CustomerCallback
import com.ek.commenlib.model.StudyDirectionData

import org.json.JSONObject

class StudyDirectionListCallback(
    private val viewModel: CommenViewModel,
    application: Application
) : CustomerCallback<BaseResult<ArrayList<StudyDirectionData.MajorBean>>>(application) {
    override fun onCustomerResponse(
        body: BaseResult<ArrayList<StudyDirectionData.MajorBean>>,
        obj: JSONObject?
    ) {
        viewModel.mStudyDirectionList?.value = body.result
    }

}
