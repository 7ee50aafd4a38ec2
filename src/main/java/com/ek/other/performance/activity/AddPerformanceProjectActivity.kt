/*
 * Shows one performance project record so it can be viewed, edited, added or deleted. On create it
 * reads ids and mode flags from the Intent, sets up the header fields, pickers and per-profile
 * file list, then asks PerformanceVM for the project detail; the detail observer replaces
 * mProjectBean and redraws the form. Submit validates the header and each required profile item,
 * uploads file-type items through SmartUploadVM, and saves only after the upload observer reports
 * success. A successful save opens PerformanceReportActivity and finishes; a successful delete
 * posts an EventBus string and finishes.
 */
package com.ek.other.performance.activity

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.ek.commenlib.activity.BaseActivity
import com.ek.commenlib.adapter.SmartFileListAdapter
import com.ek.commenlib.utils.AlertDialogUtil
import com.ek.commenlib.utils.CommUtil
import com.ek.commenlib.utils.DateUtils
import com.ek.commenlib.utils.FileUtils
import com.ek.commenlib.utils.ToastUtils
import com.ek.commenlib.utils.ValidData
import com.ek.commenlib.viewmodel.SmartUploadVM
import com.ek.lcsxs.modellib.model.performance.PerformanceProfileBean
import com.ek.lcsxs.modellib.model.performance.PerformanceProjectBean
import com.ek.other.R
import com.ek.other.databinding.AddPerformanceProjectActivityBinding
import com.ek.other.performance.adapter.PerformanceProfileAdapter
import com.ek.other.performance.fragment.SelectProjectLevelFragment
import com.ek.other.performance.model.PerformanceVM
import com.luck.picture.lib.entity.LocalMedia
import org.greenrobot.eventbus.EventBus
import java.util.Date

/**
 * Holds the form state in mProjectBean and keeps the views and the profile adapter in step with it
 * across the view, edit and add modes.
 */
class AddPerformanceProjectActivity : BaseActivity() {

    private val TAG = "AddPerformanceProjectAc"

    internal lateinit var mBinding: AddPerformanceProjectActivityBinding

    /**
     * All three ids come from Intent extras that default to 0, so after onCustomerCreate they are
     * never null even though they are declared nullable.
     */
    private var mTypeId: Int? = 0

    private var mProjectId: Int? = 0

    private var mReportId: Int? = 0

    private var mEditStatus = false //是否可编辑(true编辑中)

    private var isAdd = false //是否新增(true添加)

    private var mReview = false //是否查看(true查看)

    /**
     * These two strings bound the date picker in selectDate; a missing extra leaves them as empty
     * strings.
     */
    private var mProjectStartTimeStr: String = ""

    private var mProjectEndTimeStr: String = ""

    /**
     * The detail observer replaces this object, so any picker choice made before the detail
     * arrives is written to a bean that is then discarded.
     */
    internal var mProjectBean = PerformanceProjectBean()

    private lateinit var mViewModel: PerformanceVM
    private lateinit var mSmartUploadVM: SmartUploadVM

    /**
     * The per-item cap on attached files, checked before the document picker opens.
     */
    private val mMaxFileNum = 6
    private var mFileAdapter: SmartFileListAdapter? = null
    /**
     * mCurrentItem and mFileAdapter are set just before the picker opens, so the document result
     * knows which profile item and which list to update.
     */
    private var mCurrentItem: PerformanceProfileBean? = null
    private var mRegister: ActivityResultLauncher<Array<String>>? = null
    private val mAdapter: PerformanceProfileAdapter by lazy { PerformanceProfileAdapter() }
    /**
     * Filled at submit with the items that need uploading; the upload observer reads it back to
     * copy the uploaded file lists into the adapter's items.
     */
    private var mUploadList: ArrayList<PerformanceProfileBean>? = null

