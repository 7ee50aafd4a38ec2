/*
 * Drives a screen for filling in and submitting a teaching-activity record: a header built from
 * the task, editable summary text items, up to six summary images, and one image group per image
 * requirement of the template. Arguments written by getInstance are read in onCustomerViewCreated,
 * which builds every section and, unless buttonStatus is 5 or 7, switches into edit mode through
 * showEditStatus. The save and submit buttons go through submitContentAndImage for checks and
 * requestSubmitTeachRecord, which copies the screen state back into templateBean and calls
 * TeachTaskViewModel. onResponseResult observes the outcome and the media uploads. An ImageBean
 * with id -1 marks the upload slot in every image list, and imageTempTypeBean with mImgTempAdapter
 * remember which image group the user last tapped so that upload results land in that group.
 */
package com.ek.clinicalteachinghos.teachActivity.frament

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.ek.clinicalteachinghos.adapter.TeachRecordImageAdapter
import com.ek.clinicalteachinghos.adapter.TeachRemarkAdapter
import com.ek.clinicalteachinghos.databinding.TeachRecordEditFragmentBinding
import com.ek.clinicalteachinghos.databinding.TeachTaskTitleLayoutBinding
import com.ek.clinicalteachinghos.model.TeachTaskViewModel
import com.ek.clinicalteachinghos.model.TeachingTaskBean
import com.ek.clinicalteachinghos.teachActivity.activity.AddTeachHouseRecordActivity
import com.ek.clinicalteachinghos.teachActivity.activity.EditTeachRecordActivity
import com.ek.clinicalteachinghos.utils.DataUtils2xml
import com.ek.clinicalteachinghos.utils.TeachActivityUtil
import com.ek.commenlib.activity.BaseActivity
import com.ek.commenlib.adapter.ReviewFormatImageAdapter
import com.ek.commenlib.fragment.BaseFragment
import com.ek.commenlib.model.WorkbenchEntity
import com.ek.commenlib.utils.AlertDialogUtil
import com.ek.commenlib.utils.AnimUtils
import com.ek.commenlib.utils.CommUtil
import com.ek.commenlib.utils.ImageFormatDataUtil
import com.ek.commenlib.utils.PhotoSelectUtil
import com.ek.commenlib.utils.ToastUtils
import com.ek.commenlib.utils.UploadImageUtil
import com.ek.commenlib.viewmodel.UploadImageVM
import com.ek.lcsxs.modellib.model.ImageBean
import com.ek.lcsxs.modellib.model.teachActivity.TeachImageTypeBean
import com.ek.lcsxs.modellib.model.teachActivity.TeachRecordTemplateBean
import com.ek.lcsxs.modellib.model.teachActivity.TeachTemplateItem
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.impl.LoadingPopupView
import org.greenrobot.eventbus.EventBus
import java.util.ArrayList

/**
 * Hosted by AddTeachHouseRecordActivity; create it through getInstance so the argument keys match
 * those read in onCustomerViewCreated.
 */
class TeachRecordEditFragment : BaseFragment<AddTeachHouseRecordActivity>() {

    /**
     * Assigned in initLayout; every other method touches the views through this binding, so none
     * may run before the view is inflated.
     */
    private lateinit var mBinding: TeachRecordEditFragmentBinding
    private lateinit var mViewModel: TeachTaskViewModel
    private lateinit var mUploadImageVM: UploadImageVM
    /**
     * Task being recorded; onCustomerViewCreated stops before building any section when this is
     * null.
     */
    private var itemBean: TeachingTaskBean? = null
    /**
     * Record template; it is the source for all three editable sections and is also the object
     * rewritten and sent by requestSubmitTeachRecord.
     */
    private var templateBean: TeachRecordTemplateBean? = null
    /**
     * Its component string selects both the header layout in topInfoViewContainer and the
     * view-model call in requestSubmitTeachRecord.
     */
    private var mMenuModel: WorkbenchEntity? = null
    /**
     * Compared with "Hospital_Activity" in reviewUpPageData to hide the report group.
     */
    private var mComponent: String? = null
    /**
     * Lazy so the adapter exists before listRemarkContainer, onAttach's result callback or
     * showEditStatus use it.
     */
    private val mRemarkAdapter: TeachRemarkAdapter by lazy {
        TeachRemarkAdapter()
    }
    /**
     * Adapter for the image-requirement groups; each row is a TeachImageTypeBean with its own
     * image list.
     */
    private val mImageTypeAdapter: TeachRecordImageAdapter by lazy {
        TeachRecordImageAdapter(this)
    }

    /**
     * 当前按钮为保存的状态值
     */
    private var buttonStatus = 0

    /**
     * 是否审批
     */
    private var isApproval = 0
    /**
     * Deletes an image from a list while keeping the upload slot at the end.
     */
    private var uploadImageUtils: UploadImageUtil? = null
    /**
     * Registered in onAttach and launched by editTeachRecordRemark to edit one summary text.
     */
    private var register: ActivityResultLauncher<Intent>? = null
    /**
     * Starts false, so every section is first built read-only; showEditStatus flips it afterwards
     * and rebuilds the parts that depend on it.
     */
    private var isEdit = false

    /**加载动画弹框*/
    private var loadingPopup: LoadingPopupView? = null

    /**图片/视频预览适配器*/
    private var mImgTempAdapter: ReviewFormatImageAdapter? = null
    /**
     * Image group last tapped in showScaleImageOrSelectPhoto; the upload observer and
     * onActivityResult write into it.
     */
    private var imageTempTypeBean: TeachImageTypeBean? = null

    /**判断提交状态 保存还是提交*/
    private var submitStatusTemp = 1

