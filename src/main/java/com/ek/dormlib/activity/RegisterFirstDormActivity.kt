/*
 * Records a first dorm registration, where a radio group chooses between two dorm types and sets
 * mDormType, which decides what the submit button sends. For type 1, submit asks the view model to
 * save the dorm status, and the screen closes once submitStatusMLD reports true. For type 0, the
 * address and reason are checked and kept in mParams, a duty document is requested, and a
 * non-empty URL from mDutyResultMLD opens PdfActivity with mParams passed as JSON.
 */
package com.ek.dormlib.activity

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.ek.commenlib.activity.BaseActivity
import com.ek.commenlib.activity.PdfActivity
import com.ek.commenlib.utils.AlertDialogUtil
import com.ek.commenlib.utils.ToastUtils
import com.ek.commenlib.utils.ValidData
import com.ek.dormlib.R
import com.ek.dormlib.databinding.RegisterFirstDormActivityBinding
import com.ek.dormlib.model.DormViewModel
import com.google.gson.Gson

/**
 * @Description 第一次登记并关联宿舍
 */
class RegisterFirstDormActivity : BaseActivity() {

    /**
     * Starts at 0, so the off-campus branch and its input fields are the default.
     */
    private var mDormType: Int = 0
    private lateinit var mBinding: RegisterFirstDormActivityBinding
    private lateinit var mViewModel: DormViewModel
    /**
     * Filled only by an off-campus submit and read when the PDF screen is opened; fixed keys mean
     * a resubmit overwrites the earlier values.
     */
    private val mParams = HashMap<String, Any>()

    override fun onCustomerCreate(savedInstanceState: Bundle?) {
        mBinding = DataBindingUtil.setContentView(this, R.layout.register_first_dorm_activity)
        mViewModel = ViewModelProvider(this).get(DormViewModel::class.java)

        setTitleBackKey(mBinding.titleBarRegisterDorm, intent.getStringExtra("title") ?: "我的宿舍")
        submitData()
        container()
    }

    private fun container() {
        // 0: 院外宿舍, 1: 院内宿舍
        mBinding.outSchoolDormRBtn.isChecked = mDormType == 0
        // Any checked id other than inSchoolDormRBtn falls to the else branch, resetting the type
        // to 0.
        mBinding.dormTypeRG.setOnCheckedChangeListener { _, checkId ->
            if (checkId == R.id.inSchoolDormRBtn) {
                mDormType = 1
                mBinding.signatureTipTv.visibility = View.GONE
                mBinding.outSchoolAddressView.visibility = View.GONE
                mBinding.reasonView.visibility = View.GONE
            } else {
                mDormType = 0
                mBinding.signatureTipTv.visibility = View.VISIBLE
                mBinding.outSchoolAddressView.visibility = View.VISIBLE
                mBinding.reasonView.visibility = View.VISIBLE
            }
        }
    }

    private fun submitData() {
        mBinding.submitRegisterDormBtn.setOnClickListener {
            // If either validation call throws, the catch only logs it, and the loading dialog and
            // request are skipped because both come after the checks.
            try {
                if (mDormType == 0) { // 院外宿舍
                    val address = mBinding.outSchoolAddressView.getText()
                    ValidData.validData(address, "请输入院外地址")
                    val reason = mBinding.reasonView.getContentText()
                    ValidData.validData(reason, "请输入原因")
                    mParams["reasion"] = reason
                    mParams["address"] = address
                    AlertDialogUtil.showLoading(this)
                    mViewModel.requestSignatureDuty(1, reason, address)
                } else { // 住校生
                    AlertDialogUtil.showLoading(this)
                    mViewModel.requestSaveDormStatus()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun onResponseResult() {
        super.onResponseResult()
        // Only true closes the screen; false leaves it open with no message.
        mViewModel.submitStatusMLD.observe(this) {
            if (it) {
                ToastUtils.showToast(this, "保存成功")
                finish()
            }
        }

        mViewModel.mDutyResultMLD.observe(this) {
            // TextUtils.isEmpty also covers null, so a null or empty URL opens nothing.
            if (TextUtils.isEmpty(it)) {
                return@observe
            }
            val params = Gson().toJson(mParams)
            val pdfIntent = Intent(this, PdfActivity::class.java)
            pdfIntent.putExtra("title", "住宿安全责任书")
            pdfIntent.putExtra("pdfUrl", it)
            pdfIntent.putExtra("isWater", false)
            pdfIntent.putExtra("pdfType", 1)
            pdfIntent.putExtra("dutyType", 4)
            pdfIntent.putExtra("params", params)
            startActivity(pdfIntent)
        }
    }
}
