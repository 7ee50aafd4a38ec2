/*
 * Exercises the student-side rules through DormViewModel and CommenViewModel. Refusals are checked
 * by toast text and acceptance by the stub server's store. Each test starts the server with the
 * account it needs, which is why there is no setUp, while tearDown stops it. dorm is lazy and so
 * is built only after that start. register posts the signature page's JSON and reduces the answer
 * to null on success or to the toast text otherwise.
 */
package com.ek.dormlib

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.ek.commenlib.utils.latestToastText
import com.ek.commenlib.viewmodel.CommenViewModel
import com.ek.dormlib.DormTesting.dormUser
import com.ek.dormlib.DormTesting.waitFor
import com.ek.dormlib.model.DormViewModel
import com.ek.stubs.server.StubServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast

/** The rules behind the students' jobs: bed registration, move applications, repairs. */
@RunWith(RobolectricTestRunner::class)
class DormStudentRulesTest {
    private lateinit var server: StubServer
    private val app = RuntimeEnvironment.getApplication()
    private val dorm by lazy { DormViewModel(app).apply { submitStatusMLD; repairListMLD } }

    @After
    fun tearDown() = DormTesting.stop(server)

    /** The signature page's JSON for a bed (RegisterDormActivity's DormBean + imageUrl). */
    private fun register(room: Int, bed: Int, building: String = "1号楼", level: Int = 1): String? {
        val vm = CommenViewModel(app).apply { submitStatusMLD }
        // Status and toasts are cleared first so that an earlier answer cannot satisfy the wait
        // below.
        vm.submitStatus?.value = null
        ShadowToast.reset()
        vm.uploadDormInfoForStu("""{"hosId":101,"buildingNameOrNum":"$building","buildingLevel":$level,"roomNumber":$room,"bedId":$bed,"imageUrl":"sign.png"}""")
        waitFor("the registration answer") { vm.submitStatus?.value != null || latestToastText() != null }
        // submitStatus true means the registration was stored, so null is returned; otherwise the
        // latest toast is the refusal.
        return if (vm.submitStatus?.value == true) null else latestToastText()
    }

    @Test
    fun bedRegistrationHoldsBedAndSex() {
        server = DormTesting.start(DormTesting.NEWCOMER)
        dormUser(server, 35).addProperty("isDorm", 1) // applied for 本部院区
        // 1号床 of 101 is free but 102 is the women's room; 23 of 102 is held by a pending registration
        assertEquals("宿舍102不是男生宿舍", register(102, 24))
        // Bed 11 of room 101 is accepted and sets status 1, so the next try, for bed 12, is
        // refused while the first waits.
        assertEquals(null, register(101, 11))
        assertEquals(1, dormUser(server, 35).get("status").asInt)
        assertEquals("您的入住登记正在审批中", register(101, 12))
    }

    @Test
    fun takenBedIsRefused() {
        server = DormTesting.start(DormTesting.NEWCOMER)
        // Made female so that the sex rule passes and only the taken bed 23 can cause the refusal.
        dormUser(server, 35).apply { addProperty("isDorm", 1); addProperty("sex", 2) }
        assertEquals("该床位已被选择，请重新选择", register(102, 23))
        assertFalse(dormUser(server, 35).has("bedId"))
    }

    @Test
    fun transferNeedsFreeBedInTargetDistrict() {
        server = DormTesting.start(DormTesting.RESIDENT)
        // 东院区 has one women's bed: the request is stored (0)
        dorm.submitChangeDormApplyForStudent(1, 2, 102, startTime = "2024-06-01", endTime = "2024-08-31")
        // A stored request sets mResultStatusMLD to 0 and adds a third dormAdjustments row.
        waitFor("the stored transfer") { dorm.mResultStatusMLD.value == 0 }
        assertEquals(3, server.store().table("dormAdjustments").all().size)
        // a second one while the first waits is refused
        dorm.submitChangeDormApplyForStudent(1, 2, 102)
        waitFor("the refusal") { latestToastText() == "您已有待审批的申请" }
        // once that bed is taken the district has none left: 1, nothing stored
        server.store().table("dormAdjustments").get(3).addProperty("status", 3)
        dormUser(server, 31).apply { addProperty("dormitoryId", 6); addProperty("bedId", 61) }
        // Reset so that the wait sees this call's answer rather than the earlier 0.
        dorm.mResultStatusMLD.value = null
        dorm.submitChangeDormApplyForStudent(1, 2, 102)
        waitFor("the full district") { dorm.mResultStatusMLD.value == 1 }
        // The full district stores nothing, so the table still holds three rows.
        assertEquals(3, server.store().table("dormAdjustments").all().size)
    }

    @Test
    fun repairOnlyForOwnRoomAndCompletedOnce() {
        server = DormTesting.start(DormTesting.RESIDENT)
        // Room 1 is not the resident's, and type 9 does not exist; both are refused and the table
        // keeps its single existing row.
        dorm.addRepairDorm(1, "1", "灯坏了", null)
        waitFor("the refusal") { latestToastText() == "只能为自己的宿舍报修" }
        dorm.addRepairDorm(2, "9", "灯坏了", null)
        waitFor("the unknown type") { latestToastText() == "报修类型不存在" }
        assertEquals(1, server.store().table("dormRepairs").all().size)
        dorm.requestRepairDormList(SwipeRefreshLayout(app))
        waitFor("the room's repairs") { dorm.repairListMLD.value?.size == 1 }
        assertEquals("水电", dorm.repairListMLD.value!![0].repairTypeName)

        dorm.completeRepairDorm(1, "王师傅", null, null)
        // Completing repair 1 sets repairStatus 2, and a second completion of it is refused.
        waitFor("the completion") { server.store().table("dormRepairs").get(1).get("repairStatus").asInt == 2 }
        dorm.completeRepairDorm(1, "王师傅", null, null)
        waitFor("the second refusal") { latestToastText() == "该报修已完成" }
    }
}