    /**内容摘要图片*/
    private var remarkImgTypeBean: TeachImageTypeBean = TeachImageTypeBean()
    /**
     * Created in listRemarkImageContainer; the submit checks and isHasData dereference it with !!,
     * so they depend on that method having run.
     */
    private var mRemarkImgAdapter: ReviewFormatImageAdapter? = null
    /**
     * Cap on summary images; with the three-column grid that is at most two rows.
     */
    private var maxPhotoNum: Int = 6

    /**
     * Both view models are scoped to this fragment, so their LiveData only reaches the observers
     * set in onResponseResult.
     */
    override fun initLayout(inflater: LayoutInflater, container: ViewGroup?): View {
        mBinding = TeachRecordEditFragmentBinding.inflate(inflater)
        mBinding.dataUtil = DataUtils2xml.getInstance()
        mBinding.teachTaskInfoHeader.taskStatusCaseTalkItem.visibility = View.GONE
        // The case-talk status row of the shared header is hidden on this screen whatever the
        // component.
        mViewModel = ViewModelProvider(this).get(TeachTaskViewModel::class.java)
        mUploadImageVM = ViewModelProvider(this).get(UploadImageVM::class.java)
        uploadImageUtils = UploadImageUtil.getInstance(this)
        return mBinding.root
    }

    /**
     * The keys read here match those written by getInstance; a missing int defaults to 0.
     */
    override fun onCustomerViewCreated() {
        itemBean = arguments?.getParcelable("itemBean")
        templateBean = arguments?.getParcelable("templateBean")
        buttonStatus = arguments?.getInt("buttonStatus") ?: 0
        isApproval = arguments?.getInt("isApproval") ?: 0
        mMenuModel = arguments?.getParcelable("menuModel")
        // Without a template or a task nothing is built and the buttons get no listeners, so the
        // screen stays inert.
        if (templateBean == null) {
            return
        }
        if (itemBean == null) {
            return
        }
        //显示提交人或填写信息
        showSubmitterOrInfo(isEdit)

        //顶部信息布局
        topInfoViewContainer()

        //模板备注 内容摘要
        listRemarkContainer()

        //内容摘要-图片
        listRemarkImageContainer(templateBean?.teachUrl)

        //教学影响力列表
        listImageDataContainer()

        //按钮状态不是5、7时进入编辑状态
        if (buttonStatus != 5 && buttonStatus != 7) {
            // Statuses 5 and 7 keep the screen read-only; every other status enters edit mode,
            // which adds the upload slots and shows the buttons.
            showEditStatus(true)
        }
        // Runs after showEditStatus so it can hide the bottom bar again for statuses 5 and 7.
        bottomButtonContainer()
    }

    /**
     * A false result only dismisses the loading dialog, leaving the screen open so the user can
     * retry.
     */
    override fun onResponseResult() {
        //提交结果
        mViewModel.submitDataStatus.observe(this) { isTrue ->
            AlertDialogUtil.dismissLoading()
            // submitStatusTemp was set by requestSubmitTeachRecord, so 1 shows the saved message
            // and any other value shows the submitted message.
            if (isTrue) {
                ToastUtils.showToast(
                    requireContext(),
                    if (submitStatusTemp == 1) "保存成功" else "提交成功"
                )
                // Clears the string stored under the task id through CommUtil once the record is
                // accepted.
                CommUtil.putString(itemBean?.id.toString(), "")

                // Other screens refresh before this activity closes.
                toRefreshTeachTaskList()
                activity?.finish()
            }
        }
        //图片/视频上传result
        mUploadImageVM.formatImageListMLD.observe(this) { firstList ->
            loadingPopup?.dismiss()
            // The uploaded list replaces the whole content of the tapped group rather than being
            // appended, so the placeholder is gone until addUploadBtn puts it back.
            imageTempTypeBean?.imageList?.clear()
            imageTempTypeBean?.imageList?.addAll(firstList)
            // The slot returns only while editing and while the group is below its cap.
            addUploadBtn(imageTempTypeBean)
            mImgTempAdapter?.setList(imageTempTypeBean?.imageList)
        }
    }

    /**
     * 点击条目事件  图片和录屏
     * 是否是水印
     */
    fun showScaleImageOrSelectPhoto(
        adapter: ReviewFormatImageAdapter,
        item: TeachImageTypeBean,
        isWater: Boolean = false
    ) {
        // The listener is set per adapter and captures item, so each image group keeps its own
        // bean even though the shared fields are overwritten on every tap.
        adapter.setOnItemClickListener { _, _, i ->
            // 1 院区  2 科室  3拍摄日期
            val waterType = templateBean?.waterType?.split(",")
            //2科室
            val dept = if (waterType?.contains("2") == true)
                "科室：${itemBean?.deptName ?: ""}" else ""
            //3拍摄日期
            val date =
                if (waterType?.contains("3") == true) "日期：${CommUtil.dateFormat(System.currentTimeMillis())}" else ""

            //1院区
            val hospital = if (waterType?.contains("1") == true) {
                "院区：${templateBean?.hospitalName ?: ""}"
            } else
                ""

            // waterType is a comma list where 1 adds the campus, 2 the department and 3 today's
            // date; for "1,3" the strings become date and campus while dept is empty.
            val waterTitle = if (isWater) "拍水印照片" else "拍照"
            // Both sides of the watermark get the same three strings.
            val left = arrayListOf(dept, date, hospital)
            val right = arrayListOf(dept, date, hospital)
            PhotoSelectUtil.setWater(waterTitle, isWater, isWater, left, right)
            // Records the tapped group so that picker, compression and upload results later land
            // in this adapter and bean.
            mImgTempAdapter = adapter
            imageTempTypeBean = item
            val data: MutableList<ImageBean> = adapter.data
            // Tapping the id -1 slot opens the picker; any other cell plays the video or opens the
            // image viewer at that index.
            if (data[i].id == -1) {
                // Placeholders are left out of the count so the remaining capacity counts only
                // real media.
                val listSize = item.imageList?.filter {
                    it.id != -1
                }?.size ?: 0
                // For a cap of 6 with 2 real images and nothing selected yet, num is 6 - 2 + 0 = 4
                // more files.
                val num = item.maxImgOrVideoNum - listSize + adapter.selectedData.size
                AlertDialogUtil.showCameraOrImagePermissionDialog(requireActivity(), 2) {
                    //选择图片/视频
                    PhotoSelectUtil.openPictureSelector(this, num, adapter, isWater)
                }
            } else {
                // A video cell needs a url, because it is passed with !!.
                if (data[i].isVideo) {
                    ImageFormatDataUtil.showVideo(
                        requireActivity(),
                        data[i].url!!
                    ) //视频播放
                } else {
                    ImageFormatDataUtil.scaleImg(requireActivity(), item.imageList, i, false)
                }
            }
        }
    }

