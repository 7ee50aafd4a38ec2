/*
 * Shows a form where a student reports an online post check: task details come from the
 * CheckPostBean in the intent, a checking teacher is picked in SelectTeacherActivity, and two
 * image grids collect scene photos and a badge photo. Both grids share one click handler, which
 * records the tapped grid in mImgTempAdapter, mImgTempList and mImgType before opening the photo
 * picker. The picker result is compressed and uploaded through UploadImageVM, and the
 * formatImageListMLD observer writes the returned list back into the grid that mImgType names.
 * Submitting goes through SignRulesViewModel, and a non-empty result string posts an EventBus
 * refresh event and closes the screen.
 */
package com.ek.attendance.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.ek.attendance.R
import com.ek.attendance.databinding.OnlineCheckPostStuActivityBinding
import com.ek.attendance.entity.CheckPostBean
import com.ek.attendance.entity.SignRulesViewModel
import com.ek.commenlib.activity.BaseActivity
import com.ek.commenlib.activity.SelectTeacherActivity
import com.ek.commenlib.adapter.ReviewFormatImageAdapter
import com.ek.commenlib.utils.AlertDialogUtil
import com.ek.commenlib.utils.ImageFormatDataUtil
import com.ek.commenlib.utils.PhotoSelectUtil
import com.ek.commenlib.utils.ToastUtils
import com.ek.commenlib.utils.UploadImageUtil
import com.ek.commenlib.utils.ValidData
import com.ek.commenlib.viewmodel.UploadImageVM
import com.ek.databaselib.model.Person
import com.ek.lcsxs.modellib.model.ImageBean
import com.luck.picture.lib.config.PictureConfig
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.impl.LoadingPopupView
import org.greenrobot.eventbus.EventBus

class OnlineCheckPostStuActivity : BaseActivity() {
    private var mTitle = "线上查岗"
    private lateinit var mBinding: OnlineCheckPostStuActivityBinding
    private lateinit var mViewModel: SignRulesViewModel
    private var uploadImageUtils: UploadImageUtil? = null
    private lateinit var mUploadImageVM: UploadImageVM
    private var mCheckPostBean: CheckPostBean? = null
    private var mImgTempAdapter: ReviewFormatImageAdapter? = null
    private var mImgTempList: ArrayList<ImageBean>? = null
    /**
     * Names the grid that was tapped last: 1 is the scene grid and 2 is the badge grid, as passed
     * to showScaleImageOrSelectPhoto. The upload observer reads it to decide which list to
     * replace.
     */
    private var mImgType = 1
    /**
     * Passed to both adapters, and addUploadBtn adds the add tile only while this is true.
     */
    private var isEdit = true

    /**
     * Per-grid capacities: three scene images and one badge image, with the add tile counted in
     * the list size.
     */
    private var maxPhotoNum = 3
    private var maxBadgeNum = 1
    private var mSceneImgList = arrayListOf<ImageBean>()
    private var mChestTagImgList = arrayListOf<ImageBean>()

    private var mSceneImgAdapter: ReviewFormatImageAdapter? = null
    private var mChestTagImgAdapter: ReviewFormatImageAdapter? = null

    override fun onCustomerCreate(savedInstanceState: Bundle?) {
        mBinding =
            DataBindingUtil.setContentView(this, R.layout.online_check_post_stu_activity)
        mViewModel = ViewModelProvider(this).get(SignRulesViewModel::class.java)
        mUploadImageVM = ViewModelProvider(this).get(UploadImageVM::class.java)
        uploadImageUtils = UploadImageUtil.getInstance(this)

        mTitle = intent.getStringExtra("title") ?: "线上查岗"
        // The bean may be absent; the safe calls below then show empty text.
        mCheckPostBean = intent.getParcelableExtra("item")

        setTitleBackKey(mBinding.titleBar, mTitle)

        clickListener()
        imageSceneContainer()
        imageChestTagContainer()
        selectTeacher()

        reviewContainer()
    }

