/*
 * Checks the personal-information screens for the student and teacher accounts, and the tutor page
 * with its school, subject and unit pickers, against the stub server. A test logs in through
 * login, and page, field and radio reach the fragments and widgets it works on. Picker screens are
 * built with Robolectric from the intent their caller started. Their results are handed back with
 * receiveResult or newIntent, so each step of the round trip runs through real activity code. Each
 * save is checked in the stored rows, and a freshly opened screen then shows that the value is
 * read back from the server.
 */
package com.ek.personmanager

import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.ek.commenlib.activity.SelectZhiChengActivity
import com.ek.commenlib.adapter.ZhiChengAdapter
import com.ek.commenlib.selectperson.activity.SelectPersonDingActivity
import com.ek.commenlib.selectperson.adapter.DeptAndPersonAdapter
import com.ek.commenlib.selectperson.model.DeptAndPersonBean
import com.ek.commenlib.widget.InfoRadioGroupLayout
import com.ek.commonbusiness.comment.activity.SelectSchoolActivity
import com.ek.commonbusiness.comment.adapter.SingleTextCenterAdapter
import com.ek.launcher.AppDriver
import com.ek.commenlib.widget.InfoTextViewLayout
import com.ek.lcsxs.modellib.model.daoshi.DaoShiModel
import com.ek.personmanager.PersonTestServer.STUDENT
import com.ek.personmanager.PersonTestServer.TEACHER
import com.ek.personmanager.PersonTestServer.count
import com.ek.personmanager.PersonTestServer.item
import com.ek.personmanager.PersonTestServer.lastToast
import com.ek.personmanager.PersonTestServer.open
import com.ek.personmanager.PersonTestServer.row
import com.ek.personmanager.PersonTestServer.str
import com.ek.personmanager.PersonTestServer.waitFor
import com.ek.personmanager.activity.DaoShiInfoActivity
import com.ek.personmanager.activity.StudentInfoActivity
import com.ek.personmanager.fragment.CompanyInfoFragment
import com.ek.personmanager.fragment.DaoShiInfoFragment
import com.ek.personmanager.fragment.SchoolInfoFragment
import com.ek.personmanager.fragment.StuGraduateInfoFragment
import com.ek.personmanager.fragment.StuInfoFragment
import com.ek.personmanager.fragment.TeacherBaseInfoFragment
import com.ek.personmanager.model.DaoShiVM
import com.ek.personmanager.model.SearchPersonInfoVM
import com.ek.stubs.server.StubServer
import com.google.android.material.tabs.TabLayout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import com.ek.commonbusiness.comment.activity.SingleLevelTextActivity

/**
 * My personal information as a student and as a teacher, and my tutor data with its school and
 * subject pickers: each form shows what the server keeps and saves what is changed, read back on the next visit; then
 * the rules they rest on.
 */
@RunWith(RobolectricTestRunner::class)
class PersonalInfoTest {
    /**
     * Set by login; tearDown stops it only if a server was started.
     */
    private var server: StubServer? = null

    @After
    fun tearDown() {
        // Stops only the last server started; a test that changes accounts stops the earlier one
        // itself.
        server?.stop()
    }

    private fun login(phone: String) {
        // Starting also logs the account in and sets BaseApp.userBean, which the screens read as
        // the current user.
        server = PersonTestServer.start(phone)
    }

    /**
     * The default index of -1 leaves the pager on its current tab; any other index switches tab
     * first. The wait also needs a view, because a fragment can be attached before its view exists
     * and requireView would then throw.
     */
    private inline fun <reified F : Fragment> FragmentActivity.page(index: Int = -1): F {
        if (index >= 0) findViewById<ViewPager2>(R.id.viewPagerStuInfo).currentItem = index
        waitFor("page ${F::class.simpleName}") { supportFragmentManager.fragments.any { it is F && it.view != null } }
        return supportFragmentManager.fragments.filterIsInstance<F>().first()
    }

    /**
     * Most form rows are InfoTextViewLayout widgets, read and set through their text.
     */
    private fun Fragment.field(id: Int) = requireView().findViewById<InfoTextViewLayout>(id)

