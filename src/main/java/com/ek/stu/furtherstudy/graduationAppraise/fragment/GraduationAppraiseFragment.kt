/*
 * Shows a paged, pull-to-refresh list of graduation appraisal records filtered by an approval
 * result. That filter value comes from the fragment arguments set by getInstance. Requests go to
 * GraduationAppraiseVM with a shared parameter map. Each page of results passes through PageUtils,
 * which gives back the page counter used by the next load-more request. Filter conditions
 * published on the activity-scoped BaseConditionViewModel replace the map and restart at page 1.
 * Tapping a row opens the option screen for that person's userId.
 */
package com.ek.stu.furtherstudy.graduationAppraise.fragment

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.lifecycle.ViewModelProvider

import com.ek.commenlib.databinding.SwipeRecylerLayoutBinding
import com.ek.commenlib.fragment.BaseFragment
import com.ek.commenlib.utils.PageUtils
import com.ek.commenlib.viewmodel.BaseConditionViewModel
import com.ek.lcsxs.modellib.model.outInDept.OutInDeptPerson
import com.ek.stu.furtherstudy.R
import com.ek.stu.furtherstudy.graduationAppraise.activity.GradAppraiseTeachActivity
import com.ek.stu.furtherstudy.graduationAppraise.activity.GraduationAppraiseOptionActivity
import com.ek.stu.furtherstudy.graduationAppraise.adapter.GradAppraiseAdapter
import com.ek.stu.furtherstudy.graduationAppraise.model.GraduationAppraiseVM

/**
 * 毕业鉴定 列表
 */
class GraduationAppraiseFragment : BaseFragment<GradAppraiseTeachActivity>() {

    private lateinit var mBinding: SwipeRecylerLayoutBinding
    private lateinit var mViewModel: GraduationAppraiseVM
    private lateinit var mConditionViewModel: BaseConditionViewModel
    private var mCurrentPage: Int = 1
    private var mSize: Int = 10
    /**
     * Sent as a string under "approvalResult" with every request.
     */
    private var mApprovalResult = 1
    /**
     * Reused across requests; the condition observer clears it, but requestFirstData always
     * rewrites its three paging/filter keys afterwards.
     */
    private val mParams = HashMap<String, Any?>()
    private val mAdapter by lazy { GradAppraiseAdapter() }
    override fun initLayout(inflater: LayoutInflater, container: ViewGroup?): View {
        mBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.swipe_recyler_layout,
            container, false
        )
        return mBinding.root
    }

    override fun onCustomerViewCreated() {
        mViewModel =
            ViewModelProvider(this).get(GraduationAppraiseVM::class.java)
        // Scoped to the host activity, so conditions set elsewhere in that activity reach this
        // fragment.
        mConditionViewModel = ViewModelProvider(mActivity).get(BaseConditionViewModel::class.java)

        mBinding.swipeScore.setColorSchemeColors(
            Color.BLUE,
            Color.GREEN,
            Color.YELLOW
        )
        mBinding.swipeScore.setOnRefreshListener {
            requestFirstData()
        }
        // Falls back to 1 only when no arguments bundle exists; a bundle without the key yields 0.
        mApprovalResult = this.arguments?.getInt("approvalResult") ?: 1
        listContainer()
        requestFirstData()
    }

    private fun listContainer() {
        mBinding.recyclerScore.layoutManager = LinearLayoutManager(requireContext())
        mBinding.recyclerScore.adapter = mAdapter
        mAdapter.loadMoreModule.apply {
            // With this off, load-more is not triggered when the first page does not fill the
            // screen.
            isEnableLoadMoreIfNotFullPage = false
            setOnLoadMoreListener {
                // Passing false keeps mCurrentPage, so the request asks for the page PageUtils
                // last returned.
                requestFirstData(false)
            }
        }
        mAdapter.apply {
            setOnItemClickListener { adapter, view, i ->
                val bean: OutInDeptPerson = mAdapter.data[i]
                val intent =
                    Intent(requireActivity(), GraduationAppraiseOptionActivity::class.java)
                intent.putExtra("userId", bean.userId)
                startActivity(intent)
            }
        }
    }

    /**
     * A refresh resets to page 1 and shows the spinner; the swipe layout goes to the view model,
     * which receives it alongside the parameters.
     */
    private fun requestFirstData(isFirst: Boolean = true) {
        if (isFirst) {
            mCurrentPage = 1
            mBinding.swipeScore.isRefreshing = true
        }
        mParams.apply {
            put("approvalResult", mApprovalResult.toString())
            // The page index goes as a string, while size goes as an Int.
            put("index", mCurrentPage.toString())
            put("size", mSize)
        }

        mViewModel.requestGradAppraiseList(mParams, mBinding.swipeScore)
    }


    override fun onResponseResult() {
        mConditionViewModel.mConditionMLD.observe(this) {
            // 设置筛选条件 重新查询
            mParams.clear()
            mParams.putAll(it)
            requestFirstData()
        }
        mViewModel.mGradAppraiseListMLD.observe(this) {
            // PageUtils gets the adapter, the new page, the current page and the page size, and
            // its return value becomes the next index.
            mCurrentPage = PageUtils.loadMoreData(mAdapter, it, mCurrentPage, mSize)
        }

    }


    companion object {
        @JvmStatic
        fun getInstance(approvalResult: Int): GraduationAppraiseFragment {
            // The approval result travels in the arguments bundle and is read back in
            // onCustomerViewCreated.
            var fragment = GraduationAppraiseFragment()
            val bundle = Bundle()
            bundle.putInt("approvalResult", approvalResult)
            fragment.arguments = bundle
            return fragment
        }
    }
}
