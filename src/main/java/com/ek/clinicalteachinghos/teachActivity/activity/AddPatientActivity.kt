/*
 * Shows a form for adding a patient, or for editing one passed in, and returns the result to the
 * caller. The sex and type radio groups write into mPatient as soon as they change. The text
 * fields are copied into it only when submit is tapped. The diagnosis field can be extended from a
 * picker screen launched for a result, and a valid patient goes back under "source" with
 * RESULT_OK.
 */
package com.ek.clinicalteachinghos.teachActivity.activity

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.ek.clinicalteachinghos.R
import com.ek.clinicalteachinghos.databinding.ActivityAddPatientBinding
import com.ek.clinicalteachinghos.model.PatientViewModel
import com.ek.commenlib.activity.BaseActivity
import com.ek.commenlib.utils.ToastUtils
import com.ek.commonbusiness.base.disease.DiagnosisListActivity
import com.ek.lcsxs.modellib.model.teachActivity.PatientBean

class AddPatientActivity : BaseActivity() {

    private lateinit var mBinding: ActivityAddPatientBinding
    private lateinit var mViewModel: PatientViewModel
    /**
     * This is the bean being edited, either the one from the "selectItem" extra or a fresh one; it
     * is changed in place and returned as is.
     */
    private lateinit var mPatient: PatientBean

    override fun initBaseTitleBar() {
        mBinding.titleBar.titleBaseTitleBar.text = "添加患者"
        mBinding.titleBar.backKeyBaseTitleBar.setOnClickListener {
            finish()
        }
    }

    override fun onCustomerCreate(savedInstanceState: Bundle?) {
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_add_patient)
        mViewModel = ViewModelProvider(this).get(PatientViewModel::class.java)
        // A missing extra gives -1, and only the value 1 hides the third patient type option.
        val activityType = this.intent.getIntExtra("activityType", -1)
        if (activityType == 1) {
            mBinding.diePatientRB.visibility = View.GONE
        }
        // The radio listeners read mPatient only when they fire, and initPatientBean assigns it
        // before checking any button, so registering them first is fine.
        changeSex()
        initPatientBean()
        mBinding.submitBtn.isSelected = true
        submit()
        // selectDiagnosis registers its result launcher during creation, because
        // registerForActivityResult must be called before the activity is started.
        selectDiagnosis()
    }

    private fun changeSex() {
        mBinding.sexRG.setOnCheckedChangeListener { _, checkedId ->
            if (checkedId == R.id.malePatientRB) {
                mPatient.patientSex = "男"
            } else {
                mPatient.patientSex = "女"
            }
        }
        // An id matching none of the three buttons leaves patientType unchanged.
        mBinding.typePatientRG.setOnCheckedChangeListener { group, checkedId ->
            if (checkedId == R.id.standardPatientRB) {
                mPatient.patientType = 0
            } else if (checkedId == R.id.hardPatientRB) {
                mPatient.patientType = 1
            } else if (checkedId == R.id.diePatientRB) {
                mPatient.patientType = 2
            }
        }
    }

    /**
     * Joins the current field text and the picked entries with "、": text "A" plus picks ["B","C"]
     * builds "A、B、C、", and then the trailing separator is removed to give "A、B、C".
     */
    private fun selectDiagnosis() {
        val lancher =
            this.registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
                // A cancelled pick leaves the field untouched.
                if (it.resultCode != RESULT_OK) {
                    return@registerForActivityResult
                }
                val sp = StringBuilder()
                val text = mBinding.diagnosisEt.text.trim().toString()
                if (!TextUtils.isEmpty(text)) {
                    sp.append(text).append("、")
                }
                it.data?.getStringArrayListExtra("selectList")?.forEach { it ->
                    sp.append(it).append("、")
                }
                // drop the trailing separator
                if (sp.isNotEmpty()) {
                    // Every append ends with the separator, so the last one found is always the
                    // final character.
                    val lastIndex = sp.lastIndexOf("、")
                    sp.deleteCharAt(lastIndex)
                }
                mBinding.diagnosisEt.setText(sp)
            }
        mBinding.selectDiagnosisTv.setOnClickListener {
            lancher.launch(Intent(this@AddPatientActivity, DiagnosisListActivity::class.java))
        }
    }

    private fun initPatientBean() {
        // Without a "selectItem" extra, a new bean starts with an empty sex and type 0; otherwise
        // the passed bean's values are shown in the form.
        val patientBean = this.intent.getParcelableExtra<PatientBean>("selectItem")
        if (patientBean == null) {
            mPatient = PatientBean()
            mPatient.patientSex = ""
            mPatient.patientType = 0
        } else {
            mPatient = patientBean
            mBinding.nameAddPatientEt.setText(mPatient.patientName)
            mBinding.ageAddPatientEt.setText(mPatient.patientAge.toString())
            mBinding.bedIdAddPatientEt.setText(mPatient.bedNumber.toString())
            mBinding.hospitalIdAddPatientEt.setText(mPatient.admissionNumber)
            mBinding.diagnosisEt.setText(mPatient.diagnosis.toString())
            mBinding.malePatientRB.isChecked = ("男" == mPatient.patientSex)
            mBinding.femalePatientRB.isChecked = ("女" == mPatient.patientSex)
            // A type outside 0 to 2 leaves every type button unchecked.
            when (mPatient.patientType) {
                0 -> mBinding.standardPatientRB.isChecked = true
                1 -> mBinding.hardPatientRB.isChecked = true
                2 -> mBinding.diePatientRB.isChecked = true
            }
        }
    }

    /**
     * Copies the four text fields into mPatient before validating, so a rejected tap still leaves
     * them updated in the bean. The checks then stop at the first empty field among name,
     * admission number and diagnosis. Age and bed number are never checked.
     */
    private fun submit() {
        mBinding.submitBtn.setOnClickListener {
            mPatient.patientName = mBinding.nameAddPatientEt.text.toString().trim()
            mPatient.patientAge = mBinding.ageAddPatientEt.text.toString().trim()
            mPatient.bedNumber = mBinding.bedIdAddPatientEt.text.toString().trim()
            mPatient.admissionNumber = mBinding.hospitalIdAddPatientEt.text.toString().trim()
            if (TextUtils.isEmpty(mPatient.patientName)) {
                ToastUtils.showLongToast(this@AddPatientActivity, "患者姓名不能为空！")
                return@setOnClickListener
            }
            if (TextUtils.isEmpty(mPatient.admissionNumber)) {
                ToastUtils.showLongToast(this@AddPatientActivity, "住院号不能为空！")
                return@setOnClickListener
            }
            mPatient.diagnosis = mBinding.diagnosisEt.text.toString().trim()
            if (TextUtils.isEmpty(mPatient.diagnosis)) {
                ToastUtils.showToast(this@AddPatientActivity, "诊断不能为空！")
                return@setOnClickListener
            }
            // Reuses the launching intent, so its original extras travel back together with
            // "source".
            val intent = this.intent
            intent.putExtra("source", mPatient)
            setResult(RESULT_OK, intent)
            finish()
        }
    }

    override fun getBaseActivity(): AppCompatActivity {
        return this
    }

}