    /**
     * setEditStatus and reviewLayout run here once with the empty default bean and run again from
     * the detail observer. Registering the document launcher during creation meets the Activity
     * Result API's rule that registration happens before the activity starts.
     */
    override fun onCustomerCreate(savedInstanceState: Bundle?) {
        mBinding = DataBindingUtil.setContentView(this, R.layout.add_performance_project_activity)
        mViewModel = ViewModelProvider(this)[PerformanceVM::class.java]
        mSmartUploadVM = ViewModelProvider(this)[SmartUploadVM::class.java]

        val title = intent?.getStringExtra("title") ?: "业绩上报"
        setTitleBackKey(mBinding.titleBar, title)

        mTypeId = intent.getIntExtra("typeId", 0)
        mProjectId = intent.getIntExtra("projectId", 0)
        mReportId = intent.getIntExtra("reportId", 0)
        mEditStatus = intent.getBooleanExtra("isEdit", false)
        isAdd = intent.getBooleanExtra("isAdd", false)
        mReview = intent.getBooleanExtra("review", false)
        mProjectStartTimeStr = intent.getStringExtra("projectStartTimeStr") ?: ""
        mProjectEndTimeStr = intent.getStringExtra("projectEndTimeStr") ?: ""

        titleBarContainer()
        listContainer()
        selectProjectLevel()
        selectProjectIdentity()
        selectDate()
        clickListener()
        requestData()
        setEditStatus()
        reviewLayout()
        registerOpenDocument()
    }

    private fun titleBarContainer() {
        // The delete icon appears only when editing a record that already exists, never when
        // adding.
        mBinding.titleBar.deleteCommenIv.visibility = if (mEditStatus && !isAdd) View.VISIBLE else View.GONE
        mBinding.titleBar.deleteCommenIv.setOnClickListener {
            mViewModel.requestDeletePerProject(mProjectId ?: 0)
        }
    }

    private fun requestData() {
        // The !! cannot fail here because getIntExtra has already assigned a non-null Int.
        mViewModel.requestPerformanceProjectDetail(mTypeId!!, mProjectId)
    }

    override fun onResponseResult() {
        super.onResponseResult()

        mViewModel.mPerformanceProjectDetailMLD.observe(this) {
            // The !! throws if the view model ever posts null.
            mProjectBean = it!!
            setEditStatus()
            setDataLayout()
        }

        mSmartUploadVM.mResultMLD.observe(this) {
            // Only a result of exactly 1 counts as success. On failure the loading dialog is
            // dismissed here, because on the save path it is dismissed in the submitStatusMLD
            // observer.
            if (it == null || it != 1) {
                AlertDialogUtil.dismissLoading()
                ToastUtils.showToast(this, "上传失败")
                return@observe
            }

            // For each uploaded item, every adapter item with the same id gets that item's
            // mediaImageBeanList as its url list. map is used only to visit the items, and its
            // result is ignored.
            mUploadList?.forEach { item ->
                mAdapter.data.map {
                    if (it.id == item.id) {
                        it.performanceTeacherReportFileUrlList = item.mediaImageBeanList
                    }
                }
            }

            // The cast hands the adapter's own list to the bean without copying, so the saved list
            // is exactly what the adapter holds.
            mProjectBean.teacherReportFileList = mAdapter.data as ArrayList<PerformanceProfileBean>
            requestSavePerProject()
        }

        mViewModel.submitStatusMLD.observe(this) {
            // The loading dialog closes for both outcomes, but the screen navigates away only when
            // the status is true.
            AlertDialogUtil.dismissLoading()
            if (it!!) {
                ToastUtils.showToast(this, "提交成功")
                startActivity(Intent(this, PerformanceReportActivity::class.java))
                finish()
            }
        }

        mViewModel.submitStatusBaseIntMLD.observe(this) {
            // Any positive count is treated as a successful delete; the posted string tells other
            // screens to reload the report.
            if (it!! > 0) {
                ToastUtils.showToast(this, "删除成功")
                EventBus.getDefault().post("refreshPerformanceReport")
                finish()
            }
        }
    }