    /**
     * The title view's tag holds whether the header section is open and starts false; each click
     * flips it and turns the arrow to match.
     */
    private fun topInfoViewContainer() {
        mBinding.template = templateBean
        mBinding.teachTaskInfoTitleTv.tag = false
        // Lecture and entrance-education records use the lecture header; medical-record and
        // inspection records use the task header; any other component gets no header data or
        // toggle.
        when (mMenuModel?.component) {
            "Teach_Department_Lecture", "Teach_Entrance_Education" -> {
                reviewUpPageData()
                mBinding.teachTaskInfoTitleTv.setOnClickListener {
                    val tag = mBinding.teachTaskInfoTitleTv.tag as Boolean
                    // The arrow spins using the new tag value, while visibility is decided
                    // separately from the header's current state.
                    mBinding.teachTaskInfoTitleTv.tag = !tag
                    mBinding.lectureTitle.root.visibility =
                        if (mBinding.lectureTitle.root.visibility == View.GONE) View.VISIBLE else View.GONE
                    // The divider and the title rows are shown while the header is collapsed and
                    // hidden while it is open.
                    if (mBinding.lectureTitle.root.visibility == View.GONE) {
                        mBinding.lineTeachTitle.visibility = View.VISIBLE
                        mBinding.lectureTitle.titleLectureTv.visibility = View.VISIBLE
                        mBinding.lectureTitle.topLineMedicalHisDetail.visibility = View.VISIBLE
                    } else {
                        mBinding.lineTeachTitle.visibility = View.GONE
                        mBinding.lectureTitle.titleLectureTv.visibility = View.GONE
                        mBinding.lectureTitle.topLineMedicalHisDetail.visibility = View.GONE
                    }
                    AnimUtils.setArrowSpin(mBinding.teachTaskInfoArrowIv, !tag)
                }
            }
            "Teach_Medical_Record", "Teach_Inspect" -> {
                // Passes the task explicitly; this overload dereferences it with !!, which
                // onCustomerViewCreated has already checked.
                reviewUpPageData(itemBean)
                mBinding.teachTaskInfoTitleTv.setOnClickListener {
                    val tag = mBinding.teachTaskInfoTitleTv.tag as Boolean
                    mBinding.teachTaskInfoTitleTv.tag = !tag
                    mBinding.teachTaskInfoHeader.root.visibility =
                        if (mBinding.teachTaskInfoHeader.root.visibility == View.GONE) View.VISIBLE else View.GONE
                    if (mBinding.teachTaskInfoHeader.root.visibility == View.GONE) {
                        mBinding.lineTeachTitle.visibility = View.VISIBLE
                        mBinding.teachTaskInfoHeader.titleCaseTalkDetailTv.visibility = View.VISIBLE
                    } else {
                        mBinding.lineTeachTitle.visibility = View.GONE
                        mBinding.teachTaskInfoHeader.titleCaseTalkDetailTv.visibility = View.GONE
                    }
                    AnimUtils.setArrowSpin(mBinding.teachTaskInfoArrowIv, !tag)
                }
            }
        }
    }


    /**
     * 显示提交人或填写信息
     */
    private fun showSubmitterOrInfo(isEdit: Boolean) {
        // The submitter layout is hidden only when the template has no recorder name; it is never
        // shown again here.
        if (TextUtils.isEmpty(templateBean?.recorderName)) {
            //填报人为空时隐藏
            mBinding.submitterLayout.root.visibility = View.GONE
        }
    }

