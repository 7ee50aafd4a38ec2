package com.ek.dormlib

import android.view.View
import androidx.recyclerview.widget.RecyclerView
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

/** J89: the dorm keeper browses buildings by floor and opens a room's occupants. */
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
        waitFor("the floors of 1号楼") { count(floors) == 2 }
        assertEquals("1层", text(row(floors, 0), R.id.buildLevelTv))
        assertEquals(2, count(rooms))
        assertEquals("102", text(row(rooms, 1), R.id.roomNumItemDormTv))
        assertEquals("已入住：2", text(row(rooms, 1), R.id.stayInItemDormTv))
        assertEquals("待入住：1", text(row(rooms, 1), R.id.waitStayInItemDormTv))
        // a compact row: the room number and its sex side by side; 101, never checked, shows no score
        val first = row(rooms, 0)
        assertEquals(first.findViewById<View>(R.id.roomNumItemDormTv).top, first.findViewById<View>(R.id.sexItemDormTv).top)
        assertEquals(View.GONE, first.findViewById<View>(R.id.scoreItemDormTv).visibility)
        // second floor: 202 is disabled and shows why
        row(floors, 1).performClick()
        assertEquals("墙面维修中", text(row(rooms, 1), R.id.forbidResaonItemDormTv))

        val detail = launch(DormDetailActivity::class.java, "dormNum" to 102, "dormId" to 2).get()
        waitFor("the occupants") { count(detail.findViewById<RecyclerView>(R.id.recyclerGraduation)) == 2 }
        assertTrue(text(row(detail.findViewById(R.id.recyclerGraduation), 0), R.id.nameDormTv) == "李娜")
    }
}
