package com.ek.stubs.server

import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import com.ek.commenlib.api.BaseResult
import com.ek.commenlib.api.CustomerCallback
import com.ek.commenlib.api.MainService
import com.ek.commenlib.model.WorkbenchEntity
import com.ek.commenlib.utils.CommUtil
import com.ek.commenlib.utils.latestToastText
import com.ek.commenlib.viewmodel.UserModel
import com.ek.databaselib.model.UserEntity
import com.ek.testsupport.TestServer
import com.ek.testsupport.TestServer.waitFor
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog

/** The start-up endpoints (login, hospital choice, user info, workbench menu) through UserModel and MainApi. */
@RunWith(RobolectricTestRunner::class)
class StartUpEndpointsTest {
    private lateinit var server: StubServer
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Reading both LiveData up front creates them before any callback runs, as a screen's
     * observers would, so the login and submit answers have somewhere to land.
     */
    private val model = UserModel(app).apply { loginBtnStatus; submitSuccessStatus }

    @Before
    fun setUp() {
        server = TestServer.start()
    }

    @After
    fun tearDown() = server.stop()

    private fun user(phone: String, password: String = "", code: String? = null) =
        UserEntity().apply { mobile = phone; this.password = password; authCode = code }

    /** toLogin as the login screen calls it; the hospitals it answers (null when refused). */
    private fun login(user: UserEntity, byPassword: Boolean = true) = model.run {
        // Both are cleared so the wait below sees this call's answer rather than an earlier one; a
        // refused login leaves the hospital list null, and that null is returned.
        loginBtnStatus.value = null
        mSelectHosDisListMLD.value = null
        toLogin(user, byPassword)
        // The wait is on loginBtnStatus because a refusal sets it (to false) without ever filling
        // the hospital list.
        waitFor("the login answer") { loginBtnStatus.value != null }
        mSelectHosDisListMLD.value
    }

    private fun confirm(user: UserEntity, tenantId: Int?): UserEntity {
        // The unionId comes from the last login answer; without a prior login the !! throws.
        model.requestConfirmLogin(user, model.mSelectHosDisListMLD.value!!.unionId, tenantId)
        waitFor("the user info") { model.mUserInfoLMD.value != null }
        return model.mUserInfoLMD.value!!
    }

    private fun sendCode(phone: String, msgType: Int): String {
        model.getAuthCodeFromServer(phone, msgType)
        waitFor("the SMS code") { latestToastText() == "验证码已发送" }
        // Sent codes are stored under "phone#msgType", e.g. "13800000002#1" for an SMS-login code.
        return Store.str(server.store().table("smsCodes").get("$phone#$msgType"), "code")
    }

    /** The workbench menu of the logged-in role, as the workbench asks for it. */
    private fun menu(): List<WorkbenchEntity> {
        // null means no answer yet; an answer whose result is null also keeps it null, so the wait
        // times out.
        var menu: List<WorkbenchEntity>? = null
        // The callback runs through the main-thread executor that TestServer installed, so it
        // fires only while waitFor idles the looper.
        MainService.getInstance().requestWorkbenchList().enqueue(object : CustomerCallback<BaseResult<ArrayList<WorkbenchEntity>>>(app) {
            override fun onCustomerResponse(body: BaseResult<ArrayList<WorkbenchEntity>>, result: JSONObject?) {
                menu = body.result
            }
        })
        waitFor("the menu") { menu != null }
        return menu!!
    }

    @Test
    fun passwordLoginAtTheOnlyHospitalGivesATokenThatOpensUserInfo() {
        val student = user("13800000002", "Stu@2024")
        val hos = login(student)!!
        assertEquals(listOf(1), hos.tenantList.map { it.tenantId })

        val info = confirm(student, hos.tenantList[0].tenantId)
        // The intern is user 3; the id of her token row must be what the app stored as its cookie.
        val token = server.store().table("tokens").first { Store.`is`(it, "userId", 3) }
        assertEquals(Store.str(token, "id"), CommUtil.getString("cookie"))
        assertEquals("8", CommUtil.getString("roleId"))
        assertEquals("1", CommUtil.getString("tenantId"))
        assertEquals(3, info.userId)
        assertEquals("李娜", info.userName)
        assertEquals("实习生", info.roleName)
    }

    @Test
    fun wrongPasswordIsRefusedWithTheServersMessage() {
        // The password differs from the seed's "Stu@2024" by one digit.
        assertNull(login(user("13800000002", "Stu@2025")))
        assertEquals(false, model.loginBtnStatus.value)
        assertEquals("账号或密码错误", latestToastText())
        // A refused login stores no token.
        assertEquals("", CommUtil.getString("cookie"))
    }