    @Test
    fun studentProfileIsSavedAndReadBack() {
        login(STUDENT)
        val activity = open<StudentInfoActivity>()
        // A student sees five tabs; a teacher sees four, as teacherProfileIsSavedAndReadBack
        // checks.
        assertEquals(5, activity.findViewById<TabLayout>(R.id.tabStuInfo).tabCount)
        val base = activity.page<StuInfoFragment>()
        // The form fills in asynchronously. Waiting for one loaded field means the contact can
        // then be read without a race.
        waitFor("the saved ID number") { base.field(com.ek.commenlib.R.id.stuIdentityIdView).text == "110101200101011234" }
        assertEquals("李强", base.field(com.ek.commenlib.R.id.emergencyContactView).text)
        base.field(com.ek.commenlib.R.id.emergencyContactView).setText("李刚")
        base.requireView().findViewById<Button>(com.ek.commenlib.R.id.submitStuBaseInfoBtn).performClick()
        // userId 3 is the student; the save lands in that user's stuProfiles row.
        waitFor("the saved profile") { row(server!!, "stuProfiles", "userId", 3)!!.str("emergencyContact") == "李刚" }
        waitFor("the toast") { lastToast() == "保存成功" }

        // A new activity loads from the server again, so the new value comes from storage, not
        // from the old screen.
        val again = open<StudentInfoActivity>().page<StuInfoFragment>()
        waitFor("the profile read back") { again.field(com.ek.commenlib.R.id.emergencyContactView).text == "李刚" }
    }

