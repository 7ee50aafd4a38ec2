/*
 * Robolectric tests drive the ward-round record screen against a stub server that starts fresh for
 * each test and stops after every screen is closed. The helpers open the record page the way a
 * user reaches it, from the detail screen's bottom menu or a lecture's record button. They catch
 * the intent the detail starts and build the record activity from that intent. write answers the
 * editor that the page starts for result, as the editor itself would. Other tests call
 * TeachTaskViewModel directly to check the rules the server applies, reading the stub store's
 * activities table to see what was kept.
 */
package com.ek.clinicalteachinghos

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.ek.clinicalteachinghos.TeachTestSupport.activity
import com.ek.clinicalteachinghos.TeachTestSupport.clickText
import com.ek.clinicalteachinghos.TeachTestSupport.menu
import com.ek.clinicalteachinghos.TeachTestSupport.open
import com.ek.clinicalteachinghos.TeachTestSupport.row
import com.ek.clinicalteachinghos.model.TeachTaskViewModel
import com.ek.clinicalteachinghos.teachActivity.activity.AddTeachHouseRecordActivity
import com.ek.clinicalteachinghos.teachActivity.activity.CaseTalkDetailActivity
import com.ek.clinicalteachinghos.teachActivity.activity.EditTeachRecordActivity
import com.ek.clinicalteachinghos.teachActivity.activity.LectureTaskDetailActivity
import com.ek.lcsxs.modellib.model.teachActivity.TeachRecordTemplateBean
import com.ek.lcsxs.modellib.model.teachActivity.TeachTemplateItem
import com.ek.stubs.server.StubServer
import com.ek.testsupport.TestServer
import com.ek.testsupport.TestServer.waitFor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * The recorder writes the teaching record of a ward round from its detail page: each text item through the
 * editor, then submits; the server keeps it and closes it. Rules: nothing before the start, only the recorder,
 * drafts stay open, a submitted record is closed, an empty submit is refused on the screen.
 */
@RunWith(RobolectricTestRunner::class)
class AddTeachHouseRecordActivityTest {
    /**
     * Replaced in every setUp, so each test's store starts from the server's own seed; assertions
     * read this store to see what an upload kept.
     */
    private lateinit var server: StubServer
    /**
     * The one menu model given as "menuModel" to the ward-round detail and to every view-model
     * upload here, so all of them see the same activity type.
     */
    private val inspect = menu("Teach_Inspect", "教学查房", 3)

    @Before
    fun setUp() {
        server = TestServer.start()
        // Every test begins as this account, which the submit tests expect to be the recorder;
        // recordRules switches away and back to check the recorder-only rule.
        TeachTestSupport.login("13800000001", "Teach@2024")
    }

    @After
    fun tearDown() {
        // Screens are closed before the server stops, so no page from this test is left open for
        // the next one.
        TeachScreens.closeAll()
        server.stop()
    }

    /** Opens the record page from the ward round's detail ("教学记录"), as the recorder does. */
    private fun openRecord(id: Int): AddTeachHouseRecordActivity {
        val detail = open<CaseTalkDetailActivity> { putExtra("taskId", id); putExtra("menuModel", inspect) }
        // The detail has to have loaded its task before its bottom buttons are clicked.
        waitFor("the detail") { detail.bean != null }
        // Drains every intent the detail has already queued, so the next one read is the record
        // page's; without it an earlier intent would be taken and the class-name check would fail.
        while (shadowOf(detail).nextStartedActivity != null) Unit // earlier pages' intents
        TeachTestSupport.clickRow(detail.findViewById<android.view.ViewGroup>(R.id.bottomBtnTeachActivity)
            .findViewById(com.ek.commenlib.R.id.rootRecycler), "教学记录")
        // peek waits without consuming, so the intent is still there for nextStartedActivity on
        // the next line.
        waitFor("the record page started") { shadowOf(detail).peekNextStartedActivity() != null }
        val intent = shadowOf(detail).nextStartedActivity
        assertEquals(AddTeachHouseRecordActivity::class.java.name, intent.component!!.className)
        // Built from the caught intent, so the record page gets exactly the extras the detail put
        // on it; setup runs it through create, start and resume.
        return Robolectric.buildActivity(AddTeachHouseRecordActivity::class.java, intent).setup().get()
    }

