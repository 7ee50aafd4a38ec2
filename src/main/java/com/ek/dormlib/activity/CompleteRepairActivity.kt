/*
 * Shows a dorm repair record passed through the intent and lets the user enter the repairer,
 * repair content and photos, then submits completion through DormViewModel. onCustomerCreate binds
 * the layout, reads the "dormInfo" and "pageType" extras, fills the header, builds the photo grid
 * and wires the submit button. The submit result comes back through submitStatusMLD, observed in
 * onResponseResult. When pageType is "已完成", the record is shown read-only. imageList is shared by
 * the adapter, the UploadImageUtil helpers and onActivityResult, which hands picked images back
 * into it.
 */
package com.ek.dormlib.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.ek.commenlib.activity.BaseActivity
import com.ek.commenlib.adapter.ReviewImageAdapter
import com.ek.commenlib.utils.GridUtils
import com.ek.commenlib.utils.ImageFormatDataUtil
import com.ek.commenlib.utils.ToastUtils
import com.ek.commenlib.utils.UploadImageUtil
import com.ek.dormlib.R
import com.ek.dormlib.databinding.CompleteRepairActivityBinding
import com.ek.dormlib.model.DormViewModel
import com.ek.dormlib.model.RepairDormBean
import com.ek.lcsxs.modellib.model.MenuData
import com.luck.picture.lib.config.PictureConfig

private const val TAG = "CompleteRepairActivity"
class CompleteRepairActivity : BaseActivity() {
    /**
     * Upper bound on photos, passed to every image helper so that the grid and the picker use the
     * same limit.
     */
    private val maxPhotoNum = 6
    private lateinit var mViewModel: DormViewModel
    private lateinit var mBinding: CompleteRepairActivityBinding
    private var mDormInfo: RepairDormBean?= null

    private var mUploadImage: UploadImageUtil?= null
    private lateinit var mAdapterImage: ReviewImageAdapter
    /**
     * Reassigned once in imageContainer, before the same list is given to the adapter and the
     * UploadImageUtil helpers.
     */
    private var imageList = arrayListOf<MenuData>()

    override fun initBaseTitleBar() {
        mBinding.titleCompleteRepair.titleBaseTitleBar.text = "维修"
        mBinding.titleCompleteRepair.backKeyBaseTitleBar.setOnClickListener {
            finish()
        }
    }

    override fun onCustomerCreate(savedInstanceState: Bundle?) {
        mBinding = DataBindingUtil
            .setContentView(this, R.layout.complete_repair_activity)
        mViewModel = ViewModelProvider(this)[DormViewModel::class.java]

        mUploadImage = UploadImageUtil.getInstance(this@CompleteRepairActivity)

        mDormInfo = intent.getParcelableExtra("dormInfo")
        val pageType = intent.getStringExtra("pageType")
        reviewHeader(pageType)
        // Only the exact "已完成" value hides delete; any other value, including a missing extra
        // (null), keeps delete enabled.
        val showDelete = !("已完成" == pageType)
        imageContainer(showDelete)
        submit()
    }

    override fun onResponseResult() {
        mViewModel.submitStatusMLD.observe(this){
            // A false result leaves the screen open, so the user can edit and submit again.
            if (it) {
                finish()
            }
        }
    }

    private fun submit() {

        mBinding.submitCompleteRepairBtn.setOnClickListener{
            // Trimmed before the check, so a name of only spaces such as "  " becomes "" and is
            // rejected.
            val repairPerson = mBinding.repairPersonEt.text.trim().toString()
            if (TextUtils.isEmpty(repairPerson)) {
                ToastUtils.showToast(this@CompleteRepairActivity, "维修人不能为空！")
                return@setOnClickListener
            }
            // Content is optional and may be submitted as an empty string.
            val repairContent = mBinding
                .contentCompleteRepairEt
                .text.trim().toString()

            // The photo URLs are read from the adapter at click time, so they include images added
            // or deleted since setup.
            val uploadImageUrl = ImageFormatDataUtil
                .getUploadImageUrl(mAdapterImage)

            // If the extra was missing, the id is null and is passed on without a check.
            mViewModel.completeRepairDorm(mDormInfo?.id, repairPerson, uploadImageUrl, repairContent)
        }
    }


    private fun reviewHeader(pageType: String?) {
        mBinding.dormCompleteRepairTv.text = mDormInfo?.dormitoryInfo
        mBinding.typeCompleteRepairTv.text = mDormInfo?.repairTypeName
        mBinding.dateCompleteRepairTv.text = mDormInfo?.createTime
        mBinding.descCompleteRepairTv.text = mDormInfo?.answerDescribe

        // The header is filled for every page type; this return keeps the input fields editable
        // and the button visible.
        if ("已完成" != pageType) {
            return
        }
        mBinding.repairPersonEt.setText(mDormInfo?.repairManName)
        mBinding.repairPersonEt.isEnabled = false
        mBinding.contentCompleteRepairEt.setText(mDormInfo?.repairRemark)
        mBinding.contentCompleteRepairEt.isEnabled = false
        mBinding.submitCompleteRepairBtn.visibility = View.GONE
    }

    private fun imageContainer(showDelete: Boolean) {
        imageList = ImageFormatDataUtil
            .reviewImageData(mDormInfo?.voucher, maxPhotoNum, showDelete)

        mBinding.recyclerCompRepair.layoutManager =
            GridLayoutManager(this, 3)

        mAdapterImage = ReviewImageAdapter(showDelete)

        mBinding.recyclerCompRepair.addItemDecoration(
            GridUtils().gridItemDecoration()
        )
        mBinding.recyclerCompRepair.adapter = mAdapterImage
        mAdapterImage.setList(imageList)

        //用于用户选择相机或者图库
        mUploadImage?.showScaleImageOrSelectPhoto(
            this@CompleteRepairActivity, mAdapterImage, imageList, maxPhotoNum)

        mUploadImage?.uploadAfterReviewImage(this@CompleteRepairActivity,
            mAdapterImage, imageList, false, maxPhotoNum)

        mUploadImage?.deleteImage(mAdapterImage, imageList)

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed picks are ignored.
        if (Activity.RESULT_OK != resultCode) { return }
        // request code of the image selection
        if (PictureConfig.CHOOSE_REQUEST != requestCode) { return }

        // If the upload helper was never obtained, the picked images are dropped.
        mUploadImage?.let {
            // The whole shared imageList is passed on, not a copy.
            val fileList = imageList
            it.formatSelectImageData(
                this@CompleteRepairActivity, data, mAdapterImage, fileList)
        }
    }

    override fun getBaseActivity(): AppCompatActivity {
        return this
    }

}
