/*
 * Exercises the shared pickers against a stub server started for each test. The screens covered
 * are the diagnosis list (paging, search, single choice and its filter popups), the
 * province-to-city-to-college chain, the personnel-unit search and the supervision-member list.
 * Each test logs a user in, opens the screen through ScreenKit and polls with waitFor until the
 * asynchronous replies have filled the adapter. It then taps rows and reads the result the
 * activity finishes with from its shadow. Where a screen starts the next level, the test opens the
 * started intent itself, so the chain runs one activity at a time.
 */
package com.ek.commonbusiness

import android.app.Activity
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ek.commenlib.BaseApp
import com.ek.commenlib.utils.latestToastText
import com.ek.commonbusiness.ScreenKit.open
import com.ek.commonbusiness.ScreenKit.row
import com.ek.commonbusiness.ScreenKit.waitFor
import com.ek.commonbusiness.base.disease.DiagnosisAdapter
import com.ek.commonbusiness.base.disease.DiagnosisListActivity
import com.ek.commonbusiness.comment.activity.SelectSchoolActivity
import com.ek.commonbusiness.comment.activity.SingleLevelTextActivity
import com.ek.commonbusiness.comment.adapter.SingleTextCenterAdapter
import com.ek.commonbusiness.person.supervisor.SupervisorPersonActivity
import com.ek.commonbusiness.person.supervisor.SupervisorPersonAdapter
import com.ek.lcsxs.modellib.model.base.DictBean
import com.ek.lcsxs.modellib.model.personManager.SupervisorPersonBean
import com.ek.stubs.server.StubServer
import com.ek.testsupport.TestServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Diagnosis picker, college / personnel-unit pickers (teacher 张明), supervision members (赵敏). */
@RunWith(RobolectricTestRunner::class)
class CommonBusinessPickersTest {
    /**
     * Started in setUp and stopped in tearDown, so every test gets a fresh server.
     */
    private lateinit var server: StubServer

    @Before
    fun setUp() {
        server = TestServer.start()
    }

    @After
    fun tearDown() = server.stop()

    /**
     * Lists names in adapter order, so comparisons also check the order.
     */
    private fun names(adapter: DiagnosisAdapter) = adapter.data.map { it.terminologyName }

    @Test
    fun diagnosisListPagesSearchesAndReturnsTheTickedNames() {
        TestServer.login("13800000001", "Teach@2024")
        val activity = open<DiagnosisListActivity>()
        val list = activity.findViewById<RecyclerView>(com.ek.commenlib.R.id.recyclerScore)
        val adapter = list.adapter as DiagnosisAdapter
        // A full first page holds 20 rows and the second load adds one, so 21 means the next page
        // was appended rather than replacing the first.
        waitFor("the first page") { adapter.data.size == 20 }
        adapter.loadMoreModule.loadMoreToLoading()
        waitFor("the second page") { adapter.data.size == 21 }
        assertEquals("甲状腺结节", adapter.data.last().terminologyName)

        // The term goes in through the field alone, and the four matches replace the paged rows.
        activity.findViewById<EditText>(com.ek.commenlib.R.id.searchEtSelectStu).setText("肺")
        waitFor("the search") { names(adapter) == listOf("社区获得性肺炎", "慢性阻塞性肺疾病", "肺栓塞", "肺结核") }
        row(activity, list, 0).performClick()
        // Rows 0 and 3 are ticked, and the result lists them in list order under "selectList".
        row(activity, list, 3).performClick()
        assertTrue(row(activity, list, 3).findViewById<TextView>(R.id.nameDiagnosisTv).isSelected)
        activity.findViewById<View>(com.ek.commenlib.R.id.confirmScoreBtn).performClick()
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertEquals(arrayListOf("社区获得性肺炎", "肺结核"), shadowOf(activity).resultIntent.getStringArrayListExtra("selectList"))
    }

