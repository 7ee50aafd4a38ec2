/*
 * Loads a page of sign-in approval records and publishes the rows and the total count as two
 * separate view model values. The optional refresh layout is passed on to the base callback.
 */
package com.ek.other.model

import android.app.Application
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.ek.commenlib.api.BaseResult
import com.ek.commenlib.api.CustomerCallback
import com.ek.commenlib.model.BasePageResult
import com.ek.other.classschedule.model.CourseSignInDetailBean
import java.util.ArrayList
import org.json.JSONObject

class SignInApproveListCallback(
    layout: SwipeRefreshLayout?,
    val viewModel: CourseViewModel,
    application: Application
) :
    CustomerCallback<BaseResult<BasePageResult<ArrayList<CourseSignInDetailBean>>>>(
        application,
        layout
    ) {
    override fun onCustomerResponse(
        body: BaseResult<BasePageResult<ArrayList<CourseSignInDetailBean>>>,
        obj: JSONObject?
    ) {
        viewModel.mSignInApproveListMLD.value = body.result?.rows
        // The total falls back to 0 when the page or its total is missing. The rows line above has
        // no fallback and stores null in that case.
        viewModel.mTotalNumMLD.value = body.result?.total ?: 0
    }
}
