/*
 * Lets a student view a homework task in one of two modes, chosen by the "enableEdit" extra. In
 * edit mode StuViewHomeworkAdapter lists the parts, with a submit button and a deadline text or
 * countdown; in view mode HomeworkAnswerAdapter lists the answers with review status and score.
 * onCustomerCreate registers on EventBus, wires the submit button and requests the detail by
 * course id. Each emission of mHomeworkTaskLVD builds a new header, stores mTask and fills the
 * adapter for the current mode. A "stuHomeworkList" event reloads the task, so edits saved in
 * SubmitHomeworkActivity show up here, and a successful submit posts "courseFile" and finishes.
 */
package com.ek.other.classschedule.activity

import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.text.TextUtils
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.ek.commenlib.activity.BaseActivity
import com.ek.commenlib.databinding.TitleRecyclerLayoutBinding
import com.ek.commenlib.utils.AlertDialogUtil
import com.ek.commenlib.utils.CommUtil
import com.ek.commenlib.utils.PhotoSelectUtil
import com.ek.commenlib.utils.ToastUtils
import com.ek.other.R
import com.ek.other.classschedule.adapter.HomeworkAnswerAdapter
import com.ek.other.classschedule.adapter.StuViewHomeworkAdapter
import com.ek.other.classschedule.fragment.HomeworkDetailFragment
import com.ek.other.classschedule.fragment.ReadHomeworkFragmentDialog
import com.ek.other.classschedule.model.HomeworkTaskBean
import com.ek.other.classschedule.model.HomeworkVM
import com.ek.other.databinding.StuHeaderViewHomeworkBinding
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

private const val TAG = "StuViewHomeworkActivity"

class StuViewHomeworkActivity : BaseActivity() {

    private lateinit var mBinding: TitleRecyclerLayoutBinding

    lateinit var mViewModel: HomeworkVM
    /**
     * Overwritten in onCustomerCreate by the "enableEdit" extra, which defaults to false.
     */
    private var enableEdit = true
    private val mAdapter: StuViewHomeworkAdapter by lazy { StuViewHomeworkAdapter() }
    private val mAnswerAdapter: HomeworkAnswerAdapter by lazy { HomeworkAnswerAdapter() }
    private lateinit var mHeader: StuHeaderViewHomeworkBinding
    /**
     * Holds the running countdown; it is null when none is running, so at most one timer is
     * started from this field.
     */
    private var mCountDownTimer :MyCountDownTimer? = null
    var mTask: HomeworkTaskBean? = null
    /**
     * Filled from the "courseId" extra (-1 when absent) and used both for the detail request and
     * for HomeworkDetailFragment.
     */
    private var mCourseId : Int? = null
    override fun onCustomerCreate(savedInstanceState: Bundle?) {
        mBinding = DataBindingUtil.setContentView(this, R.layout.title_recycler_layout)
        mBinding.swipeTitle.isEnabled = false
        setTitleBackKey(mBinding.titleBar, "查看作业")
        mViewModel = ViewModelProvider(this)[HomeworkVM::class.java]
        enableEdit = intent.getBooleanExtra("enableEdit", false)
        mCourseId = intent.getIntExtra("courseId", -1)
        // Registered before the first request, so a reload event can reach refreshHomeworkList
        // from then on; it is unregistered in onDestroy.
        EventBus.getDefault().register(this)
        submitHomework()
        requestNetData()
    }

    private fun submitHomework() {
        mBinding.submitBtn.visibility = if (enableEdit) View.VISIBLE else View.GONE
        mBinding.submitBtn.setOnClickListener {
            val list = mTask?.assignmentWorkPartList
            // A null or empty part list skips all checks and goes straight to the confirmation
            // dialog.
            if (!list.isNullOrEmpty()) {
                // Each failed check returns from the whole click handler, not just from this
                // block, so the confirmation is never shown while a required answer is missing.
                run lit@{
                    list.forEach {
                        if (it.isCommit == 1) {
                            // Each required type is found by substring: "1" needs text, "2" an
                            // image and "3" a video. For example, a part with isCommit 1 and
                            // commitType "12" whose img is empty shows the image toast and stops.
                            if (it.commitType.contains("1")) {
                                if (TextUtils.isEmpty(it.assignmentWorkPartAnswers?.assignmentWorkPartAnswer)) {
                                    ToastUtils.showLongToast(this,"请填写作业${it.workSort}的文本内容")
                                    return@setOnClickListener
                                }
                            }
                            if (it.commitType.contains("2")) {
                                if (TextUtils.isEmpty(it.assignmentWorkPartAnswers?.img)) {
                                    ToastUtils.showLongToast(this,"请提交作业${it.workSort}的图片内容")
                                    return@setOnClickListener
                                }
                            }
                            if (it.commitType.contains("3")) {
                                if (TextUtils.isEmpty(it.assignmentWorkPartAnswers?.video)) {
                                    ToastUtils.showLongToast(this,"请提交作业${it.workSort}的视频内容")
                                    return@setOnClickListener
                                }
                            }
                        }
                    }
                }
            }
            // Loading is shown only after the student confirms, and the whole task is then
            // submitted by its id.
            AlertDialogUtil.showWarningDialog(this, "提交后将不可修改，请确定提交作业吗?") {
                AlertDialogUtil.showLoading(this)
                mViewModel.submitHomeworkAnswer(mTask?.id)
            }
        }
    }

