/*
 * Shows a bottom sheet with a read-only vertical list of FurStudyProfileBean entries passed in
 * under the "list" argument. The adapter is switched to preview mode with editing off before the
 * data is set, and placeholder media entries are removed from each bean first.
 */
package com.ek.stu.furtherstudy.fragment

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.ek.commenlib.fragment.MyBottomSheetDialogFragment
import com.ek.lcsxs.modellib.model.furtherStudy.FurStudyProfileBean
import com.ek.stu.furtherstudy.adapter.FurStudyCertAdapter
import com.ek.stu.furtherstudy.databinding.CertInfoPreviewFragmentBinding

/**
 * @Description certPreviewFragment
 */
class FurStudyCertPreviewFragment : MyBottomSheetDialogFragment() {

    private lateinit var mBinding : CertInfoPreviewFragmentBinding
    /**
     * Built lazily so that requireActivity is only called after the fragment is attached; it is
     * first used inside listContainer.
     */
    private val mAdapter : FurStudyCertAdapter by lazy {
        FurStudyCertAdapter(requireActivity())
    }
    override fun getLayout(inflater: LayoutInflater, container: ViewGroup?): View {
        mBinding = CertInfoPreviewFragmentBinding.inflate(inflater)
        return mBinding.root
    }

    override fun onCustomView() {
        // This runs before setList so the adapter already has its layout manager and preview flags
        // when the data arrives.
        listContainer()
        val list = (arguments?.getParcelableArrayList<FurStudyProfileBean>("list"))
        // Drop placeholder media entries (id == -1) before previewing
        list?.map{
            // removeIf changes each bean's mediaList in place. The list returned by map is not
            // used, so the call serves only to strip entries from the beans.
            it.mediaList.removeIf { item ->
                item.id == -1L
            }
        }
        // If the "list" argument is missing, null is passed straight to the adapter.
        mAdapter.setList(list)
    }

    private fun listContainer(){
        mBinding.recyclerCert.layoutManager = LinearLayoutManager(requireContext())
        mBinding.recyclerCert.adapter = mAdapter
        mAdapter.mEditStatus = false
        mAdapter.preview = true
    }
}