    /**
     * 列表选中之后的上面显示的信息
     */
    private fun reviewUpPageData(itemBean: TeachingTaskBean?) {
        // Fills the case-talk header; the bound item covers the fields that the layout binds
        // itself.
        mBinding.item = itemBean
        val itemCaseTalkBinding: TeachTaskTitleLayoutBinding = mBinding.teachTaskInfoHeader
        // The position and department are shown only when both are present; with a position but no
        // department, only the teacher's name appears.
        if (!TextUtils.isEmpty(itemBean?.teachPositionName) && !TextUtils.isEmpty(itemBean?.deptName)) {
            itemCaseTalkBinding.teacherCaseTalkDetailTv.text = String.format(
                "%s ( %s %s )",
                itemBean?.teachName,
                itemBean?.teachPositionName,
                itemBean?.deptName
            )
        } else {
            itemCaseTalkBinding.teacherCaseTalkDetailTv.text =
                itemBean?.teachName
        }

        // The report group is hidden only for the "Hospital_Activity" component.
        if (mComponent == "Hospital_Activity") {
            //院区活动
            itemCaseTalkBinding.reportGroup.visibility = View.GONE
        } else {
            itemCaseTalkBinding.reportGroup.visibility = View.VISIBLE
        }
        itemCaseTalkBinding.addressCaseTalkDetailTv.text = itemBean?.address ?: ""
        // Joins the report persons' names with commas; a null list leaves the text null.
        itemCaseTalkBinding.reportStuCaseTalkDetailTv.text =
            itemBean?.reportPersonList?.map {
                it.userName ?: ""
            }?.joinToString(",")
        // The QR-code contact row is hidden when there is neither a name nor a mobile, or when
        // signStatus is 0; otherwise it is shown.
        if (TextUtils.isEmpty(itemBean?.qrCodeUserName) && TextUtils.isEmpty(itemBean?.qrCodeUserMobile)) {
            itemCaseTalkBinding.qrCodePersonTeachTv.visibility = View.GONE
            itemCaseTalkBinding.qrCodePerCaseTalkDetailTv.visibility = View.GONE
        } else {
            if (itemBean?.signStatus == 0) {
                itemCaseTalkBinding.qrCodePersonTeachTv.visibility = View.GONE
                itemCaseTalkBinding.qrCodePerCaseTalkDetailTv.visibility = View.GONE
            } else {
                itemCaseTalkBinding.qrCodePersonTeachTv.visibility = View.VISIBLE
                itemCaseTalkBinding.qrCodePerCaseTalkDetailTv.visibility = View.VISIBLE
            }
        }

        // The approver group is shown only when an approver name exists.
        if (TextUtils.isEmpty(itemBean?.examineUserName)) {
            itemCaseTalkBinding.approveStuCaseGroup.visibility = View.GONE
        } else
            itemCaseTalkBinding.approveStuCaseGroup.visibility = View.VISIBLE
        // Phone-click listeners are bound on both header layouts here.
        callPhone(itemBean!!)
        //录屏功能
        TeachActivityUtil.recorderTextView(
            requireActivity(),
            mBinding.teachTaskInfoHeader.completeStuCaseTalkDetailTv,
            itemBean
        )
    }

    /**
     * 讲座类顶部信息
     */
    private fun reviewUpPageData() {
        // Fills the lecture header; the approver group is shown only when an approver name exists.
        if (TextUtils.isEmpty(itemBean?.examineUserName)) {
            mBinding.lectureTitle.approveLectureGroup.visibility = View.GONE
        } else
            mBinding.lectureTitle.approveLectureGroup.visibility = View.VISIBLE
        mBinding.item = itemBean
        // Duration is the raw activityTime followed by " h"; a null time turns into the text "null
        // h".
        mBinding.lectureTitle.duringLectureTitleTv.text = itemBean?.activityTime.toString() + " h"
        //地点
        mBinding.lectureTitle.addressLectureTitleTv.text = itemBean?.address
        //参训人
        mBinding.lectureTitle.attendPersonMedicalHisDetailTv.text =
            DataUtils2xml.getInstance().formatSelectedStuName(itemBean?.allUserList, false)
        // Unlike the case-talk header, the bracket part appears whenever at least one of position
        // and department exists, with the missing one left blank, for example "Name (  Surgery )".
        if (TextUtils.isEmpty(itemBean?.teachPositionName) && TextUtils.isEmpty(itemBean?.deptName)) {
            mBinding.lectureTitle.nameLectureTitleTv.text =
                itemBean?.teachName
        } else {
            mBinding.lectureTitle.nameLectureTitleTv.text =
                (itemBean?.teachName ?: "") + " ( " + (itemBean?.teachPositionName ?: "") + " " + (itemBean?.deptName ?: "") + " )"
        }
        // Binds the dial listeners for both header layouts.
        callPhone(itemBean)
        // The completer row shows name and phone and disappears when there is no completer name.
        if (TextUtils.isEmpty(itemBean?.completedUserName)) {
            mBinding.lectureTitle.completePerMedicalHisDetailTv.visibility = View.GONE
        } else {
            mBinding.lectureTitle.completePerMedicalHisDetailTv.visibility = View.VISIBLE
            mBinding.lectureTitle.completePerMedicalHisDetailTv.text = String.format(
                "%s %s",
                itemBean?.completedUserName,
                itemBean?.completedUserPhone
            )
        }

        //抄送人
        if (itemBean!!.copyUsers.isNotEmpty()) {
            // The carbon-copy group is shown only when copyUsers is not empty; each user must have
            // a name, because the names are read with !!.
            mBinding.lectureTitle.copyLectureGroup.visibility = View.VISIBLE
            mBinding.lectureTitle.copyPerLectureDetailTv.text =
                DataUtils2xml.getInstance()
                    .formatPersonText(itemBean?.copyUsers?.map { it.userName!! } as ArrayList<String>)
        } else {
            mBinding.lectureTitle.copyLectureGroup.visibility = View.GONE
        }

        //录屏功能
        TeachActivityUtil.recorderTextView(
            requireActivity(),
            mBinding.lectureTitle.completePerMedicalHisDetailTv,
            itemBean
        )
    }

