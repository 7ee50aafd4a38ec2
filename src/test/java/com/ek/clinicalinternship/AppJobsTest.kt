/*
 * Runs the app shell through its screens with one AppDriver, starting at the launcher, against a
 * server that TestServer.start brings up before each test and that is stopped after it. Each test
 * may seed rows in the server's store through table() and json(), then taps, types, scans or posts
 * events, and finally checks the current screen, the last toast, the shown texts, preferences or
 * the rows the app wrote. The login helpers set the agreePrivacyPolicy preference before
 * launching, so only tests that skip them see the consent prompt. Teardown closes every screen
 * before it stops the server.
 */
package com.ek.clinicalinternship

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewOverlay
import com.baidu.geofence.GeoFenceClient
import com.ek.clinicalinternship.activity.*
import com.ek.clinicalinternship.activity.push.PushClickResultActivity
import com.ek.commenlib.BaseApp
import com.ek.commenlib.activity.SelectStudyYearActivity
import com.ek.commenlib.activity.ToDoneDetailActivity
import com.ek.commenlib.baidumap.GeoFenceUtils
import com.ek.commenlib.utils.CommUtil
import com.ek.launcher.AppDriver
import com.ek.lcsxs.modellib.model.MenuData
import com.ek.stubs.server.Store
import com.ek.stubs.server.StubServer
import com.ek.testsupport.TestServer
import com.google.android.material.badge.BadgeDrawable
import com.google.android.material.tabs.TabLayout
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.huawei.hms.ml.scan.HmsScan
import org.greenrobot.eventbus.EventBus
import org.junit.After
import org.junit.Assert.*
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf

/** The app shell's jobs through its screens, from the launcher on, against the server stand-in. */
@RunWith(RobolectricTestRunner::class)
class AppJobsTest {
    /**
     * Assigned in start(), so it is a new server for every test, and every table() lookup goes to
     * that server's store.
     */
    private lateinit var server: StubServer
    private val app = AppDriver()

    @Before
    fun start() {
        server = TestServer.start()
    }

    @After
    fun stop() {
        // Screens are closed first and the server is stopped second, so the server is still
        // running while the screens close.
        app.closeAll()
        server.stop()
    }

    /**
     * Rows from a table are Gson JsonObjects; tests read them with Store.str and Store.num, or
     * find them by id with get.
     */
    private fun table(name: String) = server.store().table(name)

    /**
     * Gson throws if the text is malformed or is not a JSON object, so a bad literal fails the
     * test before the app is touched.
     */
    private fun json(s: String): JsonObject = JsonParser.parseString(s).asJsonObject

    /** Starts the app (policy already agreed) and logs in on the login screen, choosing [hospital] if asked. */
    private fun login(phone: String, password: String, hospital: String? = null): AppDriver {
        // With the agreement stored, launch skips the 用户协议和隐私政策 prompt that
        // firstStartAsksForConsentThenOpensLogin expects on a first start.
        CommUtil.putBoolean("agreePrivacyPolicy", true)
        app.launch().waitFor(2000)
        // The agreement checkbox is ticked before #loginBtn is tapped; the login is sent only
        // after that.
        app.type("phoneAccountLogin", phone).type("passwordLogin", password).tap("#agreePrivacyPolicyCB").tap("#loginBtn")
        // Only the teacher account is shown a hospital list, so student() passes null and the
        // hospital step is skipped.
        if (hospital != null) app.tap(hospital).tap("进入")
        return app
    }

    private fun teacher() = login("13800000001", "Teach@2024", "市第一人民医院")
    private fun student() = login("13800000002", "Stu@2024")

    /**
     * Matches on substrings of all shown texts, so "通知公告" also matches a longer title that
     * contains it.
     */
    private fun shows(text: String) = app.texts().any { it.contains(text) }

    @Test
    fun firstStartAsksForConsentThenOpensLogin() {
        app.launch()
        assertTrue(shows("用户协议和隐私政策"))
        app.tap("同意").waitFor(2000)
        assertTrue(app.current is LoginActivity)
    }

    @Test
    fun refusingConsentClosesTheApp() {
        app.launch().tap("不同意")
        // Refusing consent leaves no screen on the driver's stack.
        assertTrue(app.stack.isEmpty())
    }

