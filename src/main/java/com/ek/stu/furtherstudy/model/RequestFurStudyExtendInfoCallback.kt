/*
 * Handles a task-info response by storing body.result in the view model's mFurStudyTaskInfoMLD.
 * Error and failure keep CustomerCallback's default handling and leave that LiveData unchanged.
 */
package com.ek.stu.furtherstudy.model

import android.app.Application

import com.ek.commenlib.api.BaseResult
import com.ek.commenlib.api.CustomerCallback
import com.ek.lcsxs.modellib.model.furtherStudy.FurTaskInfoBean

import org.json.JSONObject

class RequestFurStudyExtendInfoCallback(
    private val viewModel: FurtherStudyStuViewModel,
    application: Application
) : CustomerCallback<BaseResult<FurTaskInfoBean>>(application) {
    override fun onCustomerResponse(body: BaseResult<FurTaskInfoBean>, obj: JSONObject?) {
        // Shares mFurStudyTaskInfoMLD with RequestFurStudyTaskInfoCallback, so whichever of the two
        // responses arrives last wins.
        viewModel.mFurStudyTaskInfoMLD.value=body.result
    }
}
