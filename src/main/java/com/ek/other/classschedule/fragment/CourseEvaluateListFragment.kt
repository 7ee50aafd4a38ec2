/*
 * Shows a paged, pull-to-refresh list of courses filtered by evaluation tab and year. getInstance
 * stores the tab and year as arguments, and onCustomerViewCreated reads them back, wires the
 * adapter in courseList, then makes the first request. requestNetData moves mCurrentPage and asks
 * CourseViewModel for a page. The courseListMLD observer reads that same counter to decide between
 * replacing and appending rows, so the counter is shared state between request and response.
 * Reloads come from pull-to-refresh, an EventBus string, setYearParams, or a year change in the
 * activity-scoped condition view model.
 */
package com.ek.other.classschedule.fragment

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.ek.commenlib.BaseApp
import com.ek.commenlib.activity.QrCodeActivity
import com.ek.commenlib.databinding.SwipeRecyclerBaseLayoutBinding
import com.ek.commenlib.fragment.BaseFragment
import com.ek.commenlib.model.course.ClassScheduleBean
import com.ek.commenlib.utils.CommUtil
import com.ek.commenlib.viewmodel.BaseConditionViewModel
import com.ek.other.R
import com.ek.other.classschedule.activity.CourseDetailByStuActivity
import com.ek.other.classschedule.activity.CourseDetailTeacherActivity
import com.ek.other.classschedule.activity.CourseEvaluateListActivity
import com.ek.other.classschedule.activity.CourseStuToTeachListActivity
import com.ek.other.classschedule.adapter.CourseListAdapter
import com.ek.other.model.CourseViewModel
import com.ek.other.utils.DataOther
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

private const val TAG = "CourseEvaluateListFragm"
private const val TAB_PARAMS = "tabItem"
private const val YEAR_PARAMS = "year"

@Suppress("UNCHECKED_CAST")
class CourseEvaluateListFragment : BaseFragment<CourseEvaluateListActivity>() {

    private val mAdapter:CourseListAdapter by lazy {
        CourseListAdapter()
    }

    private lateinit var mBinding:SwipeRecyclerBaseLayoutBinding
    private lateinit var mViewModel:CourseViewModel
    private lateinit var mConditionVM:BaseConditionViewModel
    private var mCurrentPage:Int = 1
    private var mCurrentYear:String? = CommUtil.getCurrentYear()
    private var mTabItem:String? = null //查询标签