    @Test
    fun returningUserGoesStraightToTheWorkbench() {
        student()
        // closeAll ends the screens but keeps the saved login, so the next launch opens
        // MainActivity without the login screen.
        app.closeAll()
        app.launch().waitFor(2000)
        assertTrue(app.current is MainActivity)
    }

    @Test
    fun studentLogsInToHerWorkbench() {
        student()
        assertTrue(app.current is MainActivity)
        assertTrue(shows("请假申请"))
        // The teacher's menu entry 我的学生 must be absent from the student's workbench.
        assertFalse(shows("我的学生"))
    }

    @Test
    fun wrongPasswordIsRefused() {
        // The password differs from the seeded Stu@2024 only in its year.
        login("13800000002", "Stu@2025")
        assertTrue(app.current is LoginActivity)
        assertEquals("账号或密码错误", app.toast())
    }

    @Test
    fun teacherOfTwoHospitalsEntersTheChosenOne() {
        // Without a hospital argument, login stops on the hospital list, where the first row is
        // checked to be visible.
        login("13800000001", "Teach@2024")
        // the hospital list lies on screen below the title bar, its first row seen
        assertTrue(app.find("市第一人民医院")!!.getGlobalVisibleRect(android.graphics.Rect()))
        app.tap("市中心医院").tap("进入")
        assertTrue(app.current is MainActivity)
        // The chosen hospital decides the department stored in BaseApp.userBean: 市中心医院 gives 普通外科.
        assertEquals("普通外科", BaseApp.userBean?.deptName)
        assertTrue(shows("我的带教"))
    }

    @Test
    fun forgottenPasswordIsResetWithAnSmsCode() {
        CommUtil.putBoolean("agreePrivacyPolicy", true)
        app.launch().waitFor(2000).tap("忘记密码？")
        app.type("phoneForgetPS", "13800000002").tap("获取验证码")
        // The code the app asked for is read straight from the smsCodes row that the server wrote
        // for this phone.
        val code = Store.str(table("smsCodes").get("13800000002#2"), "code")
        app.type("codeForgetPS", code).type("passwordForgetPS", "Stu@2025").type("confirmPasswordForgetPS", "Stu@2025").tap("确定")
        assertEquals("Stu@2025", Store.str(table("persons").get("u1002"), "password"))
        assertTrue(app.current is LoginActivity)
    }

    @Test
    fun firstLoginWithTheIssuedPasswordAsksForANewOne() {
        // Account u1003 still has its issued password, so login opens ForgetPasswordActivity
        // instead of the workbench.
        login("13800000003", "123456")
        assertTrue(app.current is ForgetPasswordActivity)
    }

    @Test
    fun studentWithoutProfileIsSentToCompleteIt() {
        // Setting isChangePassword to 1 lets the same issued-password login pass that step and
        // reach profile completion instead.
        table("persons").get("u1003").addProperty("isChangePassword", 1)
        login("13800000003", "123456")
        assertTrue(app.current is StuInfoCompleteActivity)
        (app.find("#emergencyContactView") as com.ek.commenlib.widget.InfoTextViewLayout).setText("王建国")
        app.tap("#submitStuBaseInfoBtn")
        assertTrue(app.current is MainActivity)
        // The saved profile is the stuProfiles row whose userId is 4.
        assertEquals("王建国", Store.str(table("stuProfiles").first { it.get("userId")?.asInt == 4 }, "emergencyContact"))
        // the completed profile is not asked for again
        app.closeAll()
        login("13800000003", "123456")
        assertTrue(app.current is MainActivity)
    }

    @Test
    fun teacherSwitchesRoleAndGetsThatRolesMenu() {
        teacher()
        assertTrue(shows("出科鉴定"))
        app.tap("#roleBaseLL").tap("教研室")
        // Picking 教研室 stores roleId "5" and reloads the workbench with that role's menu.
        assertEquals("5", CommUtil.getString("roleId"))
        assertTrue(app.current is MainActivity)
        assertTrue(shows("教学计划"))
        assertFalse(shows("出科鉴定"))
    }

