/*
 * Shows question numbers in a bottom sheet. The list comes from the topicNumList Parcelable
 * argument, and the caller must put it there before the sheet is shown. A tap passes the row
 * position to the callback set through setTopNumClickListener, then closes the sheet.
 */
package com.ek.examination.fragment

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager

import com.ek.commenlib.databinding.OnlyRecyclerviewNobgBinding
import com.ek.commenlib.fragment.MyBottomSheetDialogFragment
import com.ek.examination.R
import com.ek.examination.adapter.SelectTopicNumAdapter
import com.ek.examination.model.TopicNumBean

/**
 * @describe:选择题目序号
 */
class TopicNumFragment : MyBottomSheetDialogFragment(){
    private lateinit var mBinding : OnlyRecyclerviewNobgBinding
    override fun getLayout(inflater: LayoutInflater, container: ViewGroup?): View {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.only_recyclerview_nobg,container,false)
        return mBinding!!.root
    }

    override fun onCustomView() {
        setFullScreen(false)
        mBinding?.blankOnlyRecyclerNoBg?.visibility = View.VISIBLE
        // A missing argument gives null, which is handed to setList unchanged.
        val topicNumList = arguments?.getParcelableArrayList<TopicNumBean>("topicNumList")
        topicNumList(topicNumList)
    }
    private val mAdapter : SelectTopicNumAdapter by lazy {
        SelectTopicNumAdapter()
    }
    private fun topicNumList(topicNumList: java.util.ArrayList<TopicNumBean>?) {
        mBinding.onlyRecyclerLL.setBackgroundResource(R.drawable.top_corner_white_bg_shape)
        mBinding.recyclerOnlyNoBg.layoutManager = LinearLayoutManager(requireActivity())
        mBinding.recyclerOnlyNoBg.adapter = mAdapter
        mAdapter.setList(topicNumList)
        // Only the position is forwarded, and the tapped item is ignored. The sheet closes even
        // when no listener has been set.
        mAdapter.setClickListener { position, item ->
            topNumClickListener?.invoke(position)
            dismiss()
        }
    }
    private var topNumClickListener :((Int) -> Unit)? = null

    fun setTopNumClickListener(listener: ((Int) -> Unit)?) {
        topNumClickListener = listener
    }
}
