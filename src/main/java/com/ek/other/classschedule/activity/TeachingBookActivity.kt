/*
 * Shows one course's teaching material for viewing or editing: images in one fragment and
 * documents in another, plus a remark field. The file type, course id, title and edit flag come
 * from the intent. Start-up configures the fragments, shows the empty view and requests the detail
 * through CourseManagerVM. Each time the detail arrives, the screen is filled and the save button
 * is rebound. Saving runs in a chain: upload the media through SmartUploadVM, then submit the
 * bean, then post an EventBus refresh and reload, with mUploadList and mCourseTeachingDataBean
 * carrying state between the steps.
 */
package com.ek.other.classschedule.activity

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.ek.commenlib.BaseApp
import com.ek.commenlib.activity.BaseActivity
import com.ek.commenlib.fragment.SmartFileFragment
import com.ek.commenlib.fragment.SmartFragment
import com.ek.commenlib.image.SmartImgUtils
import com.ek.commenlib.utils.AlertDialogUtil
import com.ek.commenlib.utils.PhotoSelectUtil
import com.ek.commenlib.utils.ToastUtils
import com.ek.commenlib.viewmodel.SmartUploadVM
import com.ek.commenlib.widget.EditTextChangeListener
import com.ek.lcsxs.modellib.model.ImageBean
import com.ek.lcsxs.modellib.model.SmartImageModel
import com.ek.other.R
import com.ek.other.classschedule.model.CourseManagerVM
import com.ek.other.classschedule.model.CourseTeachingDataBean
import com.ek.other.databinding.TeachingBookBinding
import com.luck.picture.lib.entity.LocalMedia
import org.greenrobot.eventbus.EventBus

class TeachingBookActivity : BaseActivity() {

    private lateinit var mViewModel: CourseManagerVM
    private lateinit var mSmartUploadVM: SmartUploadVM
    private lateinit var mBinding: TeachingBookBinding
    /**
     * Rebuilt on every save with two models, type 1 for images and type 2 for files, and read back
     * by requestSubmitCourseDoc once the upload reports success.
     */
    private var mUploadList = ArrayList<SmartImageModel>()
    /**
     * Stays null until the first detail load; while it is null, requestSubmitCourseDoc submits
     * nothing.
     */
    private var mCourseTeachingDataBean: CourseTeachingDataBean? = null
    private var mCourseId: Int? = null
    /**
     * Starts from the intent extra, but every detail load replaces it with the server's isEdit ==
     * 1.
     */
    private var mEnableEdit = false
    private val maxPhotoNum = 9
    private val maxFileNum = 6
    /**
     * 2 and 3 show files plus a remark, and 4 shows images only; any other value leaves the file
     * fragment without the parameters set in initFileTypeContainer.
     */
    private var mFileType: Int = 2
    private var mTitle = ""
    private var mCourseType: Int = 1

    //课程资料，课程文件
    private val mCourseFileFragment: SmartFileFragment by lazy {
        // Lazy, so the fragment is looked up on first use; that first use must come after
        // setContentView, which is why initFileTypeContainer runs after the binding is created.
        supportFragmentManager.findFragmentById(R.id.teachCourseFileFragment) as SmartFileFragment
    }

    //课程资料，图片
    private val mCourseImgFragment: SmartFragment by lazy {
        supportFragmentManager.findFragmentById(R.id.teachImgFragment) as SmartFragment
    }

    override fun onCustomerCreate(savedInstanceState: Bundle?) {
        mBinding = DataBindingUtil.setContentView(this, R.layout.teaching_book)
        mViewModel = ViewModelProvider(this).get(CourseManagerVM::class.java)
        mSmartUploadVM = ViewModelProvider(this).get(SmartUploadVM::class.java)
        mEnableEdit = intent.getBooleanExtra("enableEdit",false)
        mCourseId = intent.getIntExtra("courseId", -1)
        mFileType = intent.getIntExtra("fileType", 2)
        mTitle = intent.getStringExtra("title") ?: "课程资料"
        mCourseType = intent.getIntExtra("courseType", 1)
        initFileTypeContainer()
        remarkInputListener()
        // The empty view stays up until the detail observer switches to the content layout.
        showEmptyViewNoData(true)
        requestData()
    }

    private fun requestData() {
        mViewModel.requestCourseFileDetail(mCourseId, mFileType)
    }

