/*
 * Drives the course-preparation and probation-record screens under Robolectric against a stub
 * server, then checks what the server stored. Each test starts the server as one role with
 * CourseTests.start and acts through real activities or view models. It then waits on stored rows
 * or toasts, and switches role with OtherTests.login to check the other side of the same data. The
 * server field is set at the start of each test and closed after it, so each test must assign it
 * before anything can fail. Refusals are checked by resetting ShadowToast and then waiting for the
 * expected toast text.
 */
package com.ek.other.classschedule

import android.content.Intent
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.ek.commenlib.widget.TitleEditTextView
import com.ek.other.OtherTests
import com.ek.other.OtherTests.build
import com.ek.other.OtherTests.waitFor
import com.ek.other.R
import com.ek.other.classschedule.activity.CourseRemarkActivity
import com.ek.other.classschedule.activity.NovitiateRecordListActivity
import com.ek.other.classschedule.activity.NovitiateRecordTextActivity
import com.ek.other.classschedule.activity.TeachingBookActivity
import com.ek.other.classschedule.adapter.CourseNovitiateRecordAdapter
import com.ek.other.classschedule.fragment.NovitiateScoreDialogFragment
import com.ek.other.model.CourseViewModel
import com.ek.stubs.server.StubServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The teacher prepares the course (class-ready remark, plan); probation records written and scored. */
@RunWith(RobolectricTestRunner::class)
class CoursePreparationAndRecordsTest {
    /**
     * Assigned as the first statement of every test; tearDown reads it, so if it were never set
     * the teardown itself would throw.
     */
    private lateinit var server: StubServer

    @After
    fun tearDown() = OtherTests.closeAll(server)

    @Test
    fun teacherWritesTheClassReadyRemarkAndThePlanAndStudentsReadTheRemark() {
        server = CourseTests.start(OtherTests.TEACHER)
        // courseId 2 with enableEdit true opens the remark screen in its editable mode, and idle
        // lets pending work settle before text is typed.
        val remark = build<CourseRemarkActivity> { putExtra("courseId", 2); putExtra("enableEdit", true) }.get()
        OtherTests.idle()
        remark.findViewById<EditText>(R.id.remarkCourseEt).setText("请预习心衰分级，带听诊器")
        remark.findViewById<View>(R.id.submitCourseRemarkBtn).performClick()
        // Polls the stub server's stored rows instead of the screen; single() below also fails if
        // the click stored more than one remark.
        waitFor("the remark") { OtherTests.rows(server, "courseRemarks").isNotEmpty() }
        assertEquals("请预习心衰分级，带听诊器", OtherTests.rows(server, "courseRemarks").single().get("courseRemarks").asString)

        // fileType 2 comes back as the stored type "2" asserted below, so this extra picks which
        // kind of course file the screen writes.
        val plan = build<TeachingBookActivity> { putExtra("courseId", 2); putExtra("enableEdit", true); putExtra("fileType", 2); putExtra("title", "教案") }.get()
        // Typing waits until the content layout is visible.
        waitFor("the plan form") { plan.findViewById<View>(R.id.contentLayoutNSV).visibility == View.VISIBLE }
        plan.findViewById<EditText>(R.id.remarkTeachingBookEt).setText("第一课时讲分级，第二课时病例讨论")
        plan.findViewById<View>(R.id.submitTeachingBookBtn).performClick()
        waitFor("the plan") { OtherTests.rows(server, "courseFiles").isNotEmpty() }
        val file = OtherTests.rows(server, "courseFiles").single()
        // Both fields are compared as strings, so a numeric type stored by the server still
        // matches "2".
        assertEquals(listOf("2", "第一课时讲分级，第二课时病例讨论"), listOf(file.get("type").asString, file.get("courseRemark").asString))

        // Same server, now logged in as the student; the remark and plan stored above stay in
        // place.
        OtherTests.login(OtherTests.STUDENT)
        val read = build<CourseRemarkActivity> { putExtra("courseId", 2) }.get()
        val text = read.findViewById<EditText>(R.id.remarkCourseEt)
        // This screen gets no enableEdit extra, and the disabled field checked next shows that it
        // opens read-only.
        waitFor("the teacher's remark") { text.text.toString() == "请预习心衰分级，带听诊器" }
        assertFalse(text.isEnabled)
        // and the plan, stored, without the 未上传 banner
        val plan2 = build<TeachingBookActivity> { putExtra("courseId", 2); putExtra("fileType", 2); putExtra("title", "教案") }.get()
        // With no form-visibility wait, the field text itself shows that the teacher's plan has
        // loaded.
        waitFor("the teacher's plan") { plan2.findViewById<EditText>(R.id.remarkTeachingBookEt).text.toString() == "第一课时讲分级，第二课时病例讨论" }
        assertEquals(View.GONE, plan2.findViewById<View>(R.id.warningTeachingBookTv).visibility)
        // students do not write the remark
        ShadowToast.reset()
        // The disabled field leaves the student no path through the UI, so the view model is
        // called directly to show the server refuses too; courseId 2 and type 1 target the remark
        // saved above.
        com.ek.other.classschedule.model.CourseManagerVM(RuntimeEnvironment.getApplication())
            .submitCourseRemark(com.ek.other.classschedule.model.CourseRemarkBean().apply { courseId = 2; type = 1; courseRemarks = "改一下" })
        waitFor("the refusal") { OtherTests.lastToast() == "只有授课教师可以编辑" }
    }

