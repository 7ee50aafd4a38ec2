/*
 * Shows a titled checklist of key indicator beans, where a tap toggles isChecked unless the host
 * activity's enableEdit is explicitly false. setKeyIndicatorList can be called before the view
 * exists: it stores the title and list, and onCustomerViewCreated later builds the adapter and
 * applies both. getKeyIndicatorValue turns the checked rows into a comma-separated string of their
 * list positions.
 */
package com.ek.commonbusiness.base.evaluate.fragment

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.ek.commenlib.fragment.BaseFragment
import com.ek.commonbusiness.R
import com.ek.commonbusiness.base.evaluate.activity.EvaluateOptionActivity
import com.ek.commonbusiness.base.evaluate.adapter.KeyIndicatorAdapter
import com.ek.commonbusiness.databinding.WarningRecyclerBinding
import com.ek.lcsxs.modellib.model.evaluate.EvaluateOptionBean

/**
 * 关键指标选项
 */
class KeyIndicatorFragment : BaseFragment<EvaluateOptionActivity>(), OnItemClickListener {
    private lateinit var mBinding: WarningRecyclerBinding
    private var mTitle: String = ""
    private var mList = arrayListOf<EvaluateOptionBean>()
    private var mAdapter: KeyIndicatorAdapter? = null

    override fun initLayout(inflater: LayoutInflater, container: ViewGroup?): View {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.warning_recycler, container, false)
        return mBinding.root
    }

    override fun onCustomerViewCreated() {
        keyIndicatorList()
        // The title is written to the view only here, so a title passed to setKeyIndicatorList
        // after view creation is stored but not displayed.
        mBinding.titleEvaluateTableTv.text = mTitle
    }

    fun setKeyIndicatorList(title: String, list: ArrayList<EvaluateOptionBean>) {
        mTitle = title
        mList = list
        // Before the view is created mAdapter is null and this call is skipped. keyIndicatorList
        // then loads mList.
        mAdapter?.setList(mList)
    }

    /**
     * 企业关键指标显示
     */
    private fun keyIndicatorList() {
        mBinding.recyclerEvaluateTableTv.layoutManager = LinearLayoutManager(requireContext())
        mAdapter = KeyIndicatorAdapter()
        mBinding.recyclerEvaluateTableTv.adapter = mAdapter
        mAdapter?.setOnItemClickListener(this)
        mAdapter?.setList(mList)
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        if ((requireActivity() as EvaluateOptionActivity).mParams?.enableEdit != false) {
            // Flips the flag on the bean itself, then resets the same list on the adapter so the
            // row redraws.
            mList[position].isChecked = !mList[position].isChecked
            mAdapter?.setList(mList)
        }
    }

    /**
     * Encodes checked rows by index, not by bean content. For example, if rows 0 and 2 of three
     * are checked, the result is "0,2".
     */
    fun getKeyIndicatorValue(): String {
        val keyIndicator = arrayListOf<String>()
        mList.forEachIndexed { index, evaluateOptionBean ->
            if (evaluateOptionBean.isChecked) {
                keyIndicator.add(index.toString())
            }
        }
        return keyIndicator.joinToString(",")

    }

}
