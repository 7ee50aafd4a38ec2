/*
 * Lets the user add, view or edit a diagnosis record (appraiseType 3) or a rescue record
 * (appraiseType 6), then hands the result back to the caller. onCustomerCreate reads the extras
 * and prefills the form from any passed AppraiseBean. It then wires the date picker, the field
 * hints and watchers, and the submit button. All of these steps share mBean and mAppraiseType, so
 * the type is read before any of them run. On submit the checked bean goes back through
 * setResult(RESULT_OK) together with the position it was opened for.
 */
package com.ek.clinicalteachinghos.appraise.activity

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.ek.clinicalteachinghos.R
import com.ek.clinicalteachinghos.databinding.AddMedicalAppraiseActivityBinding
import com.ek.commenlib.activity.BaseActivity
import com.ek.commenlib.utils.DateUtils
import com.ek.commenlib.utils.ToastUtils
import com.ek.commenlib.widget.EditTextChangeListener
import com.ek.lcsxs.modellib.model.teachActivity.AppraiseBean

private const val TAG = "AddMedicalAppraiseActiv"

/**
 * 描述: 诊断评价添加诊断、急救评价
 * 3.诊断 6.急救
 */
class AddMedicalAppraiseActivity : BaseActivity() {
    private lateinit var mBinding: AddMedicalAppraiseActivityBinding
    override fun onCustomerCreate(savedInstanceState: Bundle?) {
        mBinding = DataBindingUtil.setContentView(this, R.layout.add_medical_appraise_activity)
        // Falls back to "病历记录" when the caller passes no "title" extra.
        val actTitle = intent.getStringExtra("title") ?: "病历记录"
        setTitleBackKey(mBinding.titleMedicalAppraise,actTitle)

        // Defaults to 3. A value other than 3 or 6 skips every type-specific branch, so only name,
        // case number and memo are filled and checked.
        mAppraiseType = intent.getIntExtra("appraiseType", 3)
        // When true, reviewUpPageData turns the form read-only.
        isShow = intent.getBooleanExtra("isShow", false)
        val caseType = intent.getIntExtra("caseType", -1)
        // Stored on the blank default bean. When a recordItem is passed, reviewUpPageData swaps in
        // that bean, so an edited record keeps its own caseType.
        mBean.caseType = caseType

        // getParcelableExtra yields null when no record is passed, which is the add case.
        reviewUpPageData(intent.getParcelableExtra("recordItem"))
        selectTime()
        diseaseRecord()
        submitMedicalRecord()
    }

    /**
     * 获取上一页存储的数据显示、隐藏
     */
    private fun reviewUpPageData(recordItem: AppraiseBean?) {
        // In add mode the fields keep their empty text and stay enabled.
        recordItem?: return
        mBean = recordItem
        mBinding.nameMedicalRecordEt.setText(mBean.patientName)
        mBinding.medicalRecordNoEt.setText(mBean.caseId)
        // The same date view and two edit fields are reused by both types. For type 3 they hold
        // time, pathography and diseaseDiagnosis; for type 6 they hold rescueDate,
        // clinicalDiagnosis and transferSituation. A null date displays as "null".
        if (mAppraiseType == 3) {
            mBinding.dateMedicalAppraiseTv.setText(mBean.time.toString())
            // An empty value is shown as a single space. On submit, trim() turns that space back
            // into an empty string, so the field still fails its check.
            if (TextUtils.isEmpty(mBean.pathography)) mBinding.diseaseRecordMedicalAppraise.setText(" ")
            else mBinding.diseaseRecordMedicalAppraise.setText(mBean.pathography)
            if (TextUtils.isEmpty(mBean.diseaseDiagnosis)) mBinding.diseaseMedicalAppraiseEt.setText(" ")
            else mBinding.diseaseMedicalAppraiseEt.setText(mBean.diseaseDiagnosis)
        } else if (mAppraiseType == 6) {
            mBinding.dateMedicalAppraiseTv.setText(mBean.rescueDate.toString())
            if (TextUtils.isEmpty(mBean.clinicalDiagnosis)) mBinding.diseaseRecordMedicalAppraise.setText(" ")
            else mBinding.diseaseRecordMedicalAppraise.setText(mBean.clinicalDiagnosis)
            if (TextUtils.isEmpty(mBean.transferSituation)) mBinding.diseaseMedicalAppraiseEt.setText(" ")
            else mBinding.diseaseMedicalAppraiseEt.setText(mBean.transferSituation)
        }
        // An empty memo only gets a blank hint, because the memo is optional.
        if (TextUtils.isEmpty(mBean.memo)) mBinding.descMedicalAppraiseEt.setHint(" ")
        else mBinding.descMedicalAppraiseEt.setText(mBean.memo)
        // Read-only mode hides the submit button, so the screen can only be left without calling
        // setResult.
        if (isShow) {
            mBinding.rightArrMedicalAppraiseIv.visibility = View.GONE
            mBinding.nameMedicalRecordEt.isEnabled = false
            mBinding.medicalRecordNoEt.isEnabled = false
            mBinding.dateMedicalAppraiseTv.isEnabled = false
            mBinding.diseaseRecordMedicalAppraise.isEnabled = false
            mBinding.diseaseMedicalAppraiseEt.isEnabled = false
            mBinding.descMedicalAppraiseEt.isEnabled = false
            mBinding.submitMedicalAppraiseBtn.visibility = View.GONE
        }
    }

