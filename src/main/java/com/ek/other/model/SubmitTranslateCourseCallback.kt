/*
 * Marks a TranslateCourse submission as done by setting mSubmitStatusBase to 1. The raw response
 * body is never read.
 */
package com.ek.other.model

import android.app.Application
import com.ek.commenlib.api.CustomerCallback
import okhttp3.ResponseBody
import org.json.JSONObject

class SubmitTranslateCourseCallback(
    val viewModel: CourseViewModel,
    application: Application
) : CustomerCallback<ResponseBody>(application) {
    override fun onCustomerResponse(body: ResponseBody, obj: JSONObject?) {
        // The safe call skips the write when mSubmitStatusBase is null.
        viewModel.mSubmitStatusBase?.value = 1
    }
}
