/*
 * Runs the phone-number login, verification-code, password and student-profile flows for the
 * screens that observe it. Each request is queued on a Retrofit call from MainService or from a
 * CommenApi built on the app's Retrofit. The callback then writes its result into a LiveData and
 * sometimes into CommUtil key-value storage and the UserDao table. Several LiveData holders start
 * as null and are created only by their getters, and callbacks write to them through ?.let. A
 * screen must read the getter before the request finishes, or the result is dropped.
 * requestConfirmLogin saves the token and role keys, then calls getUserInfo(user), which stores
 * the user row and publishes mUserInfoLMD.
 */
package com.ek.commenlib.viewmodel

import android.app.Application
import android.os.CountDownTimer
import android.text.TextUtils
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import cn.jpush.android.api.JPushInterface
import com.ek.commenlib.BaseApp
import com.ek.commenlib.api.BaseResult
import com.ek.commenlib.api.CommenApi
import com.ek.commenlib.api.CustomerCallback
import com.ek.commenlib.api.MainService
import com.ek.commenlib.api.ParamsUtils
import com.ek.commenlib.jpush.JPushUtil
import com.ek.commenlib.model.HosDisResultBean
import com.ek.commenlib.model.LoginResult
import com.ek.commenlib.model.StudentInfoBean
import com.ek.commenlib.utils.CommUtil
import com.ek.commenlib.utils.ToastUtils
import com.ek.commenlib.widget.ResultBase
import com.ek.databaselib.dao.UserDao
import com.ek.databaselib.model.RoleBean
import com.ek.databaselib.model.UserEntity
import com.ek.lcsxs.modellib.model.personManager.StudyYearResult
import kotlinx.coroutines.launch
import okhttp3.ResponseBody
import org.json.JSONObject
import retrofit2.Call

/**
 * Takes the Application so callbacks can show toasts and register the push alias without holding
 * an Activity.
 */
class UserModel(var app: Application) : AndroidViewModel(app) {
    /**
     * Caches the DAO query so that every call to getUserLiveData returns the same LiveData;
     * onCleared drops it.
     */
    private var mUserLiveData: LiveData<UserEntity>? = null
    /**
     * Stays null until getCountDownTextChange is called, so a countdown started earlier updates no
     * label.
     */
    private var countDownChangeListener: MutableLiveData<String>? = null
    /**
     * Stays null until getAuthBtnClickable is called; the timer sets it to false while counting
     * and to true when done.
     */
    private var getAuthBtn: MutableLiveData<Boolean>? = null
    /**
     * Set to true by successful login responses and to false by failures, errors and failed code
     * requests; stays null until loginBtnStatus is read.
     */
    internal var mLoginBtnStatus: MutableLiveData<Boolean>? = null
    /**
     * Holds 1 after a successful password or profile submission and -1 after a failed one; stays
     * null until submitSuccessStatus is read.
     */
    internal var mSubmitSuccess: MutableLiveData<Int>? = null
    /**
     * Non-null only while a countdown runs; getAuthCodeFromServer checks it so a second timer is
     * never started on top of the first.
     */
    internal var mCountDownTimer: MyCountDownTimer? = null
    internal var mUserDao: UserDao = BaseApp.getMDB().userDao()
    internal var userMLD: MutableLiveData<UserEntity>? = null
    internal var userRoles: MutableLiveData<ArrayList<RoleBean>>? = null
    /**
     * These lazy holders always exist once touched, so their callbacks assign them directly
     * without a null check.
     */
    val mStuInfoMLD: MutableLiveData<StudentInfoBean> by lazy { MutableLiveData<StudentInfoBean>() }
    val mStudyYearListMLD: MutableLiveData<StudyYearResult> by lazy { MutableLiveData<StudyYearResult>() }
    val mUserInfoLMD: MutableLiveData<UserEntity> by lazy { MutableLiveData<UserEntity>() }
    val mSelectHosDisListMLD: MutableLiveData<HosDisResultBean> by lazy { MutableLiveData<HosDisResultBean>() }

