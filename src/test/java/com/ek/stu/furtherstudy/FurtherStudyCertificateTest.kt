/*
 * Follows a trainee whose basic info is already saved through the later steps of the application
 * on the stub server: downloading the forms, uploading certificates and reading the approval
 * result. The approval is read both before and after the server's task row is given an approval.
 * openApplication() goes through the menu each time, and page() waits for the outer pager to reach
 * a page and for its fragment, tagged "f<index>", to have a view. Certificates are small PNG files
 * written into the app cache and placed in the adapter's media lists as LocalMedia entries. A
 * second test empties the certificate list and submits, then checks that no loading dialog is
 * showing.
 */
package com.ek.stu.furtherstudy

import android.content.Intent
import android.graphics.Bitmap
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.ek.commenlib.BaseApp
import com.ek.commenlib.utils.latestToastText
import com.ek.commenlib.widget.DoubleBtnView
import com.ek.commonbusiness.ScreenKit.layout
import com.ek.commonbusiness.ScreenKit.open
import com.ek.commonbusiness.ScreenKit.row
import com.ek.commonbusiness.ScreenKit.rows
import com.ek.commonbusiness.ScreenKit.waitFor
import com.ek.stu.furtherstudy.activity.FurtherStudyApplyActivity
import com.ek.stu.furtherstudy.activity.FurtherStudyApplyMenuActivity
import com.ek.stu.furtherstudy.adapter.FurStudyCertAdapter
import com.ek.stu.furtherstudy.adapter.FurtherStudyFormAdapter
import com.ek.stubs.server.StubServer
import com.ek.testsupport.TestServer
import com.google.gson.JsonObject
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.permissions.PermissionConfig
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.io.File