    @Test
    fun teacherAndStudentGetDifferentWorkbenchMenus() {
        // Each TestServer.login replaces the stored token, so every menu() call asks as the
        // account that logged in just before it.
        TestServer.login("13800000001", "Teach@2024")
        val teacher = menu()
        TestServer.login("13800000002", "Stu@2024")
        val student = menu()

        assertEquals(listOf("实习事务", "我的带教", "教学活动", "通知公告"), teacher.map { it.meta?.title })
        // the class monitor's theme meetings are in the department group
        assertEquals(listOf("实习事务", "教学活动", "科室管理", "通知公告"), student.map { it.meta?.title })
        assertEquals(listOf("Departure_ReturnRegistration", "Stu_Class_Schedule_Card", "graduateIdentify", "Online_Inspect", "residencyRotation"),
            teacher[0].children.map { it.component })
        // The intern's first group holds 20 entries, against the teacher's five.
        assertEquals(20, student[0].children.size)
        // what the screens read from an entry: the plan's rights, an activity's type
        assertEquals(listOf("add", "edit", "delete"), teacher[1].children.single { it.component == "Teaching_Plan" }.children.map { it.component })
        assertEquals(3, teacher[2].children.single { it.component == "Teach_Inspect" }.type)
    }

    @Test
    fun forcedPasswordChangeComesBeforeTheHospitalChoice() {
        val stu = user("13800000003", "123456")
        val hos = login(stu)!!
        // isChangePassword 0 marks an account that must change its password; after the change the
        // same login answers 1.
        assertEquals(0, hos.isChangePassword)
        assertEquals("13800000003", hos.phone)
        // no confirming a hospital until the password is changed
        model.requestConfirmLogin(stu, hos.unionId, 1)
        waitFor("the refusal") { latestToastText() == "请先登录" }
        assertEquals("", CommUtil.getString("cookie"))

        // the change as the reset screen sends it (type 1 -> msgType 3)
        val change = user("13800000003", "Wang@2024").apply { code = sendCode(mobile, 3); confirmPS = "Wang@2024" }
        model.validateData(change, 3)
        // submitSuccessStatus becomes 1 once the server accepts the new password.
        waitFor("the change") { model.submitSuccessStatus.value == 1 }
        assertEquals("密码设置成功，请重新登录", latestToastText())

        val again = user("13800000003", "Wang@2024")
        assertEquals(1, login(again)!!.isChangePassword)
        assertEquals(4, confirm(again, 1).userId)
    }

    @Test
    fun withSeveralHospitalsTheChosenOneIsConfirmed() {
        val teacher = user("13800000001", "Teach@2024")
        val hos = login(teacher)!!
        assertEquals(listOf("市第一人民医院", "市中心医院"), hos.tenantList.map { it.tenanName })

        val info = confirm(teacher, hos.tenantList[1].tenantId)
        assertEquals("2", CommUtil.getString("tenantId"))
        assertEquals(2, info.userId)
        assertEquals("普通外科", info.deptName)
    }

    @Test
    fun smsLoginWithTheSentCode() {
        val stu = user("13800000002", code = sendCode("13800000002", 1))
        val hos = login(stu, byPassword = false)!!
        assertEquals(3, confirm(stu, hos.tenantList[0].tenantId).userId)
    }

    @Test
    fun smsLoginWithAWrongCodeIsRefused() {
        val sent = sendCode("13800000002", 1)
        // The wrong code always differs from the sent one: if "000000" was sent, "000001" is used;
        // otherwise "000000".
        val wrong = if (sent == "000000") "000001" else "000000"
        assertNull(login(user("13800000002", code = wrong), byPassword = false))
        assertEquals(false, model.loginBtnStatus.value)
        assertEquals("验证码错误或已过期", latestToastText())
    }

    @Test
    fun unknownTokenIsRefusedAsAnExpiredLogin() {
        // An activity is set up first so the re-login AlertDialog has a screen to show over.
        Robolectric.buildActivity(AppCompatActivity::class.java).setup()
        // This token is not in the tokens table, so the server treats the session as expired.
        CommUtil.putString("cookie", "no-such-token")
        model.getUserInfo()
        waitFor("the re-login dialog") { ShadowDialog.getLatestDialog() != null }
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals("登录状态已过期请重新登录！", dialog.findViewById<TextView>(android.R.id.message)!!.text.toString())
        // The expired login shows both a dialog and a toast, with slightly different wording.
        assertEquals("登录状态已过期，请重新登录", latestToastText())
    }
}
