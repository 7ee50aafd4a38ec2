/*
 * Drives the older skill-exam screens under Robolectric against a StubServer, then checks what the
 * screens show, the results they hand back, or the rows left in the server's tables. Each test
 * starts the server as the teacher or the student account. Some tests edit server rows with
 * TeachScreens.row before launching, so the screen loads that state. A screen is launched with its
 * extras, and waitFor polls until the asynchronous loads settle. tearDown closes every screen and
 * stops the server after each test. Tests that switch the default Locale restore it in a finally
 * block, so later tests in the same JVM keep the original locale.
 */
package com.ek.clinicalteachinghos.skillExam

import android.app.Activity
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
import com.ek.clinicalteachinghos.skillExam.activity.HosSkillExamDetailActivity
import com.ek.clinicalteachinghos.skillExam.activity.SelectExamPaperActivity
import com.ek.clinicalteachinghos.skillExam.activity.SelectPersonThreeDeptActivity
import com.ek.clinicalteachinghos.skillExam.activity.SkillExamDetailActivity
import com.ek.clinicalteachinghos.skillExam.activity.SkillExamScoreActivity
import com.ek.clinicalteachinghos.skillExam.fragment.SelectPersonByThreeDeptFragment
import com.ek.clinicalteachinghos.skillExam.fragment.SkillExamUploadScoreFragment
import com.ek.clinicalteachinghos.skillExam.fragment.SkillTableScoreFragment
import com.ek.commenlib.activity.EditExaminerActivity
import com.ek.commenlib.model.ExamPaperBean
import com.ek.commenlib.model.StudentIdentifyBean
import com.ek.commenlib.selectperson.model.DeptAndPersonBean
import com.ek.commenlib.utils.SkillExamParams
import com.ek.lcsxs.modellib.model.teachActivity.SkillExamPersonBean
import com.ek.stubs.server.StubServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Pick the paper, examiners and examinees of an exam, enter an examinee's score directly (old flow) or item by item. */
@RunWith(RobolectricTestRunner::class)
class SkillExamOldFlowTest {
    /**
     * Set by each test's TeachScreens.start; it stays null if a test fails before starting, and
     * then tearDown's safe call skips the stop.
     */
    private var server: StubServer? = null
    /**
     * Passed as menuModel to the score screen. With this menu the entered score lands in
     * skillExamUsers, while the Teach_Go_Examination menu sends the same screen's score to
     * theoryExamUsers.
     */
    private val skillMenu = TeachScreens.menu("Teach_Skill_Examination", 8).apply { name = "技能考核" }

    @After
    fun tearDown() {
        // Screens are closed before the server stops, in this order.
        TeachScreens.closeAll()
        server?.stop()
    }

    @Test
    fun picksAPaperOfTheHospitalBySearch() {
        // Starts as the teacher account. Scores entered later are credited to that account's name,
        // not to the examinee's.
        server = TeachScreens.start(TeachScreens.TEACHER)
        // taskType 2 with no departmentId lists the hospital's papers, two of them. get() hands
        // back the launched activity.
        val activity = TeachScreens.launch(SelectExamPaperActivity::class.java) { putExtra("taskType", 2) }.get()
        val list = activity.findViewById<RecyclerView>(R.id.recyclerGraduation)
        // waitFor repeats the check until it holds; the label names what is awaited.
        waitFor("the papers") { count(list) == 2 }
        // Typing filters the same list; "外科" keeps one of the two papers.
        activity.findViewById<EditText>(R.id.searchEtSelectStu).setText("外科")
        waitFor("the search") { count(list) == 1 }
        // Clicking a paper finishes the picker with RESULT_OK and the paper under "selectedPaper".
        row(list, 0).performClick()
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        val paper = shadowOf(activity).resultIntent.getParcelableExtra<ExamPaperBean>("selectedPaper")!!
        // examNum is turned into a String so one pair compares the name and the question count
        // together.
        assertEquals("外科出科理论考试" to "40", paper.taskName to paper.examNum.toString())
    }

