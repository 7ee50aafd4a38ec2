/*
 * Robolectric tests of the secretary's admission and discharge screen. `setUp` starts a stub
 * server in the secretary role and launches the activity through a controller that `tearDown`
 * destroys. `page` turns the ViewPager2 and picks the fragment whose tabParams argument matches
 * the tab label. The tests check the admission state of rows through the server: 0 before
 * admission, 1 in the department and 2 discharged. A discharge before the period ends needs a
 * second confirmation, and the last test calls the view model directly to check the refusals.
 */
package com.ek.clinicalteachinghos.outInDeptManger

import android.widget.Button
import android.widget.CheckBox
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.ek.clinicalteachinghos.R
import com.ek.clinicalteachinghos.TeachScreens
import com.ek.clinicalteachinghos.TeachScreens.clickPositive
import com.ek.clinicalteachinghos.TeachScreens.row
import com.ek.clinicalteachinghos.TeachScreens.text
import com.ek.clinicalteachinghos.TeachScreens.waitFor
import com.ek.clinicalteachinghos.outInDeptManger.activity.OutInDeptActivity
import com.ek.clinicalteachinghos.outInDeptManger.fragment.WaitEnterDeptFragment
import com.ek.clinicalteachinghos.model.OutInDeptVM
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import com.ek.stubs.server.StubServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController

/** The department secretary receives students into the department and discharges them. */
@RunWith(RobolectricTestRunner::class)
class OutInDeptActivityTest {
    /**
     * Both are lateinit because `setUp` assigns them before every test.
     */
    private lateinit var server: StubServer
    private lateinit var controller: ActivityController<OutInDeptActivity>
    /**
     * A getter, so every use goes back to the controller.
     */
    private val activity get() = controller.get()

    @Before
    fun setUp() {
        server = TeachScreens.start(TeachScreens.SECRETARY)
        controller = TeachScreens.launch(OutInDeptActivity::class.java) {
            putExtra("title", "出入科管理")
            putExtra("menuModel", TeachScreens.menu("Teach_OutInDep"))
        }
    }

    @After
    fun tearDown() {
        controller.destroy()
        server.stop()
    }

    /** The page of one tab (0 待入科, 1 在科中, 2 已出科) once it shows, and its list. */
    private fun page(tab: Int): RecyclerView {
        activity.findViewById<ViewPager2>(R.id.pagerOutOrIn).setCurrentItem(tab, false)
        TeachScreens.idle()
        val fragment = activity.supportFragmentManager.fragments.filterIsInstance<WaitEnterDeptFragment>()
            .first { it.arguments?.getString("tabParams") == listOf("待入科", "在科中", "已出科")[tab] }
        return fragment.requireView().findViewById(R.id.recyclerTeachDistribute)
    }

    /**
     * Each row is identified by the text of its phone field, so these lists hold mobile numbers,
     * not names.
     */
    private fun names(list: RecyclerView) = (0 until TeachScreens.count(list)).map { text(row(list, it), R.id.phoneTeacherDistributeTv) }

    @Test
    fun receivesWaitingStudentIntoTheDepartment() {
        val waiting = page(0)
        waitFor("the waiting list") { TeachScreens.count(waiting) == 1 }
        // 王磊 rotates into 心血管内科 and has not been received yet
        assertEquals(listOf("13800000003"), names(waiting))
        assertEquals("心血管内科", text(row(waiting, 0), R.id.deptTeacherDistributeTv))

        row(waiting, 0).performClick()
        // The counter and the confirm button belong to the activity, outside the list, so they are
        // found from the root view.
        val root = waiting.rootView
        assertEquals("已选：1 人", root.findViewById<CheckBox>(R.id.allCheckOutIn).text.toString())
        root.findViewById<Button>(R.id.confirmOutInBtn).performClick()
        assertEquals("确定要接收所选的人员吗？", TeachScreens.latestDialog().findViewById<android.widget.TextView>(android.R.id.message)!!.text)
        clickPositive()
        // Admission turns period 604's state from 0 to 1; the list then reloads without it.
        waitFor("the admission") { TeachScreens.row(server, "rotationUsers", 604).get("isAdmission").asInt == 1 }
        waitFor("the reloaded list") { TeachScreens.count(waiting) == 0 }
    }

    @Test
    fun dischargesStudentWhoseRotationEnded() {
        val inDept = page(1)
        waitFor("the students in the department") { TeachScreens.count(inDept) == 2 }
        assertEquals(listOf("13800000064", "13800000002"), names(inDept))
        // 吴越's period ended: discharged at once after the confirmation
        row(inDept, 0).performClick()
        inDept.rootView.findViewById<Button>(R.id.confirmOutInBtn).performClick()
        clickPositive()
        waitFor("the discharge") { TeachScreens.row(server, "rotationUsers", 606).get("isAdmission").asInt == 2 }
        waitFor("the reloaded list") { TeachScreens.count(inDept) == 1 }

        val out = page(2)
        // The discharged tab holds the period just discharged and one that was discharged before.
        waitFor("the discharged list") { TeachScreens.count(out) == 2 }
        assertEquals(setOf("13800000063", "13800000064"), names(out).toSet())
    }

    @Test
    fun dischargeBeforeTheEndOfThePeriodAsksAgainWithTheNames() {
        val inDept = page(1)
        waitFor("the students in the department") { TeachScreens.count(inDept) == 2 }
        // 李娜's period in 心血管内科 runs to 2030
        row(inDept, 1).performClick()
        inDept.rootView.findViewById<Button>(R.id.confirmOutInBtn).performClick()
        // The first confirmation does not discharge this row, because its period has not ended; a
        // second dialog lists the affected people.
        clickPositive()
        val warning = ShadowDialog.getLatestDialog()
        val names = warning.findViewById<RecyclerView>(R.id.recyclerWaitEnterDept)
        assertEquals(1, TeachScreens.count(names))
        // The state is still 1 while the second dialog is open.
        assertEquals(1, TeachScreens.row(server, "rotationUsers", 602).get("isAdmission").asInt)
        warning.findViewById<android.view.View>(R.id.waitEnterDeptCommitBtn).performClick()
        waitFor("the discharge") { TeachScreens.row(server, "rotationUsers", 602).get("isAdmission").asInt == 2 }
    }

    @Test
    fun stateChangesOnlyFromTheStateBefore() {
        // The view model is built on the application alone, without an activity, so only its
        // toasts and the server rows show the outcome.
        val vm = OutInDeptVM(RuntimeEnvironment.getApplication())
        val menu = TeachScreens.menu("Teach_OutInDep")
        // receiving a student already in the department
        vm.receiveEnterDeptPerson(arrayListOf(602), menu)
        waitFor("the refusal") { TeachScreens.lastToast() == "李娜已入科" }
        // discharging one not received yet
        vm.outDeptStu(arrayListOf(604), menu)
        waitFor("the refusal") { TeachScreens.lastToast() == "王磊不在科中" }
        // another department's period
        vm.outDeptStu(arrayListOf(601), menu)
        waitFor("the refusal") { TeachScreens.lastToast() == "人员不在本科室" }
        // None of the refused calls changed a row: 602 stays in the department, 604 waiting and
        // 601 discharged.
        assertEquals(listOf(1, 0, 2), listOf(602, 604, 601).map { TeachScreens.row(server, "rotationUsers", it).get("isAdmission").asInt })
    }
}
