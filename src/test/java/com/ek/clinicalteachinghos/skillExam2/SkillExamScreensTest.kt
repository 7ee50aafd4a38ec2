/*
 * Exercises the newer skill-exam screens and SkillExamViewModel under Robolectric against a
 * StubServer started per test. Some tests drive activities (exam list, detail, edit form, pickers,
 * evaluation table) through clicks and results. Others call view-model requests directly and read
 * its LiveData or the last toast. Outcomes are checked in the server store's tables (skillExams,
 * skillExamUsers, skillExamTypes, evaluationTemplates), which the type and examinee helpers read
 * by id. tearDown closes the screens and stops the server after each test.
 */
package com.ek.clinicalteachinghos.skillExam2

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.ek.clinicalteachinghos.R
import com.ek.clinicalteachinghos.TeachScreens
import com.ek.clinicalteachinghos.TeachScreens.count
import com.ek.clinicalteachinghos.TeachScreens.row
import com.ek.clinicalteachinghos.TeachScreens.waitFor
import com.ek.clinicalteachinghos.model.SkillExamBean
import com.ek.clinicalteachinghos.model.SkillExamViewModel
import com.ek.clinicalteachinghos.skillExam2.activity.AddSkillExam2Activity
import com.ek.clinicalteachinghos.skillExam2.activity.SkillEvaluateTableActivity
import com.ek.clinicalteachinghos.skillExam2.activity.SkillExamDetail2Activity
import com.ek.clinicalteachinghos.skillExam2.activity.SkillStuScoreActivity
import com.ek.clinicalteachinghos.skillExam2.activity.SkillTableSuccessActivity
import com.ek.clinicalteachinghos.skillExam2.fragment.SkillExamListFragment
import com.ek.clinicalteachinghos.teachActivity.activity.TeachTaskListActivity
import com.ek.commenlib.activity.SelectKeShiActivity
import com.ek.commenlib.activity.SkillExaminerActivity
import com.ek.commenlib.adapter.SelectKeShiAdapter
import com.ek.commenlib.selectperson.activity.SelectPersonDingActivity
import com.ek.commenlib.selectperson.model.DeptAndPersonBean
import com.ek.commenlib.widget.InfoTextViewLayout
import com.ek.commonbusiness.base.evaluate.fragment.EvaluateMultiTableFragment
import com.ek.databaselib.model.KeShiBean
import com.ek.lcsxs.modellib.model.skillExam.SkillExamTypeBean
import com.ek.lcsxs.modellib.model.teachActivity.SkillExamPersonBean
import com.ek.stubs.server.StubServer
import com.google.gson.JsonObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Edit a skill exam (its skill types picked from the tree), browse skill exams, score one with the evaluation tables. */
@RunWith(RobolectricTestRunner::class)
class SkillExamScreensTest {
    /**
     * Set per test by TeachScreens.start; tearDown's safe call skips the stop when a test failed
     * before starting.
     */
    private var server: StubServer? = null
    private val skillMenu = TeachScreens.menu("Teach_Skill_Examination", 8).apply { name = "技能考核" }

    @After
    fun tearDown() {
        TeachScreens.closeAll()
        server?.stop()
    }

    /**
     * Reads a row straight from the store. The !! fails the test at once if the id is absent.
     */
    private fun type(id: Int): JsonObject = server!!.store().table("skillExamTypes").get(id)!!
    private fun examinee(id: Int): JsonObject = server!!.store().table("skillExamUsers").get(id)!!

