/*
 * Lets the user fill in, or only view, one skill operation record held in an AppraiseBean, and
 * returns it to the calling screen. On create, a bean passed as an extra replaces the empty one
 * and is shown in the fields. Each radio group then binds a listener that writes the selected code
 * into the bean and shows or hides dependent rows. The submit button copies the text fields into
 * the bean, validates them, and finishes with RESULT_OK carrying the bean and the caller's
 * position.
 */
package com.ek.clinicalteachinghos.appraise.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.text.TextUtils
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.ek.clinicalteachinghos.R
import com.ek.clinicalteachinghos.databinding.AddSkillRecordBinding
import com.ek.commenlib.activity.BaseActivity
import com.ek.commenlib.utils.DateUtils
import com.ek.commenlib.utils.ToastUtils
import com.ek.lcsxs.modellib.model.teachActivity.AppraiseBean

class AddSkillRecordActivity : BaseActivity() {
    private lateinit var mBinding: AddSkillRecordBinding
    /**
     * Edited in place by every listener; stays a fresh empty bean unless a skillRecordItem extra
     * is passed.
     */
    private var mBean = AppraiseBean()

    /**是否是查看页面*/
    private var isShow: Boolean = false
    override fun onCustomerCreate(savedInstanceState: Bundle?) {
        mBinding = DataBindingUtil.setContentView(getBaseActivity(), R.layout.add_skill_record)
        val stringExtra = intent.getStringExtra("title") ?: "出科鉴定"
        setTitleBackKey(mBinding.titleAddSkillRecord, stringExtra)
        // Read before reviewUpPageData runs, since that method checks it; it only takes effect
        // when a bean is passed, because only then is reviewUpPageData called.
        isShow = intent.getBooleanExtra("isShow", false)
        val parcelableExtra = intent.getParcelableExtra<AppraiseBean?>("skillRecordItem")
        if (parcelableExtra!=null) {
            mBean = parcelableExtra
            reviewUpPageData()
        }
        // These run after the prefill, so each radio group is bound again and its check is set
        // from the bean's current values.
        selectDate()
        operateObj()
        successRadioGroup()
        operateRadioGroup()
        submitSkillRecord()
    }

    /**
     * Fills the views from mBean; in view mode it first disables every input, clears hints and
     * hides the date arrow and submit button, so the record can be neither changed nor returned.
     */
    private fun reviewUpPageData() {
        if (isShow) {
            mBinding.nameAddSkillRecordEt.isEnabled = false
            mBinding.reasonAddSkillRecordEt.isEnabled = false
            mBinding.numAddSkillRecordEt.isEnabled = false
            mBinding.namePaitentAddSkillRecordEt.isEnabled = false
            mBinding.dateAddSkillRecordTv.isEnabled = false
            mBinding.dateArrSkillRecordIv.visibility = View.GONE
            mBinding.objectRadioGroup.radioBaseBtn1.isEnabled = false
            mBinding.objectRadioGroup.radioBaseBtn2.isEnabled = false
            mBinding.successRadioGroup.radioBaseBtn1.isEnabled = false
            mBinding.successRadioGroup.radioBaseBtn2.isEnabled = false
            mBinding.operateRadioGroup.radioBaseBtn1.isEnabled = false
            mBinding.operateRadioGroup.radioBaseBtn2.isEnabled = false
            mBinding.operateRadioGroup.radioBaseBtn3.isEnabled = false
            mBinding.nameAddSkillRecordEt.hint=""
            mBinding.numAddSkillRecordEt.hint=""
            mBinding.namePaitentAddSkillRecordEt.hint=""
            mBinding.reasonAddSkillRecordEt.hint=""
            mBinding.submitSkillRecordBtn.visibility = View.GONE

        }
        mBinding.nameAddSkillRecordEt.setText(mBean.skillName)
        mBinding.dateAddSkillRecordTv.text = mBean.time
        mBinding.numAddSkillRecordEt.setText(mBean.caseId)
        mBinding.namePaitentAddSkillRecordEt.setText(mBean.patientName)
        mBinding.reasonAddSkillRecordEt.setText(mBean.reason)
        operateObj()
        successRadioGroup()
        operateRadioGroup()
    }

