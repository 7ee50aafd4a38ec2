/*
 * Each test starts a stub server in the keeper role and stops it afterwards, so no server state
 * carries from one test to the next. The test opens the out-of-hospital list screen with a title
 * extra, waits for the list to load and then checks the first row's name and address against the
 * stub data.
 */
package com.ek.dormlib

import androidx.recyclerview.widget.RecyclerView
import com.ek.dormlib.DormTesting.count
import com.ek.dormlib.DormTesting.launch
import com.ek.dormlib.DormTesting.row
import com.ek.dormlib.DormTesting.text
import com.ek.dormlib.DormTesting.waitFor
import com.ek.dormlib.activity.OutSchoolPersonActivity
import com.ek.stubs.server.StubServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The dorm keeper sees the students living outside the hospital and where. */
@RunWith(RobolectricTestRunner::class)
class OutSchoolPersonActivityTest {
    private lateinit var server: StubServer

    @Before
    fun setUp() {
        server = DormTesting.start(DormTesting.KEEPER)
    }

    @After
    fun tearDown() = DormTesting.stop(server)

    @Test
    fun listsStudentsOutside() {
        val activity = launch(OutSchoolPersonActivity::class.java, "title" to "院外人员").get()
        val list = activity.findViewById<RecyclerView>(R.id.recyclerOutSchoolPer)
        // Rows arrive asynchronously from the stub server, so the assertions run only after the
        // list shows exactly one row. An extra row would keep this condition false.
        waitFor("the students outside") { count(list) == 1 }
        assertEquals("孙浩", text(row(list, 0), R.id.nameOutSchoolTv))
        assertEquals("阳光小区3栋502", text(row(list, 0), R.id.addressOutSchoolTv))
    }
}
