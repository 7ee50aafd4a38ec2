/*
 * Robolectric tests drive the screen for evaluations on leaving a department against a stub server
 * started in the role each test needs. The helper `page` turns the ViewPager2 to a tab, lets the
 * main looper run, finds the fragment by its tab label, and returns that fragment's list so
 * `items` can read the adapter data. Tests change stored rows directly and post an EventBus string
 * to make the screen reload. Robolectric only records activities the screen starts, so a test
 * reads the recorded intent and launches the form itself with those extras.
 */
package com.ek.clinicalteachinghos.outDeptEvaluate

import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.chad.library.adapter.base.BaseQuickAdapter
import com.ek.clinicalteachinghos.R
import com.ek.clinicalteachinghos.TeachScreens
import com.ek.clinicalteachinghos.TeachScreens.count
import com.ek.clinicalteachinghos.TeachScreens.row
import com.ek.clinicalteachinghos.TeachScreens.waitFor
import com.ek.clinicalteachinghos.outDeptEvaluate.activity.EvaluateOutDeptActivity
import com.ek.clinicalteachinghos.outDeptEvaluate.fragment.BaseEvalOutDeptFragment
import com.ek.commenlib.activity.CourseEvaluateActivity
import com.ek.commenlib.widget.EvaluateListView
import com.ek.lcsxs.modellib.model.teachActivity.EvaluateOutDept
import com.ek.stubs.server.Store
import com.ek.stubs.server.StubServer
import org.greenrobot.eventbus.EventBus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.text.SimpleDateFormat
import java.util.Date

/** Evaluation on leaving a department (teacher → student, student → department / teacher). */
@RunWith(RobolectricTestRunner::class)
class EvaluateOutDeptActivityTest {
    /**
     * Nullable so `tearDown` can stop whichever server a test started; each test assigns it before
     * launching a screen.
     */
    private var server: StubServer? = null

    @After
    fun tearDown() {
        // Screens close while the server is still running; the safe call skips the stop when a
        // test failed before it assigned a server.
        TeachScreens.closeAll()
        server?.stop()
    }

    /**
     * The type goes into the menu model with the code. The teacher test passes null, and the
     * student tests pass 10 and 11; their assertions show that 10 lists departments and 11 lists
     * teachers.
     */
    private fun launch(type: Int?) = TeachScreens.launch(EvaluateOutDeptActivity::class.java) {
        putExtra("menuModel", TeachScreens.menu("Evaluate_Student", type))
    }.get()

    /**
     * Idling after `setCurrentItem` lets ViewPager2 create the page's fragment. A tab index above
     * 2 throws IndexOutOfBoundsException, and `first` throws when no fragment carries that label.
     */
    private fun page(activity: EvaluateOutDeptActivity, tab: Int): RecyclerView {
        activity.findViewById<ViewPager2>(R.id.pagerOutDeptEval).setCurrentItem(tab, false)
        TeachScreens.idle()
        val f: Fragment = activity.supportFragmentManager.fragments.filterIsInstance<BaseEvalOutDeptFragment>()
            .first { it.mTabType == listOf("待评价", "已评价", "已失效")[tab] }
        return f.requireView().findViewById(R.id.recyclerScore)
    }

    /**
     * Every adapter item is cast to EvaluateOutDept, so an adapter holding another type fails with
     * ClassCastException rather than returning a partial list.
     */
    private fun items(list: RecyclerView) = (list.adapter as BaseQuickAdapter<*, *>).data.map { it as EvaluateOutDept }

    @Test
    fun teacherEvaluatesStudentsOnceTheyLeftTheDepartment() {
        server = TeachScreens.start(TeachScreens.TEACHER)
        val activity = launch(null)
        val open = page(activity, 0)
        waitFor("the students to evaluate") { count(open) == 4 }
        // still in 心血管内科 or not yet in 呼吸内科 (2030): not yet; left 呼吸内科 three days ago: open
        assertEquals(listOf("心血管内科" to 0, "心血管内科" to 0, "呼吸内科" to 1, "呼吸内科" to 0), items(open).map { it.deptName to it.isEvaluate })
        // This row has isEvaluate 0, so clicking it must only show the toast and start nothing.
        row(open, 0).performClick()
        assertEquals("暂不可以评价!", TeachScreens.lastToast())
        assertNull(shadowOf(activity).nextStartedActivity)

        // discharged today: the evaluation opens
        server!!.store().table("rotationUsers").get(602)!!.apply {
            addProperty("isAdmission", 2)
            addProperty("outTime", SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Date()))
        }
        // Without this event the open list keeps its earlier data and the wait below times out.
        EventBus.getDefault().post("refreshEvaluateOutDeptList")
        // After the reload the period discharged today is the first row and is open for
        // evaluation, so the button in row 0 belongs to period 602.
        waitFor("the reloaded list") { items(open).firstOrNull()?.isEvaluate == 1 }
        TeachScreens.tap(row(open, 0), R.id.evaluateStuBtn)
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(CourseEvaluateActivity::class.java.name, next.component!!.className)
        // taskId carries the rotation row id; -1 is the default when the extra is missing.
        assertEquals(602, next.getIntExtra("taskId", -1))