    private fun requestNetData() {
        mViewModel.requestHomeworkDetail(mCourseId)
    }

    /**
     * Every String event posted on the default bus reaches this method, but only "stuHomeworkList"
     * triggers a reload.
     */
    @Subscribe
    fun refreshHomeworkList(action: String) {
        when (action) {
            "stuHomeworkList" -> {
                requestNetData()
            }
        }
    }

    override fun onResponseResult() {
        mViewModel.submitStatusBaseIntMLD.observe(this) {
            // Only status 1 is treated as success.
            if (it != 1) return@observe
            ToastUtils.showLongToast(this, "提交成功")
            EventBus.getDefault().post("courseFile")
            finish()
        }
        mViewModel.mHomeworkTaskLVD.observe(this) {
            // homeworkList inflates a new header binding, so it must run before the header text
            // below is set; mHeader is first assigned here, so it must not be touched before the
            // first load.
            homeworkList()      // 加载适配器
            mTask = it
            mHeader.teacherStuHomeworkTv.text = String.format("发布老师：%s", it?.teacherName)
            mHeader.publishDateStuHomeworkTv.text = String.format("发布时间：%s", it?.pushDate)
            if (enableEdit) {       // 可以编辑
                if (it.deadlineTime != null && it.deadlineTime != 0L) {
                    // deadlineTime is multiplied by 1_000 before use. For example, 3600 becomes
                    // 3,600,000 ms. When that is more than CommUtil.day, a fixed remaining-time
                    // text is shown; otherwise a one-second countdown is started.
                    if (it.deadlineTime!! * 1_000 > CommUtil.day) {
                        mHeader.timeStuHomeworkTv.text =
                            "提交剩余时间：${CommUtil.dateFormatHHMMSS(it.deadlineTime!! * 1_000)}"
                    } else {
                        // A reload that comes in while the countdown runs does not start a second
                        // timer.
                        if (mCountDownTimer == null) {
                            mCountDownTimer = MyCountDownTimer(it.deadlineTime!! * 1_000)
                            mCountDownTimer?.start()
                        }
                    }
                } else {
                    // A null or zero deadlineTime is shown as closed: the submit button is hidden.
                    mBinding.submitBtn.visibility = View.GONE
                    mHeader.timeStuHomeworkTv.text = "作业提交已截止"
                }
                // A part stays editable when deadlineTime is non-null and non-zero and the part is
                // not isCommit == 2, matching the submit button above.
                it.assignmentWorkPartList.forEach { answer ->
                    answer.enableCommit = (it.deadlineTime != null && it.deadlineTime != 0L) && answer.isCommit != 2
                }
                // Each video entry is marked by its fileFormat; fileFormat must not be null here.
                it.assignmentWorkPartList.forEach {
                    it.videoList.forEach {video ->
                        video.video = PhotoSelectUtil.isVideo(video.fileFormat!!)
                    }
                }

                mAdapter.setList(it.assignmentWorkPartList)
            } else {        // 不可以编辑 查看作业
                var text: String
                var color: Int
                var bgColor: Int
                // A null reviewStatus or any value other than 1 is shown as pending, and the score
                // group is hidden.
                if (it.reviewStatus == null ||it.reviewStatus != 1) {       // 没批阅
                    mHeader.scoreStuHomeworkGroup.visibility = View.GONE
                    text = "待批阅"
                    color = resources.getColor(R.color.orange_color, null)
                    bgColor = resources.getColor(R.color.yellow_bg, null)
                } else {
                    text = "已批阅"
                    color = resources.getColor(R.color.green_color, null)
                    bgColor = resources.getColor(R.color.green_color_33, null)
                    mHeader.scoreStuHomeworkGroup.visibility = View.VISIBLE
                    mHeader.sumScoreViewHomeworkTv.text = String.format("%s分", it.totalScore)
                }
                mHeader.statusStuViewHomeworkTv.text = text
                mHeader.statusStuViewHomeworkTv.setTextColor(color)
                mHeader.statusStuViewHomeworkTv.setBackgroundColor(bgColor)
                // 显示答案内容

                it.assignmentWorkPartList.forEach { answer ->
                    answer.enableCommit = false     // 不能编辑
                    // Parts are expanded so their answers show, and a score is shown only for
                    // parts with isCommit 1.
                    answer.setOpen(true)            // 显示答案
                    answer.showScore = answer.isCommit == 1
                }
                mAnswerAdapter.setList(it.assignmentWorkPartList)
            }
        }
    }

