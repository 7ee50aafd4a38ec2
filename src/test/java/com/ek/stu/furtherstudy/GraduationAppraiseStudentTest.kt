/*
 * Robolectric tests that walk one trainee, logged in at setUp, through graduation appraisal task
 * 801 on a fresh StubServer. The trainee reaches the appraisal list from the apply menu, fills in
 * the operation records, the summary and attendance, then hands the appraisal in and previews it.
 * Two more tests check the attendance page alone. Each sub-screen is opened from the activity the
 * previous screen started, through shadowOf(...).nextStartedActivity, and after it finishes the
 * list is polled until its statuses refresh. The final hand-in only succeeds once all four items
 * read as handed in, so the steps of the main test depend on their order. The helpers read the
 * stub's task 801 row and its items object in place.
 */
package com.ek.stu.furtherstudy

import android.app.Activity
import android.content.Intent
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.ek.clinicalteachinghos.appraise.activity.AttendanceAppraiseActivity
import com.ek.commenlib.BaseApp
import com.ek.commenlib.utils.latestToastText
import com.ek.commenlib.widget.DoubleBtnView
import com.ek.commenlib.widget.InfoTextViewLayout
import com.ek.commenlib.widget.TitleEditTextView
import com.ek.commonbusiness.ScreenKit.layout
import com.ek.commonbusiness.ScreenKit.open
import com.ek.commonbusiness.ScreenKit.row
import com.ek.commonbusiness.ScreenKit.rows
import com.ek.commonbusiness.ScreenKit.waitFor
import com.ek.stu.furtherstudy.activity.FurtherStudyApplyMenuActivity
import com.ek.stu.furtherstudy.graduationAppraise.activity.GraduationAppraiseOptionActivity
import com.ek.stu.furtherstudy.graduationAppraise.activity.GraduationSummaryActivity
import com.ek.stu.furtherstudy.graduationAppraise.activity.ManagerDiseaseActivity
import com.ek.stu.furtherstudy.graduationAppraise.activity.PreviewGraduationActivity
import com.ek.stu.furtherstudy.graduationAppraise.adapter.GraduationAppraiseOptionAdapter
import com.ek.stu.furtherstudy.graduationAppraise.adapter.ManagerDiseaseAdapter
import com.ek.stu.furtherstudy.graduationAppraise.view.SubmitGraduationConfirmView
import com.ek.stubs.server.StubServer
import com.ek.testsupport.TestServer
import com.google.gson.JsonObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** A trainee (何平) fills in the graduation appraisal: operation records, the summary, 考勤与奖惩, hands it in, previews it. */
@RunWith(RobolectricTestRunner::class)
class GraduationAppraiseStudentTest {
    private lateinit var server: StubServer

    @Before
    fun setUp() {
        freshEventBus()
        server = TestServer.start()
        // Logging in here makes every test act as the same trainee. On a fresh server, task 801
        // starts with only its first item handed in.
        BaseApp.userBean = TestServer.login("13800000072", "Stu@2024")
    }

    @After
    fun tearDown() = server.stop()

    private fun task(): JsonObject = rows(server, "gradTasks", "taskId", 801).single()

    private fun item(type: Int): JsonObject = task().getAsJsonObject("items").getAsJsonObject("$type")

    private fun options(screen: GraduationAppraiseOptionActivity): RecyclerView = screen.findViewById(com.ek.commenlib.R.id.recyclerGraduation)

    /**
     * Returns one status text per adapter position, in list order, which tests compare against a
     * whole expected list.
     */
    private fun statuses(screen: GraduationAppraiseOptionActivity): List<String> {
        val list = options(screen)
        return (0 until list.adapter!!.itemCount).map { row(screen, list, it).findViewById<TextView>(R.id.statusGraduationOptionTv).text.toString() }
    }

    /** The picker sheet the page shows, once it is up with its list. */
    private fun sheet(page: Fragment, what: String): DialogFragment {
        // The picker is shown from the page fragment, so it is looked up in that fragment's child
        // fragment manager, not the activity's.
        waitFor(what) {
            (page.childFragmentManager.findFragmentByTag("SingleTextBottomFragment") as DialogFragment?)?.dialog?.isShowing == true
        }
        return page.childFragmentManager.findFragmentByTag("SingleTextBottomFragment") as DialogFragment
    }

