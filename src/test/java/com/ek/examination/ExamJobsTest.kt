/*
 * Exercises the online exam flow against the stub server, logged in as a student. It covers the
 * exam list, the warning page, answering all four question types, the switch-away counter that
 * freezes the exam, unlocking by password or handing in from the freeze screen, the time-out, the
 * result page, and the option adapter on its own. Most checks read the examAnswers rows through
 * sheet and answers, so they verify what the screens sent, not just what they show. Started
 * screens are only recorded, so tests take the next started intent from the shadow and open it
 * themselves.
 */
package com.ek.examination

import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.ek.commenlib.utils.latestToastText
import com.ek.commenlib.widget.DoubleBtnView
import com.ek.commonbusiness.ScreenKit.layout
import com.ek.commonbusiness.ScreenKit.open
import com.ek.commonbusiness.ScreenKit.row
import com.ek.commonbusiness.ScreenKit.rows
import com.ek.commonbusiness.ScreenKit.waitFor
import com.ek.examination.activity.ExamListActivity
import com.ek.examination.activity.ExamResultActivity
import com.ek.examination.activity.ExamWarningActivity
import com.ek.examination.activity.FreezeExamWarningActivity
import com.ek.examination.activity.StartExamActivity
import com.ek.examination.adapter.ExamListAdapter
import com.ek.examination.fragment.BaseTopicFragment
import com.ek.stubs.server.StubServer
import com.ek.testsupport.TestServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter

/** Take an online exam (anti-cheat switch count, freeze and unlock) and its result and review, student 李娜. */
@RunWith(RobolectricTestRunner::class)
class ExamJobsTest {
    private lateinit var server: StubServer

    @Before
    fun setUp() {
        server = TestServer.start()
        TestServer.login("13800000002", "Stu@2024")
    }

    @After
    fun tearDown() = server.stop()

    /**
     * Picks the answer sheet of the task that belongs to user id 3. The first call throws if that
     * user has no row yet, which is why several tests first wait for a sheet to exist.
     */
    private fun sheet(taskId: Int) = rows(server, "examAnswers", "taskId", taskId).first { it.get("userId").asInt == 3 }

    /**
     * Stored answers are keyed by question ids such as Q1, and each value is the submitted answer
     * as a string.
     */
    private fun answers(taskId: Int) = sheet(taskId).getAsJsonObject("answers")

    /**
     * Here taskId is a String, whereas the list and warning intents carry it as an Int. isCheating
     * is true, as the warning page's own intent is checked to be.
     */
    private fun examIntent(taskId: String) = Intent(RuntimeEnvironment.getApplication(), StartExamActivity::class.java)
        .putExtra("taskId", taskId).putExtra("isCheating", true)

    private fun pager(exam: StartExamActivity) = exam.findViewById<androidx.viewpager2.widget.ViewPager2>(R.id.viewPagerExam)

    /** Shows question [index] (an answer's "next" must have moved on before: a page left later drops its taps). */
    private fun page(exam: StartExamActivity, index: Int): BaseTopicFragment {
        // Jumps without smooth scrolling. The page fragment appears later under the tag "f"
        // followed by the index, as ViewPager2's fragment adapter names it.
        pager(exam).setCurrentItem(index, false)
        waitFor("page ${index + 1}") {
            // The page counts as ready only once a fragment exists under that tag and has its
            // mTopicBean set. The activity is laid out again on each poll.
            layout(exam)
            (exam.supportFragmentManager.findFragmentByTag("f$index") as BaseTopicFragment?)?.mTopicBean != null
        }
        return exam.supportFragmentManager.findFragmentByTag("f$index") as BaseTopicFragment
    }

    /**
     * A page's option list uses the commenlib id recyclerGraduation, not an id from this module.
     */
    private fun options(f: BaseTopicFragment): RecyclerView = f.requireView().findViewById(com.ek.commenlib.R.id.recyclerGraduation)

