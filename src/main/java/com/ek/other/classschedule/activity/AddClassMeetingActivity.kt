/*
 * Drives one screen that creates, shows and edits a class meeting record, with text fields, a
 * meeting time, a student list and a photo grid. On create it reads the intent extras and wires
 * the inputs. In add mode the form opens editable; otherwise it is locked and CourseManagerVM is
 * asked for details by id. The observers registered in onResponseResult drive everything after
 * that. Details fill the form, and submitting uploads the photos through SmartUploadVM, whose
 * formatted result triggers the add-or-edit request. A successful save or delete posts a refresh
 * event and closes the screen.
 */
package com.ek.other.classschedule.activity

import android.content.Intent
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.ek.commenlib.activity.BaseActivity
import com.ek.commenlib.adapter.SmartImageAdapter
import com.ek.commenlib.databinding.ActivityExplainBinding
import com.ek.commenlib.image.SmartImgUtils
import com.ek.commenlib.utils.AlertDialogUtil
import com.ek.commenlib.utils.DateUtils
import com.ek.commenlib.utils.ToastUtils
import com.ek.commenlib.utils.ValidData
import com.ek.commenlib.viewmodel.SmartUploadVM
import com.ek.commenlib.widget.EditTextChangeListener
import com.ek.other.R
import com.ek.other.classschedule.model.ClassMeetingBean
import com.ek.other.classschedule.model.CourseManagerVM
import com.ek.other.databinding.AddClassMeetingActivityBinding
import com.github.gzuliyujiang.wheelpicker.DatimePicker
import com.github.gzuliyujiang.wheelpicker.entity.DateEntity
import com.github.gzuliyujiang.wheelpicker.entity.DatimeEntity
import com.luck.lib.camerax.utils.DoubleUtils
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.entity.LocalMedia
import org.greenrobot.eventbus.EventBus

class AddClassMeetingActivity : BaseActivity() {
    private lateinit var mBinding: AddClassMeetingActivityBinding
    private lateinit var mViewModel: CourseManagerVM
    private lateinit var mSmartVM: SmartUploadVM
    private lateinit var mAdapterImg: SmartImageAdapter
    /**
     * Photo limit. The add-image placeholder is appended only while fewer than this many items are
     * in the list, and the same limit is passed to the SmartImgUtils helpers.
     */
    private val maxPhotoNum = 9
    /**
     * Backs the photo grid. It may hold one LocalMedia with id -1L as the add-image slot; that
     * slot is removed in read-only mode and filtered out before upload.
     */
    private var mSelectedImg = arrayListOf<LocalMedia>()
    /**
     * Collects the form values that are sent to the view model. It is replaced wholesale when
     * details arrive, so anything stored in the earlier instance is dropped.
     */
    private var mClassMeetingBean: ClassMeetingBean = ClassMeetingBean()
    /**
     * Gates the time picker and the add-image placeholder, and is passed on to the student screen
     * so it knows whether the list can be changed.
     */
    private var mEnableEdit = true
    /**
     * Chooses create or edit in requestAddOrEditClassMeeting. Because a missing extra reads as
     * false, callers must pass isAdd=true to get create mode.
     */
    private var isAdd = true
    /**
     * Stays -1 when the extra is absent; used for the detail request and the delete request.
     */
    private var mClassMeetingId = -1 //编辑或者查看 传过来


    override fun onCustomerCreate(savedInstanceState: Bundle?) {
        // Order matters: imageListContainer must run before setEditStatus, because setEditStatus
        // touches the lateinit mAdapterImg.
        mBinding = DataBindingUtil.setContentView(this, R.layout.add_class_meeting_activity)
        mViewModel = ViewModelProvider(this)[CourseManagerVM::class.java]
        mSmartVM = ViewModelProvider(this)[SmartUploadVM::class.java]
        var title = intent.getStringExtra("title") ?: "主题班会"
        isAdd = intent.getBooleanExtra("isAdd", false)
        // Example: a title extra "X" with isAdd true gives "创建X"; with no extra, the default label
        // is used.
        if (isAdd) title = "创建$title"
        mBinding.titleBar.setTitleBackKey(title)
        mClassMeetingId = intent.getIntExtra("classMeetingId", -1)
        inputEditContainer()
        imageListContainer()
        clickListener()
        setEditStatus(isAdd)
        // Outside add mode the form stays locked until the detail observer shows the edit button.
        if (!isAdd) mViewModel.requestClassMeetingDetail(mClassMeetingId) // 查看详情
    }