    @Test
    fun anUploadedPlanFileAnswersItsSizeAsThePickedFileShowsIt() {
        server = CourseTests.start(OtherTests.TEACHER)
        // 4214 bytes is 4214 / 1024 ≈ 4.115 KB, which both assertions expect rounded to two
        // decimals as "4.12KB".
        val picked = java.io.File.createTempFile("plan", ".docx").apply { writeBytes(ByteArray(4214)) }
        val upload = com.ek.commenlib.viewmodel.SmartUploadVM(RuntimeEnvironment.getApplication())
        // The picked file is passed as a LocalMedia whose path points at the temp file.
        upload.uploadFormatImg(listOf(com.luck.picture.lib.entity.LocalMedia().apply { path = picked.path }))
        waitFor("the upload") { upload.mFormatImgMLD.value != null }
        assertEquals("4.12KB", com.ek.commenlib.utils.FileUtils.getLocalFileSize(picked.path))
        // The size reported for the uploaded file must equal the size computed locally from the
        // same path.
        assertEquals("4.12KB", upload.mFormatImgMLD.value!!.single().fileSize)
    }

    @Test
    fun studentSubmitsAProbationRecordAndTheTeacherScoresIt() {
        server = CourseTests.start(OtherTests.STUDENT)
        // The second test shifts course 3 by the same -120 before asking for its probation record.
        CourseTests.moveCourse(server, 3, -120)
        val model = CourseViewModel(RuntimeEnvironment.getApplication())
        model.requestNovitiateDetail(3)
        waitFor("the record") { model.mNovitiateRecordMLD.value != null }
        // The record loaded through the view model is handed over as the novitiateRecord extra;
        // isEdit true opens it for writing.
        val record = build<NovitiateRecordTextActivity> { putExtra("isEdit", true); putExtra("novitiateRecord", model.mNovitiateRecordMLD.value) }.get()
        record.findViewById<TitleEditTextView>(R.id.recordEditView1).setContentText("掌握腹部查体")
        record.findViewById<TitleEditTextView>(R.id.recordEditView2).setContentText("跟随老师为3位患者查体换药")
        // submitting needs all three parts
        record.findViewById<View>(R.id.submitNovitiateRecordBtn).performClick()
        // Asserted without waitFor, so the missing-part check runs during the click itself, before
        // any request.
        assertEquals("请输入见习心得", OtherTests.lastToast())
        record.findViewById<TitleEditTextView>(R.id.recordEditView3).setContentText("查体手法需要更规范")
        record.findViewById<View>(R.id.submitNovitiateRecordBtn).performClick()
        // singleOrNull keeps the predicate false while no row exists yet; reviewStatus 2 is the
        // submitted state.
        waitFor("the submitted record") { OtherTests.rows(server, "probRecords").singleOrNull()?.get("reviewStatus")?.asInt == 2 }
        // a submitted record no longer changes
        ShadowToast.reset()
        // editType 0 tries to save a change to the already submitted record; the next test submits
        // with editType 1.
        model.requestSaveNovitiateDetail(model.mNovitiateRecordMLD.value!!.apply { recordTitle = "改"; editType = 0 })
        waitFor("the refusal") { OtherTests.lastToast() == "见习记录已提交，不能修改" }

        OtherTests.login(OtherTests.TEACHER)
        val list = build<NovitiateRecordListActivity> { putExtra("courseId", 3) }.get()
        val recycler = list.findViewById<RecyclerView>(R.id.recyclerNovitiateRecord)
        // The adapter holds two entries while the count below reads one person, so the row to open
        // is found by userName rather than by position.
        waitFor("the records") { (recycler.adapter as CourseNovitiateRecordAdapter).data.size == 2 }
        assertEquals("1人", list.findViewById<android.widget.TextView>(R.id.stuNumTv).text.toString())
        val row = (recycler.adapter as CourseNovitiateRecordAdapter).data.indexOfFirst { it.userName == "李娜" }
        OtherTests.row(recycler, row).performClick()
        // peek leaves the started intent queued, so nextStartedActivity can still take it below.
        waitFor("the record screen") { shadowOf(list).peekNextStartedActivity() != null }
        val opened: Intent = shadowOf(list).nextStartedActivity
        val review = OtherTests.open<NovitiateRecordTextActivity>(opened).get()
        val score = review.findViewById<View>(R.id.scoreNovitiateRecordBtn)
        waitFor("the score button") { score.visibility == View.VISIBLE }
        score.performClick()
        OtherTests.idle()
        // The tag must match the one the record screen uses when it shows the score dialog.
        val dialog = review.supportFragmentManager.findFragmentByTag("NovitiateScoreDialogFragment") as NovitiateScoreDialogFragment
        dialog.requireView().findViewById<EditText>(R.id.scoreInputEt).setText("92")
        dialog.requireView().findViewById<EditText>(R.id.evaluateInputEt).setText("记录详实")
        dialog.requireView().findViewById<View>(R.id.scoreSaveBtn).performClick()
        // reviewStatus moves from 2 (submitted) to 3 once the score is saved.
        waitFor("the score") { OtherTests.rows(server, "probRecords").single().get("reviewStatus").asInt == 3 }
        val stored = OtherTests.rows(server, "probRecords").single()
        assertEquals(listOf("92", "记录详实"), listOf(stored.get("reviewScore").asString, stored.get("reviewRemark").asString))
        // a scored record is not scored again, and scores stay within 0-100
        ShadowToast.reset()
        // The record is already at status 3, so this second score is refused before the range is
        // considered.
        model.requestNovitiateScore(stored.get("id").asInt, 95.0, "再评")
        waitFor("the refusal") { OtherTests.lastToast() == "该见习记录不能评分" }
        // Writes status 2 back into the stored row so the next call gets past the status check and
        // reaches the range check; this relies on rows returning the server's live objects.
        stored.addProperty("reviewStatus", 2)
        ShadowToast.reset()
        // 120 lies above 0-100, so this refusal comes from the range check.
        model.requestNovitiateScore(stored.get("id").asInt, 120.0, "超分")
        waitFor("the refusal") { OtherTests.lastToast() == "评分应在0-100之间" }
    }

