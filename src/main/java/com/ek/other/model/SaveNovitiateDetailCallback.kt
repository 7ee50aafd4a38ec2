/*
 * Finishes a save of novitiate record details. Success, error and failure all dismiss the loading
 * dialog, and only success writes the returned string into the view model.
 */
package com.ek.other.model

import android.app.Application
import com.ek.commenlib.api.BaseResult
import com.ek.commenlib.api.CustomerCallback
import com.ek.commenlib.utils.AlertDialogUtil
import org.json.JSONObject

class SaveNovitiateDetailCallback(
    val viewModel: CourseViewModel,
    application: Application,
) : CustomerCallback<BaseResult<String>>(
    application
) {
    /**
     * The base failure handling runs first, then the dialog is closed, so a failed save does not
     * leave the loading indicator showing.
     */
    override fun onCustomerFailure(t: Throwable) {
        super.onCustomerFailure(t)
        AlertDialogUtil.dismissLoading()
    }

    override fun onCustomerError() {
        super.onCustomerError()
        AlertDialogUtil.dismissLoading()
    }

    /**
     * The dialog is closed before the result is published to mSaveNovitiateRecordMLD.
     */
    override fun onCustomerResponse(body: BaseResult<String>, obj: JSONObject?) {
        AlertDialogUtil.dismissLoading()
        viewModel.mSaveNovitiateRecordMLD.value = body.result
    }
}
