/*
 * Drives the record approval flow end to end against the test server. submitRecord logs in with
 * the teacher account and posts a record through TeachTaskViewModel. openDetail and openPending
 * walk the UI from the pending tab of the approval list to CaseTalkDetailActivity, and from there
 * to TeachApproveRecordActivity. Robolectric only records a started activity, so each next screen
 * is built from the intent the previous one started. After every action the tests check the
 * activities and activityApprovals tables in the server's store and the toasts shown.
 * approvalRules calls the view model directly to reach the server's refusals without screens.
 */
package com.ek.clinicalteachinghos

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ek.clinicalteachinghos.TeachTestSupport.activity
import com.ek.clinicalteachinghos.TeachTestSupport.clickRow
import com.ek.clinicalteachinghos.TeachTestSupport.menu
import com.ek.clinicalteachinghos.TeachTestSupport.open
import com.ek.clinicalteachinghos.TeachTestSupport.row
import com.ek.clinicalteachinghos.TeachTestSupport.texts
import com.ek.clinicalteachinghos.model.TeachTaskViewModel
import com.ek.clinicalteachinghos.teachActivity.activity.CaseTalkDetailActivity
import com.ek.clinicalteachinghos.teachActivity.activity.TeachActApproveActivity
import com.ek.clinicalteachinghos.teachActivity.activity.TeachApproveRecordActivity
import com.ek.clinicalteachinghos.teachActivity.frament.TeachTaskApproveFragment
import com.ek.lcsxs.modellib.model.teachActivity.TeachRecordTemplateBean
import com.ek.lcsxs.modellib.model.teachActivity.TeachTemplateItem
import com.ek.stubs.server.StubServer
import com.ek.testsupport.TestServer
import com.ek.testsupport.TestServer.waitFor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * The teaching secretary's approval of teaching records. A submitted ward-round record is listed as pending;
 * from its detail the approver refuses it (a point and a reason), the recorder submits it again and it is passed.
 * Rules: students have no approval list, nobody approves his own record, a decided record is not decided again.
 */
@RunWith(RobolectricTestRunner::class)
class TeachActApproveActivityTest {
    private lateinit var server: StubServer
    /**
     * The ward-round menu, with component Teach_Inspect and type 3, is sent with every submitted
     * record; its type matches the type 3 the tests create activities with.
     */
    private val inspect = menu("Teach_Inspect", "教学查房", 3)

    @Before
    fun setUp() {
        server = TestServer.start()
    }

    @After
    fun tearDown() {
        TeachScreens.closeAll()
        server.stop()
    }

    private fun submitRecord(id: Int, text: String) {
        TeachTestSupport.login("13800000001", "Teach@2024")
        val vm = TeachTaskViewModel(RuntimeEnvironment.getApplication())
        // An empty observer keeps dataSubmitStatus observed while the test polls its value.
        vm.dataSubmitStatus.observeForever { }
        vm.uploadTeachContentAndImage(id.toString(), "", "", null, inspect, arrayListOf(TeachRecordTemplateBean().apply {
            content = arrayListOf(TeachTemplateItem().apply { contentName = "教学内容"; content = text })
            recordSubmitStatus = 2
        }))
        // The record counts as submitted once the view model reports true.
        waitFor("the record submitted") { vm.dataSubmitStatus.value == true }
    }

    /** From the approval list's pending tab to the record's approval page, as the approver goes. */
    private fun openPending(headline: String): TeachApproveRecordActivity {
        val detail = openDetail(headline)
        // The detail's bottom button list holds a row labelled 活动审批; clicking it starts the
        // approval page.
        clickRow(detail.findViewById<View>(R.id.bottomBtnTeachActivity).findViewById(R.id.rootRecycler), "活动审批")
        val toApprove = shadowOf(detail).nextStartedActivity
        assertEquals(TeachApproveRecordActivity::class.java.name, toApprove.component!!.className)
        // The approval page is built from the recorded intent, so it receives the same extras the
        // detail sent.
        return Robolectric.buildActivity(TeachApproveRecordActivity::class.java, toApprove).setup().get()
    }

    private fun openDetail(headline: String): CaseTalkDetailActivity {
        val list = open<TeachActApproveActivity> { putExtra("menuBean", menu("Teach_Activity_Approval", "活动审批", 0)) }
        // The tab fragments are attached asynchronously, so the test waits until one has a view
        // before looking them up.
        waitFor("the pending tab") {
            list.supportFragmentManager.fragments.any { it is TeachTaskApproveFragment && it.view != null }
        }
        // Several TeachTaskApproveFragment instances can exist, one per tab; the one with
        // approvalStatus 1 in its arguments is the pending tab.
        val pending = list.supportFragmentManager.fragments.first { it is TeachTaskApproveFragment && it.arguments?.getInt("approvalStatus") == 1 }
        val rows = pending.requireView().findViewById<RecyclerView>(R.id.recyclerViewBase)
        // Exactly one pending record is expected, and it must show the headline.
        waitFor("the pending record") { rows.adapter!!.itemCount == 1 && texts(row(rows, 0)).contains(headline) }
        row(rows, 0).performClick()
        val toDetail = shadowOf(list).nextStartedActivity
        assertEquals(CaseTalkDetailActivity::class.java.name, toDetail.component!!.className)
        // The detail is expected to receive approvalStatus 1, the pending status of the tab it was
        // opened from.
        assertEquals(1, toDetail.getIntExtra("approvalStatus", -1))
        val detail = Robolectric.buildActivity(CaseTalkDetailActivity::class.java, toDetail).setup().get()
        // bean becomes non-null once the detail has loaded its record.
        waitFor("the detail") { detail.bean != null }
        return detail
    }

