package com.ek.clinicalteachinghos.skillExam

import android.app.Activity
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.ek.clinicalteachinghos.R
import com.ek.clinicalteachinghos.TeachScreens
import com.ek.clinicalteachinghos.TeachScreens.count
import com.ek.clinicalteachinghos.TeachScreens.row
import com.ek.clinicalteachinghos.TeachScreens.waitFor
import com.ek.clinicalteachinghos.skillExam.activity.SelectExamPaperActivity
import com.ek.clinicalteachinghos.skillExam.activity.SkillExamScoreActivity
import com.ek.clinicalteachinghos.skillExam.fragment.SkillExamUploadScoreFragment
import com.ek.commenlib.model.ExamPaperBean
import com.ek.lcsxs.modellib.model.teachActivity.SkillExamPersonBean
import com.ek.stubs.server.StubServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** J45 pick the paper of a skill exam, J48 enter an examinee's score directly (old flow). */
@RunWith(RobolectricTestRunner::class)
class SkillExamOldFlowTest {
    private var server: StubServer? = null
    private val skillMenu = TeachScreens.menu("Teach_Skill_Examination", 8).apply { name = "技能考核" }

    @After
    fun tearDown() {
        TeachScreens.closeAll()
        server?.stop()
    }

    @Test
    fun picksAPaperOfTheHospitalBySearch() {
        server = TeachScreens.start(TeachScreens.TEACHER)
        val activity = TeachScreens.launch(SelectExamPaperActivity::class.java) { putExtra("taskType", 2) }.get()
        val list = activity.findViewById<RecyclerView>(R.id.recyclerGraduation)
        waitFor("the papers") { count(list) == 2 }
        activity.findViewById<EditText>(R.id.searchEtSelectStu).setText("外科")
        waitFor("the search") { count(list) == 1 }
        row(list, 0).performClick()
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertEquals("外科出科理论考试", shadowOf(activity).resultIntent.getParcelableExtra<ExamPaperBean>("selectedPaper")!!.taskName)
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
        page.findViewById<EditText>(R.id.scoreSampleUploadEt).setText("120")
        page.findViewById<TextView>(R.id.submitSkillScoreTv).performClick()
        waitFor("the refusal") { TeachScreens.lastToast() == "分数应在0到100之间" }
        page.findViewById<EditText>(R.id.scoreSampleUploadEt).setText("88.5")
        page.findViewById<TextView>(R.id.submitSkillScoreTv).performClick()
        waitFor("the score") { TeachScreens.row(server!!, "skillExamUsers", 5102).get("isScore").asInt == 1 }
        assertEquals(88.5, TeachScreens.row(server!!, "skillExamUsers", 5102).get("scoreAverageSkill").asDouble, 0.0)
    }
}
