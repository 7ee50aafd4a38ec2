/*
 * Shows a PDF in the page: it downloads the file, then renders it in pdfView under a watermark of
 * the user name and date. onCustomerCreate picks one of three entry paths from intent extras: a
 * notice id, a direct pdfUrl, or a NoticeBean item. For a notice id, the detail request's result
 * comes back through mNoticeBeanMLD, which onResponseResult observes, and goes into showPdf. Each
 * path ends by setting mPdfUrl and calling requestWriteExternalPerm. Once permission is held, the
 * view model downloads the file and reports to this activity's MyDownloadListener callbacks, which
 * manage a progress dialog and call loadPdf.
 */
package com.ek.commenlib.activity

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.ek.commenlib.BaseApp
import com.ek.commenlib.R
import com.ek.commenlib.adapter.OtherFileAdapter
import com.ek.commenlib.databinding.PdfActivityBinding
import com.ek.commenlib.databinding.ProgressIndicatorLayoutBinding
import com.ek.commenlib.model.NoticeBean
import com.ek.commenlib.utils.AlertDialogUtil
import com.ek.commenlib.utils.CommUtil
import com.ek.commenlib.utils.MyDownloadListener
import com.ek.commenlib.utils.PermissionUtils
import com.ek.commenlib.utils.ToastUtils
import com.ek.commenlib.utils.WPSUtils
import com.ek.commenlib.viewmodel.CommenViewModel
import com.github.barteksc.pdfviewer.util.FitPolicy
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.permissions.PermissionConfig
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import pub.devrel.easypermissions.EasyPermissions
import java.io.File

/**
 * Implements both the download listener and the EasyPermissions callbacks, so the view model and
 * EasyPermissions call back into this same instance.
 */
class PdfActivity : BaseActivity(), MyDownloadListener, EasyPermissions.PermissionCallbacks {

    private lateinit var mBinding: PdfActivityBinding

    private lateinit var mViewModel: CommenViewModel

    private var mTitle: String? = null
    private var mPdfUrl: String? = null
    /**
     * A non-zero value makes the signature button visible; only the direct-URL path reads it.
     */
    private var mPdfType = 0
    /**
     * Passed unchanged to SignatureActivity, as is mParams.
     */
    private var mDutyType = 0
    private var mParams: String = ""
    /**
     * The progress dialog built in onStartDownload; onFinish, onFail and onStop each dismiss it.
     */
    private var mDialog: AlertDialog? = null

    /**
     * 其他文件列表
     */
    private val mAdapter: OtherFileAdapter by lazy { OtherFileAdapter() }

    /**
     * 是否需要显示水印
     */
    private var isWater = true

    override fun initBaseTitleBar() {
        mTitle = intent.getStringExtra("title")
        mBinding.titleBarPdf.titleBaseTitleBar.text = mTitle
        mBinding.titleBarPdf.backKeyBaseTitleBar.setOnClickListener { finish() }
    }

    override fun onCustomerCreate(savedInstanceState: Bundle?) {
        mBinding = DataBindingUtil.setContentView(this, R.layout.pdf_activity)
        mViewModel = ViewModelProvider(this)[CommenViewModel::class.java]
        // Registered before any early return, so every entry path can be closed by the finish
        // event; onDestroy unregisters it.
        EventBus.getDefault().register(this)
        // 通过 noticeId 请求通知详情
        val noticeId = intent.getIntExtra("noticeId", -1)
        // -1 is the default meaning no id was given; the rest of the setup waits until the notice
        // detail arrives.
        if (noticeId != -1) {
            mViewModel.requestNoticeDetail(noticeId)
            return
        }
        val itemBean = intent.getParcelableExtra<NoticeBean?>("itemBean")
        // 页面类型 自己内部点击文件 true-yes false-no
        val pageType = intent.getBooleanExtra("pageType", false)
        isWater = intent.getBooleanExtra("isWater", true)
        mPdfUrl = intent.getStringExtra("pdfUrl")
        mPdfType = intent.getIntExtra("pdfType", 0)
        mDutyType = intent.getIntExtra("dutyType", 0)
        mParams = intent.getStringExtra("params") ?: ""
        // The direct-URL path skips the notice title and time and the other-file list, and it is
        // the only path that calls setBottomButton.
        if (!TextUtils.isEmpty(mPdfUrl)) {
            mBinding.titlePdfTv.visibility = View.GONE
            mBinding.timeContainerPdfRl.visibility = View.GONE
            setWaterMarking()
            requestWriteExternalPerm()
            setBottomButton()
            return
        }
        // Notice entry with no attachment URL stops here before setWaterMarking, so no watermark
        // is set and nothing is downloaded.
        if (!pageType && TextUtils.isEmpty(itemBean?.attachmentUrl)) {
            Log.e("PdfActivity", "onCustomerCreate: ===: 文件路径为空")
            return
        }
        showPdf(pageType, itemBean)
    }

