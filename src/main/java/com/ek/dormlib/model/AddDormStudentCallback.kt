/*
 * Reports the outcome of adding a student to a dorm through submitStatus: true when a response
 * arrives, false on failure or error. If submitStatus is null, nothing is posted.
 */
package com.ek.dormlib.model

import android.app.Application
import com.ek.commenlib.api.CustomerCallback
import okhttp3.ResponseBody
import org.json.JSONObject

class AddDormStudentCallback(val viewModel: DormViewModel, application: Application) :
    CustomerCallback<ResponseBody>(application) {
    override fun onCustomerResponse(result: String, obj: JSONObject?) {
        viewModel.submitStatus?.value =true
    }

    override fun onCustomerFailure(t: Throwable) {
        viewModel.submitStatus?.value =false
    }

    override fun onCustomerError(){
        viewModel.submitStatus?.value = false
    }
}
