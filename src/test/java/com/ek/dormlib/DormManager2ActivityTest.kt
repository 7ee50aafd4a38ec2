/*
 * Launches the keeper's building screen, plus the room detail and check screens, through
 * DormTesting. RecyclerView rows are read after a forced layout. Floors fill the left list and the
 * chosen floor's rooms fill the right list of one activity, so clicking a floor row reloads the
 * rooms, and a status filter from the popup narrows both lists. The second test finishes a room
 * check on the check screen, then expects the still-open keeper screen to reload with its filter
 * kept, so a floor with no matching room left drops out.
 */
package com.ek.dormlib

import android.view.View
import android.widget.RatingBar
import androidx.recyclerview.widget.RecyclerView
import com.ek.commenlib.activity.DormCheckEvaluateActivity
import com.ek.dormlib.DormTesting.count
import com.ek.dormlib.DormTesting.launch
import com.ek.dormlib.DormTesting.row
import com.ek.dormlib.DormTesting.text
import com.ek.dormlib.DormTesting.waitFor
import com.ek.dormlib.activity.DormDetailActivity
import com.ek.dormlib.activity.DormManager2Activity
import com.ek.stubs.server.StubServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The dorm keeper browses buildings by floor and opens a room's occupants. */
@RunWith(RobolectricTestRunner::class)
class DormManager2ActivityTest {
    private lateinit var server: StubServer

    @Before
    fun setUp() {
        server = DormTesting.start(DormTesting.KEEPER)
    }

    @After
    fun tearDown() = DormTesting.stop(server)

    @Test
    fun browsesFloorsAndRoom() {
        val activity = launch(DormManager2Activity::class.java, "title" to "宿舍管理").get()
        val floors = activity.findViewById<RecyclerView>(R.id.recyclerLeftDorm)
        val rooms = activity.findViewById<RecyclerView>(R.id.recyclerMainDorm)
        // The room list gets no wait of its own, so it is expected to be filled for the first
        // floor by the time the floors arrive.
        waitFor("the floors of 1号楼") { count(floors) == 2 }
        assertEquals("1层", text(row(floors, 0), R.id.buildLevelTv))
        assertEquals(2, count(rooms))
        assertEquals("102", text(row(rooms, 1), R.id.roomNumItemDormTv))
        // Room 102 counts two residents and one waiting; the two residents are the occupants the
        // detail screen lists below.
        assertEquals("已入住：2", text(row(rooms, 1), R.id.stayInItemDormTv))
        assertEquals("待入住：1", text(row(rooms, 1), R.id.waitStayInItemDormTv))
        // a compact row: the room number and its sex side by side; 101, never checked, shows no score
        val first = row(rooms, 0)
        assertEquals(first.findViewById<View>(R.id.roomNumItemDormTv).top, first.findViewById<View>(R.id.sexItemDormTv).top)
        assertEquals(View.GONE, first.findViewById<View>(R.id.scoreItemDormTv).visibility)
        // second floor: 202 is disabled and shows why
        row(floors, 1).performClick()
        assertEquals("墙面维修中", text(row(rooms, 1), R.id.forbidResaonItemDormTv))

        // Opened directly with the room's number and id rather than through a row click.
        val detail = launch(DormDetailActivity::class.java, "dormNum" to 102, "dormId" to 2).get()
        waitFor("the occupants") { count(detail.findViewById<RecyclerView>(R.id.recyclerGraduation)) == 2 }
        assertTrue(text(row(detail.findViewById(R.id.recyclerGraduation), 0), R.id.nameDormTv) == "李娜")
    }

    @Test
    fun refreshAfterChosenFloorLeavesFilter() {
        val activity = launch(DormManager2Activity::class.java, "title" to "宿舍管理").get()
        val floors = activity.findViewById<RecyclerView>(R.id.recyclerLeftDorm)
        val rooms = activity.findViewById<RecyclerView>(R.id.recyclerMainDorm)
        waitFor("the floors of 1号楼") { count(floors) == 2 }
        // 状态: 未检查 leaves 101 on the first floor, 201 and 202 on the second
        activity.findViewById<View>(R.id.checkConditionLL).performClick()
        // The status filter opens a PopupWindow, found through Robolectric's latest popup; its row
        // 1 is the unchecked choice.
        val choices = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView
            .findViewById<RecyclerView>(R.id.recyclerviewOnly)
        row(choices, 1).performClick()
        waitFor("the unchecked rooms") { count(floors) == 2 && count(rooms) == 1 }
        // Clicking floor 1 confirms that its one remaining room is 101.
        row(floors, 0).performClick()
        assertEquals("101", text(row(rooms, 0), R.id.roomNumItemDormTv))
        // 101 is checked; the check screen hands back and the list reloads without the first floor
        val check = launch(DormCheckEvaluateActivity::class.java, "dormId" to 1, "dormManager" to true).get()
        val items = check.findViewById<RecyclerView>(R.id.recyclerCourseEvaluate)
        waitFor("the check items") { count(items) == 3 }
        (0..2).forEach { row(items, it).findViewById<RatingBar>(R.id.courseEffectStarTv).rating = 5f }
        check.findViewById<View>(R.id.submitBtnCourseEvaluateBtn).performClick()
        waitFor("the finished check") { check.isFinishing }
        // With 101 checked, floor 1 has no unchecked room left, so only floor 2 stays and its
        // first room is 201.
        waitFor("only the second floor") { count(floors) == 1 }
        assertEquals("2层", text(row(floors, 0), R.id.buildLevelTv))
        assertEquals("201", text(row(rooms, 0), R.id.roomNumItemDormTv))
    }
}
