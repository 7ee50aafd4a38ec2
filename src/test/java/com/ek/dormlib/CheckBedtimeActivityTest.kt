/*
 * The dorm keeper records a bedtime check of room 102 and then reads it back on the room's detail
 * page. Two residents are marked, one in bed and one on leave, and the dormBedChecks row must
 * store the counts as strings. DormDetailActivity is then switched to page 3, where the
 * CheckBedtimeFragment record list is found. For each label, the test checks that its count view
 * starts at the same left edge as the label's text.
 */
package com.ek.dormlib

import androidx.recyclerview.widget.RecyclerView
import com.ek.dormlib.DormTesting.count
import com.ek.dormlib.DormTesting.launch
import com.ek.dormlib.DormTesting.row
import com.ek.dormlib.DormTesting.text
import com.ek.dormlib.DormTesting.waitFor
import com.ek.dormlib.activity.CheckBedtimeActivity
import com.ek.dormlib.activity.DormDetailActivity
import com.ek.dormlib.fragment.CheckBedtimeFragment
import com.ek.stubs.server.StubServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The dorm keeper records a bedtime check of a room. */
@RunWith(RobolectricTestRunner::class)
class CheckBedtimeActivityTest {
    private lateinit var server: StubServer

    @Before
    fun setUp() {
        server = DormTesting.start(DormTesting.KEEPER)
    }

    @After
    fun tearDown() = DormTesting.stop(server)

    @Test
    fun recordsBedtimeCheck() {
        val activity = launch(CheckBedtimeActivity::class.java, "roomNumber" to 102, "dormId" to 2).get()
        val list = activity.findViewById<RecyclerView>(R.id.recyclerCheckBedtime)
        // Room 102 has two residents, and their rows must be bound before the marks are clicked.
        waitFor("the residents") { count(list) == 2 }
        row(list, 0).findViewById<android.view.View>(R.id.stayInCheckBedtimeTv).performClick()
        row(list, 1).findViewById<android.view.View>(R.id.leaveCheckBedtimeTv).performClick()
        activity.findViewById<android.view.View>(R.id.submitCheckBedtimeBtn).performClick()
        waitFor("the stored check") { server.store().table("dormBedChecks").all().size == 1 }
        val check = server.store().table("dormBedChecks").all()[0]
        // One resident is in and one is on leave, so the counts are 1 in bed, 1 leave and 0
        // absent.
        assertEquals("1", check.get("inBed").asString)
        assertEquals("1", check.get("askForLeave").asString)
        assertEquals("0", check.get("lackOfSleep").asString)
        waitFor("the closed page") { activity.isFinishing }
        // the room's 查寝记录 tab: each count under its name
        val detail = launch(DormDetailActivity::class.java, "dormNum" to 102, "dormId" to 2).get()
        // Switches pages without animation. The page's fragment is created on demand, so the next
        // line waits for it.
        detail.findViewById<androidx.viewpager2.widget.ViewPager2>(R.id.viewPagerDormDetail).setCurrentItem(3, false)
        // Looks for the fragment among all those attached, because the pager adds its pages to
        // this fragment manager.
        DormTesting.waitFor("the record") { detail.supportFragmentManager.fragments.any { it is CheckBedtimeFragment && count(it.view?.findViewById(R.id.recyclerGraduation)) > 0 } }
        val record = row(detail.supportFragmentManager.fragments.first { it is CheckBedtimeFragment }.requireView().findViewById(R.id.recyclerGraduation), 0)
        val found = ArrayList<android.view.View>()
        for ((label, id) in listOf("在寝" to R.id.stayInBedtimeRecordTv, "缺寝" to R.id.absentDormBedtimeRecordTv,
                "请假" to R.id.leaveBedtimeRecordTv, "值班" to R.id.workBedtimeRecordTv)) {
            // findViewsWithText appends matches, so the list is cleared before each label;
            // single() then fails if the label text is found in no view or in more than one.
            record.findViewsWithText(found.apply { clear() }, label, android.view.View.FIND_VIEWS_WITH_TEXT)
            // Equal left edges mean the count sits in the same column as its label. The label is
            // the failure message.
            assertEquals(label, record.findViewById<android.view.View>(id).left, found.single().left)
        }
        assertEquals("1", text(record, R.id.stayInBedtimeRecordTv))
    }
}
