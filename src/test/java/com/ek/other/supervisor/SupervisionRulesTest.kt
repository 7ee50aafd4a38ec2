/*
 * Tests the supervision rules through SupervisorVM alone. A DeptSupervisorResultActivity owns the
 * view-model, and a bare SwipeRefreshLayout is passed to the list requests. The evaluation helper
 * builds a type-1 teaching-office evaluation whose total is the mean of three star scores, so
 * tests vary only the scores and the problems text. Results are read from the view-model's
 * LiveData, the last toast and the supRecords rows, which start with one stored record.
 */
package com.ek.other.supervisor

import androidx.lifecycle.ViewModelProvider
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.ek.lcsxs.modellib.model.evaluate.EvaluateStarOption
import com.ek.lcsxs.modellib.model.supervisor.DailySupDetailBean
import com.ek.lcsxs.modellib.model.supervisor.DailySupEvaluateBean
import com.ek.other.OtherTests
import com.ek.other.supervisor.activity.DeptSupervisorResultActivity
import com.ek.other.supervisor.model.SupervisorVM
import com.ek.stubs.server.StubServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import java.time.LocalDate

/**
 * The rules supervision rests on: a complete evaluation, records listed by the quarter picked, the units not yet
 * supervised this quarter, and one rectification by the unit's head, marked overdue after a week.
 */
@RunWith(RobolectricTestRunner::class)
class SupervisionRulesTest {
    private lateinit var server: StubServer
    /**
     * Set in setUp from a new host for each test.
     */
    private lateinit var vm: SupervisorVM
    private lateinit var swipe: SwipeRefreshLayout

    @Before
    fun setUp() {
        server = OtherTests.start(OtherTests.MANAGER)
        val host = OtherTests.build<DeptSupervisorResultActivity>().get()
        vm = ViewModelProvider(host)[SupervisorVM::class.java]
        // Only passed to the list requests; it is never added to a screen.
        swipe = SwipeRefreshLayout(host)
    }

    @After
    fun tearDown() = OtherTests.closeAll(server)

    private fun records() = OtherTests.rows(server, "supRecords")

    private fun evaluation(scores: List<Float>, problem: String?) = DailySupEvaluateBean().apply {
        // totalScore is the mean of the scores; for example, 4, 4 and 5 give 13 / 3 ≈ 4.33.
        supervisionType = 1; teachDeptId = 1; deptId = 1; totalScore = scores.average(); checkProblem = problem
        // Pairs the three item names with the scores in order; zip stops at the shorter list, so a
        // shorter score list leaves items out.
        evaluateSimpleResultList = listOf("教学准备", "教学组织", "教学效果").zip(scores).mapTo(ArrayList()) { (c, s) -> EvaluateStarOption().apply { content = c; score = s } }
    }

    @Test
    fun evaluationNeedsEveryItemRatedAndTheProblemsFound() {
        // The second item scores 0, so it counts as unrated, and its name appears in the refusal.
        vm.requestDailySupEvaluateSubmit(evaluation(listOf(4f, 0f, 5f), "无"))
        OtherTests.waitFor("the unrated item") { OtherTests.lastToast() == "教学组织还没有评价！" }
        // All items are rated but the problems text is null, so the refusal is for the missing
        // problems.
        vm.requestDailySupEvaluateSubmit(evaluation(listOf(4f, 4f, 5f), null))
        OtherTests.waitFor("the missing problems") { OtherTests.lastToast() == "请输入本次检查存在问题" }
        // Neither call stored a row, and the result LiveData holds 0.
        assertEquals(1, records().size)
        assertEquals(0, vm.mResultMLD.value)
    }

    @Test
    fun recordsAreListedByQuarterAndSupervisedUnitsLeaveTheToDoList() {
        // The first month range holds only the office record stored beforehand; the next quarter's
        // range holds none.
        vm.requestDailySupList(1, 1, 10, null, "2026-07", "2026-09", swipe)
        OtherTests.waitFor("the third quarter") { vm.mDailySupListMLD.value?.map { it.organizationName } == listOf("内科教研室") }
        vm.requestDailySupList(1, 1, 10, null, "2026-10", "2026-12", swipe)
        OtherTests.waitFor("the fourth quarter") { vm.mDailySupListMLD.value?.isEmpty() == true }

        // Before any supervision this quarter, both teaching offices are still to be supervised.
        vm.requestDailySupDept(1, 1, 10, null, "1", null, swipe)
        OtherTests.waitFor("both offices to supervise") { vm.mDailySupDeptListMLD.value?.size == 2 }
        vm.requestDailySupEvaluateSubmit(evaluation(listOf(4f, 4f, 4f), "无明显问题"))
        OtherTests.waitFor("the supervision") { records().size == 2 }
        // After office 1 is supervised, only the other office remains.
        vm.requestDailySupDept(1, 1, 10, null, "1", null, swipe)
        OtherTests.waitFor("only the other office") { vm.mDailySupDeptListMLD.value?.map { it.managementName } == listOf("外科教研室") }
        // The stored supervision date is today's date in ISO form.
        assertEquals(LocalDate.now().toString(), records().last().get("supervisionTime").asString)
    }

    @Test
    fun onlyTheUnitHeadRectifiesOnceAndLateFeedbackIsMarked() {
        vm.requestDailySupEvaluateSubmit(evaluation(listOf(3f, 3f, 3f), "教学组织欠佳"))
        OtherTests.waitFor("the supervision") { records().size == 2 }
        val dailyId = records().last().get("dailyId").asInt
        // The stored supervision is moved back ten days, past the week after which feedback counts
        // as overdue.
        records().last().addProperty("supervisionTime", LocalDate.now().minusDays(10).toString())
        val answer = DailySupDetailBean().apply { this.dailyId = dailyId; rectificationMeasures = "已调整教学安排" }

        // Still logged in as the manager, the answer is refused because only the unit's head may
        // give it.
        vm.requestDailySupRectification(answer)
        OtherTests.waitFor("the refusal of a non-head") { OtherTests.lastToast() == "只有被督导单位的负责人可以反馈" }
        OtherTests.login(OtherTests.TEACHER)
        // As the teacher, the same answer is accepted.
        vm.requestDailySupRectification(answer)
        OtherTests.waitFor("the rectification") { records().last().get("isRectification").asInt == 1 }
        // The overdue flag is 1 because of the ten-day backdating.
        assertEquals(1, records().last().getAsJsonArray("dailyDetailList")[1].asJsonObject.get("isTimeoutSubmit").asInt)
        // Shown toasts are cleared so the next check sees only the toast of the second answer.
        ShadowToast.reset()
        vm.requestDailySupRectification(answer)
        // A second answer to the same supervision is refused.
        OtherTests.waitFor("the second answer refused") { OtherTests.lastToast() == "该督导已反馈整改" }
    }
}
