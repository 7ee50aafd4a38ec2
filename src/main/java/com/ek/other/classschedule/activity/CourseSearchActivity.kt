/*
 * Searches courses by name and lists the results in pages. Typing a key stores it in mSearchKey
 * and reloads page 1 through CourseViewModel, and swipe-to-refresh and the EventBus
 * "refreshCourseList" string also reload page 1. Reaching the list end asks for the next page.
 * Every response arrives through courseListMLD, where mCurrentPage decides whether the list is
 * replaced or appended, and then the page advances. Tapping a row opens a detail screen chosen by
 * user type, and the QR button opens a QR screen; both pass on the course id and the menuModel
 * received.
 */
package com.ek.other.classschedule.activity

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.ek.commenlib.BaseApp
import com.ek.commenlib.activity.BaseActivity
import com.ek.commenlib.databinding.EmptyDataLayoutBinding
import com.ek.commenlib.model.WorkbenchEntity
import com.ek.commenlib.model.course.ClassScheduleBean
import com.ek.other.R
import com.ek.other.classschedule.adapter.ListenCourseAdapter
import com.ek.other.databinding.ListenCourseSearchActivityBinding
import com.ek.other.model.CourseViewModel
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * 听课排课 - 课程搜索
 */
class CourseSearchActivity : BaseActivity(), OnLoadMoreListener {

    private var mSearchKey: String? = null
    private lateinit var mBinding: ListenCourseSearchActivityBinding
    private lateinit var mViewModel: CourseViewModel

    /**
     * Reused across requests, so each call overwrites the same three keys; courseName is null
     * until a search is made.
     */
    private val mParams: HashMap<String, Any?> = hashMapOf()
    /**
     * Page number sent as "index" on the next request. It is reset to 1 for a fresh load and
     * incremented after each response.
     */
    private var mCurrentPage: Int = 1
    private var mMenuModel: WorkbenchEntity? = null

    private val mAdapter by lazy {
        ListenCourseAdapter()
    }

    override fun onCustomerCreate(savedInstanceState: Bundle?) {
        mBinding = DataBindingUtil.setContentView<ListenCourseSearchActivityBinding>(this, R.layout.listen_course_search_activity)
        mViewModel = ViewModelProvider(this).get(CourseViewModel::class.java)
        // Registered here and unregistered in onDestroy, so refreshList only receives events while
        // this screen exists.
        EventBus.getDefault().register(this)
        mMenuModel = intent.getParcelableExtra("menuModel")

        searchContainer()
        mBinding.swipeListenCourse.setColorSchemeColors(Color.BLUE, Color.GREEN, Color.YELLOW)
        mBinding.swipeListenCourse.setOnRefreshListener {
            requestNetData()
        }
        courseList()
    }

    private fun searchContainer() {
        mBinding.searchListenCourse.searchEtSelectStu.hint = "课程名称/课程内容"
        mBinding.searchListenCourse.searchListener { searchKey ->
            mSearchKey = searchKey
            requestNetData()
        }
        mBinding.searchCancelTv.setOnClickListener {
            finish()
        }
    }

    /**
     * The default isFirst=true starts over at page 1 and shows the spinner. Load-more passes false
     * and keeps the current page. Size is sent as the string "10".
     */
    private fun requestNetData(isFirst: Boolean = true) {
        if (isFirst) {
            mCurrentPage = 1
            mBinding.swipeListenCourse.isRefreshing = true
        }
        mParams["index"] = mCurrentPage
        mParams["size"] = "10"
        mParams["courseName"] = mSearchKey
        mViewModel.requestCourseList(mParams, mBinding.swipeListenCourse)
    }

    @Subscribe
    fun refreshList(action: String) {
        when(action) {
            "refreshCourseList" -> {
                requestNetData()
            }
        }
    }

    override fun onResponseResult() {
        mViewModel.courseListMLD.observe(this, { mc ->
            if (mCurrentPage == 1) {
                if (mc.isNullOrEmpty()) {
                    val binding = EmptyDataLayoutBinding.inflate(layoutInflater)
                    binding.descEmptyDataTv.text = "没有查到任何结果\n换个关键词试试吧"
                    mAdapter.setEmptyView(binding.root)
                }
                mAdapter.setList(mc)
            } else {
                // On later pages an empty result ends load-more; otherwise the rows are appended.
                if (mc.isEmpty()) {
                    mAdapter.loadMoreModule.loadMoreEnd(true)
                } else {
                    mAdapter.loadMoreModule.loadMoreComplete()
                    mAdapter.addData(mc)
                }
            }
            // Advanced after every response, including empty ones. For example, a fresh search
            // requests index 1 and leaves 2, then load-more requests 2 and leaves 3.
            ++mCurrentPage
        })
    }

    private fun courseList() {
        mBinding.recyclerListenCourse.layoutManager = LinearLayoutManager(this)
        mBinding.recyclerListenCourse.adapter = mAdapter

        mAdapter.loadMoreModule.setOnLoadMoreListener(this)

        mAdapter.setOnItemClickListener { _, _, i ->
            val intent = Intent()
            val userBean = BaseApp.getUserBean()
            val userType = userBean?.userType
            // Only userType 4 opens the student detail screen. A missing user, a missing type or
            // any other value opens the teacher screen.
            if (userBean == null || userType == null || userType != 4) {
                intent.setClass(this, CourseDetailTeacherActivity::class.java)
            } else {
                intent.setClass(this, CourseDetailByStuActivity::class.java)
            }
            intent.putExtra("courseId", (mAdapter.data[i] as ClassScheduleBean).id)
            intent.putExtra("menuModel", mMenuModel)
            startActivity(intent)
        }
        mAdapter.setQRCodeClickListener { pos ->
            val bean = mAdapter.data[pos] as ClassScheduleBean
            startActivity(Intent(this, QrCodeCourseActivity::class.java).apply {
                putExtra("courseId", bean.id)
                // Name and content are joined with a colon, e.g. "Math:Fractions".
                putExtra("courseContent", "${bean.courseName}:${bean.courseContent}")
                putExtra("shareUrl", bean.shareUrl)
                putExtra("menuModel", mMenuModel)
            })
        }
    }

    override fun getBaseActivity(): AppCompatActivity = this

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Called by the adapter's load-more module at the list end. It requests mCurrentPage without
     * resetting it.
     */
    override fun onLoadMore() {
        requestNetData(false)
    }

}
