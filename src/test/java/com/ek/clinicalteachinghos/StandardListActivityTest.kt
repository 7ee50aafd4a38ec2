/*
 * Checks the norms list screen against the test server. Each test starts the server and logs in
 * with the teacher account, then opens StandardListActivity and waits until its StandardAdapter
 * holds the expected rows. Clicking a row is checked through the intent Robolectric records as
 * started. The "component" extra switches the screen to the probation list. Removing a stored
 * norm's contentUrl shows that clicking it starts nothing and leaves the screen open. tearDown
 * destroys the opened screens before stopping the server.
 */
package com.ek.clinicalteachinghos

import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import com.ek.clinicalteachinghos.TeachTestSupport.open
import com.ek.clinicalteachinghos.TeachTestSupport.row
import com.ek.clinicalteachinghos.adapter.StandardAdapter
import com.ek.clinicalteachinghos.teachActivity.activity.StandardListActivity
import com.ek.stubs.server.StubServer
import com.ek.testsupport.TestServer
import com.ek.testsupport.TestServer.waitFor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The teaching norms (and the probation norms) listed, a norm opened in a document viewer. */
@RunWith(RobolectricTestRunner::class)
class StandardListActivityTest {
    private lateinit var server: StubServer

    @Before
    fun setUp() {
        server = TestServer.start()
        // login keeps the returned user in BaseApp.userBean, and it runs before any test opens a
        // screen.
        TeachTestSupport.login("13800000001", "Teach@2024")
    }

    @After
    fun tearDown() {
        // Screens are destroyed before the server stops, so none stays subscribed to the EventBus
        // of a later test.
        TeachScreens.closeAll()
        server.stop()
    }

    @Test
    fun normsListedAndOpened() {
        val activity = open<StandardListActivity>()
        val list = activity.findViewById<RecyclerView>(R.id.recyclerViewBase)
        // The adapter's data is read again on every call because the list is filled
        // asynchronously, and waitFor polls it.
        fun names() = (list.adapter as StandardAdapter).data.map { it.name }
        waitFor("the norms") { names().size == 3 }
        assertEquals(listOf("教学查房规范", "科室小讲课规范", "入科教育规范"), names())
        // row() measures and lays out the RecyclerView so that the view holder for position 1
        // exists and can be clicked.
        row(list, 1).performClick()
        // nextStartedActivity returns the intent the click started; pairing action and data lets
        // one assertEquals compare both.
        val viewer = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW to "https://example.invalid/standard/lecture.docx", viewer.action to viewer.dataString)
    }

    @Test
    fun probationNormsAreTheirOwnList() {
        val activity = open<StandardListActivity> { putExtra("component", "Probation_Teaching_Norms") }
        val list = activity.findViewById<RecyclerView>(R.id.recyclerViewBase)
        waitFor("the probation norms") { (list.adapter as StandardAdapter).data.map { it.name } == listOf("见习带教规范") }
    }
    @Test
    fun normWithoutItsFileOpensNothing() {
        // The stored norm with id 2 loses its contentUrl before the screen opens, so the list
        // loads it without a file.
        server.store().table("standards").get(2).remove("contentUrl")
        val activity = open<StandardListActivity>()
        val list = activity.findViewById<RecyclerView>(R.id.recyclerViewBase)
        waitFor("the norms") { (list.adapter as StandardAdapter).data.size == 3 }
        row(list, 1).performClick()
        // A null intent means the click started nothing; isFinishing false means the screen stayed
        // open.
        assertEquals(null, shadowOf(activity).nextStartedActivity)
        assertEquals(false, activity.isFinishing)
    }
}
