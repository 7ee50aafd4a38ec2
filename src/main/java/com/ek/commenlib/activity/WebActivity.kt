/*
 * Shows a web page from the intent extra "url" inside AgentWeb, which is attached to the webRoot
 * container under a title bar reading "详情". The title bar's back key finishes the activity. The
 * raw URL is also shown in tempUrl, with a button that copies it. A JSBridge object is exposed to
 * the page's JavaScript as "android". JavaScript and zoom are switched on through the AgentWeb
 * settings after loading begins.
 */
package com.ek.commenlib.activity

import android.os.Bundle
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import com.ek.commenlib.R
import com.ek.commenlib.databinding.WebviewActivityBinding
import com.ek.commenlib.utils.ClipUtils
import com.ek.commenlib.utils.JSBridge
import com.just.agentweb.AgentWeb

class WebActivity : BaseActivity() {
    private lateinit var mBinding: WebviewActivityBinding

    /**
     * Only sets the title text and makes the back key finish this activity.
     */
    private fun setTitleBar() {
        mBinding.titleBar.let {
            it.titleBaseTitleBar.text = "详情"
            it.backKeyBaseTitleBar.setOnClickListener { this@WebActivity.finish() }
        }
    }

    override fun onCustomerCreate(savedInstanceState: Bundle?) {
        mBinding = DataBindingUtil.setContentView(this, R.layout.webview_activity)
        setTitleBar()

        // This is null if the extra is missing. In that case testDevel shows empty text and copies
        // an empty string.
        val url = intent.getStringExtra("url")
        testDevel(url)
        // -1 is MATCH_PARENT, so the web view fills webRoot in both directions.
        val web = AgentWeb.with(this)
            .setAgentWebParent(mBinding.webRoot, LinearLayout.LayoutParams(-1, -1))
            .closeIndicator()
            .addJavascriptInterface("", JSBridge(this))
            .createAgentWeb()
            .ready()
            .go(url)
        // Registers a second JSBridge instance under the name "android", the name page scripts
        // call it by.
        web.jsInterfaceHolder.addJavaObject("android", JSBridge(this))
        val mWebSettings = web.agentWebSettings.webSettings
        mWebSettings.javaScriptEnabled = true
        //设置支持缩放
        mWebSettings.setSupportZoom(true)
        //启用内置缩放控件
        mWebSettings.builtInZoomControls = true
    }

    /**
     * Puts the URL on screen and wires the copy button to put it on the clipboard.
     */
    private fun testDevel(url: String?) {
        mBinding.tempUrl.text = url
        mBinding.copyUrlBtn.setOnClickListener { _ ->
            ClipUtils.copyText(
                this,
                url ?: ""
            )
        }
    }
}
