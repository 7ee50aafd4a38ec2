/*
 * Shows a paged list of courses, requested with status 4 and the start time passed in the
 * launching intent. A list can be reloaded from page 1 by a swipe, by the initial load or by an
 * EventBus "refreshCourseList" string, and extended by load-more. requestNetData fills a shared
 * parameter map and asks CourseViewModel for a page, and onResponseResult observes the view
 * model's LiveData to show what comes back. mCurrentPage links request to response: a refresh sets
 * it to 1 before asking, and every delivered page increments it.
 */
package com.ek.other.classschedule.activity

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.ek.commenlib.BaseApp
import com.ek.commenlib.activity.BaseActivity
import com.ek.commenlib.databinding.EmptyDataLayoutBinding
import com.ek.commenlib.model.WorkbenchEntity
import com.ek.other.R
import com.ek.other.classschedule.adapter.ListenCourseAdapter
import com.ek.other.databinding.ClassScheduleListActivityBinding
import com.ek.other.model.CourseViewModel
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 *@类描述：课程审批列表
 *
 */
class ClassApproveListActivity : BaseActivity(), OnLoadMoreListener {
    private lateinit var mBinding: ClassScheduleListActivityBinding
    private lateinit var mViewModel: CourseViewModel
    /**
     * One map reused by every request; each call overwrites the same four keys.
     */
    private val mParams = hashMapOf<String, Any>() //网络请求参数
    /**
     * Sent as "index"; after the first page arrives it becomes 2, so the next load-more asks for
     * page 2.
     */
    private var mCurrentPage = 1 //当前第几页
    /**
     * Empty when the intent has no "startTime", and still sent as the start time.
     */
    private var mCurrentDay = ""
    /**
     * Forwarded unchanged to the detail screen on row tap.
     */
    private var mMenuModel: WorkbenchEntity? = null
    private val mAdapter: ListenCourseAdapter by lazy { ListenCourseAdapter() }

    override fun onCustomerCreate(savedInstanceState: Bundle?) {
        mBinding = DataBindingUtil.setContentView(this, R.layout.class_schedule_list_activity)
        mViewModel = ViewModelProvider(this).get(CourseViewModel::class.java)
        val currentTitle = intent.getStringExtra("title") ?: "课程课表"
        mCurrentDay = intent.getStringExtra("startTime") ?: ""
        setTitleBackKey(mBinding.titleListenCourse, currentTitle)
        // Needed for refreshList to receive events; undone in onDestroy.
        EventBus.getDefault().register(this)
        mMenuModel = intent.getParcelableExtra("menuModel")
        //1.初始化下拉刷新
        mBinding.swipeListenCourse.setColorSchemeColors(Color.BLUE, Color.GREEN, Color.YELLOW)
        mBinding.swipeListenCourse.setOnRefreshListener {
            requestNetData()
        }
        // The adapter and its listeners are attached before the first request, so the first result
        // lands in a configured list.
        courseList()
        requestNetData()
    }

    /**
     * isFirst defaults to true, so swipe and event refreshes restart at page 1 and show the
     * spinner, while load-more passes false to keep the advanced page.
     */
    private fun requestNetData(isFirst: Boolean = true) {
        if (isFirst) {
            mCurrentPage = 1
            mBinding.swipeListenCourse.isRefreshing = true
        }
        mParams.apply {
            put("index", mCurrentPage)  //第几页
            // Page size goes as the string "10", while index and status are numbers.
            put("size", "10")  //每页条数
            put("status", 4)//审批状态
            put("startTime", mCurrentDay)//开始时间
        }
        mViewModel.requestCourseList(mParams, mBinding.swipeListenCourse)
    }

    /**
     * Receives plain String events; only "refreshCourseList" reloads, and any other string is
     * ignored.
     */
    @Subscribe
    fun refreshList(action: String) {
        when (action) {
            "refreshCourseList" -> {
                requestNetData()
            }
        }
    }

    override fun onResponseResult() {
        val listPair = mViewModel.getCourseListMLD()
        listPair.observe(this, Observer {
            // A page-1 result replaces the whole list; the empty view is installed only when that
            // first page is empty.
            if (mCurrentPage == 1) {
                if (it.isEmpty()) {
                    val emptyView = EmptyDataLayoutBinding.inflate(layoutInflater).root
                    mAdapter.setEmptyView(emptyView)
                }
                mAdapter.setList(it)

            } else {
                // An empty later page ends load-more for good; a non-empty one is appended.
                if (it.isEmpty()) {
                    mAdapter.loadMoreModule.loadMoreEnd(true)
                } else {
                    mAdapter.loadMoreModule.loadMoreComplete()
                    mAdapter.addData(it)
                }
            }
            // Incremented after every result, including an empty one.
            mCurrentPage++
        })
        val totalLiveData = mViewModel.getCourseListTotalLiveData()
        // The value's third component is the total count; for example 25 shows "共25条数据", and 0
        // hides the label.
        totalLiveData.observe(this@ClassApproveListActivity, Observer {
            mBinding.courseCompleteStatusTv.visibility =
                if (it.third > 0) View.VISIBLE else View.GONE
            mBinding.courseCompleteStatusTv.text = String.format("共%s条数据", it.third)
        })
    }

    private fun courseList() {
        //1.设置课程列表
        mBinding.recyclerListenCourse.layoutManager =
            LinearLayoutManager(baseActivity)
        mBinding.recyclerListenCourse.adapter = mAdapter
        mAdapter.loadMoreModule.setOnLoadMoreListener(this)
        mAdapter.setOnItemClickListener { adapter, view, position ->
            val intent = Intent()
            // A null user bean falls to the non-student branch, since null never equals 4.
            if (BaseApp.getUserBean()?.userType == 4) {//学生
                intent.setClass(this, CourseDetailByStuActivity::class.java)
            } else {//非学生
                intent.setClass(this, CourseDetailTeacherActivity::class.java)
            }
            val bean = mAdapter.data[position]
            intent.putExtra("courseId", bean.id)
            intent.putExtra("menuModel", mMenuModel)
            startActivity(intent)
        }
        // The callback receives the tapped row's position.
        mAdapter.QRCodeClickListener = {
            val bean = mAdapter.data[it]
            val intent = Intent(this, QrCodeCourseActivity::class.java)
            intent.putExtra("courseId", bean.id)
            intent.putExtra("courseContent", "${bean.courseName}:${bean.courseContent}")
            intent.putExtra("shareUrl", bean.shareUrl)
            startActivity(intent)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    override fun getBaseActivity(): AppCompatActivity {
        return this@ClassApproveListActivity
    }

    override fun onLoadMore() {
        requestNetData(false)
    }
}
