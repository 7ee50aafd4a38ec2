/*
 * Publishes the further study types, an ArrayList of FurtherStudyTypeBean, into
 * FurtherStudyStuViewModel.mFurStudyTypeListMLD on a response. An empty list stays empty, a null
 * result is published as null, and error paths write nothing here.
 */
package com.ek.stu.furtherstudy.model

import android.app.Application

import com.ek.commenlib.api.BaseResult
import com.ek.commenlib.api.CustomerCallback
import com.ek.lcsxs.modellib.model.furtherStudy.FurtherStudyTypeBean

import java.util.ArrayList

import org.json.JSONObject

class RequestFurStudyTypeListCallback(private val viewModel: FurtherStudyStuViewModel, application: Application) :
    CustomerCallback<BaseResult<ArrayList<FurtherStudyTypeBean>>>(application) {
    override fun onCustomerResponse(body: BaseResult<ArrayList<FurtherStudyTypeBean>>, obj: JSONObject?) {
        viewModel.mFurStudyTypeListMLD.value = body.result
    }

}
