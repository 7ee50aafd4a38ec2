/*
 * Opens each dorm screen that the behaviour tests leave out, passing the extras it reads, and
 * checks that a key view exists or that loaded text appears. Every screen runs with the resident
 * account logged in. open builds each activity through DormTesting.open, which records the
 * controller so tearDown destroys it. The checks stop at inflation and the first load, and no
 * submit button is pressed.
 */
package com.ek.dormlib

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.ek.commenlib.model.EvaluateSecondItem
import com.ek.dormlib.DormTesting.count
import com.ek.dormlib.DormTesting.text
import com.ek.dormlib.DormTesting.waitFor
import com.ek.dormlib.activity.AddRepairDormActivity
import com.ek.dormlib.activity.DormDetailActivity
import com.ek.dormlib.activity.DormManagerActivity
import com.ek.dormlib.activity.EditDormAllotActivity
import com.ek.dormlib.activity.MultiSelectActivity
import com.ek.dormlib.activity.MyDormActivity
import com.ek.dormlib.activity.RegisterDormActivity
import com.ek.dormlib.activity.RejectReasonActivity
import com.ek.dormlib.activity.SecondLevelEvaluateActivity
import com.ek.dormlib.activity.SecondLevelEvaluateDetailActivity
import com.ek.dormlib.model.DormAllotBean
import com.ek.dormlib.model.ScanQrCodeSkipDormBean
import com.ek.dormlib.mydorm.QuitDormActivity
import com.ek.dormlib.mydorm.TransferDormActivity
import com.ek.stubs.server.StubServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The dorm screens no job test opens inflate their layouts and show what they load. */
@RunWith(RobolectricTestRunner::class)
class DormScreensInflateTest {
    private lateinit var server: StubServer
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        server = DormTesting.start(DormTesting.RESIDENT)
    }

    @After
    fun tearDown() = DormTesting.stop(server)

    /**
     * The fill block adds extras to the intent before it is built into a running, set-up activity.
     */
    private fun <T : Activity> open(type: Class<T>, fill: Intent.() -> Unit = {}): T =
        DormTesting.open(Intent(app, type).apply(fill), type)

    /**
     * The activity's class name is the assertion message, so a missing view names its screen.
     */
    private fun has(activity: Activity, id: Int) = assertNotNull(activity.javaClass.simpleName, activity.findViewById<View>(id))

    @Test
    fun studentFormsInflate() {
        has(open(RegisterDormActivity::class.java), R.id.hospitalRegisterDormTv)
        val quit = open(QuitDormActivity::class.java)
        // The quit form loads the resident's room from the server, so its text is awaited until it
        // contains 102.
        waitFor("the room on the quit form") { text(quit.window.decorView, R.id.dormInfoRepairTv).contains("102") }
        has(open(TransferDormActivity::class.java), R.id.transferRepairCG)
        has(open(AddRepairDormActivity::class.java), R.id.typeRepairCG)
        // the confirm page a dorm QR code opens when a bed is arranged
        val info = ScanQrCodeSkipDormBean().apply { isCheckIn = 3; userName = "李娜"; dormitoryInfo = "本部院区 1号楼 1层 102" }
        val confirm = open(MyDormActivity::class.java) { putExtra("dormInfo", info) }
        assertEquals("登记入住", text(confirm.window.decorView, R.id.submitSelfDormBtn))
        assertEquals("本部院区 1号楼 1层 102", text(confirm.window.decorView, R.id.dormInfoSelfDormTv))
    }

    @Test
    fun keeperScreensInflate() {
        val detail = open(DormDetailActivity::class.java) { putExtra("dormNum", 102); putExtra("dormId", 2) }
        val pager = detail.findViewById<ViewPager2>(R.id.viewPagerDormDetail)
        // Moves the pager onto each later tab, so those pages are created and the inspections
        // tab's list can be found.
        for (tab in 1 until pager.adapter!!.itemCount) pager.currentItem = tab
        waitFor("the inspections tab") { detail.findViewById<RecyclerView>(R.id.recyclerGraduation) != null }
        val bean = DormAllotBean().apply { userId = 32; userName = "刘洋"; exchangeHosDisId = 102; exchangeHosDisName = "东院区" }
        val edit = open(EditDormAllotActivity::class.java) { putExtra("item", bean) }
        assertEquals("刘洋", text(edit.window.decorView, R.id.nameDormTv))
        // For transferType 3 and task 1 the reject screen loads three reasons.
        val reasons = open(RejectReasonActivity::class.java) { putExtra("transferType", 3); putIntegerArrayListExtra("taskIdList", arrayListOf(1)) }
        waitFor("the reject reasons") { count(reasons.findViewById(R.id.recyclerReject)) == 3 }
        has(open(SecondLevelEvaluateActivity::class.java) { putExtra("dormManager", true); putExtra("dormId", 3) }, R.id.submitSecondLevelBtn)
        val item = EvaluateSecondItem().apply { contentId = 1; content = "地面卫生"; contentScore = 10 }
        // Both option screens must inflate optionRecycler, one given a single item and the other
        // an empty list.
        has(open(SecondLevelEvaluateDetailActivity::class.java) { putParcelableArrayListExtra("evaluateList", arrayListOf(item)) }, R.id.optionRecycler)
        has(open(MultiSelectActivity::class.java) { putParcelableArrayListExtra("indicatorList", arrayListOf()) }, R.id.optionRecycler)
        has(open(DormManagerActivity::class.java), R.id.swipeGraduation)
    }
}
