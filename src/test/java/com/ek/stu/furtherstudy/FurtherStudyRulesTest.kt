/*
 * Robolectric tests that drive FurtherStudyStuViewModel and the further study screens against a
 * StubServer that is started fresh for every test, and check that the server's rules show up as
 * toast refusals or as changed rows. Each test logs in as a seeded user by replacing
 * BaseApp.userBean, sends requests, then polls with waitFor until the stub's tables or the view
 * model's LiveData hold the result. The task rows these tests read are the stub's own JsonObjects,
 * so a test sets up server state by adding properties to them in place. The same objects are later
 * polled to see the outcome.
 */
package com.ek.stu.furtherstudy

import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.ek.commenlib.BaseApp
import com.ek.commenlib.utils.latestToastText
import com.ek.commenlib.widget.DoubleBtnView
import com.ek.commenlib.widget.InfoTextViewLayout
import com.ek.commonbusiness.ScreenKit.layout
import com.ek.commonbusiness.ScreenKit.open
import com.ek.commonbusiness.ScreenKit.rows
import com.ek.commonbusiness.ScreenKit.waitFor
import com.ek.lcsxs.modellib.model.ImageBean
import com.ek.lcsxs.modellib.model.furtherStudy.FurStudyInfoBean
import com.ek.lcsxs.modellib.model.furtherStudy.FurStudyProfileBean
import com.ek.lcsxs.modellib.model.furtherStudy.FurStudyProveBean
import com.ek.lcsxs.modellib.model.furtherStudy.UnitInfoBean
import com.ek.lcsxs.modellib.model.furtherStudy.UnitWorkInfoBean
import com.ek.stu.furtherstudy.activity.AddStuWorkExpActivity
import com.ek.stu.furtherstudy.activity.FurtherStudyApplyActivity
import com.ek.stu.furtherstudy.model.FurtherStudyStuViewModel
import com.ek.stubs.server.StubServer
import com.ek.testsupport.TestServer
import com.google.gson.JsonObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** The rules the further study application rests on: steps, review locks, certificates, extension, history. */
@RunWith(RobolectricTestRunner::class)
class FurtherStudyRulesTest {
    /**
     * Replaced in every setUp and stopped in tearDown, so no test sees rows written by another.
     */
    private lateinit var server: StubServer
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        freshEventBus()
        // Started after freshEventBus, so a test's screens and view models talk to this test's
        // server only.
        server = TestServer.start()
    }

    @After
    fun tearDown() = server.stop()

    private fun login(phone: String) {
        // Only the global user changes here. View models built afterwards act as the new user,
        // while ones built earlier keep working against the same server.
        BaseApp.userBean = TestServer.login(phone, "Stu@2024")
    }

    /**
     * The property's value is thrown away, so the read is kept only for whatever setup reading it
     * triggers. Tests later dereference mSubmitStatusBase with !!.
     */
    private fun model() = FurtherStudyStuViewModel(app).also { it.submitStatusBaseIntMLD }

    /**
     * single() fails the test if the stub holds zero rows or more than one row with that taskId.
     */
    private fun task(id: Int): JsonObject = rows(server, "furTasks", "taskId", id).single()

    /** Runs the request and waits for the refusal the app shows. */
    private fun refused(message: String, request: () -> Unit) {
        // Clears toasts from earlier requests, so the wait below can only be satisfied by the
        // toast this request raises.
        ShadowToast.reset()
        request()
        waitFor("the refusal \"$message\"") { latestToastText() != null }
        assertEquals(message, latestToastText())
    }

    /**
     * Builds one profile per (type, count) pair, each holding count image URLs on the stub. For
     * example, proves(1 to 2, 3 to 1) gives type 1 with files/1/1.png and files/1/2.png, and type
     * 3 with files/3/1.png. A null task stands for a study with no task yet.
     */
    private fun proves(vararg files: Pair<Int, Int>, task: Int? = 701) = FurStudyProveBean().apply {
        taskId = task
        fileList = ArrayList(files.map { (type, count) ->
            FurStudyProfileBean().apply {
                this.type = type
                // The range 1..count yields no files when count is 0, so the profile is sent with
                // an empty list.
                fileList = ArrayList((1..count).map { n -> ImageBean().apply { url = server.baseUrl() + "files/$type/$n.png" } })
            }
        })
    }

    @Test
    fun theBasicInfoStepNeedsTheSignedNoticeAndTheUnitPage() {
        login("13800000002")
        val vm = model()
        val study = FurStudyInfoBean().apply { deptId = 11; deptName = "心血管内科"; month = 6; batch = "2025-09-01"; type = 1 }
        vm.requestFurStudyTaskInfo()
        waitFor("the new task") { vm.mFurStudyTaskInfoMLD.value != null }
        refused("请先阅读进修须知并签名") { vm.requestSubmitFurStudyInfo(study) }
        // Writing the signature row straight into the stub is enough to get past the first
        // refusal; no screen is involved.
        server.store().table("userSigns").insert(JsonObject().apply { addProperty("id", 3); addProperty("sign", "signed") })
        refused("请先填写在职单位信息") { vm.requestSubmitFurStudyInfo(study) }
        vm.requestSubmitUnitInfo(UnitInfoBean().apply { location = "区中心医院" })
        // mSubmitStatusBase turns 1 when a save succeeds; it stays -1 after a refusal.
        waitFor("the unit saved") { vm.mSubmitStatusBase!!.value == 1 }
        // This bean has no batch, deptId or type, and the refusal that comes back names the report
        // date.
        refused("请选择报到日期") { vm.requestSubmitFurStudyInfo(FurStudyInfoBean().apply { deptName = "心血管内科"; month = 6 }) }
        vm.requestSubmitFurStudyInfo(study)
        // The task id comes from the task info loaded at the start, so the wait below polls the
        // row the request created.
        val taskId = vm.mFurStudyTaskInfoMLD.value!!.taskId!!
        waitFor("the basic info done") { task(taskId).get("basicSubmit").asInt == 2 }
        assertEquals(1, task(taskId).get("type").asInt)
    }

    @Test
    fun anApplicationUnderReviewOrPassedIsLockedAndAReturnedOneOpensAgain() {
        login("13800000071")
        val vm = model()
        // With approveSubmit 2 and approvalResult 1 the stub treats the application as under
        // review.
        task(701).apply { addProperty("approveSubmit", 2); addProperty("approvalResult", 1) }
        refused("进修申请审核中，不能修改") { vm.requestSubmitUnitInfo(UnitInfoBean().apply { taskId = 701; location = "市医院" }) }
        assertEquals(-1, vm.mSubmitStatusBase!!.value)
        // Setting both fields to 3 makes the application a returned one, and the same unit save is
        // then accepted.
        task(701).apply { addProperty("approveSubmit", 3); addProperty("approvalResult", 3) }
        vm.requestSubmitUnitInfo(UnitInfoBean().apply { taskId = 701; location = "市医院" })
        // The saved unit lands in the task row's nested unit object, not in a separate table.
        waitFor("the returned application edited") { task(701).getAsJsonObject("unit").get("location").asString == "市医院" }

        // a passed study: its pages open read-only and nothing is saved
        login("13800000072")
        refused("进修申请已通过，不能修改") { model().requestSubmitUnitInfo(UnitInfoBean().apply { taskId = 702; location = "县医院" }) }
        // Opened with type 4 in the params JSON, the apply screen goes straight to page index 3
        // instead of starting at the first step.
        val apply = open<FurtherStudyApplyActivity> { putExtra("params", """{"taskId":702,"type":4}""") }
        waitFor("the result page") { apply.viewPager!!.currentItem == 3 }
    }

    @Test
    fun certificatesGoOnTheOwnTaskAfterBasicInfoWithEachRequiredTypeAndBothSidesOfTheIdCard() {
        login("13800000002")
        // The first user has no task 701, so the check on the task comes before the check on basic
        // info.
        refused("进修任务不存在") { model().requestAddFurStudyProve(proves(1 to 2)) }
        refused("请先完善基础信息") { model().requestAddFurStudyProve(proves(1 to 2, task = null)) }
        login("13800000071")
        // Every type is present but type 1 has one file; the refusal asks for both sides of the ID
        // card, so type 1 needs two.
        refused("请上传身份证正反面照片") { model().requestAddFurStudyProve(proves(1 to 1, 2 to 1, 3 to 1, 4 to 1)) }
        refused("请上传单位介绍信") { model().requestAddFurStudyProve(proves(1 to 2, 2 to 1, 4 to 1)) }
        // Refused hand-ins leave certificateSubmit at 1.
        assertEquals(1, task(701).get("certificateSubmit").asInt)
        // a management study asks for no qualification certificate; the degree certificate is optional
        task(701).addProperty("type", 5)
        val vm = model()
        vm.requestFurStudyProveList(701)
        waitFor("the certificate types") { vm.mFurStudyProveMLD.value != null }
        assertEquals(listOf(1, 3, 4, 5), vm.mFurStudyProveMLD.value!!.fileList.map { it.type })
        // Type 5 is left out and the hand-in is still accepted. This sets approvalResult to 1 and
        // certificateSubmit to 2.
        vm.requestAddFurStudyProve(proves(1 to 2, 3 to 1, 4 to 1))
        waitFor("the certificates handed in") { task(701).get("approvalResult")?.asInt == 1 }
        assertEquals(2, task(701).get("certificateSubmit").asInt)
    }

    @Test
    fun anExtensionContinuesAPassedStudyAfterItsEnd() {
        login("13800000071")
        // This user has no passed study to extend, so the extension request is refused before any
        // page opens.
        refused("没有可延长的进修") { model().requestFurStudyExtendInfo() }

        login("13800000072")
        // sourceType 1 opens the apply screen in extension mode. It shows a single page, and the
        // step list is hidden.
        val apply = open<FurtherStudyApplyActivity> { putExtra("sourceType", 1) }
        waitFor("the extension page") {
            // Laying out on every poll lets the ViewPager2 attach its fragment. The f0 tag follows
            // the FragmentStateAdapter naming of "f" plus the item id.
            layout(apply)
            apply.supportFragmentManager.findFragmentByTag("f0")?.view?.findViewById<TextView>(R.id.oriUnitTv)?.text?.toString() == "镇卫生院"
        }
        val page = apply.supportFragmentManager.findFragmentByTag("f0")!!.requireView()
        assertEquals("延长进修信息", page.findViewById<TextView>(R.id.furStudyTitleTv).text.toString())
        assertEquals(View.GONE, apply.findViewById<View>(R.id.recyclerInfoStep).visibility)
        waitFor("the extension editable") { page.findViewById<View>(R.id.submitBtnView).visibility == View.VISIBLE }
        page.findViewById<InfoTextViewLayout>(R.id.extendStartDateView).text = "2025-08-15"
        page.findViewById<InfoTextViewLayout>(R.id.extendEndDateView).text = "2025-10-31"
        // The start date falls before the previous study's end, so the submit is refused and
        // nothing is saved.
        refused("延长进修须从上次进修结束之后开始") { page.findViewById<DoubleBtnView>(R.id.submitBtnView).mRightBtn.performClick() }
        page.findViewById<InfoTextViewLayout>(R.id.extendStartDateView).text = "2025-09-01"
        page.findViewById<DoubleBtnView>(R.id.submitBtnView).mRightBtn.performClick()
        // The extension is a new task row linked to the passed one through lastTaskId, and it
        // copies its department from it.
        val extension = rows(server, "furTasks", "lastTaskId", 702).single()
        waitFor("the extension saved") { extension.get("basicSubmit").asInt == 2 }
        assertEquals("2025-09-01", extension.getAsJsonObject("info").get("startTime").asString)
        assertEquals("心血管内科", extension.getAsJsonObject("info").get("deptName").asString)
        // After the save the pager moves on to page 1.
        waitFor("on to the forms") { apply.viewPager!!.currentItem == 1 }
    }

    @Test
    fun workHistoryIsEditedAndDeletedOnlyByItsOwner() {
        login("13800000071")
        val work = rows(server, "furWorks", "unionId", "u1071").single()
        val screen = open<AddStuWorkExpActivity> {
            putExtra("title", "主要工作经历")
            putExtra("workInfo", UnitWorkInfoBean().apply {
                id = "1"; location = "县人民医院"; deptName = "内科"; duties = "住院医师"; title = "医师"; startTime = "2019-07"; endTime = "2025-01"
            })
        }
        // The folder icon is clicked before the department is changed; the test changes nothing
        // until then.
        screen.findViewById<View>(com.ek.commenlib.R.id.folderCommenIv).performClick()
        screen.findViewById<InfoTextViewLayout>(R.id.stuDeptView).setText("心内科")
        screen.findViewById<View>(R.id.submitPerformanceBtn).performClick()
        // The screen finishing is the sign that the server accepted the edit.
        waitFor("the work edited") { screen.isFinishing }
        assertEquals("心内科", work.get("deptName").asString)

        login("13800000072")
        val other = model()
        // To another user, the record answers as not existing rather than as belonging to someone
        // else.
        refused("记录不存在") { other.requestDeleteWorkInfo("1") }
        // A null status counts as no success.
        assertFalse(other.submitStatus?.value ?: false)
        login("13800000071")
        val mine = open<AddStuWorkExpActivity> { putExtra("workInfo", UnitWorkInfoBean().apply { id = "1"; location = "县人民医院" }) }
        mine.findViewById<View>(com.ek.commenlib.R.id.deleteCommenIv).performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        waitFor("the work deleted") { mine.isFinishing }
        assertEquals(0, rows(server, "furWorks", "unionId", "u1071").size)
    }
}
