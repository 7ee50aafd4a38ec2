/*
 * Hosts the student information fragment under a "个人信息" title bar and passes it the icon extra.
 * After recreation, the fragment already in mainContainer is reused instead of adding a second
 * copy. Activity results are forwarded to that fragment.
 */
package com.ek.clinicalinternship.activity

import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.ek.clinicalinternship.R
import com.ek.clinicalinternship.databinding.ActivityStuInfoBinding
import com.ek.commenlib.activity.BaseActivity
import com.ek.personmanager.fragment.StuInfoFragment

class StuInfoCompleteActivity : BaseActivity() {
    private var fragment: StuInfoFragment? = null
    private lateinit var mBinding: ActivityStuInfoBinding

    private var mIcon: String = ""

    override fun onCustomerCreate(savedInstanceState: Bundle?) {
        mBinding =
            DataBindingUtil.setContentView(this, R.layout.activity_stu_info)
        setTitleBackKey(mBinding.titleBar, "个人信息")
        // A missing icon extra becomes an empty string, so the fragment always gets a non-null
        // value.
        mIcon = intent.getStringExtra("icon") ?: ""
        setInfoFragment()
    }

    private fun setInfoFragment() {
        // After a configuration change, the fragment manager has already restored the fragment, so
        // adding again would stack a duplicate.
        val restored = supportFragmentManager.findFragmentById(R.id.mainContainer) as? StuInfoFragment
        if (restored != null) {
            fragment = restored
            return
        }
        fragment = StuInfoFragment.getInstance(mIcon)
        supportFragmentManager.beginTransaction().add(
            R.id.mainContainer,
            fragment!!
        ).commit()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Passes every result on to the fragment with unchanged request and result codes.
        fragment?.onActivityResult(requestCode, resultCode, data)
    }

}
