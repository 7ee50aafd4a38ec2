/*
 * Drives the teaching-hours appeal flow end to end under Robolectric, against a stub server
 * started for a teacher. The hours list leads to an item's detail, its appeal button leads to the
 * appeal info screen, and that leads to the submit form. The form must first refuse a missing
 * reason and then missing proof; an upload then completes it, and the test reads the result back
 * from the server's workAppeals rows. The record screen then lists the appeal as pending, and
 * opening it shows the submit screen read-only. A second test calls the view-model directly to
 * check how the server handles duplicate, unknown and re-opened appeals.
 */
package com.ek.other.performance

import android.view.View
import android.widget.EditText
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.ek.commenlib.viewmodel.SmartUploadVM
import com.ek.other.OtherTests
import com.ek.other.OtherTests.row
import com.ek.other.OtherTests.text
import com.ek.other.R
import com.ek.other.performance.activity.AppealInfoActivity
import com.ek.other.performance.activity.AppealRecordActivity
import com.ek.other.performance.activity.SubmitAppealActivity
import com.ek.other.performance.activity.TeachDetailPerformanceActivity
import com.ek.other.performance.activity.TeachPerformanceActivity
import com.ek.other.performance.fragment.AppealRecordFragment
import com.ek.other.performance.model.PerformanceBean
import com.ek.other.performance.model.PerformanceVM
import com.ek.stubs.server.StubServer
import com.luck.picture.lib.entity.LocalMedia
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File

/** A teacher checks the teaching hours and appeals one with the hours asked for, a reason and proof. */
@RunWith(RobolectricTestRunner::class)
class TeachHoursAppealTest {
    /**
     * Assigned anew by setUp before each test and read by every helper; being lateinit, it must
     * not be used before setUp runs.
     */
    private lateinit var server: StubServer

    @Before
    fun setUp() {
        // The counts asserted below, three hours items and one appeal already stored, come from
        // the data this start provides for the teacher.
        server = OtherTests.start(OtherTests.TEACHER)
    }

    @After
    fun tearDown() = OtherTests.closeAll(server)

    /**
     * Reads the workAppeals rows again on each call, so a polled condition sees appeals stored
     * since the last check.
     */
    private fun appeals() = OtherTests.rows(server, "workAppeals")