    private fun inputEditContainer() {
        mBinding.classMeetingTitleEt.addTextChangedListener(object : EditTextChangeListener() {
            override fun afterText(content: String?) {
                super.afterText(content)
                content?.apply {
                    // Shows the current length against a fixed 30, so 12 characters gives "12/30";
                    // this counter only displays the number.
                    mBinding.classMeetingNumTv.text = String.format("%s/%s", length, 30)
                }
            }
        })
    }


    override fun onResponseResult() {
        mSmartVM.mFormatImgMLD.observe(this) {
            // A save request is sent only after the photo upload delivers formatted photo data, so
            // the bean always carries the uploaded photos.
            mClassMeetingBean.photo = it
            mViewModel.requestAddOrEditClassMeeting(mClassMeetingBean, isAdd)
        }
        mViewModel.mClassMeetingDetailMLD.observe(this) {
            mClassMeetingBean = it
            mBinding.classMeetingTitleEt.setText(mClassMeetingBean.meetingName ?: "")
            mBinding.classMeetingCompereEt.setText(mClassMeetingBean.presenter ?: "")
            mBinding.classMeetingTimeTv.text = mClassMeetingBean.meetingTime ?: ""
            mBinding.classMeetingStuTv.text = String.format("%s人", mClassMeetingBean.userList.size)
            mBinding.classMeetingAimEt.contentText = mClassMeetingBean.activityPurpose ?: ""
            mBinding.classMeetingProcessEt.contentText = mClassMeetingBean.activityProcess ?: ""
            mBinding.classMeetingSumUpEt.contentText = mClassMeetingBean.activitySummary ?: ""
            mSelectedImg = SmartImgUtils.imageBeanToLocalMedia(mClassMeetingBean.photo, maxPhotoNum)
            mAdapterImg.setList(mSelectedImg)
            // Locking the form here also strips the placeholder before the loaded photos are
            // shown.
            setEditStatus(false)
            titleBarBtn()
        }
        mViewModel.mDeleteClassMeetingMLD.observe(this) {
            // Re-enables the button that was disabled when deletion was confirmed, whatever the
            // result; only success leaves the screen.
            mBinding.titleBar.deleteCommenIv.isEnabled = true
            if (it) {
                ToastUtils.showToast(this, "删除成功")
                sendRefreshList()
            }
        }

        mViewModel.mSubmitClassMeetingMLD.observe(this) {
            // Hides the loading dialog opened on submit; on failure the screen stays open so the
            // user can retry.
            AlertDialogUtil.dismissLoading()
            if (it) {
                ToastUtils.showToast(this, "保存成功")
                sendRefreshList()
            }
        }
    }


    private fun sendRefreshList() {
        // Screens listening for this string can reload their list; finish then closes this one.
        EventBus.getDefault().post("refreshClassMeeting")
        finish()
    }


    private fun setEditStatus(isEdit: Boolean) {
        mEnableEdit = isEdit
        mBinding.classMeetingTitleEt.isEnabled = mEnableEdit
        mBinding.classMeetingNumTv.visibility = if (mEnableEdit) View.VISIBLE else View.GONE
        // INVISIBLE keeps the icon's space in the layout, so the time row does not shift when it
        // toggles.
        mBinding.classMeetingTimeIv.visibility = if (mEnableEdit) View.VISIBLE else View.INVISIBLE
        mBinding.classMeetingCompereEt.isEnabled = mEnableEdit
        mBinding.classMeetingAimEt.setEnabledStatus(mEnableEdit)
        mBinding.classMeetingProcessEt.setEnabledStatus(mEnableEdit)
        mBinding.classMeetingSumUpEt.setEnabledStatus(mEnableEdit)
        mBinding.classMeetingImageTipTv.visibility = if (mEnableEdit) View.VISIBLE else View.GONE
        // Example: with 3 photos, entering edit mode makes the list 4 items with the placeholder,
        // and leaving it makes it 3 again.
        if (mEnableEdit) addPlaceHolder() else mSelectedImg.removeIf { it.id == -1L }
        mAdapterImg.isShowDel = mEnableEdit
        mAdapterImg.setList(mSelectedImg)
        mBinding.submitClassMeetingBtn.visibility = if (mEnableEdit) View.VISIBLE else View.GONE
    }

