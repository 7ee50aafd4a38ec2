/*
 * Shows the photos and videos of one novitiate record in a three-column grid, with a summary
 * fragment above them, and lets the user either edit and submit the photos or open a scoring
 * dialog. onCustomerCreate reads the record and the flags from the intent, then builds the
 * fragment, the image grid and the button in that order. Later edits flow through UploadImageUtil
 * into the adapter and imageList. Save and detail responses arrive through CourseViewModel
 * LiveData observed in onResponseResult; a detail response rebuilds the list, the fragment data
 * and the button state.
 */
package com.ek.other.classschedule.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.ek.commenlib.BaseApp
import com.ek.commenlib.activity.BaseActivity
import com.ek.commenlib.adapter.ReviewFormatImageAdapter
import com.ek.commenlib.fragment.BaseFragment
import com.ek.commenlib.utils.AlertDialogUtil
import com.ek.commenlib.utils.ImageFormatDataUtil
import com.ek.commenlib.utils.ToastUtils
import com.ek.commenlib.utils.UploadImageUtil
import com.ek.commenlib.utils.ValidData
import com.ek.lcsxs.modellib.model.ImageBean
import com.ek.other.R
import com.ek.other.classschedule.fragment.NovitiateCourseInfoFragment
import com.ek.other.classschedule.fragment.NovitiateScoreDialogFragment
import com.ek.other.classschedule.fragment.NovitiateStuInfoFragment
import com.ek.other.classschedule.model.NovitiateRecordDetailBean
import com.ek.other.databinding.NovitiateRecordImageActivityBinding
import com.ek.other.model.CourseViewModel
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import org.greenrobot.eventbus.EventBus

/**
 * 见习记录照片
 */
class NovitiateRecordImgActivity : BaseActivity() {

    private lateinit var mBinding: NovitiateRecordImageActivityBinding
    /**
     * Holds whichever summary fragment topInfoFragment attached, so the detail observer can push
     * fresh data into it.
     */
    private var mFragment: BaseFragment<AppCompatActivity>? = null

    private var mRecordBean: NovitiateRecordDetailBean? = null

    private var isEdit = false                               //是否编辑
    private val imageList = arrayListOf<ImageBean>()   //展示的图片列表
    private val maxPhotoNum = 9                              //允许选择的最大图片数量
    private lateinit var mAdapterImg: ReviewFormatImageAdapter
    private lateinit var mViewModel: CourseViewModel
    private lateinit var mUploadImage: UploadImageUtil
    private var mHasEvaluate = false                         //是否可评分

    override fun onCustomerCreate(savedInstanceState: Bundle?) {
        mBinding = DataBindingUtil.setContentView(this, R.layout.novitiate_record_image_activity)
        setTitleBackKey(mBinding.titleTeachingBook, "见习记录")
        mViewModel = ViewModelProvider(this)[CourseViewModel::class.java]
        mUploadImage = UploadImageUtil.getInstance(this)
        mRecordBean = intent.getParcelableExtra("novitiateRecord")
        isEdit = intent.getBooleanExtra("isEdit", false)
        mHasEvaluate = intent.getBooleanExtra("hasEvaluate", false)
        // isEdit must be settled before listImageContainer runs, because both the adapter and the
        // placeholder logic read it.
        if (mRecordBean == null) {    //添加见习记录不可编辑
            isEdit = false
        }
        topInfoFragment()
        listImageContainer()
        submitData()
    }

    private fun topInfoFragment() {
        // After the activity is recreated, the fragment manager already holds the fragment, so
        // returning here avoids adding a second copy.
        mFragment = supportFragmentManager.findFragmentById(R.id.fragmentContainer) as? BaseFragment<AppCompatActivity>
        if (mFragment != null) return
        val fm = supportFragmentManager.beginTransaction()
        // A user whose userType is 4 gets the course view; every other or unknown user type gets
        // the student view.
        mFragment = if (BaseApp.getUserBean()?.userType == 4) {
            NovitiateCourseInfoFragment.getInstance(mRecordBean)
        } else {
            NovitiateStuInfoFragment.getInstance(mRecordBean)
        }
        fm.add(R.id.fragmentContainer, mFragment!!)
        fm.commit()
    }

    private fun submitData() {
        mBinding.warningNovitiateTv.isVisible = isEdit
        // For example, reviewStatus 2 with hasEvaluate true shows the button as "评分" even when not
        // editing, while an editable record in any other status shows "提交".
        mBinding.submitNovitiateRecordBtn.isVisible = (mRecordBean?.reviewStatus == 2 && mHasEvaluate) || isEdit
        mBinding.submitNovitiateRecordBtn.text = if (mRecordBean?.reviewStatus == 2 && mHasEvaluate) "评分" else "提交"
        mBinding.submitNovitiateRecordBtn.setOnClickListener {
            if (mRecordBean?.reviewStatus == 2 && mHasEvaluate) {     //评分
                showScoreDialog()
            } else {
                submitRecord()
            }
        }
    }

