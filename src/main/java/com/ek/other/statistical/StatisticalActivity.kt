/*
 * Entry screen for statistics: it sets up the title bar and two tappable areas, comprehensive and
 * teaching-activity statistics. Each area opens StatisticalTypeActivity with no extras, so both
 * lead to the same list.
 */
package com.ek.other.statistical

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.ek.commenlib.activity.BaseActivity
import com.ek.other.R
import com.ek.other.databinding.StatisticalActivityBinding

class StatisticalActivity : BaseActivity() {

    private lateinit var mBinding: StatisticalActivityBinding

    override fun initBaseTitleBar() {
        mBinding.titleStatistical.titleBaseTitleBar.text = "统计分析"
        mBinding.titleStatistical.backKeyBaseTitleBar.setOnClickListener {
            finish()
        }
    }

    override fun onCustomerCreate(savedInstanceState: Bundle?) {
        // mBinding is lateinit, so initBaseTitleBar and the click setups below work only after
        // this assignment has run.
        mBinding = DataBindingUtil.setContentView(this, R.layout.statistical_activity)
        allStatistical()
        teachActivityStatistical()
    }

    /**
     * 综合统计
     */
    private fun allStatistical() {
        mBinding.allStatisticalBg.setOnClickListener {
            startActivity(Intent(this, StatisticalTypeActivity::class.java))
        }
    }

    /**
     * 教学活动统计
     */
    private fun teachActivityStatistical() {
        mBinding.teachStatisticalBg.setOnClickListener {
            // The target and the empty extras match allStatistical, so the next screen cannot tell
            // which area was tapped.
            startActivity(Intent(this, StatisticalTypeActivity::class.java))
        }
    }

    override fun getBaseActivity(): AppCompatActivity {
        return this
    }
}