    @Test
    fun examListShowsEachExamsStateAndOpensOnlyTheRunningOne() {
        val activity = open<ExamListActivity>()
        val list = activity.findViewById<RecyclerView>(R.id.recyclerExamList)
        val adapter = list.adapter as ExamListAdapter
        // The stub has four exams, listed as running, not started, ended and ended.
        waitFor("the exams") { adapter.data.size == 4 }
        assertEquals(listOf("考试中", "待开始", "已结束", "已结束"),
            (0..3).map { row(activity, list, it).findViewById<TextView>(R.id.statusExamListTv).text.toString() })
        assertEquals("时长：60分钟", row(activity, list, 0).findViewById<TextView>(R.id.durationExamListTv).text.toString())
        // Tapping the not-started row and the ended row without a published score each only shows
        // a toast. Neither one starts a screen.
        row(activity, list, 1).performClick()
        assertEquals("考试还没有开始，请稍后。", latestToastText())
        Thread.sleep(900) // the list ignores a second tap within 800 ms
        row(activity, list, 3).performClick()
        assertEquals("考试已结束，暂未发布成绩", latestToastText())
        Thread.sleep(900)
        row(activity, list, 0).performClick()
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(ExamWarningActivity::class.java.name, started.component!!.className)
        // Only the running exam opens its warning page, passing taskId 1 as an Int extra.
        assertEquals(1, started.getIntExtra("taskId", -1))
    }

    @Test
    fun takeExamAnswersEveryQuestionTypeAndHandsInForFullMarks() {
        val warning = open<ExamWarningActivity> { putExtra("taskId", 1) }
        waitFor("the exam description") { warning.findViewById<TextView>(R.id.examNameExamTv).text.toString() == "心血管内科出科理论考试" }
        // The paper has four questions and a pass line of 6 out of 10 points. The hand-in below
        // must score all 10.
        assertEquals("题量：4", warning.findViewById<TextView>(R.id.topicNumExamTv).text.toString())
        assertEquals("院校\t 北京大学医学部", warning.findViewById<TextView>(R.id.schoolExamTv).text.toString())
        assertEquals("及格线/总分：6/10", warning.findViewById<TextView>(R.id.passLineExamTv).text.toString())
        warning.findViewById<View>(R.id.startExamBtn).performClick()
        val started = shadowOf(warning).nextStartedActivity
        assertEquals(StartExamActivity::class.java.name, started.component!!.className)
        // The start button sets isCheating to true, the same extra that examIntent sets for the
        // switch tests.
        assertTrue(started.getBooleanExtra("isCheating", false))

        val exam = open(started, StartExamActivity::class.java)
        waitFor("the paper") { exam.findViewById<TextView>(R.id.moreTopicBtn).text.toString() == "1 / 4" }
        // single choice: a tap answers and moves on
        val single = page(exam, 0)
        // Tapping option row 2 stores Q1 as [2] and moves the pager on to page index 1 without any
        // further tap.
        row(exam, options(single), 2).performClick()
        waitFor("the single choice answer") { answers(1).has("Q1") && pager(exam).currentItem == 1 }
        assertEquals("[2]", answers(1).get("Q1").asString)
        // multiple choice: taps collect, the button answers
        val multi = page(exam, 1)
        // Rows 1 to 3 are only collected by their taps. The submit view's left button then stores
        // [1,2,3] and moves on.
        for (i in 1..3) row(exam, options(multi), i).performClick()
        multi.mSubmitView.mLeftBtn.performClick()
        waitFor("the multiple choice answer") { answers(1).has("Q2") && pager(exam).currentItem == 2 }
        assertEquals("[1,2,3]", answers(1).get("Q2").asString)
        // fill in the blanks
        val blanks = page(exam, 2)
        // The two blank inputs sit in rows 1 and 2 of the page's list.
        row(exam, options(blanks), 1).findViewById<EditText>(R.id.answerFillBlankEt).setText("60")
        row(exam, options(blanks), 2).findViewById<EditText>(R.id.answerFillBlankEt).setText("100")
        blanks.mSubmitView.mLeftBtn.performClick()
        waitFor("the blanks") { answers(1).has("Q3") && pager(exam).currentItem == 3 }
        // question
        val question = page(exam, 3)
        question.requireView().findViewById<EditText>(R.id.answerJianDaEt).setText("100-120次/分")
        question.requireView().findViewById<DoubleBtnView>(R.id.submitJianDaBtn).mLeftBtn.performClick()
        // The last page has nowhere to move to, so only the stored Q4 is awaited, not a page
        // change.
        waitFor("the answer to the question") { answers(1).has("Q4") }

        exam.findViewById<View>(R.id.submitExamBtn).performClick()
        // Handing in asks for confirmation first, and only the positive button submits.
        val confirm = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals("是否要提交试卷？", confirm.findViewById<TextView>(android.R.id.message)!!.text.toString())
        confirm.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        waitFor("the paper handed in") { exam.isFinishing }
        assertEquals(1, sheet(1).get("submitted").asInt)
        // Four right answers give the full 10 points, and the sheet is marked submitted with 1.
        assertEquals(10, sheet(1).get("score").asInt)
    }

