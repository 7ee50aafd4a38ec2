/*
 * Drives one Robolectric test through the further-study application against a stub server. It goes
 * from the menu, the explanation dialog with its countdown, the type list and the notice, to the
 * six pages of the basic info pager nested in the apply screen. Each page is filled through its
 * views and advanced with the right button of its DoubleBtnView. Each save is then checked by
 * reading the stub server's rows (stuProfiles, furWorks, furTasks) rather than the screen. setUp
 * resets the default EventBus before starting the server and logging in, and page() must be called
 * before touching any inner page, because that page's fragment only exists once the pager has
 * moved there and laid out.
 */
package com.ek.stu.furtherstudy

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.ek.commenlib.BaseApp
import com.ek.commenlib.activity.PdfActivity
import com.ek.commenlib.selectperson.model.DeptAndPersonBean
import com.ek.commenlib.utils.CommUtil
import com.ek.commenlib.utils.latestToastText
import com.ek.commenlib.viewmodel.CommenViewModel
import com.ek.commenlib.widget.DoubleBtnView
import com.ek.commenlib.widget.InfoTextViewLayout
import com.ek.commenlib.widget.TitleEditTextView
import com.ek.commonbusiness.ScreenKit.layout
import com.ek.commonbusiness.ScreenKit.open
import com.ek.commonbusiness.ScreenKit.row
import com.ek.commonbusiness.ScreenKit.rows
import com.ek.commonbusiness.ScreenKit.waitFor
import com.ek.lcsxs.modellib.model.furtherStudy.FurTaskInfoBean
import com.ek.stu.furtherstudy.activity.AddStuEduActivity
import com.ek.stu.furtherstudy.activity.AddStuWorkExpActivity
import com.ek.stu.furtherstudy.activity.FurtherStudyApplyActivity
import com.ek.stu.furtherstudy.activity.FurtherStudyApplyMenuActivity
import com.ek.stu.furtherstudy.activity.FurtherStudyTypeSelectActivity
import com.ek.stu.furtherstudy.adapter.FurtherStudyStepAdapter
import com.ek.stu.furtherstudy.adapter.FurtherStudyTypeAdapter
import com.ek.stubs.server.StubServer
import com.ek.testsupport.TestServer
import com.google.gson.Gson
import com.google.gson.JsonObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowSystemClock
import java.time.Duration

/** A trainee (李娜) applies for further study: rules, type and notice, then the six basic info pages. */
@RunWith(RobolectricTestRunner::class)
class FurtherStudyApplyTest {
    /**
     * Started anew in each setUp and stopped in tearDown, so rows written by one test never reach
     * another; lateinit, so any use before setUp throws.
     */
    private lateinit var server: StubServer

    @Before
    fun setUp() {
        // Runs before the server starts, so nothing this test starts subscribes to an EventBus
        // that is thrown away a moment later.
        freshEventBus()
        server = TestServer.start()
        // The logged-in user is stored in BaseApp.userBean before any screen is opened, so every
        // screen below starts with it in place.
        BaseApp.userBean = TestServer.login("13800000002", "Stu@2024")
    }

    @After
    fun tearDown() = server.stop()

    /**
     * The single furTasks row whose userId is 3, re-read on each call so every wait sees the
     * latest save; single() fails when no row or several rows match.
     */
    private fun task(): JsonObject = rows(server, "furTasks", "userId", 3).single()

    /**
     * The view type is inferred at the call site, as in v<ViewPager2>(...), so a wrong type only
     * fails with a ClassCastException where the result is used.
     */
    private fun <T : View> View.v(id: Int): T = findViewById(id)

