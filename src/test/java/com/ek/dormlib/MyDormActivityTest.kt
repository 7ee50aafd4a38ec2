/*
 * Launches MyDormActivity as the resident and reads the room number and address from the header,
 * then the room-mate list on the pager's first tab. The test waits on the room number before
 * checking the address. The list gets its own wait because the first tab's page fills separately.
 */
package com.ek.dormlib

import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.ek.dormlib.DormTesting.count
import com.ek.dormlib.DormTesting.launch
import com.ek.dormlib.DormTesting.row
import com.ek.dormlib.DormTesting.text
import com.ek.dormlib.DormTesting.waitFor
import com.ek.dormlib.activity.MyDormActivity
import com.ek.stubs.server.StubServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A resident sees their room, its address and their room-mates. */
@RunWith(RobolectricTestRunner::class)
class MyDormActivityTest {
    private lateinit var server: StubServer

    @Before
    fun setUp() {
        server = DormTesting.start(DormTesting.RESIDENT)
    }

    @After
    fun tearDown() = DormTesting.stop(server)

    @Test
    fun showsRoomAndRoommates() {
        val controller = launch(MyDormActivity::class.java, "title" to "我的宿舍")
        val activity = controller.get()
        waitFor("the room") { text(activity.window.decorView, R.id.dormNumTv) == "102" }
        assertEquals("本部院区  1号楼  1层", text(activity.window.decorView, R.id.dormAddressTv))
        // first tab: the room-mates, the room leader first
        val pager = activity.findViewById<ViewPager2>(R.id.viewPagerDorm)
        // The pager holds six tabs, but only the first is read here.
        assertEquals(6, pager.adapter!!.itemCount)
        waitFor("the room-mates") {
            count(activity.findViewById<RecyclerView>(R.id.recyclerGraduation)) == 2
        }
        val list = activity.findViewById<RecyclerView>(R.id.recyclerGraduation)
        assertEquals("李娜", text(row(list, 0), R.id.nameDormTv))
        assertEquals("陈晨", text(row(list, 1), R.id.nameDormTv))
        // The leader mark is visible on the first row, the resident's own.
        assertTrue(row(list, 0).findViewById<android.view.View>(R.id.leaderDormTv).visibility == android.view.View.VISIBLE)
    }
}
