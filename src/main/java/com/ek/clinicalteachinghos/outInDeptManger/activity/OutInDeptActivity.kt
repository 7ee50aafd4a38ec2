/*
 * Hosts a three-tab pager for department entry and exit, where every tab is a
 * WaitEnterDeptFragment built only from its tab label. onCustomerCreate sets the data-bound
 * layout, reads the menu entity from the intent, configures the title bar and attaches the pager
 * adapter. TabLayoutMediator then labels the tabs, and the pager opens on the middle tab without
 * animation. The title text and back button come from initBaseTitleBar, and the "说明" button
 * appears only for one menu component.
 */
package com.ek.clinicalteachinghos.outInDeptManger.activity

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.ek.clinicalteachinghos.R
import com.ek.clinicalteachinghos.databinding.OutOrInDeptActivityBinding
import com.ek.clinicalteachinghos.outInDeptManger.fragment.WaitEnterDeptFragment
import com.ek.commenlib.activity.BaseActivity
import com.ek.commenlib.model.WorkbenchEntity
import com.ek.commenlib.utils.AlertDialogUtil
import com.google.android.material.tabs.TabLayoutMediator
import java.util.ArrayList

/**
 * function: 出入科
 */

class OutInDeptActivity : BaseActivity() {

    /**
     * Read from the "menuModel" intent extra; stays null when the extra is absent.
     */
    var mMenuModel: WorkbenchEntity?=null
    private lateinit var mBinding: OutOrInDeptActivityBinding
    /**
     * List order fixes each page's position and label; index 1, "在科中", is the page shown first.
     */
    private val tabList: ArrayList<String> = arrayListOf("待入科","在科中","已出科")

    override fun onCustomerCreate(saveInstanceState:Bundle?) {
        // Must run first, since every later step in this method uses mBinding.
        mBinding = DataBindingUtil.setContentView(this, R.layout.out_or_in_dept_activity)
        mMenuModel = intent.getParcelableExtra("menuModel")
        titleBarContainer()
        mBinding.pagerOutOrIn.adapter = MyPagerAdapter()
        // The two true flags make the tabs refresh when the adapter's data changes and make tab
        // taps scroll smoothly.
        TabLayoutMediator(mBinding.tabOutOrIn, mBinding.pagerOutOrIn, true, true, TabLayoutMediator.TabConfigurationStrategy { tab, position ->
            tab.setText(tabList[position])
        }).attach()
        // Index 0 of ViewPager2 is expected to be its inner RecyclerView; setting it to
        // OVER_SCROLL_NEVER removes the edge glow, and nothing happens if no child exists.
        mBinding.pagerOutOrIn.getChildAt(0)?.let { if (it is RecyclerView) it.overScrollMode = RecyclerView.OVER_SCROLL_NEVER }
        mBinding.pagerOutOrIn.setCurrentItem(1,false)
    }

    private fun titleBarContainer(){
        // TextUtils.equals handles null, so a missing menu model leaves the button unchanged.
        if(TextUtils.equals(mMenuModel?.component, "Sustained_Teach_OutInDep")){
            mBinding.titleOutOrIn.completedBtn.visibility = View.VISIBLE
            mBinding.titleOutOrIn.completedBtn.text = "说明"
            mBinding.titleOutOrIn.completedBtn.setOnClickListener {
                AlertDialogUtil.showExplainDialog(this, "出入科说明", getString(R.string.fur_study_management_des))
            }
        }
    }

    override fun initBaseTitleBar() {
        val title = intent.getStringExtra("title")
        mBinding.titleOutOrIn.titleBaseTitleBar.text = title
        mBinding.titleOutOrIn.backKeyBaseTitleBar.setOnClickListener {
            finish()
        }
    }

    /**
     * Declared inner so it can read tabList and pass the activity to FragmentStateAdapter.
     */
    inner class MyPagerAdapter : FragmentStateAdapter(this@OutInDeptActivity) {

        override fun getItemCount(): Int {
            return tabList.size
        }

        override fun createFragment(position: Int): Fragment {
            // Position i gets the label tabList[i]; for example, position 2 yields a fragment for
            // "已出科".
            return WaitEnterDeptFragment.getInstance(tabList[position])
        }

    }


    override fun getBaseActivity(): AppCompatActivity {
        return this
    }
}