    /** Taps row [position] of a list shown in a dialog (laid out as its window would be). */
    private fun tapDialogRow(dialog: DialogFragment, listId: Int, position: Int) {
        val root = dialog.dialog!!.window!!.decorView
        // A dialog's window is not laid out with the activity. Measuring to 1080 wide and at most
        // 1920 high makes its list bind rows, so the holder at position can be found.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST))
        root.layout(0, 0, 1080, root.measuredHeight)
        root.findViewById<RecyclerView>(listId).findViewHolderForAdapterPosition(position)!!.itemView.performClick()
    }

    @Test
    fun fillInTheAppraisalHandItInAndPreviewIt() {
        val menu = open<FurtherStudyApplyMenuActivity>()
        val finishRow = menu.findViewById<View>(R.id.furtherFinishLayout)
        // The menu row only becomes visible once the menu data has loaded, so clicking earlier
        // would do nothing.
        waitFor("the menu") { finishRow.visibility == View.VISIBLE }
        finishRow.performClick()
        val appraisal = open(shadowOf(menu).nextStartedActivity, GraduationAppraiseOptionActivity::class.java)
        waitFor("the appraisal items") { (options(appraisal).adapter as GraduationAppraiseOptionAdapter).data.size == 4 }
        assertEquals(listOf("已提交", "待提交", "待提交", "待提交"), statuses(appraisal))
        // handing in now only tells what is missing
        val buttons = appraisal.findViewById<DoubleBtnView>(R.id.doubleBtnGraduation)
        assertEquals("确认提交", buttons.mRightBtn.text.toString())
        // With items still pending, the submit button only shows a warning dialog.
        buttons.mRightBtn.performClick()
        val missing = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals("系统检测到您有未提交的内容，请提交后再提交结业申请！", missing.findViewById<TextView>(R.id.warningSubmitGraduationTv)!!.text.toString())
        missing.findViewById<DoubleBtnView>(R.id.btnSubmitGraduationDialog)!!.mRightBtn.performClick()
        // Confirming the warning sends nothing: approvalResult stays 0.
        assertEquals(0, task().get("approvalResult").asInt)

        // the operation records: one ward record, with its diagnosis, operation, role and mastery
        row(appraisal, options(appraisal), 1).performClick()
        val records = open(shadowOf(appraisal).nextStartedActivity, ManagerDiseaseActivity::class.java)
        val ward = records.supportFragmentManager.findFragmentByTag("f0")!!
        val list = ward.requireView().findViewById<RecyclerView>(com.ek.commenlib.R.id.recyclerGraduation)
        // An empty ward list shows only the add footer. Laying out on each poll attaches the
        // ViewPager2 page and its footer.
        waitFor("the empty ward list") { layout(records); list.findViewById<View>(com.ek.commenlib.R.id.addFooterContainer) != null }
        list.findViewById<View>(com.ek.commenlib.R.id.addFooterContainer).performClick()
        val adapter = list.adapter as ManagerDiseaseAdapter
        waitFor("the new record") { layout(records); adapter.data.size == 1 && list.findViewById<View>(R.id.diseaseGraduationTv) != null }
        list.findViewById<View>(R.id.diseaseGraduationTv).performClick()
        // The diagnosis picker is started for a result. Feeding back a selectList stands in for
        // picking in that screen.
        val pick = shadowOf(records).nextStartedActivityForResult
        shadowOf(records).receiveResult(pick.intent, Activity.RESULT_OK, Intent().putStringArrayListExtra("selectList", arrayListOf("冠状动脉粥样硬化性心脏病")))
        list.findViewById<EditText>(R.id.operationGraduationEt).setText("经皮冠状动脉介入治疗")
        // the sheets list the roles and mastery levels the page holds when they open
        waitFor("the roles and levels") {
            // The sheets take their rows from the fragment's private mRoleList and
            // mProficiencyList at the moment they open. Reflection waits until both have loaded,
            // so the taps below land on real rows.
            listOf("mRoleList", "mProficiencyList").all { (ward.javaClass.getDeclaredField(it).apply { isAccessible = true }.get(ward) as List<*>).isNotEmpty() }
        }
        list.findViewById<View>(R.id.roleGraduationITVL).performClick()
        val roles = sheet(ward, "the roles")
        tapDialogRow(roles, com.ek.commenlib.R.id.recyclerSelectData, 1)
        // Both pickers use the same tag. Waiting for the roles sheet to go keeps sheet() from
        // finding it again as the mastery sheet.
        waitFor("the roles closed") { layout(records); !roles.isAdded }
        list.findViewById<View>(R.id.proficiencyLevelGraduation).performClick()
        val levels = sheet(ward, "the mastery levels")
        tapDialogRow(levels, com.ek.commenlib.R.id.recyclerSelectData, 2)
        records.findViewById<DoubleBtnView>(R.id.doubleBtnManagerDisease).mRightBtn.performClick()
        waitFor("the records handed in") { records.isFinishing }
        assertEquals(1, item(2).get("submitStatus").asInt)
        val saved = item(2).getAsJsonArray("wardList")[0].asJsonObject
        // Tapped position 1 was stored as workRole "2" and position 2 as masteryLevel "3", each
        // with its display name alongside.
        assertEquals(listOf("冠状动脉粥样硬化性心脏病", "经皮冠状动脉介入治疗", "2", "一助", "3", "掌握"),
            listOf("diseaseTypeName", "operationName", "workRole", "workRoleName", "masteryLevel", "masteryLevelName").map { saved.get(it).asString })

        // the summary
        waitFor("the list refreshed") { statuses(appraisal)[1] == "已提交" }
        row(appraisal, options(appraisal), 3).performClick()
        val summary = open(shadowOf(appraisal).nextStartedActivity, GraduationSummaryActivity::class.java)
        summary.findViewById<TitleEditTextView>(R.id.graduationSummaryTETV).setContentText("进修期间参与冠脉介入手术二十余台，掌握了心电图和心脏超声的判读。")
        summary.findViewById<DoubleBtnView>(R.id.submitGraduationSummaryDBtn).mRightBtn.performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        waitFor("the summary handed in") { summary.isFinishing }
        assertEquals("进修期间参与冠脉介入手术二十余台，掌握了心电图和心脏超声的判读。", item(4).get("summary").asString)

        // 考勤与奖惩: the note changed and saved, then handed in
        val attendance = open<AttendanceAppraiseActivity> {
            // submitStatus 0 opens the page editable; the preview test's value of 1 shows what has
            // been handed in.
            putExtra("taskId", 801); putExtra("educationSettingType", 3); putExtra("submitStatus", 0); putExtra("isApproval", 0); putExtra("userId", -1)
        }
        val note = attendance.findViewById<EditText>(com.ek.clinicalteachinghos.R.id.descAttendanceAppraiseEt)
        // The seeded note shows that the stub data has loaded before it is edited.
        waitFor("the note") { note.text.toString() == "交通拥堵，晨会迟到" }
        note.setText("交通拥堵，晨会迟到十分钟")
        attendance.findViewById<View>(com.ek.clinicalteachinghos.R.id.saveAppraisePager).performClick()
        // Read again on each call, so every wait sees the current stored note.
        fun saved() = item(3).getAsJsonArray("appraisalAbnormalAttendances")[0].asJsonObject
        waitFor("the note saved") { saved().get("notes").asString == "交通拥堵，晨会迟到十分钟" }
        // Saving keeps the item at submitStatus 0; only submitting hands it in.
        assertEquals(0, item(3).get("submitStatus").asInt)
        attendance.findViewById<View>(com.ek.clinicalteachinghos.R.id.submitAppraisePager).performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        waitFor("the attendance handed in") { attendance.isFinishing }
        // The lateness dates already stored are kept through the save and the hand-in.
        assertEquals("2025-05-12", saved().getAsJsonArray("belateStartTime")[0].asString)

        // hand the appraisal in: it waits for the teacher and can no longer be handed in
        waitFor("every item handed in") { statuses(appraisal) == listOf("已提交", "已提交", "已提交", "已提交") }
        // Now that all four items are handed in, the same button opens a confirm dialog that names
        // the department instead of the warning.
        buttons.mRightBtn.performClick()
        val confirm = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals("请确认是否提交结业申请，提交后内容将不可修改~", confirm.findViewById<TextView>(R.id.warningSubmitGraduationTv)!!.text.toString())
        assertEquals("进修科室：心血管内科", confirm.findViewById<TextView>(R.id.deptSubmitGraduationDialogTV)!!.text.toString())
        confirm.findViewById<DoubleBtnView>(R.id.btnSubmitGraduationDialog)!!.mRightBtn.performClick()
        waitFor("the appraisal handed in") { task().get("approvalResult").asInt == 1 }
        // Once handed in, the submit button is hidden, so it cannot be handed in twice.
        waitFor("the button gone") { buttons.mRightBtn.visibility == View.GONE }
        assertEquals("提交成功", latestToastText())

        // the preview of the whole appraisal
        buttons.mLeftBtn.performClick()
        val preview = open(shadowOf(appraisal).nextStartedActivity, PreviewGraduationActivity::class.java)
        waitFor("the preview") { preview.findViewById<TextView>(R.id.usernamePreviewGraduationTv).text.toString() == "何平" }
        assertEquals("镇卫生院 | 带教老师：张明", preview.findViewById<TextView>(R.id.schoolPreviewGraduationTv).text.toString())
        assertEquals("进修时间：2025-03-01~2025-08-31", preview.findViewById<TextView>(R.id.timePreviewGraduationTv).text.toString())
        // The period's two end days are both counted: March through August gives 31+30+31+30+31+31
        // = 184.
        assertEquals("184天", preview.findViewById<TextView>(R.id.daysPreviewGraduationTv).text.toString())
        assertEquals(View.VISIBLE, preview.findViewById<View>(R.id.operationFragment).visibility)
        // The preview's buttons stay hidden for the trainee once the appraisal is handed in.
        assertEquals(View.GONE, preview.findViewById<View>(R.id.doubleBtnPreviewGraduation).visibility)
        assertEquals("进修期间参与冠脉介入手术二十余台，掌握了心电图和心脏超声的判读。",
            preview.findViewById<TitleEditTextView>(R.id.summaryPreviewGraduationTETV).getContentText())
    }