    /**
     *  获取班会详情 后
     */
    private fun titleBarBtn() {
        // Both the delete and the edit buttons appear only when the loaded record has isEdit == 1.
        mBinding.titleBar.deleteCommenIv.visibility = if (mClassMeetingBean.isEdit == 1) View.VISIBLE else View.GONE
        mBinding.titleBar.deleteCommenIv.imageTintList = ColorStateList.valueOf(getColor(R.color.white))
        mBinding.titleBar.folderCommenIv.visibility = if (mClassMeetingBean.isEdit == 1) View.VISIBLE else View.GONE
        mBinding.titleBar.folderCommenIv.setImageResource(R.drawable.edit_icon_vector)
        mBinding.titleBar.folderCommenIv.imageTintList = ColorStateList.valueOf(getColor(R.color.white))
        mBinding.titleBar.deleteCommenIv.setOnClickListener {
            val dialog = AlertDialog.Builder(this@AddClassMeetingActivity)
                .setMessage("您确定要删除吗?")
                .setNeutralButton("取消", null)
                .setPositiveButton("确定") { _, _ ->
                    mBinding.titleBar.deleteCommenIv.isEnabled = false
                    mViewModel.requestDeleteClassMeeting(mClassMeetingId)
                }.create()
            AlertDialogUtil.setColorAndGravity(this, dialog)
        }
        mBinding.titleBar.folderCommenIv.setOnClickListener {
            // Unlocks the form and hides the edit button; the delete button stays visible.
            setEditStatus(true)
            mBinding.titleBar.folderCommenIv.visibility = View.GONE
        }
    }


