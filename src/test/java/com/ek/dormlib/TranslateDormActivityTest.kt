package com.ek.dormlib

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
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** J87: the dorm keeper approves a transfer to another district; the student then waits for a bed there. */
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
        activity.findViewById<android.view.View>(R.id.passApplyForDormBtn).performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        waitFor("the reloaded list") { count(list) == 0 }
        assertEquals(2, server.store().table("dormAdjustments").get(2).get("status").asInt)
        val student = dormUser(server, 31)
        assertEquals(1, student.get("changeStatus").asInt)
        assertEquals(102, student.get("exchangeHosDisId").asInt)
    }
}
