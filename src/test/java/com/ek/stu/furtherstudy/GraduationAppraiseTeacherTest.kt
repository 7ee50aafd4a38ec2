/*
 * Drives the teacher's side of the graduation appraisal through the app's screens against the stub
 * server, which setUp starts before logging the teacher in at tenantId 1 into BaseApp.userBean.
 * One test goes from the list to the appraisal, the disease records and the preview, then passes
 * the trainee in the approval dialog. It reads the outcome back from the server's gradTasks row
 * for task 802 through task(). The other test opens the preview straight from extras, returns the
 * appraisal with an item to redo, and then finds the trainee on the list's third tab. Each screen
 * after the first is built from the intent the previous one started, so the clicks must come in
 * the order shown.
 */
package com.ek.stu.furtherstudy

import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.ek.commenlib.BaseApp
import com.ek.commenlib.utils.latestToastText
import com.ek.commenlib.widget.DoubleBtnView
import com.ek.commenlib.widget.InfoRadioGroupLayout
import com.ek.commenlib.widget.TitleEditTextView
import com.ek.commonbusiness.ScreenKit.layout
import com.ek.commonbusiness.ScreenKit.open
import com.ek.commonbusiness.ScreenKit.row
import com.ek.commonbusiness.ScreenKit.rows
import com.ek.commonbusiness.ScreenKit.waitFor
import com.ek.stu.furtherstudy.graduationAppraise.activity.GradAppraiseTeachActivity
import com.ek.stu.furtherstudy.graduationAppraise.activity.GraduationAppraiseOptionActivity
import com.ek.stu.furtherstudy.graduationAppraise.activity.PreviewDiseaseActivity
import com.ek.stu.furtherstudy.graduationAppraise.activity.PreviewGraduationActivity
import com.ek.stu.furtherstudy.graduationAppraise.adapter.GradAppraiseAdapter
import com.ek.stubs.server.StubServer
import com.ek.testsupport.TestServer
import com.google.gson.JsonObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The teacher (张明) approves a trainee's (钱程) handed-in graduation appraisal. */
@RunWith(RobolectricTestRunner::class)
class GraduationAppraiseTeacherTest {
    private lateinit var server: StubServer

    @Before
    fun setUp() {
        freshEventBus()
        // The server has to be up and the app's client pointed at it before the login on the next
        // line, because that login goes over the network to it.
        server = TestServer.start()
        // Passing tenantId 1 confirms that hospital rather than whichever hospital the login
        // answer lists first.
        BaseApp.userBean = TestServer.login("13800000001", "Teach@2024", 1)
    }

    @After
    fun tearDown() = server.stop()

    /**
     * Reads the server's own record of a task, so the tests check what the screens sent rather
     * than what they show; single() fails the test unless exactly one row has that taskId.
     */
    private fun task(id: Int): JsonObject = rows(server, "gradTasks", "taskId", id).single()

    private fun list(screen: GradAppraiseTeachActivity, tab: Int): RecyclerView {
        // Tab pages are found by the tag "f" plus the tab index, so "f0" is the first tab and "f2"
        // the third; the !! throws if that page has not been created yet, which is why the waits
        // check the fragment's view first.
        val page = screen.supportFragmentManager.findFragmentByTag("f$tab")!!
        return page.requireView().findViewById(com.ek.commenlib.R.id.recyclerScore)
    }

