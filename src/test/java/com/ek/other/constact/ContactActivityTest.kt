/*
 * Drives the contact screen against a stub server in two roles and checks the list against the
 * server's users table. Each test starts the server logged in as one role, builds the activity,
 * and waits until the list's item count equals the number of users it expects. It then reads the
 * rows through `names`. The teacher test checks staff rows and the dial intent a tap starts. The
 * intern test checks intern rows, the letter index and narrowing the list by school.
 */
package com.ek.other.constact

import android.content.Intent
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ek.commenlib.adapter.LetterAdapter
import com.ek.other.OtherTests
import com.ek.other.OtherTests.row
import com.ek.other.OtherTests.text
import com.ek.other.R
import com.ek.other.constact.activity.ContactActivity
import com.ek.stubs.server.StubServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The address book of the hospital; staff see staff, interns see interns; a tap opens the dialer. */
@RunWith(RobolectricTestRunner::class)
class ContactActivityTest {
    private lateinit var server: StubServer

    @After
    fun tearDown() = OtherTests.closeAll(server)

    /**
     * Turns every adapter position into a pair of its `letterContactListTv` text and its
     * `phoneNumContactList` text. For a teacher's row that gives, for example, (abbreviation, "
     * T1001 13800000001").
     */
    private fun names(list: RecyclerView) = (0 until list.adapter!!.itemCount).map { text(row(list, it), R.id.letterContactListTv) to text(row(list, it), R.id.phoneNumContactList) }

    @Test
    fun teacherSeesStaffWithJobNumbersAndDialsOne() {
        server = OtherTests.start(OtherTests.TEACHER)
        // Hospital 1's users whose `userType` is not 4. Type 4 is the intern type the second test
        // filters on, so interns and other tenants drop out.
        val staff = server.store().table("users").find { it.get("tenantId").asInt == 1 && it.get("userType").asInt != 4 }
        val activity = OtherTests.build<ContactActivity> { putExtra("title", "通讯录") }.get()
        val list = activity.findViewById<RecyclerView>(R.id.recyclerContactBase)
        // Waiting for the exact count makes sure the load has finished before any row is read.
        OtherTests.waitFor("the staff") { (list.adapter?.itemCount ?: 0) == staff.size }
        // hospital 1's staff by abbreviation (the interns and hospital 2's staff are not listed), with job numbers
        val rows = names(list)
        // The expected abbreviations are sorted before the compare, so the screen must list staff
        // in that sorted order.
        assertEquals(staff.map { it.get("abbreviation").asString }.sorted(), rows.map { it.first })
        // A staff row's second text is a space, the job number, a space and the phone number.
        assertTrue(" T1001 13800000001" in rows.map { it.second })
        // `indexOfFirst` gives -1 if no row has that job number and phone, and then the click on
        // the next line cannot find a row.
        val manager = rows.indexOfFirst { it.second == " A0001 13800000004" }

        row(list, manager).performClick()
        val dial = OtherTests.started(activity)!!
        assertEquals(Intent.ACTION_DIAL, dial.action)
        // The dial URI holds only the phone part of the row, without the job number.
        assertEquals("tel:13800000004", dial.data.toString())
    }

    @Test
    fun internSeesInternsAndNarrowsThemBySchool() {
        server = OtherTests.start(OtherTests.STUDENT)
        val activity = OtherTests.build<ContactActivity>().get()
        val list = activity.findViewById<RecyclerView>(R.id.recyclerContactBase)
        // The interns are the same tenant's users with `userType` 4, the complement of the staff
        // filter in the first test.
        val interns = server.store().table("users").find { it.get("tenantId").asInt == 1 && it.get("userType").asInt == 4 }
        OtherTests.waitFor("the interns") { (list.adapter?.itemCount ?: 0) == interns.size }
        // Intern rows show the bare phone number, with no leading space or job number.
        val li = names(list).indexOfFirst { it.second == "13800000002" }
        assertEquals("院校：北京大学医学部", text(row(list, li), R.id.schoolContactList))
        assertEquals("专业：临床医学", text(row(list, li), R.id.deptContactList))
        // the school picker says what it is for; the index holds the rows' initials (letters) only
        assertEquals("选择院校", activity.findViewById<TextView>(R.id.selectSchoolContactTv).hint.toString())
        // `all` is also true on an empty list, so this checks only that no index entry is other
        // than one capital letter.
        assertTrue((activity.findViewById<RecyclerView>(R.id.recyclerContactLetter).adapter as LetterAdapter).data.all { it.matches(Regex("[A-Z]")) })

        // The condition's school code is set before the listener runs, and the listener is then
        // given the same code and the school's name. The `?.` skips the assignment when
        // `mCondition` is null.
        activity.mCondition?.schoolCode = "10246"
        activity.schoolResultListener(10246, "复旦大学上海医学院")
        // Only one intern belongs to that school, so the list shrinks to one row.
        OtherTests.waitFor("the school's interns") { list.adapter!!.itemCount == 1 }
        assertEquals(listOf("W" to "13800000003"), names(list))
        assertEquals("复旦大学上海医学院", text(activity.window.decorView, R.id.selectSchoolContactTv))
    }
}