    private fun successRadioGroup() {
        val successRadioGroup = mBinding.successRadioGroup
        successRadioGroup.radioBaseBtn3.visibility = View.GONE
        // The listener is set before the initial check below, so that check fires it and writes a
        // default into mBean: with checkinStatus null, button 1 is checked, checkinStatus becomes
        // 1 and the reason row is hidden.
        successRadioGroup.radioGroupBase.setOnCheckedChangeListener { _, checkId ->
            if (checkId == R.id.radioBaseBtn1) {
                mBean!!.checkinStatus = 1
                mBinding.reasonSkillRecordLL.visibility = View.GONE
            } else if (checkId == R.id.radioBaseBtn2) {
                mBean!!.checkinStatus = 2
                mBinding.reasonSkillRecordLL.visibility = View.VISIBLE
            }
        }
        // Only status 2 selects button 2; null or any other value falls back to button 1.
        if (mBean!!.checkinStatus != null && mBean!!.checkinStatus == 2) {
            successRadioGroup.radioBaseBtn2.isChecked = true
        } else {
            successRadioGroup.radioBaseBtn1.isChecked = true
        }
    }

    private fun operateRadioGroup() {
        val operateRadioGroup = mBinding.operateRadioGroup
        operateRadioGroup.radioBaseBtn1.text = "第一操作者"
        operateRadioGroup.radioBaseBtn2.text = "第二操作者"
        //操作者的身份，1=第一操作者，2=第二操作者，3=第三个选项
        operateRadioGroup.radioGroupBase.setOnCheckedChangeListener { _, checkId ->
            if (checkId == R.id.radioBaseBtn1) {
                mBean!!.dividetheworkId = 1
            } else if (checkId == R.id.radioBaseBtn2) {
                mBean!!.dividetheworkId = 2
            } else if (checkId == R.id.radioBaseBtn3) {
                mBean!!.dividetheworkId = 3
            }
        }
        // Unlike the other groups there is no fallback: with dividetheworkId null nothing is
        // checked, which is why submit rejects a null value.
        if (mBean!!.dividetheworkId != null && mBean!!.dividetheworkId == 1) {
            operateRadioGroup.radioBaseBtn1.isChecked = true
        } else if (mBean!!.dividetheworkId != null && mBean!!.dividetheworkId == 2) {
            operateRadioGroup.radioBaseBtn2.isChecked = true
        } else if (mBean!!.dividetheworkId != null && mBean!!.dividetheworkId == 3) {
            operateRadioGroup.radioBaseBtn3.isChecked = true
        }
    }

    private fun operateObj() {
        val objectRadioGroup = mBinding.objectRadioGroup
        objectRadioGroup.radioBaseBtn1.text = "患者"
        objectRadioGroup.radioBaseBtn2.text = "模拟人/模型"
        // With the third option hidden, this group offers only operateObject 1 or 2.
        objectRadioGroup.radioBaseBtn3.visibility = View.GONE
        // Choosing button 1 shows the case number and patient name rows, which submit then
        // requires; button 2 hides them.
        objectRadioGroup.radioGroupBase.setOnCheckedChangeListener { _, checkId ->
            if (checkId == R.id.radioBaseBtn1) {
                mBean!!.operateObject = 1
                mBinding.numSkillRecordLL.visibility = View.VISIBLE
                mBinding.namePatientSkillRecordLL.visibility = View.VISIBLE
            } else if (checkId == R.id.radioBaseBtn2) {
                mBean!!.operateObject = 2
                mBinding.numSkillRecordLL.visibility = View.GONE
                mBinding.namePatientSkillRecordLL.visibility = View.GONE

            }
        }
        if (mBean!!.operateObject != null && mBean!!.operateObject == 2) {
            objectRadioGroup.radioBaseBtn2.isChecked = true
        } else {
            objectRadioGroup.radioBaseBtn1.isChecked = true
        }
    }

