/*
 * Covers QrCodeActivity, QrCodeTeachActivity and SignInResultPageActivity against
 * ApproveTestServer's StubServer. A test opens a code screen, waits for CommenViewModel's
 * qrCodeBeanMLD to hold the code image URLs, downloads the PNG and decodes it with ZXing into the
 * JSON payload a scanner would read. It then picks an account with loginAs and opens the result
 * page with extras taken from that payload, waiting until signTextTv shows the expected outcome
 * before it checks the messages. startedAgo moves a course's or activity's times relative to the
 * current clock, so that the sign-in windows hold whatever time the test runs.
 */
package com.ek.commenlib.activity

import android.content.Intent
import android.view.View
import android.widget.RadioGroup
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.RuntimeEnvironment
import org.robolectric.RobolectricTestRunner
import com.ek.commenlib.R
import com.ek.commenlib.adapter.AttendanceSignPersonAdapter
import com.ek.commenlib.approve.ApproveTestServer
import com.ek.commenlib.approve.ApproveTestServer.waitFor
import com.ek.commenlib.model.WorkbenchEntity
import com.ek.commenlib.utils.CommUtil
import com.ek.commenlib.viewmodel.CommenViewModel
import com.ek.stubs.server.StubServer
import com.google.gson.JsonObject
import com.google.zxing.BinaryBitmap
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.DecodeHintType
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import java.net.URL
import java.text.SimpleDateFormat
import java.util.Date
import javax.imageio.ImageIO

/**
 * QrCodeActivity / QrCodeTeachActivity show a course, activity, attendance or dorm code and who signed, and
 * a scanned code's sign-in in SignInResultPageActivity, through the server stand-in. The scanner's part is played
 * by decoding the served PNG and opening the result page with the extras WorkbenchFragment.scanQrCodeResult sets.
 */
