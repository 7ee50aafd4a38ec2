/*
 * Shows the installed version name, opens two web pages in WebActivity through the "url" extra,
 * and starts a server version check on demand. All of the wiring happens in onCustomerCreate after
 * the data-binding layout is set, because every view is reached through mBinding.
 */
package com.ek.clinicalinternship.activity

import android.content.Intent
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider

import com.ek.clinicalinternship.R
import com.ek.clinicalinternship.databinding.AboutUsActivityBinding
import com.ek.commenlib.activity.BaseActivity
import com.ek.commenlib.activity.WebActivity
import com.ek.commenlib.utils.CommUtil
import com.ek.commenlib.utils.UpdateVersionUtils
import com.ek.commenlib.viewmodel.CommenViewModel
import com.luck.lib.camerax.utils.DoubleUtils

class AboutUSActivity: BaseActivity() {
    private lateinit var mBinding:AboutUsActivityBinding
    private lateinit var mCommentVM:CommenViewModel
    override fun onCustomerCreate(savedInstanceState: Bundle?) {
        mBinding = DataBindingUtil.setContentView(this,R.layout.about_us_activity)
        mCommentVM = ViewModelProvider(this)[CommenViewModel::class.java]
        val titleBar = mBinding.titleBarAboutUS
        setTitleBackKey(titleBar,"关于我们")
        // Prefixes the version name with "V ", so a version name of 1.2.0 is displayed as "V
        // 1.2.0".
        mBinding.versionAboutUSTv.text = "V ${CommUtil.getLocalVersionName(this)}"
        mBinding.updatePSMenuTv.setOnClickListener {
            val intent = Intent(this,WebActivity::class.java)
            intent.putExtra("url","https://oss.example/service.html")
            startActivity(intent)
        }
        mBinding.aboutUSMenuTv.setOnClickListener {
            val intent = Intent(this,WebActivity::class.java)
            intent.putExtra("url","https://oss.example/Privacy.html")
            startActivity(intent)
        }
        mBinding.checkVersionAboutUSMenuTv.setOnClickListener {
            // Repeated fast taps return early, so one burst of presses starts only one version
            // request.
            if (DoubleUtils.isFastDoubleClick()){
                return@setOnClickListener
            }
            UpdateVersionUtils.requestSeverVersion(this,false)
        }
    }

    /**
     * Hands BaseActivity this instance as the activity it works with.
     */
    override fun getBaseActivity(): AppCompatActivity {
        return this
    }
}