    private fun registerOpenDocument() {
        mRegister =
            registerForActivityResult(ActivityResultContracts.OpenDocument()) {
                val path =
                    FileUtils.getFileSandboxPath(this, it, "application/pdf")
                if (!TextUtils.isEmpty(path)) {
                    // If there is no current item, or its mediaList is null, nothing is added, but
                    // the file adapter is still refreshed below.
                    mCurrentItem?.mediaList?.let { list ->
                        val localMedia = LocalMedia()
                        localMedia.sandboxPath = path
                        localMedia.mimeType = FileUtils.getFileFormat(path ?: "")
                        localMedia.fileName = FileUtils.getFileName(path ?: "")
                        // customData carries the local file size for the file list to display.
                        localMedia.customData = FileUtils.getLocalFileSize(path ?: "")
                        list.add(localMedia)
                    }
                    mFileAdapter?.setList(mCurrentItem?.mediaList)
                }
            }
    }

    private fun selectFile() {
        // The picker offers only PDF documents.
        mRegister?.launch(arrayOf("application/pdf"))
    }

    private fun listContainer() {
        mBinding.recyclerPerProfile.layoutManager = LinearLayoutManager(this)
        mAdapter.mEditStatus = mEditStatus
        mBinding.recyclerPerProfile.adapter = mAdapter
        mAdapter.setSelectFileListener { item, adapter ->
            if (item.mediaList.size >= mMaxFileNum) {
                ToastUtils.showToast(this, "最多只能上传${mMaxFileNum}个文件")
                return@setSelectFileListener
            }
            mCurrentItem = item
            mFileAdapter = adapter
            selectFile()
        }

        mBinding.perProjectHeader.projectLevelTitleTv.setOnClickListener {

        }
    }

