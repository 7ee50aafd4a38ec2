/*
 * Publishes the PersonGroupType list from the response, unchanged, to mPersonGroupTypeMLD on the
 * shared CommenViewModel.
 */
package com.ek.commenlib.viewmodel

import android.app.Application

import com.ek.commenlib.api.BaseResult
import com.ek.commenlib.api.CustomerCallback
import com.ek.commenlib.model.PersonGroupType

import org.json.JSONObject

class PersonTypeCallback(private val model: CommenViewModel, context: Application) :
    CustomerCallback<BaseResult<ArrayList<PersonGroupType>>>(context) {
    override fun onCustomerResponse(
        body: BaseResult<ArrayList<PersonGroupType>>,
        obj: JSONObject?
    ) {
        // A null result publishes null; the write is skipped if mPersonGroupTypeMLD is null.
        model.mPersonGroupTypeMLD?.value = body.result
    }
}
