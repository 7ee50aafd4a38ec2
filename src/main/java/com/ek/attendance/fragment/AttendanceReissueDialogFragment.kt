/*
 * Bottom sheet for a reissue request (补卡): a remark field plus a three-column photo grid holding
 * up to nine watermarked images. onCustomView first creates the view model and UploadImageUtil,
 * because imageListContainer registers that util's add, preview and delete handlers on the
 * adapter. imageList is the shared backing list for the adapter and those handlers. An ImageBean
 * with id -1 marks the add-photo tile. Camera or gallery results arrive in onActivityResult and go
 * back to the util together with the current real images.
 */
package com.ek.attendance.fragment

import android.app.Activity.RESULT_OK
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.ek.attendance.databinding.AttendanceReissueDialogFragmentBinding
import com.ek.commenlib.activity.BaseActivity
import com.ek.commenlib.adapter.ReviewFormatImageAdapter
import com.ek.commenlib.fragment.MyBottomSheetDialogFragment
import com.ek.commenlib.utils.CommUtil
import com.ek.commenlib.utils.PhotoSelectUtil
import com.ek.commenlib.utils.UploadImageUtil
import com.ek.commenlib.utils.ValidData
import com.ek.commenlib.viewmodel.UploadImageVM
import com.ek.lcsxs.modellib.model.ImageBean
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.PictureConfig

/**
 * 补卡
 * */
class AttendanceReissueDialogFragment : MyBottomSheetDialogFragment() {
    private lateinit var mAdapterImg: ReviewFormatImageAdapter
    /**
     * Backing list shared by the adapter and the upload util. It may end with one placeholder
     * whose id is -1.
     */
    private val imageList = ArrayList<ImageBean>()

    /*****************************视图********************************/
    private lateinit var mBinding: AttendanceReissueDialogFragmentBinding

    /*****************************参数********************************/
    private val maxPhotoNum = 9
    /**
     * Set through setSuccessListener.
     */
    private var listener: ((String, String) -> Unit)? = null
    private lateinit var mUploadImageVM: UploadImageVM

    /*****************************变量********************************/
    private var isReview = false
    private lateinit var mUploadImage: UploadImageUtil
    override fun getLayout(inflater: LayoutInflater, container: ViewGroup?): View {
        mBinding = AttendanceReissueDialogFragmentBinding.inflate(inflater)
        return mBinding.root
    }

    override fun onCustomView() {
        setFullScreen(false)
        mUploadImageVM = ViewModelProvider(this).get(UploadImageVM::class.java)
        // This must be assigned before imageListContainer runs, because that call uses it.
        mUploadImage = UploadImageUtil.getInstance(this)
        imageListContainer()
        cancelBtn()
        submitBtn()
        onResponseResult()
        // The placeholder goes in before setList so that the first drawn grid already shows the
        // add tile.
        addPlaceHolder()
        mAdapterImg.setList(imageList)
    }

    private fun imageListContainer() {
        mAdapterImg = ReviewFormatImageAdapter(!isReview, requireActivity(), maxPhotoNum)
        // With three columns, the nine-photo limit fills at most three rows.
        mBinding.recyclerImage.layoutManager = GridLayoutManager(requireContext(), 3)
        mBinding.recyclerImage.adapter = mAdapterImg
        // 设置水印
        val waterList = arrayListOf("日期：" + CommUtil.dateFormat(System.currentTimeMillis()))
        PhotoSelectUtil.setWater("拍水印照片", true, true, waterList, waterList)
        // 拍照、选图
        mUploadImage.showScaleImageOrSelectPhoto(
            activity = requireActivity() as AppCompatActivity,
            imageAdapter = mAdapterImg,
            oldImageList = imageList,
            maxNum = maxPhotoNum, // 最大可传图的数量
            isWatermark = true
        )
        // 审核模式 查看大图
        mUploadImage.reviewFormatImage(
            owner = this,
            adapter = mAdapterImg,
            oldImageList = imageList,
            maxNum = maxPhotoNum
        )
        // 删除图片
        mUploadImage.deleteImage(mAdapterImg, imageList)
    }

    private fun submitBtn() {
        mBinding.saveBtn.setOnClickListener {
            try {
                ValidData.validData(mBinding.reissueInputEt.text.toString().trim(), "请输入备注")

            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    private fun cancelBtn() {
        mBinding.closeDialogIv.setOnClickListener {
            this@AttendanceReissueDialogFragment.dismiss()
        }
    }

    /**
     * 设置成功回调
     * */
    fun setSuccessListener(listener: (String, String) -> Unit) {
        this.listener = listener
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed picks leave the grid unchanged.
        if (resultCode != RESULT_OK) {
            return
        }
        when (requestCode) {
            // PictureSelector results come back under PictureConfig.CHOOSE_REQUEST. Other codes are
            // ignored.
            PictureConfig.CHOOSE_REQUEST -> {
                val localMediaList = PictureSelector.obtainSelectorList(data)
                // An empty selection returns early, before the util is called.
                if (localMediaList.isNullOrEmpty()) {
                    return
                }
                // 拍照选照片
                mUploadImage.formatSelectImageDataByAddTeach(
                    requireActivity() as BaseActivity,
                    data,
                    mAdapterImg,
                    mAdapterImg.data.filter { it.id != -1 } as ArrayList<ImageBean>
                )
            }

        }
    }

    /**
     * 设置占位图
     * */
    private fun addPlaceHolder() {
        // 查看模式无占位图
        if (isReview) {
            return
        }
        // 小于规定数量
        if (imageList.size >= maxPhotoNum) {
            return
        }
        // 已存在占位图
        if (imageList.any { it.id == -1 }) {
            // Prevents a second add tile when this is called again.
            return
        }
        // 插入一个占位图
        val index = imageList.size
        var bean = ImageBean()
        // Other code recognises the add tile by id -1, as the filter in onActivityResult does.
        bean.id = -1
        bean.url = "占位图"
        imageList.add(index, bean)
    }

    /**
     * 监听数据返回
     * */
    private fun onResponseResult() {

    }
}