    @Test
    fun studentSeesTheSchoolAndSavesTheGraduateInfo() {
        login(STUDENT)
        val activity = open<StudentInfoActivity>()
        val graduate = activity.page<StuGraduateInfoFragment>(2)
        waitFor("the saved bank card") { graduate.field(com.ek.commenlib.R.id.bankCardNumView).text == "6217000000000001" }
        graduate.field(com.ek.commenlib.R.id.bankCardNumView).setText("6217000000000099")
        // the admission method from its dictionary
        graduate.field(com.ek.commenlib.R.id.stuAdmitTypeView).performClick()
        // The admission method opens a bottom sheet, looked up by its tag; its list comes from a
        // dictionary with three entries.
        waitFor("the sheet") { activity.supportFragmentManager.findFragmentByTag("SelectSingleTextBottomFragment")?.view != null }
        val methods = activity.supportFragmentManager.findFragmentByTag("SelectSingleTextBottomFragment")!!.requireView()
            .findViewById<RecyclerView>(com.ek.commenlib.R.id.recyclerSelectData)
        waitFor("the admission methods") { count(methods) == 3 }
        // Picking row 1 closes the choice and writes its name into the field.
        item(methods, 1).performClick()
        assertEquals("推荐免试", graduate.field(com.ek.commenlib.R.id.stuAdmitTypeView).text)
        graduate.requireView().findViewById<Button>(com.ek.commenlib.R.id.submitStuGradInfoBtn).performClick()
        waitFor("the saved graduate info") { row(server!!, "stuProfiles", "userId", 3)!!.str("bankCard") == "6217000000000099" }
        assertEquals("推荐免试", row(server!!, "stuProfiles", "userId", 3)!!.str("admission"))
        // researchDirection was not edited but is sent with the form, carried over from the loaded
        // data.
        assertEquals("内科学", row(server!!, "stuProfiles", "userId", 3)!!.str("researchDirection"))

        val school = activity.page<SchoolInfoFragment>(3)
        waitFor("the school") { school.requireView().findViewById<TextView>(R.id.schoolNameInfoTv).text.toString() == "北京大学医学部" }
        assertEquals("临床医学", school.requireView().findViewById<TextView>(R.id.professionalSchoolInfoTv).text.toString())
        // another school is picked from the school list and saved
        school.requireView().findViewById<TextView>(R.id.schoolNameInfoTv).performClick()
        // The picker started for a result is built from that exact intent; its result code and
        // intent are then delivered back to the caller.
        val toPicker = shadowOf(activity).nextStartedActivityForResult
        val picker = Robolectric.buildActivity(SelectZhiChengActivity::class.java, toPicker.intent).setup().get()
        val schools = picker.findViewById<RecyclerView>(com.ek.commenlib.R.id.recyclerZhiCheng)
        waitFor("the schools") { PersonTestServer.count(schools) == 3 }
        // The school row is found by name in the adapter data, so the seed's order does not
        // matter.
        PersonTestServer.item(schools, (schools.adapter as ZhiChengAdapter).data.indexOfFirst { it.name == "四川大学华西临床医学院" }).performClick()
        shadowOf(activity).receiveResult(toPicker.intent, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
        assertEquals("四川大学华西临床医学院", school.requireView().findViewById<TextView>(R.id.schoolNameInfoTv).text.toString())
        school.requireView().findViewById<Button>(R.id.submitSchoolInfoBtn).performClick()
        // The school is saved on the intern row, not in stuProfiles, as both a code and a name.
        waitFor("the saved school") { row(server!!, "interns", "userId", 3)!!.str("stuSchoolCode") == "10610" }
        assertEquals("四川大学华西临床医学院", row(server!!, "interns", "userId", 3)!!.str("stuSchoolName"))

        // the school is the intern record's: changed after the graduate info was saved, it reads back as changed
        val again = open<StudentInfoActivity>().page<SchoolInfoFragment>(3)
        waitFor("the school read back") { again.requireView().findViewById<TextView>(R.id.schoolNameInfoTv).text.toString() == "四川大学华西临床医学院" }
    }

    @Test
    fun teacherProfileIsSavedAndReadBack() {
        login(TEACHER)
        val activity = open<StudentInfoActivity>()
        assertEquals(4, activity.findViewById<TabLayout>(R.id.tabStuInfo).tabCount)
        val company = activity.page<CompanyInfoFragment>()
        fun companyText(id: Int) = company.requireView().findViewById<TextView>(id).text.toString()
        // The company tab is read-only text loaded from the server; the job number arriving shows
        // the load is done.
        waitFor("the teaching hospital") { companyText(R.id.jobNumCompanyTv) == "T1001" }
        assertEquals(listOf("市第一人民医院", "心血管内科", "主治医师"),
            listOf(companyText(R.id.companyNameTv), companyText(R.id.deptTeacherBaseTv), companyText(R.id.zhiChengTeacherBaseInfoTv)))

        // Switches to tab 1 for the editable teacher fields.
        val base = activity.page<TeacherBaseInfoFragment>(1)
        val major = base.requireView().findViewById<EditText>(R.id.professionTeacherBaseInfoEt)
        waitFor("the saved major") { major.text.toString() == "心血管内科学" }
        assertEquals("张明", base.requireView().findViewById<TextView>(R.id.nameTv).text.toString())
        major.setText("心血管介入")
        base.requireView().findViewById<Button>(R.id.submitTeaBaseInfoBtn).performClick()
        // userId 1 is the teacher account.
        waitFor("the saved teacher profile") { row(server!!, "teacherProfiles", "userId", 1)!!.str("major") == "心血管介入" }
        // schoolName was not edited but is saved together with the major.
        assertEquals("北京大学医学部", row(server!!, "teacherProfiles", "userId", 1)!!.str("schoolName"))

        val again = open<StudentInfoActivity>().page<TeacherBaseInfoFragment>(1)
        waitFor("the profile read back") {
            again.requireView().findViewById<EditText>(R.id.professionTeacherBaseInfoEt).text.toString() == "心血管介入"
        }
    }

    /**
     * Depth-first search returning the first InfoRadioGroupLayout found, or null. The return
     * inside forEach leaves radio itself, because forEach is inline.
     */
    private fun radio(root: View): InfoRadioGroupLayout? {
        if (root is InfoRadioGroupLayout) return root
        if (root is ViewGroup) (0 until root.childCount).forEach { radio(root.getChildAt(it))?.let { r -> return r } }
        return null
    }

    @Test
    fun tutorAnswerIsSavedAndReadBack() {
        login(TEACHER)
        val activity = open<DaoShiInfoActivity>()
        val fragment = activity.supportFragmentManager.findFragmentById(R.id.daoShiFragment) as DaoShiInfoFragment
        val list = fragment.requireView().findViewById<RecyclerView>(R.id.recyclerDaoShi)
        // Forces a layout so the list's first row, which holds the identity group, exists before
        // radio searches for it.
        PersonTestServer.item(list, 0)
        val identity = radio(list)!!
        // A teacher with no tutor record loads with position 2 checked.
        waitFor("no tutor yet") { identity.getCheckedPosition() == 2 }
        fragment.requireView().findViewById<Button>(R.id.submitDaoShi).performClick()
        // Submitting unchanged creates the tutors row with isTutor "2".
        waitFor("the saved answer") { row(server!!, "tutors", "userId", 1)?.str("isTutor") == "2" }
        waitFor("the toast") { lastToast() == "提交成功" }

        val again = open<DaoShiInfoActivity>().supportFragmentManager.findFragmentById(R.id.daoShiFragment) as DaoShiInfoFragment
        val list2 = again.requireView().findViewById<RecyclerView>(R.id.recyclerDaoShi)
        PersonTestServer.item(list2, 0)
        // A fresh screen shows the saved answer, read back from the stored row.
        waitFor("the answer read back") { radio(list2)!!.getCheckedPosition() == 2 }
    }

    @Test
    fun tutorPicksTheSchoolByProvinceAndCity() {
        login(TEACHER)
        AppDriver() // ARouter, which hands the picked school back, starts on this test's application as the app's start does
        // The controller is kept, not just the activity, so the picked school can be delivered
        // later through newIntent.
        val controller = Robolectric.buildActivity(StudentInfoActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), StudentInfoActivity::class.java)).setup()
        val tutor = controller.get().page<DaoShiInfoFragment>(2)
        val list = tutor.requireView().findViewById<RecyclerView>(R.id.recyclerDaoShi)
        // The first layout builds the row with the radio group. Checking position 1 changes the
        // list, so it is laid out again to reach the school field.
        PersonTestServer.item(list, 0)
        radio(list)!!.setCheckedItem(1) // 是: the school header shows
        PersonTestServer.item(list, 0)
        tutor.field(R.id.schoolDaoShi).performClick()
        // province, city, then the school, each level a screen of its own
        var next = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        // One screen per level; the city level is looked up by the same name as the province.
        for (name in listOf("北京市", "北京市", "北京大学医学部")) {
            val level = Robolectric.buildActivity(SelectSchoolActivity::class.java, next).setup().get()
            val rows = level.findViewById<RecyclerView>(R.id.recyclerAllList)
            fun names() = (rows.adapter as SingleTextCenterAdapter).data
            waitFor("the row $name") { name in names() }
            // The row is found by its index in the adapter data, and its bound text is checked
            // before the click.
            val row = PersonTestServer.item(rows, names().indexOf(name))
            assertEquals(name, PersonTestServer.text(row, R.id.singleTextCenterTV))
            row.performClick()
            next = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        }
        // the school goes back to the open info screen (singleTask), on its tutor page
        assertEquals(StudentInfoActivity::class.java.name, next.component!!.className)
        assertEquals(ActivityInfo.LAUNCH_SINGLE_TASK, RuntimeEnvironment.getApplication().packageManager
            .getActivityInfo(next.component!!, 0).launchMode)
        // The last intent targets StudentInfoActivity, which is singleTask. Delivering it to the
        // existing instance through newIntent puts the picked school into the tutor field.
        controller.newIntent(next)
        assertEquals("北京大学医学部", tutor.field(R.id.schoolDaoShi).text)
    }

    @Test
    fun tutorPicksASubjectDownTheMajorsTree() {
        login(TEACHER)
        // as the tutor page opens it for a degree type's subject
        val intent = Intent(RuntimeEnvironment.getApplication(), SelectPersonDingActivity::class.java)
            .putExtra("pageType", 7).putExtra("subjectType", "1")
        // pageType 7 and subjectType "1" set up the picker the way the tutor page starts it.
        val picker = Robolectric.buildActivity(SelectPersonDingActivity::class.java, intent).setup().get()
        val rows = picker.findViewById<RecyclerView>(com.ek.commenlib.R.id.recyclerDing)
        // Shadows the imported open. Clicking a non-leaf goes down one level, and clicking a leaf
        // finishes the picker with that subject.
        fun open(name: String) {
            waitFor("the subject $name") { (rows.adapter as DeptAndPersonAdapter).data.any { it.name == name } }
            PersonTestServer.item(rows, (rows.adapter as DeptAndPersonAdapter).data.indexOfFirst { it.name == name }).performClick()
        }
        open("临床医学")
        open("内科学")
        open("心血管病") // a leaf: picked
        assertEquals(Activity.RESULT_OK, shadowOf(picker).resultCode)
        val result = shadowOf(picker).resultIntent
        assertEquals("心血管病", result.getParcelableArrayListExtra<DeptAndPersonBean>("professionList")!!.single().name)
        // selectedCode lists the code of each level clicked, from the top down.
        assertEquals(listOf(1, 11, 111), result.getIntegerArrayListExtra("selectedCode"))
    }

    // ---------------------------------------------------------------- rules and error paths

    @Test
    fun aTutorNeedsATypeOnTheFormAndOnTheServer() {
        login(TEACHER)
        val activity = open<DaoShiInfoActivity>()
        val fragment = activity.supportFragmentManager.findFragmentById(R.id.daoShiFragment) as DaoShiInfoFragment
        val list = fragment.requireView().findViewById<RecyclerView>(R.id.recyclerDaoShi)
        PersonTestServer.item(list, 0)
        val identity = radio(list)!!
        waitFor("no tutor yet") { identity.getCheckedPosition() == 2 }
        // Choosing yes without a tutor type is stopped on the screen, and no tutors row is
        // written.
        identity.setCheckedItem(1) // 是
        fragment.requireView().findViewById<Button>(R.id.submitDaoShi).performClick()
        assertEquals("请选择导师类别", lastToast())
        assertEquals(null, row(server!!, "tutors", "userId", 1))

        // The view model is called directly, skipping the form's check, to show the server also
        // refuses a tutor with no type. The result LiveData becomes -1 and the same message is
        // shown.
        val vm = DaoShiVM(RuntimeEnvironment.getApplication())
        vm.submitDaoShi(DaoShiModel().apply { setTutor(1) })
        waitFor("the refusal") { vm.mSubmitResultMLD.value == -1 }
        assertEquals("请选择导师类别", lastToast())
    }

    @Test
    fun loggingOutEndsTheSessionAndClosingTheAccountRemovesOnlyThatAccount() {
        login(STUDENT)
        val vm = SearchPersonInfoVM(RuntimeEnvironment.getApplication())
        // Logging out removes every token of userId 3.
        vm.logoutAccount()
        waitFor("the logout") { vm.responseResultMLD.value == true }
        assertEquals(0, server!!.store().table("tokens").find { it.get("userId").asInt == 3 }.size)
        // This server is stopped before the teacher's server replaces the field.
        server!!.stop()

        login(TEACHER)
        val teacher = SearchPersonInfoVM(RuntimeEnvironment.getApplication())
        teacher.updateDormCode("0427")
        // The dorm code is stored under the teacher's tenantId.
        waitFor("the dorm code") { row(server!!, "dormAuthCodes", "tenantId", 1)?.str("code") == "0427" }
        teacher.deleteAccount()
        waitFor("the account closed") { teacher.getResponseResultMLD().value == true }
        // Closing the account removes user 1 only; user 2 keeps its row.
        assertEquals(null, server!!.store().table("users").get(1))
        assertEquals("张明", server!!.store().table("users").get(2).get("userName").asString) // the other hospital's account
    }

    @Test
    fun savingWritesOnlyTheCallersOwnProfileRow() {
        login(TEACHER)
        val activity = open<StudentInfoActivity>()
        val base = activity.page<TeacherBaseInfoFragment>(1)
        val major = base.requireView().findViewById<EditText>(R.id.professionTeacherBaseInfoEt)
        waitFor("the saved major") { major.text.toString() == "心血管内科学" }
        // Submitting unchanged still sends the profile; the toast shows the save is done.
        base.requireView().findViewById<Button>(R.id.submitTeaBaseInfoBtn).performClick()
        waitFor("the save") { lastToast() == "保存成功" }
        // the body carries teachId / userName of the account; the row saved is always the caller's own
        assertEquals(1, server!!.store().table("teacherProfiles").find { it.get("userId").asInt == 1 }.size)
        assertEquals("张明", server!!.store().table("users").get(1).get("userName").asString)
    }

    @Test
    fun backingOutOfTheUnitPickerKeepsTheChosenUnit() {
        login(TEACHER)
        val activity = open<DaoShiInfoActivity>()
        val fragment = activity.supportFragmentManager.findFragmentById(R.id.daoShiFragment) as DaoShiInfoFragment
        val list = fragment.requireView().findViewById<RecyclerView>(R.id.recyclerDaoShi)
        PersonTestServer.item(list, 0)
        val identity = radio(list)!!
        waitFor("no tutor yet") { identity.getCheckedPosition() == 2 }
        // Choosing yes makes the list add a footer with the unit field, so the list is laid out
        // again before the field is looked up.
        identity.setCheckedItem(1) // 是: the footer with the unit shows
        PersonTestServer.item(list, 0)
        val unit = fragment.field(R.id.organizationDaoShi)

        // a unit picked
        unit.performClick()
        var request = shadowOf(activity).nextStartedActivityForResult
        var picker = Robolectric.buildActivity(SingleLevelTextActivity::class.java, request.intent).setup().get()
        val rows = picker.findViewById<RecyclerView>(R.id.recyclerAllList)
        waitFor("the units") { count(rows) > 0 }
        // The name is read before the click, so the test does not depend on the seed's unit names.
        val name = (rows.adapter as SingleTextCenterAdapter).data[0]
        PersonTestServer.item(rows, 0).performClick()
        shadowOf(activity).receiveResult(request.intent, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
        assertEquals(name, unit.text)

        // the picker opened again and left with back
        unit.performClick()
        request = shadowOf(activity).nextStartedActivityForResult
        picker = Robolectric.buildActivity(SingleLevelTextActivity::class.java, request.intent).setup().get()
        // Back closes the picker with RESULT_CANCELED.
        picker.onBackPressedDispatcher.onBackPressed()
        assertEquals(Activity.RESULT_CANCELED, shadowOf(picker).resultCode)
        shadowOf(activity).receiveResult(request.intent, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
        // Delivering that cancelled result must leave the unit picked earlier in place.
        assertEquals(name, unit.text)
    }
}