    /**
     * Binds a dial action to the approver, completer and QR-code rows of both header layouts,
     * whichever one is visible; each reads the phone from the task passed in.
     */
    private fun callPhone(itemBean: TeachingTaskBean?) {
        //点击电话
        mBinding.teachTaskInfoHeader.approveStuCaseTalkDetailTv.setOnClickListener {
            CommUtil.callPhone(
                requireActivity(),
                itemBean?.examineUserPhone
            )
        }
        mBinding.teachTaskInfoHeader.completeStuCaseTalkDetailTv.setOnClickListener {
            CommUtil.callPhone(
                requireActivity(),
                itemBean?.completedUserPhone,
            )
        }
        mBinding.teachTaskInfoHeader.qrCodePerCaseTalkDetailTv.setOnClickListener {
            CommUtil.callPhone(requireActivity(), itemBean?.qrCodeUserMobile)
        }
        mBinding.lectureTitle.approveMedicalHisDetailTv.setOnClickListener {
            CommUtil.callPhone(requireActivity(), itemBean?.examineUserPhone)
        }
        mBinding.lectureTitle.completePerMedicalHisDetailTv.setOnClickListener {
            CommUtil.callPhone(
                requireActivity(),
                itemBean?.completedUserPhone
            )
        }

        mBinding.lectureTitle.qrCodePerLectureDetailTv.setOnClickListener {
            CommUtil.callPhone(requireActivity(), itemBean?.qrCodeUserMobile)
        }
    }

    /**
     * 底部按钮
     */
    private fun bottomButtonContainer() {
        // Status 1 relabels the submit button to submit-and-approve; 5 and 7 hide the bottom bar;
        // other values keep the layout defaults.
        when (buttonStatus) {
            1 -> {
                mBinding.submitTeachRecordBtn.text = "提交并审批"
            }
            5, 7 -> {
                mBinding.bottomBtnTeachLL.visibility = View.INVISIBLE
            }
        }
        mBinding.saveTeachRecordBtn.setOnClickListener {
            submitContentAndImage(1)
        }
        mBinding.submitTeachRecordBtn.setOnClickListener {
            // Submit-and-approve is refused while the activity status is 2 (in progress); plain
            // submit has no such check.
            if (buttonStatus == 1) {
                //需要先判断教学活动有没有进行到进行中阶段，需要先弹框提示  提交并审批的按钮
                itemBean?.status?.let {
                    // A null status skips this check and goes on to submit.
                    if (it == 2) {
                        //进行中
                        ToastUtils.showToast(requireActivity(), "当前活动进行中，暂不可提交审批")
                        return@setOnClickListener
                    }
                }
                //提交并审批
                submitContentAndImage(3)
            } else {
                //提交
                submitContentAndImage(2)
            }
        }
    }

    /**
     * @param submitType 1 保存  2 提交  3 提交并审批
     */
    private fun submitContentAndImage(submitType: Int) {
        // Save only requires some content; submit checks that every required section is filled and
        // then asks for confirmation before calling requestSubmitTeachRecord.
        when (submitType) {
            1 -> {
                if (isHasData()) {
                    requestSubmitTeachRecord(1)
                } else {
                    ToastUtils.showToast(requireActivity(), "当前页面暂无编辑，无需保存")
                }
            }
            2, 3 -> {
                // An empty remark list counts as all empty, which blocks submit unless a summary
                // image exists.
                val isAllEmpty = mRemarkAdapter.data.all {
                    TextUtils.isEmpty(it.content)
                }
                // Real summary images are any entry other than the id -1 upload slot.
                val hasRemarkImage = mRemarkImgAdapter!!.data.any {
                    it.id != -1
                }
                //没有内容摘要图片时需填写内容摘要
                if (!hasRemarkImage) {
                    // When no summary image is present, every text item must be filled, and the
                    // first empty one is named in the prompt.
                    if (isAllEmpty) {
                        ToastUtils.showToast(requireActivity(), "请填写内容摘要")
                        return
                    }
                    // Stops at the first empty item, so the user fixes the items one at a time.
                    for (d in mRemarkAdapter.data) {
                        if (TextUtils.isEmpty(d.content)) {
                            ToastUtils.showToast(requireActivity(), "请填写${d.contentName}")
                            return
                        }
                    }
                }
                // Each image-requirement group needs at least one real image or video whatever the
                // summary state; the first empty group is named.
                val mImageType = mImageTypeAdapter.data
                for (data in mImageType) {
                    // Filters out the upload slot; a null list also counts as empty.
                    val list = data.imageList?.filter { it.id != -1 }
                    if (list.isNullOrEmpty()) {
                        ToastUtils.showToast(requireActivity(), "请上传${data.title}")
                        return
                    }
                }
                //提交
                val alertDialog = AlertDialog.Builder(requireContext())
                    .setMessage("提交后将不可修改，确定提交吗?")
                    .setNeutralButton("取消", null)
                    .setPositiveButton("确定") { _, _ ->
                        if (submitType == 2) {
                            //提交
                            requestSubmitTeachRecord(2)
                        } else if (submitType == 3) {
                            //            提交并审批
                            requestSubmitTeachRecord(2)
                        }
                    }.create()
                // The dialog is shown through AlertDialogUtil; nothing is sent until the positive
                // button is pressed.
                AlertDialogUtil.setColorAndGravity(requireActivity(), alertDialog)
            }
        }
    }

