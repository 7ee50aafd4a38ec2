/*
 * Delivers the list of TranslateCourseBean progress records to mTranslateCourseProgressMLD on the
 * view model.
 */
package com.ek.other.model

import android.app.Application
import com.ek.commenlib.api.BaseResult
import com.ek.commenlib.api.CustomerCallback
import com.ek.commenlib.model.course.TranslateCourseBean
import java.util.ArrayList
import org.json.JSONObject

class TranslateCourseProgressCallback(
    val viewModel: CourseViewModel,
    application: Application,
) : CustomerCallback<BaseResult<ArrayList<TranslateCourseBean>>>(application) {
    override fun onCustomerResponse(
        body: BaseResult<ArrayList<TranslateCourseBean>>,
        obj: JSONObject?
    ) {
        // The list is stored as received, or as null when the response has no result. The safe
        // call skips the write entirely if mTranslateCourseProgressMLD is null.
        viewModel.mTranslateCourseProgressMLD?.value = body.result
    }
}