    private fun reviewContainer() {
        mBinding.checkPostTimeTv.text = mCheckPostBean?.strInspectTime ?: ""
        mBinding.cutOffTimeTv.text = String.format("上报截止：%s", mCheckPostBean?.strSubmitTime ?: "")

        mBinding.stuTypeTv.text = mCheckPostBean?.userTypeName ?: ""
        mBinding.inputHospitalTv.text = mCheckPostBean?.hosDisName ?: ""
        mBinding.inputDeptTv.text = mCheckPostBean?.deptName ?: ""
    }

    private fun imageSceneContainer() {
        mSceneImgAdapter = ReviewFormatImageAdapter(isEdit, this)
        mBinding.recyclerSceneImage.layoutManager = GridLayoutManager(this, 3)
        mBinding.recyclerSceneImage.adapter = mSceneImgAdapter
        // The placeholder is added before setList, so an empty grid still shows a tile that opens
        // the picker.
        addUploadBtn(mSceneImgList, maxPhotoNum)
        mSceneImgAdapter?.setList(mSceneImgList)
        showScaleImageOrSelectPhoto(
            mSceneImgAdapter!!, mSceneImgList,
            maxPhotoNum, 1
        )
        mSceneImgAdapter?.setOnImageDeleteListener {
            uploadImageUtils?.deleteFormatFileHandler(
                mSceneImgList, it, mSceneImgAdapter!!
            )
        }
    }

    private fun imageChestTagContainer() {
        mChestTagImgAdapter = ReviewFormatImageAdapter(isEdit, this)
        mBinding.recyclerChestTagImage.layoutManager = GridLayoutManager(this, 3)
        mBinding.recyclerChestTagImage.adapter = mChestTagImgAdapter
        addUploadBtn(mChestTagImgList, maxBadgeNum)
        mChestTagImgAdapter?.setList(mChestTagImgList)
        showScaleImageOrSelectPhoto(
            mChestTagImgAdapter!!, mChestTagImgList,
            maxBadgeNum, 2
        )
        mChestTagImgAdapter?.setOnImageDeleteListener {
            uploadImageUtils?.deleteFormatFileHandler(
                mChestTagImgList, it, mChestTagImgAdapter!!
            )
        }
    }

