/*
 * The dorm keeper allots a room to the one student waiting to transfer. The list row must show the
 * student's district. Instead of following the list's intent, the test builds
 * DormAllotRoomActivity's intent itself from the adapter's picked entry and target hosId 102.
 * Building, floor and room are then chosen from chips and a list that each load after the previous
 * click. The test expects a success toast and the student's new dormitoryId 5 with isDorm 2.
 */
package com.ek.dormlib

import android.content.Intent
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ek.commenlib.utils.latestToastText
import com.ek.dormlib.DormTesting.dormUser
import com.ek.dormlib.DormTesting.count
import com.ek.dormlib.DormTesting.launch
import com.ek.dormlib.DormTesting.row
import com.ek.dormlib.DormTesting.text
import com.ek.dormlib.DormTesting.waitFor
import com.ek.dormlib.activity.DormAllotListActivity
import com.ek.dormlib.activity.DormAllotRoomActivity
import com.ek.dormlib.adapter.DormAllotStudentAdapter
import com.ek.stubs.server.StubServer
import com.google.android.material.chip.ChipGroup
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The dorm keeper picks a transferred student and gives them a room in the target district. */
@RunWith(RobolectricTestRunner::class)
class DormAllotTest {
    private lateinit var server: StubServer

    @Before
    fun setUp() {
        server = DormTesting.start(DormTesting.KEEPER)
    }

    @After
    fun tearDown() = DormTesting.stop(server)

    @Test
    fun allotsRoomInTargetDistrict() {
        val listActivity = launch(DormAllotListActivity::class.java, "title" to "转宿分配").get()
        val list = listActivity.findViewById<RecyclerView>(R.id.studentRecycler)
        waitFor("the students waiting") { count(list) == 1 }
        assertEquals("刘洋", text(row(list, 0), R.id.nameDormTv))
        assertEquals("东院区", text(row(list, 0), R.id.schoolDormTv))
        row(list, 0).performClick()
        // Reads the picked entry from the adapter so it can go into the hand-built intent below.
        val picked = (list.adapter as DormAllotStudentAdapter).data[0]

        val intent = Intent(RuntimeEnvironment.getApplication(), DormAllotRoomActivity::class.java)
            .putExtra("selectList", arrayListOf(picked)).putExtra("hosId", 102)
        val room = DormTesting.open(intent, DormAllotRoomActivity::class.java)
        val buildings = room.findViewById<ChipGroup>(R.id.builderChipGroup)
        waitFor("the buildings") { buildings.childCount == 1 }
        // Each chip click loads the next level, so the floors are awaited only after a building is
        // chosen.
        buildings.getChildAt(0).performClick()
        val floors = room.findViewById<ChipGroup>(R.id.floorChipGroup)
        waitFor("the floors") { floors.childCount == 1 }
        floors.getChildAt(0).performClick()
        val rooms = room.findViewById<RecyclerView>(R.id.recyclerRoom)
        // only the men's room with free beds is offered for 刘洋
        waitFor("the rooms") { count(rooms) == 1 }
        assertEquals("101", text(row(rooms, 0), R.id.dormNumTv))
        row(rooms, 0).performClick()
        // Sets the date text directly, skipping the date picker; submit reads the date from this
        // view.
        room.findViewById<TextView>(R.id.executeDateTv).text = "2024-06-01"
        room.findViewById<android.view.View>(R.id.submitDormBtn).performClick()
        waitFor("the allotment") { latestToastText() == "分配成功" }
        // changeStatus 0 means the student no longer waits for a transfer and drops off the
        // allotment list.
        assertEquals(0, dormUser(server, 32).get("changeStatus").asInt)
        val student = dormUser(server, 32)
        assertEquals(5, student.get("dormitoryId").asInt)
        assertEquals(2, student.get("isDorm").asInt)
    }
}