    /** Opens a lecture's record page from its detail (记录), as its teacher does. */
    private fun openLectureRecord(id: Int): AddTeachHouseRecordActivity {
        val detail = open<LectureTaskDetailActivity> { putExtra("taskId", id); putExtra("menuModel", menu("Teach_Department_Lecture", "科室小讲课", 1)) }
        // The lecture detail counts as loaded once its address text is filled.
        waitFor("the detail") { detail.findViewById<TextView>(R.id.addressLectureTitleTv).text.isNotEmpty() }
        while (shadowOf(detail).nextStartedActivity != null) Unit
        detail.findViewById<View>(R.id.recordLectureDetailBtn).performClick()
        waitFor("the record page started") { shadowOf(detail).peekNextStartedActivity() != null }
        val lecture = Robolectric.buildActivity(AddTeachHouseRecordActivity::class.java, shadowOf(detail).nextStartedActivity).setup().get()
        // (adapter?.itemCount ?: 0) > 0, because elvis binds tighter than the comparison, so a
        // missing recycler or adapter counts as zero items and the wait keeps polling.
        waitFor("the lecture's record") { lecture.findViewById<RecyclerView>(R.id.teachRemarkRecycler)?.adapter?.itemCount ?: 0 > 0 }
        return lecture
    }

    /** Taps text item [position] and answers the editor with [text]. */
    private fun write(page: AddTeachHouseRecordActivity, items: RecyclerView, position: Int, text: String) {
        // Tapping a text item starts EditTeachRecordActivity for a result instead of editing in
        // place.
        row(items, position).performClick()
        val editor = shadowOf(page).nextStartedActivityForResult
        assertEquals(EditTeachRecordActivity::class.java.name, editor.intent.component!!.className)
        // The result carries the text and its position, so the page fills the item that was
        // tapped, e.g. position 1 fills the second item.
        shadowOf(page).receiveResult(editor.intent, Activity.RESULT_OK,
            Intent().putExtra("teachRecord", text).putExtra("position", position))
    }

    @Test
    fun recorderWritesAndSubmitsTheRecord() {
        val id = activity(server, "patrol", 3, "心衰患者教学查房", -3, -1) {
            addProperty("activityIsApproval", 0)
        }.get("id").asInt
        val page = openRecord(id)
        // A ward-round record has two text items, a content summary and a teaching reflection,
        // judging by the two refusal toasts below.
        waitFor("the record's text items") { page.findViewById<RecyclerView>(R.id.teachRemarkRecycler)?.adapter?.itemCount == 2 }
        val items = page.findViewById<RecyclerView>(R.id.teachRemarkRecycler)

        page.findViewById<TextView>(R.id.submitTeachRecordBtn).performClick()
        // With both items empty, submit is refused on the screen for the first item only, so the
        // checks run in item order.
        org.junit.Assert.assertTrue("请填写内容摘要", TeachTestSupport.toastShown("请填写内容摘要"))

        write(page, items, 0, "讲解心衰分级与利尿剂使用")
        page.findViewById<TextView>(R.id.submitTeachRecordBtn).performClick()
        // Once item 0 is filled, the refusal moves on to item 1.
        org.junit.Assert.assertTrue("请填写教学反思", TeachTestSupport.toastShown("请填写教学反思"))

        write(page, items, 1, "学员对药物剂量掌握不足")
        page.findViewById<TextView>(R.id.submitTeachRecordBtn).performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // A finishing page is the sign the server accepted the record.
        waitFor("the record submitted") { page.isFinishing }
        org.junit.Assert.assertTrue("提交成功", TeachTestSupport.toastShown("提交成功"))
        val row = server.store().table("activities").get(id)
        // Stored status 1 marks a submitted record.
        assertEquals(1, row.get("submitStatus").asInt)
        // The server joins the items in order with a newline: item 0, "\n", then item 1.
        assertEquals("讲解心衰分级与利尿剂使用\n学员对药物剂量掌握不足", row.get("teachContent").asString)

        // reopened, the record shows what was written and is read-only
        val again = openRecord(id)
        waitFor("the record again") { again.findViewById<RecyclerView>(R.id.teachRemarkRecycler)?.adapter?.itemCount == 2 }
        val shown = again.findViewById<RecyclerView>(R.id.teachRemarkRecycler)
        assertEquals(true, TeachTestSupport.texts(row(shown, 0)).contains("讲解心衰分级与利尿剂使用"))
        // No submit button on a submitted record, so it cannot be sent again.
        assertFalse(again.findViewById<TextView>(R.id.submitTeachRecordBtn).isShown)
    }