    @Test
    fun approveAHandedInAppraisal() {
        val screen = open<GradAppraiseTeachActivity>()
        waitFor("the waiting trainees") {
            layout(screen)
            // The check needs both parts in this order: list() would throw before page "f0"
            // exists, and waiting for exactly one entry makes sure row 0 below is bound from the
            // loaded data.
            screen.supportFragmentManager.findFragmentByTag("f0")?.view != null && (list(screen, 0).adapter as GradAppraiseAdapter).data.size == 1
        }
        val first = row(screen, list(screen, 0), 0)
        assertEquals("钱程", first.findViewById<TextView>(com.ek.commenlib.R.id.nameTeacherDistributeTv).text.toString())
        assertEquals("县中医院 | 内科学", first.findViewById<TextView>(com.ek.commenlib.R.id.schoolTeacherDistributeTv).text.toString())
        assertEquals("2025-03-01 至 2025-08-31", first.findViewById<TextView>(com.ek.commenlib.R.id.timeTv).text.toString())
        // The click starts the appraisal screen; the next line builds that screen from the intent
        // taken off the shadow's started-activity queue.
        first.performClick()

        // the trainee's appraisal as the teacher sees it: the trainee on top, no hand-in
        val appraisal = open(shadowOf(screen).nextStartedActivity, GraduationAppraiseOptionActivity::class.java)
        val items = appraisal.findViewById<RecyclerView>(com.ek.commenlib.R.id.recyclerGraduation)
        waitFor("the trainee's items") { layout(appraisal); items.adapter!!.itemCount == 5 }
        assertEquals("钱程", row(appraisal, items, 0).findViewById<TextView>(R.id.usernamePreviewGraduationTv).text.toString())
        val buttons = appraisal.findViewById<DoubleBtnView>(R.id.doubleBtnGraduation)
        assertEquals(View.GONE, buttons.mRightBtn.visibility)
        // the trainee's disease records, by ward and outpatient
        row(appraisal, items, 1).performClick()
        val diseases = open(shadowOf(appraisal).nextStartedActivity, PreviewDiseaseActivity::class.java)
        val records = diseases.findViewById<RecyclerView>(com.ek.commenlib.R.id.recyclerBaseTitleList)
        waitFor("the records") { records.adapter!!.itemCount == 2 }
        assertEquals(listOf("病房病种记录", "门诊病种记录"), (0..1).map { row(diseases, records, it).findViewById<TextView>(R.id.typeDiseaseTv).text.toString() })
        assertEquals("5例", row(diseases, records, 1).findViewById<TextView>(R.id.numDiseasePreviewTv).text.toString())
        // This button belongs to the appraisal screen, even though the disease screen was opened
        // last. nextStartedActivity removes each intent as it is read, and the disease screen's
        // intent has already been taken, so the next one is the preview's.
        buttons.mLeftBtn.performClick()

        // the preview, passed as qualified with the department's opinion
        val preview = open(shadowOf(appraisal).nextStartedActivity, PreviewGraduationActivity::class.java)
        waitFor("the preview") { preview.findViewById<TextView>(R.id.usernamePreviewGraduationTv).text.toString() == "钱程" }
        assertEquals("请假  2天", preview.findViewById<TextView>(R.id.leavePreviewGraduationTv).text.toString())
        assertEquals("迟到早退  1次", preview.findViewById<TextView>(R.id.latePreviewGraduationTv).text.toString())
        val decide = preview.findViewById<DoubleBtnView>(R.id.doubleBtnPreviewGraduation)
        assertEquals(View.VISIBLE, decide.visibility)
        // The right button opens the pass dialog, tagged GradAppraiseApprovalDialog2; in the other
        // test the left button opens the return dialog, tagged GradAppraiseApprovalDialog1.
        decide.mRightBtn.performClick()
        waitFor("the pass dialog") {
            (preview.supportFragmentManager.findFragmentByTag("GradAppraiseApprovalDialog2") as DialogFragment?)?.dialog?.isShowing == true
        }
        val dialog = preview.supportFragmentManager.findFragmentByTag("GradAppraiseApprovalDialog2") as DialogFragment
        val sheet = dialog.dialog!!.window!!.decorView
        // Choosing item 1 here is what the stored isQualified of 1 is checked against after the
        // submit.
        sheet.findViewById<InfoRadioGroupLayout>(com.ek.commenlib.R.id.qualifiedStatusView).setCheckedItem(1)
        sheet.findViewById<TitleEditTextView>(com.ek.commenlib.R.id.noPassReasonView).setContentText("理论扎实，操作规范，准予结业。")
        sheet.findViewById<DoubleBtnView>(com.ek.commenlib.R.id.btnApprovalView).mRightBtn.performClick()
        // A pass shows in the server's row as approvalResult 2, while the return test below
        // expects 3.
        waitFor("the appraisal passed") { task(802).get("approvalResult").asInt == 2 }
        assertEquals(1, task(802).get("isQualified").asInt)
        assertEquals("理论扎实，操作规范，准予结业。", task(802).get("appraisalOpinion").asString)
        // peekNextStartedActivity leaves the intent queued, so polling it does not consume the
        // preview's jump back to the list.
        waitFor("back to the list") { shadowOf(preview).peekNextStartedActivity()?.component?.className == GradAppraiseTeachActivity::class.java.name }
        assertEquals("提交成功", latestToastText())
    }

    @Test
    fun returnAHandedInAppraisalWithTheItemsToRedo() {
        // Skips the list and appraisal screens by giving the preview the task, the user and
        // approvalResult 1 directly as extras.
        val preview = open<PreviewGraduationActivity> { putExtra("taskId", 802); putExtra("userId", 73); putExtra("approvalResult", 1) }
        waitFor("the preview") { preview.findViewById<TextView>(R.id.usernamePreviewGraduationTv).text.toString() == "钱程" }
        preview.findViewById<DoubleBtnView>(R.id.doubleBtnPreviewGraduation).mLeftBtn.performClick()
        // This is a function rather than a value because the fragment does not exist until the
        // click above is handled, so each poll has to look it up again.
        fun dialog() = preview.supportFragmentManager.findFragmentByTag("GradAppraiseApprovalDialog1") as DialogFragment?
        waitFor("the return dialog") { dialog()?.dialog?.isShowing == true }
        val sheet = dialog()!!.dialog!!.window!!.decorView
        val items = sheet.findViewById<RecyclerView>(com.ek.commenlib.R.id.approveItemRecycler)
        // Three items can be sent back; clicking position 0 picks the first one, and the assertion
        // below expects the server to store it as rejectType "1".
        waitFor("the items to redo") { layout(preview); items.adapter!!.itemCount == 3 }
        items.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        sheet.findViewById<TitleEditTextView>(com.ek.commenlib.R.id.noPassReasonView).setContentText("病种记录不全，请补录")
        sheet.findViewById<DoubleBtnView>(com.ek.commenlib.R.id.btnApprovalView).mRightBtn.performClick()
        waitFor("the appraisal returned") { task(802).get("approvalResult").asInt == 3 }
        assertEquals("1", task(802).get("rejectType").asString)

        // the returned trainee is listed under 已退回
        val list = open(shadowOf(preview).nextStartedActivity, GradAppraiseTeachActivity::class.java)
        // Selecting tab index 2 lets list() find page "f2", which the wait below polls for.
        list.findViewById<com.google.android.material.tabs.TabLayout>(R.id.tabGraduationAppraise).getTabAt(2)!!.select()
        waitFor("the returned trainees") {
            layout(list)
            // Two returned entries are expected, and the trainee just returned is the one shown
            // first.
            list.supportFragmentManager.findFragmentByTag("f2")?.view != null && (list(list, 2).adapter as GradAppraiseAdapter).data.size == 2
        }
        assertEquals("钱程", row(list, list(list, 2), 0).findViewById<TextView>(com.ek.commenlib.R.id.nameTeacherDistributeTv).text.toString())
    }
}