    /**
     * Delivers an activity result with request code 102 and an HmsScan under SCAN_RESULT to the
     * current screen, as the scanner would; settle then runs the work it queued.
     */
    private fun scan(code: String) {
        shadowOf(app.current).callOnActivityResult(102, Activity.RESULT_OK, Intent().putExtra("SCAN_RESULT", HmsScan(code)))
        app.settle()
    }

    @Test
    fun scannedPcLoginIsConfirmed() {
        teacher()
        scan("""{"Img_Type": 1, "Img_Token": "pc-login-1"}""")
        // The first scan of a PC token opens the confirm screen and sets the token's row to status
        // 1.
        assertTrue(app.current is ScanQRCodeLoginActivity)
        assertEquals(1, Store.num(table("qrLogins").get("pc-login-1"), "status"))
        // A second scan of the same token is made on ScanQRCodeLoginActivity itself, which brings
        // up 确认登录.
        scan("""{"Img_Type": 1, "Img_Token": "pc-login-1"}""")
        app.tap("确认登录")
        val row = table("qrLogins").get("pc-login-1")
        // Confirming moves the row from status 1 to 2 and stores a token on it.
        assertEquals(2, Store.num(row, "status"))
        assertNotNull(Store.str(row, "token"))
    }

    @Test
    fun confirmedPcCodeIsRefused() {
        teacher()
        scan("""{"Img_Type": 1, "Img_Token": "pc-login-used"}""")
        scan("""{"Img_Type": 1, "Img_Token": "pc-login-used"}""")
        app.tap("确认登录")
        // The row for pc-login-used is not seeded here, and it ends at status 2. Confirming it
        // gives the 已失效 toast and shows the scan button again.
        assertEquals("二维码已失效，请重新扫码", app.toast())
        assertEquals(View.VISIBLE, app.current!!.findViewById<View>(R.id.scanQrCodeBtn).visibility)
        assertEquals(2, Store.num(table("qrLogins").get("pc-login-used"), "status"))
    }

    @Test
    fun scannedPcLoginCanBeCancelled() {
        // Seeded at status 0; cancelling sets status 3 and returns to the workbench.
        table("qrLogins").insert(json("""{"id": "pc-2", "status": 0}"""))
        teacher()
        scan("""{"Img_Type": 1, "Img_Token": "pc-2"}""")
        scan("""{"Img_Type": 1, "Img_Token": "pc-2"}""")
        app.tap("取消登录")
        assertEquals(3, Store.num(table("qrLogins").get("pc-2"), "status"))
        assertTrue(app.current is MainActivity)
    }

    @Test
    fun unreadableCodeIsReported() {
        teacher()
        scan("not a code")
        assertTrue(app.current is MainActivity)
        // Only the presence of a toast is checked, not its text; the workbench stays open.
        assertNotNull(app.toast())
    }

    @Test
    fun messageCategoryIsDeletedButToDosStay() {
        teacher().tap("消息")
        assertTrue(shows("通知公告"))
        // Starts at the category's text view and climbs through parent views until one contains
        // deleteInfoTv, then clicks that view. If no ancestor has it, the climb reaches the root
        // and the cast throws.
        fun delete(category: String) {
            var row = app.find(category)!!
            while (row.findViewById<android.view.View>(R.id.deleteInfoTv) == null) row = row.parent as android.view.View
            row.findViewById<android.view.View>(R.id.deleteInfoTv).performClick()
            app.settle()
        }
        delete("通知公告")
        // Deleting 通知公告 removes messages row 3 from the store and from the list.
        assertNull(table("messages").get(3))
        assertFalse(shows("通知公告"))
        delete("待办事项")
        // The to-do category is refused with a toast, and its row 1 stays in the store.
        assertEquals("待办不可以删除！", app.toast())
        assertNotNull(table("messages").get(1))
    }

    @Test
    fun noticeIsReadAndMarkedRead() {
        teacher().tap("消息").tap("通知公告")
        assertTrue(app.current is InfoNoticeActivity)
        assertTrue(shows("关于开展2024年度带教老师考核的通知"))
        // Opening the notice sets sign to 1 on messages row 3.
        assertEquals(1, Store.num(table("messages").get(3), "sign"))
    }