    @Test
    fun teacherBrowsesExamsAndOpensOne() {
        server = TeachScreens.start(TeachScreens.TEACHER)
        // The list activity takes its menu under "menuBean", unlike the other screens'
        // "menuModel".
        val activity = TeachScreens.launch(TeachTaskListActivity::class.java) { putExtra("menuBean", skillMenu) }.get()
        TeachScreens.idle()
        val list = activity.supportFragmentManager.fragments.filterIsInstance<SkillExamListFragment>().first()
            .requireView().findViewById<RecyclerView>(R.id.recyclerGraduation)
        waitFor("the exams") { count(list) == 2 }
        val exams = (list.adapter as BaseQuickAdapter<*, *>).data.map { it as SkillExamBean }
        assertEquals(listOf("心内科技能考核", "外科技能考核"), exams.map { it.teachHeadline })
        // nobody scored yet out of two examinees; the other exam is over
        assertEquals(listOf("0" to "2", "1" to "1"), exams.map { it.already.toString() to it.stuPeople.toString() })
        assertEquals(listOf(2, 3), exams.map { it.status })
        // Examiners are joined with 、 into one string.
        assertEquals("张明、刘强", exams[0].participator)

        row(list, 0).performClick()
        // Robolectric records the started intent without opening it, so the detail is launched
        // next with that intent's extras.
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(SkillExamDetail2Activity::class.java.name, next.component!!.className)
        val detail = TeachScreens.launch(SkillExamDetail2Activity::class.java) { putExtras(next) }.get()
        val people = detail.findViewById<RecyclerView>(R.id.recyclerSkillExam)
        waitFor("the examinees") { count(people) == 2 }
        assertEquals(listOf("李娜", "王磊"), (people.adapter as BaseQuickAdapter<*, *>).data.map { (it as SkillExamPersonBean).userName })
        // the types' tables take points off
        val types = (people.adapter as BaseQuickAdapter<*, *>).headerLayout!!.findViewById<RecyclerView>(R.id.recyclerType)
        assertEquals(listOf("扣分制", "扣分制"), (0..1).map { TeachScreens.text(row(types, it), R.id.scoreTypeTv) })
    }

    @Test
    fun studentSeesOwnExamsWithResult() {
        server = TeachScreens.start(TeachScreens.STUDENT)
        val vm = SkillExamViewModel(RuntimeEnvironment.getApplication()).apply { skillExamListMLD }
        // Requests the first page of 10 as the student.
        vm.requestSkillExamList(hashMapOf("index" to 1, "size" to 10), null, skillMenu)
        waitFor("the student's exams") { vm.skillExamListMLD.value != null }
        val exams = vm.skillExamListMLD.value!!
        // The unscored exam has a null average; the scored one carries 86.0.
        assertEquals(listOf(0 to null, 1 to 86.0), exams.map { it.isScore() to it.scoreAverageSkill })
    }

    @Test
    fun examinerScoresTypesFromTheTablesThenSubmitsTheResult() {
        server = TeachScreens.start(TeachScreens.TEACHER)
        // evaluateStatus 2 before scoring; a saved table turns it to 1.
        val item = SkillExamTypeBean().apply { id = 5201; templateId = 51; teachSkillOperateName = "心肺复苏"; evaluateStatus = 2 }
        val table = TeachScreens.launch(SkillEvaluateTableActivity::class.java) {
            putExtra("item", item); putExtra("enableStatus", true); putExtra("list", arrayListOf(item))
        }.get()
        val fragment = table.supportFragmentManager.findFragmentById(R.id.tableFragment) as EvaluateMultiTableFragment
        // getList() is wrapped in runCatching because it can throw before the table loads. The
        // poll keeps going until three groups are present.
        waitFor("the evaluation table") { runCatching { fragment.getList().size == 3 }.getOrDefault(false) }
        // a deduction table (regime 0): 2 taken off 物品准备
        fragment.getList().flatMap { it.children }.forEach { it.score = if (it.excelName == "物品准备") -2 else null }
        table.findViewById<View>(R.id.submitBtn).performClick()
        TeachScreens.clickPositive()
        waitFor("the table's score") { type(5201).get("evaluateStatus").asInt == 1 }
        assertEquals(98, type(5201).get("totalScore").asInt)
        // nextStartedActivity stays null until the success page is started, hence the safe calls.
        waitFor("the success page") { shadowOf(table).nextStartedActivity?.component?.className == SkillTableSuccessActivity::class.java.name }

        val score = TeachScreens.launch(SkillStuScoreActivity::class.java) {
            // Opens the examinee's page for exam 501, which lists their skill types to submit as
            // one result.
            putExtra("userId", 3); putExtra("taskId", 501); putExtra("enableStatus", true); putExtra("menuModel", skillMenu)
        }.get()
        val types = score.findViewById<RecyclerView>(R.id.recyclerExam)
        waitFor("the examinee's skill types") { count(types) == 2 }
        score.findViewById<View>(R.id.submitBtn).performClick()
        TeachScreens.idle()
        // The confirm view is found inside the dialog opened by submit.
        TeachScreens.latestDialog().findViewById<View>(R.id.confirmTv)!!.performClick()
        waitFor("the result") { examinee(5101).get("isScore").asInt == 1 }
        // only the scored type counts: the average of 98
        assertEquals(98.0, examinee(5101).get("scoreAverageSkill").asDouble, 0.0)
        val detail = TeachScreens.launch(SkillExamDetail2Activity::class.java) { putExtra("taskId", 501); putExtra("menuModel", skillMenu) }.get()
        // One of the exam's two examinees now counts as scored.
        waitFor("the scored count") { detail.findViewById<TextView>(R.id.numSkillExamTv)?.text == "参考人数 (1/2)" }
    }