    /**
     * Page [index] of the basic info pager (inside the apply screen's first page), once the pager has moved there; the
     * page's scroll is settled as a frame would (Robolectric does not run this nested pager's smooth scroll to its end).
     */
    private fun page(apply: FurtherStudyApplyActivity, index: Int): Fragment {
        // The basic info fragment is the apply screen's page 0, which ViewPager2's fragment
        // adapter tags "f0".
        val basic = apply.supportFragmentManager.findFragmentByTag("f0")!!
        val pager = basic.requireView().v<ViewPager2>(R.id.viewPageBasic)
        // Waiting for currentItem first keeps the forced scroll below from jumping ahead of the
        // pager's own move.
        waitFor("basic info page $index") { pager.currentItem == index }
        (pager.getChildAt(0) as RecyclerView).scrollToPosition(index)
        // layout(apply) runs on every poll so the inner page's fragment gets a view, and the inner
        // pages are looked up in the basic fragment's child fragment manager, not the activity's.
        waitFor("basic info page $index shown") { layout(apply); basic.childFragmentManager.findFragmentByTag("f$index")?.view != null }
        return basic.childFragmentManager.findFragmentByTag("f$index")!!
    }

    /**
     * Clicks the right-hand button of the page's DoubleBtnView, which the test uses to save the
     * page and go on to the next one.
     */
    private fun next(f: Fragment) = f.requireView().v<DoubleBtnView>(R.id.submitBtnView).mRightBtn.performClick()

    /**
     * Sets the text of the InfoTextViewLayout with this id inside the fragment's view.
     */
    private fun input(f: Fragment, id: Int, text: String) = f.requireView().v<InfoTextViewLayout>(id).setText(text)