    @Test
    fun singleChoiceDiagnosisKeepsOneAndNothingTickedIsRefused() {
        TestServer.login("13800000001", "Teach@2024")
        val activity = open<DiagnosisListActivity> { putExtra("isSingle", true) }
        val list = activity.findViewById<RecyclerView>(com.ek.commenlib.R.id.recyclerScore)
        val adapter = list.adapter as DiagnosisAdapter
        waitFor("the first page") { adapter.data.size == 20 }
        // Confirming with nothing ticked is refused with a toast, and the screen does not finish.
        activity.findViewById<View>(com.ek.commenlib.R.id.confirmScoreBtn).performClick()
        assertEquals("您还没有选择！", latestToastText())
        assertFalse(activity.isFinishing)
        row(activity, list, 0).performClick()
        // In single mode, ticking row 1 clears row 0, so only 冠心病 stays checked.
        row(activity, list, 1).performClick()
        assertEquals(listOf("冠心病"), adapter.data.filter { it.isChecked }.map { it.terminologyName })
        activity.findViewById<View>(com.ek.commenlib.R.id.confirmScoreBtn).performClick()
        assertEquals(arrayListOf("冠心病"), shadowOf(activity).resultIntent.getStringArrayListExtra("selectList"))
    }

    @Test
    fun collegePickerGoesFromProvinceToCityToItsColleges() {
        TestServer.login("13800000001", "Teach@2024")
        val provinces = open<SelectSchoolActivity>()
        val list = provinces.findViewById<RecyclerView>(R.id.recyclerAllList)
        waitFor("the provinces") { (list.adapter as SingleTextCenterAdapter).data == listOf("北京市", "四川省") }
        // Row 1 is the second province, 四川省; tapping it starts the same activity one level down.
        row(provinces, list, 1).performClick()
        val toCities = shadowOf(provinces).nextStartedActivity
        // The next level receives the province under "code"; the test checks the value the stub
        // serves for that row.
        assertEquals(510000, toCities.getIntExtra("code", 0))

        // The started intent is opened by hand, so each level is its own activity instance.
        val cities = open(toCities, SelectSchoolActivity::class.java)
        val cityList = cities.findViewById<RecyclerView>(R.id.recyclerAllList)
        waitFor("the cities") { (cityList.adapter as SingleTextCenterAdapter).data == listOf("成都市") }
        // The divider of the single city row is hidden.
        assertEquals(View.GONE, row(cities, cityList, 0).findViewById<View>(R.id.dividerSingleTextCenter).visibility)
        row(cities, cityList, 0).performClick()
        val toColleges = shadowOf(cities).nextStartedActivity
        // Picking a city marks the next level with isCollege 1, so the same screen then lists
        // colleges.
        assertEquals(1, toColleges.getIntExtra("isCollege", 0))

        val colleges = open(toColleges, SelectSchoolActivity::class.java)
        val collegeList = colleges.findViewById<RecyclerView>(R.id.recyclerAllList)
        waitFor("the colleges") { (collegeList.adapter as SingleTextCenterAdapter).data == listOf("四川大学华西临床医学院", "成都中医药大学") }
    }

    @Test
    fun personnelUnitIsSearchedAndReturned() {
        TestServer.login("13800000001", "Teach@2024")
        val activity = open<SingleLevelTextActivity>()
        val list = activity.findViewById<RecyclerView>(R.id.recyclerAllList)
        val adapter = list.adapter as SingleTextCenterAdapter
        waitFor("the units") { adapter.data.size == 3 }
        activity.findViewById<EditText>(com.ek.commenlib.R.id.searchEtSelectStu).setText("医院")
        // Of the three units, only the two whose names contain 医院 remain after the search.
        waitFor("the search") { adapter.data == listOf("市第一人民医院", "市中心医院") }
        // A single tap finishes the screen, and the unit comes back as a DictBean under
        // "dictModel".
        row(activity, list, 1).performClick()
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertEquals("市中心医院", shadowOf(activity).resultIntent.getParcelableExtra<DictBean>("dictModel")!!.value)
    }

