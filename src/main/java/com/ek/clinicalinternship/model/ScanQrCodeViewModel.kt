/*
 * Tells the server what happened to a scanned login QR code: a follow-up after scanning, a
 * cancellation, or a confirmed login. Only scanQRCodeLogin reports back, through submitStatus; the
 * other two ignore the response body.
 */
package com.ek.clinicalinternship.model

import android.app.Application
import com.ek.commenlib.api.CustomerCallback
import com.ek.commenlib.api.MainService
import com.ek.commenlib.viewmodel.BaseViewModel
import okhttp3.ResponseBody
import org.json.JSONObject
import retrofit2.Call

class ScanQrCodeViewModel(application: Application) : BaseViewModel(application) {

    fun scanQRCodeAfter(qrCode:String){
        val call: Call<ResponseBody> = MainService.instance.scanQRCodeAfter(qrCode)
        call.enqueue(object : CustomerCallback<ResponseBody>(app){
            override fun onCustomerResponse(body: ResponseBody, obj: JSONObject?) {
            }
        })
    }

    fun cancelLogin(qrCode:String){
        val call: Call<ResponseBody> = MainService.instance.cancelLogin(qrCode)
        call.enqueue(object : CustomerCallback<ResponseBody>(app){
            override fun onCustomerResponse(body: ResponseBody, obj: JSONObject?) {
            }
        })
    }


    /**
     * submitStatus becomes true on success and false on either an error response or a failed call.
     * The safe call skips the update when submitStatus is null, so the screen then gets no result.
     */
    fun scanQRCodeLogin(qrCode: String) {
        val call: Call<ResponseBody> = MainService.instance.scanQRCodeLogin(qrCode)
        call.enqueue(object : CustomerCallback<ResponseBody>(app) {
            override fun onCustomerResponse(body: ResponseBody, obj: JSONObject?) {
                submitStatus?.value = true
            }

            override fun onCustomerError() {
                submitStatus?.value = false
            }

            override fun onCustomerFailure(t: Throwable) {
                submitStatus?.value = false
            }
        })
    }

}