    @Test
    fun teachingOfficeExamListsTheOfficesPapers() {
        server = TeachScreens.start(TeachScreens.TEACHER)
        // 二级学科: the 教研室 (内科教研室, 1) stands for the department, and its papers are taskType 1
        val activity = TeachScreens.launch(SelectExamPaperActivity::class.java) {
            putExtra("departmentId", 1); putExtra("departmentName", "内科教研室"); putExtra("taskType", 1)
        }.get()
        val list = activity.findViewById<RecyclerView>(R.id.recyclerGraduation)
        waitFor("the office's papers") { count(list) == 1 }
        // single() also fails if more than one paper came back, so this checks the count as well
        // as the name.
        assertEquals("内科教研室理论考试", (list.adapter as BaseQuickAdapter<*, *>).data.map { (it as ExamPaperBean).taskName }.single())
    }

    @Test
    fun paperCategoryNarrowsThePapers() {
        server = TeachScreens.start(TeachScreens.TEACHER)
        // 试卷分类 (pageType 5): the 教研室, under one its departments; a name search over both
        val picker = TeachScreens.launch(com.ek.commenlib.selectperson.activity.SelectPersonDingActivity::class.java) { putExtra("pageType", 5) }.get()
        val levels = picker.findViewById<RecyclerView>(com.ek.commenlib.R.id.recyclerDing)
        // Reads skillName from the adapter's data, not the row views, so rows that are not bound
        // still count.
        fun names(l: RecyclerView) = (l.adapter as BaseQuickAdapter<*, *>).data.map { (it as DeptAndPersonBean).skillName }
        waitFor("the offices") { names(levels) == listOf("内科教研室", "外科教研室") }
        // Clicking a row descends: the same RecyclerView now holds the office's departments.
        row(levels, 0).performClick()
        waitFor("the office's departments") { names(levels) == listOf("心血管内科", "呼吸内科") }
        picker.findViewById<EditText>(com.ek.commenlib.R.id.searchEtSelectStu).setText("外科")
        // Search results go to a separate RecyclerView and can mix an office with a department, as
        // the expected pair shows.
        val found = picker.findViewById<RecyclerView>(com.ek.commenlib.R.id.recyclerSearchDing)
        waitFor("the search") { names(found) == listOf("外科教研室", "普通外科") }
        // Clearing the search returns to the level list, whose row 0 is still the office's first
        // department.
        picker.findViewById<EditText>(com.ek.commenlib.R.id.searchEtSelectStu).setText("")
        // Clicking the check view selects the department; clicking the row itself would descend
        // instead.
        row(levels, 0).findViewById<android.view.View>(com.ek.commenlib.R.id.checkSkillOptionTv).performClick()
        picker.findViewById<android.view.View>(com.ek.commenlib.R.id.submitSelectPerson).performClick()
        // The picked department comes back under "selectedOptions" as a one-item list.
        val picked = shadowOf(picker).resultIntent.getParcelableArrayListExtra<DeptAndPersonBean>("selectedOptions")!!.single()

        // the drawer's 确定 reloads the papers of that department
        val activity = TeachScreens.launch(SelectExamPaperActivity::class.java) { putExtra("taskType", 2) }.get()
        val list = activity.findViewById<RecyclerView>(R.id.recyclerGraduation)
        waitFor("the papers") { count(list) == 2 }
        // Calls the activity's drawer callback directly with the picked department's id and name.
        // The list then narrows from the hospital's 2 papers to that department's 1.
        activity.onClose(hashMapOf("departmentId" to picked.id, "departmentName" to picked.skillName), true)
        waitFor("the department's papers") { count(list) == 1 }
        assertEquals("内科出科理论考试", ((list.adapter as BaseQuickAdapter<*, *>).data.single() as ExamPaperBean).taskName)
    }

    @Test
    fun examinersWithinTheHospitalsLimitsGoOnToTheForm() {
        server = TeachScreens.start(TeachScreens.TEACHER)
        // One examiner holding all three roles.
        val teacher = DeptAndPersonBean().apply { userId = 1; userName = "张明"; isMakePaper = true; isExaminer = true; isMarkPaper = true }
        val activity = TeachScreens.launch(EditExaminerActivity::class.java) { putExtra("selectedPerson", arrayListOf(teacher)) }.get()
        // 提交 passes once the limits (3 of each role) have come
        waitFor("the examiners handed on") {
            activity.findViewById<android.view.View>(com.ek.commenlib.R.id.submitExaminerSkill).performClick()
            SkillExamParams.mSelectedExaminerList.map { it.userName } == listOf("张明")
        }
        // SkillExamParams is reached through its type, not the activity, so its list outlives the
        // screen; it is emptied here so other tests start without this examiner.
        SkillExamParams.mSelectedExaminerList.clear()
    }