    // 根据 pageType 获取文件参数进行显示
    private fun showPdf(self: Boolean, item: NoticeBean?) {
        // 初始化水印
        setWaterMarking()
        // 初始化标题和时间
        setTitleAndContent(self, item)?.let {
            // A non-null result means setTitleAndContent has already stored the path in mPdfUrl,
            // which the download needs.
            requestWriteExternalPerm()
        } ?: return //虽然文件路径错误但是仍然显示水印
        // 其他文件列表
        otherFileList(item?.issueFileList)
    }


    private fun requestWriteExternalPerm() {
        // The permission list is the picture library's read permissions for the image mime type.
        val perms = PermissionConfig.getReadPermissionArray(this, SelectMimeType.ofImage())
        if (EasyPermissions.hasPermissions(this, *perms)) {
            // Requires mPdfUrl to be set first; every caller sets it before calling.
            mViewModel.downloadFile(mPdfUrl!!, this)
        } else {
            EasyPermissions.requestPermissions(
                this, "应用使用时需要缓存数据到手机，需要存储权限", PermissionUtils.WRITE_PERMISSION_CODE, *perms
            )
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<out String>, grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Hands the result to EasyPermissions, which calls onPermissionsGranted or
        // onPermissionsDenied on this activity.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this)
    }

    override fun onPermissionsGranted(requestCode: Int, perms: List<String>) {
        mViewModel.downloadFile(mPdfUrl!!, this)
    }

    /**
     * On denial nothing is downloaded and the page stays without a PDF.
     */
    override fun onPermissionsDenied(requestCode: Int, perms: List<String>) {}

    override fun onResponseResult() {
        // Each new notice value runs showPdf again in notice mode.
        mViewModel.mNoticeBeanMLD.observe(this) {
            showPdf(false, it)
        }
    }

    private fun setBottomButton() {
        // The click listener is attached even when the button is not made visible.
        if (mPdfType != 0) {
            mBinding.signatureBtn.visibility = View.VISIBLE
        }
        mBinding.signatureBtn.text = "签名"
        mBinding.signatureBtn.setOnClickListener {
            val intent = Intent(this, SignatureActivity::class.java)
            intent.putExtra("dutyType", mDutyType)
            intent.putExtra("params", mParams)
            startActivity(intent)
        }
    }

    /**
     * 设置水印
     */
    private fun setWaterMarking() {
        // When isWater is false, the three watermark TextViews keep their layout text.
        if (!isWater) return
        val name = BaseApp.userBean?.userName
        val yearMonthDay = CommUtil.getYearMonthDay(System.currentTimeMillis())
        // Example: user "Li" gives "Li" plus a newline plus the date; with no userBean, the name
        // part becomes "null".
        val text = "$name\n$yearMonthDay"
        mBinding.tab1PdfTv.text = text
        mBinding.tab2PdfTv.text = text
        mBinding.tab3PdfTv.text = text
    }

    /**
     * Returns the path to download and stores it in mPdfUrl, or returns null to stop the PDF flow.
     */
    private fun setTitleAndContent(self: Boolean, item: NoticeBean?): String? {
        val path: String
        //true-文件类型自己内部点击  false-其他页面点击，如消息
        if (self) {
            path = item?.fileUrl ?: ""
            if (TextUtils.isEmpty(path)) {
                ToastUtils.showToast(this, "文件路径为空！")
                return null
            }
            mBinding.titlePdfTv.visibility = View.GONE
            mBinding.timeContainerPdfRl.visibility = View.GONE
            val fileFormat = item?.fileFormat!!
            // Matches any format string containing "pdf". Other formats go to WPSUtils with a
            // loading label shown, and no PDF download happens.
            if (!fileFormat.contains("pdf")) {
                mBinding.loadingPdfTv.visibility = View.VISIBLE
                WPSUtils().openOrDownloadWPS(this, path, item.fileFormat!!)
                return null
            } else {
                mBinding.loadingPdfTv.visibility = View.GONE
            }
        } else {
            // 通知进入
            path = item?.attachmentUrl ?: ""
            // Notice fields are filled before the path check, so they show even when there is no
            // attachment; a null popular shows as "null".
            mBinding.titlePdfTv.text = item?.theme
            mBinding.readNumPdfTv.text = item?.popular.toString()
            mBinding.timePdfTv.text = item?.createTime
            if (TextUtils.isEmpty(path)) return null
        }
        // Assigned only when the path is non-empty.
        mPdfUrl = path
        return path
    }

    private fun otherFileList(fileList: ArrayList<NoticeBean>?) {
        mBinding.recyclerPdf.visibility =
            if (fileList.isNullOrEmpty()) View.GONE else View.VISIBLE
        if (!fileList.isNullOrEmpty()) {
            mBinding.recyclerPdf.layoutManager = LinearLayoutManager(this)
            mBinding.recyclerPdf.adapter = mAdapter
            mAdapter.setList(fileList)
            // Each click opens a new PdfActivity with pageType true, so the clicked item's fileUrl
            // and fileFormat are used instead of attachmentUrl.
            mAdapter.setOnItemClickListener { _, _, position ->
                val item = fileList[position]
                val intent = Intent(this, PdfActivity::class.java)
                intent.putExtra("title", mTitle)
                intent.putExtra("itemBean", item)
                // 消息附件内部点击
                intent.putExtra("pageType", true)
                startActivity(intent)
            }
        }
    }

    private fun loadPdf(file: File) {
        // Vertical scrolling, starting at page 0, with every page scaled to the view width and no
        // page gaps.
        mBinding.pdfView.fromFile(file).enableSwipe(true)
            .swipeHorizontal(false).enableDoubletap(true).defaultPage(0)
            .enableAnnotationRendering(false).password(null).scrollHandle(null)
            .enableAntialiasing(true).spacing(0).autoSpacing(false).pageFitPolicy(FitPolicy.WIDTH)
            .fitEachPage(false).pageSnap(false).pageFling(false).nightMode(false).load()
    }

    override fun onStartDownload() {
        val progressIndicatorLayoutBinding =
            ProgressIndicatorLayoutBinding.inflate(layoutInflater)
        mDialog =
            AlertDialog.Builder(this).setView(progressIndicatorLayoutBinding.root).create()
        // 100dp is converted to pixels and passed with the dialog to AlertDialogUtil.
        val value = CommUtil.dp2px(100, this)
        AlertDialogUtil.setColorAndGravity(this, mDialog!!, value)
    }

    override fun onProgress(progress: Int) {
        println("====onProgress-----------: $progress")
    }

    override fun onFinish(path: String?) {
        mDialog?.dismiss()
        // The listener's path is forced non-null here.
        loadPdf(File(path!!))
    }

    override fun onFail(errorInfo: String?) {
        mDialog?.dismiss()
    }

    /**
     * Closes the progress dialog whenever the activity stops, even while a download is still
     * running.
     */
    override fun onStop() {
        super.onStop()
        mDialog?.dismiss()
    }

    /**
     * Receives every String posted on the default bus; only "finishPdfActivity" closes the page.
     */
    @Subscribe
    fun finishActivity(action: String) {
        when (action) {
            "finishPdfActivity" -> finish()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }
}
