/*
 * Collects a homework assignment for a course and submits it. A header row holds the publish mode
 * and two date fields, a list shows one entry per homework part, and a footer adds parts. All
 * input lands in the single mSubmitBean, whose assignmentWorkPartList backs the list. The submit
 * button validates that bean, asks for confirmation and sends it through HomeworkVM.addHomework. A
 * result of 1 posts "courseFile" on EventBus and closes the screen. Picking media is a three-step
 * round trip: showScaleImageOrSelectPhoto records which part and image adapter were tapped,
 * onActivityResult uploads the selection through UploadImageVM, and the formatImageListMLD
 * observer writes the upload result back into that recorded part.
 */
package com.ek.other.classschedule.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.lifecycle.ViewModelProvider

import com.ek.commenlib.activity.BaseActivity
import com.ek.commenlib.adapter.ReviewFormatImageAdapter
import com.ek.commenlib.databinding.AddFooterLayoutBinding
import com.ek.commenlib.databinding.WarningTextDialogBinding
import com.ek.commenlib.utils.AlertDialogUtil
import com.ek.commenlib.utils.ChipGroupUtils
import com.ek.commenlib.utils.CommUtil
import com.ek.commenlib.utils.DateUtils
import com.ek.commenlib.utils.ImageFormatDataUtil
import com.ek.commenlib.utils.PhotoSelectUtil
import com.ek.commenlib.utils.ToastUtils
import com.ek.commenlib.viewmodel.UploadImageVM
import com.ek.lcsxs.modellib.model.MenuData
import com.ek.other.R
import com.ek.other.classschedule.adapter.PublishWorkAdapter
import com.ek.other.classschedule.model.HomeworkBean
import com.ek.other.classschedule.model.HomeworkTaskBean
import com.ek.other.classschedule.model.HomeworkVM
import com.ek.other.databinding.HeaderPublishWorkBinding
import com.ek.other.databinding.PublishWorkActivityBinding
import com.github.gzuliyujiang.wheelpicker.DatimePicker
import com.github.gzuliyujiang.wheelpicker.entity.DatimeEntity
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.impl.LoadingPopupView

import org.greenrobot.eventbus.EventBus

private const val TAG = "PublishWorkActivity"

class PublishWorkActivity : BaseActivity() {

    private val mAdapter by lazy { PublishWorkAdapter(this) }

    private lateinit var mUploadVM: UploadImageVM
    private lateinit var mViewModel: HomeworkVM

    private var mImgAdapter: ReviewFormatImageAdapter? = null
    private var mCurrentTask: HomeworkBean? = null
    private lateinit var mBinding: PublishWorkActivityBinding

    /**
     * Tells the one shared date picker which field to fill: true writes pushDate, false writes
     * commitEndTime.
     */
    private var isPublish = true    //判断是作业发布时间还是作业结束时间

    /**
     * Passed to the photo selector as the largest number of items a part may pick.
     */
    val maxImgOrVideoNum = 9

    /**
     * The single request object, changed by the header callbacks, the list adapter's parts and the
     * confirm step.
     */
    private val mSubmitBean = HomeworkTaskBean()
    /**
     * Set when an upload starts and dismissed when the upload result is observed.
     */
    private var loadingPopup: LoadingPopupView? = null

    /**
     * Reads mBinding, so it must not run before onCustomerCreate assigns it; otherwise the
     * lateinit access throws.
     */
    override fun initBaseTitleBar() {
        mBinding.titlePublishWork.titleBaseTitleBar.text = "发布作业"
        mBinding.titlePublishWork.backKeyBaseTitleBar.setOnClickListener {
            finish()
        }
    }

    override fun onCustomerCreate(savedInstanceState: Bundle?) {
        mBinding = DataBindingUtil.setContentView(this, R.layout.publish_work_activity)
        mUploadVM = ViewModelProvider(this).get(UploadImageVM::class.java)
        mViewModel = ViewModelProvider(this).get(HomeworkVM::class.java)

        val courseId = intent.getIntExtra("courseId", -1)
        mSubmitBean.courseId = courseId

        workList()
        submitTask()
    }

