/*
 * Robolectric tests that drive the shared picker screens against the StubServer returned by
 * ApproveTestServer.start and check what each screen hands back. Each test opens a screen, waits
 * through waitFor until its RecyclerView adapter holds the expected rows, clicks rows with row,
 * and then reads the result intent from the activity's shadow or the value passed to a listener.
 * setUp starts a new server before every test and tearDown stops it, so each test sees the
 * server's starting data.
 */
package com.ek.commenlib.activity

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.RuntimeEnvironment
import org.robolectric.RobolectricTestRunner
import com.ek.commenlib.R
import com.ek.commenlib.adapter.SelectKeShiAdapter
import com.ek.commenlib.adapter.SelectPersonAdapter
import com.ek.commenlib.adapter.SelectedSkillExamDragAdapter
import com.ek.commenlib.adapter.StudyDirectAdapter
import com.ek.commenlib.adapter.TextViewCenterNoBgAdapter
import com.ek.commenlib.approve.ApproveTestServer
import com.ek.commenlib.approve.ApproveTestServer.row
import com.ek.commenlib.approve.ApproveTestServer.waitFor
import com.ek.commenlib.fragment.SelectSingleTextBottomFragment
import com.ek.commenlib.model.JiaoYanShiBean
import com.ek.commenlib.selectperson.model.DeptAndPersonBean
import com.ek.databaselib.model.Person
import com.ek.databaselib.model.KeShiBean
import com.ek.stubs.server.StubServer
import com.google.android.material.chip.ChipGroup
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/**
 * The shared pickers with the server stand-in's lists: departments by hospital district, the hospital
 * dictionary search, a dictionary type in the bottom sheet, and study directions level by level.
 */
@RunWith(RobolectricTestRunner::class)
class SharedPickersTest {
    /**
     * Replaced in each setUp, so no test sees rows another test changed.
     */
    private lateinit var server: StubServer

    @Before
    fun setUp() {
        server = ApproveTestServer.start()
    }

    @After
    fun tearDown() = server.stop()

    /**
     * Builds the launch Intent for activity class A, applies the caller's block to add extras, and
     * runs the activity through setup() so its views exist before the test looks them up; the
     * reified type lets callers write open<SelectKeShiActivity>() with no class argument.
     */
    private inline fun <reified A : Activity> open(intent: Intent.() -> Unit = {}): A =
        Robolectric.buildActivity(A::class.java,
            Intent(RuntimeEnvironment.getApplication(), A::class.java).apply(intent)).setup().get()

    @Test
    fun deptPickerListsEachDistrictsDepartmentsAndReturnsTheChosenOne() {
        val activity = open<SelectKeShiActivity>()
        val districts = activity.findViewById<RecyclerView>(R.id.hospitalPartRecycler)
        val depts = activity.findViewById<RecyclerView>(R.id.recyclerViewPersonList)
        // Redefined as a local function so each call reads the adapter's current data rather than
        // a copy taken earlier.
        fun names() = (depts.adapter as SelectKeShiAdapter).data.map { it.name }
        // The district count and the first district's department names are checked together, so
        // the test goes on only once both lists are filled.
        waitFor("本部院区's departments") { districts.adapter!!.itemCount == 2 && names() == listOf("科教科", "心血管内科") }
        row(districts, 1).performClick() // 东院区
        waitFor("东院区's departments") { names() == listOf("呼吸内科", "普通外科") }
        row(depts, 1).performClick()
        // The click on a department row alone must set RESULT_OK and the result intent; no confirm
        // button is pressed.
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        val dept = shadowOf(activity).resultIntent.getParcelableExtra<KeShiBean>("selectedItem")!!
        assertEquals(13 to "普通外科", dept.id to dept.name)
    }

    @Test
    fun hospitalPickerSearchesTheDictionaryAndReturnsTheHospital() {
        // type 2 goes in with the request and must come back unchanged in the result.
        val activity = open<SelectHospitalActivity> { putExtra("title", "医院"); putExtra("type", 2) }
        val list = activity.findViewById<RecyclerView>(R.id.recyclerSelectHos)
        waitFor("the hospitals") { list.adapter!!.itemCount == 4 }
        activity.findViewById<EditText>(R.id.searchEtSelectStu).setText("华西")
        // Typing 华西 narrows the four hospitals to one row, so position 0 below is that hospital.
        waitFor("the search result") { list.adapter!!.itemCount == 1 }
        row(list, 0).performClick()
        val result = shadowOf(activity).resultIntent
        // Compared as one list so a failure shows all three extras at once; 0 is the default for a
        // missing int extra.
        assertEquals(listOf<Any?>(3, "四川大学华西医院", 2),
            listOf(result.getIntExtra("hosId", 0), result.getStringExtra("hosName"), result.getIntExtra("type", 0)))
    }

