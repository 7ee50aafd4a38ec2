/*
 * Loads graduation options or graduation history from graduationApi and submits a new graduation
 * record, passing results out through LiveData. Both loads write into the same option LiveData, so
 * an observer sees whichever response arrives last. The callbacks post only if that LiveData
 * already exists, so graduationOptionMLD must be read first, which creates it.
 */
package com.ek.other.graduation.model

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.ek.commenlib.api.BaseResult
import com.ek.commenlib.api.CustomerCallback
import com.ek.commenlib.api.ParamsUtils
import com.ek.commenlib.viewmodel.BaseViewModel
import com.ek.other.api.RequestService
import okhttp3.ResponseBody
import org.json.JSONObject

class GraduationViewModel(myApp: Application) : BaseViewModel(myApp) {
    private var mGraduationOptionMLD: MutableLiveData<ArrayList<GraduationOptionBean>>? = null
    /**
     * Created on first read, so this getter never returns null, unlike the backing field.
     */
    val graduationOptionMLD: MutableLiveData<ArrayList<GraduationOptionBean>>
        get() {
            if (mGraduationOptionMLD == null) {
                mGraduationOptionMLD = MutableLiveData()
            }
            return mGraduationOptionMLD!!
        }

    /**
     * Only the success callback is overridden here, so this method posts nothing on any other
     * outcome.
     */
    fun requestGraduationOption() {
        RequestService.graduationApi.requestGraduationOption().enqueue(object :
            CustomerCallback<BaseResult<ArrayList<GraduationOptionBean>>>(app) {
            override fun onCustomerResponse(body: BaseResult<ArrayList<GraduationOptionBean>>, obj: JSONObject?) {
                // The ?. skips the post if the getter has not created the LiveData yet, and then
                // the result is lost.
                mGraduationOptionMLD?.value= body.result
            }
        })
    }

    /**
     * Sends gradCode and gradDestination together as one request body built by ParamsUtils.
     */
    fun addGraduation(gradCode: String?,gradDestination: String?) {
        var body =
            ParamsUtils()
                .addParams("gradCode", gradCode).addParams("gradDestination", gradDestination)
                .anyRequestBody
        RequestService.graduationApi.addGraduation(body).enqueue(object :
            CustomerCallback<ResponseBody>(app) {
            override fun onCustomerResponse(body: ResponseBody, obj: JSONObject?) {
                // Marks success by setting the inherited submit status to 1. The response body
                // itself is not read.
                mSubmitStatusBase?.value= 1
            }
        })
    }

    /**
     * History entries go into the same LiveData as the options, so this replaces any option list
     * already shown.
     */
    fun requestGraduationHis( ) {
        RequestService.graduationApi.requestGraduationHis().enqueue(object : CustomerCallback<BaseResult<ArrayList<GraduationOptionBean>>>(app) {
            override fun onCustomerResponse(body: BaseResult<ArrayList<GraduationOptionBean>>, obj: JSONObject?) {
                mGraduationOptionMLD?.value= body.result
            }
        })
    }


}