    @Test
    fun leaveRequestIsApprovedFromTheToDoInbox() {
        // Seeded with result 1; approving it from the inbox sets result 2.
        val leave = table("leaves").insert(json("""{"tenantId": 1, "sysUserId": 3, "sysUserName": "李娜", "leaveTypeDictName": "事假",
            "startLeaveTime": "2024-05-10 08:00", "endLeaveTime": "2024-05-10 18:00", "days": 1, "reason": "家中有事", "result": 1,
            "createTime": "2024-05-09 10:00:00"}"""))
        teacher().tap("消息").tap("待办事项")
        assertTrue(app.current is ToDoneActivity)
        app.tap("李娜")
        assertTrue(app.current is ToDoneDetailActivity)
        // Approval takes three steps: tap 同意, type the comment into inputTitleEt, then confirm
        // with #confirmInputTitleBtn.
        app.tap("同意").type("inputTitleEt", "同意").tap("#confirmInputTitleBtn")
        assertEquals(2, Store.num(leave, "result"))
        assertTrue(app.current is ToDoneActivity)
        // The requester's 请假通知 of the decision
        val notice = table("messageInfos").all().last().getAsJsonObject("content")
        assertEquals(listOf("李娜", "事假", "2024-05-10至2024-05-10", "1天", "张明"),
            listOf("userName", "leaveType", "leaveTimeStr", "dayStr", "completedName").map { Store.str(notice, it) })
    }

    // Teaching records waiting in 活动审批 are found in the to-do inbox under their kind and decided there
    @Test
    fun teachingRecordsAreDecidedFromTheToDoInbox() {
        // Inserts an activity row plus an approval-history row whose taskId is the new row's id,
        // and returns the activity row via also.
        fun record(headline: String, hour: Int) = table("activities").insert(json("""{"kind": "patrol", "tenantId": 1, "activityType": 3,
            "patrolType": 1, "teachHeadline": "$headline", "teachId": 1, "teachName": "张明", "examineUser": 1, "submitStatus": 1,
            "activityIsApproval": 1, "isApproval": 0, "recordTime": "2024-05-08 $hour:00:00"}""")).also {
            table("activityApprovals").insert(json("""{"taskId": ${it.get("id")}, "approvalUserName": "张明", "approvalResult": 0,
                "approvalResultStr": "提交教学记录", "approvalTime": "2024-05-08 $hour:00:00"}"""))
        }
        val refused = record("慢阻肺教学查房", 11)
        val passed = record("心衰教学查房", 10)
        // Account 13800000004 has no hospital step, so login gets no hospital argument.
        login("13800000004", "Admin@2024").tap("消息").tap("待办事项")
        // The category row is scrolled into view before it is tapped, because it may lie below the
        // visible part of the inbox.
        app.scroll("教学查房").tap("教学查房").tap("慢阻肺教学查房")
        assertTrue(app.current is com.ek.clinicalteachinghos.teachActivity.activity.TeachApproveRecordActivity)
        assertTrue(shows("提交教学记录"))
        // A refusal needs a refused item (教学记录) and a reason; it stores isApproval 2 and
        // refuseItems [3] on the row.
        app.tap("不通过").tap("教学记录").type("teachNoPassReasonEt", "记录过于简略").tap("#reasonSaveBtn")
        assertEquals(2, Store.num(refused, "isApproval"))
        assertEquals("[3]", refused.get("refuseItems").toString())
        assertTrue(app.current is ToDoneActivity)
        assertFalse(shows("慢阻肺教学查房"))
        app.tap("心衰教学查房").tap("通过")
        assertEquals(1, Store.num(passed, "isApproval"))
        // Passing appends an approval-history row whose approvalResultStr is 通过.
        assertEquals("通过", Store.str(table("activityApprovals").all().last(), "approvalResultStr"))
        assertTrue(app.current is ToDoneActivity)
        assertFalse(shows("心衰教学查房"))
    }

    @Test
    fun leaveNotificationIsShown() {
        student().tap("消息").tap("请假通知")
        assertTrue(app.current is LeaveNoticeActivity)
        assertTrue(shows("您的请假申请已通过"))
    }

