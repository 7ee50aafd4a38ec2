/*
 * Tests the intern's graduation-destination declaration, from the list screen and directly through
 * the ViewModel. The UI test opens the list, taps its placeholder row, picks the option that asks
 * for a unit, and shows the unit is required before the form closes. It then brings the list back
 * to resume and checks the saved destination. The second test calls `addGraduation` with a
 * category code and an optional unit: code 2 needs a unit, 9 is unknown, and 4 is stored with a
 * JSON-null unit.
 */
package com.ek.other.graduation

import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.ek.other.OtherTests
import com.ek.other.OtherTests.row
import com.ek.other.OtherTests.text
import com.ek.other.R
import com.ek.other.graduation.activity.AddGraduationActivity
import com.ek.other.graduation.activity.GraduationListActivity
import com.ek.other.graduation.model.GraduationViewModel
import com.ek.stubs.server.StubServer
import androidx.lifecycle.ViewModelProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** An intern declares the graduation destination (a category, with the unit where it asks for one). */
@RunWith(RobolectricTestRunner::class)
class GraduationTest {
    private lateinit var server: StubServer

    @Before
    fun setUp() {
        server = OtherTests.start(OtherTests.STUDENT)
    }

    @After
    fun tearDown() = OtherTests.closeAll(server)

    @Test
    fun declareDestinationAndSeeItInTheList() {
        // The controller is kept so the list activity can later be paused and resumed.
        val controller = OtherTests.build<GraduationListActivity> { putExtra("title", "结业申请") }
        val list = controller.get().findViewById<RecyclerView>(R.id.recyclerGraduation)
        // With no declaration yet, the list still shows one placeholder row reading 请选择.
        OtherTests.waitFor("the empty history") { (list.adapter?.itemCount ?: 0) == 1 }
        assertEquals("请选择", text(row(list, 0), R.id.whereGraduationTv))
        row(list, 0).performClick()
        val add = OtherTests.open<AddGraduationActivity>(OtherTests.started(controller.get())).get()
        val options = add.findViewById<RecyclerView>(R.id.recyclerGraduation)
        OtherTests.waitFor("the options") { (options.adapter?.itemCount ?: 0) == 4 }
        // The form shows the same title the list screen was given.
        assertEquals("结业申请", text(add.window.decorView, R.id.titleBaseTitleBar))

        // Option index 1 is the one that asks for a unit, so selecting it makes its unit field
        // visible.
        row(options, 1).performClick()
        val unit = row(options, 1).findViewById<EditText>(R.id.contentGraduationOptionEt)
        assertEquals(View.VISIBLE, unit.visibility)
        // With the unit still empty, the button only toasts; no declaration is stored.
        add.findViewById<View>(R.id.completedBtn).performClick()
        assertEquals("请填写单位名称！", OtherTests.lastToast())
        unit.setText("市第一人民医院")
        add.findViewById<View>(R.id.completedBtn).performClick()
        // The form finishes once the declaration is accepted, and that is the signal the request
        // completed.
        OtherTests.waitFor("the declaration") { add.isFinishing }
        // `single` also checks that only one declaration was stored despite the earlier refused
        // tap.
        val saved = OtherTests.rows(server, "gradDestinations").single()
        assertEquals("就业", saved.get("gradValue").asString)

        // Stopping and resuming the list screen makes it load again, so the new declaration
        // replaces the placeholder row.
        controller.pause().stop().start().resume()
        OtherTests.waitFor("the history") { list.adapter!!.itemCount == 1 && text(row(list, 0), R.id.whereGraduationTv) == "就业" }
        assertEquals("市第一人民医院", text(row(list, 0), R.id.schoolGraduationTv))
    }

    @Test
    fun serverNeedsAKnownCategoryAndTheUnitItAsksFor() {
        val activity = OtherTests.build<AddGraduationActivity>().get()
        val vm = ViewModelProvider(activity)[GraduationViewModel::class.java]
        // Category "2" with a null unit is refused with the same toast the form shows.
        vm.addGraduation("2", null)
        OtherTests.waitFor("the unit refusal") { OtherTests.lastToast() == "请填写单位名称！" }
        // Category "9" is not a known category, so it is refused even though it has a unit.
        vm.addGraduation("9", "某单位")
        OtherTests.waitFor("the category refusal") { OtherTests.lastToast() == "请先选择类别！" }
        // Category "4" needs no unit, so a null unit is accepted and stored.
        vm.addGraduation("4", null)
        OtherTests.waitFor("the declaration without unit") { OtherTests.rows(server, "gradDestinations").size == 1 }
        assertTrue(OtherTests.rows(server, "gradDestinations").single().get("gradDestination").isJsonNull)
    }
}
