/*
 * Hosts a single ScientificOptionFragment with index 1 for the category in the "typeModel" extra.
 * The title falls back to an empty string when the extra or its name is missing.
 */
package com.ek.personmanager.scientific.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.ek.commenlib.activity.BaseActivity
import com.ek.lcsxs.modellib.model.scientific.ScientificTypeModel
import com.ek.personmanager.R
import com.ek.personmanager.databinding.ScientificOptionListBinding
import com.ek.personmanager.scientific.fragment.ScientificOptionFragment

/**科研项目列表Activity*/
class ScientificOptionListActivity : BaseActivity() {

    private lateinit var mBinding:ScientificOptionListBinding

    override fun onCustomerCreate(savedInstanceState: Bundle?) {
        mBinding = DataBindingUtil.setContentView(this,R.layout.scientific_option_list)

        val mModel = intent.getParcelableExtra<ScientificTypeModel>("typeModel")

        setTitleBackKey(mBinding.titleOptionList,mModel?.name?:"")

        // The fragment is added only on first creation, because after recreation the
        // FragmentManager restores it and adding it again would stack a duplicate;
        // commitAllowingStateLoss avoids an exception if state was already saved.
        if (savedInstanceState == null) supportFragmentManager.beginTransaction().also {
            it.add(R.id.scientificOptionListContainer,ScientificOptionFragment.getInstance(mModel,1))
        }.also {
            it.commitAllowingStateLoss()
        }

    }

    override fun getBaseActivity(): AppCompatActivity {
        return this
    }
}