    companion object{
        fun getInstance(tabItem:String?,year:String?):CourseEvaluateListFragment{
            val fragment = CourseEvaluateListFragment()
            val bundle = Bundle()
            bundle.putString(TAB_PARAMS,tabItem)
            bundle.putString(YEAR_PARAMS,year)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun initLayout(inflater: LayoutInflater, container: ViewGroup?): View {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.swipe_recycler_base_layout, container, false)
        return mBinding.root
    }

    override fun onCustomerViewCreated() {
        mViewModel = ViewModelProvider(this).get(CourseViewModel::class.java)
        // Scoped to the activity rather than this fragment, so every fragment of the same activity
        // observes the same yearChangeMLD.
        mConditionVM = ViewModelProvider(mActivity).get(BaseConditionViewModel::class.java)
        // Registration here is paired with unregister in onDestroy. A recreated view skips it
        // while the fragment is still registered.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this)
        mBinding.swipeGraduation.setColorSchemeColors(Color.BLUE, Color.GREEN, Color.YELLOW)
        mBinding.swipeGraduation.setOnRefreshListener { requestNetData()  }

        // This overwrites the CommUtil default even when the argument is missing, so a null year
        // given to getInstance leaves mCurrentYear null.
        mCurrentYear = arguments?.getString(YEAR_PARAMS)
        mTabItem = arguments?.getString(TAB_PARAMS)

        courseList()
        requestNetData()
    }

    @Subscribe
    fun refreshList(refreshCode: String) {
        // Any String posted on the bus reaches this method; only this exact value reloads, and it
        // reloads from page 1.
        if (refreshCode == "refreshCourseList")
            requestNetData()
    }

    fun setYearParams(year:String?) {
        mCurrentYear = year
        Log.e(TAG, "setYearParams: =========", )
        requestNetData()
    }

    /**
     * The default true restarts at page 1; load-more passes false. For example, after the first
     * load, two load-more calls request pages 2 and then 3.
     */
    private fun requestNetData(isFirst: Boolean =true) {
        if (isFirst) {
            mCurrentPage = 1
        }else {
            mCurrentPage++
        }
        // 1 = evaluated tab, 0 = not yet evaluated tab
        val isEvaluate = if (mTabItem != DataOther.UN_EVALUATE_COURSE_STR) 1 else 0
        mViewModel.requestCourseEvaluateList(2,mCurrentPage,mCurrentYear,mBinding.swipeGraduation,isEvaluate)
    }

    override fun onResponseResult() {
        mViewModel.courseListMLD.observe(this){
            // Page 1 replaces the whole list. An empty first page also installs the empty-data
            // view before clearing the rows.
            if (mCurrentPage == 1){
                if (it.isEmpty()) {
                    val emptyView = layoutInflater.inflate(R.layout.empty_data_layout, null, false)
                    mAdapter.setEmptyView(emptyView)
                }
                mAdapter.setList(it)
            }else {
                // On a later page, an empty result ends load-more (loadMoreEnd with true), and a
                // non-empty one is appended after the loading state is completed.
                if (it.isEmpty()) {
                    mAdapter.loadMoreModule.loadMoreEnd(true)
                }else {
                    mAdapter.loadMoreModule.loadMoreComplete()
                    mAdapter.addData(it)
                }
            }
        }

        // A new year from the shared view model resets to page 1 through the default argument.
        mConditionVM.yearChangeMLD.observe(this) {
            mCurrentYear = it
            requestNetData()
        }
    }

    private fun courseList() {
        mBinding.recyclerGraduation.layoutManager = LinearLayoutManager(mActivity)
        mBinding.recyclerGraduation.adapter = mAdapter

        // Uses the same tab test as requestNetData. The not-evaluated tab gets page type 3 here
        // and isEvaluate 0 there, and every other tab gets 4 and 1.
        val pageType = if (mTabItem == DataOther.UN_EVALUATE_COURSE_STR) {
            3
        }else {
            4
        }
        mAdapter.setMPageType(pageType)

        mAdapter.loadMoreModule.setOnLoadMoreListener { requestNetData(false) }

        mAdapter.setOnItemClickListener { _, _, i ->
            val intent = Intent()
            val userBean = BaseApp.userBean
            // Only userType 4 opens the student detail screen; any other value, or a null user,
            // opens the teacher detail screen.
            if (userBean?.userType == 4) {
                intent.setClass(mActivity, CourseDetailByStuActivity::class.java)
            }else {
                intent.setClass(mActivity, CourseDetailTeacherActivity::class.java)
            }
            intent.putExtra("courseId",mAdapter.data[i].id)
            startActivity(intent)
        }

        mAdapter.setListener(object : CourseListAdapter.OnClickItemEvaluateBtnListener{
            override fun stuToEvaluate(position: Int) {
                val bean = mAdapter.data[position]
                val intent = Intent(requireContext(), CourseStuToTeachListActivity::class.java)
                // isReview is true only when the row's isEvaluate equals 1.
                intent.putExtra("isReview",bean.isEvaluate == 1)
                intent.putExtra("courseId",bean.id)
                startActivity(intent)
            }

            override fun onQrCodeClick(item: ClassScheduleBean) {
                val intent = Intent(mActivity, QrCodeActivity::class.java)
                intent.putExtra("pageType",1)
                intent.putExtra("courseId",item.id)
                startActivity(intent)
            }
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the register call in onCustomerViewCreated. Unregistering only here keeps
        // events arriving across view recreation until the fragment itself is destroyed.
        EventBus.getDefault().unregister(this)
    }
}
