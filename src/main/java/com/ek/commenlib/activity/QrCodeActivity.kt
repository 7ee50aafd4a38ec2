/*
 * Shows a QR code image and its captions fetched through CommenViewModel, picking the request by
 * the "pageType" intent extra. Type 1 asks for a course code and offers a sign-in/sign-out toggle,
 * type 2 asks for an activity code built from the "activityType" and "taskId" extras, and any
 * other value shows the dorm code. onCustomerCreate creates the binding and view model, then sends
 * the request and wires the radio group. onResponseResult observes qrCodeBeanMLD, keeps the bean
 * in mCodeBean and fills the image and text views, and the toggle later reads that stored bean.
 */
package com.ek.commenlib.activity

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.ViewCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.Glide
import com.ek.commenlib.R
import com.ek.commenlib.databinding.QrCodeActivityBinding
import com.ek.commenlib.model.QrCodeBean
import com.ek.commenlib.viewmodel.CommenViewModel

class QrCodeActivity : BaseActivity() {

    /**页面标题*/
    private var mPageTitle: String? = "入住办理"
    private lateinit var mViewModel: CommenViewModel
    private lateinit var mBinding: QrCodeActivityBinding
    /**
     * Holds the latest bean from qrCodeBeanMLD, so the radio listener can switch between its
     * sign_in and sign_out URLs without a new request.
     */
    private var mCodeBean: QrCodeBean? = null

    /**页面类型
     *1：课程签到码
     * 2：活动签到码
     * 其他：入住办理动态码
     * */
    private var mPageType: Int? = null

    override fun getBaseActivity(): AppCompatActivity = this

    override fun onCustomerCreate(savedInstanceState: Bundle?) {
        //设置深色
        ViewCompat.getWindowInsetsController(window.decorView)?.apply {
            isAppearanceLightStatusBars = true
        }

        //初始化Binding
        mBinding = DataBindingUtil.setContentView<QrCodeActivityBinding>(
            this, R.layout.qr_code_activity
        )

        mViewModel = ViewModelProvider(this)[CommenViewModel::class.java]

        mPageTitle = intent.getStringExtra("pageTitle") ?: "二维码"
        // A missing extra gives -1, which falls to the else branches in requestNetData and
        // onResponseResult, so the dorm code is shown.
        mPageType = intent.getIntExtra("pageType", -1)
        val pageId = intent.getIntExtra("courseId", -1)
        // Only course codes have separate sign-in and sign-out images, so the toggle appears only
        // for type 1; INVISIBLE still keeps its layout space.
        if (mPageType == 1) {
            mBinding.signCourseRGroup.visibility = View.VISIBLE
        } else {
            mBinding.signCourseRGroup.visibility = View.INVISIBLE
        }
        requestNetData(pageId)
        radioBtnSelectListener()
    }

    override fun initBaseTitleBar() {
        mBinding.titleBar.root.setBackgroundColor(Color.WHITE)
        mBinding.titleBar.titleBaseTitleBar.setTextColor(Color.BLACK)
        mBinding.titleBar.titleBaseTitleBar.text = mPageTitle

        val vectorDrawable: Drawable? = ResourcesCompat.getDrawable(
            resources, R.drawable.back_black_vector, null
        )
        mBinding.titleBar.backKeyBaseTitleBar.setImageDrawable(vectorDrawable)

        mBinding.titleBar.backKeyBaseTitleBar.setOnClickListener {
            finish()
        }
    }

    private fun requestNetData(courseId: Int) {
        when (mPageType) {
            1 -> {
                mViewModel.requestCourseQrCode(courseId)
            }

            2 -> {
                // -1 marks an absent extra and is passed on as null; for example, activityType 3
                // stays 3, while a missing value becomes null.
                val activityType = intent.getIntExtra("activityType", -1).run {
                    if (this == -1) {
                        null
                    } else {
                        this
                    }
                }
                val eventId = intent.getIntExtra("taskId", -1).run {
                    if (this == -1) {
                        null
                    } else {
                        this
                    }
                }
                mViewModel.requestCourseQrCode(activityType, eventId)
            }

            else -> {
                mViewModel.showDormQrCode()
            }
        }
    }

    private fun radioBtnSelectListener() {
        // This is checked before the listener is attached, so it does not trigger a load, and it
        // matches the sign_in image that onResponseResult shows first for type 1.
        mBinding.signInRBtn.isChecked = true
        mBinding.signCourseRGroup.setOnCheckedChangeListener { radioGroup, checkedId ->
            val codeUrl = if (checkedId == mBinding.signInRBtn.id) {
                mCodeBean?.sign_in
            } else {
                mCodeBean?.sign_out
            }
            Glide.with(this).load(codeUrl).into(mBinding.qrCodeImageIv)
        }
    }

    override fun onResponseResult() {
        mViewModel.qrCodeBeanMLD.observe(this) {
            mCodeBean = it
            // Type 1 starts on sign_in to match the default radio choice, and every other type
            // uses img_Url.
            var urlCode = when (mPageType) {
                1 -> it.sign_in
                else -> it.img_Url
            }
            Glide.with(this).load(urlCode).into(mBinding.qrCodeImageIv)
            mBinding.qrCodeTitleTv.text = it.img_Info
            mBinding.bottomDescQrCodeTitleTv.text = it.img_Care
            mBinding.dateQrCodeTitleTv.text = it.img_Token
            mBinding.desc1QrCodeTv.text = it.img_Mode1
            mBinding.desc2QrCodeTv.text = it.img_Mode2
        }
    }
}
