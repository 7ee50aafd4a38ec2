/*
 * Shows a paged list of department teachers inside TeacherDistributeActivity and opens per-teacher
 * student screens. requestFirstData sends the current page, the deptId filter and the host's menu
 * model to OutInDeptVM. onResponseResult observes deptTeacherListMLD and hands each result to
 * PageUtils.loadMoreData, which fills the adapter and returns the next page number. A reload can
 * come from a swipe, setParams, the "refreshTeacherDistribute" bus event or load-more. The host
 * must be a TeacherDistributeActivity, because mActivity is cast to it.
 */
package com.ek.clinicalteachinghos.outInDeptManger.fragment

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.ek.clinicalteachinghos.adapter.TeacherToStuAdapter
import com.ek.clinicalteachinghos.databinding.StuToTeacherFragmentBinding
import com.ek.clinicalteachinghos.interfaces.OutInDeptListener
import com.ek.clinicalteachinghos.model.OutInDeptVM
import com.ek.clinicalteachinghos.multiTeacher.activity.SelectStuByTeachingActivity
import com.ek.clinicalteachinghos.multiTeacher.activity.TeachingStuActivity2
import com.ek.clinicalteachinghos.outInDeptManger.activity.SelectTeachStudentActivity
import com.ek.clinicalteachinghos.outInDeptManger.activity.TeachedStuActivity
import com.ek.clinicalteachinghos.outInDeptManger.activity.TeacherDistributeActivity
import com.ek.commenlib.fragment.BaseFragment
import com.ek.commenlib.utils.PageUtils

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class TeacherToStuFragment : BaseFragment<TeacherDistributeActivity>(), OnLoadMoreListener,
    OutInDeptListener {
    private lateinit var mBinding: StuToTeacherFragmentBinding
    private var mTabType: String? = null
    private lateinit var mViewModel: OutInDeptVM
    /**
     * The page to request next: set to 1 on a fresh load and then replaced by the value
     * PageUtils.loadMoreData returns.
     */
    private var mCurrentPage = 1

    /**
     * Only "deptId" is read from this map, and it must hold an Int or null because of the cast in
     * requestFirstData.
     */
    private var mParamsMap = hashMapOf<String, Any?>()

    companion object {
        fun getInstance(tabType: String): TeacherToStuFragment {
            val fragment = TeacherToStuFragment()
            val bundle = Bundle().apply {
                // This key is read back into mTabType in onCustomerViewCreated.
                putString("tabParams", tabType)
            }
            fragment.arguments = bundle
            return fragment
        }
    }


    private val mAdapter: TeacherToStuAdapter by lazy {
        TeacherToStuAdapter()
    }

    override fun initLayout(inflater: LayoutInflater, container: ViewGroup?): View {
        mBinding = StuToTeacherFragmentBinding.inflate(inflater)
        return mBinding.root
    }

    override fun onCustomerViewCreated() {
        mViewModel = ViewModelProvider(this)[OutInDeptVM::class.java]
        // Unregistered in onDestroy. Skipped when still registered from an earlier view.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this)
        mBinding.swipeTeachDistribute.run {
            setColorSchemeColors(Color.BLUE, Color.GREEN, Color.YELLOW)
            setOnRefreshListener {
                requestFirstData()
            }
        }

        mTabType = arguments?.getString("tabParams")
        // This wires the adapter, load-more listener and item listener before the first request
        // fills the list.
        teacherList()
        requestFirstData()
    }

    /**
     * 收到刷新事件时重新加载带教老师列表
     */
    @Subscribe
    fun onRefreshList(code: String) {
        // Only this exact string reloads the list; any other String posted on the bus is ignored.
        when (code) {
            "refreshTeacherDistribute" -> {
                requestFirstData()
            }
        }
    }

    fun setParams(map: HashMap<String, Any?>) {
        mParamsMap = map
        requestFirstData()
    }

    private fun requestFirstData(isFirst: Boolean = true) {
        // A fresh load shows the spinner, goes back to page 1 and turns off load-more, so paging
        // cannot run during the reload; load-more calls skip this and keep the current page.
        if (isFirst) {
            mBinding.swipeTeachDistribute.isRefreshing = true
            mCurrentPage = 1
            mAdapter.loadMoreModule.isEnableLoadMore = false
        }
        // This is null until setParams supplies a deptId, so the request then carries no
        // department.
        val deptId = mParamsMap["deptId"] as Int?
        mViewModel.requestDeptTeacherList(mCurrentPage, mBinding.swipeTeachDistribute, deptId
       , menuModel = (mActivity as TeacherDistributeActivity).mMenuModel )
    }

    /**
     * 查看带教老师学生列表
     */
    override fun onTeacherStu(position: Int) {
        val item = mAdapter.data[position]
        val intent = Intent()
        // The "Teach_Distribution" menu opens TeachingStuActivity2; every other menu opens
        // SelectTeachStudentActivity.
        if ((mActivity as TeacherDistributeActivity).mMenuModel?.component == "Teach_Distribution") {
            intent.setClass(requireActivity(), TeachingStuActivity2::class.java)
        }else {
            intent.setClass(requireActivity(), SelectTeachStudentActivity::class.java)
        }
        intent.putExtra("teachId", item.userId)
        intent.putExtra("menuModel", (mActivity as TeacherDistributeActivity).mMenuModel)
        startActivity(intent)
    }

    /**
     *  把带教老师选给自己学生列表
     */
    override fun toSelectStu(position: Int) {
        val item = mAdapter.data[position]
        val intent = Intent()
        // The "Teach_Distribution" menu opens SelectStuByTeachingActivity with a title; every
        // other menu opens TeachedStuActivity.
        if ((mActivity as TeacherDistributeActivity).mMenuModel?.component == "Teach_Distribution") {
            intent.setClass(requireActivity(), SelectStuByTeachingActivity::class.java)
            intent.putExtra("titleText", "选择学生")
        }else {
            intent.setClass(requireActivity(), TeachedStuActivity::class.java)
        }
        intent.putExtra("teachId", item.userId)
        intent.putExtra("deptId", item.deptId)
        intent.putExtra("menuModel", (mActivity as TeacherDistributeActivity).mMenuModel)
        startActivity(intent)
    }

    override fun onResponseResult() {
        mViewModel.deptTeacherListMLD.observe(this) {
            // Whatever the request, each page result goes through PageUtils.loadMoreData, which
            // merges the rows into the adapter and updates the page counter.
            mCurrentPage = PageUtils.loadMoreData(mAdapter, it, mCurrentPage)
        }
    }

    /**
     *  老师列表
     */
    private fun teacherList() {
        mBinding.recyclerTeachDistribute.let {
            it.layoutManager = LinearLayoutManager(mActivity)
            it.adapter = mAdapter
        }
        // Load-more does not fire just because the first page is too short to fill the screen.
        mAdapter.loadMoreModule.isEnableLoadMoreIfNotFullPage = false
        mAdapter.loadMoreModule.setOnLoadMoreListener(this)
        // The adapter calls onTeacherStu and toSelectStu through this listener.
        mAdapter.listener = this
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    override fun onLoadMore() {
        requestFirstData(false)
    }

}