    //根据不同类型配置不同标题
    private fun initFileTypeContainer() {
        //图片配置
        mCourseImgFragment.setParams(
            "图片资料",
            maxPhotoNum,
            mEnableEdit,
            "最多可添加" + maxPhotoNum + "个"
        )
        when (mFileType) {
            2 -> {
                //教案文件
                mCourseFileFragment.setParams(
                    "教案文件",
                    "文件最多可上传" + maxFileNum + "个",
                    maxFileNum,
                    mEnableEdit,
                    1
                )
                mBinding.teachRemarkTv.text = "教案备注"

            }

            3 -> {
                //课件文件
                mCourseFileFragment.setParams(
                    "课件文件",
                    "文件最多可上传" + maxFileNum + "个",
                    maxFileNum,
                    mEnableEdit,
                    1
                )
                mBinding.teachRemarkTv.text = "课件备注"
            }

            // Type 4 reconfigures the image fragment with the intent title, replacing the "图片资料"
            // settings applied above, and hides every file and remark widget.
            4->{
                mCourseImgFragment.setParams(
                    mTitle,
                    maxPhotoNum,
                    mEnableEdit,
                    "最多可添加" + maxPhotoNum + "个"
                )
                mBinding.teachCourseFileFragment.visibility = View.GONE
                mBinding.line.visibility = View.GONE
                mBinding.teachRemarkTv.visibility = View.GONE
                mBinding.remarkTeachingBookEt.visibility = View.GONE
                mBinding.numTeachingBookTv.visibility = View.GONE
            }
        }
        mBinding.titleTeachingBook.setTitleBackKey(mTitle)
    }

    private fun uploadImageFile() {
        var imgLst = mCourseImgFragment.getImgList()
        val imgList = imgLst as ArrayList<LocalMedia>
        //图片
        if (mFileType == 4 && imgList.isEmpty()){
            ToastUtils.showToast(this,"请选择图片")
            return
        }
        mUploadList.clear()
        mUploadList.add(
            SmartImageModel().apply {
                type = 1
                // mediaList keeps every selected item, while fileList converts only the items
                // whose id is -2L into ImageBean.
                mediaList = imgList
                this.fileList = SmartImgUtils.localMediaToImageBean(
                    imgList.filter { it.id == -2L }
                )
            }
        )
        var fileList = mCourseFileFragment.getFileList()
        val fileList1 = fileList as ArrayList<LocalMedia>
        //文件
        mUploadList.add(
            SmartImageModel().apply {
                type = 2
                mediaList = fileList1
                this.fileList = SmartImgUtils.localMediaToImageBean(
                    fileList1.filter { it.id == -2L }
                )
            }
        )
        // The loading dialog is dismissed either by a failed upload result or by the submit status
        // observer.
        AlertDialogUtil.showLoading(this)
        mSmartUploadVM.uploadFormatImgList(mUploadList)
    }

    private fun submitData() {
        // Runs after each detail load, so the button follows the server's edit flag; the click
        // listener set here replaces the previous one.
        mBinding.submitTeachingBookBtn.visibility = if (mEnableEdit) View.VISIBLE else View.GONE
        //保存
        mBinding.submitTeachingBookBtn.setOnClickListener {
            uploadImageFile()
        }
    }

    private fun requestSubmitCourseDoc() {
        // photo and file are emptied and refilled from the upload results, so the bean holds
        // exactly what was uploaded; a missing model of either type contributes an empty list.
        mCourseTeachingDataBean?.apply {
            photo?.clear()
            file?.clear()
            type = mFileType//文档类型
            uploadUserId = BaseApp.userBean?.userId
            uploadUserName = BaseApp.userBean?.userName
            courseId = mCourseId
            val photoFileList =
                mUploadList.firstOrNull { it.type == 1 }?.mediaImageBeanList
                    ?: ArrayList<ImageBean>()
            photo?.addAll(photoFileList)
            val fileList =
                mUploadList.firstOrNull { it.type == 2 }?.mediaImageBeanList
                    ?: ArrayList<ImageBean>()
            file?.addAll(fileList)
            // The remark is read from the field at submit time, so edits made during the upload
            // are included.
            courseRemark = mBinding.remarkTeachingBookEt.text.toString()
        }
        mCourseTeachingDataBean?.apply { mViewModel.submitCourseFile(this) }
    }