    /**
     * 提交记录
     */
    private fun submitRecord() {
        // Drops the placeholder tile (id -1), so only real media reach the record.
        val recordPhoto = mAdapterImg.data.filter { it.id != -1 }
        // Replaces the record's photo list in place; if recordPhoto is null, nothing is copied.
        mRecordBean?.recordPhoto?.run {
            clear()
            addAll(recordPhoto)
        }
        // Any exception in these steps, including the one thrown when mRecordBean is null, skips
        // the remaining steps and is only printed.
        try {
            ValidData.validData(mRecordBean?.recordPhoto, "请选择图片")
            mRecordBean?.editType = 1
            AlertDialogUtil.showLoading(this)
            mViewModel.requestSaveNovitiateDetail(mRecordBean!!)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 评分
     */
    private fun showScoreDialog() {
        val dialog = NovitiateScoreDialogFragment(mRecordBean?.id)
        dialog.show(supportFragmentManager, "NovitiateScoreDialogFragment")
        // After a successful score, the record is fetched again so the status and button reflect
        // the new state.
        dialog.setScoreSuccessListener { _, _ -> requestRecordDetail() }
    }

    private fun requestRecordDetail() {
        // Falls back to -1 and 0 when no record is held.
        val id = mRecordBean?.courseId ?: -1
        val userId = mRecordBean?.userId ?: 0
        mViewModel.requestNovitiateDetail(id, userId)
    }

    override fun onResponseResult() {
        // A successful save notifies other subscribers and closes the screen.
        mViewModel.mSaveNovitiateRecordMLD.observe(this) {
            ToastUtils.showLongToast(this, "提交成功")
            refreshNovitiateRecord()
            finish()
        }
        mViewModel.mNovitiateRecordMLD.observe(this) {
            mRecordBean = it
            imageList.clear()
            it?.recordPhoto?.forEach { image ->
                image.isVideo = !ImageFormatDataUtil.isImage(image.fileFormat ?: "")
            }
            imageList.addAll(it?.recordPhoto ?: arrayListOf())
            mAdapterImg.setList(imageList)
            when (mFragment) {
                is NovitiateCourseInfoFragment -> {
                    (mFragment as NovitiateCourseInfoFragment).setData(mRecordBean)
                }
                is NovitiateStuInfoFragment -> {
                    (mFragment as NovitiateStuInfoFragment).setData(mRecordBean)
                }
            }
            // Recomputes the button for the refreshed reviewStatus.
            submitData()
            refreshNovitiateRecord()
        }
    }

    private fun listImageContainer() {
        mRecordBean?.recordPhoto?.forEach { it.isVideo = !ImageFormatDataUtil.isImage(it.fileFormat ?: "") }
        imageList.addAll(mRecordBean?.recordPhoto ?: arrayListOf())
        mAdapterImg = ReviewFormatImageAdapter(isEdit, this, maxPhotoNum)
        mBinding.recyclerNovitiateRecord.layoutManager = GridLayoutManager(this, 3)
        mBinding.recyclerNovitiateRecord.adapter = mAdapterImg
        // The placeholder is appended after the existing photos, so the add tile sits last in the
        // grid.
        addImageHolder()
        mAdapterImg.setList(imageList)
        // These helpers share imageList with the adapter, so taps, previews and deletions act on
        // the same list shown here.
        mUploadImage.showScaleImageOrSelectPhoto(this, mAdapterImg, imageList, maxPhotoNum, false)
        mUploadImage.reviewFormatImage(this, mAdapterImg, imageList, maxPhotoNum)
        mUploadImage.deleteImage(mAdapterImg, imageList)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed picker results are ignored.
        if (resultCode != Activity.RESULT_OK) return
        when (requestCode) {
            PictureConfig.CHOOSE_REQUEST -> {    //选择图片
                val selectList = PictureSelector.obtainSelectorList(data) ?: arrayListOf()
                if (selectList.isNullOrEmpty()) return
                // Only the real items, without the placeholder, are passed on with the picker
                // result.
                val imageList = mAdapterImg.data.filter { it.id != -1 }
                mUploadImage.formatSelectImageDataByAddTeach(this, data, mAdapterImg, imageList)
            }
        }
    }

    private fun refreshNovitiateRecord() {
        // Posts a plain string event that subscribers elsewhere match on.
        EventBus.getDefault().post("novitiateRecord")
    }

    override fun getBaseActivity(): AppCompatActivity {
        return this
    }

    /**
     * 添加占位
     */
    private fun addImageHolder() {
        // For example, in edit mode 4 photos gain a placeholder at index 4, making 5 items, while
        // 9 photos gain none; the check for an existing placeholder prevents a duplicate.
        if (isEdit && imageList.size < maxPhotoNum) {
            val hasPlaceholder = imageList.any { it.id == -1 }
            if (hasPlaceholder) return
            val addIndex = imageList.size
            val imageBean = ImageBean().apply {
                id = -1
                url = "占位图"
            }
            imageList.add(addIndex, imageBean)
        }
    }
}
