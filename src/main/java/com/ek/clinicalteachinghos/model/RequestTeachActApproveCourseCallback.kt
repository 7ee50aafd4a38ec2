/*
 * Network callback that takes a list of ImageBean from the response body and publishes it to
 * TeachTaskViewModel's mTeachActDocumentMLD, where the view model's observers pick it up.
 */
package com.ek.clinicalteachinghos.model

import android.app.Application

import com.ek.commenlib.api.BaseResult
import com.ek.commenlib.api.CustomerCallback
import com.ek.lcsxs.modellib.model.ImageBean

import org.json.JSONObject

/**
 * The application goes only to the base class; this class keeps just the view model.
 */
class RequestTeachActApproveCourseCallback(private val viewModel: TeachTaskViewModel,application: Application) :
    CustomerCallback<BaseResult<java.util.ArrayList<ImageBean>>>(application) {

    override fun onCustomerResponse(body: BaseResult<java.util.ArrayList<ImageBean>>, obj: JSONObject?) {
        // Posts the ImageBean list unfiltered; a null result sets mTeachActDocumentMLD to null.
        viewModel.mTeachActDocumentMLD?.value = body.result
    }
}
