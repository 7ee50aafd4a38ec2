/*
 * Drives DormViewModel and EvaluateViewModel directly against the stub server, logged in as the
 * keeper account. Each rule is checked in two ways: a refusal through the toast text the view
 * model shows, and an acceptance through the rows in the server's store. Every test starts the
 * server in setUp and stops it in tearDown. Calls return asynchronously, so each step waits with
 * waitFor on a toast, a LiveData value or a store field before the next call or assertion. Where a
 * refused call is retried, that wait is what keeps the retry's answer apart from the refusal.
 */
package com.ek.dormlib

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.ek.commenlib.utils.latestToastText
import com.ek.commenlib.viewmodel.EvaluateViewModel
import com.ek.dormlib.DormTesting.dormUser
import com.ek.dormlib.DormTesting.waitFor
import com.ek.dormlib.model.DormViewModel
import com.ek.stubs.server.StubServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The rules behind the dorm keeper's jobs: approvals, room capacity, rooms, bedtime checks, inspections. */
@RunWith(RobolectricTestRunner::class)
class DormKeeperRulesTest {
    private lateinit var server: StubServer
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Lazy, so the view model is only built on first use inside a test, after setUp has logged in;
     * the apply block reads submitStatusMLD once before any request is sent.
     */
    private val dorm by lazy { DormViewModel(app).apply { submitStatusMLD } }

    @Before
    fun setUp() {
        server = DormTesting.start(DormTesting.KEEPER)
    }

    @After
    fun tearDown() = DormTesting.stop(server)

    @Test
    fun rejectedRegistrationFreesBedWithReason() {
        // Without a reason the rejection is refused with the missing-reason toast; the retry
        // passes the reason and is accepted.
        dorm.approveDormApplyFor("3", listOf(33))
        waitFor("the missing reason") { latestToastText() == "请输入驳回原因" }
        dorm.approveDormApplyFor("3", listOf(33), "床位已预留给新生")
        waitFor("the rejection") { dorm.submitStatus?.value == true }
        // The applicant's row now holds the reason and the keeper account as reviewer, and its
        // bedId is gone, so the bed is released.
        val student = dormUser(server, 33)
        assertEquals("床位已预留给新生", student.get("reasonRejection").asString)
        assertEquals("赵敏", student.get("reviewer").asString)
        assertFalse(student.has("bedId"))
    }

    @Test
    fun allocationNeedsEnoughBeds() {
        // 刘洋 and a second man moving to 东院区, whose men's room 101 has two beds; one is taken first
        dormUser(server, 35).apply { addProperty("changeStatus", 1); addProperty("exchangeHosDisId", 102) }
        // Bed 51 of room 5 is now taken, leaving one free bed, so two men (users 32 and 35)
        // against one bed gives the shortage toast.
        dormUser(server, 34).apply { addProperty("status", 2); addProperty("dormitoryId", 5); addProperty("bedId", 51) }
        dorm.requestDormAllot(listOf(32, 35), "2024-06-01", listOf(5))
        waitFor("the refusal") { latestToastText() == "男生2人，所选房间空床位1个，床位不足" }
        // The refused allotment changed nothing: user 32 still has changeStatus 1.
        assertEquals(1, dormUser(server, 32).get("changeStatus").asInt)
        dorm.requestDormAllot(listOf(32), "2024-06-01", listOf(5))
        waitFor("the allotment") { dormUser(server, 32).get("changeStatus").asInt == 0 }
        // With one applicant the allotment succeeds, and user 32 gets bed 52, the one left after
        // 51 was taken.
        assertEquals(52, dormUser(server, 32).get("bedId").asInt)
    }

    @Test
    fun occupiedRoomCannotBeDisabled() {
        // Room 2 has occupants, so disabling it is refused even with a reason; room 3 is then
        // refused for lacking a reason before the third call succeeds.
        dorm.forbidDorm(2, 0, "检修")
        waitFor("the refusal") { latestToastText() == "该宿舍有人员入住，不能禁用" }
        dorm.forbidDorm(3, 0)
        waitFor("the missing reason") { latestToastText() == "请输入禁用原因" }
        dorm.forbidDorm(3, 0, "检修")
        waitFor("the disabled room") { server.store().table("dormRooms").get(3).get("status").asInt == 0 }
        assertEquals("检修", server.store().table("dormRooms").get(3).get("remark").asString)
    }

    @Test
    fun moveOutApprovalEndsTheStay() {
        // Setting transferType 3 on adjustment 1 before approving it routes the approval onto the
        // move-out path checked below.
        server.store().table("dormAdjustments").get(1).addProperty("transferType", 3)
        // With 2 and no opinion the call is refused with the missing-reason toast; with 1 no
        // opinion is needed and it is approved.
        dorm.approveChangeDorm(3, listOf(1), 2)
        waitFor("the missing opinion") { latestToastText() == "请输入驳回原因" }
        dorm.approveChangeDorm(3, listOf(1), 1)
        waitFor("the approval") { dorm.submitStatus?.value == true }
        assertEquals(3, dormUser(server, 31).get("isDorm").asInt)
        assertEquals("已退宿", dormUser(server, 31).get("reason").asString)
        // Approving the same adjustment again is refused with the already-approved toast, so one
        // task is approved at most once.
        dorm.approveChangeDorm(3, listOf(1), 1)
        waitFor("the second approval") { latestToastText() == "该申请已审批" }
    }

