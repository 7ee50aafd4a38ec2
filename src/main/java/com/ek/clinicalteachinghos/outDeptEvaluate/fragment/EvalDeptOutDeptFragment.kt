/*
 * Department tab of the out-of-department evaluation screen. The factory stores the tab label and
 * menu entity in arguments, and myViewCreated sets pageType to 2 and reads both back. It then
 * wires a StuEvaluateDeptAdapter into the base layout. Tapping an item opens
 * CourseEvaluateActivity unless the item cannot be evaluated yet or the tab is "已失效". Load-more
 * asks for the next page without a reset, and the observer merges each result through PageUtils
 * with a page size of 10.
 */
package com.ek.clinicalteachinghos.outDeptEvaluate.fragment

import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.ek.clinicalteachinghos.adapter.StuEvaluateDeptAdapter
import com.ek.commenlib.activity.CourseEvaluateActivity
import com.ek.commenlib.model.WorkbenchEntity
import com.ek.commenlib.utils.PageUtils
import com.ek.commenlib.utils.ToastUtils

/**
 * These keys must match the ones read back in myViewCreated.
 */
private const val TAB_TYPE_PARAMS = "tabType"
private const val ACTIVITY_WORK_BENCH = "mMenuBean"

class EvalDeptOutDeptFragment : BaseEvalOutDeptFragment() {

    companion object {
        fun getInstance(tabType: String, menuBean: WorkbenchEntity?) =
                EvalDeptOutDeptFragment().apply {
                    arguments = Bundle().apply {
                        putString(TAB_TYPE_PARAMS, tabType)
                        putParcelable(ACTIVITY_WORK_BENCH, menuBean)
                    }
                }
    }

    private val mAdapter: StuEvaluateDeptAdapter by lazy { StuEvaluateDeptAdapter() }

    override fun myViewCreated() {
        // This is set here because the base class sends its first request right after this hook
        // returns.
        pageType = 2
        mTabType = arguments?.getString(TAB_TYPE_PARAMS)
        mMenuBean = arguments?.getParcelable(ACTIVITY_WORK_BENCH)
        evaluateDeptList()
    }

    private fun evaluateDeptList() {
        mBinding.recyclerScore.layoutManager = LinearLayoutManager(mActivity);
        mBinding.recyclerScore.adapter = mAdapter;
        mAdapter.pageType = mTabType
        // Load-more is not fired automatically when the first page does not fill the screen.
        mAdapter.loadMoreModule.isEnableLoadMoreIfNotFullPage = false
        mAdapter.setOnItemClickListener { adapter, view, position ->
            val itemData = mAdapter.data[position]
            // This check runs before the tab check, so an item with isEvaluate 0 shows the "not
            // yet" toast even on the "已失效" tab.
            if (itemData.isEvaluate == 0) {
                ToastUtils.showLongToast(mActivity, "暂不可以评价!")
                return@setOnItemClickListener
            }
            if (mTabType == "已失效") {
                return@setOnItemClickListener
            }
            startActivity(Intent(mActivity, CourseEvaluateActivity::class.java).apply {
                putExtra("menuModel", mMenuBean)
                putExtra("taskId", itemData.id)
                putExtra("evaluateId", itemData.evaluateId)
                // isReview is true only when evaluateUnifyStatus equals 1.
                putExtra("isReview", itemData.evaluateUnifyStatus == 1)
            })
        }
        // Passing false keeps mCurrentPage, so the next page is requested instead of page 1.
        mAdapter.loadMoreModule.setOnLoadMoreListener { requestNetData(false) }
    }

    override fun onResponseResult() {
        mViewModel.mEvaluateOutDeptMLD.observe(this) {
            // PageUtils returns the page number that the next load-more request will use. The
            // value 10 is the page size.
            mCurrentPage = PageUtils.loadMoreData(mAdapter, it!!, mCurrentPage, 10);
        }
    }
}
