/*
 * Loads, shows and saves a student's graduate details: research direction, tutor, admission type
 * and bank card. onCustomerViewCreated gets the view model, wires the two pickers and the submit
 * button, and then requests the data. The observer in onResponseResult copies each loaded bean
 * into mStu and refills the views. mStu is the shared working copy: the pickers write direction,
 * study id and admission into it, and submit adds the typed tutor and bank fields before sending
 * it.
 */
package com.ek.personmanager.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import com.ek.commenlib.activity.SelectStudyDirection
import com.ek.commenlib.databinding.StuGraduateInfoFragmentBinding
import com.ek.commenlib.fragment.BaseFragment
import com.ek.commenlib.fragment.SelectSingleTextBottomFragment
import com.ek.commenlib.model.StudentInfoBean
import com.ek.commenlib.utils.ToastUtils
import com.ek.personmanager.activity.StudentInfoActivity
import com.ek.personmanager.model.TeacherStudentInfoViewModel

class StuGraduateInfoFragment : BaseFragment<StudentInfoActivity>() {
    /**
     * Public, so code outside the fragment can reach the binding; it is only valid after
     * initLayout has run.
     */
    lateinit var mBinding: StuGraduateInfoFragmentBinding
    /**
     * The working bean that gets submitted. It starts empty and is replaced whenever the view
     * model emits.
     */
    var mStu = StudentInfoBean()
    private lateinit var mViewModel: TeacherStudentInfoViewModel

    override fun initLayout(inflater: LayoutInflater, container: ViewGroup?): View {
        mBinding = StuGraduateInfoFragmentBinding.inflate(inflater)
        return mBinding.root
    }

    override fun onCustomerViewCreated() {
        mViewModel = ViewModelProvider(this).get(TeacherStudentInfoViewModel::class.java)
        selectResearchDirection()
        selectAdmitType()
        clickListener()
        requestData()
    }

    override fun onResponseResult() {
        super.onResponseResult()
        mViewModel.mStuGraduateInfoMLD.observe(this) {
            // A null emission keeps the previous mStu, but the views are still redrawn from it.
            it?.let {
                mStu = it
            }
            reviewInfo()
        }

        mViewModel.submitStatus.observe(this) {
            if(it){
                ToastUtils.showToast(requireContext(),"保存成功")
            }
        }
    }

    companion object {
        fun getInstance(): StuGraduateInfoFragment = StuGraduateInfoFragment()
    }

    private fun requestData() {
        mViewModel.requestStuGraduateInfo()
    }

    /**
     * Null fields are shown as empty text rather than as the word "null".
     */
    private fun reviewInfo() {
        mBinding.run {
            stuStudyDirView.text = mStu.researchDirection ?: ""
            teacherView.text = mStu.tutor ?: ""
            stuAdmitTypeView.text = mStu.admission ?: ""
            bankCardNumView.text = mStu.bankCard ?:""
            bankCardTypeView.text = mStu.bank ?: ""
        }

    }

    private fun clickListener() {
        mBinding.run {
            submitStuGradInfoBtn.setOnClickListener {
               // Only the three typed fields are read here. Research direction, study id and
               // admission are already in mStu from the pickers.
               mStu.tutor = mBinding.teacherView.text
                mStu.bankCard = mBinding.bankCardNumView.text
                mStu.bank = mBinding.bankCardTypeView.text
                mViewModel.requestSubmitStuGraduateInfo(mStu)
            }
        }
    }

    private fun selectResearchDirection() {
       // The launcher is registered once, during view setup, and each click only launches it. On
       // RESULT_OK the "name" and "itemId" extras are written to mStu. A missing itemId gives -1,
       // and a null data intent gives null.
       var launcher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()){
            if (it.resultCode == Activity.RESULT_OK) {
                mStu.researchDirection = it.data?.getStringExtra("name")
                mStu.studyId = it.data?.getIntExtra("itemId",-1)
                mBinding.stuStudyDirView.text = mStu.researchDirection
            }
        }

        mBinding.stuStudyDirView.setOnClickListener {
            launcher.launch(Intent(requireActivity(), SelectStudyDirection::class.java))
        }
    }

    private fun selectAdmitType() {
        mBinding.stuAdmitTypeView.setOnClickListener {
            // A new bottom sheet is built on each click. Type 4 in its arguments selects which
            // list it shows.
            val selectTextBottomFragment = SelectSingleTextBottomFragment()
            val bundle = Bundle()
            bundle.putInt("type", 4)
            selectTextBottomFragment.arguments = bundle
            selectTextBottomFragment.show(
                requireActivity().supportFragmentManager,
                "SelectSingleTextBottomFragment"
            )
            // The listener is attached after show(). The chosen name goes into mStu.admission, and
            // the view shows empty text when the name is null.
            selectTextBottomFragment.setSelectItemListener { it ->
                mStu.admission = it.name
                mBinding.stuAdmitTypeView.text = it.name ?: ""
            }
        }

    }

}
