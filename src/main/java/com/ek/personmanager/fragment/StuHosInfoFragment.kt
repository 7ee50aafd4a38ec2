/*
 * Shows a student's hospital-side details (job, user type, job number and current tenant) as
 * read-only text. onCustomerViewCreated gets the view model and calls requestStuHosInfo. The
 * observer in onResponseResult then fills the four views from mStuGraduateInfoMLD, which is the
 * same LiveData the graduate fragment observes. A null bean or a null field shows as empty text.
 */
package com.ek.personmanager.fragment

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.ek.commenlib.databinding.StuHosInfoFragmentBinding
import com.ek.commenlib.fragment.BaseFragment
import com.ek.personmanager.activity.StudentInfoActivity
import com.ek.personmanager.model.TeacherStudentInfoViewModel

class StuHosInfoFragment : BaseFragment<StudentInfoActivity>() {
    private lateinit var mBinding: StuHosInfoFragmentBinding

    private lateinit var mViewModel: TeacherStudentInfoViewModel
    override fun initLayout(inflater: LayoutInflater, container: ViewGroup?): View {
        mBinding = StuHosInfoFragmentBinding.inflate(inflater)
        return mBinding.root
    }

    override fun onCustomerViewCreated() {
        mViewModel = ViewModelProvider(this).get(TeacherStudentInfoViewModel::class.java)
        requestData()
    }

    override fun onResponseResult() {
        super.onResponseResult()
        mViewModel.mStuGraduateInfoMLD.observe(this) {
            mBinding.stuPositionView.text = it?.job ?: ""
            mBinding.stuTypeView.text = it?.userTypeName ?: ""
            mBinding.stuJobNumView.text = it?.jobNumber ?: ""
            mBinding.stuCurrentHosView.text = it?.tenantName ?: ""
        }
    }

    companion object {
        fun getInstance(): StuHosInfoFragment = StuHosInfoFragment()
    }

    private fun requestData() {
        mViewModel.requestStuHosInfo()
    }
}
