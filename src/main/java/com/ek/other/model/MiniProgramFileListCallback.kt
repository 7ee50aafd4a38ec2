/*
 * Posts only the rows of a paged CourseFileBean response to mMiniProgramFileListMLD, which is
 * accessed without a safe call. layout is only forwarded to CustomerCallback.
 */
package com.ek.other.model

import android.app.Application

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.ek.commenlib.api.BaseResult
import com.ek.commenlib.api.CustomerCallback
import com.ek.commenlib.model.BasePageResult
import com.ek.other.classschedule.model.CourseFileBean

import org.json.JSONObject

class MiniProgramFileListCallback(layout: SwipeRefreshLayout?,
                                 private val viewModel: CourseViewModel,
                                 application: Application) :
    CustomerCallback<BaseResult<BasePageResult<ArrayList<CourseFileBean>>>>(application,layout){
    override fun onCustomerResponse(body: BaseResult<BasePageResult<ArrayList<CourseFileBean>>>, obj: JSONObject?) {
        // A null result or null rows is posted as null rather than as an empty list.
        viewModel.mMiniProgramFileListMLD.value = body.result?.rows
    }
}
