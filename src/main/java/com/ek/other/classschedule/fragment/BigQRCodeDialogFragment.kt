/*
 * Bottom-sheet dialog that shows a large course QR code and refreshes it. onCustomView reads
 * courseId and qrCodePage from the arguments, wires the close button, requests a code through
 * CommenViewModel and starts observing qrCodeBeanMLD. Each response loads sign_in or sign_out into
 * the image and posts a delayed message that triggers the next request, so requests repeat every
 * bean.time seconds until onStop clears the queue. Dismissing the dialog calls sendMessage(0) on
 * the hosting QrCodeCourseActivity.
 */
package com.ek.other.classschedule.fragment

import android.content.DialogInterface
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.Glide
import com.ek.commenlib.fragment.MyBottomSheetDialogFragment
import com.ek.commenlib.model.QrCodeBean
import com.ek.commenlib.viewmodel.CommenViewModel
import com.ek.other.classschedule.activity.QrCodeCourseActivity
import com.ek.other.databinding.BigQrCodeLayoutBinding

private const val TAG = "BigQRCodeDialogFragment"

/**
 * 生成大二维码
 */
class BigQRCodeDialogFragment : MyBottomSheetDialogFragment() {
    private lateinit var mViewModel: CommenViewModel
    private lateinit var mBinding: BigQrCodeLayoutBinding
    private var mCourseId: Int? = null
    private var mCodeBean: QrCodeBean? = null
    /**
     * Any message, whatever its what value, triggers a new request. Messages are handled on the
     * looper of the thread that creates the fragment.
     */
    private val mHandler = object : Handler(Looper.myLooper()!!) {
        override fun handleMessage(msg: Message) {
            requestQrCode()
        }
    }
    private var mQrCodeType: Int? = null

    override fun getLayout(inflater: LayoutInflater, container: ViewGroup?): View {
        mBinding = BigQrCodeLayoutBinding.inflate(inflater)
        return mBinding.root
    }

    override fun onCustomView() {
        mViewModel = ViewModelProvider(this)[CommenViewModel::class.java]
        // getInt returns 0 when the key is absent, so mCourseId and mQrCodeType are null only when
        // there are no arguments at all.
        mCourseId = arguments?.getInt("courseId")
        mQrCodeType = arguments?.getInt("qrCodePage")

        dismissDialog()

        requestQrCode()
        onResponse()
    }

    private fun requestQrCode() {
        mViewModel.requestCourseQrCode(mCourseId)
    }

    private fun onResponse() {
        mViewModel.qrCodeBeanMLD.observe(this) { bean ->
            mCodeBean = bean
            // A qrCodePage of 1 shows sign_in; any other value, including the 0 from a missing
            // key, shows sign_out.
            val url = if (mQrCodeType == 1) bean.sign_in else bean.sign_out
            Glide.with(this).load(url)
                .centerCrop()
                .into(mBinding.bigQrCodeCourseIv)
            // bean.time is treated as seconds, so a time of 30 schedules the next request 30000 ms
            // later.
            mHandler.sendEmptyMessageDelayed(0, bean!!.time!!.toLong() * 1000L)
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        (activity as QrCodeCourseActivity).sendMessage(0)
    }

    override fun onStop() {
        super.onStop()
        // Passing null removes every pending message and ends the refresh loop.
        mHandler.removeCallbacksAndMessages(null)
    }



    private fun dismissDialog() {
        mBinding.closeBigQRCodeIv.setOnClickListener {
            dismiss()
        }
    }
}