    /**
     * 请求提交API教学记录
     */
    private fun requestSubmitTeachRecord(recordSubmitStatus: Int) {
        // Kept so the result observer can pick the saved or submitted message.
        submitStatusTemp = recordSubmitStatus
        // Only real summary images go into teachUrl, so the upload slot is never sent.
        val teachUrl =
            com.ek.clinicalteachinghos.utils.ImageFormatDataUtil.getUploadImageUrl(mRemarkImgAdapter!!.data.filter { it.id != -1 }
                .toMutableList())
        // The template is changed in place, so its fields hold the submitted state from here on.
        templateBean!!.teachUrl = teachUrl
        //提交
        val list: ArrayList<TeachRecordTemplateBean> = arrayListOf()
        // The remark items edited on screen become the template content; the cast expects the
        // adapter data to be an ArrayList.
        templateBean!!.content = mRemarkAdapter.data as ArrayList<TeachTemplateItem>
        val tc: ArrayList<TeachTemplateItem> = arrayListOf()
        // imgRequire is rebuilt from the on-screen groups, one item per group, with the cap as
        // size, the title as contentName and the group's image urls as teachInfluence.
        mImageTypeAdapter.data.forEach { item ->
            tc.add(TeachTemplateItem().apply {
                size = item.maxImgOrVideoNum
                contentName = item.title
                teachInfluence =
                    com.ek.clinicalteachinghos.utils.ImageFormatDataUtil.getUploadImageUrl(item.imageList)
            })
        }
        // Replaces the template's original requirements with the rebuilt list.
        templateBean!!.imgRequire = tc
        // 1 for save and 2 for submit, as passed in.
        templateBean!!.recordSubmitStatus = recordSubmitStatus
        templateBean!!.isApproval = isApproval
        list.add(templateBean!!)
        // Lecture and entrance-education records use the lecture upload call; every other
        // component uses the same general call, whose argument order differs (teachUrl before
        // mMenuModel).
        when (mMenuModel?.component) {
            "Teach_Department_Lecture", "Teach_Entrance_Education" -> {
                AlertDialogUtil.showLoading(mActivity)
                mViewModel.uploadTeachContentAndImageLecture(
                    itemBean?.id.toString(),
                    "",
                    "",
                    mMenuModel,
                    teachUrl,
                    list
                )
            }
            "Teach_Medical_Record", "Teach_Inspect" -> {
                AlertDialogUtil.showLoading(mActivity)
                mViewModel.uploadTeachContentAndImage(
                    itemBean?.id.toString(),
                    "",
                    "",
                    teachUrl,
                    mMenuModel,
                    list
                )
            }
            else -> {
                // Covers every component not listed above, including a null menu model.
                AlertDialogUtil.showLoading(mActivity)
                mViewModel.uploadTeachContentAndImage(
                    itemBean?.id.toString(),
                    "",
                    "",
                    teachUrl,
                    mMenuModel,
                    list
                )
            }
        }
    }

    /**
     * 刷新列表数据
     */
    private fun toRefreshTeachTaskList() {
        // Two plain string events on the default EventBus; subscribers compare against these exact
        // strings.
        EventBus.getDefault().post("refreshTeachTaskList")
        EventBus.getDefault().post("refreshActivityDetail")
    }


    /**
     * 模板备注 内容摘要
     */
    private fun listRemarkContainer() {
        mBinding.teachRemarkRecycler.layoutManager =
            LinearLayoutManager(requireActivity())
        mBinding.teachRemarkRecycler.adapter = mRemarkAdapter
        // isEdit is still false at this point; showEditStatus later sets it on the adapter, and
        // the click handler reads the adapter's flag at click time.
        mRemarkAdapter.isEdit = isEdit
        mRemarkAdapter.setOnItemClickListener { _, _, i ->
            if (mRemarkAdapter.isEdit) {
                editTeachRecordRemark(mRemarkAdapter.data[i], i)
            }
        }
        // The adapter is given the template's content list directly.
        mRemarkAdapter.setList(templateBean?.content)

    }

    /**
     * Registering here happens before the fragment is created, which the Activity Result API
     * requires.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A cancelled or failed edit leaves the remark untouched.
        register = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            //根据返回的状态码，判断数据返回数据是否成功
            if (result.resultCode != Activity.RESULT_OK) {
                //返回状态码不是RESULT_OK时直接返回
                return@registerForActivityResult
            }
            //通过setResult()传递的值使用getData()获取返回数据
            val data: String? = result.data?.getStringExtra("teachRecord")
            // A missing position falls back to 0, so the first remark would receive the text.
            val position: Int = result.data?.getIntExtra("position", 0) ?: 0
            val contentName: String? = result.data?.getStringExtra("contentName")
            // Writes straight into the shared remark item, so the text later goes into
            // templateBean.content on submit.
            mRemarkAdapter.data[position].content = data
            mRemarkAdapter.notifyDataSetChanged()
        }

    }

    /**
     * 编辑带教记录备注
     */
    private fun editTeachRecordRemark(bean: TeachTemplateItem, position: Int) {
        //计算最大字数 总数除以个数
        val itemCount: Int = 1200 / mRemarkAdapter.itemCount
        // The 1200-character budget is split evenly across the remark items, for example 4 items
        // give each 300; a click implies at least one item, so the division cannot be by zero.
        val intent = Intent(
            requireContext(),
            EditTeachRecordActivity::class.java
        )
        intent.putExtra("taskId", itemBean?.id)
        intent.putExtra("title", bean.contentName)
        intent.putExtra("maxTextNum", itemCount)
        intent.putExtra("minTextNum", bean.size)
        intent.putExtra("position", position)
        // An existing text is passed so the editor opens with it; an empty one is left out.
        if (!TextUtils.isEmpty(bean.content)) {
            intent.putExtra("teachRecord", bean.content)
        }
        // The result comes back through the callback registered in onAttach.
        register?.launch(intent)
    }