    /**
     * Created on first read; a submission that completes before anyone reads this property updates
     * nothing.
     */
    val submitSuccessStatus: MutableLiveData<Int>
        get() {
            if (mSubmitSuccess == null) {
                mSubmitSuccess = MutableLiveData()
            }
            return mSubmitSuccess!!
        }
    val loginBtnStatus: MutableLiveData<Boolean>
        get() {
            if (mLoginBtnStatus == null) {
                mLoginBtnStatus = MutableLiveData()
            }
            return mLoginBtnStatus!!
        }

    val userLiveData: LiveData<UserEntity> @JvmName("userLiveData") get() = getUserLiveData()

    /**
     * The DAO is queried only on the first call, and the Room-style LiveData then follows table
     * changes by itself.
     */
    fun getUserLiveData(): LiveData<UserEntity> {
        if (null == mUserLiveData) {
            mUserLiveData = mUserDao.getAllUser()
        }
        return mUserLiveData!!
    }


    /**
     * 验证码倒计时监听类
     */
    inner class MyCountDownTimer : CountDownTimer(60000, 1000) {

        /**
         * Runs once a second for sixty seconds. Integer division drops the fraction, so 42500 ms
         * left shows 42 in the label while the button stays disabled.
         */
        override fun onTick(millisUntilFinished: Long) {
            getAuthBtn?.let {
                it.value = false
            }
            countDownChangeListener?.let {
                it.value = "重新获取(${millisUntilFinished / 1000})"
            }
        }

        /**
         * Re-enables the button and restores the prompt text. Clearing the field lets the next
         * successful code request start a fresh countdown.
         */
        override fun onFinish() {
            getAuthBtn?.let {
                it.value = true
            }
            countDownChangeListener?.let {
                it.value = "获取验证码"
            }
            mCountDownTimer = null
        }
    }


    fun getCountDownTextChange(): MutableLiveData<String> {
        if (null == countDownChangeListener) {
            countDownChangeListener = MutableLiveData()
        }
        return countDownChangeListener!!
    }

    /**
     * Starts as true so the button is enabled before any countdown has run.
     */
    fun getAuthBtnClickable(): MutableLiveData<Boolean> {
        if (null == getAuthBtn) {
            getAuthBtn = MutableLiveData<Boolean>().apply {
                value = true
            }
        }
        return getAuthBtn!!
    }

    /**
     * A true isAccountPS sends the phone with the password; false sends it with the SMS authCode.
     * Both calls return the same result type and share one callback.
     */
    fun toLogin(user: UserEntity, isAccountPS: Boolean = true) {
        val call: Call<BaseResult<HosDisResultBean>>
        if (isAccountPS) {
            call = MainService.getInstance().loginUser(
                ParamsUtils()
                    .addParams("phone", user.mobile)
                    .addParams("password", user.password)
                    .getRequestBody()
            )
        } else {
            call = MainService.getInstance().loginUserBySMS(
                ParamsUtils()
                    .addParams("phone", user.mobile)
                    .addParams("code", user.authCode)
                    .getRequestBody()
            )
        }
        call.enqueue(object : CustomerCallback<BaseResult<HosDisResultBean>>(app) {
            override fun onCustomerResponse(
                body: BaseResult<HosDisResultBean>,
                obj: JSONObject?
            ) {
                // 登录
                mSelectHosDisListMLD.value = body.result
                // The result list is published before the button status, so an observer of
                // loginBtnStatus can already read it.
                mLoginBtnStatus?.let {
                    it.value = true
                }
            }

            override fun onCustomerFailure(t: Throwable) {
                mLoginBtnStatus?.let {
                    it.value = false
                }
            }

            override fun onCustomerError() {
                mLoginBtnStatus?.let {
                    it.value = false
                }
            }
        })
    }

