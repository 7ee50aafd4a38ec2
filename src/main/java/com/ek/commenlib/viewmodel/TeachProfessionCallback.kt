/*
 * Converts a UserCriteriaBean response into StudentTypeBean items for mStudentTypeMLD, choosing
 * the source list by the constructor's type.
 */
package com.ek.commenlib.viewmodel

import android.app.Application

import com.ek.commenlib.api.BaseResult
import com.ek.commenlib.api.CustomerCallback
import com.ek.commenlib.model.StudentTypeBean
import com.ek.commenlib.model.UserCriteriaBean

import org.json.JSONObject

class TeachProfessionCallback(
    private val type: Int, private val viewModel: CommenViewModel,
    application: Application
) : CustomerCallback<BaseResult<UserCriteriaBean>>(application) {

    override fun onCustomerResponse(
        body: BaseResult<UserCriteriaBean>,
        obj: JSONObject?
    ) {
        val mLDList = arrayListOf<StudentTypeBean>()
        // A type of 1 maps userTypeResultList, using strUserType as name and userType as id. Any
        // other value maps stuMajorList entries to names only and leaves id unset. For example,
        // type 1 with two entries posts two beans, and a null result posts an empty list rather
        // than null.
        if (type == 1) {
            body.result?.userTypeResultList?.forEach {
                val bean = StudentTypeBean()
                bean.name = it.strUserType
                bean.id = it.userType
                mLDList.add(bean)
            }
        } else {
            body.result?.stuMajorList?.forEach {
                val bean = StudentTypeBean()
                bean.name = it
                mLDList.add(bean)
            }
        }
        viewModel.mStudentTypeMLD?.value = mLDList
    }
}
