/*
 * Lets a user draw a signature, saves it as an image file, uploads it, and then passes the
 * returned image URL on according to the dutyType extra. onCustomerCreate reads the intent extras
 * and wires the clear, preview and submit buttons to one shared SignatureView. Submitting shows a
 * loading dialog and uploads through SmartUploadVM. onResponseResult observes the uploaded URLs,
 * adds the first one to the caller's params JSON and calls a CommenViewModel submit method. A
 * second observer on the submit status then navigates onward. For types without a submit step, the
 * URL is returned as the activity result.
 */
package com.ek.commenlib.activity

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.ek.commenlib.R
import com.ek.commenlib.databinding.SignatureActivityBinding
import com.ek.commenlib.utils.AlertDialogUtil
import com.ek.commenlib.utils.ToastUtils
import com.ek.commenlib.viewmodel.CommenViewModel
import com.ek.commenlib.viewmodel.SmartUploadVM
import com.ek.commenlib.widget.SignatureView
import com.luck.picture.lib.entity.LocalMedia
import org.greenrobot.eventbus.EventBus
import org.json.JSONObject
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

class SignatureActivity : BaseActivity() {
    private lateinit var mBinding: SignatureActivityBinding
    private lateinit var mViewModel: CommenViewModel
    /**
     * Its mStringImgMLD result is what drives the first observer in onResponseResult.
     */
    private lateinit var mImgVM: SmartUploadVM
    /**
     * JSON text from the caller; the image URL is added to a parsed copy, so this string itself
     * stays unchanged.
     */
    private var mParams:String=""

    // 0 其他 1 临时请假 2 入住扫描 3 换宿申请 4 退宿申请 5 深造申请
    private var mDutyType: Int = 0

    override fun initBaseTitleBar() {
        mBinding.titleBarSignature.titleBaseTitleBar.text = "签名"
        mBinding.titleBarSignature.backKeyBaseTitleBar.setOnClickListener {
            finish()
        }
    }

    override fun onCustomerCreate(savedInstanceState: Bundle?) {
        mBinding = DataBindingUtil.setContentView(this, R.layout.signature_activity)
        mViewModel = ViewModelProvider(this).get(CommenViewModel::class.java)
        mImgVM = ViewModelProvider(this).get(SmartUploadVM::class.java)

        val signatureView = SignatureView(this)
        mBinding.signatureFl.addView(signatureView)
        signatureView.requestFocus()

        // A missing extra leaves 0, which falls to the else branches and returns the URL as the
        // activity result.
        mDutyType=intent.getIntExtra("dutyType",0)
        mParams=intent.getStringExtra("params")?:""

        val signatureUrl = intent.getStringExtra("signatureUrl")
        // TextUtils.isEmpty treats both null and "" as empty, so a preview is loaded only for a
        // real URL.
        if (!TextUtils.isEmpty(signatureUrl)) {
            Glide.with(this)
                .load(signatureUrl)
                .centerCrop()
                .into(mBinding.reviewImageIv)
        }

        // These helpers only register click listeners; nothing is drawn or uploaded until a button
        // is pressed.
        clearImage(signatureView)
        showImage(signatureView)
        submitPhoto(signatureView)

    }

    private fun submitPhoto(signatureView: SignatureView) {
        mBinding.submitSignatureBtn.setOnClickListener {
            // isTouch false means nothing has been drawn yet, so submission is blocked.
            if (!signatureView.isTouch()) {
                ToastUtils.showToast(this, "请在空白区域内输入姓名")
                return@setOnClickListener
            }

            val file = saveBitmapToJPG(signatureView.cachebBitmap)
            Glide.with(this)
                .load(file)
                .centerCrop()
                .into(mBinding.reviewImageIv)
            // The upload API takes a LocalMedia list; only sandboxPath is filled, pointing at the
            // saved file.
            val listLocalMedia = mutableListOf<LocalMedia>().apply {
                add(LocalMedia().apply {
                    sandboxPath = file.path
                })
            }
            // 上传
            AlertDialogUtil.showLoading(this)
            // The loading dialog is dismissed in the observers, either on upload failure or after
            // the submit status arrives.
            mImgVM.uploadImg(listLocalMedia)
        }
    }


