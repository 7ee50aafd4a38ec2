/*
 * Hands the list of CourseDetailDataBean items straight to mTeachDataListMLD on the view model.
 */
package com.ek.other.model

import android.app.Application
import com.ek.commenlib.api.BaseResult
import com.ek.commenlib.api.CustomerCallback
import com.ek.other.classschedule.model.CourseDetailDataBean
import java.util.ArrayList
import org.json.JSONObject

class TeachDataListCallback(
    val viewModel: CourseViewModel,
    application: Application,
) : CustomerCallback<BaseResult<java.util.ArrayList<CourseDetailDataBean>>>(
    application
) {
    override fun onCustomerResponse(
        body: BaseResult<ArrayList<CourseDetailDataBean>>,
        obj: JSONObject?
    ) {
        // The list is stored as received, with no filtering or reshaping. If result is null, the
        // field becomes null rather than an empty list.
        viewModel.mTeachDataListMLD.value = body.result
    }
}
