/*
 * Shows one course star evaluation, either editable or read-only in review mode, and lets the
 * hosting activity read back the star items, remark, real photos and the evaluation bean. Setup
 * reads the arguments, builds the photo adapter, and then fills the remark, the star list and the
 * photo grid from the bean. `imageList` is the backing list shared with `mAdapterImg` and
 * `UploadImageUtil`. In edit mode it may end with one placeholder entry whose id is -1. Picked
 * photos come back through `onActivityResult` and are uploaded; the observed `formatImageListMLD`
 * result then replaces the whole list.
 */
package com.ek.other.classschedule.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.ek.commenlib.activity.BaseActivity
import com.ek.commenlib.adapter.ReviewFormatImageAdapter
import com.ek.commenlib.fragment.BaseFragment
import com.ek.commenlib.model.CourseStarEvaluateBean
import com.ek.commenlib.utils.CommUtil
import com.ek.commenlib.utils.PhotoSelectUtil
import com.ek.commenlib.utils.UploadImageUtil
import com.ek.commenlib.viewmodel.EvaluateViewModel
import com.ek.commenlib.viewmodel.UploadImageVM
import com.ek.lcsxs.modellib.model.ImageBean
import com.ek.lcsxs.modellib.model.evaluate.EvaluateStarOption
import com.ek.other.R
import com.ek.other.classschedule.activity.CourseEvaluateEditActivity
import com.ek.other.databinding.CourseEvaluateEditFragmentBinding
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.impl.LoadingPopupView

class CourseEvaluateEditFragment : BaseFragment<CourseEvaluateEditActivity>() {

    companion object {
        /**
         * Packs the values into a Bundle under the same keys that `onCustomerViewCreated` reads
         * back.
         */
        fun getInstance(
            courseId: Int,
            taskType: Int,
            isReview: Boolean,
            courseEvaluate: CourseStarEvaluateBean,
        ): CourseEvaluateEditFragment {
            val fragment = CourseEvaluateEditFragment()
            val bundle = Bundle()
            bundle.putInt("courseId", courseId)
            bundle.putInt("taskType", taskType)
            bundle.putParcelable("courseEvaluate", courseEvaluate)
            bundle.putBoolean("isReview", isReview)
            fragment.arguments = bundle
            return fragment
        }
    }

    private lateinit var mBinding: CourseEvaluateEditFragmentBinding
    private lateinit var mViewModel: EvaluateViewModel
    private lateinit var mUploadImageVM: UploadImageVM
    private lateinit var mAdapterImg: ReviewFormatImageAdapter
    private val imageList = arrayListOf<ImageBean>()

    private var isReview: Boolean = false
    private var mTaskType: Int? = -1
    private var mCourseId: Int? = null

    private lateinit var mUploadImage: UploadImageUtil
    private var mCourseEvaluate: CourseStarEvaluateBean? = null