    /** 考勤与奖惩 of the appraisal: the period with its weeks and days, the leaves taken in it by type, the lateness recorded. */
    @Test
    fun attendanceShowsThePeriodAndItsLeaves() {
        val page = open<AttendanceAppraiseActivity> {
            putExtra("taskId", 801); putExtra("educationSettingType", 3); putExtra("submitStatus", 1); putExtra("isApproval", 0); putExtra("userId", -1)
        }
        fun text(id: Int) = page.findViewById<TextView>(id).text.toString()
        val leaves = page.findViewById<RecyclerView>(com.ek.clinicalteachinghos.R.id.recyclerLeaveAppraise)
        // Both the leaves list and the late count fill in only after loading, so the wait covers
        // both before anything is read.
        waitFor("the period and its leaves") { leaves.adapter?.itemCount == 4 && text(com.ek.clinicalteachinghos.R.id.lateNumAppraiseTv) == "1次" }
        // The page expects 27 weeks for 184 days. Since 184 / 7 is about 26.3, part of a week
        // counts as a whole one.
        assertEquals(listOf("轮转日期：2025-03-01 ~ 2025-08-31", "27周", "184天"), listOf(com.ek.clinicalteachinghos.R.id.rotationDateAppraiseTv,
            com.ek.clinicalteachinghos.R.id.weekAppraiseTv, com.ek.clinicalteachinghos.R.id.daysAppraiseTv).map { text(it) })
        // Positions 0 and 2 hold leave types and position 1 holds a leave under the first type, so
        // type rows come between their entries.
        assertEquals(listOf("事假", "病假"), listOf(0, 2).map { row(page, leaves, it).findViewById<TextView>(com.ek.clinicalteachinghos.R.id.typeLeaveTv).text.toString() })
        assertEquals("2025-04-10 08:00至2025-04-10 17:30  1 天",
            row(page, leaves, 1).findViewById<TextView>(com.ek.clinicalteachinghos.R.id.dateLeaveStr).text.toString())
        // A wrong task or item id would show the missing-item toast; this checks the page found
        // item 3 of task 801.
        assertNotEquals("鉴定项目不存在", latestToastText())
    }

    /** 考勤与奖惩 scrolls under its title bar down to 情况说明 and the 保存 / 提交 buttons. */
    @Test
    @Config(qualifiers = "w360dp-h720dp-xhdpi")
    fun attendanceScrollsDownToItsButtons() {
        val page = open<AttendanceAppraiseActivity> { putExtra("taskId", 801); putExtra("educationSettingType", 3); putExtra("userId", -1) }
        val submit = page.findViewById<View>(com.ek.clinicalteachinghos.R.id.submitAppraisePager)
        waitFor("the note") { page.findViewById<EditText>(com.ek.clinicalteachinghos.R.id.descAttendanceAppraiseEt).text.toString() == "交通拥堵，晨会迟到" }
        // Walks up from the submit button to the first NestedScrollView around it and scrolls that
        // view to its end.
        generateSequence(submit.parent) { it.parent }.filterIsInstance<NestedScrollView>().first().fullScroll(View.FOCUS_DOWN)
        // getGlobalVisibleRect returns true once any part of the button is on screen.
        waitFor("the buttons in view") { submit.getGlobalVisibleRect(Rect()) }
    }
}
