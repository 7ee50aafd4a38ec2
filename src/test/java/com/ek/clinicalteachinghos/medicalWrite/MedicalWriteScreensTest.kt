/*
 * Robolectric tests cover medical-record writing: a student uploads records against writing tasks
 * and deletes them, the server's rules refuse bad scores and other students' tasks, and a teacher
 * opens the records of the students they teach. Each test starts the stub server with one role and
 * launches screens directly, following started intents by relaunching with their extras. Results
 * are checked in the server's writings table through `records`. `textView` finds labels and popup
 * items by their exact text.
 */
package com.ek.clinicalteachinghos.medicalWrite

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.ek.clinicalteachinghos.R
import com.ek.clinicalteachinghos.TeachScreens
import com.ek.clinicalteachinghos.TeachScreens.count
import com.ek.clinicalteachinghos.TeachScreens.row
import com.ek.clinicalteachinghos.TeachScreens.text
import com.ek.clinicalteachinghos.TeachScreens.waitFor
import com.ek.clinicalteachinghos.medicalWrite.activity.AddMedicalWriteActivity
import com.ek.clinicalteachinghos.medicalWrite.activity.MedicalWriteActivity
import com.ek.clinicalteachinghos.medicalWrite.activity.MedicalWriteByStuUploadActivity
import com.ek.clinicalteachinghos.medicalWrite.activity.MedicalWriteByTeaActivity
import com.ek.clinicalteachinghos.medicalWrite.api.MedicalViewModel
import com.ek.lcsxs.modellib.model.medicalWrite.MedicalWriteBean
import com.ek.lcsxs.modellib.model.teachActivity.AppraiseListBean
import com.ek.stubs.server.StubServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** A student writes and uploads medical records, the teacher reviews them. */
@RunWith(RobolectricTestRunner::class)
class MedicalWriteScreensTest {
    private var server: StubServer? = null

    @After
    fun tearDown() {
        TeachScreens.closeAll()
        server?.stop()
    }

    /**
     * Returns every writings row for the task; the list is empty when none exists.
     */
    private fun records(id: Int) = server!!.store().table("writings").find { it.get("writingId").asInt == id }

    /**
     * Depth-first search through the view tree for a TextView whose text matches exactly,
     * returning the first match in child order or null.
     */
    private fun textView(root: View, text: String): View? {
        if (root is TextView && root.text.toString() == text) return root
        if (root is ViewGroup) for (i in 0 until root.childCount) textView(root.getChildAt(i), text)?.let { return it }
        return null
    }

    @Test
    fun studentUploadsRecordsUntilTheTaskIsDone() {
        server = TeachScreens.start(TeachScreens.STUDENT)
        val tasks = TeachScreens.launch(MedicalWriteActivity::class.java) { putExtra("title", "病历书写") }.get()
        val list = tasks.findViewById<RecyclerView>(R.id.recyclerBaseTitleList)
        waitFor("the writing tasks") { count(list) == 2 }
        val rows = (list.adapter as BaseQuickAdapter<*, *>).data.map { it as AppraiseListBean }
        // Both tasks have their department and status; the first starts at 1.
        assertEquals(listOf("心血管内科" to 1, "普通外科" to 2), rows.map { it.deptName to it.status })
        // Each task starts with one uploaded record.
        assertEquals(listOf(1, 1), rows.map { it.uploadedWriting })
        // the row's 上传 button has no action of its own: a tap on it is the row's
        assertEquals(false, row(list, 0).findViewById<View>(R.id.submitStuAppraiseBtn).isClickable)

        // A tap on the row opens the upload screen for that task.
        row(list, 0).performClick()
        val next = shadowOf(tasks).nextStartedActivity
        val upload = TeachScreens.launch(MedicalWriteByStuUploadActivity::class.java) { putExtras(next) }.get()
        val uploaded = upload.findViewById<RecyclerView>(R.id.recyclerMedicalStu)
        waitFor("the uploaded records") { count(uploaded) == 1 }
        assertEquals("患者甲", ((uploaded.adapter as BaseQuickAdapter<*, *>).data[0] as MedicalWriteBean).patientName)

        // a second record, its photos already uploaded (the draft the screen opens with)
        val draft = MedicalWriteBean().apply {
            // admissionNumber starts empty; the field is filled in below.
            writingId = 701; teachId = 1; teachName = "张明"; readTime = "2024-09-20"; readTimeStr = "2024-09-20"; score = "90"; admissionNumber = ""
            casePhotos = "http://127.0.0.1/files/case3.png"; scorePhotos = "http://127.0.0.1/files/score3.png"
        }
        // The draft opens under task 701 as its item extra.
        val add = TeachScreens.launch(AddMedicalWriteActivity::class.java) {
            putExtra("writeId", 701); putExtra("deptId", 11); putExtra("item", draft)
        }.get()
        // each field under its own label
        listOf("患者姓名", "住院号", "病种/诊断", "批阅教师", "批阅时间", "分数", "病历书写照片", "评分表照片").forEach { assertNotNull(it, textView(add.window.decorView, it)) }
        // Fills the fields, replacing the draft's values.
        add.findViewById<EditText>(R.id.patientNameMedicalEt).setText("患者丙")
        add.findViewById<EditText>(R.id.hosIdMedicalEt).setText("ZY20240920")
        add.findViewById<EditText>(R.id.diseaseMedicalEt).setText("心力衰竭")
        add.findViewById<EditText>(R.id.scoreMedicalEt).setText("95")
        add.findViewById<View>(R.id.submitMedicalWriteBtn).performClick()
        // The task now has two rows: the seeded one and this one.
        waitFor("the saved record") { records(701).size == 2 }
        val saved = records(701).first { it.get("patientName").asString == "患者丙" }
        assertEquals("95", saved.get("score").asString)
        // userId is 3, the logged-in student, although the bean sent never set it.
        assertEquals(3, saved.get("userId").asInt)

        val vm = MedicalViewModel(RuntimeEnvironment.getApplication())
        // The ViewModel needs the swipe layout to load the task list again.
        vm.requestDeptByStuMedical(tasks.findViewById(R.id.swipeBaseTitleList))
        waitFor("the task state") { vm.mDeptMedicalList.value != null }
        // With its second record, the first task moves from status 1 to 2.
        assertEquals(2, vm.mDeptMedicalList.value!![0].status)
    }

