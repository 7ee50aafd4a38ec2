/*
 * Checks the supervision result flow for the head of a supervised unit. A department supervision
 * is first submitted through SupervisorVM as the manager. The test then logs in as a teacher with
 * a role id set and confirms that the workbench offers the result entry. The result screen's list
 * shows the record and keeps it under the to-rectify filter, and its detail screen takes the
 * head's feedback, which is read back from the supRecords row. A second test recreates the result
 * screen and counts its list fragments.
 */
package com.ek.other.supervisor

import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.ek.commenlib.api.BaseResult
import com.ek.commenlib.api.CustomerCallback
import com.ek.commenlib.api.MainService
import com.ek.commenlib.model.WorkbenchEntity
import com.ek.commenlib.utils.CommUtil
import com.ek.commenlib.widget.TitleEditTextView
import com.ek.lcsxs.modellib.model.personManager.SupervisorPersonBean
import com.ek.lcsxs.modellib.model.supervisor.DailySupEvaluateBean
import com.ek.other.OtherTests
import com.ek.other.OtherTests.row
import com.ek.other.OtherTests.text
import com.ek.other.R
import com.ek.other.supervisor.activity.DeptSupervisorResultActivity
import com.ek.other.supervisor.activity.SupervisorDetailActivity
import com.ek.other.supervisor.fragment.DailySupervisorFragment
import com.ek.other.supervisor.model.SupervisorVM
import com.ek.stubs.server.StubServer
import com.google.gson.JsonObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.json.JSONObject
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The head of a supervised unit reads its supervision results of the quarter and answers one with measures. */
@RunWith(RobolectricTestRunner::class)
class SupervisionResultTest {
    private lateinit var server: StubServer

    @Before
    fun setUp() {
        server = OtherTests.start(OtherTests.MANAGER)
    }

    @After
    fun tearDown() = OtherTests.closeAll(server)

    /**
     * record(2) below is the row the supervise helper adds after the one stored beforehand.
     */
    private fun record(id: Int): JsonObject = server.store().table("supRecords").get(id)

    /** The supervisor (赵敏) scores 心血管内科 on the department table, as the table screen sends it. */
    private fun supervise(host: androidx.fragment.app.FragmentActivity) {
        ViewModelProvider(host)[SupervisorVM::class.java].requestDailySupEvaluateSubmit(DailySupEvaluateBean().apply {
            // Type 2 for a department, the same id for both unit fields, a score of 90 and a
            // problem text: the values the list and detail later show.
            supervisionType = 2; teachDeptId = 11; deptId = 11; totalScore = 90.0; checkProblem = "带教记录不完整"
            supervisorList = arrayListOf(SupervisorPersonBean().apply { userId = 5; userName = "赵敏" })
        })
        OtherTests.waitFor("the supervision") { server.store().table("supRecords").all().size == 2 }
    }

    @Test
    fun unitHeadReadsTheQuarterResultsAndRectifies() {
        // The manager supervises first; the session then switches to the teacher.
        supervise(OtherTests.build<DeptSupervisorResultActivity>().get())
        OtherTests.login(OtherTests.TEACHER)
        // as 教研室 he finds 督导结果 on his workbench
        CommUtil.putString("roleId", "5")
        var workbench: List<WorkbenchEntity>? = null
        // The callback stores the result, and the wait below polls for that value.
        MainService.getInstance().requestWorkbenchList().enqueue(object : CustomerCallback<BaseResult<ArrayList<WorkbenchEntity>>>(RuntimeEnvironment.getApplication()) {
            override fun onCustomerResponse(body: BaseResult<ArrayList<WorkbenchEntity>>, result: JSONObject?) { workbench = body.result }
        })
        OtherTests.waitFor("the workbench") { workbench != null }
        assertEquals(true, workbench!!.flatMap { it.children }.any { it.component == "Supervision_Dept" })
        val menu = WorkbenchEntity().apply { name = "督导结果"; component = "Supervision_Dept" }
        // 张明 heads 心血管内科: its record of this quarter is his to answer
        val results = OtherTests.build<DeptSupervisorResultActivity> { putExtra("menuModel", menu) }.get()
        OtherTests.idle()
        // The list fragment sits in the screen's own container.
        val page = results.supportFragmentManager.findFragmentById(R.id.fragmentDeptSupervisorFL) as DailySupervisorFragment
        val list = page.requireView().findViewById<RecyclerView>(R.id.recyclerGraduation)
        OtherTests.waitFor("the unit's results") { (list.adapter?.itemCount ?: 0) == 1 }
        assertEquals("心血管内科", text(row(list, 0), R.id.supervisorDeptTv))
        // The score of 90 is shown with one decimal and a unit.
        assertEquals("90.0分", text(row(list, 0), R.id.supervisorScoreTv))
        assertEquals("督导人员：赵敏", text(row(list, 0), R.id.supervisorPersonTv))
        // This switches the list to records not yet rectified; the new record stays because it has
        // no feedback yet.
        results.findViewById<View>(R.id.unDoneDeptSupervisorTV).performClick()
        OtherTests.waitFor("the ones still to rectify") { (list.adapter?.itemCount ?: 0) == 1 }
        row(list, 0).performClick()

        val detail = OtherTests.open<SupervisorDetailActivity>(OtherTests.started(results)).get()
        // The submit button becomes visible once the record has loaded and is still open for
        // feedback.
        OtherTests.waitFor("the record") { detail.findViewById<View>(R.id.submitBtn).visibility == View.VISIBLE }
        // This is the score-table method, matching the type 2 sent by the helper.
        assertEquals("评价方式-评分表评价", text(detail.window.decorView, R.id.supMethodTv))
        detail.findViewById<TitleEditTextView>(R.id.myFeedbackEt).setContentText("已补全带教记录")
        detail.findViewById<View>(R.id.submitBtn).performClick()
        // isRectification becomes 1 once the feedback is stored.
        OtherTests.waitFor("the rectification") { record(2).get("isRectification").asInt == 1 }
        // Index 1 is used because the supervisor's entry comes first, at index 0.
        val feedback = record(2).getAsJsonArray("dailyDetailList")[1].asJsonObject
        assertEquals("张明", feedback.get("dailyUserName").asString)
        assertEquals("已补全带教记录", feedback.get("dailyContent").asString)
        // The value is 0 because the answer follows the supervision at once; the late case is
        // covered in the rules test.
        assertEquals(0, feedback.get("isTimeoutSubmit").asInt)
        // reloaded: answered, so no longer editable
        OtherTests.waitFor("the answered record") { detail.findViewById<View>(R.id.submitBtn).visibility == View.GONE }
    }

    @Test
    fun turnedResultScreenShowsOneList() {
        val menu = WorkbenchEntity().apply { name = "督导结果"; component = "Supervision_Dept" }
        val controller = OtherTests.build<DeptSupervisorResultActivity> { putExtra("menuModel", menu) }
        OtherTests.idle()
        // the phone is turned: the page that was there comes back, and no second one is laid over it
        val results = controller.recreate().get()
        OtherTests.idle()
        // Exactly one list fragment must exist after recreation.
        assertEquals(1, results.supportFragmentManager.fragments.count { it is DailySupervisorFragment })
    }
}
