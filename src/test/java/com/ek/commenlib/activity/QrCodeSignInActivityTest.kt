package com.ek.commenlib.activity

import android.content.Intent
import android.view.View
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import org.robolectric.RuntimeEnvironment
import org.robolectric.RobolectricTestRunner
import com.ek.commenlib.BaseApp
import com.ek.commenlib.R
import com.ek.commenlib.approve.ApproveTestServer
import com.ek.commenlib.model.QrCodeBean
import com.ek.commenlib.model.SignBean
import com.ek.commenlib.viewmodel.CommenViewModel
import com.ek.stubs.server.StubServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.annotation.Config

/**
 * J70 (QrCodeActivity shows a sign-in / dorm QR code) and J69 (SignInResultPageActivity shows the result of a scanned
 * sign-in). The server stand-in has no QR-code or sign-in endpoints yet, so the requests end in its "接口不存在" answer;
 * the results are then handed to the screen through its view model, as the callbacks do.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApp::class)
class QrCodeSignInActivityTest {
    private lateinit var server: StubServer

    @Before
    fun setUp() {
        server = ApproveTestServer.start()
    }

    @After
    fun tearDown() {
        server.stop()
    }

    private inline fun <reified A : BaseActivity> open(vararg extras: Pair<String, Any>): A {
        val intent = Intent(RuntimeEnvironment.getApplication(), A::class.java)
        extras.forEach { (k, v) -> if (v is Int) intent.putExtra(k, v) else intent.putExtra(k, v.toString()) }
        return Robolectric.buildActivity(A::class.java, intent).setup().get()
    }

    private fun BaseActivity.text(id: Int) = findViewById<TextView>(id).text.toString()

    @Test
    fun courseQrCodeShowsSignInAndSignOutChoice() {
        val activity = open<QrCodeActivity>("pageTitle" to "课程签到码", "pageType" to 1, "courseId" to 3)
        ApproveTestServer.waitFor("the refused request") { ApproveTestServer.lastToast() != null }
        assertEquals("课程签到码", activity.text(R.id.titleBaseTitleBar))
        assertEquals(View.VISIBLE, activity.findViewById<RadioGroup>(R.id.signCourseRGroup).visibility)

        ViewModelProvider(activity)[CommenViewModel::class.java].qrCodeBeanMLD.value = QrCodeBean().apply {
            sign_in = server.baseUrl() + "files/1/in.png"
            sign_out = server.baseUrl() + "files/2/out.png"
            img_Info = "内科学 第3节"
            img_Token = "2024-05-06 08:00"
            img_Care = "请学员使用App扫码签到"
        }
        assertEquals("内科学 第3节", activity.text(R.id.qrCodeTitleTv))
        assertEquals("2024-05-06 08:00", activity.text(R.id.dateQrCodeTitleTv))
        assertEquals("请学员使用App扫码签到", activity.text(R.id.bottomDescQrCodeTitleTv))
        activity.findViewById<RadioButton>(R.id.signOutRBtn).performClick()
        assertEquals(R.id.signOutRBtn, activity.findViewById<RadioGroup>(R.id.signCourseRGroup).checkedRadioButtonId)
    }

    @Test
    fun dormQrCodeHidesTheSignChoice() {
        val activity = open<QrCodeActivity>()
        assertEquals("二维码", activity.text(R.id.titleBaseTitleBar))
        assertEquals(View.INVISIBLE, activity.findViewById<RadioGroup>(R.id.signCourseRGroup).visibility)
    }

    @Test
    fun signInResultShowsSuccessOrFailure() {
        val activity = open<SignInResultPageActivity>("pageType" to 4, "taskId" to 8, "signType" to 2)
        ApproveTestServer.waitFor("the refused request") { ApproveTestServer.lastToast() != null }
        assertEquals("", activity.text(R.id.signTextTv))
        val signs = ViewModelProvider(activity)[CommenViewModel::class.java].signMLD

        signs.value = SignBean().apply { code = 5000; userName = "李雷"; startTime = "08:01"; remarks = "迟到1分钟"; note = "请按时参加" }
        assertEquals("签离成功", activity.text(R.id.signTextTv))
        assertEquals("签到人：李雷", activity.text(R.id.nameSignResultTv))
        assertEquals("时间：08:01", activity.text(R.id.timeSignResultTv))
        assertEquals("请按时参加", activity.text(R.id.warningTextTv))

        signs.value = SignBean().apply { code = 4001; note = "二维码已过期" }
        assertEquals("签到失败", activity.text(R.id.signTextTv))
        assertEquals("二维码已过期", activity.text(R.id.warningTextTv))
        assertEquals("", activity.text(R.id.nameSignResultTv))
        assertEquals(View.GONE, activity.findViewById<View>(R.id.descSignResultTv).visibility)
    }
}
