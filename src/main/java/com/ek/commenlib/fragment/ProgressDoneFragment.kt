package com.ek.commenlib.fragment

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager

import com.ek.commenlib.activity.BaseActivity
import com.ek.commenlib.adapter.ToDoneProgressAdapter
import com.ek.commenlib.databinding.ProgressDoneFragmentBinding
import com.ek.lcsxs.modellib.model.ProgressItem

class ProgressDoneFragment : BaseFragment<BaseActivity>(){
    /**
     * The adapter is lazy and separate from the binding, so setDataList can fill it before or
     * after the view exists.
     */
    private val mProgressAdapter by lazy{ ToDoneProgressAdapter() }
    private lateinit var mBinding: ProgressDoneFragmentBinding
    override fun initLayout(inflater: LayoutInflater, container: ViewGroup?): View {
        mBinding = ProgressDoneFragmentBinding.inflate(inflater)
        return mBinding.root
    }

    override fun onCustomerViewCreated() {
        listContainer()
    }

    private fun listContainer(){
        mBinding.progressToDoneDetail.layoutManager = LinearLayoutManager(requireContext())
        mBinding.progressToDoneDetail.adapter = mProgressAdapter
    }

    fun setDataList(list: List<ProgressItem>?){
        // Touches only the adapter, never mBinding. A null list is passed straight through.
        mProgressAdapter.setList(list)
    }

}