    @Test
    fun moreExaminersThanTheHospitalAllowsAreRefused() {
        server = TeachScreens.start(TeachScreens.TEACHER)
        // Four examiners, one more than the limit of 3 named in the toast.
        val four = ArrayList((1..4).map { DeptAndPersonBean().apply { userId = it; userName = "考官$it" } })
        val activity = TeachScreens.launch(SkillExaminerActivity::class.java) { putExtra("selectedPerson", four) }.get()
        // The click repeats until the hospital's limit has loaded and the refusal shows.
        waitFor("the refusal") {
            activity.findViewById<View>(com.ek.commenlib.R.id.submitExaminerSkill).performClick()
            TeachScreens.lastToast() == "考官人数超出最大上限3人"
        }
    }

    @Test
    fun onlyEachTypesExaminerScoresIt() {
        server = TeachScreens.start(TeachScreens.TEACHER)
        val vm = SkillExamViewModel(RuntimeEnvironment.getApplication()).apply { skillExamListMLD }
        // 静脉穿刺 of 李娜 is 刘强's
        vm.requestSkillEvaluateTableSubmit(com.ek.lcsxs.modellib.model.skillExam.SkillTableEvaluateBean().apply { evaluateId = 5202 })
        waitFor("the refusal") { TeachScreens.lastToast() == "只有该项的考官可以评分" }
        // The refused type keeps evaluateStatus 2.
        assertEquals(2, type(5202).get("evaluateStatus").asInt)
    }

    @Test
    fun authorEditsUnscoredExamButNoOneDeletesScoredOnes() {
        server = TeachScreens.start(TeachScreens.TEACHER)
        // taskId 501 opens the form on an existing exam for editing.
        val edit = TeachScreens.launch(AddSkillExam2Activity::class.java) { putExtra("taskId", 501); putExtra("menuModel", skillMenu) }.get()
        val title = edit.findViewById<InfoTextViewLayout>(R.id.skillTitleView)
        waitFor("the exam to edit") { title.text == "心内科技能考核" }
        TeachScreens.idle()
        // the form shows its examiners, and its address is typed in
        assertTrue(edit.findViewById<RecyclerView>(R.id.recyclerExaminerSkillExam).height > 0)
        // A focusable address field takes typed text.
        assertTrue(edit.findViewById<InfoTextViewLayout>(R.id.examAddressView).textView.isFocusable)
        // 考官 and 参加人员 are titled once
        assertEquals(listOf(View.GONE, View.GONE), listOf(R.id.examinerPreSkillExamTv, R.id.attendPreSkillExamTv).map { edit.findViewById<View>(it).visibility })
        title.setText("心内科技能考核（补考）")
        edit.findViewById<View>(R.id.submitBtn).performClick()
        // The edit updates row 501 in place rather than adding an exam.
        waitFor("the saved exam") { server!!.store().table("skillExams").get(501)!!.get("teachHeadline").asString == "心内科技能考核（补考）" }
        // examinees and their score rows are kept
        assertEquals(2, server!!.store().table("skillExamUsers").find { it.get("skillId").asInt == 501 }.size)

        val vm = SkillExamViewModel(RuntimeEnvironment.getApplication()).apply { skillExamListMLD }
        // 502 is 刘强's and has a score
        vm.deleteSkillExam(502, skillMenu)
        waitFor("the refusal") { TeachScreens.lastToast() == "只能删除自己创建的考核" }
        assertEquals("外科技能考核", server!!.store().table("skillExams").get(502)!!.get("teachHeadline").asString)
    }