    /**
     * 教学影响力
     */
    private val imageTypeList: MutableList<TeachImageTypeBean> = arrayListOf()
    /**
     * Builds one group per template image requirement and handles deletion inside any group.
     */
    private fun listImageDataContainer() {
        mBinding.recyclerTeachHouseRecord.layoutManager =
            LinearLayoutManager(requireActivity())
        mBinding.recyclerTeachHouseRecord.adapter = mImageTypeAdapter
        // After deletion the group's imageList is pointed at the adapter's list, so the submit
        // checks and requestSubmitTeachRecord see the result.
        mImageTypeAdapter.setDeleteListener { position, imgListBean, adapter ->
            val imageList = adapter.data as ArrayList<ImageBean>
            uploadImageUtils?.deleteFormatFileHandlerPlaceHolderEnd(
                imageList,
                position,
                adapter
            )
            //同步删除后的图片数据
            imgListBean.imageList = adapter.data as ArrayList<ImageBean>
        }
        // Each saved url string is expanded into an ImageBean list whose length and upload slot
        // depend on the size and the group's edit flag.
        templateBean?.imgRequire?.forEach {
            imageTypeList.add(TeachImageTypeBean().apply {
                this.title = it.contentName
                this.imageList = com.ek.clinicalteachinghos.utils.ImageFormatDataUtil.reviewFormatImageData(
                    it.teachInfluence,
                    it.size,
                    this.isEdit
                )
                // A missing size becomes a cap of 1.
                this.maxImgOrVideoNum = it.size ?: 1
            })
        }
        mImageTypeAdapter.setList(imageTypeList)
    }

    /**
     * 内容摘要-图片
     */
    private fun listRemarkImageContainer(imageUrl: String?) {
        // The summary images use a three-column grid with the cap in maxPhotoNum.
        mBinding.remarkImgRecordRecycler.layoutManager =
            GridLayoutManager(requireActivity(), 3)
        // Built while isEdit is still false; showEditStatus later turns on deletion with
        // isShowDel.
        mRemarkImgAdapter = ReviewFormatImageAdapter(isEdit, requireActivity())
        mBinding.remarkImgRecordRecycler.adapter = mRemarkImgAdapter
        val imageTypeList: ArrayList<ImageBean> =
            com.ek.clinicalteachinghos.utils.ImageFormatDataUtil.reviewFormatImageData(imageUrl, maxPhotoNum, isEdit)
        remarkImgTypeBean.imageList = imageTypeList
        // Only real images count, not the id -1 slot.
        val hasImage = imageTypeList.any {
            it.id != -1
        }
        if (hasImage) {
            // Every existing image gets id 2, which keeps it out of the -1 placeholder checks used
            // everywhere else.
            imageTypeList.filter { it.id != -1 }.forEach {
                it.id = 2
            }
        }
        //最大图片数量
        remarkImgTypeBean.maxImgOrVideoNum = maxPhotoNum
        // Adds the slot only if editing is already on, which is not the case during the first
        // build; showEditStatus adds it later.
        addUploadBtn(remarkImgTypeBean)
        mRemarkImgAdapter?.setList(remarkImgTypeBean.imageList)
        // Uses the same tap handling as the image groups, so the watermark setting applies here
        // too.
        showScaleImageOrSelectPhoto(mRemarkImgAdapter!!, remarkImgTypeBean)
        // Delete keeps the slot at the end and then re-points the bean at the adapter data so both
        // stay in sync.
        mRemarkImgAdapter?.setOnImageDeleteListener(object : ReviewFormatImageAdapter.OnImageDeleteListener {
            override fun onImageDelete(position: Int) {
                uploadImageUtils?.deleteFormatFileHandlerPlaceHolderEnd(
                    remarkImgTypeBean.imageList,
                    position,
                    mRemarkImgAdapter!!
                )
                remarkImgTypeBean.imageList = mRemarkImgAdapter!!.data as ArrayList<ImageBean>
            }
        })
    }

    /**
     * 可编辑且未达上限时添加上传占位图
     */
    private fun addUploadBtn(item: TeachImageTypeBean?) {
        // Appends a single id -1 upload slot while editing and while the list is below its cap.
        if (item == null) return
        // The size includes any existing slot; with a cap of 6 and 5 images the slot is added, and
        // with 6 real images it is not.
        if (isEdit && item.imageList.size < item.maxImgOrVideoNum) {
            val imgLists = item.imageList
            // Prevents a second slot when this runs more than once, as it does from showEditStatus
            // and after each upload.
            val isAdd = imgLists.any { it.id == -1 }
            if (!isAdd) {
                val imageBean = ImageBean()
                imageBean.id = -1
                imageBean.url = "占位图"
                imgLists.add(imageBean)
            }
        }
    }

