/*
 * Shows and edits the pre-class remark for one course: a text note plus a grid of up to nine
 * images or videos. On create, the activity reads the edit flag and course id from the intent,
 * wires the text counter, image grid and submit button, then asks the view model for the saved
 * remark. The detail observer fills the text box and grid; in edit mode it appends a placeholder
 * tile, and in read-only mode it locks input and hides empty sections. Submit leaves out the
 * placeholder, sends the bean through the view model, and on status 1 shows a toast and posts an
 * EventBus event.
 */
package com.ek.other.classschedule.activity

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.ek.commenlib.activity.BaseActivity
import com.ek.commenlib.adapter.ReviewFormatImageAdapter
import com.ek.commenlib.utils.AlertDialogUtil
import com.ek.commenlib.utils.PhotoSelectUtil
import com.ek.commenlib.utils.ToastUtils
import com.ek.commenlib.utils.UploadImageUtil
import com.ek.commenlib.utils.ValidData
import com.ek.commenlib.widget.EditTextChangeListener
import com.ek.lcsxs.modellib.model.ImageBean
import com.ek.other.R
import com.ek.other.classschedule.model.CourseManagerVM
import com.ek.other.classschedule.model.CourseRemarkBean
import com.ek.other.databinding.CourseRemarkBinding
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import org.greenrobot.eventbus.EventBus

/**
 *@des课前备注界面
 **/
class CourseRemarkActivity : BaseActivity() {
    /**
     * Backing list for the grid, shared with the UploadImageUtil handlers. Saved files get id 2
     * and the add-photo placeholder gets id -1.
     */
    private val imageList = ArrayList<ImageBean>()
    private val maxPhotoNum = 9
    private lateinit var mBinding: CourseRemarkBinding
    private lateinit var mViewModel: CourseManagerVM
    /**
     * Read from the "enableEdit" extra before submitData and imgOrVideo run, because both of them
     * read it.
     */
    private var mEnableEdit: Boolean = false
    /**
     * Its type is always 1, the same type used for the detail request.
     */
    private var mSubmitBean = CourseRemarkBean()
    private lateinit var mUploadImage: UploadImageUtil
    private lateinit var mAdapterImg: ReviewFormatImageAdapter

    override fun onCustomerCreate(savedInstanceState: Bundle?) {
        mBinding = DataBindingUtil.setContentView(this, R.layout.course_remark)
        setTitleBackKey(mBinding.titleCourseRemark, "课前备注")
        mViewModel = ViewModelProvider(this).get(CourseManagerVM::class.java)
        mUploadImage = UploadImageUtil.getInstance(this)
        mEnableEdit = intent.getBooleanExtra("enableEdit", false)
        // A missing extra gives -1, which is still sent to the view model unchanged.
        val courseId = intent.getIntExtra("courseId", -1)
        mSubmitBean.courseId = courseId
        mSubmitBean.type = 1
        remarkInputListener()
        imgOrVideo()
        // imgOrVideo must run before this, because the submit click reads mAdapterImg.
        submitData()
        //请求数据
        mViewModel.requestCourseRemarkDetail(courseId, 1)
    }

