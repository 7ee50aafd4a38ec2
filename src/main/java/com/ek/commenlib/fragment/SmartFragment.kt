/*
 * Shows a titled grid of picked images, opens the picker or image viewer from it, and can stamp
 * watermark text on picked photos. setParams, setEditStatus and setWater store their values in
 * fields, and only push them to the views once the adapter exists. Before that,
 * onCustomerViewCreated applies them. mSelectedImg is the shared list. When deletion is on, it
 * goes through SmartImgUtils.hasAddImgBtn. Entries with id -1 are removed when deletion is off and
 * are never returned by getImgList.
 */
package com.ek.commenlib.fragment

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import com.ek.commenlib.adapter.SmartImageAdapter
import com.ek.commenlib.databinding.SmartImgFragmentBinding
import com.ek.commenlib.image.SmartImgUtils
import com.ek.commenlib.interfaces.OnImgSelectedResult
import com.ek.commenlib.utils.CommUtil
import com.ek.commenlib.utils.PhotoSelectUtil
import com.luck.picture.lib.entity.LocalMedia
import java.util.LinkedHashMap

class SmartFragment : BaseFragment<AppCompatActivity>() {

    private var enableWater: Boolean = false
    /**
     * Read through a getter, so it follows the latest maxNum that setParams set.
     */
    private val maxPhotoNum: Int
        get() = maxNum

    private var imageAdapter: SmartImageAdapter? = null
    private var enableDelete = true
    private lateinit var mBinding: SmartImgFragmentBinding

    //相册水印
    private var mImgWaterMap: LinkedHashMap<String, String> = linkedMapOf()

    //拍照水印
    private var mCameraWaterMap: LinkedHashMap<String, String> = linkedMapOf()

    override fun initLayout(inflater: LayoutInflater, container: ViewGroup?): View {
        mBinding = SmartImgFragmentBinding.inflate(inflater)
        return mBinding.root
    }

    /**
     * The titles come first, then the adapter is built from the stored list. When deletion is off,
     * refreshFragment then removes id -1 entries and hides the description.
     */
    override fun onCustomerViewCreated() {
        refreshImgTitle()
        uploadImageWidget()
        if (!enableDelete) {
            refreshFragment()
        }
    }

    private var mImgTitle: String? = null
    private var mImgDes: String? = null
    private var mSubTitle: String? = null
    private var mSelectedImg = ArrayList<LocalMedia>(1)
    private var maxNum = 9

    /**
     * May be called before or after the view exists. A non-null imageAdapter means the view and
     * mBinding are ready, so the refresh below only runs then.
     */
    fun setParams(
        imgTitle: String?,
        maxNum: Int,//选择照片的最大数量
        enableDelete: Boolean,//选择照片是否可删除
        des: String? = "",
        list: ArrayList<LocalMedia>? = null,
        subTitle: String? = ""
    ) {
        this.mImgTitle = imgTitle
        this.mImgDes = des
        this.maxNum = maxNum
        this.enableDelete = enableDelete
        this.mSubTitle = subTitle

        mSelectedImg = if (enableDelete) {
            SmartImgUtils.hasAddImgBtn(list ?: arrayListOf(), maxPhotoNum)
        } else {
            list ?: arrayListOf()
        }

        imageAdapter?.run {
            setShowDel(enableDelete)
            this.setList(mSelectedImg)
            refreshImgTitle()
            selectImg()
        }
    }

    /**
     * Each text is shown only when it is non-empty. An empty value leaves that view in its current
     * state rather than hiding it.
     */
    private fun refreshImgTitle() {
        if (!TextUtils.isEmpty(mImgTitle)) {
            mBinding.titleSmartImgTv.visibility = View.VISIBLE
            mBinding.titleSmartImgTv.text = mImgTitle
        }
        if (!TextUtils.isEmpty(mImgDes)) {
            mBinding.desSmartImgTv.visibility = View.VISIBLE
            mBinding.desSmartImgTv.text = mImgDes
        }
        if (!TextUtils.isEmpty(mSubTitle)) {
            mBinding.subtitleImgTv.visibility = View.VISIBLE
            mBinding.subtitleImgTv.text = mSubTitle
        }
    }

    // 是否可以删除
    fun setEditStatus(enableDelete: Boolean) {
        this.enableDelete = enableDelete
        if (imageAdapter != null) {
            refreshFragment()
        }
    }

