/*
 * Shows a paged list of teacher evaluation items, one fragment per tab, with the tab label and
 * menu entity passed through the arguments bundle. myViewCreated reads those arguments, then wires
 * the list's adapter, item taps and load-more. A tap opens CourseEvaluateActivity with the item's
 * ids unless the item cannot be evaluated or the tab is "已失效". Load-more calls
 * requestNetData(false), and each result posted to mEvaluateOutDeptMLD is merged into the adapter
 * through PageUtils.
 */
package com.ek.clinicalteachinghos.outDeptEvaluate.fragment

import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.ek.clinicalteachinghos.adapter.EvaluateTeaOutDeptAdapter
import com.ek.commenlib.activity.CourseEvaluateActivity
import com.ek.commenlib.model.WorkbenchEntity
import com.ek.commenlib.utils.PageUtils
import com.ek.commenlib.utils.ToastUtils

/**
 * Bundle keys shared by getInstance and myViewCreated; both sides must use the same strings or the
 * arguments read back as null.
 */
private const val TAB_TYPE_PARAMS = "tabTypeParam"
private const val ACTIVITY_WORK_BENCH = "mMenuBean"

class EvaluateTeaOutDeptFragment : BaseEvalOutDeptFragment() {

    private val mAdapter: EvaluateTeaOutDeptAdapter by lazy { EvaluateTeaOutDeptAdapter() }

    override fun myViewCreated() {
        // Read before teacherList runs, because teacherList copies mTabType into the adapter's
        // pageType.
        mTabType = arguments?.getString(TAB_TYPE_PARAMS)
        mMenuBean = arguments?.getParcelable(ACTIVITY_WORK_BENCH)
        teacherList()
    }

    companion object {
        fun getInstance(tabType: String, menuBean: WorkbenchEntity?): EvaluateTeaOutDeptFragment {
            return EvaluateTeaOutDeptFragment().apply {
                arguments = Bundle().apply {
                    putString(TAB_TYPE_PARAMS, tabType)
                    putParcelable(ACTIVITY_WORK_BENCH, menuBean)
                }
            }
        }
    }

    private fun teacherList() {
        mBinding.recyclerScore.layoutManager = LinearLayoutManager(mActivity)
        mBinding.recyclerScore.adapter = mAdapter
        mAdapter.pageType = mTabType
        // Load-more is not triggered when the first page does not fill the screen.
        mAdapter.loadMoreModule.isEnableLoadMoreIfNotFullPage = false
        mAdapter.setOnItemClickListener { _, _, position ->
            val item = mAdapter.data[position]
            // This check runs before the "已失效" check, so an item with isEvaluate() == 0 shows the
            // toast even on that tab.
            if (item.isEvaluate() == 0) {
                ToastUtils.showLongToast(mActivity, "暂不可以评价!")
                return@setOnItemClickListener
            }
            if (mTabType == "已失效") {
                return@setOnItemClickListener
            }
            val intent = Intent(mActivity, CourseEvaluateActivity::class.java)
            intent.putExtra("menuModel", mMenuBean)
            intent.putExtra("taskId", item.id)
            intent.putExtra("evaluateId", item.evaluateId)
            // isReview is true only when evaluateUnifyStatus is exactly 1.
            intent.putExtra("isReview", item.evaluateUnifyStatus == 1)
            startActivity(intent)
        }
        mAdapter.loadMoreModule.setOnLoadMoreListener {
            requestNetData(false)
        }
    }

    override fun onResponseResult() {
        mViewModel.mEvaluateOutDeptMLD.observe(this) {
            // mCurrentPage is replaced by whatever PageUtils.loadMoreData returns, with 10 passed
            // as its last argument; the non-null assertion throws if the LiveData holds null.
            mCurrentPage = PageUtils.loadMoreData(mAdapter, it!!, mCurrentPage, 10)
        }
    }

}