    //发布作业
    private fun submitTask() {
        // Read once when the listener is set up. The end-time check asserts it is non-null, so the
        // intent must supply it.
        val courseAfterTime = intent.getStringExtra("courseAfterTime")

        // The checks run in order and the first one that fails stops the tap with a toast. All
        // time checks compare strings, so they rely on pushDate, commitEndTime, the current time
        // and courseAfterTime sharing one zero-padded format in which text order equals time
        // order.
        mBinding.submitPublishWork.setOnClickListener {
            if (mSubmitBean.pushStatus == null) {
                ToastUtils.showLongToast(this, "请选择发布设置！")
                return@setOnClickListener
            } else if (mSubmitBean.pushStatus == 2 && TextUtils.isEmpty(mSubmitBean.pushDate)) {
                ToastUtils.showLongToast(this, "请选择发布时间！")
                return@setOnClickListener
            } else if (TextUtils.isEmpty(mSubmitBean.commitEndTime)) {
                ToastUtils.showLongToast(this, "请选择作业提交截至时间！")
                return@setOnClickListener
            }

            if (mSubmitBean.pushStatus == 2) {
                // Equal times fail, so the deadline must be strictly later than a scheduled
                // publish time.
                if (mSubmitBean.commitEndTime!! <= mSubmitBean.pushDate!!) {
                    ToastUtils.showLongToast(this, "作业截至时间必须大于发布时间")
                    return@setOnClickListener
                }
            }

            val announceTime = CommUtil.dateFormat(System.currentTimeMillis())

            if (mSubmitBean.pushStatus == 2) {
                // A publish time equal to the current time string passes; only an earlier one is
                // rejected.
                if (mSubmitBean.pushDate!! < announceTime) {
                    ToastUtils.showLongToast(this, "发布时间必须大于当前时间！")
                    return@setOnClickListener
                }
            }

            if (mSubmitBean.commitEndTime!! < announceTime) {
                ToastUtils.showLongToast(this, "作业提交截止时间必须大于当前时间")
                return@setOnClickListener
            }

            // A deadline equal to the class end time passes.
            if (mSubmitBean.commitEndTime!! < courseAfterTime!!) {
                ToastUtils.showLongToast(this, "作业提交截止时间必须大于下课时间")
                return@setOnClickListener
            }

            if (mSubmitBean.assignmentWorkPartList.isEmpty()) {
                ToastUtils.showLongToast(this, "请添加作业！")
                return@setOnClickListener
            }

            // Every part needs content, and a part with isCommit 1 also needs a submission type.
            // The toast names the part by its workSort.
            for (submitPart in mSubmitBean.assignmentWorkPartList) {
                if (submitPart.isCommit == 1 && TextUtils.isEmpty(submitPart.commitType)) {
                    ToastUtils.showLongToast(this, "请选择作业${submitPart.workSort}的提交方式")
                    return@setOnClickListener
                }
                if (TextUtils.isEmpty(submitPart.commitContext)) {
                    ToastUtils.showLongToast(this, "请填写作业${submitPart.workSort}的内容")
                    return@setOnClickListener
                }
            }
            val binding = WarningTextDialogBinding.inflate(layoutInflater)
            binding.titleWarningTv.text = "保存后将不可修改，请确定发布吗？"
            binding.subTitleWarningTv.text = "将按已设定的发布时间发布作业给本班级学生"
            binding.subTitleWarningTv.visibility = View.VISIBLE

            val dialog = AlertDialog.Builder(this)
                .setView(binding.root)
                .create()
            AlertDialogUtil.showCorner8Dialog(this, dialog)

            binding.cancelDialogBtn.setOnClickListener {
                dialog.dismiss()
            }
            // Before sending, each part's picker selection is cleared and its id -1 entries (the
            // add tile) are removed from videoList. These are the same objects the list shows.
            binding.confirmDialogBtn.setOnClickListener {
                dialog.dismiss()
                for (homeworkBean in mSubmitBean.assignmentWorkPartList){
                    homeworkBean.selectedData.clear()
                    homeworkBean.videoList.removeIf { it.id == -1 }
                }
                AlertDialogUtil.showLoading(this)
                mViewModel.addHomework(mSubmitBean)
            }

        }

    }