    /**
     * Confirms a login for the chosen unionId and tenantId. On success it saves the session keys,
     * then fetches the profile through getUserInfo.
     */
    fun requestConfirmLogin(user: UserEntity, unionId: String?, tenantId:Int?) {
        val call: Call<BaseResult<LoginResult>> = BaseApp.getMRetrofit().create(CommenApi::class.java)
            .requestConfirmLogin(
                ParamsUtils()
                    .addParams("unionId", unionId)
                    .addParams("tenantId", tenantId)
                    .getAnyRequestBody()
            )
        call.enqueue(object : CustomerCallback<BaseResult<LoginResult>>(app) {
            override fun onCustomerResponse(
                body: BaseResult<LoginResult>,
                obj: JSONObject?
            ) {
                // 登录
                mLoginBtnStatus?.let {
                    it.value = true
                }
                // The returned token is saved under the "cookie" key, together with the
                // identifiers later requests read from CommUtil.
                CommUtil.putString( "cookie", "" + body.result?.token)
                CommUtil.putString( "unionId", unionId ?: "")
                CommUtil.putString( "tenantId", tenantId.toString())
                CommUtil.putString( "phoneNum", user.mobile)
                // The password is kept only when the user ticked remember; otherwise an empty
                // string overwrites any earlier value.
                CommUtil.putString( "password", if (user.remember) user.password else "")
                CommUtil.putBoolean( "remember", user.remember)
                // 角色ID只取第一个角色
                if (body.result?.roleInfoList != null && body.result!!.roleInfoList.isNotEmpty()) {
                    // Only the first role is saved. An empty or missing list writes empty strings,
                    // so keys from a previous account do not stay behind.
                    CommUtil.putString("roleId", "" + body.result!!.roleInfoList[0].roleId)
                    CommUtil.putString("code", "" + body.result!!.roleInfoList[0].code)
                } else {
                    CommUtil.putString("roleId", "")
                    CommUtil.putString("code", "")
                }
                // Passes the same user on so its remember flag decides whether the password is
                // stored with the profile row.
                getUserInfo(user)
            }

            override fun onCustomerFailure(t: Throwable) {
                super.onCustomerFailure(t)
                mLoginBtnStatus?.let {
                    it.value = false
                }
            }

            override fun onCustomerError() {
                super.onCustomerError()
                mLoginBtnStatus?.let {
                    it.value = false
                }
            }
        })
    }

    /**
     * Fetches the signed-in profile and copies the first role's id and name onto sysUser. It then
     * handles the push alias and stores and publishes the user. Failures clear the saved cookie.
     */
    internal fun getUserInfo(userParams: UserEntity) {
        // 获取用户信息
        val userInfo = MainService.getInstance().getUserInfo()

        userInfo.enqueue(object : CustomerCallback<BaseResult<ResultBase>>(app) {
            override fun onCustomerResponse(
                body: BaseResult<ResultBase>,
                obj: JSONObject?
            ) {
                val m = body.result

                var sysUser = m?.sysUser
                if (!m?.roles.isNullOrEmpty()) {
                    val role = m?.roles?.get(0)
                    sysUser?.roleId = role?.roleId
                    sysUser?.roleName = role?.roleName.toString()
                }
                // A userType of 4 replaces the role code saved during login with "student" and
                // stores requiredmark, using 0 when it is null.
                if (sysUser?.userType != null && sysUser.userType == 4) {
                    CommUtil.putString("code", "student")
                    CommUtil.putInt("requiredmark", sysUser.requiredmark ?: 0)
                }

                // Mirrors the rule in requestConfirmLogin: the password reaches the database row
                // only when remember is set.
                if (userParams.remember) {
                    sysUser?.let {
                        it.password = userParams.password
                    }
                } else {
                    sysUser?.let {
                        it.password = ""
                    }
                }
                // A boolean keyed by the userId string records that the alias was set, so each
                // user id is registered once per install rather than on every login.
                if (!CommUtil.getBoolean(sysUser?.userId?.toString()!!)) {
                    JPushInterface.setAlias(
                        app,
                        JPushUtil.getSequence().also {
                            JPushUtil.setSequence(it + 1)
                        },
                        sysUser?.userId.toString()
                    )
                    CommUtil.putBoolean(sysUser?.userId.toString(), true)
                }
                // The row is written before observers are notified, so they can read it back from
                // the database.
                updateDatabase(sysUser!!)
                mUserInfoLMD.value = sysUser
            }

            // Publishing null tells observers the profile fetch failed. Clearing the cookie stops
            // later requests from reusing the token.
            override fun onCustomerFailure(t: Throwable) {
                mUserInfoLMD.value = null
                CommUtil.putString( "cookie", "")
            }

            override fun onCustomerError() {
                mUserInfoLMD.value = null
                CommUtil.putString( "cookie", "")
            }

        })
    }