    /**
     * 提交新的病例数据，进行数据处理返回上一页显示新的数据
     */
    private fun submitMedicalRecord() {
        // Read once, with -1 when absent, and returned unchanged so the caller can tell which row
        // the bean belongs to.
        val position = intent.getIntExtra("position", -1)
        mBinding.submitMedicalAppraiseBtn.setOnClickListener {
            // Each value is written into mBean before it is checked. A failed check stops the
            // click with the bean partly updated, and nothing is returned until every check
            // passes.
            mBean.patientName = mBinding.nameMedicalRecordEt.getText().toString().trim()
            if (TextUtils.isEmpty(mBean.patientName)) {
                ToastUtils.showLongToast(this, "请输入患者姓名！")
                return@setOnClickListener
            }
            mBean.caseId = mBinding.medicalRecordNoEt.getText().toString().trim()
            if (TextUtils.isEmpty(mBean.caseId)) {
                ToastUtils.showLongToast(this, "请输入病历号！")
                return@setOnClickListener
            }
            if (mAppraiseType == 3) {
                // The date is checked on the bean, not on the text view. Only onDateSelect or a
                // prefilled record sets it.
                if (TextUtils.isEmpty(mBean.time)) {
                    ToastUtils.showLongToast(this, "请选择接诊日期！")
                    return@setOnClickListener
                }
                mBean.pathography = mBinding.diseaseRecordMedicalAppraise.getText().toString().trim()
                if (TextUtils.isEmpty(mBean.pathography)) {
                    // Errors for the two multi-line fields appear on their input layouts rather
                    // than as toasts.
                    mBinding.diseaseRecordInputLayout.setError("请输入病情记录！")
                    return@setOnClickListener
                }
                mBean.diseaseDiagnosis = mBinding.diseaseMedicalAppraiseEt.getText().toString().trim()
                if (TextUtils.isEmpty(mBean.diseaseDiagnosis)) {
                    mBinding.diseaseInputLayout.setError("请输入病种或诊断！")
                    return@setOnClickListener
                }
            } else if (mAppraiseType == 6) {
                if (TextUtils.isEmpty(mBean.rescueDate)) {
                    ToastUtils.showLongToast(this, "请选择抢救日期！")
                    return@setOnClickListener
                }
                mBean.clinicalDiagnosis = mBinding.diseaseRecordMedicalAppraise.getText().toString().trim()
                if (TextUtils.isEmpty(mBean.clinicalDiagnosis)) {
                    mBinding.diseaseRecordInputLayout.setError("请输入临床诊断！")
                    return@setOnClickListener
                }
                mBean.transferSituation = mBinding.diseaseMedicalAppraiseEt.getText().toString().trim()
                if (TextUtils.isEmpty(mBean.transferSituation)) {
                    mBinding.diseaseInputLayout.setError("请输入转归情况！")
                    return@setOnClickListener
                }
            }

            // The memo is optional and may be returned empty.
            mBean.memo = mBinding.descMedicalAppraiseEt.getText().toString().trim()
            val intent = Intent()
            intent.putExtra("addMedicalRecord", mBean)
            intent.putExtra("position", position)
            // The caller reads the bean under "addMedicalRecord" and the row under "position".
            setResult(RESULT_OK, intent)
            finish()
        }
    }