    private fun clickListener() {
        // 结果回调
        val launcher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode != RESULT_OK) return@registerForActivityResult
            mClassMeetingBean.meetingClassName = it.data?.getStringExtra("meetingClassName")
            // A missing list becomes empty, so the count shows "0人".
            mClassMeetingBean.userList = it.data?.getParcelableArrayListExtra("stuList") ?: arrayListOf()
            mBinding.classMeetingStuTv.text = String.format("%s人", mClassMeetingBean.userList.size)
        }

        mBinding.classMeetingTimeTv.setOnClickListener {
            if (mEnableEdit) onYearMonthDayTime()
        }
        mBinding.classMeetingStuTv.setOnClickListener {
            val intent = Intent(this, ClassMeetingStuActivity::class.java)
            intent.putExtra("meetingClassName", mClassMeetingBean.meetingClassName)
            intent.putExtra("enableEdit", mEnableEdit)
            intent.putExtra("isAdd", isAdd)
            intent.putParcelableArrayListExtra("stuList", mClassMeetingBean.userList)
            launcher.launch(intent)
        }
        mBinding.classMeetingRecordTv.setOnClickListener {
            showExplain()
        }
        mBinding.submitClassMeetingBtn.setOnClickListener {
            // The checks run in order. If one throws, the catch ends the handler before any field
            // is copied or the upload starts.
            try {
                ValidData.validData(mBinding.classMeetingTitleEt.text.toString().trim(), "请输入班会主题")
                ValidData.validData(mBinding.classMeetingCompereEt.text.toString().trim(), "请输入主持人")
                // Checked on the bean rather than the text view; the picker and the detail load
                // both fill the bean.
                ValidData.validData(mClassMeetingBean.meetingTime, "请选择举办时间")
                ValidData.validData(mClassMeetingBean.userList, "请选择参加学生")
                ValidData.validData(mBinding.classMeetingAimEt.contentText, "请输入活动目的")
                ValidData.validData(mBinding.classMeetingProcessEt.contentText, "请输入活动过程")
                ValidData.validData(mBinding.classMeetingSumUpEt.contentText, "请输入活动总结")
                // Leaves out the add-image placeholder, so a grid holding only the placeholder
                // counts as having no photos.
                val picEr = mSelectedImg.filter { it.id != -1L }
                ValidData.validData(picEr, "请选择班会过程照片")
                mClassMeetingBean.meetingName = mBinding.classMeetingTitleEt.text.toString().trim()
                mClassMeetingBean.presenter = mBinding.classMeetingCompereEt.text.toString().trim()
                mClassMeetingBean.meetingTime = mBinding.classMeetingTimeTv.text.toString().trim()
                mClassMeetingBean.activityPurpose = mBinding.classMeetingAimEt.contentText
                mClassMeetingBean.activityProcess = mBinding.classMeetingProcessEt.contentText
                mClassMeetingBean.activitySummary = mBinding.classMeetingSumUpEt.contentText
                AlertDialogUtil.showLoading(this)
                // A second tap within DoubleUtils' fast-click window returns here without starting
                // another upload.
                if (DoubleUtils.isFastDoubleClick()) return@setOnClickListener
                mSmartVM.uploadFormatImg(picEr)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }


    private fun imageListContainer() {
        // Builds a three-column grid. Deleting a photo goes through SmartImgUtils.deleteImg with
        // both the selection and the bean's photos, and the returned list is displayed.
        mAdapterImg = SmartImageAdapter(mEnableEdit)
        mBinding.recyclerClassMeetingImage.layoutManager = GridLayoutManager(this, 3)
        mBinding.recyclerClassMeetingImage.adapter = mAdapterImg
        mAdapterImg.setList(mSelectedImg)
        SmartImgUtils.selectImgOrViewImg(this, mAdapterImg, maxPhotoNum, false)
        mAdapterImg.setDeleteBlock {
            val list = SmartImgUtils.deleteImg(mSelectedImg, it, mClassMeetingBean.photo)
            mAdapterImg.setList(list)
        }
    }


    private fun onYearMonthDayTime() {
        val picker = DatimePicker(this)
        val wheelLayout = picker.wheelLayout
        wheelLayout.setStyle(R.style.WheelStyleDemo)
        // Writes the picked time to both the text view and the bean, so the bean-based validation
        // and the text copied on submit agree.
        picker.setOnDatimePickedListener { year, month, day, hour, minute, _ ->
            val meetingTime = DateUtils.getDateStr(year, month, day, hour, minute)
            mBinding.classMeetingTimeTv.text = meetingTime
            mClassMeetingBean.meetingTime = meetingTime
        }
        wheelLayout.setDateMode(0)
        wheelLayout.setTimeMode(0)
        val startValue = DatimeEntity()
        // Sets the earliest selectable date to 2000-01-01, the latest to ten years ahead, and the
        // starting value to now.
        startValue.date = DateEntity.target(2000, 1, 1)
        wheelLayout.setRange(startValue, DatimeEntity.yearOnFuture(10), DatimeEntity.now())
        wheelLayout.setDateLabel("年", "月", "日")
        wheelLayout.setTimeLabel("时", "分", "秒")
        picker.show()
    }


    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Handles the picture selector's CHOOSE_REQUEST. It replaces the selection with the
        // returned list and shows the version from hasAddImgBtn with the photo limit applied.
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode != RESULT_OK) return
        when (requestCode) {
            PictureConfig.CHOOSE_REQUEST -> {
                // onResult Callback
                mSelectedImg = PictureSelector.obtainSelectorList(data)
                mAdapterImg.setList(SmartImgUtils.hasAddImgBtn(mSelectedImg, maxPhotoNum))
            }
        }
    }

    //  添加添加图片 占位符
    private fun addPlaceHolder() {
        // Does nothing in read-only mode, when the grid is full or when a placeholder already
        // exists, so repeated calls add at most one. For example, 9 photos means no slot is added.
        if (!mEnableEdit) return
        if (mSelectedImg.size < maxPhotoNum) {
            if (mSelectedImg.any { it.id == -1L }) return
            val image = LocalMedia()
            image.id = -1L
            mSelectedImg.add(image)
        }
    }


    private fun showExplain() {
        // Shows a fixed hint dialog about what a record should contain; its button only closes the
        // dialog.
        val explainBinding = ActivityExplainBinding.inflate(layoutInflater)
        explainBinding.explainTitleTv.text = "内容提示"
        explainBinding.explain1Tv.text = "主题班会内容记录，建议包含以下几部分："
        explainBinding.explain2Tv.text = "1、活动目的：您可简要描述活动的目的和目标，或期望结果;"
        explainBinding.explain3Tv.text = "2、活动过程：您可描述活动过程中的重点、难点、现场气氛、活动过程，以及学生对主题的理解度、参与度；"
        explainBinding.explain4Tv.text = "3、活动总结：您可简要描述主题活动所达成的共识或目标、所形成的具体计划，以及目的或目标达成情况。"
        val dialog = AlertDialog.Builder(this).setView(explainBinding.root).create()
        explainBinding.submitExplain.setOnClickListener {
            dialog.dismiss()
        }
        AlertDialogUtil.showCorner8Dialog(this, dialog)
    }
}
