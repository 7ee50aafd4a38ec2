/*
 * Shows the dorm info detail screen by binding dorm_info_detail_activity as its content view; it
 * loads no data and sets no listeners.
 */
package com.ek.clinicalinternship.activity

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.ek.clinicalinternship.R
import com.ek.clinicalinternship.databinding.DormInfoDetailActivityBinding
import com.ek.commenlib.activity.BaseActivity

class DormInfoDetailActivity : BaseActivity() {

    private lateinit var mBinding: DormInfoDetailActivityBinding

    override fun onCustomerCreate(savedInstanceState: Bundle?) {
        mBinding = DataBindingUtil.setContentView(this, R.layout.dorm_info_detail_activity)
    }
}
