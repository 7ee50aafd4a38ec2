/*
 * Shows a notice in detail: its title, time and read count, its body in an embedded AgentWeb page,
 * and a list of attached files. onCustomerCreate reads the title and noticeId extras and asks
 * CommenViewModel for the detail. onResponseResult observes mNoticeBeanMLD, and each NoticeBean it
 * emits fills the header, stamps the watermark, loads androidUrl into fileRoot and binds the
 * attachments. Tapping an attachment passes its URL and file format to WPSUtils.
 */
package com.ek.commenlib.activity

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.ek.commenlib.BaseApp
import com.ek.commenlib.R
import com.ek.commenlib.adapter.OtherFileAdapter
import com.ek.commenlib.api.UrlAddress
import com.ek.commenlib.databinding.PdfActivityBinding
import com.ek.commenlib.model.NoticeBean
import com.ek.commenlib.utils.CommUtil
import com.ek.commenlib.utils.FileUtils
import com.ek.commenlib.utils.JSBridge
import com.ek.commenlib.utils.WPSUtils
import com.ek.commenlib.viewmodel.CommenViewModel
import com.just.agentweb.AgentWeb
import com.just.agentweb.AgentWebConfig

class Pdf2Activity:BaseActivity() {
    private val mAdapter: OtherFileAdapter by lazy {
        OtherFileAdapter()
    }
    /**
     * Built once when the activity is constructed, so a webUrl saved later is only seen by
     * activities created after that.
     */
    private val mBaseUrl = "${UrlAddress.getWebUrl(CommUtil.getString("webUrl","product"))}H5Notice?url="

    private lateinit var mBinding: PdfActivityBinding
    private lateinit var mViewModel: CommenViewModel
    private var mTitle: String? = null
    override fun onCustomerCreate(savedInstanceState: Bundle?) {
        mBinding = DataBindingUtil.setContentView(this, R.layout.pdf_activity)
        mViewModel = ViewModelProvider(this).get(CommenViewModel::class.java)
        // The web page is shown inside fileRoot, so the pdfView stays hidden.
        mBinding.pdfView.visibility = View.GONE
        mBinding.fileRoot.visibility = View.VISIBLE
        mTitle = intent.getStringExtra("title")?:"详情"

        setTitleBackKey(mBinding.titleBarPdf,mTitle!!)

        // -1 is the default for a missing extra, so with no noticeId no request is sent and only
        // the title bar is filled.
        val noticeId = intent.getIntExtra("noticeId",-1)
        if(noticeId!=-1)
        mViewModel.requestNoticeDetail(noticeId)

    }

    override fun onResponseResult() {
        // Each emission runs reviewPageData again, which builds a new AgentWeb inside fileRoot.
        mViewModel.mNoticeBeanMLD.observe(this){
            mBinding.titlePdfTv.text = it.theme
            mBinding.timePdfTv.text = it.createTime
            mBinding.readNumPdfTv.text = "${it.popular}"
            reviewPageData(it)
        }
    }
    private fun reviewPageData(item: NoticeBean) {
        setWaterMarking()
        val agentWeb = AgentWeb.with(this)
            .setAgentWebParent(
                mBinding.fileRoot,
                LinearLayout.LayoutParams(-1, -1)
            ) //传入AgentWeb的父控件。
            .closeIndicator() //不使用指示器。
            .addJavascriptInterface("", JSBridge(this))
            .createAgentWeb()
            .ready()
            .go(item.androidUrl)
        AgentWebConfig.clearDiskCache(this);
        agentWeb.agentWebSettings.webSettings.javaScriptEnabled = true

        // Zoom is turned on with the built-in controls so the user can enlarge the notice body.
        val webSettings = agentWeb.agentWebSettings.webSettings
        webSettings.setSupportZoom(true)
        webSettings.builtInZoomControls = true
        otherFileList(item.issueFileList)
    }

    private fun otherFileList(fileList: ArrayList<NoticeBean>?) {
        // A null list and an empty list both hide the recycler; the layout manager and adapter are
        // attached only when there is at least one file.
        mBinding.recyclerPdf.visibility = if(fileList.isNullOrEmpty()) View.GONE else View.VISIBLE
        if (!fileList.isNullOrEmpty()) {
            mBinding.recyclerPdf.layoutManager = LinearLayoutManager(this)
            mBinding.recyclerPdf.adapter = mAdapter
            mAdapter.setList(fileList)
            // The listener captures fileList, so position p indexes the same list passed to
            // setList; a null fileUrl becomes "" for both the URL and the format lookup.
            mAdapter.setOnItemClickListener { a, v, p ->
                WPSUtils().openOrDownloadWPS(this,fileList[p].fileUrl?:"",FileUtils.getFileFormat(fileList[p].fileUrl?:""))
            }
        }
    }
    private fun setWaterMarking() {
        val userTxt = BaseApp.userBean?.userName
        // The watermark is the user name and today's date on two lines; with no userBean the
        // template prints "null" for the name.
        val str = CommUtil.getYearMonthDay(System.currentTimeMillis())

        val txt = "$userTxt\n$str"
        // The same text goes into all three overlay views so the mark repeats across the page.
        mBinding.tab1PdfTv.text = txt
        mBinding.tab2PdfTv.text = txt
        mBinding.tab3PdfTv.text = txt
    }

    /**
     * Hands this activity to BaseActivity, which asks for it through this override.
     */
    override fun getBaseActivity(): AppCompatActivity = this
}