    override fun onResponseResult() {
        mImgVM.mStringImgMLD.observe(this) { imgs ->
            if (imgs.isEmpty()) {
                AlertDialogUtil.dismissLoading()
                ToastUtils.showToast(this, "上传图片失败，请重试")
                return@observe
            }

            // With empty params, types 1–4 send "{}" with no image URL; e.g. {"id":3} becomes
            // {"id":3,"imageUrl":first URL}. Malformed text makes JSONObject throw JSONException.
            var jsonObject: JSONObject? = null
            if (!TextUtils.isEmpty(mParams)) {
                jsonObject = JSONObject(mParams)
                jsonObject.put("imageUrl", imgs.first())
            }

            when (mDutyType) {
                // 1 临时请假
                1 -> {
                    mViewModel.uploadDormInfoForStu(jsonObject?.toString() ?: "{}")
                }
                // 2 入住扫描
                2 -> {
                    mViewModel.requestSubmitScanQrCodeDuty(jsonObject?.toString() ?: "{}")
                }
                // 3 换宿申请
                3 -> {
                    mViewModel.submitChangeDormApplyForStudent(jsonObject?.toString() ?: "{}")
                }
                // 4 退宿申请
                4 -> {
                    mViewModel.requestFirstDormDuty(jsonObject?.toString() ?: "{}")
                }

                // 5 深造申请
                5 -> {
                    // Type 5 sends only the URL, not the merged JSON.
                    mViewModel.requestSubmitFurtherSignature(imgs.first() ?: "")
                }

                else -> {
                    // No submit status will arrive for this branch, so loading must be dismissed
                    // before returning the URL.
                    AlertDialogUtil.dismissLoading()
                    val intent = Intent()
                    intent.putExtra("imageUrl",imgs.first())
                    setResult(RESULT_OK,intent)
                    finish()
                }
            }


        }

        // Fires after a CommenViewModel submit; a false status keeps the user on this screen to
        // retry.
        mViewModel.submitStatusMLD.observe(this) { statusInfo ->
            AlertDialogUtil.dismissLoading()
            if (!statusInfo) {
                return@observe
            }

            when (mDutyType) {
                //"临时请假"
                1 -> {
                    // 请耐心等待审核结果
                    ToastUtils.showToast(this, "请耐心等待审核结果")
                    ARouter.getInstance().build("/main/main_page").navigation()
                    finish()
                }

                // 入住扫描
                2 -> {
                    ToastUtils.showToast(this, "提交成功")
                    ARouter.getInstance().build("/dormlib/activity/my_dorm_activity")
                        .withInt("dutyType", 2).navigation()
                    finish()
                }

                // 换宿申请
                3 -> {
                    // 请耐心等待审核结果
                    ToastUtils.showToast(this, "请耐心等待审核结果")
                    ARouter.getInstance().build("/dormlib/activity/my_dorm_activity")
                        .withInt("dutyType", 3).navigation()
                    finish()
                }

                //"退宿申请"
                4 -> {
                    ToastUtils.showToast(this, "提交成功")
                    ARouter.getInstance().build("/main/main_page").navigation()
                    finish()
                }

                // 5 深造申请
                5 -> {
                    // Forwards the caller's original params string, which does not contain
                    // imageUrl.
                    ARouter.getInstance().build("/student/furtherStudy/further_study_apply")
                        .withString("params",mParams)
                        .navigation()
                    // Posts a plain string event for subscribers to close themselves.
                    EventBus.getDefault().post("finishPdfActivity")
                    finish()
                }

                else -> finish()
            }


        }
    }

    /**
     * Shows the current drawing without saving or uploading it.
     */
    private fun showImage(signatureView: SignatureView) {
        mBinding.reviewImageBtn.setOnClickListener {
            val bitmap = signatureView.cachebBitmap
            mBinding.reviewImageIv.setImageBitmap(bitmap)
        }
    }

    private fun clearImage(signatureView: SignatureView) {
        mBinding.clearContentBtn.setOnClickListener {
            signatureView.clear()
            // Resets the preview to the placeholder, so it matches the cleared drawing.
            mBinding.reviewImageIv.setImageResource(R.mipmap.transparent_bg)
        }
    }

    @Throws(IOException::class)
    fun saveBitmapToJPG(bitmap: Bitmap?): File {
        val photo = File(
            getExternalFilesDir("DIC"),
            String.format("%d.jpg", System.currentTimeMillis())
        )
        // The bitmap must be non-null, or the !! throws NullPointerException.
        val newBitmap = Bitmap.createBitmap(
            bitmap!!.width,
            bitmap.height,
            Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(newBitmap)
        canvas.drawColor(Color.TRANSPARENT)
        canvas.drawBitmap(bitmap, 0f, 0f, null)
        //保存图片到sdcard
        val fileOutputStream = FileOutputStream(photo)
        newBitmap.compress(
            Bitmap.CompressFormat.PNG,
            70,
            fileOutputStream
        )
        fileOutputStream.close()
        return photo
    }

}
