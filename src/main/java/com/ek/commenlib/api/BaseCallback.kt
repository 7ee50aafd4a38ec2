/*
 * Retrofit callback base that, on every reply or failure, hides the shared loading dialog and
 * stops an optional swipe refresh, then passes the outcome to subclass hooks. A successful HTTP
 * reply is read either as a raw ResponseBody holding JSON or as a BaseResult, and both count as
 * success only when code and errorCode are 0. Success calls onResponse, and also onResultJson for
 * raw JSON. Errors show a toast and call onResponseErr, except errorCode 4012 or 4048, which open
 * a dialog that logs the user out. Network failures go to onFailure().
 */
package com.ek.commenlib.api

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
 * 网络请求回调处理；
 */
abstract class BaseCallback<T>(private val swipe: SwipeRefreshLayout? = null) : Callback<T> {

    companion object {
        private const val TAG = "BaseCallback"
    }

    /**
     * Any exception thrown while parsing, including from the error-body JSON, from
     * responseAndShowMessage or from the subclass hooks it calls, is caught here and ends in
     * onResponseErr.
     */
    override fun onResponse(call: Call<T>, response: Response<T>) {
        AlertDialogUtil.dismissLoading()
        try {
            swipe?.isRefreshing = false
            if (response.isSuccessful) {
                Log.w(TAG, "onResponse: token: ${response.raw().request}")
                responseAndShowMessage(response.body())
            } else {
                // A non-2xx reply needs a JSON error body with a "message" field; otherwise
                // parsing throws, and the catch below handles it without a toast.
                val errMsg = JSONObject(response.errorBody()?.string() ?: "").getString("message")
                ToastUtils.showLongToast(BaseApp.mContext, errMsg)
                onResponseErr()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            AlertDialogUtil.dismissLoading()
            onResponseErr()
        }
    }

    private fun responseAndShowMessage(responseBody: T?) {
        responseBody?.let {
            if (it is ResponseBody) {
                // 自定义格式的返回数据，需要重写 onResultJson() 方法处理;
                val jsonObjStr = it.string()
                val jsonObject = JSONObject(jsonObjStr)
                val code = jsonObject.getInt("code")
                val errorCode = jsonObject.getInt("errorCode")
                val message = jsonObject.getString("message")
                if (code == 0 && errorCode == 0) {
                    // Both hooks get the same JSONObject, and onResponse runs before onResultJson.
                    onResponse(it, jsonObject)
                    onResultJson(jsonObject)
                } else {
                    if (errorCode == 4012 || errorCode == 4048) {
                        toLogin()
                    } else {
                        onResponseErr()
                    }
                    ToastUtils.showToast(BaseApp.mContext, message)
                }
            } else if (it is BaseResult<*>) {
                // 标准格式返回数据的解析，
                val result = it as BaseResult<*>
                if (result.code == 0 && result.errorCode == 0) {
                    onResponse(it, null)
                } else {
                    if (result.errorCode == 4012 || result.errorCode == 4048) {
                        toLogin()
                    } else {
                        onResponseErr()
                    }
                    ToastUtils.showToast(BaseApp.mContext, result.message.toString())
                }
            } else {
                // 以上两种解析都不是的话那就用不着，返回异常
                onResponseErr()
            }
        } ?: let {
            ToastUtils.showLongToast(BaseApp.mContext, "数据为空！")
            onResponseErr()
        }
    }

    /**
     * 解析完标准格式 BaseResult 或 自定义格式数据之后回调方法；
     * @param responseBody 泛型结果
     * @param jsonObject json 数据
     */
    open fun onResponse(responseBody: T, jsonObject: JSONObject?) {}

    /**
     * 自定义格式数据解析回调方法；
     * @param jsonObject json 数据
     */
    open fun onResultJson(jsonObject: JSONObject) {}

    private fun toLogin() {
        showGlobalDialog()

    }

    private fun showGlobalDialog() {
        AlertDialog.Builder(BaseApp.mContext)
            .setMessage("登录状态已过期请重新登录！")
            .setPositiveButton("确定") { _, _ -> CommUtil.unLogin() }
            .show()
            .setOnDismissListener { CommUtil.unLogin() }
    }

    /**
     * 返回数据失败 或 显示返回错误信息后回调个方法；
     */
    open fun onResponseErr() {

    }

    /**
     * Clears the same loading UI as onResponse, then hands off to the no-argument onFailure()
     * hook.
     */
    override fun onFailure(call: Call<T>, t: Throwable) {
        Log.e(TAG, "onFailure: ", t)
        AlertDialogUtil.dismissLoading()
        swipe?.isRefreshing = false
        onFailure()
    }

    /**
     * 请求接口时，失败处理；
     */
    open fun onFailure() {

    }
}