    @Test
    fun recordPageShowsItsOwnHeaderFoldedAcrossTheScreenEachValueLabelled() {
        // A ward round with default properties, to check the header layout.
        val page = openRecord(activity(server, "patrol", 3, "肺炎患者教学查房", -3, -1).get("id").asInt)
        waitFor("the record's text items") { page.findViewById<RecyclerView>(R.id.teachRemarkRecycler)?.adapter?.itemCount == 2 }
        // Maps each id to whether its view is VISIBLE, in the order given, so one assertEquals
        // covers several views.
        fun shown(a: Activity, vararg ids: Int) = ids.map { a.findViewById<View>(it).visibility == View.VISIBLE }
        // The record opens folded, with neither header nor the empty-data layout shown.
        assertEquals(listOf(false, false, false), shown(page, R.id.emptyDataLayout, R.id.lectureTitle, R.id.teachTaskInfoHeader))
        page.findViewById<View>(R.id.teachTaskInfoTitleTv).performClick() // unfolded: the ward round's own header
        // A ward round unfolds teachTaskInfoHeader and keeps lectureTitle hidden; the lecture case
        // below is the reverse.
        assertEquals(listOf(false, true), shown(page, R.id.lectureTitle, R.id.teachTaskInfoHeader))
        // Measures and lays out the page so widths and positions hold real values before they are
        // compared.
        com.ek.commonbusiness.ScreenKit.layout(page)
        val container = page.findViewById<ViewGroup>(R.id.teachFragmentContainer)
        // The fragment inside the container spans its full width.
        assertEquals(container.width, container.getChildAt(0).width)

        // a lecture's record: its own header, each value beside its label
        val lecture = openLectureRecord(activity(server, "lecture", 1, "心律失常小讲课", -3, -1) { addProperty("address", "心内科示教室") }.get("id").asInt)
        assertEquals(listOf(false, false, false), shown(lecture, R.id.emptyDataLayout, R.id.lectureTitle, R.id.teachTaskInfoHeader))
        lecture.findViewById<View>(R.id.teachTaskInfoTitleTv).performClick()
        assertEquals(listOf(true, false), shown(lecture, R.id.lectureTitle, R.id.teachTaskInfoHeader))
        com.ek.commonbusiness.ScreenKit.layout(lecture)
        val header = lecture.findViewById<ViewGroup>(R.id.lectureTitle)
        // Looks only at direct children of the header and takes the first TextView whose text
        // matches; first throws if no such label exists.
        fun label(text: String) = (0 until header.childCount).map { header.getChildAt(it) }.first { (it as? TextView)?.text == text }
        mapOf("主讲教师：" to R.id.nameLectureTitleTv, "地点：" to R.id.addressLectureTitleTv, "开始时间：" to R.id.startTimeLectureTitleTv,
            "结束时间：" to R.id.endTimeLectureTitleTv, "学时：" to R.id.duringLectureTitleTv).forEach { (text, id) ->
            val value = header.findViewById<View>(id)
            // Each value sits on the same top as its label.
            assertEquals(text, value.top, label(text).top)
            // The label ends no later than where the value's text begins (left plus padding), so
            // the two never overlap.
            org.junit.Assert.assertTrue(text, label(text).right <= value.left + value.paddingLeft)
        }
    }

    @Test
    fun lectureRecordHeaderKeepsTheHoursTeacherAndRecorderItsCodeWrites() {
        // The hours shown follow from the span in the trailing comment: 14:00 to 15:30 is 90
        // minutes, displayed as "1.5 h".
        val page = openLectureRecord(102) // 心电图判读, 14:00-15:30
        page.findViewById<View>(R.id.teachTaskInfoTitleTv).performClick()
        com.ek.commonbusiness.ScreenKit.layout(page) // a frame: the header's pending bindings run after the code
        val header = page.findViewById<View>(R.id.lectureTitle)
        // Teacher shown as name, then title and department in parentheses; the recorder label
        // keeps its trailing full-width colon.
        assertEquals(listOf("1.5 h", "张明 ( 主治医师 心血管内科 )", "记录人："),
            listOf(R.id.duringLectureTitleTv, R.id.nameLectureTitleTv, R.id.reportPreLectureTv).map { header.findViewById<TextView>(it).text.toString() })
        val recorder = header.findViewById<TextView>(R.id.completePerMedicalHisDetailTv) // beside its label
        // Comparing visibility and text as one pair reports both values when either is wrong.
        assertEquals(View.VISIBLE to "张明 13800000001", recorder.visibility to recorder.text.toString())
    }