    @Test
    fun bedtimeCheckCoversEveryResident() {
        // Naming only user 3 is refused because each resident of room 101 needs a result; the
        // second try covers user 31, but status 4 without remarks is refused too.
        dorm.submitCheckBedtime(101, 2, arrayListOf(hashMapOf("userId" to "3", "checkInStatus" to "1")))
        waitFor("the incomplete check") { latestToastText() == "请为每位学生选择查寝结果" }
        dorm.submitCheckBedtime(101, 2, arrayListOf(hashMapOf("userId" to "3", "checkInStatus" to "1"), hashMapOf("userId" to "31", "checkInStatus" to "4")))
        waitFor("the missing remark") { latestToastText() == "请填写缺寝原因" }
        // Neither refused call stored a check; only the third, with a remark for status 4, does.
        assertEquals(0, server.store().table("dormBedChecks").all().size)
        dorm.submitCheckBedtime(101, 2, arrayListOf(hashMapOf("userId" to "3", "checkInStatus" to "1"),
            hashMapOf("userId" to "31", "checkInStatus" to "4", "remarks" to "夜班未归")))
        waitFor("the stored check") { server.store().table("dormBedChecks").all().size == 1 }
        dorm.checkBedtimeRecord(1, 2, SwipeRefreshLayout(app))
        waitFor("the history") { dorm.mCheckBedtimeRecordListMLD.value?.size == 1 }
        // The history's one record has lackOfSleep "1", matching the single resident of the two
        // who was given status 4.
        assertEquals("1", dorm.mCheckBedtimeRecordListMLD.value!![0].lackOfSleep)
    }

    @Test
    fun tableInspectionSumsOptionsAndKeyIndicatorFails() {
        // Reads the three LiveData properties before any request, as the dorm view model does
        // above.
        val vm = EvaluateViewModel(app).apply { evaluateStarBeanMLD; submitStatusForDormMLD; submitStatusMLD }
        vm.requestEvaluateTableForStar(3)
        waitFor("the inspection table") { vm.evaluateStarBeanMLD.value != null }
        // The table for room 3 has two items, and its id names the dormEvaluations row that both
        // the item results and the total are written to.
        val table = vm.evaluateStarBeanMLD.value!!.contentResult!!
        val id = table.id
        assertEquals(listOf("地面卫生", "用电安全"), table.contentList.map { it.content })
        // Only item 1 is scored here, so the total below is refused with a toast naming the
        // unscored second item.
        vm.submitEvaluateTableResult(id, 1, 10, 1, 1)
        waitFor("the first item") { vm.submitStatusForDormMLD.value == 1 }
        vm.submitTotalScoreForDorm(id, table.evaluateId, 0.0)
        waitFor("the unfinished table") { latestToastText() == "用电安全还没有评价" }
        vm.submitEvaluateTableResult(id, 2, 3, 5, 2)
        waitFor("the second item") { vm.submitStatusForDormMLD.value == 2 }
        // With both items in, the stored total is 13.0, the sum of the scores 10 and 3 sent for
        // the items, not the 0.0 passed here.
        vm.submitTotalScoreForDorm(id, table.evaluateId, 0.0)
        val row = { server.store().table("dormEvaluations").get(id) }
        waitFor("the finished inspection") { row().get("isEvaluate").asInt == 1 }
        assertEquals(13.0, row().get("totalScore").asDouble, 0.0)

        // another room's inspection (the checked one opens for review): a key indicator hit fails it whatever the items scored
        server.store().table("dormRooms").get(5)!!.apply { addProperty("isCheck", 1); addProperty("checkType", 2) }
        // Cleared so that the wait below sees room 5's table and not room 3's.
        vm.evaluateStarBeanMLD.value = null
        vm.requestEvaluateTableForStar(5)
        waitFor("a new table") { vm.evaluateStarBeanMLD.value != null }
        val next = vm.evaluateStarBeanMLD.value!!.contentResult!!.id
        vm.submitEvaluateTableResult(next, 1, 10, 1, 1)
        vm.submitEvaluateTableResult(next, 2, 10, 4, 2)
        // One key indicator is selected; waiting for the indicators field ensures it is stored
        // before the total is asked for.
        vm.submitEvaluateIndicatorForDorm("""{"id":"$next","keyIndicators":[{"content":"使用违规电器","isSelect":1},{"content":"留宿外来人员","isSelect":0}]}""")
        waitFor("the answers") { server.store().table("dormEvaluations").get(next).has("indicators") }
        vm.submitTotalScoreForDorm(next, table.evaluateId, 20.0)
        waitFor("the failed inspection") { server.store().table("dormEvaluations").get(next).get("isEvaluate").asInt == 1 }
        // The items scored 10 + 10 and 20.0 was passed, yet the stored total is 0.0 because a key
        // indicator was selected.
        assertEquals(0.0, server.store().table("dormEvaluations").get(next).get("totalScore").asDouble, 0.0)
    }
}