    /**
     * Caps the photo count; the adapter, the upload helpers and `addPlaceHolder` all use this one
     * limit.
     */
    private val maxPhotoNum = 9
    override fun initLayout(inflater: LayoutInflater, container: ViewGroup?): View {
        mBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.course_evaluate_edit_fragment,
            container,
            false
        )
        return mBinding.root
    }

    override fun onCustomerViewCreated() {
        mViewModel = ViewModelProvider(this).get(EvaluateViewModel::class.java)
        mUploadImageVM = ViewModelProvider(this).get(UploadImageVM::class.java)
        mUploadImage = UploadImageUtil.getInstance(this)

        // A missing key gives 0 from `Bundle.getInt`, and absent arguments fall back to 0 through
        // the elvis.
        mCourseId = arguments?.getInt("courseId") ?: 0
        mTaskType = arguments?.getInt("taskType") ?: 0
        isReview = arguments?.getBoolean("isReview") ?: false

        // Without an evaluation bean, setup stops here, so the adapter, the star list and the
        // score listener are never set up.
        mCourseEvaluate = arguments?.getParcelable("courseEvaluate") ?: return

        // `imageListContainer` must run first because it creates `mAdapterImg`, which
        // `requestDetail` uses.
        imageListContainer()
        requestDetail()
        evaluateList()
    }

    /**获取 评价 信息*/
    private fun requestDetail() {
        // Making the field non-focusable in review mode keeps the remark from being edited.
        mBinding.evaluateContentCourseEt.isFocusable = !isReview
        requestDetail(mCourseEvaluate!!)
        setTotalScoreText()
    }

    private var loadingPopup: LoadingPopupView? = null

    private fun requestDetail(it: CourseStarEvaluateBean) {
        // This changes the passed bean itself, which is the same object `evaluateBean` returns.
        if (isReview && TextUtils.isEmpty(it.remark)) {
            it.remark = "暂无"
        }
        mBinding.evaluateContentCourseEt.setText(it.remark)
        mBinding.recyclerCourseEvaluate.setList(it.content, isReview, true)
        // A `photoStatus` of 1 turns on the photo section; the upload tip is shown only when
        // editing.
        if (it.photoStatus == 1) {
            mBinding.sceneImageTipGroup.visibility = if (isReview) View.GONE else View.VISIBLE
            mBinding.sceneImageGroup.visibility = View.VISIBLE
            imageList.clear()
            imageList.addAll(it.scenePhoto ?: arrayListOf())
            addPlaceHolder()
            mAdapterImg.setShowDel(!isReview)
            mAdapterImg.setList(imageList)
        } else {
            mBinding.sceneImageTipGroup.visibility = View.GONE
            mBinding.sceneImageGroup.visibility = View.GONE
        }
    }

    override fun onResponseResult() {
        // Each upload result replaces the list outright, then the placeholder is re-added and the
        // loading popup opened in `onActivityResult` is closed.
        mUploadImageVM.formatImageListMLD.observe(this) {
            loadingPopup?.dismiss()
            imageList.clear()
            imageList.addAll(it)
            addPlaceHolder()
            mAdapterImg.setList(imageList)
        }
    }

    private fun setTotalScoreText() {
        val score = mBinding.recyclerCourseEvaluate.getScore()
        val scoreText = "总分：${score}分"
        // The threshold is `warnScore`, or 0.0 when the bean or value is null; for example, with
        // `warnScore` 60, a score of 58 shows red and 60 shows green.
        val scoreColor = if (score >= (mCourseEvaluate?.warnScore ?: 0.0)) {
            R.color.green_color
        } else {
            R.color.red_color
        }
        mBinding.evaluateScoreTv.text =
            CommUtil.builderSpanColor(scoreText, score.toString(), requireContext().getColor(scoreColor))
    }

    private fun evaluateList() {
        // The total text is recomputed each time the star list reports a change.
        mBinding.recyclerCourseEvaluate.setTotalScoreListener {
            setTotalScoreText()
        }
    }

    /**照片显示列表*/
    private fun imageListContainer() {
        mAdapterImg = ReviewFormatImageAdapter(isReview, requireActivity(), maxPhotoNum)
        mBinding.recyclerSceneImage.layoutManager = GridLayoutManager(requireContext(), 3)
        mBinding.recyclerSceneImage.adapter = mAdapterImg

        // Only `isWatermark == 1` enables watermark photos; the watermark text then carries the
        // current date.
        val watermark = mCourseEvaluate?.isWatermark == 1
        val showMessage =
            if (watermark) arrayListOf("日期：${CommUtil.dateFormat(System.currentTimeMillis())}") else arrayListOf()
        val showTitle = if (watermark) "拍水印照片" else "拍照"
        PhotoSelectUtil.setWater(showTitle, watermark, watermark, showMessage, showMessage)
        mUploadImage.showScaleImageOrSelectPhoto(
            requireActivity() as AppCompatActivity,
            mAdapterImg,
            imageList, maxPhotoNum, true, isWatermark = watermark
        )
        // Review and delete handling are registered on the same adapter and list, so edits stay in
        // `imageList`.
        mUploadImage.reviewFormatImage(this, mAdapterImg, imageList, maxPhotoNum)
        mUploadImage.deleteImage(mAdapterImg, imageList)
    }

    /**获取所有的评价项*/
    val evaluateOptionList: ArrayList<EvaluateStarOption>
        get() = mBinding.recyclerCourseEvaluate.getData()

    /**获取内容*/
    val evaluateRemark: String
        get() = mBinding.evaluateContentCourseEt.text.toString().trim()

    /**获取所有照片*/
    val evaluateSceneImage: ArrayList<ImageBean>
        get() = mAdapterImg.data.filter {
            // Removes the placeholder entry, so only real photos are returned.
            it.id != -1
        } as ArrayList

    /**获取更新的Evaluate对象*/
    val evaluateBean: CourseStarEvaluateBean?
        get() = mCourseEvaluate

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed picks are ignored.
        if (resultCode != Activity.RESULT_OK) {
            return
        }
        when (requestCode) {
            PictureConfig.CHOOSE_REQUEST -> {
                val selectList = PictureSelector.obtainSelectorList(data)
                if (selectList.isNullOrEmpty()) {
                    return
                }
                val baseActivity = requireActivity() as BaseActivity
                PhotoSelectUtil.compressVideoUpload(
                    baseActivity, data, mAdapterImg, mUploadImageVM,
                    mAdapterImg.data.filter { it.id != -1 } as ArrayList<ImageBean>) {
                    // The loading popup is built inside `runOnUiThread`, so it is created on the
                    // main thread whichever thread runs the callback.
                    requireActivity().runOnUiThread {
                        loadingPopup = XPopup.Builder(requireContext())
                            .dismissOnBackPressed(false)
                            .isLightNavigationBar(true)
                            .asLoading("正在上传...", LoadingPopupView.Style.ProgressBar)
                            .show() as LoadingPopupView
                    }
                }
            }
            else -> {}
        }
    }

    /**
     * A placeholder is added only in edit mode while under the limit, and never twice; for
     * example, 8 photos gain a placeholder (9 entries), while 9 photos get none.
     */
    private fun addPlaceHolder() {
        if (!isReview && imageList.size < maxPhotoNum) {
            // 没有占位图，添加一张
            val add = !imageList.any { it.id == -1 }
            if (add) {
                imageList.add(ImageBean().apply {
                    this.id = -1
                    this.url = "占位图"
                })
            }
        }
    }
}
