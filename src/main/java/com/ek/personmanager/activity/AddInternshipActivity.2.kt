package com.ek.personmanager.activity

import android.os.Bundle
import android.text.TextUtils
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.ek.commenlib.BaseApp
import com.ek.commenlib.activity.BaseActivity
import com.ek.commenlib.utils.ALog
import com.ek.commenlib.utils.AlertDialogUtil
import com.ek.commenlib.utils.DateUtils
import com.ek.commenlib.utils.ToastUtils
import com.ek.personmanager.R
import com.ek.personmanager.databinding.AddInternshipActivityBinding
import com.ek.personmanager.model.TeacherStudentInfoViewModel
import com.ek.personmanager.model.WorkExperienceBean

private const val TAG = "AddInternshipActivity"

/**
 * Form for adding or editing one internship record. When the "internship" extra is present, the
 * screen is in edit mode and fills its fields from that record.
 */
class AddInternshipActivity : BaseActivity() {
    private lateinit var mBinding: AddInternshipActivityBinding
    private lateinit var mViewModel: TeacherStudentInfoViewModel
    /**
     * Set just before a picker opens. The shared DateCallBack reads it to decide whether the
     * picked date is the start or the end.
     */
    private var isStartTime: Boolean = false
    private var isAdd = true
    private var mTitleType: String? = null
    /**
     * Earliest year offered by both pickers. It is raised to 2019 for userType 4 and stays 1980
     * for everyone else.
     */
    private var startYear = 1980;
    private var mInternshipBean = WorkExperienceBean()
    override fun initBaseTitleBar() {
        mBinding.titleBarAddInternship.titleBaseTitleBar.text = mTitleType
        mBinding.titleBarAddInternship.backKeyBaseTitleBar.setOnClickListener { finish() }

    }

    override fun onCustomerCreate(savedInstanceState: Bundle?) {
        mBinding = DataBindingUtil.setContentView(this, R.layout.add_internship_activity)
        mViewModel = ViewModelProvider(this).get(TeacherStudentInfoViewModel::class.java)

        mTitleType  = intent.getStringExtra("title") ?: "添加实习经历"
        val internshipData = intent.getParcelableExtra<WorkExperienceBean>("internship")
        reviewUpPageData(internshipData)

        val userBean = BaseApp.userBean
        if (userBean?.userType == 4) {
            startYear = 2019
        } else {
            mBinding.tipDescInternshipTv.text = "教学研究经历"
            mBinding.descInternshipTv.text = "教学研究简介"
            mBinding.companyUnitNameInternshipTv.text = "实习机构"
            mBinding.jobDescInternshipTv.text = "请简要描述教学研究经历"
        }
        selectTime()
        submit()

        // A false status only dismisses the loading dialog and keeps the form open, so the user
        // can resubmit. True closes the screen.
        mViewModel.submitStatus.observe(this) {
            ALog.d(TAG, "添加实习 >>> $it")
            AlertDialogUtil.dismissLoading()
            if (!it) {
                return@observe
            }
            ToastUtils.showToast(this, "提交成功")
            finish()
        }
    }

    /**
     * With null data this returns at once, leaving isAdd true and the empty bean. Otherwise the
     * passed bean itself is edited and submitted. The time labels come from
     * startTimeStr/endTimeStr, while validation checks startTime/endTime.
     */
    private fun reviewUpPageData(data: WorkExperienceBean?) {
        data ?: return
        isAdd = false
        mInternshipBean = data

        mBinding.startTimeInternshipTv.text = data.startTimeStr
        mBinding.endTimeInternshipTv.text = data.endTimeStr
        mBinding.companyNameInternshipEt.setText(data.organizationName)
        mBinding.jobInternshipEt.setText(data.jobTitle)
        mBinding.jobDescInternshipEt.setText(data.description)
    }

