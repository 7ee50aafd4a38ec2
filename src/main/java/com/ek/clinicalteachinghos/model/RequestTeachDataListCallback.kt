/*
 * Posts the teaching-document data from the response to mTeachDataMLD.
 */
package com.ek.clinicalteachinghos.model

import android.app.Application

import com.ek.commenlib.api.BaseResult
import com.ek.commenlib.api.CustomerCallback
import com.ek.lcsxs.modellib.model.teachActivity.TeachDocumentBean

import org.json.JSONObject

/**
 * @desc : 教学资料数据
 */
@Suppress("CONFLICTING_INHERITED_MEMBERS_WARNING")
class RequestTeachDataListCallback(private val viewModel: TeachTaskViewModel,application: Application) :
    CustomerCallback<BaseResult<TeachDocumentBean>>(application) {

    override fun onCustomerResponse(body: BaseResult<TeachDocumentBean>, obj: JSONObject?) {
        // The result is one TeachDocumentBean, not a list, and is posted as received, null
        // included.
        viewModel.mTeachDataMLD?.value = body.result
    }

}