    @Test
    fun appealTeachingHoursAndFollowTheAppeal() {
        // The list fills asynchronously, so the test waits on its item count rather than asserting
        // at once.
        val hours = OtherTests.build<TeachPerformanceActivity> { putExtra("title", "教学工作课时") }.get()
        val list = hours.findViewById<RecyclerView>(R.id.recyclerGraduation)
        OtherTests.waitFor("the teaching hours") { (list.adapter?.itemCount ?: 0) == 3 }
        assertEquals("临床带教", text(row(list, 1), R.id.titleTeachPerformanceTv))
        // Clicking row 1 launches the detail screen; the intent launched from the hours screen is
        // then used to open that activity.
        row(list, 1).performClick()

        val detail = OtherTests.open<TeachDetailPerformanceActivity>(OtherTests.started(hours)).get()
        OtherTests.waitFor("the detail") { text(detail.window.decorView, R.id.titleDetailPerformanceTv) == "临床带教" }
        // The detail shows four hours; the appeal stored below also carries 4 as appealClassHour.
        assertEquals("+4.0", text(detail.window.decorView, R.id.hoursDetailPerformanceTv))
        assertEquals("申诉", text(detail.window.decorView, R.id.completedBtn))
        detail.findViewById<View>(R.id.completedBtn).performClick()
        val info = OtherTests.open<AppealInfoActivity>(OtherTests.started(detail)).get()
        info.findViewById<View>(R.id.submitAppealBtn).performClick()

        val submitController = OtherTests.open<SubmitAppealActivity>(OtherTests.started(info))
        val submit = submitController.get()
        OtherTests.waitFor("the hours to appeal") { text(submit.window.decorView, R.id.titleSubmitAppealTv) == "临床带教" }
        // With the reason empty, the first click is refused. The reason is checked before the
        // proof, so the two toasts appear in this order.
        submit.findViewById<View>(R.id.submitAppealSubmitBtn).performClick()
        assertEquals("请输入申诉理由!", OtherTests.lastToast())
        submit.findViewById<EditText>(R.id.reasonSubmitAppealEt).setText("带教实际为5学时")
        submit.findViewById<View>(R.id.submitAppealSubmitBtn).performClick()
        assertEquals("请上传证明材料", OtherTests.lastToast())
        // the proof, as the photo picker hands it over, uploaded by the screen's own upload model
        val proof = File.createTempFile("proof", ".jpg").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        // The upload goes through the screen's own SmartUploadVM (same owner) and no further click
        // follows, so the upload's completion is what sends the appeal.
        ViewModelProvider(submit)[SmartUploadVM::class.java].uploadImg(arrayListOf(LocalMedia().apply {
            // The three bytes only give the file some content; the id, paths and mime type shape
            // it like a picker result.
            id = 7; path = proof.path; realPath = proof.path; mimeType = "image/jpeg"
        }))
        // Two rows are expected: the one stored beforehand plus this appeal, so last() is the new
        // one.
        OtherTests.waitFor("the appeal") { appeals().size == 2 }
        val appeal = appeals().last()
        assertEquals("4", appeal.get("appealClassHour").asString)
        assertEquals("带教实际为5学时", appeal.get("appealReason").asString)
        // The proof is stored as the uploaded file's server path, so only its files segment is
        // checked.
        assertTrue(appeal.get("appealMaterial").asString.contains("/files/"))
        OtherTests.waitFor("the submit screen closing") { submit.isFinishing }

        val records = OtherTests.build<AppealRecordActivity>().get()
        val root = records.window.decorView
        // The decor view is measured and laid out at phone size by hand so the tabs' fragments get
        // views that can be searched.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        root.layout(0, 0, 1080, 1920)
        OtherTests.waitFor("the pending tab") { records.supportFragmentManager.fragments.any { it is AppealRecordFragment } }
        // The first AppealRecordFragment found is used as the pending tab.
        val pending = records.supportFragmentManager.fragments.first { it is AppealRecordFragment }.requireView().findViewById<RecyclerView>(R.id.recyclerGraduation)
        OtherTests.waitFor("the pending appeal") { (pending.adapter?.itemCount ?: 0) == 1 }
        assertEquals("待审核", text(row(pending, 0), R.id.statusAppealRecordTv))
        assertEquals("4课时", text(row(pending, 0), R.id.newHoursAppealRecordTv))
        row(pending, 0).performClick()

        // Opening a record reuses SubmitAppealActivity; it must show the saved reason and state
        // and hide the submit button.
        val view = OtherTests.open<SubmitAppealActivity>(OtherTests.started(records)).get()
        OtherTests.waitFor("the appeal's state") { text(view.window.decorView, R.id.statusAppealTv) == "待审核" }
        assertEquals("带教实际为5学时", text(view.window.decorView, R.id.reasonSubmitAppealEt))
        assertEquals(View.GONE, view.findViewById<View>(R.id.submitAppealSubmitBtn).visibility)
    }

    @Test
    fun aPendingAppealBlocksASecondOneAndOnlyOwnHoursCanBeAppealed() {
        // Only the screen's PerformanceVM is used; the activity just owns it.
        val activity = OtherTests.build<TeachPerformanceActivity>().get()
        val vm = ViewModelProvider(activity)[PerformanceVM::class.java]
        // Every field except the work id is fixed and filled, so the work id alone decides how the
        // server answers.
        fun appeal(work: String) = PerformanceBean().apply {
            workId = work; appealClassHour = "3"; appealReason = "漏记课时"; appealMaterial = "http://127.0.0.1/proof.jpg"
        }
        // No appeal for work 3 is pending yet, so this one is stored and the count goes from 1 to
        // 2.
        vm.addCourseHour(appeal("3"))
        OtherTests.waitFor("the appeal") { appeals().size == 2 }
        // The same work is appealed again while the first is pending; it is refused with a toast.
        vm.addCourseHour(appeal("3"))
        OtherTests.waitFor("the second appeal refused") { OtherTests.lastToast() == "该课时已在申诉中" }
        // A work id the server has no hours for is refused as missing.
        vm.addCourseHour(appeal("99"))
        OtherTests.waitFor("an unknown hours refused") { OtherTests.lastToast() == "数据不存在" }
        // Neither refusal stored anything.
        assertEquals(2, appeals().size)
        // the seeded appeal of work 1 was decided, so that one may be appealed again
        vm.addCourseHour(appeal("1"))
        // The count goes from 2 to 3.
        OtherTests.waitFor("a new appeal of decided hours") { appeals().size == 3 }
    }
}
