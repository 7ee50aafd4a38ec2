/*
 * Publishes the further study application, a FurStudyInfoBean, into
 * FurtherStudyStuViewModel.mFurStudyInfoMLD on a response. The result is passed on as it is,
 * including null, and error paths are left to the base callback.
 */
package com.ek.stu.furtherstudy.model

import android.app.Application

import com.ek.commenlib.api.BaseResult
import com.ek.commenlib.api.CustomerCallback
import com.ek.lcsxs.modellib.model.furtherStudy.FurStudyInfoBean

import org.json.JSONObject

class RequestFurStudyApplyInfoCallback(private val viewModel: FurtherStudyStuViewModel, application: Application) :
    CustomerCallback<BaseResult<FurStudyInfoBean>>(application) {
    override fun onCustomerResponse(body: BaseResult<FurStudyInfoBean>, obj: JSONObject?) {
        viewModel.mFurStudyInfoMLD.value = body.result

    }

}