    private fun selectTeacher() {
        // androidx requires the launcher to be registered before the activity starts, which is why
        // this runs from onCustomerCreate and not inside the click listener.
        val openResult = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) {
            if (it.resultCode != Activity.RESULT_OK)
                return@registerForActivityResult

            try {
                val data = it.data
                val selectTeacher: Person? = data?.getParcelableExtra("selectedItem")
                // Because of the safe calls, when no bean was passed the chosen teacher only
                // appears in the label.
                mCheckPostBean?.inspectTeacherId = selectTeacher?.userId
                mCheckPostBean?.inspectTeacherName = selectTeacher?.userName
                mBinding.onlineTeacherTv.text = selectTeacher?.userName
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        mBinding.onlineTeacherTv.setOnClickListener {
            val intent = Intent(this@OnlineCheckPostStuActivity, SelectTeacherActivity::class.java)
            intent.putExtra("title", "选择查岗老师")
            intent.putExtra("sourceType", "Online_Inspect")
            intent.putExtra("taskId", mCheckPostBean?.taskId)
            openResult.launch(intent)
        }
    }

    private fun clickListener() {
        mBinding.submitBtn.setOnClickListener {
            try {
                if (mCheckPostBean == null) {
                    // The bean is created here only so that the fields below have somewhere to go.
                    mCheckPostBean = CheckPostBean()
                }
                // The placeholder (id -1) is filtered out, so a grid holding only the add tile
                // counts as having no images. Only this list and the teacher id are checked; the
                // badge grid is not.
                val list = mSceneImgAdapter?.data?.filter { it.id != -1 }
                ValidData.validData(list, "请选择现场核实（与上级医师合影）图片")
                ValidData.validData(mCheckPostBean?.inspectTeacherId, "请选择查岗老师")
                mCheckPostBean?.inspectImg = ImageFormatDataUtil.getUploadImageUrl(mSceneImgAdapter!!)
                mCheckPostBean?.badgeImg = ImageFormatDataUtil.getUploadImageUrl(mChestTagImgAdapter!!)
                mCheckPostBean?.remarks = mBinding.inputRemarkEt.text.toString().trim()
                AlertDialogUtil.showLoading(this@OnlineCheckPostStuActivity)
                mViewModel.requestSubmitOnlineStu(mCheckPostBean!!)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    private var loadingPopup: LoadingPopupView? = null
    override fun onResponseResult() {
        super.onResponseResult()
        // Replaces the list of whichever grid mImgType names with the uploaded result.
        mUploadImageVM.formatImageListMLD.observe(this) {
            loadingPopup?.dismiss()
            if (mImgType == 1) {
                mSceneImgList.clear()
                mSceneImgList.addAll(it)
                // The add tile is restored only while there is room. For example, two scene images
                // give a size of 2, which is below 3, so the tile is appended; a single badge
                // image fills its cap of 1, so no tile is added.
                addUploadBtn(mSceneImgList, maxPhotoNum)
                mSceneImgAdapter?.setList(mSceneImgList)
            } else {
                mChestTagImgList.clear()
                mChestTagImgList.addAll(it)
                addUploadBtn(mChestTagImgList, maxBadgeNum)
                mChestTagImgAdapter?.setList(mChestTagImgList)
            }
        }
        mViewModel.mAttendanceResultMLD.observe(this) {
            AlertDialogUtil.dismissLoading()
            // An empty result only dismisses the loading dialog and leaves the form open.
            if (!TextUtils.isEmpty(it)) {
                ToastUtils.showToast(this, it)
                EventBus.getDefault().post("refreshOnlineCheckStuRecord")
                finish()
            }
        }
    }

    private fun showScaleImageOrSelectPhoto(
        adapter: ReviewFormatImageAdapter,
        imageList: ArrayList<ImageBean>,
        maxImgOrVideoNum: Int, type: Int
    ) {
        adapter.setOnItemClickListener { _, _, position ->
            mImgTempAdapter = adapter
            mImgTempList = imageList
            mImgType = type
            // A tap on the placeholder opens the picker; any other tap previews the video or image
            // at that position.
            if (adapter.data[position].id == -1) {
                val maxPhotoSelected = imageList.filter { it.id == 2 }
                // The picker limit is the cap minus the items whose id is 2, plus the current
                // selection. For example, with a cap of 3, one such item and two selected entries,
                // the limit is 3 - 1 + 2 = 4.
                val i =
                    (maxImgOrVideoNum - maxPhotoSelected.size) + adapter.selectedData.size
                PhotoSelectUtil.selectPhoto(this, i, adapter.selectedData, false, true)
            } else {
                if (adapter.data[position].isVideo) {
                    ImageFormatDataUtil.showVideo(
                        this,
                        adapter.data[position].url!!
                    )
                } else {
                    ImageFormatDataUtil.scaleImg(
                        this, imageList,
                        position
                    )
                }

            }
        }
    }

    /**
     * Relies on mImgTempAdapter having been set by the grid tap that opened the picker.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode != RESULT_OK)
            return
        when (requestCode) {
            // photo selection result
            PictureConfig.CHOOSE_REQUEST -> {
                val imgTempAdapter = mImgTempAdapter!!
                PhotoSelectUtil.compressVideoUpload(
                    this, data, imgTempAdapter,
                    mUploadImageVM, ArrayList(imgTempAdapter.data.filter { it.id == 2 })
                ) {
                    // The popup is built inside runOnUiThread, so the callback can run on any
                    // thread. The formatImageListMLD observer dismisses it when the upload result
                    // arrives.
                    runOnUiThread {
                        loadingPopup = XPopup.Builder(this)
                            .dismissOnBackPressed(false)
                            .isLightNavigationBar(true)
                            .asLoading(
                                "正在上传...",
                                LoadingPopupView.Style.ProgressBar
                            )
                            .show() as LoadingPopupView
                    }
                }
            }
        }
    }

    /**
     * Appends at most one placeholder item (id -1) and only while editing with room left. The any
     * check keeps repeated calls, such as after each upload, from adding a second tile.
     */
    private fun addUploadBtn(
        imageList: ArrayList<ImageBean>,
        maxImgOrVideoNum: Int,
    ) {
        if (isEdit && imageList.size < maxImgOrVideoNum) {
            if (imageList.any { it.id == -1 })
                return
            val imageBean = ImageBean()
            imageBean.id = -1
            imageBean.url = "占位图"
            imageList.add(imageBean)
        }
    }

}
