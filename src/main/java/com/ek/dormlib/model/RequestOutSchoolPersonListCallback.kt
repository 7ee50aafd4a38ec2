package com.ek.dormlib.model

import android.app.Application

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.ek.commenlib.api.BaseResult
import com.ek.commenlib.api.CustomerCallback
import com.ek.commenlib.model.BasePageResult
import com.ek.commenlib.model.StudentInfoBean

import java.util.ArrayList

import org.json.JSONObject

/**
 * Unwraps a paged StudentInfoBean response and writes its rows into the view model's
 * mStudentInfoList, passing the refresh layout to the base callback.
 */
class RequestOutSchoolPersonListCallback(layout: SwipeRefreshLayout, private val model: DormViewModel, application: Application) : CustomerCallback<BaseResult<BasePageResult<ArrayList<StudentInfoBean>>>>(application, layout) {
    override fun onCustomerResponse(body: BaseResult<BasePageResult<ArrayList<StudentInfoBean>>>, obj: JSONObject?) {
        model.mStudentInfoList?.let {
            // A null result yields null rows, which are stored; the total is unused.
            it.value = body.result?.rows
        }
    }

}
