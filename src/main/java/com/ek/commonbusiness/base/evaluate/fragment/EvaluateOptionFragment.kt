/*
 * Shows a list of evaluation option beans in a RecyclerView and lets the user score each option
 * through a bottom sheet. refreshData can run before or after the view exists: it stores the list,
 * status and regime, and pushes the list to the adapter only once optionList has created it.
 * optionList runs when the view is created and hands the stored status, regime and list to a new
 * adapter. A click opens SelectSingleTextBottomFragment, and the chosen score is written into the
 * bean in place, so getChildrenData returns the edited list.
 */
package com.ek.commonbusiness.base.evaluate.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.ek.commenlib.databinding.RecyclerviewLayoutBinding
import com.ek.commenlib.fragment.BaseFragment
import com.ek.commenlib.fragment.SelectSingleTextBottomFragment
import com.ek.commonbusiness.R
import com.ek.commonbusiness.base.evaluate.activity.EvaluateOptionActivity
import com.ek.commonbusiness.base.evaluate.adapter.EvaluateOptionAdapter
import com.ek.lcsxs.modellib.model.evaluate.EvaluateOptionBean

/**
 * 企业评估选项fragment
 */
class EvaluateOptionFragment : BaseFragment<EvaluateOptionActivity>(), OnItemClickListener {
    private lateinit var mBinding: RecyclerviewLayoutBinding
    private var mChildren = arrayListOf<EvaluateOptionBean>()
    private var mPosition = 0
    private var mRegime: Int? = null  //填报制度
    private var mStatus: Int? = null
    var mAdapter: EvaluateOptionAdapter? = null

    override fun initLayout(inflater: LayoutInflater, container: ViewGroup?): View {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.recyclerview_layout, container, false)
        return mBinding.root
    }

    override fun onCustomerViewCreated() {
        optionList()
    }

    fun refreshData(position: Int, children: ArrayList<EvaluateOptionBean>?, status: Int?, regime: Int) {
        mPosition = position
        // A null children argument throws NullPointerException here. The list is kept by
        // reference, so later score edits also change the caller's list.
        mChildren = children!!
        mStatus = status
        mRegime = regime
        //刷新评估数据
        mAdapter?.setList(mChildren)
    }

    /**
     * 企业评估选项条目显示
     */
    private fun optionList() {
        mBinding.recyclerBase.layoutManager = LinearLayoutManager(requireContext())
        mAdapter = EvaluateOptionAdapter()
        mBinding.recyclerBase.adapter = mAdapter
        mAdapter?.setMStatus(mStatus)
        mAdapter?.setMRegime(mRegime)
        // Requires the host activity's mParams and its enableEdit to be non-null; otherwise the
        // forced unwrap throws while the view is being created.
        mAdapter?.setEnableEdit((requireActivity() as EvaluateOptionActivity).mParams?.enableEdit!!)
        mAdapter?.setList(mChildren)
        mAdapter?.setOnItemClickListener(this)
    }

    /**
     *     item点击事件
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Only an explicit false blocks scoring, so a null mParams or a null enableEdit still lets
        // the item be edited.
        if ((requireActivity() as EvaluateOptionActivity).mParams?.enableEdit != false) {
            val bean = mChildren[position]
            // 打开打分面板
            val fragment = SelectSingleTextBottomFragment()
            val bundle = Bundle()
            bundle.putInt("type", 7)
            // contentScore must be non-null. When no regime has been stored, 1 is sent instead.
            bundle.putInt("optionScore", bean.contentScore!!)
            bundle.putInt("regime", mRegime ?: 1)
            fragment.arguments = bundle
            fragment.show(requireActivity().supportFragmentManager, "SelectSingleTextBottomFragment")
            // The listener runs later, when the user picks a score. The picked string must parse
            // as an integer, or toInt throws. Status 1 goes to the whole adapter, but only the
            // clicked row is redrawn.
            fragment.setMSelectStringListener { scoreStr ->
                //选择后的分数
                bean.score = scoreStr.toInt()
                mAdapter?.setMStatus(1)
                //刷新适配器数据
                mAdapter?.notifyItemChanged(position)
            }
        }
    }

    /**
     * Returns the same list instance the adapter shows, including scores set through the bottom
     * sheet.
     */
    fun getChildrenData():ArrayList<EvaluateOptionBean>{
        return mChildren
    }
}