    override fun onResponseResult() {
        // Any upload result other than 1, null included, ends the chain with a failure toast; only
        // 1 moves on to the submit.
        mSmartUploadVM.mResultMLD.observe(this) {
            if (it == null || it != 1) {
                AlertDialogUtil.dismissLoading()
                ToastUtils.showToast(this, "上传失败")
                return@observe
            }
            requestSubmitCourseDoc()
        }
        mViewModel.submitStatusBaseIntMLD.observe(this) {
            AlertDialogUtil.dismissLoading()
            if (it == null || it != 1)
                return@observe
            ToastUtils.showLongToast(this, "保存成功")
            // Posts the "courseFile" event and reloads the detail, which runs the mCourseFileMLD
            // observer again and refreshes the whole screen.
            toRefreshTeachingData()
            requestData()

        }
        mViewModel.mCourseFileMLD.observe(this@TeachingBookActivity) {
            showEmptyViewNoData(false)
            mCourseTeachingDataBean = it
            setImageWaterInfo()
            mEnableEdit = it.isEdit == 1
            mBinding.remarkTeachingBookEt.setText((it.courseRemark ?: ""))
            mBinding.warningTeachingBookTv.visibility =
                if (TextUtils.isEmpty(it.msg)) View.GONE else View.VISIBLE
            mBinding.warningTeachingBookTv.text = (it.msg ?: "")
            // The mapped list is discarded; the call is used only to set isVideo in place on each
            // non-null photo bean, with a null format treated as an empty string.
            it.photo.map { bean ->
                bean?.apply {
                    isVideo = PhotoSelectUtil.isVideo(fileFormat ?: "")
                }
            }
            // Photos are converted with the photo limit and the server's edit flag, so the
            // fragment allows changes only when editing is permitted.
            val fileList = SmartImgUtils.imageBeanToLocalMedia(it.photo, maxPhotoNum, mEnableEdit)
            if (mFileType == 4) {
                mCourseImgFragment.setParams(
                    mTitle,
                    maxPhotoNum,
                    mEnableEdit,
                    "最多可添加" + maxPhotoNum + "个",
                    fileList
                )
            } else {
                mCourseImgFragment.setParams(
                    "图片资料",
                    maxPhotoNum,
                    mEnableEdit,
                    "最多可添加" + maxPhotoNum + "个",
                    fileList
                )
            }
            // In read-only mode, sections with no content are hidden. An empty remark is INVISIBLE
            // rather than GONE, so its space is kept. If all three are empty, the empty view
            // returns.
            if (!mEnableEdit) {
                mBinding.remarkTeachingBookEt.isEnabled = false
                mBinding.numTeachingBookTv.visibility = View.GONE
                if (it.file.isEmpty()) {
                    mBinding.teachCourseFileFragment.visibility = View.GONE
                }
                if (it.photo.isEmpty()) {
                    mBinding.teachImgFragment.visibility = View.GONE
                }
                mBinding.remarkTeachingBookEt.visibility = if (!TextUtils.isEmpty(it.courseRemark)) View.VISIBLE else View.INVISIBLE
                if (it.file.isEmpty() && it.photo.isEmpty() && TextUtils.isEmpty(it.courseRemark)){
                    showEmptyViewNoData(true)
                }
            }
            val filesList =
                SmartImgUtils.imageBeanToLocalMedia(it.file, maxPhotoNum, false)
            // Type 4 has no branch here because its file fragment is hidden.
            when (mFileType) {
                2 -> {
                    //教案文件
                    mCourseFileFragment.setParams(
                        "教案文件",
                        "文件最多可上传" + maxFileNum + "个",
                        maxFileNum,
                        mEnableEdit,
                        1,
                        filesList
                    )
                }

                3 -> {
                    //课件文件
                    mCourseFileFragment.setParams(
                        "课件文件",
                        "文件最多可上传" + maxFileNum + "个",
                        maxFileNum,
                        mEnableEdit,
                        1,
                        filesList
                    )
                }
            }
            //提交按钮
            submitData()
        }

    }

    /**
     * Toggles between the scroll content and the empty layout; exactly one of the two is visible
     * after each call.
     */
    private fun showEmptyViewNoData(isShow: Boolean) {
        if (isShow) {
            mBinding.contentLayoutNSV.visibility = View.GONE
            mBinding.emptyDataLayout.root.visibility = View.VISIBLE
        } else {
            mBinding.contentLayoutNSV.visibility = View.VISIBLE
            mBinding.emptyDataLayout.root.visibility = View.GONE
        }
    }

    override fun getBaseActivity(): AppCompatActivity {
        return this
    }

    private fun toRefreshTeachingData() {
        EventBus.getDefault().post("courseFile")
    }

    private fun remarkInputListener() {
        mBinding.remarkTeachingBookEt.addTextChangedListener(object : EditTextChangeListener() {
            override fun afterText(content: String?) {
                // Shows the character count against 999, for example "12/999"; a null content
                // string is formatted as "null/999".
                mBinding.numTeachingBookTv.text = String.format("%s/999", content?.length)
            }
        })
    }

    private fun setImageWaterInfo() {
        // The watermark is on only when photoWatermarkStatus is 1. In that case, the same
        // one-entry map keyed WATER_TYPE_DATE with an empty value is passed as both map arguments.
        // Otherwise, empty maps are passed.
        val isOpenWater = mCourseTeachingDataBean?.photoWatermarkStatus == 1
        val dateMap = if (isOpenWater) linkedMapOf("WATER_TYPE_DATE" to "") else linkedMapOf()
        mCourseImgFragment.setWater(isOpenWater, dateMap, dateMap)
    }
}