    /**
     * Rebuilds the list for the current flag. Deletion on runs the list through hasAddImgBtn and
     * shows the description. Deletion off removes id -1 entries and hides it.
     */
    private fun refreshFragment() {
        imageAdapter?.setShowDel(enableDelete)
        if (enableDelete) {
            mSelectedImg = SmartImgUtils.hasAddImgBtn(mSelectedImg, maxPhotoNum)
            mBinding.desSmartImgTv.visibility = View.VISIBLE
        } else {
            mSelectedImg.removeIf { it.id == -1L }
            mBinding.desSmartImgTv.visibility = View.GONE
        }
        imageAdapter?.setList(mSelectedImg)
    }

    private fun uploadImageWidget() {
        // Three columns per row.
        mBinding.recyclerSmartImgFt.layoutManager = GridLayoutManager(requireActivity(), 3)
        imageAdapter = SmartImageAdapter(enableDelete)
        mBinding.recyclerSmartImgFt.adapter = imageAdapter
        imageAdapter?.setList(mSelectedImg)
        selectImg()
        imageAdapter?.setDeleteBlock {
            // The result goes to the adapter. mSelectedImg itself is only passed in, not
            // reassigned.
            val deleteImg: ArrayList<LocalMedia> = SmartImgUtils.deleteImg(mSelectedImg, it)
            imageAdapter?.setList(deleteImg)
        }
    }

    /**
     * isWaterImg and isCameraWaterImg take enableWater as it is now. The isForbidWaterImg block
     * reads the fields again each time it runs.
     */
    private fun selectImg() {
        SmartImgUtils.selectImgOrViewImg(
            requireActivity(),
            imageAdapter!!,
            maxPhotoNum,
            isWaterImg = enableWater,//水印拍照图片
            isCameraWaterImg = enableWater,//水印拍照图片
            isForbidWaterImg = {
                val msgIITitle =
                    if (enableWater) "拍水印照片" else "拍照"
                val imgText = ArrayList<String>()
                val cameraText = ArrayList<String>()
                if (enableWater) {
                    // Map order is kept. An entry keyed WATER_TYPE_DATE becomes the current date
                    // and the others use their value. For example, {WATER_TYPE_DATE to "", "addr"
                    // to "Road 1"} gives ["日期：<now>", "Road 1"].
                    for (str in mImgWaterMap) {
                        if (TextUtils.equals(str.key, WATER_TYPE_DATE)) {
                            imgText.add("日期：${CommUtil.dateFormat(System.currentTimeMillis())}")
                        } else
                            imgText.add(str.value)
                    }
                    for (str in mCameraWaterMap) {
                        if (TextUtils.equals(str.key, WATER_TYPE_DATE)) {
                            cameraText.add("日期：${CommUtil.dateFormat(System.currentTimeMillis())}")
                        } else
                            cameraText.add(str.value)
                    }
                }
                PhotoSelectUtil.setWater(
                    msgIITitle,
                    enableWater,
                    enableChinese = enableWater,
                    cameraText = cameraText,
                    imgText = imgText
                )
            }, onImgSelectedResult = object : OnImgSelectedResult {
                override fun onResult(result: ArrayList<LocalMedia>?) {
                    // A null result leaves the selection unchanged.
                    if (result == null) return
                    // The raw result is stored here, and the list given to the adapter is the one
                    // returned by hasAddImgBtn.
                    mSelectedImg = result
                    imageAdapter?.setList(
                        SmartImgUtils.hasAddImgBtn(
                            mSelectedImg,
                            maxPhotoNum
                        )
                    )
                }

                override fun onCancel() {
                }
            }
        )
    }


    /**
     * @param isWater 是否开启照片水印
     * @param imgWaterMap 相册水印
     * @param cameraWaterMap 相机水印
     *
     */
    fun setWater(
        isWater: Boolean,
        imgWaterMap: LinkedHashMap<String, String>,
        cameraWaterMap: LinkedHashMap<String, String>
    ) {
        enableWater = isWater
        this.mImgWaterMap = imgWaterMap
        this.mCameraWaterMap = cameraWaterMap
    }

    val imgList: List<LocalMedia> @JvmName("imgList") get() = getImgList()

    fun getImgList(): List<LocalMedia> {
        // Returns a new filtered list without id -1 entries, so callers cannot change mSelectedImg
        // through it.
        return mSelectedImg.filter { it.id != -1L }
    }

    companion object {
        const val WATER_TYPE_DATE = "WATER_TYPE_DATE"
    }

    /**
     * Empties the list, then rebuilds it with hasAddImgBtn whatever enableDelete is.
     */
    fun clearImgList() {
        mSelectedImg.clear()
        mSelectedImg = SmartImgUtils.hasAddImgBtn(mSelectedImg, maxPhotoNum)
        imageAdapter?.setList(mSelectedImg)
    }
}