    private fun selectDate() {
        mBinding.dateAddSkillRecordTv.setOnClickListener {
            // Only opens the picker; the chosen date reaches this screen through the listener
            // registered below.
            DateUtils.showDateSelector(
                getBaseActivity(),
                null,
                true,
                true,
                false,
                false
            ).show()
        }
        // Registered through DateUtils rather than on the dialog; only the year-month-day string
        // is kept, both in mBean.time and on screen.
        DateUtils.setOnDateSelectListener(object : DateUtils.OnDateSelectListener {
            override fun onDateSelect(y_m_d_h_m: String, y_m: String, y_m_d: String, year: String) {
                mBean!!.time = y_m_d
                mBinding.dateAddSkillRecordTv.text = y_m_d
            }
        })
    }


    private fun submitSkillRecord() {
        // Read once at setup, -1 when the caller passed no position, and handed back unchanged so
        // the caller can tell which item was edited.
        val intExtra = intent.getIntExtra("position", -1)
        mBinding.submitSkillRecordBtn.setOnClickListener {
            // Checks run in this order and stop at the first failure with a toast: skill name,
            // then time, then case number and patient name only for operateObject 1, then reason
            // only for checkinStatus 2, then a chosen role.
            mBean!!.skillName = mBinding.nameAddSkillRecordEt.text.toString().trim()
            if (TextUtils.isEmpty(mBean!!.skillName)) {
                ToastUtils.showLongToast(getBaseActivity(), "请输入技能操作名称！")
                return@setOnClickListener
            }
            if (TextUtils.isEmpty(mBean!!.time)) {
                ToastUtils.showLongToast(getBaseActivity(), "操作时间为必填项！")
                return@setOnClickListener
            }
            // Case number and patient name are copied even when their rows are hidden, so a record
            // with operateObject 2 keeps whatever text those fields hold.
            mBean!!.caseId = mBinding.numAddSkillRecordEt.text.toString().trim()
            mBean!!.patientName = mBinding.namePaitentAddSkillRecordEt.text.toString().trim()
            if (mBean!!.operateObject != null && mBean!!.operateObject == 1) {
                if (TextUtils.isEmpty(mBean!!.caseId)) {
                    ToastUtils.showLongToast(getBaseActivity(), "请选择病历号！")
                    return@setOnClickListener
                }
                if (TextUtils.isEmpty(mBean!!.patientName)) {
                    ToastUtils.showLongToast(getBaseActivity(), "请选择患者姓名！")
                    return@setOnClickListener
                }
            }
            mBean!!.reason = mBinding.reasonAddSkillRecordEt.text.toString().trim()
            if (mBean!!.checkinStatus != null && mBean!!.checkinStatus == 2) {
                if (TextUtils.isEmpty(mBean!!.reason)) {
                    ToastUtils.showLongToast(getBaseActivity(), "请选择失败原因！")
                    return@setOnClickListener
                }
            }
            if (mBean!!.dividetheworkId == null) {
                ToastUtils.showLongToast(getBaseActivity(), "请选择分工项！")
                return@setOnClickListener
            }
            val intentBack = Intent()
            // Cast to Parcelable so the bean goes under the same skillRecordItem key this screen
            // reads on entry.
            intentBack.putExtra("skillRecordItem", mBean as Parcelable)
            intentBack.putExtra("position", intExtra)
            setResult(Activity.RESULT_OK, intentBack)
            finish()
        }
    }

    /**
     * Supplies this activity to the binding, toast and date picker calls above.
     */
    override fun getBaseActivity(): AppCompatActivity = this

}
