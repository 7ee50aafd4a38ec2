/*
 * Shows a sub-title and one of two disease lists (ward or outpatient) from a DiseaseResultModel,
 * and lets a radio group switch between them. The host activity pushes data in through
 * setFragmentData, which may come before or after the view exists. onCustomerViewCreated wires the
 * RecyclerView first and then the radio listener. Every redraw goes through setListData, which
 * reads the stored page type, sub-title and bean together.
 */
package com.ek.stu.furtherstudy.graduationAppraise.fragment

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager

import com.ek.commenlib.fragment.BaseFragment
import com.ek.lcsxs.modellib.model.furtherStudy.DiseaseResultModel
import com.ek.stu.furtherstudy.R
import com.ek.stu.furtherstudy.databinding.DiseasePreviewFragmentBinding
import com.ek.stu.furtherstudy.graduationAppraise.activity.PreviewGraduationActivity
import com.ek.stu.furtherstudy.graduationAppraise.adapter.DiseasePreviewAdapter

class DiseasePreviewFragment : BaseFragment<PreviewGraduationActivity>() {

    private val TAG = "DiseasePreviewFragment"
    private lateinit var mBinding: DiseasePreviewFragmentBinding
    private val mAdapter by lazy { DiseasePreviewAdapter() }
    /**
     * Copied into the adapter on each setListData call.
     */
    private var mPageType = 1
    private var mSubTitle: String? = null
    /**
     * Stays null until setFragmentData runs; a null bean makes setListData hand null to the
     * adapter, so the empty view is shown.
     */
    private var mResultBean: DiseaseResultModel? = null
    override fun initLayout(inflater: LayoutInflater, container: ViewGroup?): View {
        mBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.disease_preview_fragment,
            container, false
        )
        return mBinding.root
    }

    override fun onCustomerViewCreated() {
        diseaseList()
        typeChange()
    }

    private fun typeChange() {
        // Checked before the listener is attached, so this default selection does not trigger an
        // extra setListData.
        mBinding.sickroomDiseasePreviewRBtn.isChecked = true
        mBinding.diseaseRadioGroup.setOnCheckedChangeListener { group, checkedId ->
            setListData()
        }
    }

    /**
     * Only stores the values when isInit() is false; diseaseList applies them later through its
     * own setListData call.
     */
    fun setFragmentData(pageType: Int, subTitle: String, bean: DiseaseResultModel?) {
        mPageType = pageType
        mSubTitle = subTitle
        mResultBean = bean
        if (isInit())
            setListData()
    }

    /**
     * 病症列表
     */
    private fun diseaseList() {
        mBinding.diseasePreview.layoutManager = LinearLayoutManager(requireActivity())
        mBinding.diseasePreview.adapter = mAdapter
        // The empty view appears whenever the list passed to setList is null or has no items.
        val view = layoutInflater.inflate(R.layout.empty_data_layout, null, true)
        mAdapter.setEmptyView(view)
        setListData()
    }

    private fun setListData() {
        mAdapter.mPageType = mPageType
        mBinding.subTitlePreviewFragmentTv.text = mSubTitle
        // Ward list when the sickroom button is checked, otherwise the outpatient list; switching
        // buttons only re-selects from the same stored bean.
        if (mBinding.sickroomDiseasePreviewRBtn.isChecked())
            mAdapter.setList(mResultBean?.wardList)
        else
            mAdapter.setList(mResultBean?.outpatientList)
    }

}
