/*
 * Wraps a Retrofit Callback so every request follows one result path. It stops the optional
 * SwipeRefreshLayout and shows HTTP errors as a toast. It reads code, errorCode and message either
 * from a BaseResult or from the JSON text of a raw ResponseBody. Only code 0 with errorCode 0
 * reaches onCustomerResponse. Other outcomes dismiss the shared loading dialog and then either
 * call onCustomerError or, for errorCode 4012 or 4048, show the re-login dialog on the current
 * activity.
 */
package com.ek.commenlib.api

import android.content.Context
import android.util.Log
import androidx.appcompat.app.AlertDialog
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.ek.commenlib.BaseApp
import com.ek.commenlib.utils.AlertDialogUtil
import com.ek.commenlib.utils.CommUtil
import com.ek.commenlib.utils.ToastUtils
import okhttp3.ResponseBody
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * 统一响应
 */
abstract class CustomerCallback<T> constructor(context: Context, val swipeRefresh: SwipeRefreshLayout? = null) : Callback<T> {

    var context: Context

    init {
        this.context = context
    }

    override fun onResponse(call: Call<T>, response: Response<T>) {
        try {
            swipeRefresh?.isRefreshing = false
            // The return inside the else branch leaves onResponse entirely, so a non-2xx reply
            // never reaches responseAndShowMessage. If its error body is null or is not JSON with
            // a message key, the exception lands in the catch below.
            val result = if (response.isSuccessful) {
                Log.w(TAG, "onResponse: url: ${response.raw().request.url}")
                response.body()
            } else {
                AlertDialogUtil.dismissLoading()
                val errorBody = response.errorBody()?.string()
                val msg = JSONObject(errorBody!!).getString("message")
                ToastUtils.showLongToast(context, msg)
                return
            }
            responseAndShowMessage(result)
        } catch (e: Exception) {
            e.printStackTrace()
            AlertDialogUtil.dismissLoading()
            onCustomerError()
        }
    }

    /**
     * 统一处理code和message
     *
     * @param responseBody
     */
    private fun responseAndShowMessage(responseBody: T?) {
        if (responseBody == null) {
            AlertDialogUtil.dismissLoading()
            ToastUtils.showLongToast(context,"数据为空！")
            onCustomerError()
            return
        }
        if (responseBody is ResponseBody) {
            // OkHttp lets a body be read only once, so the responseBody passed on below is already
            // consumed. A subclass that needs the text should override the String overload, which
            // receives resultStr.
            val resultStr: String = responseBody.string()
            val result = JSONObject(resultStr)
            val code = result.getInt("code")
            val errorCode = result.getInt("errorCode")
            val message = result.getString("message")
            if (code == 0 && errorCode == 0) {
                onCustomerResponse(responseBody, result)
                onCustomerResponse(resultStr, result)
            } else {
                AlertDialogUtil.dismissLoading()
                // unLoginStatus is called for these two codes only on this ResponseBody path.
                if (errorCode == 4012 || errorCode == 4048) {
                    toLogin()
                    unLoginStatus()
                } else {
                    onCustomerError()
                }
                ToastUtils.showToast(context, message)
            }
        } else if (responseBody is BaseResult<*>) {
            val baseResult: BaseResult<*> = responseBody
            if (baseResult.code == 0 && baseResult.errorCode == 0) {
                onCustomerResponse(responseBody, null)
            } else {
                AlertDialogUtil.dismissLoading()
                if (baseResult.errorCode == 4012) {
                    toLogin()
                } else if (baseResult.errorCode == 4048) {
                    toLogin()
                } else {
                    onCustomerError()
                }
                ToastUtils.showToast(context, baseResult.message.toString())
            }
        } else {
            onCustomerError()
        }
    }

    open fun onCustomerError() {

    }

    open fun onCustomerFailure(t: Throwable) {

    }

    open fun onCustomerResponse(body: T, result: JSONObject?) {

    }

    open fun onCustomerResponse(result: String, body: JSONObject?){
        
    }

    /**
     * 登录状态失效时回调
     */
    open fun unLoginStatus() {

    }

    private fun toLogin() {
        showGlobalDialog()
    }

    /**
     * No dialog appears when BaseApp has no current activity. Otherwise, closing the dialog in any
     * way, including with the button, calls CommUtil.unLogin through the dismiss listener.
     */
    private fun showGlobalDialog() {
        if (BaseApp.mAppCurrentActivity == null) {
            return
        }
        AlertDialog.Builder(BaseApp.mAppCurrentActivity!!)
                .setMessage("登录状态已过期请重新登录！")
                .setPositiveButton("确定") { dialog, which -> CommUtil.unLogin() }
                .show().setOnDismissListener { CommUtil.unLogin() }
    }

    /**
     * Transport failures skip the code checks and go only to onCustomerFailure.
     */
    override fun onFailure(call: Call<T>, t: Throwable) {
        Log.e(TAG, "onFailure: ", t)
        swipeRefresh?.isRefreshing = false
        onCustomerFailure(t)
    }

    companion object {

        private val TAG = "CustomerCallback"
    }


}