    private fun submit() {
        mBinding.commitInternshipBtn.setOnClickListener {
            // The placeholder text that DateCallBack writes after a rejected range counts as "not
            // selected", the same as empty.
            if (TextUtils.isEmpty(mInternshipBean.startTime) || mInternshipBean.startTime == "请选择开始时间") {
                ToastUtils.showToast(this, "请选择开始时间！")
                return@setOnClickListener
            }
            if (TextUtils.isEmpty(mInternshipBean.endTime) || mInternshipBean.endTime == "请选择结束时间") {
                ToastUtils.showToast(this, "请选择结束时间！")
                return@setOnClickListener
            }
            // Text fields are copied into the bean only here, after trimming, so whitespace-only
            // input fails the empty check.
            mInternshipBean.organizationName = mBinding.companyNameInternshipEt.text.toString().trim()
            if (mInternshipBean.organizationName.isNullOrEmpty()) {
                val userBean = BaseApp.userBean
                val msg = if (userBean?.userType == 4) {
                    "请输入实习单位！"
                } else {
                    "请输入实习机构！"
                }
                ToastUtils.showToast(this, msg)
                return@setOnClickListener
            }
            mInternshipBean.jobTitle = mBinding.jobInternshipEt.text.toString().trim()
            if (mInternshipBean.jobTitle.isNullOrEmpty()) {
                val userBean = BaseApp.userBean
                val msg = if (userBean?.userType == 4) {
                    "请输入实习岗位！"
                } else {
                    "请简要描述教学研究经历！"
                }
                ToastUtils.showToast(this, msg)
                return@setOnClickListener
            }
            mInternshipBean.description = mBinding.jobDescInternshipEt.text.toString().trim()
            if (TextUtils.isEmpty(mInternshipBean.description)) {
                ToastUtils.showToast(this, "请简要描述内容")
                return@setOnClickListener
            }
            // The observer on submitStatus dismisses this dialog.
            AlertDialogUtil.showLoading(this)
            mViewModel.addInternship(mInternshipBean, isAdd)
        }
    }

    private fun selectTime() {
        mBinding.startTimeInternshipTv.setOnClickListener {
            isStartTime = true
            val dialog = DateUtils.showDateSelector(
                this, null,
                bShowYear = true,
                bShowMonth = true,
                bShowDay = false,
                bShowHour = false,
                bShowMin = false,
                start_year = startYear,
                endDateStr = System.currentTimeMillis()
            )
            dialog.show()
        }
        mBinding.endTimeInternshipTv.setOnClickListener {
            isStartTime = false
            val dialog = DateUtils.showDateSelector(
                this, null,
                bShowYear = true,
                bShowMonth = true,
                bShowDay = false,
                bShowHour = false,
                bShowMin = false,
                start_year = startYear,
                endDateStr = System.currentTimeMillis()
            )
            dialog.show()
        }

        // Both pickers pass a null callback and report through this single listener. isStartTime
        // decides which field is filled.
        DateUtils.setOnDateSelectListener(DateCallBack())
    }

    override fun getBaseActivity(): AppCompatActivity {
        return this
    }

    inner class DateCallBack : DateUtils.OnDateSelectListener {
        override fun onDateSelect(
            y_m_d_h_m: String,
            y_m: String,
            y_m_d: String,
            year: String
        ) {
            // Dates are compared as strings. This orders correctly only while both share the same
            // zero-padded layout, e.g. "2020-03-01" < "2020-11-01". Equal dates pass.
            if (isStartTime) {
                mInternshipBean.startTime = y_m_d
                // The !! below assume isCommitTime holds only when both times are set.
                if (mInternshipBean.isCommitTime) {
                    val startTime = mInternshipBean.startTime!!
                    val endTime = mInternshipBean.endTime!!
                    if (startTime > endTime) {
                        ToastUtils.showLongToast(
                            this@AddInternshipActivity,
                            "结束时间必须大于等于开始时间！"
                        )
                        // A start later than the end keeps the new start and clears the end
                        // instead, so submit is blocked until a new end date is picked.
                        mInternshipBean.endTime = "请选择结束时间"
                        mBinding.endTimeInternshipTv.text = mInternshipBean.endTime
                    }
                }
                mBinding.startTimeInternshipTv.text = mInternshipBean.startTime
            } else {
                mInternshipBean.endTime = y_m_d
                if (mInternshipBean.isCommitTime) {
                    val startTime = mInternshipBean.startTime!!
                    val endTime = mInternshipBean.endTime!!
                    if (endTime < startTime) {
                        ToastUtils.showLongToast(
                            this@AddInternshipActivity,
                            "结束时间必须大于等于开始时间！"
                        )
                        // An end earlier than the start is replaced by the placeholder, which
                        // submit rejects.
                        mInternshipBean.endTime = "请选择结束时间"
                    }
                }
                mBinding.endTimeInternshipTv.text = mInternshipBean.endTime
            }
        }
    }
}
