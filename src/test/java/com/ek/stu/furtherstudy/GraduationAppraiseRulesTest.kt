/*
 * Robolectric tests of the graduation appraisal rules, run against a fresh StubServer each test.
 * They cover when a trainee may hand in, how a returned appraisal reopens only its returned items,
 * and when a teacher may pass or return one. Users log in through TestServer.login; teachers pass
 * their own password. Appraisal tasks live in the gradTasks table, each with an items object keyed
 * by item type as a string, which the task and item helpers read in place. Refusals are checked
 * through the toast they raise, and screen state through views found on activities opened with
 * open or a Robolectric controller.
 */
package com.ek.stu.furtherstudy

import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.ek.commenlib.BaseApp
import com.ek.commenlib.utils.latestToastText
import com.ek.commenlib.widget.DoubleBtnView
import com.ek.commenlib.widget.TitleEditTextView
import com.ek.commonbusiness.ScreenKit.layout
import com.ek.commonbusiness.ScreenKit.open
import com.ek.commonbusiness.ScreenKit.row
import com.ek.commonbusiness.ScreenKit.rows
import com.ek.commonbusiness.ScreenKit.waitFor
import com.ek.lcsxs.modellib.model.furtherStudy.ManagerDiseaseModel
import com.ek.stu.furtherstudy.graduationAppraise.activity.GradAppraiseTeachActivity
import com.ek.stu.furtherstudy.graduationAppraise.activity.GraduationAppraiseOptionActivity
import com.ek.stu.furtherstudy.graduationAppraise.activity.PreviewGraduationActivity
import com.ek.stu.furtherstudy.graduationAppraise.adapter.GradAppraiseAdapter
import com.ek.stu.furtherstudy.graduationAppraise.adapter.GraduationAppraiseOptionAdapter
import com.ek.stu.furtherstudy.graduationAppraise.model.GraduationAppraiseVM
import com.ek.stubs.server.StubServer
import com.ek.testsupport.TestServer
import com.google.gson.JsonObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast

/** The rules of the graduation appraisal: hand-in, return and reopening, who decides and when. */
@RunWith(RobolectricTestRunner::class)
class GraduationAppraiseRulesTest {
    private lateinit var server: StubServer

    @Before
    fun setUp() {
        freshEventBus()
        server = TestServer.start()
    }

    @After
    fun tearDown() = server.stop()

    private fun login(phone: String, password: String = "Stu@2024") {
        // Every login passes 1 as the third argument. Only the password differs between trainees
        // and teachers.
        BaseApp.userBean = TestServer.login(phone, password, 1)
    }

    private fun task(id: Int): JsonObject = rows(server, "gradTasks", "taskId", id).single()

    /**
     * Item types are the string keys of the items object. For example, item(803, 4) reads
     * items["4"] of task 803.
     */
    private fun item(id: Int, type: Int): JsonObject = task(id).getAsJsonObject("items").getAsJsonObject("$type")

    /**
     * Each call makes a new view model tied to no screen. Tests that need the screen's own view
     * model fetch it through ViewModelProvider instead.
     */
    private fun vm() = GraduationAppraiseVM(RuntimeEnvironment.getApplication())

    private fun refused(message: String, request: () -> Unit) {
        // Cleared first so only the toast raised by this request can satisfy the wait.
        ShadowToast.reset()
        request()
        waitFor("the refusal \"$message\"") { latestToastText() != null }
        assertEquals(message, latestToastText())
    }

    @Test
    fun aTraineeWithoutAnAppraisalGetsNoButtons() {
        login("13800000002")
        val screen = open<GraduationAppraiseOptionActivity>()
        waitFor("the answer") { latestToastText() != null }
        assertEquals("暂无结业鉴定任务", latestToastText())
        // With no task the whole button bar stays hidden, not only the submit button.
        assertEquals(View.GONE, screen.findViewById<View>(R.id.doubleBtnGraduation).visibility)
    }

    @Test
    fun theAppraisalIsHandedInOnlyWithEveryItemHandedIn() {
        login("13800000072")
        // In task 801 only the first item is handed in. The refusal names the operation records,
        // the first item still missing, and the task stays at approvalResult 0.
        refused("请先提交操作手术记录") { vm().submitAppraise(801) }
        assertEquals(0, task(801).get("approvalResult").asInt)
    }

