package com.ek.clinicalteachinghos

import android.app.Activity
import android.content.Intent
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
 * J39: the recorder writes the teaching record of a ward round from its detail page: each text item through the
 * editor, then submits; the server keeps it and closes it. Rules: nothing before the start, only the recorder,
 * drafts stay open, a submitted record is closed, an empty submit is refused on the screen.
 */
@RunWith(RobolectricTestRunner::class)
class AddTeachHouseRecordActivityTest {
    private lateinit var server: StubServer
    private val inspect = menu("Teach_Inspect", "教学查房", 3)

    @Before
    fun setUp() {
        server = TestServer.start()
        TeachTestSupport.login("13800000001", "Teach@2024")
    }

    @After
    fun tearDown() {
        TeachScreens.closeAll()
        server.stop()
    }

    /** Opens the record page from the ward round's detail ("教学记录"), as the recorder does. */
    private fun openRecord(id: Int): AddTeachHouseRecordActivity {
        val detail = open<CaseTalkDetailActivity> { putExtra("taskId", id); putExtra("menuModel", inspect) }
        waitFor("the detail") { detail.bean != null }
        while (shadowOf(detail).nextStartedActivity != null) Unit // earlier pages' intents
        TeachTestSupport.clickRow(detail.findViewById<android.view.ViewGroup>(R.id.bottomBtnTeachActivity)
            .findViewById(com.ek.commenlib.R.id.rootRecycler), "教学记录")
        waitFor("the record page started") { shadowOf(detail).peekNextStartedActivity() != null }
        val intent = shadowOf(detail).nextStartedActivity
        assertEquals(AddTeachHouseRecordActivity::class.java.name, intent.component!!.className)
        return Robolectric.buildActivity(AddTeachHouseRecordActivity::class.java, intent).setup().get()
    }

    /** Taps text item [position] and answers the editor with [text]. */
    private fun write(page: AddTeachHouseRecordActivity, items: RecyclerView, position: Int, text: String) {
        row(items, position).performClick()
        val editor = shadowOf(page).nextStartedActivityForResult
        assertEquals(EditTeachRecordActivity::class.java.name, editor.intent.component!!.className)
        shadowOf(page).receiveResult(editor.intent, Activity.RESULT_OK,
            Intent().putExtra("teachRecord", text).putExtra("position", position))
    }

    @Test
    fun recorderWritesAndSubmitsTheRecord() {
        val id = activity(server, "patrol", 3, "心衰患者教学查房", -3, -1) {
            addProperty("activityIsApproval", 0)
        }.get("id").asInt
        val page = openRecord(id)
        waitFor("the record's text items") { page.findViewById<RecyclerView>(R.id.teachRemarkRecycler)?.adapter?.itemCount == 2 }
        val items = page.findViewById<RecyclerView>(R.id.teachRemarkRecycler)

        page.findViewById<TextView>(R.id.submitTeachRecordBtn).performClick()
        org.junit.Assert.assertTrue("请填写内容摘要", TeachTestSupport.toastShown("请填写内容摘要"))

        write(page, items, 0, "讲解心衰分级与利尿剂使用")
        page.findViewById<TextView>(R.id.submitTeachRecordBtn).performClick()
        org.junit.Assert.assertTrue("请填写教学反思", TeachTestSupport.toastShown("请填写教学反思"))

        write(page, items, 1, "学员对药物剂量掌握不足")
        page.findViewById<TextView>(R.id.submitTeachRecordBtn).performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        waitFor("the record submitted") { page.isFinishing }
        org.junit.Assert.assertTrue("提交成功", TeachTestSupport.toastShown("提交成功"))
        val row = server.store().table("activities").get(id)
        assertEquals(1, row.get("submitStatus").asInt)
        assertEquals("讲解心衰分级与利尿剂使用\n学员对药物剂量掌握不足", row.get("teachContent").asString)

        // reopened, the record shows what was written and is read-only
        val again = openRecord(id)
        waitFor("the record again") { again.findViewById<RecyclerView>(R.id.teachRemarkRecycler)?.adapter?.itemCount == 2 }
        val shown = again.findViewById<RecyclerView>(R.id.teachRemarkRecycler)
        assertEquals(true, TeachTestSupport.texts(row(shown, 0)).contains("讲解心衰分级与利尿剂使用"))
        assertFalse(again.findViewById<TextView>(R.id.submitTeachRecordBtn).isShown)
    }

    private fun record(text: String, submit: Int) = arrayListOf(TeachRecordTemplateBean().apply {
        content = arrayListOf(TeachTemplateItem().apply { contentName = "教学内容"; content = text })
        recordSubmitStatus = submit
    })

    @Test
    fun recordRules() {
        val vm = TeachTaskViewModel(RuntimeEnvironment.getApplication())
        vm.dataSubmitStatus.observeForever { }
        val later = activity(server, "patrol", 3, "明日查房", 20, 22).get("id").asInt
        vm.uploadTeachContentAndImage(later.toString(), "", "", null, inspect, record("提前写", 2))
        waitFor("refused before the start") { TeachTestSupport.toastShown("活动未开始，不能填写教学记录") }

        val done = activity(server, "patrol", 3, "昨日查房", -26, -24).get("id").asInt
        vm.uploadTeachContentAndImage(done.toString(), "", "", null, inspect, record("草稿", 1))
        waitFor("the draft saved") { server.store().table("activities").get(done).has("recordContent") }
        assertEquals(0, server.store().table("activities").get(done).get("submitStatus").asInt)

        TeachTestSupport.login("13800000002", "Stu@2024")
        vm.uploadTeachContentAndImage(done.toString(), "", "", null, inspect, record("学生代写", 2))
        waitFor("the student refused") { TeachTestSupport.toastShown("只有教学记录人可以提交教学记录") }

        TeachTestSupport.login("13800000001", "Teach@2024")
        vm.uploadTeachContentAndImage(done.toString(), "", "", null, inspect, record("", 2))
        waitFor("an empty item refused") { TeachTestSupport.toastShown("请填写教学内容") }
        vm.uploadTeachContentAndImage(done.toString(), "", "", null, inspect, record("查房完成", 2))
        waitFor("submitted") { server.store().table("activities").get(done).get("submitStatus").asInt == 1 }
        // approval is on for this activity: the record waits for the approver
        assertEquals(0, server.store().table("activities").get(done).get("isApproval").asInt)
        vm.uploadTeachContentAndImage(done.toString(), "", "", null, inspect, record("改一下", 2))
        waitFor("a submitted record is closed") { TeachTestSupport.toastShown("教学记录已提交，不能修改") }
    }
}