    fun getUserInfoMLD(): MutableLiveData<UserEntity> {
        if (null == userMLD) {
            userMLD = MutableLiveData<UserEntity>()
        }
        return userMLD!!
    }

    // Callers also read these four in property form.
    val userInfoRoles: MutableLiveData<ArrayList<RoleBean>> @JvmName("userInfoRoles") get() = getUserInfoRoles()
    val countDownTextChange: MutableLiveData<String> @JvmName("countDownTextChange") get() = getCountDownTextChange()
    val authBtnClickable: MutableLiveData<Boolean> @JvmName("authBtnClickable") get() = getAuthBtnClickable()

    fun getUserInfoRoles(): MutableLiveData<ArrayList<RoleBean>> {
        if (null == userRoles) {
            userRoles = MutableLiveData<ArrayList<RoleBean>>()
        }
        return userRoles!!
    }

    /**
     * Refreshes the profile for screens that observe userMLD and userRoles. Each holder is written
     * only if its getter has already created it.
     */
    fun getUserInfo() {
        // 获取用户信息
        val userInfo = MainService.getInstance().getUserInfo()

        userInfo.enqueue(object : CustomerCallback<BaseResult<ResultBase>>(app) {
            override fun onCustomerResponse(
                body: BaseResult<ResultBase>,
                obj: JSONObject?
            ) {
                val m = body.result
                userMLD?.let {
                    it.value = m?.sysUser
                }
                if (m != null) {
                    if (m.roles != null) {
                        // map is used only for its side effect of copying the user's icon onto
                        // every role; the mapped list is discarded.
                        m.roles?.map {
                            it.icon = m.sysUser?.icon
                        }
                    }
                }

                userRoles?.let {
                    it.value = m?.roles
                }
            }

        })
    }

    /**
     * 根据手机号获取验证码
     */
    fun getAuthCodeFromServer(phoneNum: String, msgType: Int) {
        // msgType is passed to the server unchanged; validateData also uses it to pick between the
        // two password flows.
        val authCode: Call<ResponseBody> = MainService.getInstance().getAuthCode(phoneNum, msgType)
        authCode.enqueue(object : CustomerCallback<ResponseBody>(app) {
            override fun onCustomerResponse(
                body: ResponseBody,
                obj: JSONObject?
            ) {
                // Shows the server's message text. The countdown starts only when none is running,
                // so repeated taps during the sixty seconds do not stack timers.
                ToastUtils.showToast(app, obj?.getString("message").toString())
                if (mCountDownTimer == null) {
                    mCountDownTimer = MyCountDownTimer()
                    mCountDownTimer?.start()
                }
            }

            override fun onCustomerFailure(t: Throwable) {
                mLoginBtnStatus?.let {
                    it.value = false
                }
            }

            override fun onCustomerError() {
                mLoginBtnStatus?.let {
                    it.value = false
                }
            }
        })
    }