    @Test
    fun examNotificationIsShown() {
        student().tap("消息").tap("考试通知")
        assertTrue(app.current is MyExamInfoListActivity)
        assertTrue(shows("呼吸内科出科考试安排"))
    }

    @Test
    fun dormNotificationIsShown() {
        student().tap("消息").tap("宿舍通知")
        assertTrue(app.current is DormInfoActivity)
        assertTrue(shows("您已入住1号楼102室1号床"))
    }

    @Test
    fun teachersDormNoticeWithoutApplicationStaysOpenWhenTapped() {
        // Seeds a teacher's dorm message with a 宿舍检查 info row for tapping.
        table("messages").insert(json("""{"id": 90, "userId": 1, "component": "Dorm_Msg", "typeName": "宿舍通知", "icon": "", "sign": 0}"""))
        table("messageInfos").insert(json("""{"id": 90, "messageId": 90, "time": "2024-03-02 10:00:00",
            "content": {"theme": "宿舍检查", "message": "本周五检查宿舍卫生", "imageUrl": ""}}"""))
        teacher().tap("消息").tap("宿舍通知")
        assertTrue(app.current is DormInfoActivity)
        // as on a device: an intent that names no screen is refused
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true)
        app.tap("本周五检查宿舍卫生")
        assertTrue(app.current is DormInfoActivity)
    }

    @Test
    fun teachingActivityNotificationIsShown() {
        teacher().tap("消息").tap("教学查房")
        assertTrue(app.current is TeachActivityInfoDetailActivity)
        app.tap("急性心肌梗死教学查房")
        assertTrue(app.current is com.ek.clinicalteachinghos.teachActivity.activity.CaseTalkDetailActivity)
        assertTrue(shows("急性心肌梗死教学查房"))
    }

    @Test
    fun tappedPushOpensItsPage() {
        student()
        // Simulates a tapped push: PushClickResultActivity reads component, infoId and
        // teachActType, and for Leave_Approval routes to LeaveNoticeActivity.
        app.current!!.startActivity(Intent(app.current, PushClickResultActivity::class.java)
            .putExtra("component", "Leave_Approval").putExtra("infoId", "4").putExtra("teachActType", "请假通知"))
        app.settle()
        assertTrue(app.current is LeaveNoticeActivity)
        assertTrue(shows("您的请假申请已通过"))
    }

    @Test
    fun myPageShowsTheTeachersCard() {
        teacher().tap("我的")
        assertTrue(shows("张明"))
        assertTrue(shows("心血管内科"))
        assertTrue(shows("主治医师"))
    }

    @Test
    fun teacherSwitchesTheStudyYear() {
        teacher().tap("我的").tap("切换学年")
        assertTrue(app.current is SelectStudyYearActivity)
        app.tap("2023级").tap("保存")
        // Choosing 2023级 and saving stores yearId 1 in preferences.
        assertEquals(1, CommUtil.getInt("yearId"))
        assertEquals("保存成功", app.toast())
    }

    @Test
    fun passwordIsChangedAndTheUserLogsInAgain() {
        teacher().tap("我的").tap("账号与安全").tap("修改密码")
        app.type("oldPasswordEt", "Teach@2024").type("newPasswordEt", "Teach@2025").type("confirmPasswordEt", "Teach@2025").tap("确定")
        assertEquals("Teach@2025", Store.str(table("persons").get("u1001"), "password"))
        assertTrue(app.current is LoginActivity)
    }

    @Test
    fun logoutEndsTheSession() {
        teacher().tap("我的").tap("账号与安全").tap("退出登录").tap("确定")
        assertTrue(app.current is LoginActivity)
        // Logout clears the cookie preference.
        assertTrue(CommUtil.getString("cookie").isNullOrEmpty())
        // the session ended on the server too, and nothing asked it again with the old token
        assertTrue(table("tokens").find { it.get("userId")?.asInt == 1 }.isEmpty())
        assertFalse(shows("登录状态已过期"))
    }

    @Test
    fun deletedAccountCanNoLongerLogIn() {
        student().tap("我的").tap("账号与安全").tap("注销账号").tap("申请注销").tap("确定注销")
        assertTrue(app.current is LoginActivity)
        // Deregistration deletes users row 3.
        assertNull(table("users").get(3))
        assertFalse(shows("登录状态已过期"))
        // Logs in again on the already open login screen rather than through login(), which would
        // relaunch the app.
        app.type("phoneAccountLogin", "13800000002").type("passwordLogin", "Stu@2024").tap("#agreePrivacyPolicyCB").tap("#loginBtn")
        assertEquals("账号不存在", app.toast())
    }

    @Test
    fun aboutUsChecksTheVersion() {
        teacher().tap("我的").tap("关于我们")
        assertTrue(app.current is AboutUSActivity)
        app.tap("检查更新")
        assertEquals("您已是最新版本", app.toast())
    }

    @Test
    @Config(shadows = [AppDriver.Geocoding::class])
    fun internUploadsHerLocation() {
        // The student's workbench shows a prompt with 禁止 that must be tapped before 位置上报 is
        // reachable.
        student().tap("禁止").tap("位置上报")
        assertTrue(app.current is UploadLocationActivity)
        // locating starts as soon as the location permission is allowed
        app.answer(true).locate(30.28, 120.16, "浙江省 杭州市 上城区 解放路 市第一人民医院")
        app.tap("上传定位")
        // Manual uploads are the rows with autoUpload "2"; the fence test below reads the "1"
        // rows.
        val upload = table("locationUploads").all().last { Store.`is`(it, "autoUpload", "2") }
        assertEquals(3, Store.num(upload, "userId"))
        assertEquals("30.28", Store.str(upload, "latitude"))
        // The stored text drops the province and the spaces: "浙江省 杭州市 上城区 解放路 市第一人民医院" becomes
        // "杭州市上城区解放路市第一人民医院".
        assertEquals("杭州市上城区解放路市第一人民医院", Store.str(upload, "locationTypeContent"))
        assertEquals("上传成功", app.toast())
    }

    // A scroll moves the skill exam's page, not its overflowing 8dp placeholder text, down to the last examinee
    @Test
    fun scrollReachesTheLastExamineeOfASkillExam() {
        // The waits give the exam list and then the exam page time to load.
        teacher().scroll("技能考核").tap("技能考核").waitFor(1500).tap("心内科技能考核").waitFor(1500)
        app.scroll("王磊")
        assertTrue(shows("王磊（13800000003）"))
    }

    @Test
    fun emptyRejectReasonIsRefusedWithoutLeavingASpinner() {
        teacher().tap("消息").tap("待办事项").tap("在线抽查").tap("王磊")
        assertTrue(app.current is ToDoneDetailActivity)
        app.tap("驳回").tap("#confirmInputTitleBtn")
        assertEquals("请输入原因！", app.toast())
        // After the empty-reason refusal no dialog remains open, and inspectTasks row 3 still has
        // approvalResult 1.
        assertNull(app.dialog)
        assertEquals(1, Store.num(table("inspectTasks").get(3), "approvalResult"))
    }

    @Test
    fun turningTheMainScreenKeepsOneWorkbench() {
        teacher()
        // recreate rebuilds MainActivity as a configuration change does; restored fragments must
        // not add a second workbench.
        app.stack.last().recreate()
        app.settle()
        val main = app.current as MainActivity
        assertEquals(1, main.supportFragmentManager.fragments.count { it is com.ek.clinicalinternship.fragment.WorkbenchFragment })
    }

    /**
     * Counts the receivers registered on the application whose filter has the action.
     */
    private fun receivers(action: String) =
        shadowOf(RuntimeEnvironment.getApplication()).registeredReceivers.count { it.intentFilter.hasAction(action) }

    @Test
    fun closedLocationScreenNoLongerListensToFences() {
        student().tap("禁止").tap("位置上报")
        app.answer(true).back()
        assertFalse(app.current is UploadLocationActivity)
        // After back, no receiver for the upload action may remain registered.
        assertEquals(0, receivers(GeoFenceUtils.GEOFENCE_UPLOAD_ACTION))
    }

    /** The fence client is made once per test JVM: it starts empty again, on this test's device and app. */
    private fun freshFenceClient() {
        // Fences from earlier tests are cleared first. The client is then read from the Kotlin
        // lazy delegate field mGeoFenceClient$delegate, which creates it if needed, and its
        // mContext and mLocationClient fields are set by reflection to this test's application and
        // to null.
        GeoFenceUtils.clearGeoFence()
        val client = (GeoFenceUtils::class.java.getDeclaredField("mGeoFenceClient\$delegate").apply { isAccessible = true }.get(null) as Lazy<*>).value
        for ((field, value) in listOf("mContext" to RuntimeEnvironment.getApplication(), "mLocationClient" to null))
            GeoFenceClient::class.java.getDeclaredField(field).apply { isAccessible = true }.set(client, value)
    }

    @Test
    @Config(shadows = [AppDriver.Geocoding::class])
    fun internBackOnTheOtherCampusUploadsHerNewStateOnce() {
        freshFenceClient()
        // The fence is the square 30.300–30.320 by 120.180–120.200. The first fix at 30.28, 120.16
        // lies outside it, and the later fix at 30.31, 120.19 lies inside.
        table("geoFences").insert(json("""{"districtId": 3, "tenantId": 1, "districtName": "市第一人民医院新院区", "state": 2, "status": 1,
            "locationsMaps": [{"latitude": 30.300, "longitude": 120.180}, {"latitude": 30.300, "longitude": 120.200},
                              {"latitude": 30.320, "longitude": 120.200}, {"latitude": 30.320, "longitude": 120.180}]}"""))
        student().tap("禁止").tap("位置上报")
        app.answer(true).locate(30.28, 120.16)
        // she leaves the screen, walks to the new campus and comes back: a new fix adds the fences again
        app.stack.last().pause().stop()
        app.locate(30.31, 120.19)
        app.stack.last().restart().resume()
        app.settle()
        val auto = table("locationUploads").all().filter { Store.`is`(it, "autoUpload", "1") }
        // Exactly two automatic uploads must exist, each with locationState 1.
        assertEquals(listOf(1, 1), auto.map { Store.num(it, "locationState") })
    }

    @Test
    fun turningTheStudentsMainScreenKeepsOneFenceReceiver() {
        student().tap("禁止")
        app.stack.last().recreate()
        app.settle()
        // After recreate, exactly one receiver for the fence broadcast action is registered.
        assertEquals(1, receivers(GeoFenceUtils.GEOFENCE_BROADCAST_ACTION))
    }

    /**
     * Tab 0 of tabNavigation is the message tab that carries the badge.
     */
    private fun messageTab() = app.current!!.findViewById<TabLayout>(R.id.tabNavigation).getTabAt(0)!!.view

    /** The message count arrives, and the screen lays out its next frame. */
    private fun messageCount(count: Int) {
        // MenuData with "refreshInfoNum" carries the count. requestLayout then makes the tab lay
        // out its next frame, where the badge is drawn.
        EventBus.getDefault().post(MenuData(count, "refreshInfoNum"))
        messageTab().requestLayout()
        app.settle()
    }

    /** The counts shown on the message tab (badges drawn in its overlay). */
    private fun messageBadges(): List<Int> {
        val overlay = messageTab().overlay
        // The badges live in the overlay's internal view group and its drawable list, which are
        // read by reflection.
        val group = ViewOverlay::class.java.getDeclaredField("mOverlayViewGroup").apply { isAccessible = true }.get(overlay)
        // A missing list counts as no badges. Only visible BadgeDrawables are kept, and their
        // numbers are returned.
        val drawables = group.javaClass.getDeclaredField("mDrawables").apply { isAccessible = true }.get(group) as List<*>?
        return drawables.orEmpty().filterIsInstance<BadgeDrawable>().filter { it.isVisible }.map { it.number }
    }

    @Test
    fun readMessagesTakeTheCountOffTheMessageTab() {
        teacher()
        messageCount(3)
        // A count of 3 shows one badge with 3; a count of 0 leaves no visible badge.
        assertEquals(listOf(3), messageBadges())
        messageCount(0)
        assertEquals(emptyList<Int>(), messageBadges())
    }
}