    /**
     * 选择时间接口回调，将数据详细时间类型取出其中某一部分
     */
    private fun selectTime() {
        mBinding.dateMedicalAppraiseTv.setOnClickListener {
            DateUtils.showDateSelector(this, null, true, true, false, false)
                .show()
        }
        // The listener is registered through DateUtils rather than on the dialog, so onDestroy
        // clears it.
        DateUtils.setOnDateSelectListener(object : DateUtils.OnDateSelectListener {
            override fun onDateSelect(
                y_m_d_h_m: String, y_m: String, y_m_d: String,
                year: String
            ) {
                // Only the year-month-day form is kept. For example, picking a day stores that
                // y_m_d string in time for type 3 or in rescueDate for type 6, and the same string
                // is displayed.
                if (mAppraiseType == 3) mBean.time = y_m_d
                else if (mAppraiseType == 6) {
                    mBean.rescueDate = y_m_d
                }

                mBinding.dateMedicalAppraiseTv.setText(
                    y_m_d
                )
            }
        })
    }

    /**
     * 判断诊断、急救情况，显示对应编辑框的hint
     */

    private var isShow = false
    /**
     * Shared by prefill, the date callback and submit. It is replaced whole when a recordItem is
     * passed.
     */
    private var mBean = AppraiseBean()
    private var mAppraiseType =3
    /**
     * The default labels match type 3, and type 6 swaps in its own. The watchers are added after
     * reviewUpPageData, so the prefill setText calls raise no errors. Afterwards, emptying a field
     * shows an error built from its label; with type 6, clearing the first field shows "请输入临床诊断！".
     * Typing text clears the error.
     */
    private fun diseaseRecord() {
        var tabStr1 = "病情记录"
        var tabStr2 = "病种或诊断"
        var s = "接诊日期"
        if (mAppraiseType == 3) {
            tabStr1 = "病情记录"
            tabStr2 = "病种或诊断"
        } else if (mAppraiseType == 6) {
            tabStr1 = "临床诊断"
            tabStr2 = "转归情况"
            s = "抢救日期"
        }
        mBinding.datePreMedicalAppraiseTv.setText(s)
        mBinding.diseaseRecordInputLayout.setHint(tabStr1)
        mBinding.diseaseRecordMedicalAppraise.addTextChangedListener(object : EditTextChangeListener() {
            override fun afterText(content: String?, isChange: Boolean) {
                if (TextUtils.isEmpty(content)) mBinding.diseaseRecordInputLayout.setError(
                    "请输入$tabStr1！"
                )
                else mBinding.diseaseRecordInputLayout.setError(null)
            }
        })
        mBinding.diseaseInputLayout.setHint(tabStr2)
        mBinding.diseaseMedicalAppraiseEt.addTextChangedListener(object : EditTextChangeListener() {
            override fun afterText(content: String?, isChange: Boolean) {
                if (TextUtils.isEmpty(content)) mBinding.diseaseInputLayout.setError(
                    "请输入$tabStr2！"
                )
                else mBinding.diseaseInputLayout.setError(null)
            }
        })
    }

    /**
     * Drops this activity's listener from DateUtils before the base class tears down.
     */
    override fun onDestroy() {
        DateUtils.setOnDateSelectListener(null)
        super.onDestroy()
    }

    override fun getBaseActivity(): AppCompatActivity = this
}
