/*
 * Robolectric tests for a TEACHER's own records against a fresh stub server for each test: awards
 * and teaching-research entries in the "awards" table, teacher certificates, and title-change
 * requests. Robolectric records started activities without launching them, so the tests read the
 * recorded intent and open the next screen with its extras themselves. After filling a form, each
 * test waits for the asynchronous save and reads the server's store to check the row. The later
 * tests call the view models directly to reach the server-side rules, and they check two screen
 * edge cases: the add-photo tile after a refused submit, and no second launch after the activity
 * is recreated.
 */
package com.ek.personmanager

import android.content.Intent
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.ek.commenlib.adapter.ReviewImageAdapter
import com.ek.lcsxs.modellib.model.MenuData
import com.ek.personmanager.PersonTestServer.TEACHER
import com.ek.personmanager.PersonTestServer.count
import com.ek.personmanager.PersonTestServer.item
import com.ek.personmanager.PersonTestServer.lastToast
import com.ek.personmanager.PersonTestServer.open
import com.ek.personmanager.PersonTestServer.pickDate
import com.ek.personmanager.PersonTestServer.pressOk
import com.ek.personmanager.PersonTestServer.row
import com.ek.personmanager.PersonTestServer.str
import com.ek.personmanager.PersonTestServer.text
import com.ek.personmanager.PersonTestServer.waitFor
import com.ek.personmanager.activity.AddPartTimeJobActivity
import com.ek.personmanager.activity.AddRewordRecordActivity
import com.ek.personmanager.activity.AddTeaCertificateActivity
import com.ek.personmanager.activity.PartTimeJobActivity
import com.ek.personmanager.activity.RewardListActivity
import com.ek.personmanager.activity.StudentInfoActivity
import com.ek.personmanager.activity.TeachPositionListActivity
import com.ek.personmanager.activity.TeacherCertificateActivity
import com.ek.personmanager.activity.TeacherPositionActivity
import com.ek.personmanager.fragment.CompanyInfoFragment
import com.ek.personmanager.model.RewardBean
import com.ek.personmanager.model.TeacherCertificateVM
import com.ek.personmanager.model.TeacherPositionBean
import com.ek.personmanager.model.TeacherPositionVM
import com.ek.personmanager.model.TeacherStudentInfoViewModel
import com.ek.stubs.server.StubServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import android.os.Looper
import org.junit.Assert.assertNull
import org.robolectric.Robolectric

/**
 * The teacher's awards and teaching-research records, teacher certificates, professional-title changes;
 * then the rules they rest on.
 */
@RunWith(RobolectricTestRunner::class)
class TeacherRecordsTest {
    /**
     * Set in setUp for each test and stopped in tearDown.
     */
    private lateinit var server: StubServer

    @Before
    fun setUp() {
        server = PersonTestServer.start(TEACHER)
    }

    @After
    fun tearDown() = server.stop()

    /**
     * Rows of the given type that belong to userId 1; the tests use type 1 for honours and type 2
     * for teaching research, as their counts show.
     */
    private fun awards(type: Int) = server.store().table("awards").find { it.get("type").asInt == type && it.get("userId").asInt == 1 }

