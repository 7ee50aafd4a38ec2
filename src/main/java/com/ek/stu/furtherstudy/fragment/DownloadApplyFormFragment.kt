/*
 * Lists downloadable application forms for a further-study application and lets the student
 * download one. On view creation it sets up the list and the next-page button, then asks the view
 * model for the forms; each observed result fills the adapter and a tip line whose middle title is
 * colored. Tapping an item stores its url in mFileUrl and checks read permissions through
 * EasyPermissions, downloading at once or after the grant callback. The fragment is its own
 * download listener: a progress dialog opened on start is dismissed on finish or failure, and then
 * the file is opened or a toast is shown.
 */
package com.ek.stu.furtherstudy.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.ek.commenlib.utils.AlertDialogUtil
import com.ek.commenlib.utils.CommUtil
import com.ek.commenlib.utils.FileUtils
import com.ek.commenlib.utils.MyDownloadListener
import com.ek.commenlib.utils.ToastUtils
import com.ek.commenlib.viewmodel.CommenViewModel
import com.ek.commonbusiness.student.person.fragment.BaseInfoFragment
import com.ek.lcsxs.modellib.model.furtherStudy.FurStudyFormResultBean
import com.ek.stu.furtherstudy.R
import com.ek.stu.furtherstudy.activity.FurtherStudyApplyActivity
import com.ek.stu.furtherstudy.adapter.FurtherStudyFormAdapter
import com.ek.stu.furtherstudy.databinding.DownloadApplyFormFragmentBinding
import com.ek.stu.furtherstudy.model.FurtherStudyStuViewModel
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.permissions.PermissionConfig
import pub.devrel.easypermissions.EasyPermissions

/**
 * 下载申请表
 */
class DownloadApplyFormFragment : BaseInfoFragment<FurtherStudyApplyActivity>(),
    EasyPermissions.PermissionCallbacks, MyDownloadListener {

    companion object {
        fun getInstance(): DownloadApplyFormFragment {
            val fragment = DownloadApplyFormFragment()
            val arr = Bundle()
            fragment.arguments = arr
            return fragment
        }
    }

    private lateinit var mBinding: DownloadApplyFormFragmentBinding

    private lateinit var mCommenViewModel: CommenViewModel
    private lateinit var mViewModel: FurtherStudyStuViewModel
    private val mAdapter by lazy { FurtherStudyFormAdapter() }

    /**
     * 下载文件地址
     */
    private var mFileUrl = ""
    private var mDialog: AlertDialog? = null

    override fun initLayout(inflater: LayoutInflater, container: ViewGroup?): View {
        mBinding = DownloadApplyFormFragmentBinding.inflate(inflater)
        return mBinding.root
    }

    override fun onCustomerViewCreated() {
        super.onCustomerViewCreated()
        mCommenViewModel = ViewModelProvider(this).get(CommenViewModel::class.java)
        mViewModel = ViewModelProvider(this).get(FurtherStudyStuViewModel::class.java)
        listContainer()
        clickListener()

        requestData()
    }

    private fun requestData() {
        // mSourceType 0 requests type 1, and any other value, such as 1 or 3, requests type 2.
        val type = if (mActivity.mSourceType == 0) 1 else 2
        mViewModel.requestFurStudyFormList(type)
    }

    private fun listContainer() {
        mBinding.recyclerDownload.layoutManager = LinearLayoutManager(requireContext())
        mBinding.recyclerDownload.adapter = mAdapter
        mAdapter.setOnItemClickListener { _, _, position ->
            mFileUrl = mAdapter.data[position].url ?: ""
            requestWriteExternalPerm()
        }
    }

    private fun clickListener() {
        mBinding.submitBtnView.mLeftBtn.visibility = View.GONE
        mBinding.submitBtnView.mRightBtn.setOnClickListener {
            //跳转至第三页
            mActivity.viewPager?.currentItem = 2
        }
    }

    override fun onResponseResult() {
        super.onResponseResult()
        // The fragment is the lifecycle owner, so the observer stops with it, and each emission
        // replaces the whole list and the tip text.
        mViewModel.mFurStudyFormMLD.observe(this) { bean ->
            mAdapter.setList(bean.result)
            reviewTipInfo(bean)
        }
    }

    private fun reviewTipInfo(item: FurStudyFormResultBean) {
        // Null titles count as empty; for titles "A", "B" and "C" the text is "ABC" with "B" drawn
        // in main_color.
        val fullText = ((item.firstTitle ?: "") + (item.secondTitle ?: "") + (item.thirdTitle ?: ""))
        val spanText = CommUtil.builderSpanColor(
            fullText,
            item.secondTitle ?: "",
            requireContext().getColor(R.color.main_color)
        )
        mBinding.applyFormTipTv.text = spanText
    }


    private fun downloadFile(fileUrl: String) {
        // The file goes to the app cache directory, and this fragment receives the start, finish
        // and fail callbacks.
        val dir = requireContext().cacheDir.path
        mCommenViewModel.downloadFileSaveOriginal(fileUrl, this, dir)
    }


    private fun requestWriteExternalPerm() {
        // The permissions come from the picture library's read-permission set for image media.
        val readPermissionArray: Array<String> =
            PermissionConfig
                .getReadPermissionArray(
                    requireContext(),
                    SelectMimeType.ofImage()
                )

        if (EasyPermissions.hasPermissions(requireContext(), *readPermissionArray)) {
            downloadFile(mFileUrl)
        } else {
            // Do not have permissions, request them now
            EasyPermissions.requestPermissions(this,
                "应用使用时需要缓存数据到手机，需要存储权限",
                11002,
                *readPermissionArray
            )
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<String>, grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        //EasyPermissions回调
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this)
    }

    override fun onPermissionsGranted(requestCode: Int, perms: List<String>) {
        // The download uses the url from the most recent tap, stored before the request was made.
        downloadFile(mFileUrl)
    }

    override fun onPermissionsDenied(requestCode: Int, perms: List<String>) {

    }

    override fun onStartDownload() {
        // The dialog is kept in mDialog so that onFinish or onFail can close it.
        mDialog = AlertDialogUtil.createProgressDialog(requireActivity())
    }

    override fun onProgress(progress: Int) {

    }

    override fun onFinish(path: String?) {
        // UI work is posted to the main thread, and a null or empty path counts as a failed
        // download.
        requireActivity().runOnUiThread {
            if (!path.isNullOrEmpty()) {
                FileUtils.sendActionLocalFile(requireActivity(), path)
            } else {
                ToastUtils.showLongToast(requireContext(), "下载文件失败！")
            }
        }
        // The progress dialog is dismissed whether or not a path came back.
        mDialog?.dismiss()
    }

    override fun onFail(errorInfo: String?) {
        requireActivity().runOnUiThread {
            // Unlike onFinish, the error text passed in is not shown, only a fixed retry message.
            ToastUtils.showLongToast(requireContext(), "下载失败，请重试！")
        }
        mDialog?.dismiss()
    }
}
