/*
 * Publishes the teaching education records, an ArrayList of FurStudyTeachEduBean, into
 * FurtherStudyStuViewModel.mFurTeachEduInfoMLD on a response. An empty or null result reaches
 * observers unchanged, and error paths are left to the base callback.
 */
package com.ek.stu.furtherstudy.model

import android.app.Application

import com.ek.commenlib.api.BaseResult
import com.ek.commenlib.api.CustomerCallback
import com.ek.lcsxs.modellib.model.furtherStudy.FurStudyTeachEduBean

import java.util.ArrayList

import org.json.JSONObject

class RequestFurTeachEduInfoCallback(private val viewModel: FurtherStudyStuViewModel, application: Application) :
    CustomerCallback<BaseResult<ArrayList<FurStudyTeachEduBean>>>(application) {
    override fun onCustomerResponse(body: BaseResult<ArrayList<FurStudyTeachEduBean>>, obj: JSONObject?) {
        viewModel.mFurTeachEduInfoMLD.value = body.result
    }
}
