/*
 * Shows a two-tab pager for scientific projects. Each page is a ScientificOptionFragment built
 * from the same "typeModel" extra plus a 1-based index that marks whether it is the vertical or
 * the horizontal project list.
 */
package com.ek.personmanager.scientific.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.ek.commenlib.activity.BaseActivity
import com.ek.commenlib.databinding.TitleTabViewpager2Binding
import com.ek.lcsxs.modellib.model.scientific.ScientificTypeModel
import com.ek.personmanager.R
import com.ek.personmanager.scientific.fragment.ScientificOptionFragment
import com.google.android.material.tabs.TabLayoutMediator

/**科研项目Activity*/
class ScientificOptionActivity : BaseActivity() {

    private lateinit var mBinding: TitleTabViewpager2Binding
    /**
     * Order matters: the list index gives both the tab label and, plus one, the index passed to
     * the fragment.
     */
    private val mTabList = arrayListOf("纵向科研项目","横向科研项目")
    private var mTypeModel:ScientificTypeModel? = null

    override fun onCustomerCreate(savedInstanceState: Bundle?) {
        mBinding = DataBindingUtil.setContentView(this,R.layout.title_tab_viewpager2)

        mTypeModel = intent.getParcelableExtra("typeModel")

        setTitleBackKey(mBinding.titleTabBase2,mTypeModel?.name?:"科研项目")

        mBinding.pagerBase2.adapter = MyPagerAdapter()

        // The two true flags are autoRefresh and smoothScroll; each tab's label is read from
        // mTabList at the same position.
        TabLayoutMediator(mBinding.tabBase2, mBinding.pagerBase2,
            true,true,
            TabLayoutMediator.TabConfigurationStrategy { tab, position ->
                tab.text = mTabList[position]
            }
        ).attach()
    }

    inner class MyPagerAdapter: FragmentStateAdapter(this@ScientificOptionActivity) {
        override fun getItemCount(): Int {
            return mTabList.size
        }

        override fun createFragment(position: Int): Fragment {
            // Position 0 ("纵向科研项目") gives index 1 and position 1 gives index 2; mTypeModel may be
            // null if the extra was missing.
            return ScientificOptionFragment.getInstance(mTypeModel,position + 1)
        }
    }

    override fun getBaseActivity(): AppCompatActivity {
        return this
    }
}