    @Test
    fun skillTypesArePickedFromTheTree() {
        server = TeachScreens.start(TeachScreens.TEACHER)
        // pageType 4 opens the shared picker on skill categories and their types.
        val picker = TeachScreens.launch(SelectPersonDingActivity::class.java) { putExtra("pageType", 4) }.get()
        val list = picker.findViewById<RecyclerView>(com.ek.commenlib.R.id.recyclerDing)
        fun items() = (list.adapter as BaseQuickAdapter<*, *>).data.map { it as DeptAndPersonBean }
        waitFor("the skill categories") { items().map { it.skillName } == listOf("急救技能", "护理技能") }
        row(list, 0).performClick()
        // a select-all row, then the category's types, each on its evaluation table
        waitFor("the types of 急救技能") { items().map { it.skillName } == listOf(null, "心肺复苏") }
        // typeStatus 1 with templateId "51", as a string, ties the type to its evaluation table.
        assertEquals(1 to "51", items()[1].typeStatus to items()[1].templateId)
        // The check view selects the type; a row click would act on the row instead.
        row(list, 1).findViewById<View>(com.ek.commenlib.R.id.checkSkillOptionTv).performClick()
        picker.findViewById<View>(com.ek.commenlib.R.id.submitSelectPerson).performClick()
        val picked = shadowOf(picker).resultIntent.getParcelableArrayListExtra<DeptAndPersonBean>("selectedOptions")!!
        // The picked type carries its table's name.
        assertEquals(listOf("心肺复苏" to "心肺复苏操作评分表"), picked.map { it.skillName to it.templateName })
    }

    @Test
    fun examNeedsExaminersAndExaminees() {
        server = TeachScreens.start(TeachScreens.TEACHER)
        val vm = SkillExamViewModel(RuntimeEnvironment.getApplication()).apply { skillExamListMLD }
        val bean = SkillExamBean().apply {
            teachHeadline = "呼吸科技能考核"; startTime = "2030-11-01 08:00"; endTime = "2030-11-01 12:00"; address = "示教室"
            templateSkillTypes = arrayListOf(DeptAndPersonBean().apply { skillName = "吸痰"; templateId = "52" })
            teacherResults = arrayListOf(DeptAndPersonBean().apply { userId = 1; userName = "张明"; isInvigilator = 1 })
        }
        // Without any examinees the request is refused by toast.
        vm.addSkillExam(bean, false, 8)
        waitFor("the refusal") { TeachScreens.lastToast() == "请选择参考人员！" }
        // The same bean is resubmitted after adding two examinees.
        bean.skillStudentsResults.add(DeptAndPersonBean().apply { userId = 3 })
        bean.skillStudentsResults.add(DeptAndPersonBean().apply { userId = 63 })
        vm.addSkillExam(bean, false, 8)
        // The new exam is found by headline, since its id is given by the server.
        waitFor("the new exam") { server!!.store().table("skillExams").find { it.get("teachHeadline").asString == "呼吸科技能考核" }.size == 1 }
        val id = server!!.store().table("skillExams").find { it.get("teachHeadline").asString == "呼吸科技能考核" }[0].get("id").asInt
        // one score row per examinee and skill type, for the examiner
        val rows = server!!.store().table("skillExamTypes").find { it.get("skillId").asInt == id }
        // One row per examinee and skill type: 2 examinees by 1 type gives 2 rows, each for the
        // one examiner.
        assertEquals(listOf("李娜" to "张明", "周晓" to "张明"), rows.map { it.get("userName").asString to it.get("evaluateUserName").asString })
        // A fresh row has no totalScore member, so get returns null.
        assertNull(rows[0].get("totalScore"))
    }

    @Test
    fun secondLevelExamIsHeldByATeachingOffice() {
        server = TeachScreens.start(TeachScreens.TEACHER)
        // activityType 1 opens a second-level exam, held by a teaching office.
        val add = TeachScreens.launch(AddSkillExam2Activity::class.java) { putExtra("activityType", 1); putExtra("menuModel", skillMenu) }.get()
        val dept = add.findViewById<InfoTextViewLayout>(R.id.deptView).textView
        // 二级学科 comes with the hospital's first teaching office, not a department
        waitFor("the teaching office") { dept.text.toString() == "内科教研室" }
        dept.performClick()
        // The office field starts the office picker; it is launched next with the recorded
        // intent's extras.
        val next = shadowOf(add).nextStartedActivity
        val picker = TeachScreens.launch(SelectKeShiActivity::class.java) { putExtras(next) }.get()
        val list = picker.findViewById<RecyclerView>(com.ek.commenlib.R.id.recyclerViewPersonList)
        waitFor("the teaching offices") { (list.adapter as SelectKeShiAdapter).data.map { it.name } == listOf("内科教研室", "外科教研室") }
        row(list, 1).performClick()
        // The chosen office returns under "selectedItem" as a KeShiBean.
        val office = shadowOf(picker).resultIntent.getParcelableExtra<KeShiBean>("selectedItem")!!
        assertEquals(2 to "外科教研室", office.id to office.name)
    }

