/*
 * Bottom sheet that shows condition options from its arguments as a multi-select list and passes
 * the checked ones back to the hosting ConditionApproveSetActivity. getLayout inflates the
 * binding. onCustomView then reads the title and the option list, wires the close and confirm
 * buttons and fills the list, and each row tap flips that option's isChecked in place.
 */
package com.ek.commenlib.approve.fragment

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.ek.commenlib.approve.activity.ConditionApproveSetActivity
import com.ek.commenlib.approve.adapter.MutilChoiceAdapter
import com.ek.commenlib.approve.model.ConditionOptions
import com.ek.commenlib.databinding.MyMutilChoiceBottomDialogBinding
import com.ek.commenlib.fragment.MyBottomSheetDialogFragment
import com.ek.commenlib.utils.CommUtil

class MyMultiChoiceFragmentDialog : MyBottomSheetDialogFragment() {
    private lateinit var mBinding: MyMutilChoiceBottomDialogBinding
    private val mAdapter: MutilChoiceAdapter by lazy { MutilChoiceAdapter() }
    override fun onCustomView() {
        setFullScreen(false)
        // Sets a fixed sheet height of 500dp, converted to pixels; activity!! throws if the
        // fragment is not attached.
        setMDialogHeight(CommUtil.dp2px(500f, activity!!))
        val typeTitle = arguments?.getString("typeTitle")
        mBinding.titleMultiChoiceTv.text = typeTitle
        val data = arguments?.getParcelableArrayList<ConditionOptions>("options")
        dismissDialog()
        confirmClick()
        dataList(data)
    }

    override fun getLayout(inflater: LayoutInflater, container: ViewGroup?): View {
        mBinding = MyMutilChoiceBottomDialogBinding.inflate(inflater)
        return mBinding.root
    }


    private fun dataList(options: ArrayList<ConditionOptions>?) {
        mBinding.recyclerBottomList.apply {
            layoutManager = LinearLayoutManager(activity)
            adapter = mAdapter
        }
        mAdapter.setList(options)
        mAdapter.setOnItemClickListener { _, _, position ->
            val currentItem = mAdapter.data[position]
            // Flips the flag on the adapter's own item so the confirm handler later sees it; a
            // null isChecked throws here.
            currentItem.isChecked = !currentItem.isChecked!!
            mAdapter.notifyItemChanged(position)
        }
    }

    private fun confirmClick() {
        mBinding.confirmMutliChoiceTv.setOnClickListener {
            dismiss()
            // Filtering happens at confirm time, so an empty list is passed on if nothing was
            // ticked; the cast below throws unless the host is ConditionApproveSetActivity.
            val selectedCons = mAdapter.data.filter { it.isChecked!! }
            (activity as ConditionApproveSetActivity).setConditionData(selectedCons)
        }
    }

    private fun dismissDialog() {
        mBinding.dismissMutliChoiceIv.setOnClickListener { dismiss() }
    }
}