        val done = page(activity, 1)
        waitFor("the evaluated students") { count(done) == 1 }
        assertEquals(listOf("周晓" to 92.0), items(done).map { it.userName to it.score })
        // left more than 30 days ago without an evaluation
        val expired = page(activity, 2)
        waitFor("the expired evaluations") { count(expired) == 1 }
        assertEquals("普通外科", items(expired)[0].deptName)
        // A row on the expired tab can be clicked but must start no activity.
        row(expired, 0).performClick()
        assertNull(shadowOf(activity).nextStartedActivity)
    }

    @Test
    fun studentReviewsDepartmentEvaluation() {
        server = TeachScreens.start(TeachScreens.STUDENT)
        val activity = launch(10)
        val open = page(activity, 0)
        waitFor("the departments to evaluate") { count(open) == 3 }
        assertEquals(listOf("心血管内科" to 0, "呼吸内科" to 1, "呼吸内科" to 0), items(open).map { it.deptName to it.isEvaluate })
        // Row 2 is the period that is not open yet; its line joins the teacher's name and title.
        assertEquals("带教老师：张明 主治医师", TeachScreens.text(row(open, 2), R.id.teacherEvaluateDeptTv))
        val done = page(activity, 1)
        waitFor("the evaluated department") { count(done) == 1 }
        TeachScreens.tap(row(done, 0), R.id.submitEvaluateDeptBtn)
        val next = shadowOf(activity).nextStartedActivity
        // The evaluation id travels as a String extra, so it is read with getStringExtra.
        assertEquals("802", next.getStringExtra("evaluateId"))
        assertTrue(next.getBooleanExtra("isReview", false))
    }

    @Test
    fun studentEvaluatesTheTeacherOfEachRotation() {
        server = TeachScreens.start(TeachScreens.STUDENT)
        val activity = launch(11)
        val open = page(activity, 0)
        waitFor("the teachers to evaluate") { count(open) == 3 }
        assertEquals(listOf("张明", "张明", "张明"), items(open).map { it.teachName })
    }

    @Test
    fun studentEvaluatesTheDepartmentLeftAndReviewsIt() {
        server = TeachScreens.start(TeachScreens.STUDENT)
        val list = launch(10)
        val open = page(list, 0)
        waitFor("the departments to evaluate") { count(open) == 3 }
        // Row 1 is the only row with isEvaluate 1 on this tab, the period the form is opened for.
        TeachScreens.tap(row(open, 1), R.id.submitEvaluateDeptBtn)
        val form = TeachScreens.launch(CourseEvaluateActivity::class.java) { putExtras(shadowOf(list).nextStartedActivity) }.get()
        val items = form.findViewById<EvaluateListView>(com.ek.commenlib.R.id.recyclerCourseEvaluate)
        // Four form items are expected for a department evaluation.
        waitFor("the department form") { items.data.size == 4 }
        assertEquals("评 价 科 室", form.findViewById<TextView>(com.ek.commenlib.R.id.subTitleCourseTv).text.toString())
        // a finger on each slider: the score is the sum of the numbers shown
        (0..3).forEach { TeachScreens.tap(row(items, it), com.ek.commenlib.R.id.sliderCourse, 0.6f + it * 0.1f) }
        // The scores are read back from each row's label instead of being computed, so the check
        // does not depend on how the form turns a touch into a number.
        val picked = (0..3).map { TeachScreens.text(row(items, it), com.ek.commenlib.R.id.maxSeekBarTv).toFloat() }
        form.findViewById<View>(com.ek.commenlib.R.id.submitBtnCourseEvaluateBtn).performClick()
        // The form finishes itself only after the submission is stored.
        waitFor("the evaluation stored") { form.isFinishing }
        // `single` fails when the table holds no evaluation or more than one for rotation 607. The
        // delta of 0.0 requires the stored total to equal the sum of the shown numbers exactly.
        assertEquals(picked.sum().toDouble(), server!!.store().table("outDeptEvaluations").find { Store.`is`(it, "rotationId", 607) }.single().get("score").asDouble, 0.0)

        val done = page(list, 1)
        waitFor("the evaluated departments") { count(done) == 2 }
        // The evaluated tab now holds two rows, and row 1 is the department just evaluated.
        TeachScreens.tap(row(done, 1), R.id.submitEvaluateDeptBtn)
        val review = TeachScreens.launch(CourseEvaluateActivity::class.java) { putExtras(shadowOf(list).nextStartedActivity) }.get()
        val shown = review.findViewById<EvaluateListView>(com.ek.commenlib.R.id.recyclerCourseEvaluate)
        waitFor("the evaluation reviewed") { shown.data.size == 4 }
        // The review shows the same per-item scores that were submitted, in the same order.
        assertEquals(picked, shown.data.map { it.score })
        assertEquals(View.GONE, review.findViewById<View>(com.ek.commenlib.R.id.submitBtnCourseEvaluateBtn).visibility)
    }
}