    @Test
    fun everySwitchAwayIsCountedAndTheThirdFreezesTheExam() {
        // The controller is built directly so the test can pause, stop, restart and resume the
        // exam, as leaving the app and coming back does.
        val controller = Robolectric.buildActivity(StartExamActivity::class.java, examIntent("1")).setup()
        waitFor("the paper") { controller.get().findViewById<TextView>(R.id.moreTopicBtn).text.toString() == "1 / 4" }
        // Stopping the exam counts as one switch away, so the stored cheatingNum rises to 1.
        controller.pause().stop()
        waitFor("the first switch") { sheet(1).get("cheatingNum").asInt == 1 }
        controller.restart().resume()
        // back within the limit of 2: the warning, and the exam goes on
        waitFor("the switch warning") { ShadowDialog.getLatestDialog()?.isShowing == true }
        val warning = ShadowDialog.getLatestDialog().findViewById<TextView>(com.ek.commenlib.R.id.msgConfirmDialogTv)
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.cut_screen_text), warning.text.toString())
        controller.pause().stop()
        waitFor("the second switch") { sheet(1).get("cheatingNum").asInt == 2 }
        controller.restart().resume()
        waitFor("the second warning") { ShadowDialog.getLatestDialog()?.isShowing == true }
        assertFalse(controller.get().isFinishing)
        // Each round trip adds one. After the second the exam still runs. After the third it
        // finishes and starts the freeze screen.
        controller.pause().stop()
        waitFor("the third switch") { sheet(1).get("cheatingNum").asInt == 3 }
        controller.restart().resume()
        waitFor("the freeze") { controller.get().isFinishing }
        val frozen = shadowOf(controller.get()).nextStartedActivity
        assertEquals(FreezeExamWarningActivity::class.java.name, frozen.component!!.className)
        // the exam's own page sends a frozen student to the freeze screen too
        val desc = open<ExamWarningActivity> { putExtra("taskId", 1) }
        waitFor("the description") { desc.findViewById<TextView>(R.id.examNameExamTv).text.isNotEmpty() }
        desc.findViewById<View>(R.id.startExamBtn).performClick()
        // With cheatingNum at 3, the start button goes to the freeze screen instead of opening the
        // paper.
        assertEquals(FreezeExamWarningActivity::class.java.name, shadowOf(desc).nextStartedActivity.component!!.className)
    }

    @Test
    fun frozenExamUnlocksOnlyWithThePasswordOrIsHandedIn() {
        open(examIntent("1"), StartExamActivity::class.java)
        waitFor("the answer sheet") { rows(server, "examAnswers", "taskId", 1).isNotEmpty() }
        // Setting cheatingNum to 3 in the store freezes the sheet without going through three
        // switches.
        sheet(1).addProperty("cheatingNum", 3)
        val freeze = open<FreezeExamWarningActivity> { putExtra("taskId", "1") }
        // The countdown starting with 00:5 shows that most of the hour is still left on a paper
        // opened moments ago.
        waitFor("the remaining time") { freeze.findViewById<TextView>(R.id.remainTimeFreezeExamTv).text.startsWith("剩余考试时间：00:5") }
        freeze.findViewById<View>(R.id.toAnswerFreezeExamBtn).performClick()
        // The empty password is checked right after the tap, with no wait, while the wrong
        // password's refusal needs a wait for its toast.
        assertEquals("密码不能为空！", latestToastText())
        freeze.findViewById<EditText>(R.id.passwordFreezeExamEt).setText("123456")
        freeze.findViewById<View>(R.id.toAnswerFreezeExamBtn).performClick()
        waitFor("the refusal") { latestToastText() == "解锁密码错误" }
        assertFalse(freeze.isFinishing)
        // The stub accepts this password. The unlock resets cheatingNum to 0 and returns to the
        // exam with release set to false.
        freeze.findViewById<EditText>(R.id.passwordFreezeExamEt).setText("666888")
        freeze.findViewById<View>(R.id.toAnswerFreezeExamBtn).performClick()
        waitFor("the unlock") { freeze.isFinishing }
        assertEquals(0, sheet(1).get("cheatingNum").asInt)
        val back = shadowOf(freeze).nextStartedActivity
        assertEquals(StartExamActivity::class.java.name, back.component!!.className)
        assertFalse(back.getBooleanExtra("release", true))

        // Frozen again, the paper is handed in through the submit button instead of being
        // unlocked.
        sheet(1).addProperty("cheatingNum", 3)
        val again = open<FreezeExamWarningActivity> { putExtra("taskId", "1") }
        again.findViewById<View>(R.id.submitExamFreezeExamBtn).performClick()
        waitFor("the paper handed in") { again.isFinishing }
        assertEquals(1, sheet(1).get("submitted").asInt)
    }

    @Test
    fun examIsHandedInAndClosedWhenItsTimeIsUp() {
        open(examIntent("1"), StartExamActivity::class.java)
        waitFor("the answer sheet") { rows(server, "examAnswers", "taskId", 1).isNotEmpty() }
        // The start time is moved 61 minutes back, one minute past the 60-minute duration, so
        // reopening finds the time used up.
        sheet(1).addProperty("startTime", LocalDateTime.now().minusMinutes(61).format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")))
        val late = open(examIntent("1"), StartExamActivity::class.java)
        // Reopening the exam hands in the paper and closes the screen with a toast.
        waitFor("the exam closed") { late.isFinishing && sheet(1).get("submitted").asInt == 1 }
        assertEquals("考试时间已结束", latestToastText())
    }

    @Test
    fun resultShowsScoreRateTimeAndOpensTheMarkedQuestion() {
        // Task 3 with isPass 0 is expected to show the red header asserted below. isPubic is set
        // to 1.
        val result = open<ExamResultActivity> {
            putExtra("taskId", 3)
            putExtra("isPass", 0)
            putExtra("isPubic", 1)
        }
        waitFor("the result") { result.findViewById<TextView>(R.id.scoreExamResultTv).text.isNotEmpty() }
        // 2.0 of 4.0 points with one wrong answer makes the 50% rate, and the time spent shows as
        // 00:25:00.
        assertEquals("2.0", result.findViewById<TextView>(R.id.scoreExamResultTv).text.toString())
        assertEquals("总分 4.0", result.findViewById<TextView>(R.id.sumScoreExamResultTv).text.toString())
        assertEquals("50%", result.findViewById<TextView>(R.id.correctExamResultTv).text.toString())
        assertEquals("1", result.findViewById<TextView>(R.id.errorNumExamResultTv).text.toString())
        assertEquals("00:25:00", result.findViewById<TextView>(R.id.dateExamResultTv).text.toString())
        // failed: red header
        assertEquals(result.getColor(R.color.red_rotation_color), (result.findViewById<View>(R.id.topBgContainer).background as ColorDrawable).color)
        val groups = result.findViewById<RecyclerView>(R.id.recyclerExamResult)
        // Group row 1 is the fill-in-the-blank group. Tapping its first number's parent opens the
        // review at index 2.
        val blanks = row(result, groups, 1)
        assertEquals("填空题", blanks.findViewById<TextView>(R.id.typeTopicNum).text.toString())
        val num = row(result, blanks.findViewById(R.id.recyclerTopicNum), 0).findViewById<TextView>(R.id.numTopic)
        assertTrue(num.isActivated) // wrong answer
        (num.parent as View).performClick()
        val review = shadowOf(result).nextStartedActivity
        assertTrue(review.getBooleanExtra("reviewExam", false))
        // The review intent carries reviewExam true and index 2, and the paper then opens as a
        // two-question review.
        assertEquals(2, review.getIntExtra("index", -1))

        // review: the question with the right answer shown
        val exam = open(review, StartExamActivity::class.java)
        waitFor("the paper") { exam.findViewById<TextView>(R.id.moreTopicBtn).text.toString() == "2 / 2" }
        // Page index 1 of the two is the blank question, and its answer view shows the correct
        // answer.
        val q = page(exam, 1)
        waitFor("the answer") { q.mAnswerView.findViewById<TextView>(R.id.rightAnswerTv).text.toString() == "正确答案：15" }
    }

    @Test
    fun frozenExamsCountdownGoesOnAfterTheStudentComesBack() {
        open(examIntent("1"), StartExamActivity::class.java)
        waitFor("the answer sheet") { rows(server, "examAnswers", "taskId", 1).isNotEmpty() }
        sheet(1).addProperty("cheatingNum", 3)
        // A controller lets the test stop and restart the freeze screen, as leaving it and coming
        // back does.
        val freeze = Robolectric.buildActivity(FreezeExamWarningActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), FreezeExamWarningActivity::class.java).putExtra("taskId", "1")).setup()
        val remain = freeze.get().findViewById<TextView>(R.id.remainTimeFreezeExamTv)
        waitFor("the remaining time") { remain.text.startsWith("剩余考试时间：00:5") }
        // the student leaves the screen and comes back: the countdown (and the hand-in at its end) goes on
        freeze.pause().stop()
        // The text is captured while the screen is stopped. A different text after resuming shows
        // the countdown kept running.
        val left = remain.text.toString()
        freeze.restart().resume()
        waitFor("the countdown going on") { remain.text.toString() != left }
    }

    /** A marked row shown again for a right pick after a wrong one: its letter is dark again, not white. */
    @Test
    fun anOptionRowReusedAfterAWrongPickShowsItsLetterDark() {
        // A bare activity hosts the adapter alone, with no exam screen involved.
        val host = Robolectric.buildActivity(android.app.Activity::class.java).setup().get()
        val adapter = com.ek.examination.adapter.OptionAdapter()
        val list = RecyclerView(host).apply { layoutManager = androidx.recyclerview.widget.LinearLayoutManager(host); this.adapter = adapter }
        // The header takes adapter position 0, so the option under test is row 1.
        adapter.addHeaderView(View(host))
        host.setContentView(list)
        // Each pick is a checked option with isPublic set to 1. Only right differs between the two
        // lists.
        fun pick(isRight: Boolean) = com.ek.examination.model.TopicOptionBean().apply { content = "甲"; isPublic = 1; isChecked = true; right = isRight }
        adapter.setList(listOf(pick(false)))
        // setList shows the second pick in the same row position. A white letter left over from
        // the wrong pick would fail the black_33_color check that follows.
        assertEquals(android.graphics.Color.WHITE, row(host, list, 1).findViewById<TextView>(R.id.optionAnswerTv).currentTextColor)
        adapter.setList(listOf(pick(true)))
        assertEquals(host.getColor(R.color.black_33_color), row(host, list, 1).findViewById<TextView>(R.id.optionAnswerTv).currentTextColor)
    }
}
