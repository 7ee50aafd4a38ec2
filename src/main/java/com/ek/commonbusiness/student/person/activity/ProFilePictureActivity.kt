/*
 * Lets a user pick an ID photo, checks it against the identity passed in the intent, uploads it,
 * and returns the uploaded URL to the caller as the activity result. Tapping the picture opens a
 * permission dialog and then the photo picker. onActivityResult encodes the chosen file and starts
 * validation. The validation status in onResponseResult decides whether to stop with a toast,
 * validate again or upload. A successful upload stores the URL, and only then does the submit
 * button finish with RESULT_OK. base64Image, imageFile, idCard and name are the state shared
 * across these steps.
 */
package com.ek.commonbusiness.student.person.activity

import android.app.ProgressDialog
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.Glide
import com.ek.commenlib.activity.BaseActivity
import com.ek.commenlib.utils.AlertDialogUtil
import com.ek.commenlib.utils.Base64
import com.ek.commenlib.utils.Base64Utils
import com.ek.commenlib.utils.PhotoSelectUtil
import com.ek.commenlib.utils.ToastUtils
import com.ek.commenlib.viewmodel.CommenViewModel
import com.ek.commonbusiness.R
import com.ek.commonbusiness.databinding.ProfilePictureActivityBinding
import com.ek.commonbusiness.student.person.model.PersonVM
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import java.io.File

class ProFilePictureActivity  : BaseActivity() {

    /**
     * This is set only by a successful upload. A URL passed in through the intent is only shown as
     * a preview and does not let the user submit.
     */
    private var mProFilePictureUrl: String? = null
    private lateinit var mBinding: ProfilePictureActivityBinding
    private lateinit var mViewModel: PersonVM
    private lateinit var mCommenViewModel : CommenViewModel
    private var base64Image: String? = null
    /**
     * showLoading creates a new dialog each time, and dismissDialog closes only the latest one.
     */
    private var mPd: ProgressDialog? = null
    private var idCard: String? = null
    private var name: String? = null
    /**
     * The chosen file is kept so that status "2" can preview and upload it after validation.
     */
    private var imageFile: File? = null

    override fun initBaseTitleBar() {
        mBinding.titleBarProFile.titleBaseTitleBar.text = "证件照上传"
        mBinding.titleBarProFile.backKeyBaseTitleBar.setOnClickListener {
            finish()
        }
    }

    override fun onCustomerCreate(savedInstanceState: Bundle?) {
        mBinding = DataBindingUtil.setContentView(this, R.layout.profile_picture_activity)
        mViewModel = ViewModelProvider(this)[PersonVM::class.java]
        mCommenViewModel = ViewModelProvider(this)[CommenViewModel::class.java]
        val proFilePictureUrl = intent.getStringExtra("proFilePictureUrl")
        // idCard and name must be present in the intent, because validation uses them with !!,
        // which throws on null.
        idCard = intent.getStringExtra("idCard")
        name = intent.getStringExtra("name")
        // When the picture is empty, the placeholder from the layout stays. A failed load shows
        // the upload icon.
        if(!TextUtils.isEmpty(proFilePictureUrl)){
            Glide.with(this).load(proFilePictureUrl).error(R.mipmap.upload_profile_picture_icon).into(mBinding.uploadProFilePictureIv)
        }
        // The answer arrives through mProFilePictureRulesMap, which onResponseResult observes.
        mViewModel.requestProFilePictureRules()
        selectPicture()
        submitProFilePicture()
    }

    private fun submitProFilePicture() {
        mBinding.submitProFileBtn.setOnClickListener {
            // The URL is still empty until an upload reports status "200", so submitting earlier
            // only shows a toast.
            if(TextUtils.isEmpty(mProFilePictureUrl)){
                ToastUtils.showToast(this, "请上传证件照！")
                return@setOnClickListener
            }
            val intent = Intent()
            intent.putExtra("proFilePicture", mProFilePictureUrl)
            setResult(RESULT_OK, intent)
            finish()
        }
    }

    private fun selectPicture() {
        mBinding.uploadProFilePictureIv.setOnClickListener {
            // The picker opens only from the dialog's callback, after the user goes through the
            // permission prompt.
            AlertDialogUtil.showCameraOrImagePermissionDialog(this, 2){
                PhotoSelectUtil.selectPhoto(this, 1)
            }
        }
    }

    override fun onResponseResult() {
        mViewModel.mProFilePictureRulesMap.observe(this){
            // The rules map gives a sample picture under "picture" and help text under "desc".
            Glide.with(this).load(it["picture"]).centerCrop().into(mBinding.tempProFilePictureIv)
            mBinding.descProFileTv.text = it["desc"]
        }
        mCommenViewModel.proFilePictureRulesMapMLD.observe(this){
            when {
                // Status "0" means validation failed. It closes the loading dialog and shows the
                // reason.
                it["status"] == "0" -> {
                    dismissDialog()
                    ToastUtils.showToast(this, it["reason"].toString())
                    return@observe
                }
                it["status"] == "1" -> {
                    // Status "1" runs validation again with the same encoded image and identity.
                    mCommenViewModel.validationIdentityByAliYun(base64Image!!, idCard!!, name!!)
                }
                it["status"] == "2" -> {
                    // Status "2" shows the validated file and starts the upload. The loading
                    // dialog stays open until the upload result arrives.
                    Glide.with(this).load(imageFile).into(mBinding.uploadProFilePictureIv)
                    mViewModel.submitProFilePicture(imageFile!!)
                }
            }
        }
        mViewModel.mResultMap.observe(this){
            // Non-200 results close the dialog and leave the stored URL unchanged.
            if(it["status"] != "200"){
                dismissDialog()
                return@observe
            }
            dismissDialog()
            // The stored URL is what submit sends back under "proFilePicture".
            mProFilePictureUrl = it["url"]
        }
    }

    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            PictureConfig.CHOOSE_REQUEST -> if (resultCode == RESULT_OK) {
                val selectList = PictureSelector.obtainSelectorList(data)
                // An empty selection returns before any dialog or validation starts.
                if(selectList.isEmpty()){
                    return
                }
                // An original-quality pick uses realPath. Otherwise availablePath is used.
                val path = if(selectList[0].isOriginal) selectList[0].realPath else selectList[0].availablePath
                imageFile = File(path)
                // Show the dialog before encoding so it covers validation and upload; status "0"
                // or the upload's result closes it.
                showLoading()
                // The file's Base64 output is encoded again with Base64 before being kept for
                // validation.
                base64Image = String(Base64.encode(Base64Utils.file2Base64(imageFile)))
                mCommenViewModel.validationIdentityByAliYun(base64Image!!, idCard!!, name!!)
            }
        }
    }

    private fun showLoading() {
        // The dialog cannot be closed by touching outside it, so it stays up until a validation or
        // upload result dismisses it.
        mPd = ProgressDialog(this)
        mPd?.setTitle("正在上传...")
        mPd?.setCanceledOnTouchOutside(false)
        mPd?.show()
    }

    private fun dismissDialog() {
        mPd?.let {
            if (it.isShowing) {
                it.dismiss()
            }
        }
    }
}
