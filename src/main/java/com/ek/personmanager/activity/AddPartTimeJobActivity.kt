/*
 * Provides a screen for adding or editing a dated entry with a start month, an end month and a
 * text description, held in a RewardBean. If the intent carries a RewardBean, the screen edits it;
 * otherwise it fills a new one. Both date fields open the same picker, and one shared listener
 * uses the isStartTime flag to decide which field gets the picked date. Submitting checks the
 * fields, shows a loading dialog and hands the bean to the view model. The view model's
 * submitStatus then closes the dialog and, on success, finishes the activity.
 */
package com.ek.personmanager.activity

import android.os.Bundle
import android.text.TextUtils
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.ek.commenlib.BaseApp
import com.ek.commenlib.activity.BaseActivity
import com.ek.commenlib.utils.AlertDialogUtil
import com.ek.commenlib.utils.DateUtils
import com.ek.commenlib.utils.ToastUtils
import com.ek.personmanager.R
import com.ek.personmanager.databinding.AddPartTimeJobActivityBinding
import com.ek.personmanager.model.RewardBean
import com.ek.personmanager.model.TeacherStudentInfoViewModel

class AddPartTimeJobActivity : BaseActivity() {
    /**
     * Set by whichever date field was tapped, just before its picker opens, and read later by
     * DateCallBack to route the picked date.
     */
    private var isStartTime: Boolean = false
    private var mJobBean = RewardBean()
    private lateinit var mBinding: AddPartTimeJobActivityBinding
    /**
     * Becomes false once an existing bean arrives through the intent, and is passed to
     * addPartTimeJob to tell adding from editing.
     */
    private var isAdd = true
    private var mTitleType: String? = null
    private lateinit var mViewModel: TeacherStudentInfoViewModel
    /**
     * Earliest year the pickers offer; users of userType 4 get 2019 instead.
     */
    private var startYear = 1980

    override fun initBaseTitleBar() {
        mBinding.titleBarAddJob.titleBaseTitleBar.text = mTitleType
        mBinding.titleBarAddJob.backKeyBaseTitleBar.setOnClickListener { finish() }
    }

    override fun onCustomerCreate(savedInstanceState: Bundle?) {
        mBinding = DataBindingUtil.setContentView(this, R.layout.add_part_time_job_activity)
        mViewModel = ViewModelProvider(this).get(TeacherStudentInfoViewModel::class.java)
        mTitleType = intent.getStringExtra("title") ?: "添加兼职"
        val partTimeJob = intent.getParcelableExtra<RewardBean>("partTimeJob")
        // A null extra leaves the screen in add mode with an empty bean.
        reviewUpPageData(partTimeJob)

        val userBean = BaseApp.userBean
        if (userBean?.userType == 4) {
            startYear = 2019;
        } else {
            mBinding.descPrePartTimeJobTv.text = "教学研究简介"
            mBinding.contentJobEt.hint = "请简要描述教学研究经历"
        }
        selectTime()
        submit()

        mViewModel.submitStatus.observe(this) {
            AlertDialogUtil.dismissLoading()
            // On failure only the loading dialog closes, so the user stays on the form and can
            // submit again.
            if (!it) {
                return@observe
            }
            ToastUtils.showToast(this, "提交成功")
            finish()
        }
    }

    private fun reviewUpPageData(partTimeJob: RewardBean?) {
        partTimeJob ?: return
        isAdd = false
        // The passed bean itself becomes the working copy, so later edits and the submit both act
        // on it.
        mJobBean = partTimeJob
        mBinding.startTimeJobTv.text = mJobBean.startTimeStr
        mBinding.endTimeJobTv.text = mJobBean.endTimeStr
        mBinding.contentJobEt.setText(mJobBean.content)
    }

    private fun submit() {
        mBinding.submitJobBtn.setOnClickListener {
            // The picker callback can write this placeholder into startTime after a rejected date,
            // so the placeholder counts as unset, just like an empty value.
            if (TextUtils.isEmpty(mJobBean.startTime) || mJobBean.startTime == "请选择开始时间") {
                ToastUtils.showToast(this, "请选择开始时间！")
                return@setOnClickListener
            }
            if (TextUtils.isEmpty(mJobBean.endTime) || mJobBean.endTime == "请选择结束时间") {
                ToastUtils.showToast(this, "请选择结束时间！")
                return@setOnClickListener
            }

            // Trimming means text made only of whitespace fails the empty check.
            mJobBean.content = mBinding.contentJobEt.text.toString().trim()
            if (TextUtils.isEmpty(mJobBean.content)) {
                val userBean = BaseApp.userBean
                val tip = if (userBean?.userType == 4) {
                    "请简要描述兼职经历！"
                } else {
                    "请简要描述教学研究经历！"
                }
                ToastUtils.showToast(this, tip)
                return@setOnClickListener
            }
            // The submitStatus observer in onCustomerCreate is what closes this dialog.
            AlertDialogUtil.showLoading(this)
            mViewModel.addPartTimeJob(mJobBean, isAdd)
        }
    }

    private fun selectTime() {
        mBinding.startTimeJobTv.setOnClickListener {
            isStartTime = true
            val dialog = DateUtils.showDateSelector(
                this, null,
                showMonth = true,
                showDay = false,
                showHours = false,
                showMinutes = false,
                startYear = startYear,
                endTimeMill = System.currentTimeMillis()
            )
            dialog.show()
        }
        mBinding.endTimeJobTv.setOnClickListener {
            isStartTime = false
            val dialog = DateUtils.showDateSelector(
                this, null,
                showMonth = true,
                showDay = false,
                showHours = false,
                showMinutes = false,
                startYear = startYear,
                endTimeMill = System.currentTimeMillis()
            )
            dialog.show()
        }

        // One listener serves both pickers, because the isStartTime flag set in each click handler
        // tells it which field to fill.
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
            if (isStartTime) {
                mJobBean.startTime = y_m_d
                if (!TextUtils.isEmpty(mJobBean.endTime) && mJobBean.endTime != "请选择结束时间") {
                    val startTime = mJobBean.startTime!!
                    val endTime = mJobBean.endTime!!
                    // The dates are compared as strings, so equal values pass, and the order is
                    // only right when both values share the same fixed-width format.
                    if (startTime > endTime) {
                        ToastUtils.showLongToast(
                            this@AddPartTimeJobActivity,
                            "开始时间必须小于等于结束时间！"
                        )
                        // A rejected start is replaced by the placeholder, which is then shown in
                        // the field and blocked by submit.
                        mJobBean.startTime = "请选择开始时间"
                    }
                }
                mBinding.startTimeJobTv.text = mJobBean.startTime
            } else {
                mJobBean.endTime = y_m_d
                if (!TextUtils.isEmpty(mJobBean.startTime) && mJobBean.startTime != "请选择开始时间") {
                    val startTime = mJobBean.startTime!!
                    val endTime = mJobBean.endTime!!
                    if (startTime > endTime) {
                        ToastUtils.showLongToast(
                            this@AddPartTimeJobActivity,
                            "结束时间必须大于等于开始时间！"
                        )
                        // A rejected end date gets the same treatment, so an inverted range can
                        // never be submitted.
                        mJobBean.endTime = "请选择结束时间"
                    }
                }
                mBinding.endTimeJobTv.text = mJobBean.endTime
            }
        }
    }
}