    @Test
    fun applyForFurtherStudyFromTheRulesThroughTheBasicInfoPages() {
        // the menu: hospital rules, the deadline, and the explanation before the first application
        val menu = open<FurtherStudyApplyMenuActivity>()
        // The rules title comes from the server, so the test waits for it before reading the rest
        // of the menu.
        waitFor("the rules") { menu.findViewById<TextView>(R.id.hosNameTv).text.toString() == "市第一人民医院进修管理规定" }
        val applyRow = menu.findViewById<View>(R.id.furtherApplyLayout)
        waitFor("the menu") { applyRow.visibility == View.VISIBLE }
        assertEquals("进修申请截止日期：2026-12-31", applyRow.v<TextView>(R.id.furtherMenuTimeTipTv).text.toString())
        ShadowSystemClock.advanceBy(Duration.ofMillis(1)) // the dialog's countdown runs a moment late, as on a device
        applyRow.performClick()
        // Clicking the row shows the explanation, read here as the latest dialog Robolectric
        // recorded.
        val explain = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(explain.findViewById<TextView>(R.id.explainTv)!!.text.startsWith("进修申请须知"))
        val understood = explain.findViewById<TextView>(R.id.submitExplain)!!
        // The "understood" button starts disabled; idling the main looper for 11 seconds lets the
        // countdown end and enable it.
        assertFalse(understood.isEnabled)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11))
        assertTrue(understood.isEnabled)
        understood.performClick()
        // Confirming records the key "3further" as true through CommUtil and then starts the type
        // screen.
        assertTrue(CommUtil.getBoolean("3further"))
        // nextStartedActivity takes the intent off the queue, so each started screen is read
        // exactly once.
        val typeIntent = shadowOf(menu).nextStartedActivity
        assertEquals(FurtherStudyTypeSelectActivity::class.java.name, typeIntent.component!!.className)

        // the type, whose notice opens to be signed
        val types = open(typeIntent, FurtherStudyTypeSelectActivity::class.java)
        val list = types.findViewById<RecyclerView>(com.ek.commenlib.R.id.titleRecycler)
        // The five types arrive from the server; clicking before they are listed would find no
        // row.
        waitFor("the types") { (list.adapter as FurtherStudyTypeAdapter).data.size == 5 }
        // Row 1 is the second type; its notice's params carry type 2 (checked below), and the
        // pdfUrl ends in "type/2.pdf".
        row(types, list, 1).performClick()
        val notice = shadowOf(types).nextStartedActivity
        assertEquals(PdfActivity::class.java.name, notice.component!!.className)
        assertEquals(server.baseUrl() + "education/file/type/2.pdf", notice.getStringExtra("pdfUrl"))
        // The same params JSON is passed on unchanged to the apply screen further down.
        val params = notice.getStringExtra("params")!!
        assertEquals(2, Gson().fromJson(params, FurTaskInfoBean::class.java).type)
        // signed on the signature screen (its own test covers it), which then opens the application with params
        val commen = CommenViewModel(RuntimeEnvironment.getApplication())
        commen.requestSubmitFurtherSignature(server.baseUrl() + "files/1/sign.png")
        waitFor("the signature") { rows(server, "userSigns", "id", 3).isNotEmpty() }

        val apply = open(Intent(RuntimeEnvironment.getApplication(), FurtherStudyApplyActivity::class.java)
            .putExtra("params", params), FurtherStudyApplyActivity::class.java)
        val steps = apply.findViewById<RecyclerView>(R.id.recyclerStep).adapter as FurtherStudyStepAdapter
        // The steps list is loaded asynchronously, so its four names are only compared after it
        // reaches that size.
        waitFor("the steps") { steps.data.size == 4 }
        assertEquals(listOf("基础信息", "下载申请表", "资格证明", "审核结果"), steps.data.map { it.stepName })
        // The info step list has one entry for each of the six basic info pages filled below.
        assertEquals(6, apply.findViewById<RecyclerView>(R.id.recyclerInfoStep).adapter!!.itemCount)

        // 1 personal info
        val basic = page(apply, 0)
        // The name is prefilled from the server, so the page is only edited once it shows.
        waitFor("the personal info") { basic.requireView().v<InfoTextViewLayout>(R.id.stuNameView).getText() == "李娜" }
        input(basic, R.id.stuIdentityIdView, "110101199803150022")
        next(basic)
        // The profile row appearing and the save toast are both awaited, so the unit page is
        // opened only after the first save has fully ended.
        waitFor("the personal info saved") { rows(server, "stuProfiles", "userId", 3).isNotEmpty() }
        waitFor("the unit page") { latestToastText() == "保存成功" }
        assertEquals("110101199803150022", rows(server, "stuProfiles", "userId", 3).single().get("idCard").asString)

        // 2 unit, with a work experience added on its own screen
        val unit = page(apply, 1)
        // Tapping the add link starts AddStuWorkExpActivity, which the test opens itself from the
        // recorded intent.
        unit.requireView().v<TextView>(R.id.workAddTv).performClick()
        val workIntent = shadowOf(apply).nextStartedActivity
        assertEquals(AddStuWorkExpActivity::class.java.name, workIntent.component!!.className)
        val work = open(workIntent, AddStuWorkExpActivity::class.java)
        work.findViewById<InfoTextViewLayout>(R.id.stuUnitNameView).setText("区中心医院")
        work.findViewById<InfoTextViewLayout>(R.id.stuDeptView).setText("急诊科")
        work.findViewById<InfoTextViewLayout>(R.id.stuMajorView).setText("住院医师")
        // The dates are set on the activity's fields directly rather than through its pickers.
        work.mStartDate = "2020-07"
        work.mEndDate = "2024-12"
        work.findViewById<View>(R.id.submitPerformanceBtn).performClick()
        // The screen finishing marks the save as done; the furWorks row is keyed by unionId
        // "u1002", not by userId.
        waitFor("the work experience") { work.isFinishing }
        assertEquals("区中心医院", rows(server, "furWorks", "unionId", "u1002").single().get("location").asString)
        val works = unit.requireView().v<RecyclerView>(R.id.recyclerWork)
        // The unit page's work list must show the new entry before the unit is saved.
        waitFor("the work list") { works.adapter!!.itemCount == 1 }
        unit.requireView().v<EditText>(R.id.unitLocationEt).setText("区中心医院")
        input(unit, R.id.stuDutyView, "主治医师")
        next(unit)
        // "unit" is absent from the task row until the first save, hence the null-safe check on
        // "location".
        waitFor("the unit saved") { task().getAsJsonObject("unit")?.has("location") == true }
        assertEquals("主治医师", task().getAsJsonObject("unit").get("title").asString)

        // 3 qualification (医技: the technician's fields)
        val pro = page(apply, 2)
        // Type 2 from the notice params goes with the technician's section, expected to be the one
        // shown.
        assertEquals(View.VISIBLE, pro.requireView().v<View>(R.id.jishiLayout).visibility)
        input(pro, R.id.stuMajorView, "医学影像技术")
        input(pro, R.id.jsZgCertCodeView, "JS2019001")
        next(pro)
        waitFor("the qualification saved") { task().getAsJsonObject("profession")?.has("majorNumber") == true }
        assertEquals("JS2019001", task().getAsJsonObject("profession").get("majorNumber").asString)
        // The task row keeps the type 2 chosen on the type screen.
        assertEquals(2, task().get("type").asInt)

        // 4 education, with a school added on its own screen
        val edu = page(apply, 3)
        edu.requireView().v<TextView>(R.id.eduAddTv).performClick()
        // Same pattern as the work experience: the add link starts AddStuEduActivity, filled
        // through its fields and dates.
        val school = open(shadowOf(apply).nextStartedActivity, AddStuEduActivity::class.java)
        school.findViewById<InfoTextViewLayout>(R.id.stuSchoolView).setText("首都医科大学")
        school.findViewById<InfoTextViewLayout>(R.id.stuEduView).setText("本科")
        school.mStartDate = "2015-09"
        school.mEndDate = "2020-07"
        school.findViewById<View>(R.id.submitBtn).performClick()
        waitFor("the school") { school.isFinishing }
        // The education list must show the new school before the page is saved.
        waitFor("the school list") { edu.requireView().v<RecyclerView>(R.id.recyclerEdu).adapter!!.itemCount == 1 }
        input(edu, R.id.highestEduView, "本科")
        input(edu, R.id.eduMajorView, "医学影像学")
        next(edu)
        waitFor("the education saved") { task().getAsJsonObject("academic")?.has("major") == true }
        assertEquals("医学影像学", task().getAsJsonObject("academic").get("major").asString)

        // 5 other
        val other = page(apply, 4)
        // This page's field is a TitleEditTextView, filled through setContentText instead of
        // input().
        other.requireView().v<TitleEditTextView>(R.id.politicalPerformanceView).setContentText("思想端正，遵纪守法")
        next(other)
        waitFor("the other info saved") { task().getAsJsonObject("other")?.has("politicalPerformance") == true }
        assertEquals("思想端正，遵纪守法", task().getAsJsonObject("other").get("politicalPerformance").asString)

        // 6 the study: department (picked on the department list), check-in date, length
        val study = page(apply, 5)
        // The study page's check-in date view is only expected after the page becomes visible, so
        // the test waits for it before entering anything.
        waitFor("the study page") { study.requireView().v<View>(R.id.checkInDateView).visibility == View.VISIBLE }
        input(study, R.id.originalUnitView, "区中心医院")
        study.requireView().v<View>(R.id.furStudyDeptView).performClick()
        // Tapping the department view starts the list for a result; receiveResult returns
        // RESULT_OK with a DeptAndPersonBean under "selectedOption", as if department 11 had been
        // picked there.
        val pick = shadowOf(apply).nextStartedActivityForResult
        shadowOf(apply).receiveResult(pick.intent, Activity.RESULT_OK, Intent().putExtra("selectedOption",
            DeptAndPersonBean().apply { deptId = 11; deptName = "心血管内科" }))
        input(study, R.id.checkInDateView, "2025-09-01")
        next(study)
        // basicSubmit turning 2 is the sign that the last page was saved.
        waitFor("the basic info step done") { task().get("basicSubmit").asInt == 2 }
        val info = task().getAsJsonObject("info")
        assertEquals("心血管内科", info.get("deptName").asString)
        assertEquals(11, info.get("deptId").asInt)
        // The check-in date is stored as "batch"; month is read back as 1 although the test enters
        // no length.
        assertEquals("2025-09-01", info.get("batch").asString)
        assertEquals(1, info.get("month").asInt)
        assertEquals("保存成功", latestToastText())
        // on to the forms, with the first step done
        waitFor("the forms page") { layout(apply); apply.viewPager!!.currentItem == 1 }
        waitFor("the step done") { steps.data[0].isComplete }
    }
}