    @Test
    fun threeLevelPickerListsTheDeptsRotatingStudentsByIdentity() {
        server = TeachScreens.start(TeachScreens.TEACHER)
        // teachingDept 11 is the department whose rotating students are listed.
        val activity = TeachScreens.launch(SelectPersonThreeDeptActivity::class.java) { putExtra("teachingDept", 11) }.get()
        TeachScreens.idle()
        // The pager's fragment is found after idle and read through its binding.
        val list = activity.supportFragmentManager.fragments.filterIsInstance<SelectPersonByThreeDeptFragment>().first().mBinding.recyclerByThreeDept
        // 吴越's period ended in 2025: he is no longer 轮转中
        waitFor("the students") { count(list) == 2 }
        // Each row shows name when present, else userName; the expected list is in the order
        // served.
        assertEquals(listOf("实习生", "李娜"), (list.adapter as BaseQuickAdapter<*, *>).data.map { (it as StudentIdentifyBean).run { name ?: userName } })
    }

    @Test
    fun reviewerScoresAnOfflineOutDeptExam() {
        server = TeachScreens.start(TeachScreens.TEACHER)
        val goMenu = TeachScreens.menu("Teach_Go_Examination").apply { name = "出科考试" }
        // id 7102 is the examinee row the score is written to; userId and teachSkillId tie it to
        // exam 701.
        val stu = SkillExamPersonBean().apply { id = 7102; userId = 64; userName = "吴越"; teachSkillId = 701 }
        val activity = TeachScreens.launch(SkillExamScoreActivity::class.java) {
            // type 1 opens the whole-score page. The Teach_Go_Examination menu sends the score to
            // theoryExamUsers.
            putExtra("type", 1); putExtra("stuInfo", stu); putExtra("taskId", 701); putExtra("menuModel", goMenu)
        }.get()
        TeachScreens.idle()
        val page = activity.supportFragmentManager.fragments.filterIsInstance<SkillExamUploadScoreFragment>().first().requireView()
        page.findViewById<EditText>(R.id.scoreSampleUploadEt).setText("76")
        page.findViewById<TextView>(R.id.submitSkillScoreTv).performClick()
        // isScore turns 1 when a total is given; the item-by-item test below sees 2, and 0 after
        // clearing.
        waitFor("the score") { TeachScreens.row(server!!, "theoryExamUsers", 7102).get("isScore").asInt == 1 }
        assertEquals(76.0, TeachScreens.row(server!!, "theoryExamUsers", 7102).get("scoreSkill").asDouble, 0.0)
        // The evaluator is the logged-in teacher, taken from the session and not from stuInfo.
        assertEquals("张明", TeachScreens.row(server!!, "theoryExamUsers", 7102).get("evaluateUserName").asString)
    }

    @Test
    fun onlineOutDeptExamShowsItsChosenPaper() {
        server = TeachScreens.start(TeachScreens.TEACHER)
        // Marks exam 701 with offline 1 and paper 2 before launch. The detail then shows the same
        // title and 40-question count as the paper picked by search in the first test.
        TeachScreens.row(server!!, "theoryExams", 701).apply { addProperty("offline", 1); addProperty("paperId", 2) }
        val activity = TeachScreens.launch(SkillExamDetailActivity::class.java) {
            putExtra("taskId", 701); putExtra("menuModel", TeachScreens.menu("Teach_Go_Examination").apply { name = "出科考试" })
        }.get()
        waitFor("the paper") { activity.findViewById<TextView>(R.id.topicNumTheoryExamInfoTv).text.toString() == "题量：40题" }
        assertEquals("外科出科理论考试", activity.findViewById<TextView>(R.id.titleTheoryExamInfoTv).text.toString())
    }

