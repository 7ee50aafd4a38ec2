/*
 * Tests the department's teaching plan screen and TeachPlanViewModel against the teachPlans table.
 * plan() inserts a plan row directly, with its time in the server's format. The first test adds a
 * plan later this month and a January plan matched by an activity. It then opens
 * TeachPlanActivity2, finds the month's fragment by its tag and checks the list and the yearly
 * statistic chart. The second test adds a plan through the view model without activityType and
 * sees it refused, then adds a complete plan and deletes it.
 */
package com.ek.clinicalteachinghos

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.ek.clinicalteachinghos.TeachTestSupport.menu
import com.ek.clinicalteachinghos.TeachTestSupport.open
import com.ek.clinicalteachinghos.activity.TeachPlanActivity2
import com.ek.clinicalteachinghos.adapter.TeachPlanAdapter
import com.ek.clinicalteachinghos.model.TeachPlanViewModel
import com.ek.stubs.server.StubServer
import com.ek.testsupport.TestServer
import com.ek.testsupport.TestServer.waitFor
import com.google.gson.JsonObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter

/** The department's teaching plans, month by month, with the year's planned / carried-out chart. */
@RunWith(RobolectricTestRunner::class)
class TeachPlanActivityTest {
    private lateinit var server: StubServer
    /**
     * This is the pattern the plan rows store their activityTime in.
     */
    private val time = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")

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

    /**
     * type defaults to 1; every plan is inserted for tenant 1 and department 11.
     */
    private fun plan(headline: String, at: LocalDateTime, type: Int = 1) = server.store().table("teachPlans").insert(JsonObject().apply {
        addProperty("tenantId", 1); addProperty("teachHeadline", headline); addProperty("activityType", type)
        addProperty("activityName", "科室小讲课"); addProperty("teachId", 1); addProperty("teachName", "张明")
        addProperty("activityTime", at.format(time)); addProperty("deptId", 11); addProperty("deptName", "心血管内科")
    })

    @Test
    fun monthTabListsItsPlansAndTheChartCountsThem() {
        // Two minutes from now could fall after midnight, even into the next month. Capping the
        // time at 23:59:59 today keeps the plan in this month and still in the future. For
        // example, at 23:59:30 on the last day of a month, now plus two minutes is 00:01:30 the
        // next day, and the cap gives 23:59:59.
        val soon = minOf(LocalDateTime.now().plusMinutes(2), LocalDateTime.now().withHour(23).withMinute(59).withSecond(59)) // still this month
        plan("本月的小讲课", soon)
        // the first plan of the year was carried out: an activity with its type, department and headline exists
        val first = LocalDateTime.of(soon.year, 1, 1, 9, 0)
        plan("年初查房", first, 3)
        // A type-3 ward round with the same headline was held a day ago; it is what makes the
        // January plan count as carried out.
        TeachTestSupport.activity(server, "patrol", 3, "年初查房", -24, -23)
        val activity = open<TeachPlanActivity2> { putExtra("menuBean", menu("Teaching_Plan", "教学计划", 1, "add", "edit", "delete")) }
        // The month tabs are looked up by the tags "f0" to "f11", so June's page is "f5".
        val page = activity.supportFragmentManager.findFragmentByTag("f${soon.monthValue - 1}")!!
        val list = page.requireView().findViewById<RecyclerView>(R.id.recyclerTeachPlan)
        waitFor("this month's plans") { (list.adapter as TeachPlanAdapter).data.map { it.teachHeadline } == listOf("本月的小讲课") }
        assertTrue("a coming plan may be deleted", (list.adapter as TeachPlanAdapter).data[0].enableDelete)
        val vm = ViewModelProvider(activity)[TeachPlanViewModel::class.java]
        waitFor("the chart") { vm.statisticMLD.value != null }
        val chart = vm.statisticMLD.value!!
        // planList has one value per month, starting at index 0. In January the plan for 1 January
        // falls in the same month, so one is subtracted. In that case planList[0] is expected to
        // be 2 and the sum to be 1.
        assertEquals(1f, chart.planList!![soon.monthValue - 1] + (if (soon.monthValue == 1) -1f else 0f))
        // Index 0 is January, where the plan for 1 January was carried out once.
        assertEquals(1f, chart.actuallyList!![0])
    }

    @Test
    fun planNeedsItsFieldsAndIsDeleted() {
        val vm = TeachPlanViewModel(RuntimeEnvironment.getApplication())
        // An empty observer keeps submitStatusMLD observed while the plan requests run.
        vm.submitStatusMLD.observeForever { }
        // This plan has no activityType and no deptId.
        vm.addTeachPlan(hashMapOf("teachHeadline" to "无类型的计划", "teachId" to 1, "activityTime" to "2030-01-02 09:00:00"))
        // The server's refusal toast names the missing activityType field.
        TestServer.waitFor("the refusal") { com.ek.commenlib.utils.latestToastText()?.contains("activityType") == true }
        // The table still holds only its one existing plan, so nothing was added.
        assertEquals(1, server.store().table("teachPlans").all().size)
        vm.addTeachPlan(hashMapOf("teachHeadline" to "完整的计划", "activityType" to 1, "teachId" to 1,
            "activityTime" to "2030-01-02 09:00:00", "deptId" to 11))
        waitFor("the plan saved") { server.store().table("teachPlans").all().size == 2 }
        val saved = server.store().table("teachPlans").all().last()
        assertEquals("科室小讲课", saved.get("activityName").asString) // the card shows the type's name
        val id = saved.get("id").asInt
        // The new plan is deleted by its id, which brings the table back to one row.
        vm.deleteTeachPlan(id)
        waitFor("the plan deleted") { server.store().table("teachPlans").all().size == 1 }
    }
}
