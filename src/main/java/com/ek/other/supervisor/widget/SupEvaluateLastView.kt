/*
 * Collapsible panel that lists DailySupProBean feedback rows in a RecyclerView backed by
 * SupFeedbackAdapter. At runtime the constructor inflates the view binding, wires the list and
 * registers a click handler on lastCheckTv. That handler toggles the list and its divider and
 * spins the arrow. In the layout editor only the XML is inflated and no binding is made, so
 * mBinding stays null; that is why every binding access is null-safe. setList replaces the rows at
 * any time.
 */
package com.ek.other.supervisor.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.ek.commenlib.utils.AnimUtils
import com.ek.lcsxs.modellib.model.supervisor.DailySupProBean
import com.ek.other.R
import com.ek.other.databinding.SupEvaluateLastLayoutBinding
import com.ek.other.supervisor.adapter.SupFeedbackAdapter

class SupEvaluateLastView: LinearLayout {
    private val mAdapter: SupFeedbackAdapter by lazy { SupFeedbackAdapter()}
    /**
     * False means the next click expands the list. The initial visibility of recyclerFeedback and
     * line is not set in code, so the layout must match this starting value.
     */
    private var mExpand = false
    private var mBinding: SupEvaluateLastLayoutBinding? = null

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        if (isInEditMode) {
            designXML()
            return
        } else {
            mBinding = SupEvaluateLastLayoutBinding
                .inflate(LayoutInflater.from(context),this,true)
        }
        listContainer()
        clickListener()
    }

    private fun listContainer() {
        mBinding?.recyclerFeedback?.layoutManager = LinearLayoutManager(context)
        mBinding?.recyclerFeedback?.adapter = mAdapter

    }

    private fun clickListener() {
        mBinding?.lastCheckTv?.setOnClickListener{
            if (mExpand){
                mBinding?.recyclerFeedback?.visibility = View.GONE
                mBinding?.line?.visibility = View.GONE
            } else {
                mBinding?.recyclerFeedback?.visibility = View.VISIBLE
                mBinding?.line?.visibility = View.VISIBLE

            }
            // The arrow gets the new state before the flag flips. On the first click it receives
            // true, and mExpand then becomes true.
            AnimUtils.setArrowSpin(mBinding?.lastCheckArrowIv, !mExpand)
            mExpand = !mExpand
        }
    }

    fun setList(list: ArrayList<DailySupProBean>) {
        mAdapter.setList(list)
    }

    /**
     * Edit-mode path for the layout preview; it inflates the same layout but creates no binding,
     * so the listeners and adapter stay unset.
     */
    private fun designXML() {
        inflate(context, R.layout.sup_evaluate_last_layout,this)
    }
}