    @Test
    fun studentDeletesOwnRecord() {
        server = TeachScreens.start(TeachScreens.STUDENT)
        val upload = TeachScreens.launch(MedicalWriteByStuUploadActivity::class.java) {
            // Opened directly with the extras the task list would pass.
            putExtra("pageType", 2); putExtra("writeId", 701); putExtra("deptId", 11); putExtra("leastWriting", 2); putExtra("isNumber", 1)
        }.get()
        val uploaded = upload.findViewById<RecyclerView>(R.id.recyclerMedicalStu)
        waitFor("the uploaded records") { count(uploaded) == 1 }
        row(uploaded, 0).findViewById<View>(R.id.moreBtnMedicalStuIv).performClick()
        // The more button opens a popup dialog; its 删除 item is found by text.
        textView(ShadowDialog.getLatestDialog().window!!.decorView, "删除")!!.performClick()
        TeachScreens.clickPositive()
        // The server row goes first, then the list reloads to empty.
        waitFor("the deletion") { records(701).isEmpty() }
        waitFor("the reloaded list") { count(uploaded) == 0 }
    }

    @Test
    fun recordRulesScoreRangeAndOwnTasks() {
        server = TeachScreens.start(TeachScreens.STUDENT)
        val vm = MedicalViewModel(RuntimeEnvironment.getApplication())
        // A score of 120 is outside 0 to 100 and is refused.
        vm.addMedical(MedicalWriteBean().apply { writingId = 701; patientName = "患者丁"; score = "120" })
        waitFor("the refusal") { TeachScreens.lastToast() == "分数应在0到100之间" }
        // another student's task
        server!!.store().table("writingTasks").get(702)!!.addProperty("userId", 4)
        vm.addMedical(MedicalWriteBean().apply { writingId = 702; patientName = "患者丁"; score = "80" })
        // For this student that task does not exist.
        waitFor("the refusal") { TeachScreens.lastToast() == "病历书写任务不存在" }
        // Neither refused record was written.
        assertEquals(1, records(701).size)
        assertNull(records(702).firstOrNull { it.get("patientName").asString == "患者丁" })
    }

    @Test
    fun teacherSeesTheTasksOfTheStudentsTheyTeach() {
        server = TeachScreens.start(TeachScreens.TEACHER)
        val activity = TeachScreens.launch(MedicalWriteByTeaActivity::class.java) { putExtra("title", "病历书写") }.get()
        val list = activity.findViewById<RecyclerView>(R.id.recyclerViewBase)
        waitFor("the students' tasks") { count(list) == 2 }
        // The first row belongs to the seeded student the teacher teaches.
        assertEquals("李娜", ((list.adapter as BaseQuickAdapter<*, *>).data[0] as MedicalWriteBean).userName)
        row(list, 1).performClick()
        val next = shadowOf(activity).nextStartedActivity
        val records = TeachScreens.launch(MedicalWriteByStuUploadActivity::class.java) { putExtras(next) }.get()
        val uploaded = records.findViewById<RecyclerView>(R.id.recyclerMedicalStu)
        waitFor("the student's records") { count(uploaded) == 1 }
        // Only the part after the full-width colon is compared.
        assertEquals("急性阑尾炎", text(row(uploaded, 0), R.id.diseaseMedicalStuTv).substringAfter("：").trim())
    }
}