    /**
     * One template holding one item named "教学内容"; the tests pass submit 1 for a draft and 2 for a
     * submit, and a draft leaves the stored status at 0.
     */
    private fun record(text: String, submit: Int) = arrayListOf(TeachRecordTemplateBean().apply {
        content = arrayListOf(TeachTemplateItem().apply { contentName = "教学内容"; content = text })
        recordSubmitStatus = submit
    })

    @Test
    fun aRecordThatCannotReachTheServerReportsItFailed() {
        val vm = TeachTaskViewModel(RuntimeEnvironment.getApplication())
        // An empty observer keeps dataSubmitStatus observed without a lifecycle owner for the
        // whole test.
        vm.dataSubmitStatus.observeForever { }
        val done = activity(server, "patrol", 3, "昨日查房", -26, -24).get("id").asInt
        // The server stops after the activity is created, so both uploads below fail on the
        // connection.
        server.stop() // no connection
        vm.uploadTeachContentAndImage(done.toString(), "", "", null, inspect, record("查房完成", 2))
        waitFor("the failure reported") { vm.dataSubmitStatus.value == false }
        // Reset to null, so the lecture wait cannot pass on the first call's false.
        vm.dataSubmitStatus.value = null
        // The lecture variant takes the menu before the null, unlike the ward-round call.
        vm.uploadTeachContentAndImageLecture(done.toString(), "", "", menu("Teach_Department_Lecture", "科室小讲课", 1), null, record("讲课完成", 2))
        waitFor("the lecture's failure reported") { vm.dataSubmitStatus.value == false }
    }

    @Test
    fun recordRules() {
        val vm = TeachTaskViewModel(RuntimeEnvironment.getApplication())
        vm.dataSubmitStatus.observeForever { }
        val later = activity(server, "patrol", 3, "明日查房", 20, 22).get("id").asInt
        // With offsets 20 and 22 the activity lies ahead, and the upload is refused as not yet
        // started.
        vm.uploadTeachContentAndImage(later.toString(), "", "", null, inspect, record("提前写", 2))
        waitFor("refused before the start") { TeachTestSupport.toastShown("活动未开始，不能填写教学记录") }

        val done = activity(server, "patrol", 3, "昨日查房", -26, -24).get("id").asInt
        vm.uploadTeachContentAndImage(done.toString(), "", "", null, inspect, record("草稿", 1))
        // A draft is stored as recordContent while the record stays open (status 0).
        waitFor("the draft saved") { server.store().table("activities").get(done).has("recordContent") }
        assertEquals(0, server.store().table("activities").get(done).get("submitStatus").asInt)

        TeachTestSupport.login("13800000002", "Stu@2024")
        // Another account's submit is refused, because only the recorder may submit.
        vm.uploadTeachContentAndImage(done.toString(), "", "", null, inspect, record("学生代写", 2))
        waitFor("the student refused") { TeachTestSupport.toastShown("只有教学记录人可以提交教学记录") }

        TeachTestSupport.login("13800000001", "Teach@2024")
        // An empty item is refused by the server path too, not only on the screen.
        vm.uploadTeachContentAndImage(done.toString(), "", "", null, inspect, record("", 2))
        waitFor("an empty item refused") { TeachTestSupport.toastShown("请填写教学内容") }
        vm.uploadTeachContentAndImage(done.toString(), "", "", null, inspect, record("查房完成", 2))
        waitFor("submitted") { server.store().table("activities").get(done).get("submitStatus").asInt == 1 }
        // approval is on for this activity: the record waits for the approver
        assertEquals(0, server.store().table("activities").get(done).get("isApproval").asInt)
        vm.uploadTeachContentAndImage(done.toString(), "", "", null, inspect, record("改一下", 2))
        // Once the status is 1, any further upload is refused as already submitted.
        waitFor("a submitted record is closed") { TeachTestSupport.toastShown("教学记录已提交，不能修改") }
    }
}
