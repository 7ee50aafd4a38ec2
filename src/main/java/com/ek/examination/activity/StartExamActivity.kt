/*
 * Runs a timed exam screen: it reads the task settings from the launching Intent, asks
 * ExamViewModel for the topics, and on the exam info result builds one ViewPager2 page per topic,
 * choosing the fragment by topic type. A countdown built from the server's seconds shows the
 * remaining time in the title and submits when it ends. Going to the background cancels the timer
 * and may count a screen switch. Coming back runs a cheating check whose result can open the
 * freeze screen, show a warning, or restart the timer. In review mode the timer, submit button and
 * cheating check are skipped, and pages get isDo false.
 */
package com.ek.examination.activity

import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.text.format.DateUtils
import android.view.KeyEvent
import android.view.View
import android.view.WindowManager
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.ek.commenlib.activity.BaseActivity
import com.ek.commenlib.utils.AlertDialogUtil
import com.ek.commenlib.utils.CommUtil
import com.ek.commenlib.utils.ToastUtils
import com.ek.examination.R
import com.ek.examination.databinding.StartExamActivityBinding
import com.ek.examination.fragment.FillBlankFragment
import com.ek.examination.fragment.JianDaFragment
import com.ek.examination.fragment.SelectTopicFragment
import com.ek.examination.fragment.TopicNumFragment
import com.ek.examination.model.ExamBean
import com.ek.examination.model.ExamInfoBean
import com.ek.examination.model.ExamViewModel
import com.ek.examination.model.TopicNumBean
import com.ek.examination.utils.DataExam
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class StartExamActivity : BaseActivity() {
    private lateinit var mViewModel: ExamViewModel
    var taskId: String? = null
    // The topic fragments read the task id as taskId_2 / getTaskId_2().
    val taskId_2: String? @JvmName("taskId_2") get() = taskId
    fun getTaskId_2() = taskId
    private var isCheating: Boolean = false
    /**
     * Holds the Intent value (-1 if absent) until the exam info replaces it with the topic count;
     * it is also the pager item count and the label total.
     */
    private var allTopicNum = 1
    private var mMessageDialog: AlertDialog? = null
    private var mCountDownTimer: MyCountDownTimer? = null
    var mExamList = arrayListOf<ExamBean>()
    private var examInfo: ExamInfoBean? = null
    /**
     * When true, going over the allowed switch count opens the freeze screen; onStop sets it back
     * to true.
     */
    private var release: Boolean = true
    private var mCurrentPageIndex = 0
    private var topicNumList = arrayListOf<TopicNumBean>()
    /**
     * Set in onStop so that only the first cheating result after returning shows the switch
     * warning.
     */
    private var isUnVisibility = false
    private var reviewExam: Boolean = false
    /**
     * Gates the cheating check in onStart; it is set true whenever exam info arrives.
     */
    private var isStart: Boolean = true
    /**
     * One-based topic to open in review mode; the pager uses index - 1.
     */
    private var index = 1

    /**
     * One picker instance is reused for every open of the topic number list.
     */
    private val topicNumFragment: TopicNumFragment by lazy {
        TopicNumFragment()
    }

    internal lateinit var mBinding: StartExamActivityBinding

    override fun onCustomerCreate(bundle: Bundle?) {
        // FLAG_SECURE keeps the exam out of screenshots and screen captures.
        window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        mBinding = DataBindingUtil.setContentView(
            this,
            R.layout.start_exam_activity
        )
        mViewModel = ViewModelProvider(this).get(ExamViewModel::class.java)
        taskId = intent.getStringExtra("taskId")
        isCheating = intent.getBooleanExtra("isCheating", false)
        release = intent.getBooleanExtra("release", true)
        reviewExam = intent.getBooleanExtra("reviewExam", false)
        isStart = intent.getBooleanExtra("isStart", true)
        allTopicNum = intent.getIntExtra("allTopicNum", -1)
        index = intent.getIntExtra("index", 1)
        // Must be matched by the unregister in onDestroy.
        EventBus.getDefault().register(this)
        submitExam()
        pagerChangeListener()
        // Throws if the Activity was started without a "taskId" extra.
        mViewModel.requestExamTopic(taskId!!)
    }

    override fun initBaseTitleBar() {

        if (reviewExam) {
            mBinding.titleBarExam.titleBaseTitleBar.text = "考试记录"
        }

        mBinding.titleBarExam.backKeyBaseTitleBar.setOnClickListener {
            confirmSubmitDialog()
        }
    }

    @Subscribe
    fun skipNextTopic(action: String) {
        // Only this action is checked against the last page; any other String event skips the
        // check and advances one page.
        if (action == "skipNextTopic") {
            if (mBinding.viewPagerExam.currentItem == allTopicNum - 1) {
                ToastUtils.showLongToast(this, "提交成功")
                return
            }
        }
        mBinding.viewPagerExam.setCurrentItem(mCurrentPageIndex + 1)
    }

    override fun onResponseResult() {
        // A true status posts a list refresh and closes; false only hides the loading dialog.
        mViewModel.getMSubmitExamStatus().observe(this, {
            AlertDialogUtil.dismissLoading()
            if (it) {
                EventBus.getDefault().post("refreshExamList")
                finish()
            }
        })
        mViewModel.getExamInfo().observe(this, { livedata ->
            isStart = true
            if (!reviewExam) {

                // A timer is only created if none is running, so repeated results don't start a
                // second countdown.
                if (mCountDownTimer == null) {
                    // Seconds to milliseconds, e.g. 3600 gives 3,600,000; a null time throws.
                    val l: Long = livedata.time!! * DateUtils.SECOND_IN_MILLIS

                    mCountDownTimer = MyCountDownTimer(l)
                    mCountDownTimer?.start()


                }
            }

            // Set before the adapter is attached, because getItemCount reads it.
            allTopicNum = livedata.examDetailPoList?.size?:0

            mBinding.viewPagerExam.offscreenPageLimit = 1
            mBinding.viewPagerExam.adapter = MyPagerAdapter()
            if (reviewExam) {
                // Jumps straight to the requested topic without animation.
                mBinding.viewPagerExam.setCurrentItem(index - 1, false)
            }
            mExamList = livedata.examDetailPoList!!
            topicNumList = livedata.taskDetailTypeInfoList!!


            // Numbers topics from 1, so the first bean gets index 1.
            livedata.examDetailPoList?.forEachIndexed { index, examBean ->

                examBean.index = index + 1
                if (reviewExam) {
                    examBean.public = 1

                }
            }

            examInfo = livedata
            // Called after examInfo is set, because the picker reads its topic list.
            selectTopicNum()
        })
        cheatingContainer()
    }

    private fun pagerChangeListener() {
        mBinding.viewPagerExam.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            // Tracks the page for skipping and the label, e.g. position 4 of 20 shows "5 / 20".
            override fun onPageSelected(position: Int) {
                mCurrentPageIndex = position
                mBinding.moreTopicBtn.text =
                    "${mCurrentPageIndex + 1} / $allTopicNum"
            }
        })
    }

    override fun onStart() {
        super.onStart()
        if (!reviewExam && isStart) {
            // A null taskId is sent as the text "null".
            mViewModel.isCheating(taskId.toString())
        }

    }

    /**
     * 作弊容器
     */
    private fun cheatingContainer() {
        mViewModel.getCheatingMLD().observe(this, { cheatingBean ->
            if (cheatingBean.time != null && cheatingBean.time!! > 0) {
                if (cheatingBean != null) {
                    if (cheatingBean.isCheating != null && cheatingBean.isCheating!!.toInt() == 1) {
                        // Missing counts become 0; e.g. 4 switches against a limit of 3 freezes, 3
                        // does not.
                        if (release && (cheatingBean.studentCheatingNum ?: 0) > (cheatingBean.cheatingNum ?: 0)) {//考生切屏次数大于老师设置冻结次数
                            val intent = Intent(this, FreezeExamWarningActivity::class.java)
                            intent.putExtra("taskId", taskId.toString())
                            startActivity(intent)
                            finish()
                            return@observe
                        }

                        if (isUnVisibility) {
                            isUnVisibility = false
                            showCutScreenDialog()
                        }
                    }
                }
                // onStop cancelled the old timer, so it restarts from the server's fresh remaining
                // time.
                if (mCountDownTimer == null) {
                    val l: Long = cheatingBean.time!! * DateUtils.SECOND_IN_MILLIS
                    mCountDownTimer = MyCountDownTimer(l)
                    mCountDownTimer?.start()
                }
            } else {
                ToastUtils.showLongToast(this, "考试时间已结束")
                finish()
            }
        })
    }

    override fun onStop() {
        super.onStop()
        /**
         * 是否开作弊模式
         */
        if (isCheating) {
            // In cheating mode every stop is reported as one screen switch.
            mViewModel.addCutScreenCount(taskId.toString())
        }
        // 停止定时  释放掉
        mCountDownTimer?.cancel()
        // Cleared so the next exam info or cheating result starts a new timer.
        mCountDownTimer = null
        isUnVisibility = true
        release = true
        if (topicNumFragment.isVisible) {
            topicNumFragment.dismissAllowingStateLoss()
        }

        // Closes the warning and submit dialogs while the screen is hidden.
        AlertDialogUtil.dismissDialog(mMessageDialog, mSubmitConfirmDialog)
    }

    /**
     * 显示切屏次数弹窗
     */
    private fun showCutScreenDialog() {
        val string = resources.getString(R.string.cut_screen_text)
        mMessageDialog = AlertDialogUtil.showConfirmDialog(
            this,
            string,
            "确认"
        ) {
            // Cleared once confirmed so onStop has nothing left to close.
            mMessageDialog = null
        }
    }

    /**
     * 交卷
     */
    private fun submitExam() {
        mBinding.submitExamBtn.visibility = if (reviewExam) {
            View.GONE
        } else View.VISIBLE

        mBinding.submitExamBtn.setOnClickListener { confirmSubmitDialog() }
    }

    /**
     * 选择题号
     */
    private fun selectTopicNum() {
        mBinding.moreTopicBtn.text =
            "${mCurrentPageIndex + 1} / $allTopicNum"
        mBinding.moreTopicBtn.setOnClickListener {
            // Rebuilt on every open, so the picker reflects the current answers.
            val topicNumBeans =
                DataExam.getTopicNumIndex2(examInfo?.examDetailPoList)
            topicNumFragment.arguments = Bundle().apply {
                putParcelableArrayList("topicNumList", topicNumBeans)
            }
            // An already added picker is reshown through onHiddenChanged instead of a second show.
            if (topicNumFragment.isAdded) {
                topicNumFragment.onHiddenChanged(false)
            } else {
                topicNumFragment.show(
                    supportFragmentManager, "TopicNumFragment"
                )
            }
            // The picker returns a zero-based page index, which is applied without animation.
            topicNumFragment.setTopNumClickListener { index ->
                mBinding.viewPagerExam.setCurrentItem(index, false)
            }

        }
    }

    inner class MyPagerAdapter : FragmentStateAdapter(this@StartExamActivity) {
        override fun getItemCount(): Int = allTopicNum

        override fun createFragment(position: Int): Fragment {
            val data = examInfo?.examDetailPoList?.get(position)
            val isDo = !reviewExam
            // Types 1 and 2 are choice topics and 3 is fill in the blank; any other type,
            // including null, uses JianDaFragment.
            return when (data?.examTypeId) {
                1, 2 -> SelectTopicFragment.getInstance(data, isDo)
                3 -> FillBlankFragment.getInstance(data, isDo)
                else -> JianDaFragment.getInstance(data, isDo)
            }
        }
    }

    override fun getBaseActivity(): AppCompatActivity = this

    /**
     * 确认交卷弹窗
     */
    private fun confirmSubmitDialog() {
        // In review mode there is nothing to submit, so back just closes.
        if (reviewExam){
            finish()
            return
        }
        val text = if (!isAllDone()) {
            // Counts topics marked isAnswer 0, e.g. 20 topics with 17 answered gives 3.
            val list = mExamList.filter { it.isAnswer == 0 }
            "当前考试还有 ${list.size} 题没有做，是否要提交？"
        } else {
            "是否要提交试卷？"
        }
        mSubmitConfirmDialog = AlertDialogUtil.showWarningDialog(
            this,
            text,
            "暂不提交"
        ) {
            // The loading dialog is dismissed by the submit status observer.
            AlertDialogUtil.showLoading(this)
            mViewModel.submitExam(taskId)
            mSubmitConfirmDialog = null
        }
    }

    /**
     * True only when every topic has isAnswer 1; an empty list also counts as done.
     */
    private fun isAllDone(): Boolean {
        val size = mExamList.size
        val list = mExamList.filter { it.isAnswer == 1 }
        return size == list.size
    }

    private var mSubmitConfirmDialog: AlertDialog? = null

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            confirmSubmitDialog()
            // Back always asks for confirmation; other keys return false without calling super.
            return true
        }
        return false
    }

    /**
     * 倒计时器
     */
    inner class MyCountDownTimer(millisInFuture: Long) :
        CountDownTimer(millisInFuture, DateUtils.SECOND_IN_MILLIS) {
        override fun onTick(millisUntilFinished: Long) {
            // The remaining time replaces the title text on each tick.
            val str = CommUtil.dateFormatHHMMSS(millisUntilFinished)
            mBinding.titleBarExam.titleBaseTitleBar.text = str
        }

        override fun onFinish() {
            // Cleared so a later result can start a new timer; when time runs out the exam is
            // submitted without a dialog.
            mCountDownTimer = null
            if (!reviewExam) {
                mViewModel.submitExam(taskId)
            }
        }
    }
}