    /**
     * 验证手机号、验证码和密码,判断合法性,不合法提示错误信息
     */
    fun validateData(user: UserEntity, msgType: Int) {
        // The checks run in order and only the first failure is shown. For example, a 10-digit
        // phone shows the format toast and leaves the code and passwords unchecked.
        val phone = user.mobile.trim()
        val code = user.code?.trim()
        val ps = user.password.trim()
        val surePS = user.confirmPS?.trim()
        when {
            TextUtils.isEmpty(phone) -> ToastUtils.showToast(app, "手机号码不能为空！")
            phone.length != 11 -> ToastUtils.showToast(app, "手机号码格式不正确！")
            else -> {
                // Copies mobile into phone before submission, since the request body is built from
                // the whole entity.
                user.phone = user.mobile
                when {
                    TextUtils.isEmpty(code) -> ToastUtils.showToast(app, "验证码不能为空！")
                    TextUtils.isEmpty(ps) -> ToastUtils.showToast(app, "密码不能为空！")
                    // CommUtil.continuousNum decides which passwords are rejected as consecutive
                    // digits.
                    CommUtil.continuousNum(ps) -> ToastUtils.showToast(app, "密码不可以是连续性数字！")
                    (ps != surePS) -> ToastUtils.showToast(app, "两次密码不一致")
                    else -> {
                        // msgType 2 goes to the forgot-password endpoint; any other value goes to
                        // change-password.
                        if (msgType == 2) {
                            submitDataToServer(user)
                        } else {
                            submitModifyPwdDataToServer(user)
                        }
                    }
                }
            }

        }
    }

    private fun submitDataToServer(user: UserEntity) {
        val call = MainService.getInstance().forGetPassword(ParamsUtils().getRequestBody(user))
        call.enqueue(object : CustomerCallback<ResponseBody>(app) {
            override fun onCustomerResponse(
                body: ResponseBody,
                obj: JSONObject?
            ) {
                ToastUtils.showToast(app, obj?.getString("message").toString())
                // The local row is updated only after the server accepts the change; these two
                // submissions set no failure value.
                mUserDao.addUser(user)
                mSubmitSuccess?.let {
                    it.value = 1
                }
            }

        })
    }

    private fun submitModifyPwdDataToServer(user: UserEntity) {
        val call = MainService.getInstance().changePassword(ParamsUtils().getRequestBody(user))
        call.enqueue(object : CustomerCallback<ResponseBody>(app) {
            override fun onCustomerResponse(
                body: ResponseBody,
                obj: JSONObject?
            ) {
                ToastUtils.showToast(app, obj?.getString("message").toString())
                mUserDao.addUser(user)
                mSubmitSuccess?.let {
                    it.value = 1
                }
            }

        })
    }

    /**
     * 存储登录数据到本地数据库
     */
    fun updateDatabase(user: UserEntity) {
        // Clears the password on the passed object before the insert unless remember is set. The
        // insert runs in viewModelScope, so it is cancelled if the ViewModel is cleared first.
        if (!user.remember)
            user.password = ""
        viewModelScope.launch {
            mUserDao.addUser(user)
        }
    }

    /**
     * 修改密码
     */
    fun updatePassword(oldPS: String, newPS: String) {
        val body = ParamsUtils()
            .addParams("password", oldPS)
            .addParams("newPassword", newPS)
            .getRequestBody()
        val call = MainService.getInstance().updatePassword(body)
        call.enqueue(object : CustomerCallback<ResponseBody>(app) {
            override fun onCustomerResponse(
                body: ResponseBody,
                obj: JSONObject?
            ) {
                ToastUtils.showToast(app, obj?.getString("message").toString())
                mSubmitSuccess?.let {
                    it.value = 1
                }
                // Blanks the stored password for the phone number saved at login, so the new
                // password is never kept locally.
                mUserDao.updatePassword(CommUtil.getString("phoneNum"), "")
            }

            override fun onCustomerFailure(t: Throwable) {
                mSubmitSuccess?.let {
                    it.value = -1
                }
            }

            override fun onCustomerError() {
                mSubmitSuccess?.let {
                    it.value = -1
                }
            }
        })
    }