    @Test
    fun secondLevelExamineesComeFromTheOfficesDepartmentsAndTheExamIsListed() {
        server = TeachScreens.start(TeachScreens.TEACHER)
        // pageType 3 under teaching office 1 lists its departments that have had students.
        val picker = TeachScreens.launch(SelectPersonDingActivity::class.java) { putExtra("pageType", 3); putExtra("teachingDept", 1) }.get()
        val list = picker.findViewById<RecyclerView>(com.ek.commenlib.R.id.recyclerDing)
        fun items() = (list.adapter as BaseQuickAdapter<*, *>).data.map { it as DeptAndPersonBean }
        // 内科教研室's departments that have had students
        waitFor("the office's departments") { items().map { it.name } == listOf("心血管内科", "呼吸内科") }
        // Descends into the second department; its students follow a select-all row at index 0.
        row(list, 1).performClick()
        waitFor("呼吸内科's students") { items().map { it.userName } == listOf(null, "李娜") }
        // Row 1 is now that department's student, and clicking it picks the student.
        row(list, 1).performClick()
        // The search finds a student of another department, added to the same picks.
        picker.findViewById<EditText>(com.ek.commenlib.R.id.searchEtSelectStu).setText("周")
        val found = picker.findViewById<RecyclerView>(com.ek.commenlib.R.id.recyclerSearchDing)
        waitFor("the search") { count(found) == 1 }
        row(found, 0).performClick()
        picker.findViewById<View>(com.ek.commenlib.R.id.submitSelectPerson).performClick()
        // Examinees come back under "copyPerList", not "selectedOptions".
        val picked = shadowOf(picker).resultIntent.getParcelableArrayListExtra<DeptAndPersonBean>("copyPerList")!!
        // Each pick keeps its own department id, 12 and 11.
        assertEquals(listOf("李娜" to 12, "周晓" to 11), picked.map { it.userName to it.deptId })

        val vm = SkillExamViewModel(RuntimeEnvironment.getApplication()).apply { skillExamListMLD; submitStatus }
        vm.addSkillExam(SkillExamBean().apply {
            teachHeadline = "内科教研室技能考核"; assessType = 1; type = 1; managementId = 1; managementName = "内科教研室"
            startTime = "2030-11-02 08:00"; endTime = "2030-11-02 12:00"; address = "示教室"
            teacherResults = arrayListOf(DeptAndPersonBean().apply { userId = 1; userName = "张明"; isInvigilator = 1 })
            // Only userId and deptId are carried from each pick into the exam.
            picked.forEach { p -> skillStudentsResults.add(DeptAndPersonBean().apply { userId = p.userId; deptId = p.deptId }) }
        }, false, 8)
        // submitStatus turns true once the server has saved the exam.
        waitFor("the saved exam") { vm.submitStatus.value == true }
        vm.requestSkillExamList(hashMapOf("index" to 1, "size" to 10), null, skillMenu)
        waitFor("the listed exam") { vm.skillExamListMLD.value?.firstOrNull()?.teachHeadline == "内科教研室技能考核" }
        // The listed exam counts both examinees.
        assertEquals("2", vm.skillExamListMLD.value!![0].stuPeople.toString())
    }

    @Test
    fun aRegimeTwoTableTakesItsDeductionsOffItsTotalDownToZero() {
        server = TeachScreens.start(TeachScreens.TEACHER)
        // a deduction table of 50 marks whose items may take off more than that
        server!!.store().table("evaluationTemplates").get(51)!!.apply { addProperty("regime", 2); addProperty("totalScore", 50) }
        val item = SkillExamTypeBean().apply { id = 5201; templateId = 51; teachSkillOperateName = "心肺复苏"; evaluateStatus = 2 }
        val table = TeachScreens.launch(SkillEvaluateTableActivity::class.java) {
            putExtra("item", item); putExtra("enableStatus", true); putExtra("list", arrayListOf(item))
        }.get()
        val fragment = table.supportFragmentManager.findFragmentById(R.id.tableFragment) as EvaluateMultiTableFragment
        waitFor("the evaluation table") { runCatching { fragment.getList().size == 3 }.getOrDefault(false) }
        val items = fragment.getList().flatMap { it.children }
        items.forEach { it.score = if (it.excelName == "物品准备") -2 else null }
        // Deductions come off the table's own total: 50 - 2 = 48.
        assertEquals(48, fragment.getTotalScore())
        // Every item takes off its full contentScore, with null counted as 0. The total stops at 0
        // rather than going below.
        items.forEach { it.score = -(it.contentScore ?: 0) }
        assertEquals(0, fragment.getTotalScore())
    }
}
