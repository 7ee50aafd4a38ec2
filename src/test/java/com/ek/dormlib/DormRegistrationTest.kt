/*
 * Walks the newcomer account through choosing to live in school and then applying for a district.
 * The account's status is read from DormViewModel.isDorm before, between and after the two
 * screens. Each screen is launched and its button clicked, and the test waits for the activity to
 * finish before reading the status. The status moves from 6 to 4 to 1, and the application stores
 * the chosen district id on the user's dormUsers row.
 */
package com.ek.dormlib

import android.widget.RadioButton
import androidx.recyclerview.widget.RecyclerView
import com.ek.dormlib.DormTesting.dormUser
import com.ek.dormlib.DormTesting.count
import com.ek.dormlib.DormTesting.launch
import com.ek.dormlib.DormTesting.row
import com.ek.dormlib.DormTesting.text
import com.ek.dormlib.DormTesting.waitFor
import com.ek.dormlib.activity.ApplyForDormActivity
import com.ek.dormlib.activity.RegisterFirstDormActivity
import com.ek.dormlib.model.DormViewModel
import com.ek.stubs.server.StubServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** A newcomer chooses to live in, applies for a district and is then asked to register a bed. */
@RunWith(RobolectricTestRunner::class)
class DormRegistrationTest {
    private lateinit var server: StubServer

    @Before
    fun setUp() {
        server = DormTesting.start(DormTesting.NEWCOMER)
    }

    @After
    fun tearDown() = DormTesting.stop(server)

    /**
     * A new view model on each call, so an earlier isDormMLD value cannot satisfy the wait; the
     * result is the map's status entry.
     */
    private fun dormStatus(): Any? {
        val vm = DormViewModel(RuntimeEnvironment.getApplication()).apply { isDormMLD }
        vm.isDorm()
        waitFor("the dorm status") { vm.isDormMLD.value != null }
        return vm.isDormMLD.value!!["status"]
    }

    @Test
    fun livesInThenAppliesForDistrict() {
        assertEquals(6, dormStatus())

        val first = launch(RegisterFirstDormActivity::class.java, "title" to "我的宿舍")
        first.get().findViewById<RadioButton>(R.id.inSchoolDormRBtn).performClick()
        first.get().findViewById<android.view.View>(R.id.submitRegisterDormBtn).performClick()
        waitFor("the saved choice") { first.get().isFinishing }
        assertEquals(4, dormStatus())

        val apply = launch(ApplyForDormActivity::class.java)
        val list = apply.get().findViewById<RecyclerView>(R.id.recyclerApplyDorm)
        waitFor("the districts") { count(list) == 2 }
        assertEquals("本部院区", text(row(list, 0), R.id.hospitalApplyDormItemTv))
        // The second district is chosen; 102, its id, is what hosDisId holds after the submission.
        row(list, 1).performClick()
        apply.get().findViewById<android.view.View>(R.id.submitApplyDorm).performClick()
        waitFor("the application") { apply.get().isFinishing }
        assertEquals(102, dormUser(server, 35).get("hosDisId").asInt)
        assertTrue(dormStatus() == 1)
    }
}