    /**
     * 提交数据
     * */
    private fun submitData() {
        // The warning text and the submit button are shown only in edit mode.
        mBinding.warningCourseRemarkTv.visibility = if (mEnableEdit) View.VISIBLE else View.GONE
        mBinding.submitCourseRemarkBtn.visibility = if (!mEnableEdit) View.GONE else View.VISIBLE
        mBinding.submitCourseRemarkBtn.setOnClickListener {
            try {
                mSubmitBean.courseRemarks = mBinding.remarkCourseEt.text.toString()
                // If this throws, the catch below only prints the stack trace, so no loading
                // dialog appears and nothing is submitted.
                ValidData.validData(mSubmitBean.courseRemarks, "请填写课程备注信息")
                mSubmitBean.fileList.clear()
                // Drops the placeholder tile: three photos plus the placeholder give three files.
                mSubmitBean.fileList.addAll(mAdapterImg.data.filter { t -> t.id != -1 })
                AlertDialogUtil.showLoading(this)
                mViewModel.submitCourseRemark(mSubmitBean)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun onResponseResult() {
        //1.提交课程备注信息返回
        mViewModel.submitStatusBaseIntMLD.observe(this) {
            // Dismissed on every status, failures included, before the status is checked.
            AlertDialogUtil.dismissLoading()
            // Only an exact value of 1 counts as a successful save.
            if (it == null || it != 1)
                return@observe
            ToastUtils.showLongToast(this, "保存成功")
            toRefreshTeachingData()
        }
        //2.课前备注详情
        mViewModel.mCourseRemark.observe(this) {
            mBinding.remarkCourseEt.setText(it.courseRemarks)
            imageList.clear()
            it.fileList.forEach { data ->
                data.id = 2
                data.isVideo = PhotoSelectUtil.isVideo(data.fileFormat!!)
            }
            imageList.addAll(it.fileList)
            if (mEnableEdit) {
                //添加完图片后展示占位图
                if (imageList.size < maxPhotoNum && !imageList.any { data -> data.id == -1 }) {
                    val mImageData = ImageBean()
                    mImageData.id = -1
                    mImageData.url = "占位图"
                    imageList.add(mImageData)
                }
            } else {
                mBinding.remarkCourseEt.isEnabled = false
                mBinding.numCourseRemarkTv.visibility = View.GONE
                //隐藏描述
                if (it.fileList.isEmpty()) {
                    mBinding.imgCourseRemarkLL.visibility = View.INVISIBLE
                    mBinding.recyclerCourseRemark.visibility = View.GONE
                } else
                    mBinding.descCourseRemarkTv.visibility = View.GONE
                //展示空布局
                if (it.fileList.isEmpty() && TextUtils.isEmpty(it.courseRemarks)) {
                    mBinding.courseRemarkInfoLL.visibility = View.GONE
                    mBinding.emptyDataLayout.root.visibility = View.VISIBLE
                }
            }
            mAdapterImg.setList(imageList)
        }
    }

    /**
     * 通知刷新教学数据
     * */
    private fun toRefreshTeachingData() {
        // The event is a plain String, so subscribers must receive String events to see it.
        EventBus.getDefault().post("courseFile")
    }

    private fun remarkInputListener() {
        mBinding.remarkCourseEt.addTextChangedListener(
            object : EditTextChangeListener() {
                override fun afterText(msg: String?) {
                    // Shows the current length against 999, for example "12/999".
                    mBinding.numCourseRemarkTv.text = String.format("%s/999", msg?.length)
                }
            }
        )
    }

    /**
     * 添加图片视频
     * */
    private fun imgOrVideo() {
        mAdapterImg = ReviewFormatImageAdapter(mEnableEdit, this, maxPhotoNum)
        mBinding.recyclerCourseRemark.layoutManager = GridLayoutManager(this, 3)
        mBinding.recyclerCourseRemark.adapter = mAdapterImg
        // The literal 9 here matches maxPhotoNum.
        mUploadImage.showScaleImageOrSelectPhoto(this, mAdapterImg, imageList, 9, false)
        mUploadImage.reviewFormatImage(this, mAdapterImg, imageList, 9)
        mUploadImage.deleteImage(mAdapterImg, imageList)
    }

    override fun getBaseActivity(): AppCompatActivity {
        return this
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled or failed pick is ignored.
        if (resultCode != RESULT_OK) return
        when (requestCode) {
            PictureConfig.CHOOSE_REQUEST -> {
                //获取图片选择
                val localList = PictureSelector.obtainSelectorList(data)
                if (!localList.isNullOrEmpty()) {
                    // Only the saved files (id 2) are passed along with the new picks; the
                    // placeholder is left out.
                    val localFile = imageList.filter { s -> s.id == 2 }
                    mUploadImage.formatSelectImageDataByAddTeach(this, data, mAdapterImg, localFile)
                }
            }
        }
    }
}
