/*
 * Delivers a page of novitiate records to the shared CourseViewModel and splits it into the row
 * list and the whole page object. The optional SwipeRefreshLayout is only handed on to the base
 * callback.
 */
package com.ek.other.model

import android.app.Application
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.ek.commenlib.api.BaseResult
import com.ek.commenlib.api.CustomerCallback
import com.ek.other.classschedule.model.NovitiateRecordDetailBean
import com.ek.other.classschedule.model.NovitiateRecordPageResult
import java.util.ArrayList
import org.json.JSONObject

class NovitiateListCallback(
    layout: SwipeRefreshLayout?,
    val viewModel: CourseViewModel,
    application: Application,
) : CustomerCallback<BaseResult<NovitiateRecordPageResult<ArrayList<NovitiateRecordDetailBean>>>>(
    application, layout
) {
    override fun onCustomerResponse(
        body: BaseResult<NovitiateRecordPageResult<ArrayList<NovitiateRecordDetailBean>>>,
        obj: JSONObject?
    ) {
        // When result is null, both fields receive null and do not keep their old values. Rows are
        // written first, then the page object.
        viewModel.mNovitiateRecordListMLD.value = body.result?.rows
        viewModel.mNovitiateRecordDataMLD.value = body.result
    }
}