@RunWith(RobolectricTestRunner::class)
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

    /**
     * Reified so that A's class literal is available for both the intent and buildActivity; a
     * WorkbenchEntity goes through its own putExtra overload and any other non-Int value goes as a
     * string.
     */
    private inline fun <reified A : BaseActivity> open(vararg extras: Pair<String, Any>): A {
        val intent = Intent(RuntimeEnvironment.getApplication(), A::class.java)
        extras.forEach { (k, v) ->
            when (v) {
                is Int -> intent.putExtra(k, v)
                is WorkbenchEntity -> intent.putExtra(k, v)
                else -> intent.putExtra(k, v.toString())
            }
        }
        return Robolectric.buildActivity(A::class.java, intent).setup().get()
    }

    private fun BaseActivity.text(id: Int) = findViewById<TextView>(id).text.toString()

    /** The logged-in account from now on (a token of the stand-in's users table). */
    private fun loginAs(userId: Int) {
        // The token id is built from the user id, so 3 gives "token-3", and storing it as the
        // cookie makes later requests run as that user.
        server.store().table("tokens").insert(JsonObject().apply {
            addProperty("id", "token-$userId")
            addProperty("userId", userId)
        })
        CommUtil.putString("cookie", "token-$userId")
    }

    /** Moves a course / activity to now: started [minutes] ago, an hour and a half long. */
    private fun startedAgo(table: String, id: Int, minutes: Int) {
        val f = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        // minutes times 60 000 ms, with a Long literal so the product is a Long; 10 gives a start
        // 600 000 ms before now.
        val start = System.currentTimeMillis() - minutes * 60_000L
        server.store().table(table).get(id).apply {
            addProperty("startTime", f.format(Date(start)))
            // The end is 90 minutes after the start, so a course started 10 minutes ago still runs
            // for 80 more.
            addProperty("endTime", f.format(Date(start + 90 * 60_000L)))
        }
    }

    /** What a phone reads from the code picture at [url]. */
    private fun scan(url: String): JSONObject {
        val image = ImageIO.read(URL(url))
        val pixels = IntArray(image.width * image.height)
        // Fills the array with ARGB ints row by row, using the image width as the stride, which is
        // the layout RGBLuminanceSource reads.
        image.getRGB(0, 0, image.width, image.height, pixels, 0, image.width)
        val bitmap = BinaryBitmap(HybridBinarizer(RGBLuminanceSource(image.width, image.height, pixels)))
        // PURE_BARCODE tells ZXing that the image holds only the code, so it skips locating it;
        // the decoded text must be JSON or JSONObject throws.
        return JSONObject(QRCodeReader().decode(bitmap, mapOf(DecodeHintType.PURE_BARCODE to true)).text)
    }

    /**
     * ViewModelProvider on the same activity returns the instance the screen already uses, so this
     * reads the code the screen loaded, after waiting until it is set.
     */
    private fun shownCode(activity: BaseActivity) = ViewModelProvider(activity)[CommenViewModel::class.java].qrCodeBeanMLD
        .also { code -> waitFor("the code") { code.value != null } }.value!!

    /**
     * Each result page is awaited by its signTextTv text, so a wrong outcome surfaces as a waitFor
     * timeout rather than a failed assertion.
     */
    private fun result(vararg extras: Pair<String, Any>, expected: String): SignInResultPageActivity =
        open<SignInResultPageActivity>(*extras).also { page -> waitFor("the sign-in result") { page.text(R.id.signTextTv) == expected } }

    @Test
    fun courseCodeSignsInOnceThenOut() {
        // Course 1 is moved to have started 10 minutes ago, which is where the late message
        // checked below comes from.
        startedAgo("courses", 1, 10)
        val code = open<QrCodeActivity>("pageTitle" to "课程签到码", "pageType" to 1, "courseId" to 1)
        waitFor("the course code") { code.text(R.id.qrCodeTitleTv) == "内科学 第3节" }
        assertEquals(View.VISIBLE, code.findViewById<RadioGroup>(R.id.signCourseRGroup).visibility)
        assertEquals("请学员使用App扫码签到、签退", code.text(R.id.bottomDescQrCodeTitleTv))
        val signIn = scan(shownCode(code).sign_in!!)
        // Sign-in and sign-out are separate images, each decoded into its own payload.
        val signOut = scan(shownCode(code).sign_out!!)
        assertEquals(7, signIn.getInt("Img_Type"))

        loginAs(3)
        // The payload's Course_Id, Sign_Type and Img_Token become the extras a scan would pass to
        // the result page.
        fun scanned(c: JSONObject, expected: String) = result("pageType" to 2, "courseId" to c.getInt("Course_Id"),
            "signType" to c.getInt("Sign_Type"), "imageToken" to c.getString("Img_Token"), expected = expected)
        val first = scanned(signIn, "签到成功")
        assertEquals("签到人：李娜", first.text(R.id.nameSignResultTv))
        assertEquals("迟到10分钟", first.text(R.id.descSignResultTv))
        // A second scan of the same sign-in code is refused.
        assertEquals("您已签到，请勿重复签到", scanned(signIn, "签到失败").text(R.id.warningTextTv))
        scanned(signOut, "签离成功")
        // a sign-in code's token is no sign-out code
        val forged = result("pageType" to 2, "courseId" to 1, "signType" to 2, "imageToken" to signIn.getString("Img_Token"), expected = "签到失败")
        assertEquals("二维码无效，请扫描本课程的签到码", forged.text(R.id.warningTextTv))
    }

    @Test
    fun activitySignInKeepsToItsTimeAndPeopleAndTheListCountsIt() {
        val menu = WorkbenchEntity().apply { type = 3; component = "Teach_Inspect" }
        val teach = open<QrCodeTeachActivity>("menuModel" to menu, "taskId" to 1)
        // The counter shows who has signed against who is expected, here 0 of 2.
        waitFor("the sign-in list") { teach.text(R.id.numTeachQrCodeTv) == "签到（0/2）" }
        val code = scan(shownCode(teach).img_Url!!)
        // The payload carries the code type 4, the activity type 3 and the task id 1.
        assertEquals(listOf(4, 3, 1), listOf(code.getInt("Img_Type"), code.getInt("Img_Activity_Type"), code.getInt("Img_Id")))
        val extras = arrayOf<Pair<String, Any>>("pageType" to 1, "activityType" to 3, "taskId" to 1)

        loginAs(3)
        // Before the activity's times are moved, the seeded window does not hold the current time,
        // so sign-in is refused and the message names the window.
        assertEquals("不在签到时间内（2024-05-06 08:00 ~ 10:00）", result(*extras, expected = "签到失败").text(R.id.warningTextTv))
        // Moving the start to now opens the window, so the same extras now succeed.
        startedAgo("activities", 1, 0)
        assertEquals("签到人：李娜", result(*extras, expected = "签到成功").text(R.id.nameSignResultTv))
        loginAs(5)
        // User 5 is outside this activity's list of people, so the sign-in is refused even inside
        // the window.
        assertEquals("您不在本次签到人员名单中", result(*extras, expected = "签到失败").text(R.id.warningTextTv))

        teach.findViewById<View>(R.id.refreshTeachQRCodeTv).performClick()
        // After a refresh the one successful sign-in shows in the counter: 1 of 2.
        waitFor("the refreshed list") { teach.text(R.id.numTeachQrCodeTv) == "签到（1/2）" }
    }

    @Test
    fun seededAllDayWardRoundSignsInAtAnyHour() {
        val menu = WorkbenchEntity().apply { type = 3; component = "Teach_Inspect" }
        // No startedAgo here: task 105's seeded times have to accept a sign-in at whatever hour
        // the test runs.
        val teach = open<QrCodeTeachActivity>("menuModel" to menu, "taskId" to 105)
        val code = scan(shownCode(teach).img_Url!!)
        loginAs(3)
        // Activity type and task id are taken from the decoded payload instead of being written
        // in.
        val page = result("pageType" to 1, "activityType" to code.getInt("Img_Activity_Type"), "taskId" to code.getInt("Img_Id"), expected = "签到成功")
        assertEquals("签到人：李娜", page.text(R.id.nameSignResultTv))
    }

    @Test
    fun attendanceCodeClocksInTheDepartmentsOwnPeople() {
        val menu = WorkbenchEntity().apply { component = "Scheduling_Attendance" }
        val teach = open<QrCodeTeachActivity>("menuModel" to menu, "deptId" to 12)
        val people = teach.findViewById<RecyclerView>(R.id.recyclerQrCodeTeach)
        // Department 12 lists exactly one person to clock in.
        waitFor("the department's people") { people.adapter!!.itemCount == 1 }
        waitFor("the attendance code") { teach.text(R.id.warningQrCodeTeachTv) == "呼吸内科考勤码" }
        val code = scan(shownCode(teach).img_Url!!)
        assertEquals(10, code.getInt("Img_Type"))
        // pageType 3 is an attendance clock-in; the address extra is echoed back in the success
        // message.
        val extras = arrayOf<Pair<String, Any>>("pageType" to 3, "address" to "呼吸内科护士站", "imageToken" to code.getString("Img_Token"))

        loginAs(4) // 普通外科
        // User 4 belongs to another department, so the clock-in is refused.
        assertEquals("您不在该科室轮转，不能打卡", result(*extras, expected = "签到失败").text(R.id.warningTextTv))
        loginAs(3) // 呼吸内科
        assertEquals("上班打卡：呼吸内科护士站", result(*extras, expected = "签到成功").text(R.id.warningTextTv))

        loginAs(5)
        teach.findViewById<View>(R.id.refreshTeachQRCodeTv).performClick()
        val adapter = people.adapter as AttendanceSignPersonAdapter
        // A row reads "未打卡" until its clock-in is listed; after the refresh the message starts
        // with "上班 ".
        waitFor("李娜's clock-in") { adapter.data[0].msg != "未打卡" }
        assertTrue(adapter.data[0].msg!!.startsWith("上班 "))
    }

    @Test
    fun dormCodeHidesTheSignChoice() {
        // Opened with no extras: the screen falls back to the generic title and a dorm code with
        // no sign-in choice.
        val activity = open<QrCodeActivity>()
        assertEquals("二维码", activity.text(R.id.titleBaseTitleBar))
        assertEquals(View.INVISIBLE, activity.findViewById<RadioGroup>(R.id.signCourseRGroup).visibility)
        waitFor("the dorm code") { activity.text(R.id.qrCodeTitleTv) == "入住办理" }
        // A dorm code's payload carries Img_Type 5.
        assertEquals(5, scan(shownCode(activity).img_Url!!).getInt("Img_Type"))
    }
}