    override fun onResponseResult() {
        // A null fileFormat is tested as an empty string. The whole videoList of the recorded part
        // is replaced rather than appended to, and nothing is written if no part was recorded.
        mUploadVM.formatImageListMLD.observe(this) {
            loadingPopup?.dismiss()
            it.map { bean ->
                bean.isVideo = !ImageFormatDataUtil.isImage(bean.fileFormat ?: "")
            }
            mCurrentTask?.videoList?.clear()
            mCurrentTask?.videoList?.addAll(it)

            mAdapter.notifyDataSetChanged()
        }

        // Only exactly 1 counts as success; any other value just clears the loading state.
        mViewModel.submitStatusBaseIntMLD.observe(this) {
            AlertDialogUtil.dismissLoading()
            if (it != 1) return@observe
            ToastUtils.showLongToast(this, "发布作业成功")
            EventBus.getDefault().post("courseFile")
            finish()
        }
    }

    private fun headerLayout() {
        val headerBinding = HeaderPublishWorkBinding.inflate(layoutInflater)
        // The header is added before the list data and the footer, which workList relies on.
        mAdapter.addHeaderView(headerBinding.root)
        publishSet(headerBinding)
        selectDate(headerBinding)
    }

    //发布设置
    private fun publishSet(headerBinding: HeaderPublishWorkBinding) {
        // The two options are 1, publish after class, and 2, scheduled publish. Option 1 starts
        // checked, with pushStatus 1 and the date row hidden, so the bean is never left unset.
        val mSettingsList = arrayListOf<MenuData>()
        mSettingsList.add(MenuData(1, "课后发布").apply {
            check = true
        })
        mSettingsList.add(MenuData(2, "定时发布"))

        mSubmitBean.pushStatus = 1
        headerBinding.datePublishLL.visibility = View.GONE

        ChipGroupUtils(this, headerBinding.chipPublish)
            .addChip(mSettingsList, true) {
                // Any selection without 1 goes to the else branch, including an empty one, and
                // sets scheduled mode.
                if (it.contains(1)) {
                    mSubmitBean.pushStatus = 1
                    headerBinding.datePublishLL.visibility = View.GONE

                } else {
                    mSubmitBean.pushStatus = 2
                    headerBinding.datePublishLL.visibility = View.VISIBLE
                }
            }

    }

    //选择日期
    private fun selectDate(headerBinding: HeaderPublishWorkBinding) {
        // One picker serves both date fields, and each field sets isPublish just before showing
        // it. Selection is limited to the range from now to one year ahead.
        val picker = DatimePicker(this)
        picker.wheelLayout.setStyle(R.style.WheelStyleDemo)
        picker.setOnDatimePickedListener { year, month, day, hour, minute, second ->
            val date = DateUtils.getDateStr(year, month, day, hour, minute, second)
            if (isPublish) {
                mSubmitBean.pushDate = date
                headerBinding.datePublishTv.text = date
            } else {
                mSubmitBean.commitEndTime = date
                headerBinding.endDatePublishTv.text = date
            }
        }
        picker.wheelLayout.setDateMode(0)
        picker.wheelLayout.setTimeMode(1)
        picker.wheelLayout.setRange(DatimeEntity.now(), DatimeEntity.yearOnFuture(1))
        picker.wheelLayout.setDateLabel("年", "月", "日")
        picker.wheelLayout.setTimeLabel("时", "分", "秒")

        headerBinding.datePublishTv.setOnClickListener {
            isPublish = true
            picker.show()
        }

        headerBinding.endDatePublishTv.setOnClickListener {
            isPublish = false
            picker.show()
        }
    }