    @Test
    fun awardsAreEditedAndPartTimeJobsAddedAndDeleted() {
        // The "title" extra picks which list the screen shows.
        val rewards = open<RewardListActivity> { putExtra("title", "荣誉表彰") }
        val list = rewards.findViewById<RecyclerView>(R.id.recyclerPartTimeJob)
        waitFor("the awards") { count(list) == 1 }
        assertEquals("优秀带教老师", text(item(list, 0), R.id.titleRewardTv))
        item(list, 0).performClick()
        // Opened with the extras from the intent the click recorded, so the form gets the award
        // the list handed over.
        val edit = open<AddRewordRecordActivity> { putExtras(shadowOf(rewards).nextStartedActivity.extras!!) }
        assertEquals("2023-09-10", edit.findViewById<TextView>(R.id.startTimeRewardTv).text.toString())
        edit.findViewById<EditText>(R.id.nameRewardEt).setText("优秀带教老师（院级）")
        edit.findViewById<TextView>(R.id.submitRewardBtn).performClick()
        // single() fails if a second type-1 row appears, so this also checks that the edit updated
        // the award in place.
        waitFor("the saved award") { awards(1).single().str("awardTitle") == "优秀带教老师（院级）" }

        val jobs = open<PartTimeJobActivity> { putExtra("title", "教学研究") }
        val jobList = jobs.findViewById<RecyclerView>(R.id.recyclerPartTimeJob)
        waitFor("the teaching research") { count(jobList) == 1 }
        // The list joins the start and end dates with "至".
        assertEquals("2022-03-01 至 2023-06-30", text(item(jobList, 0), R.id.timePartTiemJobTv))

        val add = open<AddPartTimeJobActivity> { putExtra("title", "教学研究") }
        // The label is the title extra followed by "简介".
        assertEquals("教学研究简介", add.findViewById<TextView>(R.id.descPrePartTimeJobTv).text.toString())
        add.findViewById<TextView>(R.id.startTimeJobTv).performClick()
        // pickDate answers the date picker that the tap opened.
        pickDate(2024, 1, 1)
        add.findViewById<TextView>(R.id.endTimeJobTv).performClick()
        pickDate(2024, 6, 30)
        add.findViewById<EditText>(R.id.contentJobEt).setText("住培带教课程建设")
        add.findViewById<TextView>(R.id.submitJobBtn).performClick()
        // Teaching research goes from one record to two.
        waitFor("the new record") { awards(2).size == 2 }
        // Found by content, since the position of the new row in the table is not assumed.
        val added = awards(2).first { it.str("content") == "住培带教课程建设" }
        assertEquals("2024-01-01" to "2024-06-30", added.str("startTime") to added.str("endTime"))

        // A new list screen, so it loads both records.
        val jobs2 = open<PartTimeJobActivity> { putExtra("title", "教学研究") }
        val jobList2 = jobs2.findViewById<RecyclerView>(R.id.recyclerPartTimeJob)
        waitFor("two records") { count(jobList2) == 2 }
        // A long-press asks in an AlertDialog; the test presses its negative button and then
        // expects a deletion, so on this dialog that button confirms.
        item(jobList2, 0).performLongClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_NEGATIVE).performClick()
        // Both the store and the list must drop to one before the wait ends.
        waitFor("one record left") { awards(2).size == 1 && count(jobList2) == 1 }
    }

    @Test
    fun certificatesAreListedAndAnOutsideTrainingOneIsAdded() {
        val activity = open<TeacherCertificateActivity>()
        val list = activity.findViewById<RecyclerView>(com.ek.commenlib.R.id.recyclerBaseTitleList)
        waitFor("the certificates") { count(list) == 1 }
        assertEquals(listOf("院内培训", "省卫生健康委员会", "级别：省级"), listOf(R.id.tabTeaCertificateTv,
            R.id.positionTeaCertificateTv, R.id.levelTeaCertificateTv).map { text(item(list, 0), it) })

        val add = open<AddTeaCertificateActivity>()
        add.findViewById<EditText>(R.id.positionAddTeaCertiEt).setText("国家卫生健康委员会")
        add.findViewById<TextView>(R.id.levelAddTeaCertiTv).performClick()
        pressOk() // 国家级
        // The base list loads asynchronously, so the test waits for mBaseAddress before opening
        // the base picker.
        waitFor("the bases") { ViewModelProvider(add)[TeacherCertificateVM::class.java].mBaseAddress.value != null }
        add.findViewById<TextView>(R.id.jidiAddTeaCertiTv).performClick()
        pressOk() // 内科教研室
        add.findViewById<TextView>(R.id.dateAddTeaCertiEt).performClick()
        pressOk() // today
        add.findViewById<Button>(R.id.submitCertificateBtn).performClick()
        // The photo check refuses on the form before anything is sent.
        assertEquals("请上传证书照片", lastToast())
        // the photo the upload widget holds once uploaded
        (add.findViewById<RecyclerView>(R.id.recyclerCertificate).adapter as ReviewImageAdapter)
            .addData(MenuData(0, server.baseUrl() + "files/1/cert.png"))
        // With the uploaded photo in the adapter, the same tap now passes.
        add.findViewById<Button>(R.id.submitCertificateBtn).performClick()
        waitFor("the new certificate") { server.store().table("certificates").all().size == 2 }
        val cert = server.store().table("certificates").all().last()
        // The picked 国家级 is stored as certificateLevel "1", and a new certificate starts as "待审核".
        assertEquals(listOf("国家卫生健康委员会", "1", "内科教研室", "1", "待审核"), listOf(cert.str("company"),
            cert.str("certificateLevel"), cert.str("departmentName"), cert.str("certificateType"), cert.str("status")))
        waitFor("the list refreshed") { count(list) == 2 }
        // The new certificate is listed first.
        assertEquals("待审核", text(item(list, 0), R.id.statusTeaCertificateTv))
    }

    @Test
    fun aTitleChangeIsAppliedForAndThenOnlyViewedWhileInApproval() {
        val info = open<StudentInfoActivity>()
        waitFor("the teaching hospital tab") { info.supportFragmentManager.fragments.any { it is CompanyInfoFragment && it.view != null } }
        val company = info.supportFragmentManager.fragments.filterIsInstance<CompanyInfoFragment>().first().requireView()
        waitFor("the title") { company.findViewById<TextView>(R.id.zhiChengTeacherBaseInfoTv).text.toString() == "主治医师" }
        company.findViewById<TextView>(R.id.changeJobTitleTeacherBaseInfoTv).performClick()
        // The form starts asynchronously after the tap, so the test waits until an intent is
        // recorded.
        waitFor("the change form") { shadowOf(info).peekNextStartedActivity() != null }
        val started = shadowOf(info).nextStartedActivity
        // No request is pending yet, so the form opens for editing.
        assertEquals(false, started.getBooleanExtra("isOnlyView", true))

        val form = open<TeacherPositionActivity> { putExtras(started.extras!!) }
        assertEquals("主治医师", form.findViewById<TextView>(R.id.oldPositionTeacherTv).text.toString())
        form.findViewById<TextView>(R.id.newPositionTeacherTv).performClick()
        // The new-title picker is started for a result; the test feeds back RESULT_OK with id 13
        // and its name, as the picker screen would.
        shadowOf(form).receiveResult(shadowOf(form).nextStartedActivityForResult.intent, android.app.Activity.RESULT_OK,
            Intent().putExtra("id", 13).putExtra("name", "副主任医师"))
        form.findViewById<TextView>(R.id.dateTeacherPositionTv).performClick()
        pressOk()
        form.findViewById<EditText>(R.id.descTeacherPositionEt).setText("晋升副主任医师")
        (form.findViewById<RecyclerView>(R.id.recyclerTeaPosition).adapter as ReviewImageAdapter)
            .addData(MenuData(0, server.baseUrl() + "files/1/title.png"))
        form.findViewById<Button>(R.id.submitTeacherPositionBtn).performClick()
        // The table goes from one request to two, and the new one has status "0", shown on screen
        // as "审批中".
        waitFor("the request") { server.store().table("titleChanges").all().size == 2 }
        val request = server.store().table("titleChanges").all().last()
        assertEquals(listOf("主治医师", "副主任医师", "0"),
            listOf(request.str("currentJobTitleName"), request.str("newJobTitleName"), request.str("status")))

        // Drains the recorded intents so that the peek below sees only the one from the next tap.
        while (shadowOf(info).nextStartedActivity != null) Unit // the pickers the form opened
        company.findViewById<TextView>(R.id.changeJobTitleTeacherBaseInfoTv).performClick()
        waitFor("the view of the request") { shadowOf(info).peekNextStartedActivity() != null }
        val view = shadowOf(info).nextStartedActivity
        // With a request pending, the same tap now opens the form read-only.
        assertEquals(true, view.getBooleanExtra("isOnlyView", false))
        val detail = open<TeacherPositionActivity> { putExtras(view.extras!!) }
        waitFor("the request shown") { detail.findViewById<TextView>(R.id.newPositionTeacherTv).text.toString() == "副主任医师" }
        assertEquals("审批中", detail.findViewById<TextView>(R.id.statusTeacherPositionTv).text.toString())

        val records = open<TeachPositionListActivity>()
        val list = records.findViewById<RecyclerView>(com.ek.commenlib.R.id.recyclerViewBase)
        // The record list shows the seeded change and the new one, with the pending request first.
        waitFor("the change records") { count(list) == 2 }
        assertEquals("审批中", text(item(list, 0), R.id.statusTeaPositionTv))
    }

    // ---------------------------------------------------------------- rules and error paths

    @Test
    fun aPartTimeJobCannotEndBeforeItStarts() {
        val add = open<AddPartTimeJobActivity> { putExtra("title", "教学研究") }
        add.findViewById<TextView>(R.id.startTimeJobTv).performClick()
        pickDate(2024, 6, 1)
        add.findViewById<TextView>(R.id.endTimeJobTv).performClick()
        pickDate(2024, 1, 1)
        // The picker rejects an end before the start and puts the placeholder text back.
        assertEquals("结束时间必须大于等于开始时间！", lastToast())
        assertEquals("请选择结束时间", add.findViewById<TextView>(R.id.endTimeJobTv).text.toString())

        val vm = TeacherStudentInfoViewModel(RuntimeEnvironment.getApplication())
        vm.submitStatus
        // Sent straight through the view model, skipping the picker's check, to reach the server's
        // own rule.
        vm.addPartTimeJob(RewardBean().apply { startTime = "2024-06-01"; endTime = "2024-01-01"; content = "倒置" })
        waitFor("the refusal") { lastToast() == "开始时间不能晚于结束时间" }
        // The refused record leaves the single seeded teaching-research row.
        assertEquals(1, awards(2).size)
    }

    @Test
    fun onlyOneTitleChangeIsInApprovalAtATime() {
        val vm = TeacherPositionVM(RuntimeEnvironment.getApplication())
        val status = vm.submitStatusBaseIntMLD
        val bean = TeacherPositionBean().apply { newJobTitle = "13"; newJobTitleName = "副主任医师"; jobTitleTime = "2024-01-01" }
        vm.addTeacherPosition(bean)
        // The first request is accepted and sets the status to 1.
        waitFor("the first request") { status.value == 1 }
        // Reset to -100 so that the assertion below shows the second request did not set 1 again.
        status.value = -100
        vm.addTeacherPosition(bean)
        waitFor("the refusal") { lastToast() == "已有职称变更申请在审批中" }
        assertEquals(-100, status.value)
        // One seeded request plus the accepted one; the refused request adds nothing.
        assertEquals(2, server.store().table("titleChanges").all().size)
    }

    @Test
    fun recordsAreTheCallersOwn() {
        val vm = TeacherStudentInfoViewModel(RuntimeEnvironment.getApplication())
        vm.deleteReward(3) // the student 李娜's award
        waitFor("the refusal") { lastToast() == "数据不存在" }
        // The other user's award is still stored after the refusal.
        assertEquals(1, server.store().table("awards").find { it.get("userId").asInt == 3 }.size)
    }

    @Test
    fun theAddPhotoTileStillOpensAfterSubmittingWithoutAPhoto() {
        val add = open<AddTeaCertificateActivity>()
        add.findViewById<EditText>(R.id.positionAddTeaCertiEt).setText("国家卫生健康委员会")
        add.findViewById<TextView>(R.id.levelAddTeaCertiTv).performClick()
        pressOk() // 国家级
        add.findViewById<TextView>(R.id.dateAddTeaCertiEt).performClick()
        pressOk() // today
        val photos = add.findViewById<RecyclerView>(R.id.recyclerCertificate)
        // Captured before the submit so the click below is on the same tile view the refusal left
        // in place.
        val addTile = item(photos, 0)
        add.findViewById<Button>(R.id.submitCertificateBtn).performClick()
        assertEquals("请上传证书照片", lastToast())

        // the user then adds the photo: the tile asks for camera and storage first
        assertEquals(1, count(photos))
        // The tile first shows a permission notice for camera and storage before anything is
        // picked.
        addTile.performClick()
        val ask = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals(true, ask.isShowing)
        assertEquals(true, ask.findViewById<TextView>(android.R.id.message)?.text?.contains("存储权限使用说明"))
    }

    @Test
    fun theTitleChangeFormOpensOnATapAndNotAgainWhenTheScreenTurns() {
        // Built through a controller so the activity can be recreated later in the test.
        val controller = Robolectric.buildActivity(StudentInfoActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), StudentInfoActivity::class.java)).setup()
        // Searches again on each call, because recreate replaces the activity and its fragments.
        fun company() = controller.get().supportFragmentManager.fragments.filterIsInstance<CompanyInfoFragment>().firstOrNull { it.view != null }
        waitFor("the teaching hospital tab") { company() != null }
        company()!!.requireView().findViewById<TextView>(R.id.changeJobTitleTeacherBaseInfoTv).performClick()
        waitFor("the change form") { shadowOf(controller.get()).peekNextStartedActivity() != null }
        assertEquals(TeacherPositionActivity::class.java.name, shadowOf(controller.get()).nextStartedActivity.component!!.className)

        // the phone is turned: the screen and its pages are made anew, nothing tapped
        controller.recreate()
        // The recreated activity's fragments attach again before the check.
        waitFor("the teaching hospital tab again") { company() != null }
        shadowOf(Looper.getMainLooper()).idle()
        // Checks the new activity's shadow: recreating it must not start the form a second time.
        assertNull(shadowOf(controller.get()).nextStartedActivity)
    }
}