    /**
     * Only a successful result with request code 188 is handled, and it uses the group recorded by
     * the last tap, which must therefore exist.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode != Activity.RESULT_OK) return
        when (requestCode) {
            // The compressed video is uploaded together with the group's current real images; the
            // result returns through formatImageListMLD.
            REQ_COMPRESS_VIDEO_REQUEST_CODE -> {
                // 压缩录像
                PhotoSelectUtil.compressVideoUpload(
                    requireActivity() as BaseActivity,
                    data,
                    mImgTempAdapter!!,
                    mUploadImageVM,
                    imageTempTypeBean!!.imageList.filter { it.id != -1 } as ArrayList<ImageBean>
                ) { _ ->
                    requireActivity().runOnUiThread {
                        // The loading popup is created on the UI thread and dismissed by the
                        // upload observer in onResponseResult.
                        loadingPopup = XPopup.Builder(requireActivity())
                            .dismissOnTouchOutside(false)
                            .isLightNavigationBar(true)
                            .asLoading("正在上传...", LoadingPopupView.Style.ProgressBar)
                            .show() as LoadingPopupView
                    }
                }
            }
        }
    }

    /**
     * 返回键处理
     */
    fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Returns true only for the back key, so the host knows the key was consumed and that the
        // dialog decides whether to close.
        var isClick = false
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            //退出
            isClick = true
            showDialogTip()
        }
        return isClick
    }

    /**
     * 弹窗显示返回信息
     */
    fun showDialogTip() {
        // The prompt appears only while editing with something entered; otherwise the activity
        // closes at once.
        if (isEdit && isHasData()) {
            val alertDialog = AlertDialog.Builder(requireContext())
                .setMessage("本页有修改未保存信息，确定返回吗？")
                .setNeutralButton("不保存", { dialog: DialogInterface?, which: Int ->
                    activity?.finish()
                })
                .setPositiveButton("保存") { _, _ ->
                    submitContentAndImage(1)
                }
                .create()
            AlertDialogUtil.setColorAndGravity(requireActivity(), alertDialog)
        } else {
            activity?.finish()
        }
    }

    /**
     * 按钮切换
     * @param edit 是否可编辑
     *
     */
    fun showEditStatus(edit: Boolean) {
        // Rebuilds every section that depends on the edit flag: buttons, upload slot, remark
        // click-through, summary image deletion and the per-group flags.
        showSubmitterOrInfo(edit)
        // Must be set before addUploadBtn below, which adds the slot only when editing.
        this.isEdit = edit
        mBinding.saveTeachRecordBtn.visibility = if (this.isEdit) View.VISIBLE else View.INVISIBLE
        mBinding.submitTeachRecordBtn.visibility =
            if (this.isEdit) View.VISIBLE else View.INVISIBLE
        // The first build ran with editing off, so this is where the summary list first receives
        // its upload slot.
        addUploadBtn(remarkImgTypeBean)
        mRemarkAdapter.isEdit = this.isEdit
        mRemarkAdapter.notifyDataSetChanged()
        // Resetting the list makes the adapter redraw the delete icons and the new slot.
        mRemarkImgAdapter?.isShowDel = this.isEdit
        mRemarkImgAdapter?.setList(remarkImgTypeBean.imageList)
        // Each group carries its own edit flag, which the group adapter reads when it binds.
        for (item in mImageTypeAdapter.data) {
            item.isEdit = this.isEdit
        }
        mImageTypeAdapter.notifyDataSetChanged()
    }

    /**
     * 判断是否有数据
     */
    private fun isHasData(): Boolean = if (mRemarkAdapter.data.any {
            // True when any remark has text, any real summary image exists, or any image group
            // holds at least one real image; upload slots alone count as no data.
            !TextUtils.isEmpty(it.content)
        } ||
        mRemarkImgAdapter!!.data.any {
            it.id != -1
        }
    ) {
        true
    } else {
        mImageTypeAdapter.data.any {
            it.imageList?.filter { p -> p.id != -1 }?.isNotEmpty() == true
        }
    }

    /**
     * 判断是否有编辑
     */
    private fun isEditData(): Boolean {
        // Reports a change by comparing the screen with the template, and treats a missing content
        // or requirement list as changed.
        val content = templateBean?.content ?: return true
        //内容摘要数量是否一致
        if (mRemarkImgAdapter!!.data.size != content.size) {
            return true
        }
        // Remark texts are compared position by position with the template content.
        mRemarkAdapter.data.forEachIndexed { i, item ->
            if (item.content != templateBean!!.content?.get(i)?.content) {
                return true
            }
        }
        //影像资料图片是否一致
        val teachUrl = com.ek.clinicalteachinghos.utils.ImageFormatDataUtil.getUploadImageUrl(mRemarkImgAdapter!!)
        // The summary image urls from the adapter are compared as one string with the saved
        // teachUrl.
        if (templateBean?.teachUrl != teachUrl) {
            return true
        }
        val imgRequires = templateBean?.imgRequire ?: return true
        //教学影响力类型数量是否一致
        if (mImageTypeAdapter.data.size != imgRequires.size) {
            // A different group count counts as a change before any urls are compared.
            return true
        }
        //教学影响力图片是否一致
        mImageTypeAdapter.data.forEachIndexed { i, item ->
            val teachInfluence =
                com.ek.clinicalteachinghos.utils.ImageFormatDataUtil.getUploadImageUrl(item.imageList)
            // Each group's url string is compared with the teachInfluence saved at the same index.
            val influence = templateBean!!.imgRequire?.get(i)?.teachInfluence
            if (teachInfluence != influence) {
                return true
            }
        }
        return false
    }

    /**
     * getInstance writes the five argument keys that onCustomerViewCreated reads back, and holds
     * the request code handled by onActivityResult.
     */
    companion object {
        /**@param buttonStatus 当前按钮为保存的状态值
         * @param isApproval 是否审批
         */
        @JvmStatic
        fun getInstance(
            menuModel: WorkbenchEntity?,
            itemBean: TeachingTaskBean?,
            templateBean: TeachRecordTemplateBean?,
            buttonStatus: Int, isApproval: Int = 0
        ): TeachRecordEditFragment {
            // buttonStatus controls edit mode and the bottom buttons, and isApproval is copied
            // into the template on every submit.
            val instance = TeachRecordEditFragment()
            val newBundle = Bundle()
            newBundle.putParcelable("menuModel", menuModel)
            newBundle.putParcelable("itemBean", itemBean)
            newBundle.putParcelable("templateBean", templateBean)
            newBundle.putInt("buttonStatus", buttonStatus)
            newBundle.putInt("isApproval", isApproval)
            instance.arguments = newBundle
            return instance
        }

        /**
         * Matched in onActivityResult to route the result to video compression and upload.
         */
        private const val REQ_COMPRESS_VIDEO_REQUEST_CODE: Int = 188
    }

}
