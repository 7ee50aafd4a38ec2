/*
 * Lets the user attach document files through the system document picker and shows them in a
 * RecyclerView list that supports deleting, opening and a maximum count. The host calls setParams
 * to set the title, description, limit, edit mode, item style, allowed MIME types and any initial
 * files. Before the view exists those values are only stored. Once onCustomerViewCreated has built
 * the adapter, later calls to setParams or setEditStatus redraw the view. Every picked file is
 * appended to mSelectedList and the whole list is handed to the adapter again.
 */
package com.ek.commenlib.fragment

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.ek.commenlib.BaseApp
import com.ek.commenlib.adapter.SmartFileListAdapter
import com.ek.commenlib.databinding.SmartFileFragmentBinding
import com.ek.commenlib.image.SmartImgUtils
import com.ek.commenlib.utils.AlertDialogUtil
import com.ek.commenlib.utils.FileUtils
import com.ek.commenlib.utils.ToastUtils
import com.ek.commenlib.utils.WPSUtils
import com.ek.lcsxs.modellib.model.SmartLocalMedia
import com.luck.picture.lib.entity.LocalMedia

/**
 * 功能描述：文件上传
 */
class SmartFileFragment : BaseFragment<AppCompatActivity>() {

    /**
     * Assigned only in initLayout, so refreshFragment must not run before the view is inflated;
     * callers check mAdapter first because it is created after the binding.
     */
    private lateinit var mBinding: SmartFileFragmentBinding

    /**
     * Stays null until uploadFileWidget runs, which is why setParams and setEditStatus use it as
     * the sign that the view is ready.
     */
    var mAdapter: SmartFileListAdapter? = null

    // 选中集合
    var mSelectedList: ArrayList<LocalMedia> = arrayListOf()

    private var mDes: String? = null // 描述

    private var mType: Int = 0

    /**
     * With the default of 9, a click on the upload button when the adapter holds 9 items shows a
     * toast instead of opening the picker.
     */
    private var maxNum: Int = 9
    /**
     * Controls the adapter's delete buttons, the upload button and the description line together.
     */
    private var enableDelete: Boolean = true
    private var mTitle: String? = null

    /**
     * Passed as the MIME filter when the picker is launched.
     */
    private var mFileFormat: Array<String> = FileUtils.WORD_FILE_TYPES

    override fun initLayout(inflater: LayoutInflater, container: ViewGroup?): View {
        mBinding = SmartFileFragmentBinding.inflate(inflater)
        return mBinding.root
    }

    /**
     * The launcher is registered last, so until this runs selectDocumentFile does nothing through
     * the null mRegister.
     */
    override fun onCustomerViewCreated() {
        refreshFileTitle()
        uploadFileWidget()
        registerOpenDocument()
    }

    /**
     * 更新文件标题
     */
    private fun refreshFileTitle() {
        // Views are only made visible here when text is present; empty values leave the views as
        // they are.
        if (!TextUtils.isEmpty(mTitle)) {
            mBinding.titleSmartTv.visibility = View.VISIBLE
            mBinding.titleSmartTv.text = mTitle
        }
        if (!TextUtils.isEmpty(mDes)) {
            mBinding.titleDesTv.visibility = View.VISIBLE
            mBinding.titleDesTv.text = mDes
        }
    }

    private var mRegister: ActivityResultLauncher<Array<String>>? = null
    private fun registerOpenDocument() {
        // Empty paths are ignored, so a cancelled or unreadable pick adds nothing; a valid pick
        // appends one entry.
        mRegister = registerForActivityResult(ActivityResultContracts.OpenDocument()) {
            val filePath = FileUtils.getFileSandboxPath(requireActivity(), it, "application/pdf")
            if (!TextUtils.isEmpty(filePath)) {
                val media = SmartLocalMedia()
                media.sandboxPath = filePath
                media.mimeType = FileUtils.getFileFormat(filePath ?: "")
                media.fileName = FileUtils.getFileName(filePath ?: "")
                media.customData = FileUtils.getLocalFileSize(filePath ?: "")
                media.userName = BaseApp.userBean?.userName
                mSelectedList.add(media)
                mAdapter?.setList(mSelectedList)
            }
        }
    }