/** A trainee (孙悦) whose basic info is done downloads the forms, uploads the certificates and follows the approval. */
@RunWith(RobolectricTestRunner::class)
class FurtherStudyCertificateTest {
    private lateinit var server: StubServer
    /**
     * The Robolectric application, whose cache dir holds both the downloaded form and the
     * pictures.
     */
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        freshEventBus()
        server = TestServer.start()
        BaseApp.userBean = TestServer.login("13800000071", "Stu@2024")
        // Grants, before any screen opens, every read permission the picture library lists for
        // images.
        shadowOf(app).grantPermissions(*PermissionConfig.getReadPermissionArray(app, SelectMimeType.ofImage()))
    }

    @After
    fun tearDown() = server.stop()

    /**
     * The one furTasks row with taskId 701, re-read on each call; single() fails unless exactly
     * one row matches.
     */
    private fun task(): JsonObject = rows(server, "furTasks", "taskId", 701).single()

    /** The apply screen opened from the menu, as the trainee does. */
    private fun openApplication(): FurtherStudyApplyActivity {
        val menu = open<FurtherStudyApplyMenuActivity>()
        val applyRow = menu.findViewById<View>(R.id.furtherApplyLayout)
        waitFor("the menu") { applyRow.visibility == View.VISIBLE }
        applyRow.performClick()
        // For this user the menu row starts the apply screen directly, with no explanation dialog
        // and type screen in between.
        val started = shadowOf(menu).nextStartedActivity
        assertEquals(FurtherStudyApplyActivity::class.java.name, started.component!!.className)
        return open(started, FurtherStudyApplyActivity::class.java)
    }

    /** The apply screen's page [index] once shown. */
    private fun page(apply: FurtherStudyApplyActivity, index: Int): Fragment {
        // Waits on the outer pager first, then runs layout on each poll until the page's fragment
        // has a view.
        waitFor("page $index") { apply.viewPager!!.currentItem == index }
        waitFor("page $index shown") { layout(apply); apply.supportFragmentManager.findFragmentByTag("f$index")?.view != null }
        return apply.supportFragmentManager.findFragmentByTag("f$index")!!
    }

    /**
     * Writes a 40×30 PNG (PNG ignores the quality value) and describes it as a LocalMedia with
     * path and realPath both set to the file; the id is the name's hashCode, so each distinct name
     * gives its own id.
     */
    private fun picture(name: String): LocalMedia {
        val file = File(app.cacheDir, name)
        file.outputStream().use { Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        return LocalMedia().apply { id = name.hashCode().toLong(); path = file.path; realPath = file.path; mimeType = "image/png"; fileName = name }
    }

    @Test
    fun downloadTheFormsUploadTheCertificatesAndFollowTheApproval() {
        val apply = openApplication()
        // basic info done, certificates not yet: the application opens on the forms
        val forms = page(apply, 1)
        val tip = forms.requireView().findViewById<TextView>(R.id.applyFormTipTv)
        waitFor("the forms") { tip.text.isNotEmpty() }
        assertEquals("请下载以下申请表，填写完整后加盖所在单位公章，拍照上传至资格证明。", tip.text.toString())
        val list = forms.requireView().findViewById<RecyclerView>(R.id.recyclerDownload)
        assertEquals(listOf("进修人员申请表.pdf", "进修人员体检表.pdf"), (list.adapter as FurtherStudyFormAdapter).data.map { it.fileName })
        // Row 0 is the first form; it is saved as cache/1.pdf, and the wait only peeks at the
        // chooser intent without taking it off the queue.
        row(apply, list, 0).performClick()
        val saved = File(app.cacheDir, "1.pdf")
        waitFor("the form downloaded") { shadowOf(apply).peekNextStartedActivity()?.action == Intent.ACTION_CHOOSER }
        assertTrue(saved.readText().startsWith("%PDF"))
        forms.requireView().findViewById<DoubleBtnView>(R.id.submitBtnView).mRightBtn.performClick()

        // the certificates: each asked-for type gets its pictures, then they are handed in
        val certs = page(apply, 2)
        val recycler = certs.requireView().findViewById<RecyclerView>(R.id.recyclerCert)
        val adapter = recycler.adapter as FurStudyCertAdapter
        waitFor("the certificate types") { adapter.data.size == 5 }
        assertEquals(listOf("身份证", "资格证书、执业证书", "单位介绍信", "进修申请表", "毕业证与学位证"), adapter.data.map { it.name })
        // A layout pass before the media lists are filled, so the certificate rows are bound
        // first.
        layout(apply)
        // Each listed type gets one picture and type 1 gets a second, giving counts 2,1,1,1,1 for
        // the keys "1" to "5" checked below.
        for (bean in adapter.data) {
            bean.mediaList.clear()
            bean.mediaList.add(picture("t${bean.type}a.png"))
            if (bean.type == 1) bean.mediaList.add(picture("t1b.png"))
        }
        val submit = certs.requireView().findViewById<DoubleBtnView>(R.id.submitBtnView).mRightBtn
        assertEquals("确认提交", submit.text.toString())
        submit.performClick()
        // approveSubmit turning 2 is awaited first, then certificateSubmit is checked to be 2 as
        // well.
        waitFor("the certificates handed in") { task().get("approveSubmit").asInt == 2 }
        assertEquals(2, task().get("certificateSubmit").asInt)
        val proves = task().getAsJsonObject("proves")
        assertEquals(listOf(2, 1, 1, 1, 1), (1..5).map { proves.getAsJsonArray("$it").size() })
        // The first type-1 proof's URL lies under the server's files/ path and is compared again
        // when the certificates are read back.
        val url = proves.getAsJsonArray("1")[0].asJsonObject.get("url").asString
        assertTrue(url.startsWith(server.baseUrl() + "files/"))

        // on to the approval result: waiting
        val result = page(apply, 3)
        val status = result.requireView().findViewById<TextView>(R.id.approvalStatusTv)
        waitFor("the approval status") { status.text.toString() == "审核中" }
        assertEquals("您的进修申请已提交，请耐心等待审核结果",
            result.requireView().findViewById<TextView>(R.id.approvalTipTv).text.toString())
        assertEquals("保存成功", latestToastText())

        // the training office approves (on its web pages): the next visit opens on the result, with the fee notice
        task().apply {
            addProperty("approvalResult", 2)
            addProperty("approvalMessage", "您的进修申请已通过审核")
            addProperty("isPay", 1)
            addProperty("payMessage", "请于报到当日到科教科缴纳进修费3000元。")
        }
        val again = openApplication()
        val passed = page(again, 3).requireView()
        waitFor("the approval") { passed.findViewById<TextView>(R.id.approvalStatusTv).text.toString() == "已通过" }
        assertEquals("欢迎您来我院进修！", passed.findViewById<TextView>(R.id.tipTv).text.toString())
        assertEquals(View.VISIBLE, passed.findViewById<View>(R.id.approvalTipCl).visibility)
        assertEquals("请于报到当日到科教科缴纳进修费3000元。", passed.findViewById<TextView>(R.id.noticeDesTv).text.toString())
        // the certificates read back, no longer to be changed
        again.findViewById<RecyclerView>(R.id.recyclerStep).let { row(again, it, 2).performClick() }
        val readBack = page(again, 2)
        val backAdapter = readBack.requireView().findViewById<RecyclerView>(R.id.recyclerCert).adapter as FurStudyCertAdapter
        waitFor("the certificates read back") { backAdapter.data.size == 5 }
        // The read-back lists come from fileList, the uploaded URLs, not from the local mediaList
        // used when submitting.
        assertEquals(listOf(2, 1, 1, 1, 1), backAdapter.data.map { it.fileList.size })
        assertEquals(url, backAdapter.data[0].fileList[0].url)
        // After approval the button reads "下一步" instead of "确认提交".
        assertEquals("下一步", readBack.requireView().findViewById<DoubleBtnView>(R.id.submitBtnView).mRightBtn.text.toString())
    }

    /** A submit tapped while no certificate type is listed (as before the list arrives) leaves no spinner up. */
    @Test
    fun aSubmitWithNoCertificateTypeListedLeavesNoSpinner() {
        com.ek.commenlib.utils.AlertDialogUtil.dismissLoading() // one an earlier test of the same JVM may have left
        val apply = openApplication()
        page(apply, 1).requireView().findViewById<DoubleBtnView>(R.id.submitBtnView).mRightBtn.performClick()
        val certs = page(apply, 2)
        val adapter = certs.requireView().findViewById<RecyclerView>(R.id.recyclerCert).adapter as FurStudyCertAdapter
        waitFor("the certificate types") { adapter.data.size == 5 }
        // The list is emptied only after the server's five types arrived, so they cannot refill it
        // before the tap.
        adapter.setList(emptyList())
        certs.requireView().findViewById<DoubleBtnView>(R.id.submitBtnView).mRightBtn.performClick()
        layout(apply)
        // mLoading may be null when no spinner was ever created, which counts as not showing.
        assertEquals(false, com.ek.commenlib.utils.AlertDialogUtil.mLoading?.isShow() ?: false)
    }
}
