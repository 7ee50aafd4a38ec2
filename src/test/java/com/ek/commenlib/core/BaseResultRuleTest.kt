package com.ek.commenlib.core

import com.ek.commenlib.api.BaseResult
import com.ek.commenlib.api.CustomerCallback
import com.ek.commenlib.api.MainService
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import retrofit2.Response

/**
 * The envelope rule every request rests on: CustomerCallback hands a BaseResult to the success branch only when
 * code and errorCode are both 0; an expired login (4012) goes to the re-login dialog instead of the error branch.
 */
@RunWith(RobolectricTestRunner::class)
class BaseResultRuleTest {

    private fun branchFor(json: String): String {
        var taken = "none"
        val callback = object : CustomerCallback<BaseResult<String>>(RuntimeEnvironment.getApplication()) {
            override fun onCustomerResponse(body: BaseResult<String>, result: JSONObject?) {
                taken = "success:" + body.result
            }

            override fun onCustomerError() {
                taken = "error"
            }
        }
        val body: BaseResult<String> = Gson().fromJson(json, object : TypeToken<BaseResult<String>>() {}.type)
        // The call is only handed to the callback, never sent.
        callback.onResponse(MainService.getCommentApi().requestCompleteCounselorInfo("a", "b"), Response.success(body))
        return taken
    }

    @Test
    fun successOnlyWhenCodeAndErrorCodeAreBothZero() {
        assertEquals("success:x", branchFor("""{"code":0,"errorCode":0,"message":"ok","result":"x"}"""))
        assertEquals("error", branchFor("""{"code":0,"errorCode":4001,"message":"参数错误"}"""))
        assertEquals("error", branchFor("""{"code":1,"errorCode":0,"message":"失败"}"""))
        assertEquals("error", branchFor("""{"message":"no codes"}"""))
    }

    @Test
    fun expiredLoginSkipsTheErrorBranch() {
        assertEquals("none", branchFor("""{"code":1,"errorCode":4012,"message":"登录过期"}"""))
    }
}