    /**
     * 完善学生信息
     */
    fun completeStuInfo(stu: StudentInfoBean) {
        // Reports only through submitSuccessStatus, with 1 for success and -1 for failure or
        // error; the response body is not read.
        val call =
            MainService.getInstance().completeStuInfo(ParamsUtils().getRequestBody(stu))
        call.enqueue(object : CustomerCallback<ResponseBody>(app) {
            override fun onCustomerResponse(
                body: ResponseBody,
                obj: JSONObject?
            ) {
                mSubmitSuccess?.let {
                    it.value = 1
                }
            }

            override fun onCustomerFailure(t: Throwable) {
                mSubmitSuccess?.let {
                    it.value = -1
                }
            }

            override fun onCustomerError() {
                mSubmitSuccess?.let {
                    it.value = -1
                }
            }
        })
    }

    /**
     * 完善学生信息
     */
    fun completeStuCenterInfo(stu: StudentInfoBean) {
        // Same reporting as completeStuInfo, but sent to the student-center endpoint.
        val call =
            MainService.getInstance().completeStuCenterInfo(ParamsUtils().getRequestBody(stu))
        call.enqueue(object : CustomerCallback<ResponseBody>(app) {
            override fun onCustomerResponse(
                body: ResponseBody,
                obj: JSONObject?
            ) {
                mSubmitSuccess?.let {
                    it.value = 1
                }
            }

            override fun onCustomerFailure(t: Throwable) {
                mSubmitSuccess?.let {
                    it.value = -1
                }
            }

            override fun onCustomerError() {
                mSubmitSuccess?.let {
                    it.value = -1
                }
            }
        })
    }

    /**
     * 获取学生信息
     */
    fun requestStuCenterInfo() {
        val call = MainService.getInstance().requestStuCenterInfo()
        call.enqueue(object : CustomerCallback<BaseResult<StudentInfoBean>>(app) {
            override fun onCustomerResponse(
                body: BaseResult<StudentInfoBean>,
                obj: JSONObject?
            ) {
                // body.result is assigned directly, so observers may receive null.
                mStuInfoMLD.value = body.result
            }
        })
    }

    /**
     * 获取年份
     */
    fun requestStudyYearList(isFirst: Boolean = false) {
        // When isFirst is true, the first entry of yearList and the first of practiceYearList are
        // saved as the current study years. A list that is null or empty is skipped.
        val call = MainService.getInstance().requestStudyYearList()
        call.enqueue(object : CustomerCallback<BaseResult<StudyYearResult>>(app) {
            override fun onCustomerResponse(
                body: BaseResult<StudyYearResult>,
                obj: JSONObject?
            ) {
                mStudyYearListMLD.value = body.result
                if (isFirst) {
                    if (body.result?.yearList != null && body.result.yearList.isNotEmpty()) {
                        CommUtil.putStudyYear(
                            body.result.yearList[0].yearId,
                            body.result.yearList[0].yearName
                        )
                    }
                    if (body.result?.practiceYearList != null && body.result.practiceYearList.isNotEmpty()) {
                        CommUtil.putPraStudyYear(
                            body.result.practiceYearList[0].yearId,
                            body.result.practiceYearList[0].yearName
                        )
                    }
                }
            }
        })
    }

    /**
     * Cancelling the timer stops ticks from writing to LiveData after the ViewModel is gone;
     * dropping the cached DAO LiveData releases the query.
     */
    override fun onCleared() {
        super.onCleared()
        mUserLiveData = null
        mCountDownTimer?.cancel()
        mCountDownTimer = null
    }
}