    @Test
    fun refusedThenSubmittedAgainAndPassed() {
        // The ward round started three hours ago and ended an hour ago.
        val id = activity(server, "patrol", 3, "心衰患者教学查房", -3, -1).get("id").asInt
        submitRecord(id, "讲解心衰分级")

        TeachTestSupport.login("13800000004", "Admin@2024") // 赵敏, 科教科
        val page = openPending("心衰患者教学查房")
        // The pass and refuse buttons only become visible once the page has loaded the record.
        waitFor("the approval buttons") { page.findViewById<View>(R.id.passApproveBtn).visibility == View.VISIBLE }
        val process = page.findViewById<RecyclerView>(R.id.approveRecordRecycler)
        // Before any decision, the record's process holds a single entry.
        waitFor("the record's process") { process.adapter!!.itemCount == 1 }

        page.findViewById<View>(R.id.noPassApproveBtn).performClick()
        val dialog = ShadowDialog.getLatestDialog().window!!.decorView
        // Saving with no point chosen must only raise a toast; the refusal is then completed in
        // the same dialog.
        dialog.findViewById<View>(R.id.reasonSaveBtn).performClick()
        org.junit.Assert.assertTrue("请至少选择一项", TeachTestSupport.toastShown("请至少选择一项"))
        clickRow(dialog.findViewById(R.id.approveItemRecycler), "教学记录")
        dialog.findViewById<EditText>(R.id.teachNoPassReasonEt).setText("教学内容过于简略")
        dialog.findViewById<View>(R.id.reasonSaveBtn).performClick()
        // After the refusal is saved, the stored activity's isApproval becomes 2.
        waitFor("the refusal stored") { server.store().table("activities").get(id).get("isApproval").asInt == 2 }
        waitFor("the toast") { TeachTestSupport.toastShown("已驳回") }
        // The chosen point is stored as a JSON array, and this one holds 3.
        assertEquals("[3]", server.store().table("activities").get(id).get("refuseItems").toString())

        // submitRecord logs in with the teacher account again, so the approver's login has to
        // follow it.
        submitRecord(id, "讲解心衰分级与利尿剂使用，学员练习问诊")
        TeachTestSupport.login("13800000004", "Admin@2024")
        val again = openPending("心衰患者教学查房")
        waitFor("the approval buttons") { again.findViewById<View>(R.id.passApproveBtn).visibility == View.VISIBLE }
        again.findViewById<View>(R.id.passApproveBtn).performClick()
        waitFor("passed") { server.store().table("activities").get(id).get("isApproval").asInt == 1 }
        waitFor("the toast") { TeachTestSupport.toastShown("审批通过") }
        val rows = server.store().table("activityApprovals").find { it.get("taskId").asInt == id }
        // The approvals table keeps every step in order: submission, refusal, second submission
        // and pass.
        assertEquals(listOf("提交教学记录", "不通过", "提交教学记录", "通过"), rows.map { it.get("approvalResultStr").asString })
        // TeachingActApi.status derives the activity's status from its stored row, and 7 is
        // expected after the pass.
        assertEquals(7, com.ek.stubs.server.TeachingActApi.status(server.store().table("activities").get(id)))
    }

    @Test
    fun detailOpenedFromTheListIsTitledByItsMenu() {
        val id = activity(server, "patrol", 3, "肺炎患者教学查房", -3, -1).get("id").asInt
        submitRecord(id, "讲解肺炎分型")
        TeachTestSupport.login("13800000004", "Admin@2024")
        val detail = openDetail("肺炎患者教学查房")
        assertEquals("活动审批详情", detail.findViewById<TextView>(R.id.titleBaseTitleBar).text.toString())
    }

    @Test
    fun approvalRules() {
        // This ward round ran from 26 to 24 hours ago.
        val id = activity(server, "patrol", 3, "昨日查房", -26, -24).get("id").asInt
        submitRecord(id, "查房完成")
        // The view model is created while the teacher who submitted the record is still logged in.
        val vm = TeachTaskViewModel(RuntimeEnvironment.getApplication())
        // the recorder himself
        vm.requestTeachActApproveStatus(id, 3, 1, null, "")
        // The teacher who submitted the record tries to approve it, and the server answers with
        // this toast.
        waitFor("own record refused") { TeachTestSupport.toastShown("不能审批自己提交的记录") }
        // a student has no approval list
        TeachTestSupport.login("13800000002", "Stu@2024")
        // The list request asks for the pending status, page 1, 10 rows per page.
        vm.requestTeachApproveList(mapOf("approvalStatus" to 1, "index" to 1, "size" to 10))
        waitFor("the student refused") { TeachTestSupport.toastShown("没有审批权限") }
        // a refusal names a point or a reason
        TeachTestSupport.login("13800000004", "Admin@2024")
        // A refusal with an empty list of points and a blank reason is refused.
        vm.requestTeachActApproveStatus(id, 3, 2, emptyList(), "")
        waitFor("an empty refusal refused") { TeachTestSupport.toastShown("请选择不通过的原因") }
        // Status 1 passes the record, and the stored isApproval becomes 1.
        vm.requestTeachActApproveStatus(id, 3, 1, null, "")
        waitFor("passed") { server.store().table("activities").get(id).get("isApproval").asInt == 1 }
        // Refusing the record after it was passed must be turned down.
        vm.requestTeachActApproveStatus(id, 3, 2, listOf(1), "课件缺失")
        waitFor("a decided record stays") { TeachTestSupport.toastShown("该记录不在待审批状态") }
        // The earlier pass stays in the stored row.
        assertTrue(server.store().table("activities").get(id).get("isApproval").asInt == 1)
    }
}
