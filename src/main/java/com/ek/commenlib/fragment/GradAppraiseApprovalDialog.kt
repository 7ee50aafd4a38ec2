/*
 * Shows a bottom sheet that records a graduation appraisal result, in pass mode when the mode is 0
 * and in reject mode for any other value. The mode starts from the constructor value and is saved
 * and restored under "type" across recreation. The base class calls getLayout and then
 * onCustomView; onCustomView reads the "list" argument, sets up the views for the mode and wires
 * the buttons. On confirm, the pass listener gets the checked position and the opinion text, and
 * the reject listener gets the checked items and the reason text. A listener that was never set
 * means nothing happens.
 */
package com.ek.commenlib.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager

import com.ek.commenlib.R
import com.ek.commenlib.adapter.TextCheckAdapter
import com.ek.commenlib.databinding.GraduationAppraiseApprovalDialogBinding
import com.ek.lcsxs.modellib.model.base.DictBean

/**
 * 毕业鉴定-审批结果
 * @param mType int  0 审批通过 非0 审批驳回
 */
class GradAppraiseApprovalDialog(val mType :Int = 0 ) : MyBottomSheetDialogFragment(){
    /**
     * Created lazily. In reject mode it holds the items, and both the row taps and the confirm
     * filter read their isChecked flags from its data.
     */
    private val mAdapter by lazy { TextCheckAdapter(true) }
    private lateinit var mBinding:GraduationAppraiseApprovalDialogBinding
    private var rejectListener: ((List<DictBean>,String?)->Unit)? = null
    private var passListener:((Int?,String?)->Unit)? = null
    private var mList:MutableList<DictBean>? = null
    /**
     * This is the mode that is actually used. A fragment rebuilt with the default constructor gets
     * mType 0, so the saved value restored in onCreate is what keeps reject mode.
     */
    private var mMode: Int = mType

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This runs only when state is being restored. The saved value wins, and mType is used
        // only if the key is missing.
        savedInstanceState?.let { mMode = it.getInt("type", mType) }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt("type", mMode)
    }

    override fun getLayout(inflater: LayoutInflater, container: ViewGroup?): View {
        mBinding = GraduationAppraiseApprovalDialogBinding.inflate(inflater)
        return mBinding.root
    }

    override fun onCustomView() {
        setFullScreen(false)
        // Read before setViewContainer, because listContainer passes it to the adapter in reject
        // mode. It is null when no "list" argument was given.
        mList = arguments?.getParcelableArrayList("list")
        setViewContainer()
        clickListener()
    }

    private fun setViewContainer(){
        // Pass mode shows the qualified selector and hides the reject list. setInit gets 600 here
        // and 300 in the reject branch.
        if (mMode == 0){
            mBinding.approvalStatusView.setTextView("通过")
            mBinding.approvalStatusView.setImageResource(R.drawable.ps_ic_selected)
            mBinding.qualifiedStatusView.visibility = View.VISIBLE
            mBinding.noPassItemTitleTv.visibility = View.GONE
            mBinding.approveItemRecycler.visibility = View.GONE
            mBinding.noPassReasonView.setInit("科室鉴定意见","请输入科室鉴定意见",600)
        }else{
            mBinding.approvalStatusView.setTextView("退回")
            mBinding.approvalStatusView.setImageResource(R.mipmap.no_pass_icon)
            mBinding.qualifiedStatusView.visibility = View.GONE
            mBinding.noPassItemTitleTv.visibility = View.VISIBLE
            mBinding.approveItemRecycler.visibility = View.VISIBLE
            mBinding.noPassReasonView.setInit("审核不通过原因","请输入原因",300)
            // Only reject mode attaches the adapter, so in pass mode the adapter never gets the
            // list.
            listContainer()
        }
    }

    private fun listContainer(){
        mBinding.approveItemRecycler.layoutManager = LinearLayoutManager(requireContext())
        mBinding.approveItemRecycler.adapter = mAdapter
        mAdapter.setList(mList)
        // Toggles the tapped item and redraws only that row. The checked state lives on the
        // DictBean objects themselves.
        mAdapter.setOnItemClickListener { _, _, position ->
            mAdapter.data[position].let {
                it.isChecked =!it.isChecked
            }
            mAdapter.notifyItemChanged(position)
        }
    }

    private fun clickListener(){
        mBinding.btnApprovalView.mLeftBtn.setOnClickListener { dismiss() }
        mBinding.btnApprovalView.mRightBtn.setOnClickListener {
            // The mode is checked at click time. This click does not dismiss; only the left button
            // calls dismiss.
            if (mMode == 0){
                passListener?.invoke(mBinding.qualifiedStatusView.getCheckedPosition(),mBinding.noPassReasonView.getContentText())
            }else{
                // Sends a new list holding only the checked items. It is empty if none were
                // ticked.
                rejectListener?.invoke(mAdapter.data.filter { it.isChecked },mBinding.noPassReasonView.getContentText())
            }
        }
    }

    fun setRejectListener(rejectListener: (List<DictBean>,String?) -> Unit){
        this.rejectListener = rejectListener
    }

    fun setPassListener(passListener: (Int?,String?)->Unit){
        this.passListener = passListener
    }


}
