/*
 * Shows a paged, pull-to-refresh list of courses filtered by the course status passed in the
 * fragment arguments. On view creation it sets up the RecyclerView and adapter and then makes the
 * first request. Swipe refresh, load-more and an EventBus "refreshCourseList" string all lead to
 * requestNetData, which writes page, size and status into one shared map before calling
 * CourseViewModel. Results come back through courseListMLD, where PageUtils.loadMoreData merges
 * them into the adapter and returns the page number to use next. Tapping an item opens a student
 * or teacher detail screen depending on the user type, and tapping a QR code opens the QR screen.
 */
package com.ek.other.classschedule.fragment

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.ek.commenlib.BaseApp
import com.ek.commenlib.databinding.SwipeRecyclerBaseLayoutBinding
import com.ek.commenlib.fragment.BaseFragment
import com.ek.commenlib.model.course.ClassScheduleBean
import com.ek.commenlib.utils.PageUtils
import com.ek.commenlib.viewmodel.BaseConditionViewModel
import com.ek.other.R
import com.ek.other.classschedule.activity.ClassScheduleStatusActivity
import com.ek.other.classschedule.activity.CourseDetailByStuActivity
import com.ek.other.classschedule.activity.CourseDetailTeacherActivity
import com.ek.other.classschedule.activity.QrCodeCourseActivity
import com.ek.other.classschedule.adapter.ListenCourseAdapter
import com.ek.other.model.CourseViewModel
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * Argument key written by getInstance and read in onCustomerViewCreated.
 */
private const val TAB_ID_PARAM = "courseStatus"

/**
 * 类名:ScheduleListFragment-课程
 */
class ScheduleListFragment : BaseFragment<ClassScheduleStatusActivity>() {
    private var mCourseStatus = 1// 课程状态
    private lateinit var mViewModel: CourseViewModel
    private lateinit var mConditionVM: BaseConditionViewModel
    /**
     * The same map is reused for every request, and each call overwrites the same three keys.
     */
    private val mParams: HashMap<String, Any> = HashMap()
    private lateinit var mBinding: SwipeRecyclerBaseLayoutBinding
    private val mAdapter by lazy { ListenCourseAdapter() }
    /**
     * Sent as "index"; reset to 1 on refresh and replaced after each response by the value
     * PageUtils.loadMoreData returns.
     */
    private var mCurrentPage = 1

    override fun initLayout(inflater: LayoutInflater, container: ViewGroup?): View {
        mBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.swipe_recycler_base_layout,
            container,
            false
        )
        return mBinding.root
    }

    override fun onCustomerViewCreated() {
        mViewModel = ViewModelProvider(this)[CourseViewModel::class.java]
        // 与Activity共用
        mConditionVM = ViewModelProvider(mActivity)[BaseConditionViewModel::class.java]
        mBinding.swipeGraduation.setColorSchemeColors(Color.BLUE, Color.GREEN, Color.YELLOW)
        mBinding.swipeGraduation.setOnRefreshListener { requestNetData() }
        // The default of 1 applies only when arguments is null; a Bundle without the key returns 0
        // from getInt.
        mCourseStatus = arguments?.getInt(TAB_ID_PARAM) ?: 1
        // The adapter and its listeners are attached before the first request, so the observed
        // response has a list to fill.
        courseList()
        requestNetData()
        // EventBus rejects a second register of the same subscriber, and this fragment is only
        // unregistered in onDestroy, so the view can be recreated while it is still registered.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)          // 注册EventBus
        }
    }

    /**
     * 刷新当前数据列表页面
     */
    @Subscribe
    fun refreshCourseList(refreshCode: String?) {
        // Any other string posted on the bus, or null, is ignored.
        when (refreshCode) {
            "refreshCourseList" -> {
                requestNetData()
            }
        }
    }

    /**
     * 课程列表数据
     */
    private fun requestNetData(isFirst: Boolean = true) {
        // 首次加载时重置页码
        if (isFirst) {
            // isFirst is false only for load-more, which keeps the page number set by the last
            // response; refresh, the bus event and the first load all restart at page 1.
            mCurrentPage = 1
            mBinding.swipeGraduation.isRefreshing = true
        }
        mParams["index"] = mCurrentPage
        // Size is sent as the string "10", while index and status are Ints.
        mParams["size"] = "10"
        mParams["courseStatus"] = mCourseStatus
        mViewModel.requestCourseList(mParams, mBinding.swipeGraduation)
    }

    override fun onResponseResult() {
        // 课程列表数据
        mViewModel.courseListMLD.observe(this) {
            // For example, after page 1 arrives the returned value becomes the index used by the
            // next load-more call.
            mCurrentPage = PageUtils.loadMoreData(mAdapter, it, mCurrentPage)
        }
    }

    /* 课程列表 */
    private fun courseList() {
        mBinding.recyclerGraduation.layoutManager = LinearLayoutManager(mActivity)
        mBinding.recyclerGraduation.adapter = mAdapter
        mAdapter. statusCheck= true
        mAdapter.loadMoreModule.setOnLoadMoreListener { requestNetData(false) }
        // 课程详情
        mAdapter.setOnItemClickListener { adapter, view, position ->
            val intent = Intent()
            // A userType of 4 opens the student detail screen; any other value, or no user bean at
            // all, opens the teacher screen.
            if (BaseApp.getUserBean()?.userType == 4) {
                intent.setClass(requireContext(), CourseDetailByStuActivity::class.java)
            } else {
                intent.setClass(requireContext(), CourseDetailTeacherActivity::class.java)
            }
            val classScheduleBean = mAdapter.data[position]
            intent.putExtra("courseId", classScheduleBean.id)
            // Passes along the menu model held by the hosting ClassScheduleStatusActivity.
            intent.putExtra("menuModel", mActivity.mMenuModel)
            startActivity(intent)
        }
        // 二维码
        mAdapter.setQRCodeClickListener {
            // The lambda argument is the clicked adapter position.
            val classScheduleBean = mAdapter.data[it]
            val intent = Intent(requireContext(), QrCodeCourseActivity::class.java)
            intent.putExtra("courseId", classScheduleBean.id)
            intent.putExtra("courseContent", classScheduleBean.courseName)
            intent.putExtra("shareUrl", classScheduleBean.shareUrl)
            startActivity(intent)
        }

    }

    companion object {
        /**
         * 进度选择列表
         *
         * @param courseStatus 课程状态
         */
        fun getInstance(courseStatus: Int) =
            ScheduleListFragment().apply {
                // Storing the status in arguments keeps it available when the system recreates the
                // fragment.
                arguments = Bundle().apply {
                    putInt(TAB_ID_PARAM, courseStatus)
                }
            }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Registration lasts until the fragment itself is destroyed, not just its view.
        EventBus.getDefault().unregister(this)          // 取消EventBus
    }
}