    private fun workList() {
        mBinding.recyclerPublishWork.layoutManager = LinearLayoutManager(this)
        mBinding.recyclerPublishWork.adapter = mAdapter
        headerLayout()

        // The form starts with one empty homework part, and the footer goes on after the data.
        mSubmitBean.assignmentWorkPartList.add(HomeworkBean())
        mAdapter.setList(mSubmitBean.assignmentWorkPartList)
        deleteTask()

        mAdapter.addFooterView(footerView())

    }

    private fun deleteTask() {
        // The callback's index is shifted by one before removal, so index 1 removes the first
        // part. The list is then reset from the bean.
        mAdapter.deleteItemData { index, _ ->
            AlertDialog.Builder(this)
                .setMessage("确认删除吗？")
                .setNeutralButton("取消", null)
                .setPositiveButton("确认") { _, _ ->
                    mSubmitBean.assignmentWorkPartList.removeAt(index - 1)
                    mAdapter.setList(mSubmitBean.assignmentWorkPartList)
                }
                .create().also {
                    AlertDialogUtil.setColorAndGravity(this, it)
                }
        }
    }

    /**
     * Installs a click handler on one part's media adapter. Every tap records that adapter and
     * part for the later activity result. The id -1 tile opens the picker after the permission
     * dialog, passing the part's earlier selection. Video items play their url, and other items
     * open an image preview. The preview uses the same position in item.videoList, so that list
     * and the adapter's data must stay aligned.
     */
    fun showScaleImageOrSelectPhoto(adapter: ReviewFormatImageAdapter, item: HomeworkBean) {
        adapter.setOnItemClickListener { _, _, position ->
            mImgAdapter = adapter
            mCurrentTask = item
            if (adapter.data[position].id == -1) {

                AlertDialogUtil.showCameraOrImagePermissionDialog(
                    this,
                    2
                ) {
                    PhotoSelectUtil.selectPhoto(
                        this,
                        maxImgOrVideoNum,
                        item.selectedData,
                        true,
                        false
                    )
                }
            } else if (adapter.data[position].isVideo) {
                ImageFormatDataUtil.showVideo(
                    this,
                    adapter.data[position].url!!
                )
            } else {
                ImageFormatDataUtil.scaleImg(
                    this,
                    item.videoList,
                    position
                )
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled results are ignored, and only the picture-selector request is handled.
        if (resultCode != Activity.RESULT_OK) return
        when (requestCode) {
            PictureConfig.CHOOSE_REQUEST -> {
                val selectList = PictureSelector.obtainSelectorList(data)
                mCurrentTask?.selectedData = selectList
                // Requires a part recorded by showScaleImageOrSelectPhoto. Existing media without
                // the add tile are handed to the upload together with the new selection.
                val list = mCurrentTask!!.videoList.filter {
                    it.id != -1
                } as ArrayList
                PhotoSelectUtil.compressVideoUpload(
                    this,
                    data,
                    mImgAdapter!!,
                    mUploadVM,
                    list
                ) { _ ->
                    runOnUiThread {
                        // The loading popup is created on the UI thread and kept so the
                        // upload-result observer can dismiss it. It cannot be closed with Back.
                        loadingPopup = XPopup.Builder(this@PublishWorkActivity)
                            .dismissOnBackPressed(false)
                            .isLightNavigationBar(true)
                            .asLoading(
                                "正在上传...",
                                LoadingPopupView.Style.ProgressBar
                            ).show() as LoadingPopupView
                    }
                }
            }
        }
    }

    private fun footerView(): View {
        val footBinding = AddFooterLayoutBinding.inflate(layoutInflater)
        footBinding.addTabNameTv.text = "添加作业"
        // Each tap appends a blank part to the bean and resets the list from it.
        footBinding.root.setOnClickListener {
            mSubmitBean.assignmentWorkPartList.add(HomeworkBean())
            mAdapter.setList(mSubmitBean.assignmentWorkPartList)
        }
        return footBinding.root
    }

    override fun getBaseActivity(): AppCompatActivity = this
}
