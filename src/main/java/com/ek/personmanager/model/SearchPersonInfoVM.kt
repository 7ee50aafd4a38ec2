/*
 * Loads the current user's profile data and runs logout, account deletion and dorm-code updates
 * through PersonManagerService. Each request is enqueued with a CustomerCallback whose success
 * handler writes into a LiveData. Student and non-student profiles both go to userInfoMLD, and
 * teacher base info goes to mTeacherINfoMLD. Logout and deletion results reach mResponseResultMLD
 * through ResponseResult, and the dorm-code result goes to the inherited mSubmitStatusBase.
 * Requests that send a user id read BaseApp.userBean when they are called.
 */
package com.ek.personmanager.model

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.ek.commenlib.BaseApp
import com.ek.commenlib.api.BaseResult
import com.ek.commenlib.api.CustomerCallback
import com.ek.commenlib.model.StudentInfoBean
import com.ek.commenlib.viewmodel.BaseViewModel
import com.ek.lcsxs.modellib.model.person.TeacherInfoBean
import com.ek.personmanager.api.PersonManagerService
import okhttp3.ResponseBody
import org.json.JSONObject

/**
 * 查询个人信息：我的资料（学生/老师）、教师基本信息、退出登录、注销账号、宿舍授权码
 */
class SearchPersonInfoVM(myApp: Application) : BaseViewModel(myApp) {

    /**当前用户的个人信息，学生与老师共用*/
    val userInfoMLD: MutableLiveData<StudentInfoBean> by lazy { MutableLiveData<StudentInfoBean>() }

    /**教师基本信息*/
    val mTeacherINfoMLD: MutableLiveData<TeacherInfoBean> by lazy { MutableLiveData<TeacherInfoBean>() }

    /**退出登录、注销账号的结果*/
    private val mResponseResultMLD: MutableLiveData<Boolean> by lazy { MutableLiveData<Boolean>() }

    fun getResponseResultMLD(): MutableLiveData<Boolean> = mResponseResultMLD

    val responseResultMLD: MutableLiveData<Boolean> @JvmName("responseResultMLD") get() = getResponseResultMLD()

    /**学生的个人信息*/
    fun getStudentInfo() {
        // If userBean is null, the safe call yields null and toString() turns it into the text
        // "null", which is what gets sent as the id.
        PersonManagerService.getPersonManApi().getStudentInfo(BaseApp.userBean?.userId.toString())
            .enqueue(object : CustomerCallback<BaseResult<StudentInfoBean>>(app) {
                override fun onCustomerResponse(body: BaseResult<StudentInfoBean>, obj: JSONObject?) {
                    userInfoMLD.value = body.result
                }
            })
    }

    /**非学生的个人信息*/
    fun requestTeacherInfo() {
        PersonManagerService.getPersonManApi().requestTeacherInfo(BaseApp.userBean?.userId.toString())
            .enqueue(object : CustomerCallback<BaseResult<StudentInfoBean>>(app) {
                // Writes the same userInfoMLD as getStudentInfo, so if both requests run,
                // whichever answers last sets the value.
                override fun onCustomerResponse(body: BaseResult<StudentInfoBean>, obj: JSONObject?) {
                    userInfoMLD.value = body.result
                }
            })
    }

    /**教师的基本信息*/
    fun requestTeacherBaseInfo() {
        PersonManagerService.getPersonManApi().requestTeacherBaseInfo()
            .enqueue(object : CustomerCallback<BaseResult<TeacherInfoBean>>(app) {
                override fun onCustomerResponse(body: BaseResult<TeacherInfoBean>, obj: JSONObject?) {
                    mTeacherINfoMLD.value = body.result
                }
            })
    }

    /**退出登录*/
    fun logoutAccount() {
        PersonManagerService.getPersonManApi().logoutAccount().enqueue(ResponseResult())
    }

    /**注销账号*/
    fun deleteAccount() {
        PersonManagerService.getPersonManApi().deleteAccount(BaseApp.userBean?.userId.toString())
            .enqueue(ResponseResult())
    }

    /**更新宿舍授权码，成功时 submitStatusBaseIntMLD 为 1*/
    fun updateDormCode(code: String) {
        PersonManagerService.getPersonManApi().updateDormCode(code)
            .enqueue(object : CustomerCallback<ResponseBody>(app) {
                override fun onCustomerResponse(body: ResponseBody, obj: JSONObject?) {
                    // mSubmitStatusBase comes from BaseViewModel, and the write is skipped while
                    // it is null. Error and failure are not overridden here, so only
                    // CustomerCallback's own handling runs for them.
                    mSubmitStatusBase?.value = 1
                }
            })
    }

    /**成功为 true，服务端错误或网络失败为 false*/
    inner class ResponseResult : CustomerCallback<ResponseBody>(app) {
        override fun onCustomerResponse(body: ResponseBody, obj: JSONObject?) {
            // Logout and deletion both post to this one LiveData, so true or false does not say
            // which request finished.
            mResponseResultMLD.value = true
        }

        override fun onCustomerError() {
            mResponseResultMLD.value = false
        }

        override fun onCustomerFailure(t: Throwable) {
            mResponseResultMLD.value = false
        }
    }
}