    /** The teacher's score sheet, open when the screen is recreated, still scores the student's record. */
    @Test
    fun theScoreSheetScoresTheRecordAfterTheScreenIsRecreated() {
        server = CourseTests.start(OtherTests.STUDENT)
        CourseTests.moveCourse(server, 3, -120)
        val model = CourseViewModel(RuntimeEnvironment.getApplication())
        model.requestNovitiateDetail(3)
        waitFor("the record") { model.mNovitiateRecordMLD.value != null }
        // editType 1 submits the record with only a title set, giving the reviewStatus 2 that the
        // wait checks.
        model.requestSaveNovitiateDetail(model.mNovitiateRecordMLD.value!!.apply { recordTitle = "掌握腹部查体"; editType = 1 })
        waitFor("the submitted record") { OtherTests.rows(server, "probRecords").singleOrNull()?.get("reviewStatus")?.asInt == 2 }

        OtherTests.login(OtherTests.TEACHER)
        val list = build<NovitiateRecordListActivity> { putExtra("courseId", 3) }.get()
        val recycler = list.findViewById<RecyclerView>(R.id.recyclerNovitiateRecord)
        waitFor("the records") { (recycler.adapter as CourseNovitiateRecordAdapter).data.size == 2 }
        OtherTests.row(recycler, (recycler.adapter as CourseNovitiateRecordAdapter).data.indexOfFirst { it.userName == "李娜" }).performClick()
        waitFor("the record screen") { shadowOf(list).peekNextStartedActivity() != null }
        // The controller is kept, not the activity, because recreate replaces the instance and
        // get() must be called again afterwards.
        val review = OtherTests.open<NovitiateRecordTextActivity>(shadowOf(list).nextStartedActivity)
        val score = review.get().findViewById<View>(R.id.scoreNovitiateRecordBtn)
        waitFor("the score button") { score.visibility == View.VISIBLE }
        score.performClick()
        OtherTests.idle()
        // Recreated while the score dialog is open; the dialog has to come back on the new
        // instance.
        review.recreate()
        OtherTests.idle()
        // Looked up on the recreated activity's fragment manager, so a dialog that only existed on
        // the old instance would not be found.
        val dialog = review.get().supportFragmentManager.findFragmentByTag("NovitiateScoreDialogFragment") as NovitiateScoreDialogFragment
        dialog.requireView().findViewById<EditText>(R.id.scoreInputEt).setText("88")
        // No evaluation text is entered; the score alone is expected to move the record to status
        // 3.
        dialog.requireView().findViewById<View>(R.id.scoreSaveBtn).performClick()
        waitFor("the score") { OtherTests.rows(server, "probRecords").single().get("reviewStatus").asInt == 3 }
        assertEquals("88", OtherTests.rows(server, "probRecords").single().get("reviewScore").asString)
    }
}