    private fun clickListener() {
        mBinding.submitPerformanceBtn.setOnClickListener {
            // Any exception thrown in this block, including one from a validation call, ends the
            // submit at the catch, so nothing is uploaded or saved.
            try {
                val projectTitle = mBinding.perProjectHeader.projectNameView.text
                ValidData.validData(projectTitle, "请输入项目主题")

                // The level is checked only when its row is visible, which setDataLayout ties to
                // subtype == 1.
                if (mBinding.perProjectHeader.projectLevelViewGroup.isVisible) {
                    val projectLevel = mBinding.perProjectHeader.projectLevelView.text
                    ValidData.validData(projectLevel, "请选择奖项等级")
                    mProjectBean.projectLevel = projectLevel
                }

                // Only the identity text is validated here; the identity id itself was stored by
                // the identity picker.
                val projectIdentity = mBinding.perProjectHeader.projectIdentityView.text
                ValidData.validData(projectIdentity, "请选择参与身份")

                val gettingTime = mBinding.perProjectHeader.getTimeView.text
                ValidData.validData(gettingTime, "请选择获得日期")

                val direction = mBinding.perProjectHeader.directionView.text
                ValidData.validData(direction, "请输入研究方向")

                val detailed = mBinding.perProjectHeader.detailView.getContentText()

                // Only items whose isMust() returns 1 are checked. Commit types 1, 2 and 5 need at
                // least one media entry whose id is not -1, so an item whose only entry has id -1
                // fails. Types 3, 4 and 6 need a url list whose first entry has content, and
                // differ only in the message shown.
                mAdapter.data.forEach { item ->
                    if (item.isMust() == 1) {
                        when (item.commit) {
                            1, 2, 5 -> {
                                ValidData.validData(
                                    item.mediaList.filter { it.id != -1L },
                                    "请上传" + item.name
                                )
                            }
                            3, 4 -> {
                                ValidData.validData(
                                    item.performanceTeacherReportFileUrlList,
                                    "请输入" + item.name
                                )
                                // The list is validated before [0] is read, so the index is
                                // reached only after the first check passes.
                                ValidData.validData(
                                    item.performanceTeacherReportFileUrlList[0]?.content,
                                    "请输入" + item.name
                                )
                            }
                            6 -> {
                                ValidData.validData(
                                    item.performanceTeacherReportFileUrlList,
                                    "请输入" + item.name
                                )
                                ValidData.validData(
                                    item.performanceTeacherReportFileUrlList[0]?.content,
                                    "请选择" + item.name
                                )
                            }
                        }
                    }
                }

                mProjectBean.projectName = projectTitle
                mProjectBean.strProjectIdentity = projectIdentity
                mProjectBean.getTime = gettingTime
                mProjectBean.direction = direction
                mProjectBean.detail = detailed
                // Links the project to the report id passed in through the Intent.
                mProjectBean.teachingPerformanceReportId = mReportId

                // filterTo builds a new list that holds only the items of commit type 1, 2 or 5,
                // the ones that carry files to upload.
                mUploadList =
                    mAdapter.data.filterTo(ArrayList<PerformanceProfileBean>()) { it.commit == 1 || it.commit == 2 || it.commit == 5 }

                // The loading dialog opens before either branch and is closed by one of the
                // observers.
                AlertDialogUtil.showLoading(this)
                if (!mUploadList.isNullOrEmpty()) {
                    mSmartUploadVM.uploadFormatImgList(mUploadList!!)
                } else {
                    // With nothing to upload, the adapter's data is saved at once and the upload
                    // observer is never used.
                    mProjectBean.teacherReportFileList =
                        mAdapter.data as ArrayList<PerformanceProfileBean>
                    requestSavePerProject()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    private fun requestSavePerProject() {
        // The bean and the add flag are sent together, so one call covers both adding and
        // updating.
        mViewModel.requestSavePerProject(mProjectBean, isAdd)
    }

    private fun setDataLayout() {
        mBinding.perProjectHeader.projectLevelTv.text = mProjectBean.typeName ?: ""
        mBinding.perProjectHeader.projectNameView.setText(
            mProjectBean.projectName ?: ""
        )
        mBinding.perProjectHeader.projectLevelView.setText(
            mProjectBean.projectLevel ?: ""
        )
        // This visibility also decides whether submit validates and stores the level.
        mBinding.perProjectHeader.projectLevelViewGroup.visibility =
            if (mProjectBean.subtype == 1) View.VISIBLE else View.GONE
        mBinding.perProjectHeader.projectIdentityView.setText(
            mProjectBean.strProjectIdentity ?: ""
        )
        mBinding.perProjectHeader.getTimeView.setText(mProjectBean.getTime ?: "")
        mBinding.perProjectHeader.directionView.setText(
            mProjectBean.direction ?: ""
        )
        mBinding.perProjectHeader.detailView.setContentText(
            mProjectBean.detail ?: ""
        )

        // In review mode an item stays only if its url list is non-empty and its first entry has
        // non-empty content or url. For example, an empty list is dropped, and so is a single
        // entry whose content and url are both empty.
        val dataList = if (mReview) mProjectBean.teacherReportFileList.filterTo(ArrayList()) {
            it.performanceTeacherReportFileUrlList.isNotEmpty() &&
                    (!TextUtils.isEmpty(it.performanceTeacherReportFileUrlList[0]?.content) || !TextUtils.isEmpty(
                        it.performanceTeacherReportFileUrlList[0]?.url
                    ))
        } else
            mProjectBean.teacherReportFileList

        mAdapter.setList(dataList)
        // The profile section title is hidden when no items remain.
        mBinding.perProfileTitleTv.visibility = if (dataList.isEmpty()) View.GONE else View.VISIBLE

        // Runs again so the review header shows the loaded bean instead of the empty default.
        reviewLayout()
    }

    private fun reviewLayout() {
        // Outside review mode this method changes nothing.
        if (!mReview) return

        mBinding.perProjectReviewHeader.root.visibility = View.VISIBLE
        mBinding.perProjectReviewHeader.projectNameTv.text =
            mProjectBean.projectName ?: ""
        // Renders as "settingName | typeName", with an empty side for a null field.
        mBinding.perProjectReviewHeader.projectLevelTv.text = String.format(
            "%s | %s", mProjectBean.settingName ?: "",
            mProjectBean.typeName ?: ""
        )
        mBinding.perProjectReviewHeader.projectDateTv.text =
            String.format("%s上报", mProjectBean.reportTime ?: "")

        // Review mode hides the header's review group and shows the detail view only when the
        // detail text is non-empty.
        mBinding.perProjectHeader.reviewGroup.visibility = View.GONE
        mBinding.perProjectHeader.detailView.visibility =
            if (TextUtils.isEmpty(mProjectBean.detail)) View.GONE else View.VISIBLE
    }

    /**
     * Sets every header field and the adapter's flag from the same mEditStatus, then rebinds all
     * rows so each one picks up the new flag.
     */
    private fun setEditStatus() {
        if (mEditStatus) {
            mBinding.perProjectHeader.projectNameView.setEditEnable(true)
            mBinding.perProjectHeader.projectLevelView.setSelectArrow(true)
            mBinding.perProjectHeader.projectLevelView.isEnabled = true
            mBinding.perProjectHeader.projectIdentityView.setSelectArrow(true)
            mBinding.perProjectHeader.projectIdentityView.isEnabled = true
            mBinding.perProjectHeader.getTimeView.setSelectArrow(true)
            mBinding.perProjectHeader.getTimeView.isEnabled = true
            mBinding.perProjectHeader.directionView.setEditEnable(true)
            mBinding.perProjectHeader.detailView.setEnabledStatus(true)
        } else {
            mBinding.perProjectHeader.projectNameView.setEditEnable(false)
            mBinding.perProjectHeader.projectLevelView.setSelectArrow(false)
            mBinding.perProjectHeader.projectLevelView.isEnabled = false
            mBinding.perProjectHeader.projectIdentityView.setSelectArrow(false)
            mBinding.perProjectHeader.projectIdentityView.isEnabled = false
            mBinding.perProjectHeader.getTimeView.setSelectArrow(false)
            mBinding.perProjectHeader.getTimeView.isEnabled = false
            mBinding.perProjectHeader.directionView.setEditEnable(false)
            mBinding.perProjectHeader.detailView.setEnabledStatus(false)
        }

        mAdapter.mEditStatus = mEditStatus
        mAdapter.notifyDataSetChanged()
        // Only edit mode can submit.
        mBinding.submitPerformanceBtn.visibility =
            if (mEditStatus) View.VISIBLE else View.GONE
    }

    private fun selectProjectLevel() {
        mBinding.perProjectHeader.projectLevelView.setOnClickListener {
            // Mode 1 picks the level and receives the current identity id; the identity picker
            // below uses mode 2 and receives the current level.
            val fragment = SelectProjectLevelFragment.getInstance(
                1, mTypeId ?: 0, mProjectBean.projectIdentity
            )
            fragment.show(supportFragmentManager, "SelectProjectLevelFragment1")
            fragment.setSelectItemListener {
                mBinding.perProjectHeader.projectLevelView.setText(it.projectLevel ?: "")
                // Choosing a level does not clear an identity chosen earlier.
                mProjectBean.projectLevel = it.projectLevel
            }
        }
    }

    private fun selectProjectIdentity() {
        mBinding.perProjectHeader.projectIdentityView.setOnClickListener {
            val fragment = SelectProjectLevelFragment.getInstance(
                2, mTypeId ?: 0, projectLevel = mProjectBean.projectLevel
            )
            fragment.show(supportFragmentManager, "SelectProjectLevelFragment2")
            fragment.setSelectItemListener {
                mBinding.perProjectHeader.projectIdentityView.setText(it.strProjectIdentity ?: "")
                // The id goes into projectIdentity while the view shows strProjectIdentity; submit
                // later copies the view text into strProjectIdentity.
                mProjectBean.projectIdentity = it.projectIdentity
            }
        }
    }

    private fun selectDate() {
        mBinding.perProjectHeader.getTimeView.setOnClickListener {
            // The picker range comes from the start and end strings passed in through the Intent.
            val start = CommUtil.getYearMonthDayMill(mProjectStartTimeStr)
            val end = CommUtil.getYearMonthDayMill(mProjectEndTimeStr)

            DateUtils.onDatePicker(
                this, startDate = Date(start), endDate = Date(end)
            ) { time ->
                mBinding.perProjectHeader.getTimeView.setText(time)
                // The chosen date is stored on the bean here, and submit reads it back from the
                // view and stores it again.
                mProjectBean.getTime = time
            }
        }
    }
}