    private fun homeworkList() {
        // A new header is inflated on each load, and the old one is removed from the adapter
        // before the new one is added, so repeated loads never stack headers.
        mHeader = StuHeaderViewHomeworkBinding.inflate(layoutInflater)
        mBinding.titleRecycler.layoutManager = LinearLayoutManager(this)
        if (enableEdit) {
            mAdapter.removeAllHeaderView()
            mBinding.titleRecycler.adapter = mAdapter
            mAdapter.addHeaderView(mHeader.root)
        } else {
            mAnswerAdapter.removeAllHeaderView()
            mBinding.titleRecycler.adapter = mAnswerAdapter
            mAnswerAdapter.addHeaderView(mHeader.root)
        }
        addHeader()
        mAdapter.setBtnClickListener {
            // The click gives a position in a list that starts with the header row, so one is
            // subtracted. For example, position 1 maps to data[0].
            val answer = mAdapter.data[it - 1]      // 点击获取到的是位置

            // SubmitHomeworkActivity posts "stuHomeworkList" after saving, and that reloads this
            // screen.
            val intent = Intent(this, SubmitHomeworkActivity::class.java)
            intent.putExtra("homeworkAnswer", answer.assignmentWorkPartAnswers)
            intent.putExtra("commitType", answer.commitType)
            intent.putExtra("workSort", answer.workSort)
            intent.putExtra("assignmentWorkId", answer.assignmentWorkId)
            intent.putExtra("assignmentWorkPartId", answer.id)
            startActivity(intent)
        }

    }

    /**
     * This sets the starting visibility of the header views for the current mode; in view mode the
     * load can then hide the score group again when the task is not yet reviewed.
     */
    private fun addHeader() {
        if (enableEdit) {
            mHeader.statusStuViewHomeworkTv.visibility = View.GONE
            mHeader.scoreStuHomeworkGroup.visibility = View.GONE
            mHeader.detailStuViewHomeworkTv.visibility = View.GONE
            mHeader.timeStuHomeworkTv.visibility = View.VISIBLE
        } else {
            mHeader.statusStuViewHomeworkTv.visibility = View.VISIBLE
            mHeader.scoreStuHomeworkGroup.visibility = View.VISIBLE
            mHeader.detailStuViewHomeworkTv.visibility = View.VISIBLE
            mHeader.timeStuHomeworkTv.visibility = View.INVISIBLE
        }
        mHeader.resultStuViewHomeworkBtn.setOnClickListener {
            // The result dialog reads mAnswerAdapter, which is filled only in view mode.
            val list = mAnswerAdapter.data.filter {answer ->
                answer.isCommit  == 1
            }
            val dialog = ReadHomeworkFragmentDialog()
            dialog.setListData(list, mTask?.totalScore, mTask?.teacherName, mTask?.readTime)
            dialog.show(supportFragmentManager, "ReadHomeworkFragmentDialog")
        }
        mHeader.detailStuViewHomeworkTv.setOnClickListener {
            val dialog = HomeworkDetailFragment()
            dialog.setCourseId(mCourseId)
            dialog.show(supportFragmentManager, "HomeworkDetailFragment")
        }
    }


    /**
     * An inner class, so each one-second tick and the finish can update this activity's header,
     * button and adapter.
     */
    inner class MyCountDownTimer(remain : Long) : CountDownTimer(remain, 1000) {
        override fun onTick(millisUntilFinished: Long) {
            mHeader.timeStuHomeworkTv.text = String.format("提交剩余时间：%s", CommUtil.dateFormatHHMMSS(millisUntilFinished))
        }

        override fun onFinish() {
            // Clearing the field lets a later load start a new countdown.
            mCountDownTimer = null
            mHeader.timeStuHomeworkTv.text = "作业提交已截止"
            mBinding.submitBtn.visibility = View.GONE
            // At the deadline all parts lose their edit state and the editable list is redrawn.
            mTask?.assignmentWorkPartList?.forEach {
                it.enableCommit = false
            }
            mAdapter.notifyDataSetChanged()
        }

    }

    override fun onDestroy() {
        // The timer is cancelled first, so no tick touches the views after the activity is
        // destroyed.
        mCountDownTimer?.cancel()
        mCountDownTimer = null
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    override fun getBaseActivity(): AppCompatActivity {
        return this
    }
}
