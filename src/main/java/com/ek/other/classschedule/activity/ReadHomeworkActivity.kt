/*
 * Shows one student's submitted homework so a teacher can grade it. onCustomerCreate reads the
 * task id and user id from the intent, asks HomeworkVM for the detail, puts the header row into
 * the list and wires the submit button. When mHomeworkTaskLVD emits, the header and the read-only
 * answer list are filled and mTask is kept for the result dialog. The submit button opens
 * ReadHomeworkPopup with the parts that have isCommit 1. When submitStatusBaseIntMLD later emits
 * 1, "waitReadHomework" is posted on EventBus and the screen closes.
 */
package com.ek.other.classschedule.activity

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.ek.commenlib.activity.BaseActivity
import com.ek.commenlib.databinding.TitleRecyclerLayoutBinding
import com.ek.commenlib.utils.CommUtil
import com.ek.other.R
import com.ek.other.classschedule.ReadHomeworkPopup
import com.ek.other.classschedule.adapter.HomeworkAnswerAdapter
import com.ek.other.classschedule.fragment.ReadHomeworkFragmentDialog
import com.ek.other.classschedule.model.HomeworkTaskBean
import com.ek.other.classschedule.model.HomeworkVM
import com.ek.other.databinding.ReadStuHomeworkHeaderBinding
import com.lxj.xpopup.XPopup
import org.greenrobot.eventbus.EventBus

/**
 * 批阅作业界面
 */
class ReadHomeworkActivity : BaseActivity() {
    private val mAdapter by lazy { HomeworkAnswerAdapter() }
    /**
     * Inflated once, lazily, and attached as the adapter's header in answerHomeworkList;
     * headerData only rewrites its views.
     */
    private val mHeader by lazy { ReadStuHomeworkHeaderBinding.inflate(layoutInflater) }
    /**
     * Taken from the "isRead" extra and false when that extra is absent.
     */
    private var isRead = false      //是否已经批阅过
    private lateinit var mBinding: TitleRecyclerLayoutBinding
    private lateinit var mViewModel: HomeworkVM
    private var mTask: HomeworkTaskBean? = null

    override fun onCustomerCreate(savedInstanceState: Bundle?) {
        mBinding = DataBindingUtil.setContentView(this, R.layout.title_recycler_layout)
        mBinding.swipeTitle.isEnabled = false
        val titleBar = mBinding.titleBar
        setTitleBackKey(titleBar, "批阅作业")
        mViewModel = ViewModelProvider(this).get(HomeworkVM::class.java)
        isRead = intent.getBooleanExtra("isRead", false)
        // The task id comes from the "courseId" extra; both ids fall back to -1 when their extra
        // is missing.
        val taskId = intent.getIntExtra("courseId", -1)
        val userId = intent.getLongExtra("userId", -1L)
        mViewModel.requestHomeworkDetail(taskId, userId)
        // The header is attached before any data arrives, so headerData can fill it whenever the
        // task loads.
        answerHomeworkList()
        readHomework(userId)
    }

    override fun onResponseResult() {
        mViewModel.submitStatusBaseIntMLD.observe(this) {
            // Only status 1 counts as success; any other value leaves the screen open.
            if (it != 1) return@observe
            EventBus.getDefault().post("waitReadHomework")
            finish()
        }
        mViewModel.mHomeworkTaskLVD.observe(this) {
            mTask = it
            headerData(it)
            // Every part is shown expanded and not editable, and a score is shown only for parts
            // with isCommit 1.
            it.assignmentWorkPartList.forEach { part ->
                part.enableCommit = false
                part.isOpen = true
                part.showScore = part.isCommit == 1
            }
            mAdapter.setList(it.assignmentWorkPartList)
        }
    }

    private fun headerData(task: HomeworkTaskBean) {
        Glide.with(this)
                .load(task.icon)
                .circleCrop()
                .error(R.mipmap.default_avatar_icon)
                .into(mHeader.avatarReadHomeworkIv)
        mHeader.stuNameReadHomeworkTv.text = task.userName
        mHeader.phoneReadHomeworkTv.text = task.mobile
        mHeader.phoneReadHomeworkTv.setOnClickListener { CommUtil.callPhone(this, task.mobile) }
        mHeader.dateReadHomeworkTv.text = "提交时间：%s".format(task.commitTime)
        val statusText: String
        val bgColor: Int
        val textColor: Int
        // A reviewStatus of 1 shows the total score and hides the submit button; any other value,
        // null included, shows the pending style and the button.
        if (task.reviewStatus == 1) {       //已经批阅过了
            textColor = resources.getColor(R.color.green_color, null)
            bgColor = resources.getColor(R.color.green_color_33, null)
            mHeader.readScoreGroup.visibility = View.VISIBLE
            mHeader.sumScoreReadHomeworkTv.text = "%s分".format(task.totalScore)
            mBinding.submitRightBtn.visibility = View.GONE  //隐藏提交按钮
            statusText = "已批阅"
        } else {
            textColor = resources.getColor(R.color.orange_color, null)
            bgColor = resources.getColor(R.color.yellow_bg, null)
            mHeader.readScoreGroup.visibility = View.GONE
            mBinding.submitRightBtn.visibility = View.VISIBLE
            statusText = "待批阅"
        }
        mHeader.statusReadHomeworkTv.text = statusText
        mHeader.statusReadHomeworkTv.setTextColor(textColor)
        mHeader.statusReadHomeworkTv.setBackgroundColor(bgColor)
        // The click listener is set again on each load, and it reads mTask only when clicked, so
        // the dialog gets the latest task.
        readResult()
    }

    /** 作业答案列表 */
    private fun answerHomeworkList() {
        mBinding.titleRecycler.layoutManager = LinearLayoutManager(this)
        mBinding.titleRecycler.adapter = mAdapter
        val root = mHeader.root
        mAdapter.addHeaderView(root)
    }

    /** 批阅结果对话框 */
    private fun readResult() {
        mHeader.resultReadHomeworkBtn.setOnClickListener {
            // Only parts with isCommit 1 are passed to the dialog.
            val resultList = mAdapter.data.filter { part -> part.isCommit == 1 }
            // 创建并显示对话框
            val dialog = ReadHomeworkFragmentDialog()
            dialog.setListData(resultList, mTask?.totalScore, mTask?.teacherName, mTask?.readTime)
            dialog.show(supportFragmentManager, "ReadHomeworkFragmentDialog")
        }
    }

    /** 批阅作业对话框 */
    private fun readHomework(userId: Long) {
        mBinding.submitRightBtn.setOnClickListener {
            val popup = ReadHomeworkPopup(this)
            val dataList = mAdapter.data.filter { part -> part.isCommit == 1 }
            // filter returns a new list that holds the same part objects, so the userId is also
            // set on the items the adapter holds.
            dataList.forEach { part -> part.readHomework.userId = userId }
            popup.setListData(dataList)
            XPopup.Builder(this)
                    .hasShadowBg(true)
                    .autoOpenSoftInput(true)
                    .asCustom(popup)
                    .show()
        }

    }

    override fun onDestroy() {
        // The popup opens the soft keyboard itself, so the keyboard is hidden before the activity
        // is torn down.
        CommUtil.hiddenKeyBoard(this)
        super.onDestroy()
    }

    override fun getBaseActivity(): AppCompatActivity {
        return this
    }
}
