/*
 * Shows one course's homework state per student in a pull-to-refresh list, topped by a header of
 * submission statistics. onCustomerCreate binds the layout, reads the course id, registers with
 * EventBus, wires the list and header, then calls requestFirstData. That method asks HomeworkVM
 * for the student list, filtered by mStatus, and for the statistics. onResponseResult observes
 * both LiveData results and fills the adapter and the header. Header counters change mStatus and
 * reload the data, and tapping a student opens ReadHomeworkActivity.
 */
package com.ek.other.classschedule.activity

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.ek.commenlib.activity.BaseActivity
import com.ek.commenlib.databinding.TitlebarSwipeRecyclerLayoutBinding
import com.ek.commenlib.model.StudentInfoBean
import com.ek.commenlib.utils.ToastUtils
import com.ek.other.R
import com.ek.other.classschedule.adapter.ViewHomeworkAdapter
import com.ek.other.classschedule.fragment.HomeworkDetailFragment
import com.ek.other.classschedule.model.HomeworkVM
import com.ek.other.databinding.HeaderViewHomeworkBinding
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class ViewHomeworkActivity : BaseActivity() {

    private lateinit var mBinding: TitlebarSwipeRecyclerLayoutBinding
    private lateinit var mViewModel: HomeworkVM

    private val mAdapter: ViewHomeworkAdapter by lazy { ViewHomeworkAdapter() }
    private val mHeader by lazy { HeaderViewHomeworkBinding.inflate(layoutInflater) }

    private var mCourseId: Int? = null
    /**
     * Null means no filter has been chosen. Once a header counter sets it, the value stays for
     * swipe refreshes and event-driven reloads.
     */
    private var mStatus: Int? = null

    override fun onCustomerCreate(savedInstanceState: Bundle?) {
        mBinding = DataBindingUtil.setContentView(this, R.layout.titlebar_swipe_recycler_layout)
        setTitleBackKey(mBinding.titleBar, "查看作业")
        mViewModel = ViewModelProvider(this)[HomeworkVM::class.java]
        // A missing extra yields -1, which is passed on unchanged as the course id.
        mCourseId = intent.getIntExtra("courseId", -1)

        //注册EventBus
        EventBus.getDefault().register(this)

        mBinding.swipeRefreshBase.setColorSchemeColors(Color.BLUE, Color.GREEN, Color.YELLOW)
        mBinding.swipeRefreshBase.setOnRefreshListener {
            requestFirstData()
        }

        studentList()
        requestFirstData()
    }

    private fun requestFirstData() {
        // Only the student list receives mStatus, so the header statistics cover all students
        // whatever filter is active.
        mViewModel.viewHomeworkDetailByStu(mCourseId, mStatus, mBinding.swipeRefreshBase)
        mViewModel.requestStuSubmitStatic(mCourseId)
    }

    //重新刷新待批阅的学生信息
    @Subscribe
    fun refreshWaitReadStu(action: String) {
        // Any String posted on the default bus arrives here. Only "waitReadHomework" triggers a
        // reload, and other values are ignored.
        when (action) {
            "waitReadHomework" -> {
                //刷新
                requestFirstData()
            }
        }
    }

    override fun onResponseResult() {
        mViewModel.mStuListLVD.observe(this) { list ->
            mAdapter.setList(list)
        }

        mViewModel.mStaticLVD.observe(this) { d ->
            mHeader.publishDateHomeworkTv.text = String.format("发布时间：%s", d.pushDate)
            mHeader.endDateHomeworkTv.text = String.format("截止时间：%s", d.commitEndTime)
            mHeader.stuNumHomeworkTv.text = d.numberOfStudents.toString()
            mHeader.submitNumHomeworkTv.text = d.submittingJobs.toString()
            // A rate of 0.856 becomes "85.60" and is shown as "85.60%". A null rate shows "0.00%".
            val percent = String.format("%.2f", (d.completionRate ?: 0.0) * 100)
            mHeader.completeNumHomeworkTv.text = "$percent%"

            mHeader.submitNumListHomeworkTv.text = String.format("未提交%s人", d.unSubmitted)
            mHeader.readNumListHomeworkTv.text = String.format("已批阅%s人", d.reviewed)
            mHeader.waitReadNumListHomeworkTv.text = String.format("待批阅%s人", d.unReviewed)
        }
    }

    private fun studentList() {
        mBinding.recyclerViewBase.layoutManager = LinearLayoutManager(this)
        mBinding.recyclerViewBase.adapter = mAdapter

        headerLayout()

        // A status of 0 is treated as not submitted and only shows a toast. Any other status opens
        // the reading screen, with isRead true only when the status is 2.
        mAdapter.setOnItemClickListener { _, _, position ->
            val bean = mAdapter.data[position]
            //课程id=mCourseId,id=bean.userId
            if (bean.status != 0) {
                startActivity(Intent(this, ReadHomeworkActivity::class.java).apply {
                    putExtra("courseId", mCourseId)
                    // A null userId is sent as -1L, so the receiver always gets a Long extra.
                    putExtra("userId", bean.userId?.toLong() ?: -1L)
                    putExtra("isRead", bean.status == 2)
                })
            } else {
                ToastUtils.showLongToast(this, "作业未提交！")
            }
        }
    }

    private fun headerLayout() {
        // The header is added once as an adapter header view, so it scrolls with the rows and
        // stays in place when setList replaces the data.
        mAdapter.addHeaderView(mHeader.root)
        mHeader.submitNumListHomeworkTv.setOnClickListener {
            // Each counter sets its own filter value: 0 for the not-submitted label, 1 for
            // reviewed, and 2 for awaiting review.
            mStatus = 0
            requestFirstData()
        }
        mHeader.readNumListHomeworkTv.setOnClickListener {
            mStatus = 1
            requestFirstData()
        }
        mHeader.waitReadNumListHomeworkTv.setOnClickListener {
            mStatus = 2
            requestFirstData()
        }

        mHeader.detailHomeworkTv.setOnClickListener {
            //查看作业
            HomeworkDetailFragment().apply {
                setCourseId(mCourseId)
            }.show(supportFragmentManager, "HomeworkDetailFragment")
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // This matches the register call in onCustomerCreate, so the bus stops holding this
        // activity once it is destroyed.
        EventBus.getDefault().unregister(this)
    }

    override fun getBaseActivity(): AppCompatActivity = this
}
