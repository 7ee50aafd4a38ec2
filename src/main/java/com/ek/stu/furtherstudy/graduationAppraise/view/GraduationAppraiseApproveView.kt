/*
 * Compound view that inflates its layout into itself and sets up a three-column grid of reject
 * options once, during construction. setViewData then turns the model's approvalResult into the
 * status text, the status view's selected state and the reject section. The RecyclerView and its
 * adapter are bound in init, so each later setViewData call only pushes a new list. Any
 * approvalResult other than 1, 2 or 3 leaves every view as it was.
 */
package com.ek.stu.furtherstudy.graduationAppraise.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.ek.lcsxs.modellib.model.furtherStudy.GraduationAppraiseModel
import com.ek.stu.furtherstudy.R
import com.ek.stu.furtherstudy.graduationAppraise.adapter.RejectOptionAdapter

/**
 * Shows the approval status of a graduation appraisal and, when rejected, the reject options and reason.
 */
class GraduationAppraiseApproveView
@JvmOverloads
constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    LinearLayout(context, attrs, defStyleAttr) {
    private val mStatusTv: TextView
    // Created lazily on first access, which happens inside rejectOption during init.
    private val mAdapter by lazy { RejectOptionAdapter() }
    private val mRecycler: RecyclerView
    private val mReasonTv: TextView
    private val mRejectContainer: LinearLayout

    init {
        val view = LayoutInflater.from(context).inflate(R.layout.graduation_appraise_approve, this, true)
        mStatusTv = view.findViewById(R.id.statusGraduationApproveTv)
        mRecycler = view.findViewById(R.id.rejectOptionRecycler)
        mReasonTv = view.findViewById(R.id.reasonGraduationTv)
        mRejectContainer = view.findViewById(R.id.rejectOptionContainerLL)
        // Must run after mRecycler is assigned above, because it configures that RecyclerView.
        rejectOption()
    }

    fun setViewData(result: GraduationAppraiseModel) {
        // 1 = pending review, 2 = approved, 3 = rejected
        when (result.approvalResult) {
            1 -> {
                mStatusTv.text = "待审核"
                mStatusTv.isSelected = false
                mRejectContainer.visibility = GONE
            }
            // The reject section keeps whatever visibility it had from the layout or an earlier
            // call.
            2 -> {
                mStatusTv.text = "已通过"
                mStatusTv.isSelected = true
            }
            3 -> {
                mStatusTv.text = "已退回"
                mStatusTv.isSelected = false
                mRejectContainer.visibility = VISIBLE
                // The reject list and reason are only updated in this branch, so other states show
                // whatever was set last.
                mAdapter.setList(result.rejectList)
                mReasonTv.text = result.rejectReason
            }
        }
    }

    private fun rejectOption() {
        // Three spans per row, so five reject options lay out as a row of three and a row of two.
        mRecycler.layoutManager = GridLayoutManager(context, 3)
        mRecycler.adapter = mAdapter
    }
}