    @Test
    fun aReturnedAppraisalReopensOnlyTheReturnedItems() {
        login("13800000074")
        val screen = open<GraduationAppraiseOptionActivity>()
        val list = screen.findViewById<RecyclerView>(com.ek.commenlib.R.id.recyclerGraduation)
        val adapter = list.adapter as GraduationAppraiseOptionAdapter
        // The header arrives apart from the four items, so the wait checks both before row 0 is
        // read as the header.
        waitFor("the returned appraisal") { adapter.data.size == 4 && adapter.headerLayoutCount == 1 }
        val header = row(screen, list, 0)
        assertEquals("已退回", header.findViewById<TextView>(R.id.statusGraduationApproveTv).text.toString())
        assertEquals("结业小结过于简略，请补充进修收获", header.findViewById<TextView>(R.id.reasonGraduationTv).text.toString())
        // Rows of the nested returned-items list are themselves TextViews.
        assertEquals("结业小结", row(screen, header.findViewById(R.id.rejectOptionRecycler), 0).let { (it as TextView).text.toString() })
        // Positions 1 to 4 because position 0 is the header. Only the returned summary is back to
        // pending.
        assertEquals(listOf("已提交", "已提交", "已提交", "待提交"),
            (1..4).map { row(screen, list, it).findViewById<TextView>(R.id.statusGraduationOptionTv).text.toString() })
        // A returned appraisal relabels the submit button instead of hiding it.
        assertEquals("再次提交", screen.findViewById<DoubleBtnView>(R.id.doubleBtnGraduation).mRightBtn.text.toString())

        // an item not returned stays handed in; the returned summary is redone and the appraisal handed in again
        refused("该项目已提交，不能修改") {
            // Item 1 was not returned, so saving it is refused.
            vm().saveAppraiseData(803, 1, 1, arrayListOf(ManagerDiseaseModel().apply { diseaseTypeName = "心房颤动" }), arrayListOf(), 1)
        }
        val model = vm()
        // Only the returned item is redone. Its submitStatus goes back to 1 before the appraisal
        // can be handed in again.
        model.submitGraduationSummary(803, 1, "补充：独立完成二十例心脏超声检查，参与三次疑难病例讨论。", 1)
        waitFor("the summary redone") { item(803, 4).get("submitStatus").asInt == 1 }
        model.submitAppraise(803)
        waitFor("handed in again") { task(803).get("approvalResult").asInt == 1 }
        // Handing in again removes the stored return reason from the task row.
        assertFalse(task(803).has("rejectReason"))
    }

    @Test
    fun theReturnDialogStaysAReturnWhenTheScreenIsRecreated() {
        login("13800000001", "Teach@2024")
        // The activity is built through a controller rather than open, so the test can recreate it
        // later.
        val intent = android.content.Intent(RuntimeEnvironment.getApplication(), PreviewGraduationActivity::class.java)
            .putExtra("taskId", 802).putExtra("userId", 73).putExtra("approvalResult", 1)
        val screen = org.robolectric.Robolectric.buildActivity(PreviewGraduationActivity::class.java, intent).setup()
        // ViewModelProvider on the activity returns the activity's own view model. The dialog is
        // opened only once that model holds the returnable items.
        waitFor("the returnable items") { ViewModelProvider(screen.get())[GraduationAppraiseVM::class.java].mNeedOptionMLD.value != null }
        screen.get().findViewById<DoubleBtnView>(R.id.doubleBtnPreviewGraduation).mLeftBtn.performClick()
        // screen.get() is read on every call because recreate replaces the activity, and with it
        // the fragment manager that holds the dialog.
        fun sheet() = (screen.get().supportFragmentManager.findFragmentByTag("GradAppraiseApprovalDialog1") as DialogFragment?)
            ?.dialog?.takeIf { it.isShowing }?.window?.decorView
        waitFor("the return dialog") { sheet() != null }
        // turning the device rebuilds the screen and its dialog
        screen.recreate()
        waitFor("the return dialog again") { sheet() != null }
        // The item list still shows and the qualified choice is still hidden, so the rebuilt
        // dialog is still in return mode.
        assertEquals(View.VISIBLE, sheet()!!.findViewById<View>(com.ek.commenlib.R.id.approveItemRecycler).visibility)
        assertEquals(View.GONE, sheet()!!.findViewById<View>(com.ek.commenlib.R.id.qualifiedStatusView).visibility)
    }