    private fun selectDocumentFile(){
        // OpenDocument returns a single document for each launch.
        mRegister?.launch(mFileFormat)
    }

    /**
     * 设置参数
     * @param title 标题
     * @param des 描述
     * @param maxCount 最大选择数量
     * @param needAddBtn 是否可以上传、删除
     * @param fileItemType 文件样式
     * @param list 选择列表
     * @param mimeTypes 可选文件类型
     */
    fun setParams(
        title: String?,
        des: String? = "",
        maxCount: Int,
        needAddBtn: Boolean,
        fileItemType: Int = 0,
        list: ArrayList<LocalMedia>? = null,
        mimeTypes: Array<String> = FileUtils.WORD_FILE_TYPES
    ) {
        mTitle = title
        mDes = des
        this.maxNum = maxCount
        this.enableDelete = needAddBtn
        this.mType = fileItemType
        this.mFileFormat = mimeTypes
        // Replaces the current selection rather than adding to it; a null list leaves it empty.
        mSelectedList.clear()
        list?.let {
            mSelectedList.addAll(it)
        }
        // Before the view exists the list is only stored; uploadFileWidget hands it to the adapter
        // once the view is created.
        if (mAdapter != null) {
            mAdapter?.setList(mSelectedList)
            refreshFragment()
            refreshFileTitle()
        }
    }

    // 设置编辑状态
    fun setEditStatus(enableDelete: Boolean) {
        this.enableDelete = enableDelete
        if (mAdapter != null) {
            refreshFragment()
        }
    }

    // 刷新界面信息
    fun refreshFragment() {
        mAdapter?.setShowDelete(enableDelete)
        mBinding.uploadFileTv.visibility = if (enableDelete) View.VISIBLE else View.GONE
        // Overrides refreshFileTitle, so the description is hidden in read-only mode even when it
        // has text.
        mBinding.titleDesTv.visibility = if (!enableDelete) View.GONE else View.VISIBLE
        mAdapter?.setMType(mType)
        mAdapter?.setList(mSelectedList)
    }

    private fun uploadFileWidget() {
        mBinding.recyclerSmartFile.layoutManager = LinearLayoutManager(requireActivity())
        // The adapter takes the edit flag current at creation; later changes reach it through
        // setShowDelete.
        mAdapter = SmartFileListAdapter(enableDelete)
        mBinding.recyclerSmartFile.adapter = mAdapter
        mAdapter?.setMType(mType)
        mAdapter?.setList(mSelectedList)
        // 选择
        selectFile()
        // 删除
        mAdapter?.setDeleteFileListener { position ->
            AlertDialogUtil.showWarningDialog(requireActivity(), "确认要删除该文件吗?") {
                // Runs only after the user confirms the warning dialog, and the list it returns
                // becomes the adapter's data.
                val list = SmartImgUtils.deleteImgByImageBean(
                    mSelectedList, position, null, true
                )
                mAdapter?.setList(list)
            }
        }
        // 打开文档
        mAdapter?.setOnItemClickListener { adapter, view, position ->
            val localMedia = mAdapter!!.data[position]
            WPSUtils().openOrDownloadWPS(
                requireActivity(),
                localMedia.availablePath ?: "",
                FileUtils.getFileFormat(localMedia.availablePath ?: "")
            )
        }
    }

    // 选择文件
    private fun selectFile() {
        // 上传
        mBinding.uploadFileTv.setOnClickListener {
            // Counts the adapter's items, treating a missing adapter as 0.
            val size = mAdapter?.data?.size ?: 0
            if (size >= maxNum) {
                ToastUtils.showToast(requireActivity(), "最多只能上传${maxNum}个文件")
                return@setOnClickListener
            }
            // 单选文件
            selectDocumentFile()
        }
    }

    /**
     * 获取选中的文件
     */
    val fileList: List<LocalMedia> @JvmName("fileList") get() = getFileList()

    /**
     * Returns mSelectedList itself rather than a copy, and the fileList property exposes the same
     * list under the Java name fileList.
     */
    fun getFileList(): List<LocalMedia> = mSelectedList

    /**
     * 清空文件
     */
    fun clearFileList() {
        mSelectedList.clear()
        mAdapter?.setList(mSelectedList)
    }
}
