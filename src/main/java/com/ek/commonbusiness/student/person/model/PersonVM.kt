/*
 * Fetches the demonstration rules for a profile picture and uploads a chosen image, publishing
 * each outcome as a string map in a lazily created LiveData. Both requests go asynchronously
 * through PersonService and are handled by CustomerCallback subclasses. Observers of
 * mProFilePictureRulesMap get the "picture" and "desc" keys, and observers of mResultMap get
 * "status" and, after a successful upload, "url".
 */
package com.ek.commonbusiness.student.person.model

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.ek.commenlib.api.CustomerCallback
import com.ek.commenlib.api.ParamsUtils
import com.ek.commenlib.viewmodel.BaseViewModel
import com.ek.commonbusiness.student.person.api.PersonService
import java.io.File
import okhttp3.MultipartBody
import okhttp3.ResponseBody
import org.json.JSONObject

class PersonVM(val myApp: Application) : BaseViewModel(myApp) {

    private val mService = PersonService.api

    /**
     * Holds the rules map, which is built fresh on each response under the keys "picture" and
     * "desc".
     */
    val mProFilePictureRulesMap by lazy { MutableLiveData<HashMap<String, String?>>() }

    fun requestProFilePictureRules() {
        mService.requestProFilePictureRules().enqueue(object : CustomerCallback<ResponseBody>(getApp()) {
            override fun onCustomerResponse(result: String, obj: JSONObject?) {
                val map = HashMap<String, String?>()
                // With org.json, a missing "result" object or a missing key throws JSONException
                // inside the callback, so no map is posted then.
                val jsonObject = obj?.getJSONObject("result")
                map["picture"] = jsonObject?.getString("demonstrationPicture")
                map["desc"] = jsonObject?.getString("demonstrationReminder")
                mProFilePictureRulesMap?.value = map
            }
        })
    }

    val mResultMap by lazy { MutableLiveData<HashMap<String, String?>>() }

    fun submitProFilePicture(imageFile: File) {
        // The "idPhoto" form part always goes out with an empty value, and the image itself
        // travels in a separate part built by ParamsUtils.
        val multipartIdPhoto = MultipartBody.Part.createFormData("idPhoto", "")
        val body = ParamsUtils().imageBody(imageFile)
        mService.submitProFilePicture(multipartIdPhoto, body).enqueue(object : CustomerCallback<ResponseBody>(getApp()) {
            override fun onCustomerResponse(result: String, obj: JSONObject?) {
                val map = HashMap<String, String?>()
                // A successful upload posts status "200". The url is null when obj is null.
                map["status"] = "200"
                map["url"] = obj?.getString("result")
                mResultMap?.value = map
            }

            // A refused or failed upload posts status "0" with no url.
            override fun onCustomerError() {
                mResultMap?.value = hashMapOf<String, String?>("status" to "0")
            }

            // Transport failures take the same path as error responses, so observers cannot tell
            // the two apart and see only status "0".
            override fun onCustomerFailure(t: Throwable) {
                onCustomerError()
            }
        })
    }
}
