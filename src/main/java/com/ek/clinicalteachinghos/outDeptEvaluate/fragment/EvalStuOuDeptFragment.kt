/*
 * Student tab of the out-of-department evaluation screen. It mirrors the department tab but sets
 * pageType to 3 and marks its EvaluateStuOutDeptAdapter with isEvaluateStu. The factory puts the
 * tab label and menu entity into arguments, and myViewCreated restores them before the base class
 * makes its first request. Item taps open CourseEvaluateActivity with the same extras as the
 * department tab, under the same isEvaluate and "已失效" checks. Load-more is switched off after the
 * listener is registered, and the observer stores the page number that PageUtils returns.
 */
package com.ek.clinicalteachinghos.outDeptEvaluate.fragment

import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.ek.clinicalteachinghos.adapter.EvaluateStuOutDeptAdapter
import com.ek.commenlib.activity.CourseEvaluateActivity
import com.ek.commenlib.model.WorkbenchEntity
import com.ek.commenlib.utils.PageUtils
import com.ek.commenlib.utils.ToastUtils

private const val TAB_TYPE_PARAMS = "tabType"
private const val ACTIVITY_WORK_BENCH = "mMenuBean"

class EvalStuOuDeptFragment : BaseEvalOutDeptFragment() {

    companion object {
        fun getInstance(tabType: String, menuBean: WorkbenchEntity?) =
                EvalStuOuDeptFragment().apply {
                    arguments = Bundle().apply {
                        putString(TAB_TYPE_PARAMS, tabType)
                        putParcelable(ACTIVITY_WORK_BENCH, menuBean)
                    }
                }
    }

    private val mAdapter: EvaluateStuOutDeptAdapter by lazy { EvaluateStuOutDeptAdapter() }

    override fun myViewCreated() {
        // This is set before the base class's first requestNetData call, which sends pageType to
        // the view model.
        pageType = 3
        mTabType = arguments?.getString(TAB_TYPE_PARAMS)
        mMenuBean = arguments?.getParcelable(ACTIVITY_WORK_BENCH)
        studentList()
        // This runs after studentList has set the load-more listener, so the switch-off is applied
        // last.
        mAdapter.loadMoreModule.isEnableLoadMore = false
    }

    override fun onResponseResult() {
        mViewModel.mEvaluateOutDeptMLD.observe(this) {
            // The page number returned here replaces mCurrentPage. The value 10 is the page size
            // used to merge results into the adapter.
            mCurrentPage = PageUtils.loadMoreData(mAdapter, it!!, mCurrentPage, 10)
        }
    }

    private fun studentList() {
        mBinding.recyclerScore.layoutManager = LinearLayoutManager(mActivity);
        mBinding.recyclerScore.adapter = mAdapter;
        mAdapter.pageType = mTabType
        mAdapter.isEvaluateStu = true
        mAdapter.setOnItemClickListener { adapter, view, position ->
            val itemData = mAdapter.data[position]
            // Items with isEvaluate 0 show a toast and stop. This is checked before the "已失效" tab
            // test.
            if (itemData.isEvaluate == 0) {
                ToastUtils.showLongToast(mActivity, "暂不可以评价!")
                return@setOnItemClickListener
            }
            if (mTabType == "已失效") {
                return@setOnItemClickListener
            }
            startActivity(Intent(mActivity, CourseEvaluateActivity::class.java).apply {
                putExtra("menuModel", mMenuBean)
                putExtra("evaluateId", itemData.evaluateId)
                // isReview is true only when evaluateUnifyStatus is 1.
                putExtra("isReview", itemData.evaluateUnifyStatus == 1)
                putExtra("taskId", itemData.id)
            })
        }
        mAdapter.loadMoreModule.setOnLoadMoreListener { requestNetData(false) }
    }
}