    @Test
    fun theTeacherReturnsChosenItemsWithAReason() {
        login("13800000001", "Teach@2024")
        val preview = open<PreviewGraduationActivity> { putExtra("taskId", 802); putExtra("userId", 73); putExtra("approvalResult", 1) }
        waitFor("the preview") { preview.findViewById<TextView>(R.id.usernamePreviewGraduationTv).text.toString() == "钱程" }
        // the dialog takes the returnable items the page holds when it is opened
        waitFor("the returnable items") { ViewModelProvider(preview)[GraduationAppraiseVM::class.java].mNeedOptionMLD.value != null }
        preview.findViewById<DoubleBtnView>(R.id.doubleBtnPreviewGraduation).mLeftBtn.performClick()
        waitFor("the return dialog") {
            (preview.supportFragmentManager.findFragmentByTag("GradAppraiseApprovalDialog1") as DialogFragment?)?.dialog?.isShowing == true
        }
        val sheet = (preview.supportFragmentManager.findFragmentByTag("GradAppraiseApprovalDialog1") as DialogFragment).dialog!!.window!!.decorView
        // The dialog window is not laid out along with the activity. Measuring to 1080 wide and at
        // most 1920 high, then laying it out, makes the list bind its rows so view holders can be
        // found.
        sheet.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST))
        sheet.layout(0, 0, 1080, sheet.measuredHeight)
        val confirm = sheet.findViewById<DoubleBtnView>(com.ek.commenlib.R.id.btnApprovalView).mRightBtn
        val options = sheet.findViewById<RecyclerView>(com.ek.commenlib.R.id.approveItemRecycler)
        // Three items can be returned.
        assertEquals(3, options.adapter!!.itemCount)
        // The checks run in order: nothing chosen comes first, then a missing reason.
        refused("请至少选择一项") { confirm.performClick() }
        // Position 2 is the item that gets returned. The row below stores it as rejectType "4",
        // the summary.
        options.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        refused("请填写原因") { confirm.performClick() }
        sheet.findViewById<TitleEditTextView>(com.ek.commenlib.R.id.noPassReasonView).setContentText("小结未写出本人的体会")
        confirm.performClick()
        // Returning sets approvalResult 3 and reopens only the chosen item (submitStatus 0); the
        // other items keep submitStatus 1.
        waitFor("the appraisal returned") { task(802).get("approvalResult").asInt == 3 }
        assertEquals("4", task(802).get("rejectType").asString)
        assertEquals(0, item(802, 4).get("submitStatus").asInt)
        assertEquals(1, item(802, 1).get("submitStatus").asInt)

        val screen = open<GradAppraiseTeachActivity>()
        // Jumping without smooth scroll creates page 2 on the next layout, under the tag f2.
        screen.findViewById<androidx.viewpager2.widget.ViewPager2>(R.id.viewPagerGraduationAppraise).setCurrentItem(2, false)
        waitFor("the returned trainees") {
            layout(screen)
            val page = screen.supportFragmentManager.findFragmentByTag("f2")?.view
            (page?.findViewById<RecyclerView>(com.ek.commenlib.R.id.recyclerScore)?.adapter as GradAppraiseAdapter?)?.data?.size == 2
        }
        val returned = screen.supportFragmentManager.findFragmentByTag("f2")!!.requireView()
            .findViewById<RecyclerView>(com.ek.commenlib.R.id.recyclerScore).adapter as GradAppraiseAdapter
        assertEquals(setOf("钱程", "周宁"), returned.data.map { it.userName }.toSet())
    }

    @Test
    fun onlyTheTeacherDecidesAndOnlyOnAWaitingAppraisal() {
        login("13800000073")
        // A trainee is refused even on an appraisal that is waiting for review.
        refused("只有带教老师可以审核") { vm().passApprove(802, 1, "合格") }
        login("13800000001", "Teach@2024")
        // Task 801 has not been handed in, so even the teacher cannot decide on it.
        refused("该结业鉴定不在待审核状态") { vm().passApprove(801, 1, "合格") }
        // Type "3" is not among the returnable items of 802, so the return is refused and
        // approvalResult stays 1.
        refused("退回项目不存在") { vm().rejectApprove(802, "3", "考勤不全") }
        assertEquals(1, task(802).get("approvalResult").asInt)
    }
}
