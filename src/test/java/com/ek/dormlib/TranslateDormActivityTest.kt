/*
 * Covers the transfer approval screen in two tests. The first approves the single pending transfer
 * through its confirm dialog, then checks the adjustment record and the student's record in the
 * stub store. The second recreates the screen and then filters its list by building and floor in
 * the slide-in drawer. Both wait on the list's row count because rows arrive from the stub server
 * asynchronously.
 */
package com.ek.dormlib

import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.ek.dormlib.DormTesting.dormUser
import com.ek.dormlib.DormTesting.count
import com.ek.dormlib.DormTesting.launch
import com.ek.dormlib.DormTesting.row
import com.ek.dormlib.DormTesting.text
import com.ek.dormlib.DormTesting.waitFor
import com.ek.dormlib.activity.TranslateDormActivity
import com.ek.stubs.server.StubServer
import com.google.android.material.chip.Chip
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** The dorm keeper approves a transfer to another district; the student then waits for a bed there. */
@RunWith(RobolectricTestRunner::class)
class TranslateDormActivityTest {
    private lateinit var server: StubServer

    @Before
    fun setUp() {
        server = DormTesting.start(DormTesting.KEEPER)
    }

    @After
    fun tearDown() = DormTesting.stop(server)

    @Test
    fun approvesTransfer() {
        val activity = launch(TranslateDormActivity::class.java, "title" to "转宿管理").get()
        val list = activity.findViewById<RecyclerView>(R.id.studentRecycler)
        waitFor("the pending transfers") { count(list) == 1 }
        assertEquals("陈晨", text(row(list, 0), R.id.usernameTranslateDormTV))
        row(list, 0).performClick()
        // The approve button only asks for confirmation. The positive button of the latest dialog
        // is what sends the approval, after which the emptied list is awaited.
        activity.findViewById<android.view.View>(R.id.passApplyForDormBtn).performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        waitFor("the reloaded list") { count(list) == 0 }
        // Record 2 of dormAdjustments is the approved application, now with status 2. User 31's
        // changeStatus of 1 and exchangeHosDisId of 102 show the student waiting for a bed in the
        // target district.
        assertEquals(2, server.store().table("dormAdjustments").get(2).get("status").asInt)
        val student = dormUser(server, 31)
        assertEquals(1, student.get("changeStatus").asInt)
        assertEquals(102, student.get("exchangeHosDisId").asInt)
    }

    @Test
    fun filtersByFloorAfterRotation() {
        val controller = launch(TranslateDormActivity::class.java, "title" to "转宿管理")
        waitFor("the pending transfers") { count(controller.get().findViewById(R.id.studentRecycler)) == 1 }
        // Recreating replaces the activity instance, so the list and every view must be looked up
        // again through controller.get() afterwards.
        controller.recreate()
        val activity = controller.get()
        val list = activity.findViewById<RecyclerView>(R.id.studentRecycler)
        waitFor("the pending transfers again") { count(list) == 1 }
        // the filter icon opens the building / floor / room drawer
        val filter = activity.findViewById<View>(R.id.titleBarDormDetail).findViewById<View>(R.id.deleteCommenIv)
        assertEquals(View.VISIBLE, filter.visibility)
        filter.performClick()
        // the fragments' layout holds a drawer of its own: look in the screen's
        val drawer = activity.findViewById<ViewGroup>(R.id.drawerRoot).getChildAt(1)
        val buildings = drawer.findViewById<ViewGroup>(R.id.buildNameCG)
        waitFor("the buildings") { chip(buildings, "1号楼") != null }
        chip(buildings, "1号楼")!!.performClick()
        chip(drawer.findViewById(R.id.buildLevelCG), "2层")!!.performClick()
        drawer.findViewById<View>(R.id.confirmSliderDormBtn).performClick()
        // 陈晨 lives on the first floor
        waitFor("the second floor's transfers") { count(list) == 0 }
    }

    /**
     * Looks for a chip among the group's direct children by its exact text. It returns null while
     * the group is still empty, which lets the caller wait for the buildings to load.
     */
    private fun chip(group: ViewGroup, text: String): Chip? =
        (0 until group.childCount).map { group.getChildAt(it) }.filterIsInstance<Chip>().firstOrNull { it.text.toString() == text }
}
