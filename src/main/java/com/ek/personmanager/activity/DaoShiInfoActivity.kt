/*
 * Hosts DaoShiInfoFragment under a titled layout, passes a CitySchoolModel from later intents on
 * to that fragment, and posts a refresh event on EventBus when the page is destroyed.
 */
package com.ek.personmanager.activity

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.ek.commenlib.activity.BaseActivity
import com.ek.lcsxs.modellib.model.daoshi.CitySchoolModel
import com.ek.personmanager.R
import com.ek.personmanager.databinding.DaoShiActivityBinding
import com.ek.personmanager.fragment.DaoShiInfoFragment
import org.greenrobot.eventbus.EventBus

class DaoShiInfoActivity : BaseActivity() {
    private lateinit var mBinding: DaoShiActivityBinding

    override fun getBaseActivity(): AppCompatActivity {
        return this;
    }

    override fun onCustomerCreate(savedInstanceState: Bundle?) {
        mBinding = DataBindingUtil.setContentView( this, R.layout.dao_shi_activity);
        setTitleBackKey(mBinding.titleBarDaoShi, "完善导师信息");

    }



    /**
     * Runs only when this existing instance receives a new intent; if the fragment is missing or
     * of another type, the safe cast yields null and the school is dropped.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        val citySchool = intent.getParcelableExtra<CitySchoolModel>("schoolModel");
        val mDaoShiFragment = supportFragmentManager.findFragmentById(R.id.daoShiFragment) as? DaoShiInfoFragment;
        mDaoShiFragment?.setCitySchool( citySchool);

    }

    /**
     * Posted on every destruction, whether or not any info was changed, so listeners refresh each
     * time the page goes away.
     */
    override fun onDestroy() {
        EventBus.getDefault().post("refreshCompleteInfo");
        super.onDestroy()

    }
}
