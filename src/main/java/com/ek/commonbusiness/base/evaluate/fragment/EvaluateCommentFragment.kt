/*
 * Shows a list of EvaluateOptionBean comments in a RecyclerView and must be hosted by an
 * EvaluateOptionActivity. The data can arrive before or after the view exists. setCommentsData
 * stores the list and pushes it to the adapter only if one has been built. commentList runs once
 * the view is created, builds the adapter and shows whatever mList holds at that moment.
 */
package com.ek.commonbusiness.base.evaluate.fragment

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager

import com.ek.commenlib.fragment.BaseFragment
import com.ek.commonbusiness.R
import com.ek.commonbusiness.base.evaluate.activity.EvaluateOptionActivity
import com.ek.commonbusiness.base.evaluate.adapter.EvaluateCommentAdapter
import com.ek.commonbusiness.databinding.RecyclerBtnLayoutBinding
import com.ek.lcsxs.modellib.model.evaluate.EvaluateOptionBean

class EvaluateCommentFragment : BaseFragment<EvaluateOptionActivity>() {

    private lateinit var mBinding: RecyclerBtnLayoutBinding
    private var mAdapter: EvaluateCommentAdapter? = null
    private var mList: ArrayList<EvaluateOptionBean> = ArrayList()


    override fun initLayout(inflater: LayoutInflater, container: ViewGroup?): View {
        mBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.recycler_btn_layout, container, false
        )!!
        return mBinding.root
    }

    override fun onCustomerViewCreated() {
        commentList()
    }


    /**
     * If this runs before the view is created, mAdapter is still null, and commentList later
     * displays the stored list instead.
     */
    fun setCommentsData(list: ArrayList<EvaluateOptionBean>) {
        mList = list
        mAdapter?.setList(mList)
    }


    private fun commentList() {
        // 初始化列表
        val mActivity: EvaluateOptionActivity = requireActivity() as EvaluateOptionActivity
        mBinding.recyclerEvaluateComment.layoutManager =
            LinearLayoutManager(requireActivity())
        // Edit mode comes from the host's mParams. The !! throws if mParams or its enableEdit is
        // null, and the cast above throws if the host is a different activity.
        mAdapter =
            EvaluateCommentAdapter(
                mActivity.mParams?.enableEdit!!
            )
        mBinding.recyclerEvaluateComment.adapter = mAdapter
        mAdapter?.setList(mList)

    }

    /**
     * Returns the stored list object itself, not a copy.
     */
    fun getCommentData(): ArrayList<EvaluateOptionBean> {
        return mList
    }

}