    @Test
    fun dictSheetShowsOnlyItsTypeAndHandsBackTheItem() {
        // A bare AppCompatActivity is enough to host the sheet, since only its
        // supportFragmentManager is used.
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        var picked: JiaoYanShiBean? = null
        val sheet = SelectSingleTextBottomFragment().apply {
            arguments = bundleOf("type" to 8) // education_unit_type
            setSelectItemListener { picked = it }
        }
        sheet.show(host.supportFragmentManager, "dict")
        // show() commits the fragment transaction asynchronously, so the main looper is idled to
        // make requireView() return the sheet's view.
        shadowOf(Looper.getMainLooper()).idle()
        val list = sheet.requireView().findViewById<RecyclerView>(R.id.recyclerSelectData)
        // Only the two items of dictionary type 8 may be listed; items of other types must be left
        // out.
        waitFor("the dictionary") { (list.adapter as TextViewCenterNoBgAdapter).data == listOf("医疗机构", "医学院校") }
        row(list, 1).performClick()
        // The listener gets the bean for row 1, whose code is the string "2".
        assertEquals("2" to "医学院校", picked!!.code to picked!!.name)
    }

    @Test
    fun studyDirectionGoesDownLevelsAndReturnsTheLeaf() {
        val activity = open<SelectStudyDirection>()
        val list = activity.findViewById<RecyclerView>(R.id.recyclerDing)
        fun names() = (list.adapter as StudyDirectAdapter).data.map { it.majorName }
        waitFor("the top level") { names() == listOf("临床医学", "基础医学") }
        row(list, 0).performClick()
        waitFor("临床医学's directions") { names() == listOf("内科学", "外科学") }
        // After one step down from the top level the ChipGroup holds a single chip.
        assertEquals(1, activity.findViewById<ChipGroup>(R.id.chipGroupDing).childCount)
        // Row 1 of the second level is 外科学; picking it finishes the choice without a further
        // level.
        row(list, 1).performClick()
        val result = shadowOf(activity).resultIntent
        // itemId is read with getSerializableExtra, so the boxed Int 12 is compared as an Object.
        assertEquals("外科学" to 12, result.getStringExtra("name") to result.getSerializableExtra("itemId"))
    }

    @Test
    fun teacherPickerKeepsEarlierPickHiddenBySearch() {
        // 张明 (userId 1) comes in already chosen and is not among the rows the search for 刘 leaves
        // visible.
        val activity = open<SelectTeacherActivity> {
            putExtra("singleSelect", false)
            putParcelableArrayListExtra("selectedTeacherList", arrayListOf(Person().apply { userId = 1; userName = "张明" }))
        }
        val list = activity.findViewById<RecyclerView>(R.id.recyclerViewBase)
        fun names() = (list.adapter as SelectPersonAdapter).data.map { it.userName }
        waitFor("the teachers") { names().size == 2 }
        activity.findViewById<EditText>(R.id.searchEtSelectStu).setText("刘")
        // The search leaves only 刘芳, so the earlier pick is no longer on screen when the confirm
        // button is pressed.
        waitFor("the search result") { names() == listOf("刘芳") }
        row(list, 0).performClick()
        activity.findViewById<View>(R.id.confirmBtnBottomTv).performClick()
        val picked = shadowOf(activity).resultIntent.getParcelableArrayListExtra<Person>("selectedTeachers")!!
        // Compared as sets because the test does not depend on the order in which the two picks
        // are returned.
        assertEquals(setOf("刘芳", "张明"), picked.map { it.userName }.toSet())
    }

    @Test
    fun teacherPickerLeavesOutRemovedPeopleWithinTheActivitysPeople() {
        // allPersonList holds ids 1 and 6 and deletePerIds removes 1, so of the activity's people
        // only id 6 should be listed.
        val activity = open<SelectTeacherActivity> {
            putExtra("singleSelect", false)
            putIntegerArrayListExtra("allPersonList", arrayListOf(1, 6))
            putIntegerArrayListExtra("deletePerIds", arrayListOf(1))
        }
        val list = activity.findViewById<RecyclerView>(R.id.recyclerViewBase)
        waitFor("the teachers") { (list.adapter as SelectPersonAdapter).data.isNotEmpty() }
        // Exactly one name remains: 1 and 6 minus the removed 1 leaves 6, shown as 刘芳.
        assertEquals(listOf("刘芳"), (list.adapter as SelectPersonAdapter).data.map { it.userName })
    }

    @Test
    fun draggedSkillListDeletesTheTappedRow() {
        // mapTo(ArrayList()) gives the concrete ArrayList that putParcelableArrayListExtra
        // requires.
        val options = arrayListOf("缝合", "换药", "导尿").mapTo(ArrayList()) { DeptAndPersonBean().apply { skillName = it } }
        val activity = open<SelectedSkillExamDragActivity> { putParcelableArrayListExtra("selectedOptions", options) }
        val list = activity.findViewById<RecyclerView>(R.id.titleRecycler)
        val adapter = list.adapter as SelectedSkillExamDragAdapter
        // The returned row is not used; the call comes before findViewHolderForAdapterPosition,
        // which returns null for positions that have no bound view holder.
        row(list, 0)
        // the user drags 换药 above 缝合
        adapter.draggableModule.onItemDragMoving(list.findViewHolderForAdapterPosition(1)!!, list.findViewHolderForAdapterPosition(0)!!)
        // The drag has to reorder the adapter's data itself, not only the views.
        assertEquals(listOf("换药", "缝合", "导尿"), adapter.data.map { it.skillName })
        // Row 0 now holds 换药, so its delete icon removes 换药 and leaves the other two in their
        // dragged order.
        row(list, 0).findViewById<View>(R.id.deleteSkillExamItemIv).performClick()
        assertEquals(listOf("缝合", "导尿"), adapter.data.map { it.skillName })
    }
}
