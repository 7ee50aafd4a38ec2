/*
 * Publishes the unit's work records, an ArrayList of UnitWorkInfoBean, into
 * FurtherStudyStuViewModel.mFurUnitWorkInfoMLD on a response. An empty or null result is published
 * unchanged, and error or failure write nothing here.
 */
package com.ek.stu.furtherstudy.model

import android.app.Application

import com.ek.commenlib.api.BaseResult
import com.ek.commenlib.api.CustomerCallback
import com.ek.lcsxs.modellib.model.furtherStudy.UnitWorkInfoBean

import java.util.ArrayList

import org.json.JSONObject

class RequestFurStudyUnitWorkInfoCallback(private val viewModel: FurtherStudyStuViewModel, application: Application) :
    CustomerCallback<BaseResult<ArrayList<UnitWorkInfoBean>>>(application) {
    override fun onCustomerResponse(body: BaseResult<ArrayList<UnitWorkInfoBean>>, obj: JSONObject?) {
        viewModel.mFurUnitWorkInfoMLD.value =body.result
    }

}
