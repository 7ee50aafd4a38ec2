/*
 * Shows an appeal notice web page inside an AgentWeb view and offers a button that leads on to the
 * appeal submission screen. The page URL is the dynamic web base from RetrofitClient with
 * "H5appeal" appended, and a JSBridge is exposed to its scripts. The button forwards the incoming
 * "taskId" extra to SubmitAppealActivity in editable mode. mBinding must be inflated before
 * submitAppeal runs, because the click listener is set on a bound view.
 */
package com.ek.other.performance.activity

import android.content.Intent
import android.os.Bundle
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.ek.commenlib.activity.BaseActivity
import com.ek.commenlib.api.RetrofitClient
import com.ek.commenlib.utils.JSBridge
import com.ek.other.R
import com.ek.other.databinding.AppealInfoActivityBinding
import com.just.agentweb.AgentWeb

private const val TAG = "AppealInfoActivity"

class AppealInfoActivity : BaseActivity() {
    private lateinit var mBinding: AppealInfoActivityBinding
    override fun getBaseActivity(): AppCompatActivity = this

    override fun onCustomerCreate(savedInstanceState: Bundle?) {
        mBinding = DataBindingUtil.setContentView(this, R.layout.appeal_info_activity)
        setTitleBackKey(mBinding.titleAppeal, "申诉须知")

        val jsBridge = JSBridge(this)
        val url = RetrofitClient.getInstance().getDynamicWebUrl() + "H5appeal"
        AgentWeb.with(this)
            .setAgentWebParent(mBinding.webAppeal, LinearLayout.LayoutParams(-1, -1))
            .closeIndicator()
            .addJavascriptInterface("", jsBridge).createAgentWeb().ready().go(url)
        submitAppeal()
    }

    private fun submitAppeal() {
        // The task id is read once, when the listener is set; if the extra is absent it is null
        // and is passed on as null.
        val taskId = intent.getStringExtra("taskId")
        mBinding.submitAppealBtn.setOnClickListener {
            val intent = Intent(this@AppealInfoActivity, SubmitAppealActivity::class.java)
            intent.putExtra("isOnlyView", false)
            intent.putExtra("taskId", taskId)
            startActivity(intent)
            // This screen closes after the launch, so pressing back on the submission screen does
            // not return to this notice.
            finish()
        }
    }

}
