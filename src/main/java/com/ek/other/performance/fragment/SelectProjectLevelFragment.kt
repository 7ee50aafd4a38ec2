/*
 * Bottom-sheet picker that loads either project levels or project identities through PerformanceVM
 * and hands the chosen PerformanceProjectLevelBean to a caller-supplied listener. getInstance
 * packs the mode, the type id and the other dimension's current value into arguments. onCustomView
 * reads them, wires the list and buttons, registers the observer, and then issues the request that
 * matches the mode. Each result fills mOrigenList with the beans and the adapter with their names
 * in the same order, so a tapped row's index maps straight back to its bean.
 */
package com.ek.other.performance.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import com.ek.commenlib.adapter.TextViewCenterNoBgAdapter
import com.ek.commenlib.databinding.BottomSelectDataLayoutBinding
import com.ek.commenlib.fragment.MyBottomSheetDialogFragment
import com.ek.lcsxs.modellib.model.performance.PerformanceProjectLevelBean
import com.ek.other.performance.model.PerformanceVM

class SelectProjectLevelFragment : MyBottomSheetDialogFragment() {

    private lateinit var mBinding: BottomSelectDataLayoutBinding
    private lateinit var mViewModel: PerformanceVM
    /**
     * The initial 1 is replaced in onCustomView; with no arguments it becomes null, and then
     * neither request is made.
     */
    private var mType: Int? = 1
    private var mTypeId: Int = 0
    private var mProjectIdentity: String? = null
    private var mProjectLevel: String? = null
    /**
     * Holds the beans parallel to the adapter's string rows; it is cleared before each refill so
     * indexes stay aligned.
     */
    private val mOrigenList = arrayListOf<PerformanceProjectLevelBean>()
    private var mSelectItemListener: ((PerformanceProjectLevelBean) -> Unit)? = null

    companion object {
        /**
         * @param type 1 requests the project level list, 2 requests the project identity list
         */
        fun getInstance(
            type: Int,
            typeId: Int,
            projectIdentity: String? = null,
            projectLevel: String? = null
        ) =
            SelectProjectLevelFragment().apply {
                val bundle = Bundle()
                bundle.putInt("type", type)
                bundle.putInt("typeId", typeId)
                bundle.putString("projectIdentity", projectIdentity)
                bundle.putString("projectLevel", projectLevel)
                arguments = bundle
            }
    }

    override fun getLayout(inflater: LayoutInflater, container: ViewGroup?): View {
        mBinding = BottomSelectDataLayoutBinding.inflate(inflater)
        return mBinding.root
    }

    override fun onCustomView() {
        mViewModel = ViewModelProvider(this)[PerformanceVM::class.java]
        setFullScreen(false)
        mType = arguments?.getInt("type")
        mTypeId = arguments?.getInt("typeId") ?: 0
        mProjectIdentity = arguments?.getString("projectIdentity")
        mProjectLevel = arguments?.getString("projectLevel")
        cancelDialog()
        confirmDialog()
        dataList()
        onResponse()
        // Level mode sends the current identity and identity mode sends the current level, each
        // alongside the type id.
        when (mType) {
            1 -> {
                mViewModel.requestProjectLevelList(mTypeId, mProjectIdentity)
            }

            2 -> {
                mViewModel.requestProjectIdentityList(mTypeId, mProjectLevel)
            }
        }

    }

    private fun dataList() {
        mBinding.recyclerSelectData.layoutManager = LinearLayoutManager(activity)
        mBinding.recyclerSelectData.adapter = mAdapter
        mAdapter.setBlack(true)
        mAdapter.setOnItemClickListener { _, _, i ->
            mSelectItemListener?.invoke(mOrigenList[i])
            dismiss()
        }
    }

    private val mAdapter by lazy { TextViewCenterNoBgAdapter() }

    private fun onResponse() {
        mViewModel.mProjectLevelIdentityMLD.observe(this) {
            mOrigenList.clear()
            mOrigenList.addAll(it)
            val names = when (mType) {
                1 -> {
                    // Null names become empty strings rather than being dropped, which keeps one
                    // row per bean; any mode other than 1 shows identities.
                    it.map { bean -> bean.projectLevel ?: "" }
                }

                else -> {
                    it.map { bean -> bean.strProjectIdentity ?: "" }
                }
            }
            mAdapter.setList(names)
        }
    }

    private fun confirmDialog() {
        // Confirm, like cancel, only closes the sheet; a choice is reported only through a row
        // tap.
        mBinding.confirmSelectDataTv.setOnClickListener {
            dismiss()
        }

    }

    private fun cancelDialog() {
        mBinding.cancleSelectDataTv.setOnClickListener {
            dismiss()
        }
    }

    /**
     * Set this after creating the sheet; the listener lives only in this field, not in the
     * arguments, so a recreated sheet has none.
     */
    fun setSelectItemListener(listener: (PerformanceProjectLevelBean) -> Unit) {
        mSelectItemListener = listener
    }
}
