/*
 * Shows the patient attached to the host activity's teaching-task bean and lets permitted users
 * add or edit it through AddPatientActivity. setFragmentData, which needs mBinding from
 * initLayout, fills the card from the bean, sets the type label and decides whether the add/edit
 * button shows, based on user type, reportUser membership and approvalStatus.
 * onCustomerViewCreated gets the activity-scoped view model and registers one result launcher used
 * by both the button and the card. An OK result writes the edited patient back into the bean,
 * refreshes the card and sends it to addPatientByReport.
 */
package com.ek.clinicalteachinghos.teachActivity.frament

import android.app.Activity
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider

import com.ek.clinicalteachinghos.R
import com.ek.clinicalteachinghos.databinding.TeachTaskPatientLayoutBinding
import com.ek.clinicalteachinghos.model.TeachTaskViewModel
import com.ek.clinicalteachinghos.teachActivity.activity.AddPatientActivity
import com.ek.clinicalteachinghos.teachActivity.activity.CaseTalkDetailActivity
import com.ek.commenlib.BaseApp
import com.ek.commenlib.fragment.BaseFragment
import com.ek.lcsxs.modellib.model.teachActivity.PatientBean

class TeachTaskPatientFragment:BaseFragment<CaseTalkDetailActivity>() {
    /**
     * Obtained with mActivity as owner, so it is the same instance any other user of that
     * activity-scoped provider receives.
     */
    private lateinit var mViewModel: TeachTaskViewModel

    private lateinit var mBinding : TeachTaskPatientLayoutBinding

    override fun initLayout(inflater: LayoutInflater, container: ViewGroup?): View {
        mBinding = TeachTaskPatientLayoutBinding.inflate(inflater)
        return mBinding.root
    }

    override fun onCustomerViewCreated() {
        mViewModel = ViewModelProvider(mActivity).get(TeachTaskViewModel::class.java)
        // Registers the launcher once here, so both click listeners reuse the same registration.
        addPatient()
    }

    fun setFragmentData(){
        mBinding.item = mActivity.bean
        // Only isHavePatient == 0 hides the card. A null bean also takes the else branch and
        // builds a PatientBean whose fields are all null.
        if (mActivity.bean?.isHavePatient == 0){
            mBinding.patientInfo.root.visibility = View.GONE
        }else{
            val patientBean = PatientBean().apply {
                patientName = mActivity.bean?.patientName
                patientSex = mActivity.bean?.patientSex
                patientAge = mActivity.bean?.patientAge
                bedNumber = mActivity.bean?.bedNumber
                admissionNumber = mActivity.bean?.admissionNumber
                diagnosis  = mActivity.bean?.diagnosis
                patientType = mActivity.bean?.patientType
            }
            // Cached on the bean so the button and card can pass it as selectItem when opening the
            // editor.
            mActivity.bean?.patientBean = patientBean
            // patientType 1 gives the difficult label, 2 gives death, and any other value, null
            // included, gives typical.
            if(mActivity.bean?.patientType == 1) {
                mBinding.patientInfo.typePatientTv.text = "疑难"
            }else if(mActivity.bean?.patientType == 2){
                mBinding.patientInfo.typePatientTv.text = "死亡"
            }else{
                mBinding.patientInfo.typePatientTv.text = "典型"
            }
            mBinding.patientInfo.root.visibility = View.VISIBLE
            mBinding.addPatientTopLineTv.text = "修改患者信息"
        }

        // Stays true unless the user is type 4 and not in reportUser. Such a user only sees the
        // button, in gray with the "none" text and no click handler, when there is no patient.
        var isEnd = true

        if (BaseApp.userBean?.userType == 4){
            if (mActivity.bean?.reportUser?.contains(BaseApp.userBean?.userId) != true){
                if (mActivity.bean?.isHavePatient == 0){
                    mBinding.addPatientTopLineTv.text = "暂无"
                    mBinding.addPatientTopLineTv.setTextColor(requireContext().getColor(R.color.gray_77_color))
                    mBinding.addPatientTopLineTv.visibility = View.VISIBLE
                    mBinding.addPatientTopLineTv.setOnClickListener(null)
                }
                isEnd = false
            }
        }
        if (isEnd){
            mBinding.addPatientTopLineTv.visibility = View.VISIBLE
        }

        // Runs last, so any approvalStatus other than -1 hides the button even if it was made
        // visible above.
        if (mActivity.approvalStatus != -1){
            mBinding.addPatientTopLineTv.visibility = View.GONE
        }

    }

    ///*************************修改患者信息*************************///
    private fun addPatient(){
        val resultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()){
            // A cancelled result, or one without a "source" PatientBean, leaves the bean and views
            // unchanged.
            if(it.resultCode != Activity.RESULT_OK){
                return@registerForActivityResult
            }
            it.data?.apply {
                val bean = getParcelableExtra<PatientBean>("source")
                bean?.let {source ->
                    mActivity.bean?.patientBean = source
                    mActivity.bean?.patientName = source.patientName
                    mActivity.bean?.patientSex = source.patientSex
                    mActivity.bean?.patientAge = source.patientAge
                    mActivity.bean?.bedNumber = source.bedNumber
                    mActivity.bean?.admissionNumber = source.admissionNumber
                    mActivity.bean?.diagnosis  = source.diagnosis
                    mActivity.bean?.patientType = source.patientType

                    mBinding.patientInfo.root.visibility = View.VISIBLE
                    if(mActivity.bean?.patientType == 1) {
                        mBinding.patientInfo.typePatientTv.text = "疑难"
                    }else if(mActivity.bean?.patientType == 2){
                        mBinding.patientInfo.typePatientTv.text = "死亡"
                    }else{
                        mBinding.patientInfo.typePatientTv.text = "典型"
                    }
                    mBinding.patientInfo.patient = mActivity.bean
                    mBinding.addPatientTopLineTv.text = "修改患者信息"

                    // Stamps the patient with the task bean's id before it goes to
                    // addPatientByReport.
                    source.id = mActivity.bean?.id

                    mViewModel.addPatientByReport(source)
                }
            }
        }

        mBinding.addPatientTopLineTv.setOnClickListener {
            val intent = Intent(requireContext(), AddPatientActivity::class.java)
            intent.putExtra("activityType", mActivity.mMenu?.type)
            // Without a cached patient no selectItem is sent, so the editor opens with nothing
            // preselected.
            if (mActivity.bean?.patientBean != null)
                intent.putExtra("selectItem",mActivity.bean?.patientBean)

            resultLauncher.launch(intent)
        }

        mBinding.patientInfo.root.setOnClickListener {
            // Uses the same gates as setFragmentData: a type-4 user outside reportUser, or an
            // approvalStatus other than -1, makes the card click do nothing.
            if (BaseApp.userBean?.userType == 4){
                if (mActivity.bean?.reportUser?.contains(BaseApp.userBean?.userId) != true){
                    return@setOnClickListener
                }
            }
            if (mActivity.approvalStatus != -1){
                return@setOnClickListener
            }

            val intent = Intent(requireContext(), AddPatientActivity::class.java)
            intent.putExtra("activityType", mActivity.mMenu?.type)

            intent.putExtra("selectItem",mActivity.bean?.patientBean)

            resultLauncher.launch(intent)
        }
    }
}
