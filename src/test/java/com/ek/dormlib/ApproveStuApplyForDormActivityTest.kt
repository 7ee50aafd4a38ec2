/*
 * The dorm keeper approves the one pending bed registration. The flow selects the list row,
 * presses pass and confirms the AlertDialog. The list then reloads and should be empty. Afterwards
 * the server's dorm user 33 must carry status 2 and isDorm 2.
 */
package com.ek.dormlib

import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.ek.dormlib.DormTesting.dormUser
import com.ek.dormlib.DormTesting.count
import com.ek.dormlib.DormTesting.launch
import com.ek.dormlib.DormTesting.row
import com.ek.dormlib.DormTesting.text
import com.ek.dormlib.DormTesting.waitFor
import com.ek.dormlib.activity.ApproveStuApplyForDormActivity
import com.ek.stubs.server.StubServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** The dorm keeper approves a student's bed registration. */
@RunWith(RobolectricTestRunner::class)
class ApproveStuApplyForDormActivityTest {
    private lateinit var server: StubServer

    @Before
    fun setUp() {
        server = DormTesting.start(DormTesting.KEEPER)
    }

    @After
    fun tearDown() = DormTesting.stop(server)

    @Test
    fun approvesPendingRegistration() {
        val activity = launch(ApproveStuApplyForDormActivity::class.java, "title" to "入住登记").get()
        val list = activity.findViewById<RecyclerView>(R.id.studentRecycler)
        waitFor("the registrations") { count(list) == 1 }
        assertEquals("周婷", text(row(list, 0), R.id.nameDormTv))
        // The row is clicked first so the pass button acts on it.
        row(list, 0).performClick()
        activity.findViewById<android.view.View>(R.id.passApplyForDormBtn).performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // An approved registration drops out of the pending list, so the reload shows zero rows.
        waitFor("the reloaded list") { count(list) == 0 }
        assertEquals(2, dormUser(server, 33).get("status").asInt)
        assertEquals(2, dormUser(server, 33).get("isDorm").asInt)
    }
}