    @Test
    fun supervisionMembersExceptTheCallerAreOfferedAndTheTickedReturned() {
        // the signed-in user as the main screen keeps it
        BaseApp.userBean = TestServer.login("13800000004", "Admin@2024")
        // supervisorCode chooses the group, and selectedUserIds makes user 1 start ticked.
        val activity = open<SupervisorPersonActivity> {
            putExtra("supervisorCode", 1)
            putIntegerArrayListExtra("selectedUserIds", arrayListOf(1))
        }
        val list = activity.findViewById<RecyclerView>(com.ek.commenlib.R.id.recyclerBaseTitleList)
        val adapter = list.adapter as SupervisorPersonAdapter
        waitFor("the members") { adapter.data.isNotEmpty() }
        assertEquals(listOf("张明"), adapter.data.map { it.userName }) // 赵敏 herself is not offered
        val first = row(activity, list, 0)
        assertEquals("工号：T1001", first.findViewById<TextView>(R.id.numSupervisorPerTV).text.toString())
        assertEquals("类型：带教老师", first.findViewById<TextView>(R.id.typeSupervisorPerTV).text.toString())
        // User 1 starts ticked because it was passed in selectedUserIds.
        assertTrue(first.findViewById<View>(R.id.checkSupervisorPerTV).isSelected)
        // Tapping the row unticks it, so the select-all label counts 0.
        first.performClick()
        val allCheck = activity.findViewById<TextView>(com.ek.commenlib.R.id.allCheckBtnTV)
        assertEquals("全选 已选0人", allCheck.text.toString())
        // Select-all ticks every offered member, here just one, so the label counts 1 and the
        // button turns selected.
        allCheck.performClick()
        assertEquals("全选 已选1人", allCheck.text.toString())
        assertTrue(allCheck.isSelected)
        activity.findViewById<View>(com.ek.commenlib.R.id.confirmCheckBtn).performClick()
        val chosen = shadowOf(activity).resultIntent.getParcelableArrayListExtra<SupervisorPersonBean>("selectedPersonList")!!
        // Only ticked members come back, as SupervisorPersonBean objects under
        // "selectedPersonList".
        assertEquals(listOf(1), chosen.map { it.userId })
    }

    @Test
    fun dismissedDepartmentPopupKeepsTheChosenCategoryAndItsList() {
        TestServer.login("13800000001", "Teach@2024")
        val activity = open<DiagnosisListActivity>()
        val adapter = activity.findViewById<RecyclerView>(com.ek.commenlib.R.id.recyclerScore).adapter as DiagnosisAdapter
        waitFor("the first page") { adapter.data.size == 20 }
        // Measures and lays out the latest popup's content 1080 px wide, so its RecyclerView has
        // bound rows before a row is looked up by position.
        val popupList = {
            val content = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).latestPopupWindow.contentView
            content.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST))
            content.layout(0, 0, 1080, content.measuredHeight)
            content.findViewById<RecyclerView>(com.ek.commenlib.R.id.recyclerviewOnly)
        }
        val category = activity.findViewById<TextView>(com.ek.commenlib.R.id.status2ConditionTv)
        category.performClick()
        val categories = popupList()
        // The category is found by its name rather than by a fixed position.
        val cardio = (categories.adapter as com.ek.commenlib.adapter.MenuListTextLeftAdapter).data.indexOfFirst { it.name == "心血管疾病" }
        categories.findViewHolderForAdapterPosition(cardio)!!.itemView.performClick()
        // A filtered category returns fewer rows than a full page of 20, which tells its reply
        // apart from the first page.
        waitFor("the category's diagnoses") { adapter.data.size in 1..19 }
        // A snapshot of the category's rows, to compare against after the department popup is
        // closed.
        val shown = names(adapter)
        // the department popup is opened and closed without a choice
        activity.findViewById<View>(com.ek.commenlib.R.id.dept2ConditionTv).performClick()
        // Dismissing without a choice must leave the category filter in place.
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).latestPopupWindow.dismiss()
        assertEquals("心血管疾病", category.text.toString())
        adapter.loadMoreModule.loadMoreToLoading()
        // Waits only for the load to finish, whatever it returns.
        waitFor("the next page") { adapter.loadMoreModule.loadMoreStatus != com.chad.library.adapter.base.loadmore.LoadMoreStatus.Loading }
        // After the dismissed popup, loading more leaves the list exactly as the category showed
        // it.
        assertEquals(shown, names(adapter))
    }
}
