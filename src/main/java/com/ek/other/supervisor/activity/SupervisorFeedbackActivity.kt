/*
 * Collects supervision feedback made of typed text plus images picked in an embedded
 * SmartFragment. onCustomerCreate inflates the layout and gets SupervisorVM and SmartUploadVM
 * before it sets up the fragment and the submit button. On submit, picked images go to
 * SmartUploadVM behind a loading dialog, and the mFormatImgMLD observer reacts to the returned
 * path list. Without images, the flow goes straight to requestSubmitFeedback.
 */
package com.ek.other.supervisor.activity

import android.os.Bundle
import android.text.TextUtils
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.ek.commenlib.activity.BaseActivity
import com.ek.commenlib.fragment.SmartFragment
import com.ek.commenlib.utils.AlertDialogUtil
import com.ek.commenlib.utils.ToastUtils
import com.ek.commenlib.viewmodel.SmartUploadVM
import com.ek.other.R
import com.ek.other.databinding.SupFeedbackActivityBinding
import com.ek.other.supervisor.model.SupervisorVM

class SupervisorFeedbackActivity : BaseActivity() {
    private lateinit var mBinding : SupFeedbackActivityBinding
    private lateinit var mViewModel : SupervisorVM
    private lateinit var mSmartUploadVM : SmartUploadVM

    /**
     * Resolved on first access, which must come after setContentView; before that the lookup
     * yields null and the cast throws.
     */
    private val mImageFragment by lazy {
        supportFragmentManager.findFragmentById(R.id.imageFragment) as SmartFragment
    }

    override fun onCustomerCreate(savedInstanceState: Bundle?) {
        mBinding = DataBindingUtil.setContentView(this, R.layout.sup_feedback_activity)
        mViewModel = ViewModelProvider(this).get(SupervisorVM::class.java)
        mSmartUploadVM = ViewModelProvider(this).get(SmartUploadVM::class.java)

        setTitleBackKey(mBinding.titleBar, "督导评价反馈")
        imageFragmentContainer()
        clickListener()
    }

    private fun imageFragmentContainer() {
        // Remaining parameters keep their defaults
        mImageFragment.setParams("", 6, true)
    }

    override fun onResponseResult() {
        mSmartUploadVM.mFormatImgMLD.observe(this) { pathList ->
            if (pathList.isEmpty()) {
                AlertDialogUtil.dismissLoading()
                ToastUtils.showToast(this, "上传失败")
                return@observe
            }
            requestSubmitFeedback()
        }
    }

    private fun clickListener() {
        mBinding.submitBtn.setOnClickListener {
            val uploadList = mImageFragment.imgList
            // Blocks only when there are no images and the text is null or empty; either one alone
            // is enough to continue.
            if (uploadList.isEmpty()) {
                if(TextUtils.isEmpty(mBinding.myFeedbackEt.contentText)) {
                    ToastUtils.showToast(this, "请输入反馈内容或选择反馈图片")
                    return@setOnClickListener
                }
            }

            if (uploadList.isNotEmpty()) {
                AlertDialogUtil.showLoading(this)
                mSmartUploadVM.uploadFormatImg(uploadList)
            } else {
                requestSubmitFeedback()
            }
        }
    }

    private fun requestSubmitFeedback() {

    }
}