    /** The examiner's 出科考试 and 院级考核 details show no empty 成绩单 / 图片 card (it is the student's). */
    @Test
    fun examinerSeesNoStudentsScoreSheetCard() {
        server = TeachScreens.start(TeachScreens.TEACHER)
        // Both detail screens are open together: the out-department exam 702 and the hospital
        // activity 130.
        val go = TeachScreens.launch(SkillExamDetailActivity::class.java) { putExtra("taskId", 702); putExtra("menuModel", TeachScreens.menu("Teach_Go_Examination")) }.get()
        val hos = TeachScreens.launch(HosSkillExamDetailActivity::class.java) { putExtra("taskId", 130); putExtra("menuModel", TeachScreens.menu("Hospital_Activity", 17)) }.get()
        // Waiting for both titles makes the GONE checks follow the loaded details rather than the
        // screens' first layout.
        waitFor("the details") { listOf(go, hos).all { it.findViewById<TextView>(R.id.titleSkillExamDetailTv).text.isNotEmpty() } }
        assertEquals(listOf(View.GONE, View.GONE), listOf(go, hos).map { it.findViewById<View>(R.id.stuSelfSkillExamCard).visibility })
    }

    /** A student scored by total with a score sheet sees its card on the 出科考试 detail. */
    @Test
    fun examineeScoredByTotalSeesTheScoreSheet() {
        server = TeachScreens.start(TeachScreens.STUDENT)
        // Gives the student's row a total score of 82 and a score sheet; the detail renders the
        // Int 82 as "82.0 分".
        TeachScreens.row(server!!, "theoryExamUsers", 7101).apply { addProperty("isScore", 1); addProperty("scoreSkill", 82); addProperty("scoreUrl", "sheet.png") }
        val activity = TeachScreens.launch(SkillExamDetailActivity::class.java) { putExtra("taskId", 701); putExtra("menuModel", TeachScreens.menu("Teach_Go_Examination")) }.get()
        waitFor("the score") { activity.findViewById<TextView>(R.id.scoreSkillDetailTv).text.toString() == "82.0 分" }
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.stuSelfSkillExamCard).visibility)
    }

    @Test
    fun examinerEntersScoreWithinRange() {
        server = TeachScreens.start(TeachScreens.TEACHER)
        val stu = SkillExamPersonBean().apply { id = 5102; userId = 4; userName = "王磊"; teachSkillId = 501 }
        val activity = TeachScreens.launch(SkillExamScoreActivity::class.java) {
            putExtra("type", 1); putExtra("stuInfo", stu); putExtra("taskId", 501); putExtra("menuModel", skillMenu)
        }.get()
        TeachScreens.idle()
        val page = activity.supportFragmentManager.fragments.filterIsInstance<SkillExamUploadScoreFragment>().first().requireView()
        // 120 is above 100, so submit only shows the refusal toast.
        page.findViewById<EditText>(R.id.scoreSampleUploadEt).setText("120")
        page.findViewById<TextView>(R.id.submitSkillScoreTv).performClick()
        waitFor("the refusal") { TeachScreens.lastToast() == "分数应在0到100之间" }
        // The same field is then retyped; 88.5 keeps its decimal when stored in scoreAverageSkill.
        page.findViewById<EditText>(R.id.scoreSampleUploadEt).setText("88.5")
        page.findViewById<TextView>(R.id.submitSkillScoreTv).performClick()
        waitFor("the score") { TeachScreens.row(server!!, "skillExamUsers", 5102).get("isScore").asInt == 1 }
        assertEquals(88.5, TeachScreens.row(server!!, "skillExamUsers", 5102).get("scoreAverageSkill").asDouble, 0.0)
    }

    @Test
    fun reviewerScoresAnItemisedExamineeItemByItem() {
        server = TeachScreens.start(TeachScreens.TEACHER)
        // isItemize 1 with isScore 0 is an itemised examinee not yet scored. type 2 opens the item
        // table instead of the whole-score page.
        val stu = SkillExamPersonBean().apply { id = 7201; userId = 3; userName = "李娜"; teachSkillId = 702; isItemize = 1; isScore = 0 }
        val activity = TeachScreens.launch(SkillExamScoreActivity::class.java) {
            putExtra("type", 2); putExtra("stuInfo", stu); putExtra("taskId", 702); putExtra("menuModel", TeachScreens.menu("Teach_Go_Examination"))
        }.get()
        TeachScreens.idle()
        val list = activity.supportFragmentManager.fragments.filterIsInstance<SkillTableScoreFragment>().first()
            .requireView().findViewById<RecyclerView>(com.ek.commenlib.R.id.recyclerBase)
        waitFor("the skill options") { count(list) == 2 }
        // The radio button picks plain-score mode for the first item. idle lets the row rebind
        // before its score field is used.
        row(list, 0).findViewById<View>(R.id.simpleSkillTableRBtn).performClick()
        TeachScreens.idle()
        row(list, 0).findViewById<EditText>(R.id.scoreSkillTableEt).setText("88")
        row(list, 0).findViewById<View>(R.id.submitSkillTableBtn).performClick()
        // Scoring one item sets the examinee's isScore to 2. With one item scored, scoreSkill
        // equals that item's 88.
        waitFor("the item's score") { TeachScreens.row(server!!, "theoryExamUsers", 7201).get("isScore").asInt == 2 }
        assertEquals(88.0, TeachScreens.row(server!!, "theoryExamUsers", 7201).get("scoreSkill").asDouble, 0.0)
        // startsWith because the evaluation time follows the evaluator's name on the same line.
        waitFor("its evaluator") { TeachScreens.text(row(list, 0), R.id.evaluatorSkillTableTv).startsWith("评分人：张明") }
        // Clearing asks for confirmation; clickPositive confirms it, and the examinee returns to
        // isScore 0.
        row(list, 0).findViewById<View>(R.id.clearSkillTableBtn).performClick()
        TeachScreens.clickPositive()
        waitFor("the score cleared") { TeachScreens.row(server!!, "theoryExamUsers", 7201).get("isScore").asInt == 0 }
    }

    /** 李娜's 心肺复苏 scored 88 by 张明, her 静脉穿刺 not scored. */
    private fun scoreFirstItem() {
        TeachScreens.row(server!!, "theoryExamItems", 5211).apply {
            addProperty("isEvaluate", 1); addProperty("evaluateType", 1); addProperty("totalScore", 88); addProperty("evaluateUserName", "张明"); addProperty("evaluateTime", "2024-10-10 09:00:00")
        }
        TeachScreens.row(server!!, "theoryExamUsers", 7201).apply { addProperty("isScore", 2); addProperty("scoreSkill", 88) }
    }

    @Test
    fun reopenedItemisedExamineeShowsTheAverageInTheHeader() {
        server = TeachScreens.start(TeachScreens.TEACHER)
        scoreFirstItem()
        val stu = SkillExamPersonBean().apply { id = 7201; userId = 3; userName = "李娜"; teachSkillId = 702; isItemize = 1; isScore = 2 }
        val activity = TeachScreens.launch(SkillExamScoreActivity::class.java) {
            putExtra("type", 2); putExtra("stuInfo", stu); putExtra("taskId", 702); putExtra("menuModel", TeachScreens.menu("Teach_Go_Examination"))
        }.get()
        TeachScreens.idle()
        // One of two items scored gives a header of 88.0, not 44.0, so the average here runs over
        // the scored items only.
        waitFor("the average in the header") { activity.findViewById<TextView>(R.id.sumScoreSkillUploadScoreTv).text.toString() == "88.0 分" }
    }

    @Test
    fun examineeSeesNoEvaluatorUnderAnUnscoredItem() {
        server = TeachScreens.start(TeachScreens.STUDENT)
        scoreFirstItem()
        val activity = TeachScreens.launch(SkillExamDetailActivity::class.java) {
            putExtra("taskId", 702); putExtra("menuModel", TeachScreens.menu("Teach_Go_Examination").apply { name = "出科考试" })
        }.get()
        val list = activity.findViewById<RecyclerView>(R.id.recyclerSkillExam)
        waitFor("the items") { count(list) == 2 }
        // Name and time are joined by two spaces on the scored item.
        assertEquals("评分人：张明  2024-10-10 09:00:00", TeachScreens.text(row(list, 0), R.id.evaluatorSkillTableTv))
        // The unscored second item hides its evaluator line entirely.
        assertEquals(View.GONE, row(list, 1).findViewById<View>(R.id.evaluatorSkillTableTv).visibility)
    }

    /** The offline theory exam's result list: a score is typed as it comes, a lone decimal point first. */
    @Test
    fun offlineTheoryScoreIsTypedFromItsDecimalPoint() {
        server = TeachScreens.start(TeachScreens.TEACHER)
        // The exam is built in memory with its two examinees and handed over whole, so this screen
        // needs no server load.
        val exam = com.ek.clinicalteachinghos.model.TeachingTaskBean().apply {
            type = 1; offline = 2
            reportUserList = arrayListOf(com.ek.databaselib.model.Person().apply { id = 7101; userId = 3; userName = "李娜"; abbreviation = "L" },
                com.ek.databaselib.model.Person().apply { id = 7102; userId = 4; userName = "王磊"; abbreviation = "W" })
        }
        val activity = TeachScreens.launch(com.ek.clinicalteachinghos.skillExam.activity.TheoryTestResultActivity::class.java) {
            // The cast selects the Parcelable overload of putExtra.
            putExtra("itemBean", exam as android.os.Parcelable)
        }.get()
        val list = activity.findViewById<RecyclerView>(R.id.recyclerTheoryResult)
        val score = row(list, 0).findViewById<EditText>(R.id.scoreTheoryResultEt)
        // A lone "." is typed first and must not fail the screen or store a score. It is then
        // followed by ".5", read as 0.5 on the first person; the second person's score stays null.
        score.setText(".")
        score.setText(".5")
        val people = (list.adapter as BaseQuickAdapter<*, *>).data.map { it as com.ek.databaselib.model.Person }
        assertEquals(listOf("李娜" to 0.5, "王磊" to null), people.map { it.userName to it.score })
    }

    /** An itemised examinee whose row carries no scoring mode yet asks for the mode instead of closing the app. */
    @Test
    fun itemisedExamineeWithoutScoringModeAsksForTheMode() {
        server = TeachScreens.start(TeachScreens.TEACHER)
        // Drops isScore from the examinee's row, so it carries no scoring mode.
        TeachScreens.row(server!!, "theoryExamUsers", 7201).remove("isScore")
        val activity = TeachScreens.launch(SkillExamDetailActivity::class.java) {
            putExtra("taskId", 702); putExtra("menuModel", TeachScreens.menu("Teach_Go_Examination").apply { name = "出科考试" })
        }.get()
        val list = activity.findViewById<RecyclerView>(R.id.recyclerSkillExam)
        // The click below waits until both the examinees and the detail have loaded.
        waitFor("the examinees and the detail") { count(list) == 2 && activity.findViewById<TextView>(R.id.titleSkillExamDetailTv).text.isNotEmpty() }
        // The row is found by name, since the test does not fix the order of the two examinees.
        val lina = (0 until 2).first { ((list.adapter as BaseQuickAdapter<*, *>).data[it] as SkillExamPersonBean).userName == "李娜" }
        row(list, lina).performClick()
        TeachScreens.idle()
        // The mode dialog is present under its tag, and the activity is still there to hold it.
        assertEquals(true, activity.supportFragmentManager.findFragmentByTag("SkillExamSecondThreeDialog") != null)
    }

    /** On a phone set to a decimal-comma language: a score of more than two decimals is stored rounded, as a number. */
    @Test
    fun examinerEntersScoreUnderADecimalCommaLocale() {
        server = TeachScreens.start(TeachScreens.TEACHER)
        // Saves the default Locale and switches to GERMANY, whose decimal separator is a comma.
        // The finally block restores it.
        val locale = java.util.Locale.getDefault()
        java.util.Locale.setDefault(java.util.Locale.GERMANY)
        try {
            val stu = SkillExamPersonBean().apply { id = 5102; userId = 4; userName = "王磊"; teachSkillId = 501 }
            val activity = TeachScreens.launch(SkillExamScoreActivity::class.java) {
                putExtra("type", 1); putExtra("stuInfo", stu); putExtra("taskId", 501); putExtra("menuModel", skillMenu)
            }.get()
            TeachScreens.idle()
            val page = activity.supportFragmentManager.fragments.filterIsInstance<SkillExamUploadScoreFragment>().first().requireView()
            // Typed with a point. 88.126 rounds to two decimals, 88.13, and is checked as a JSON
            // number through asDouble.
            page.findViewById<EditText>(R.id.scoreSampleUploadEt).setText("88.126")
            page.findViewById<TextView>(R.id.submitSkillScoreTv).performClick()
            waitFor("the score") { TeachScreens.row(server!!, "skillExamUsers", 5102).get("isScore").asInt == 1 }
            assertEquals(88.13, TeachScreens.row(server!!, "skillExamUsers", 5102).get("scoreAverageSkill").asDouble, 0.0)
        } finally {
            java.util.Locale.setDefault(locale)
        }
    }

    /** A quick double tap on the picker's date label opens one date dialog. */
    @Test
    fun doubleTapOnTheDateLabelOpensOneDateDialog() {
        server = TeachScreens.start(TeachScreens.TEACHER)
        val activity = TeachScreens.launch(SelectPersonThreeDeptActivity::class.java) { putExtra("teachingDept", 11) }.get()
        // Jumps to page 1 without animation; the fragment showing its date row is then picked.
        activity.findViewById<androidx.viewpager2.widget.ViewPager2>(R.id.pagerSelectPerThreeDept).setCurrentItem(1, false)
        TeachScreens.idle()
        val page = activity.supportFragmentManager.fragments.filterIsInstance<SelectPersonByThreeDeptFragment>()
            .first { it.mBinding.dateTimeSkillExamLL.visibility == View.VISIBLE }
        // Two clicks with no idle between stand for a quick double tap; only one dialog tagged
        // SelectRangeDateDialog may result.
        page.mBinding.selectTimeThreeDeptTv.performClick()
        page.mBinding.selectTimeThreeDeptTv.performClick()
        TeachScreens.idle()
        assertEquals(1, activity.supportFragmentManager.fragments.count { it.tag == "SelectRangeDateDialog" })
    }

    /** On a phone set to a decimal-comma language: an item scored at once gives the header's average. */
    @Test
    fun itemScoreUnderADecimalCommaLocaleGivesTheAverage() {
        server = TeachScreens.start(TeachScreens.TEACHER)
        val locale = java.util.Locale.getDefault()
        java.util.Locale.setDefault(java.util.Locale.GERMANY)
        try {
            val stu = SkillExamPersonBean().apply { id = 7201; userId = 3; userName = "李娜"; teachSkillId = 702; isItemize = 1; isScore = 0 }
            val activity = TeachScreens.launch(SkillExamScoreActivity::class.java) {
                putExtra("type", 2); putExtra("stuInfo", stu); putExtra("taskId", 702); putExtra("menuModel", TeachScreens.menu("Teach_Go_Examination"))
            }.get()
            TeachScreens.idle()
            val list = activity.supportFragmentManager.fragments.filterIsInstance<SkillTableScoreFragment>().first()
                .requireView().findViewById<RecyclerView>(com.ek.commenlib.R.id.recyclerBase)
            waitFor("the skill options") { count(list) == 2 }
            // Same item scoring as above, but under GERMANY. The header average still prints as
            // "88.5 分" with a point.
            row(list, 0).findViewById<View>(R.id.simpleSkillTableRBtn).performClick()
            TeachScreens.idle()
            row(list, 0).findViewById<EditText>(R.id.scoreSkillTableEt).setText("88.5")
            row(list, 0).findViewById<View>(R.id.submitSkillTableBtn).performClick()
            waitFor("the average in the header") { activity.findViewById<TextView>(R.id.sumScoreSkillUploadScoreTv).text.toString() == "88.5 分" }
        } finally {
            java.util.Locale.setDefault(locale)
        }
    }

    /** The examiner's two picks as the picker hands them back: real files under a folder of their own. */
    private fun pickTwoPhotos(): android.content.Intent {
        val dir = java.nio.file.Files.createTempDirectory("picks").toFile()
        return com.luck.picture.lib.basic.PictureSelector.putIntentResult(arrayListOf(*(1..2).map { n ->
            val file = java.io.File(dir, "p$n.jpg").apply { writeBytes(ByteArray(2048) { n.toByte() }) }
            com.luck.picture.lib.entity.LocalMedia().apply { id = n.toLong(); path = file.path; realPath = file.path; mimeType = "image/jpeg" }
        }.toTypedArray()))
    }

    /** Photos picked under an item scored by a plain score show under it and are saved with the score. */
    @Test
    fun photosPickedUnderAnItemAreSavedWithItsScore() {
        server = TeachScreens.start(TeachScreens.TEACHER)
        val stu = SkillExamPersonBean().apply { id = 7201; userId = 3; userName = "李娜"; teachSkillId = 702; isItemize = 1; isScore = 0 }
        val activity = TeachScreens.launch(SkillExamScoreActivity::class.java) {
            putExtra("type", 2); putExtra("stuInfo", stu); putExtra("taskId", 702); putExtra("menuModel", TeachScreens.menu("Teach_Go_Examination"))
        }.get()
        TeachScreens.idle()
        val page = activity.supportFragmentManager.fragments.filterIsInstance<SkillTableScoreFragment>().first()
        val list = page.requireView().findViewById<RecyclerView>(com.ek.commenlib.R.id.recyclerBase)
        waitFor("the skill options") { count(list) == 2 }
        row(list, 0).findViewById<View>(R.id.simpleSkillTableRBtn).performClick()
        TeachScreens.idle()
        // Cell 0 is the add cell while the item has no photos. After two picks the row counts 3:
        // two photos plus the add cell.
        row(row(list, 0).findViewById(R.id.imageSkillTableRecycler), 0).performClick()
        // Delivers the picker's result straight to the fragment.
        page.activityResult(pickTwoPhotos())
        waitFor("the photos under the item") { count(row(list, 0).findViewById(R.id.imageSkillTableRecycler)) == 3 }
        row(list, 0).findViewById<EditText>(R.id.scoreSkillTableEt).setText("90")
        row(list, 0).findViewById<View>(R.id.submitSkillTableBtn).performClick()
        // The item row gains totalScore when saved. Its scoreUrl then holds the two uploads,
        // comma-separated.
        waitFor("the item's score") { TeachScreens.row(server!!, "theoryExamItems", 5211).has("totalScore") }
        assertEquals(2, TeachScreens.row(server!!, "theoryExamItems", 5211).get("scoreUrl").asString.split(",").size)
    }

    /** Under an item whose six photos fill the row (four saved, two picked), deleting the last pick keeps the first. */
    @Test
    fun deletingTheLastPickOfAFullRowKeepsTheOtherPick() {
        server = TeachScreens.start(TeachScreens.TEACHER)
        // Four photos already saved on item 5211, joined with commas.
        TeachScreens.row(server!!, "theoryExamItems", 5211).addProperty("scoreUrl", (1..4).joinToString(",") { "http://h/old$it.jpg" })
        val stu = SkillExamPersonBean().apply { id = 7201; userId = 3; userName = "李娜"; teachSkillId = 702; isItemize = 1; isScore = 0 }
        val activity = TeachScreens.launch(SkillExamScoreActivity::class.java) {
            putExtra("type", 2); putExtra("stuInfo", stu); putExtra("taskId", 702); putExtra("menuModel", TeachScreens.menu("Teach_Go_Examination"))
        }.get()
        TeachScreens.idle()
        val page = activity.supportFragmentManager.fragments.filterIsInstance<SkillTableScoreFragment>().first()
        val list = page.requireView().findViewById<RecyclerView>(com.ek.commenlib.R.id.recyclerBase)
        waitFor("the skill options") { count(list) == 2 }
        row(list, 0).findViewById<View>(R.id.simpleSkillTableRBtn).performClick()
        TeachScreens.idle()
        // With four saved photos the add cell sits at index 4. Two picks make six, and the full
        // row shows no add cell.
        row(row(list, 0).findViewById(R.id.imageSkillTableRecycler), 4).performClick()
        page.activityResult(pickTwoPhotos())
        waitFor("a full row") { count(row(list, 0).findViewById(R.id.imageSkillTableRecycler)) == 6 }
        // Index 5 is the second pick, id 2.
        row(row(list, 0).findViewById(R.id.imageSkillTableRecycler), 5).findViewById<View>(com.ek.commenlib.R.id.deleteIconReviewImage).performClick()
        TeachScreens.idle()
        // selectedData holds only the picks, not the four saved photos. After deleting id 2, only
        // id 1 is left.
        assertEquals(listOf(1L), page.mAdapter.data[0].selectedData.map { it.id })
    }
}
