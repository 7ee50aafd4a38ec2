/*
 * Hosts three tabs in a ViewPager2. The menu entry passed in the intent supplies the title, and
 * its type decides which fragment class fills each tab. tabList gives both the page count and,
 * through TabLayoutMediator, each tab's label by position, so adding a label adds a page.
 */
package com.ek.clinicalteachinghos.outDeptEvaluate.activity

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.ek.clinicalteachinghos.R
import com.ek.clinicalteachinghos.databinding.EvaluateOutDeptActivityBinding
import com.ek.clinicalteachinghos.outDeptEvaluate.fragment.EvalDeptOutDeptFragment
import com.ek.clinicalteachinghos.outDeptEvaluate.fragment.EvalStuOuDeptFragment
import com.ek.clinicalteachinghos.outDeptEvaluate.fragment.EvaluateTeaOutDeptFragment
import com.ek.commenlib.activity.BaseActivity
import com.ek.commenlib.model.WorkbenchEntity
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

/**出科评价*/
class EvaluateOutDeptActivity : BaseActivity() {
    private lateinit var mBinding : EvaluateOutDeptActivityBinding
    private var mMenuModel: WorkbenchEntity? = null
    override fun initBaseTitleBar() {//标题栏
        val titleBaseTitleBar = mBinding.titleOutDeptEval.titleBaseTitleBar
        titleBaseTitleBar.text = mMenuModel?.name
        mBinding.titleOutDeptEval.backKeyBaseTitleBar.setOnClickListener { finish() }
    }

    override fun onCustomerCreate(savedInstanceState: Bundle?) {
        mBinding = DataBindingUtil.setContentView(this,
            R.layout.evaluate_out_dept_activity)
        // createFragment reads this model's type. A missing extra leaves it null, which falls to
        // the default fragment.
        mMenuModel = intent.getParcelableExtra("menuModel")

        val adapter = MyPagerAdapter()
        mBinding.pagerOutDeptEval.adapter = adapter
        TabLayoutMediator(
            mBinding.tabOutDeptEval,
            mBinding.pagerOutDeptEval,
            true,
            true){ tab: TabLayout.Tab, position: Int ->
                tab.text = tabList[position]
        }.attach()

        // The pager's first child is the RecyclerView it uses internally. The safe cast skips the
        // overscroll change if that child is something else.
        val recyclerView: RecyclerView? = mBinding.pagerOutDeptEval.getChildAt(0) as? RecyclerView
        recyclerView?.overScrollMode = View.OVER_SCROLL_NEVER
    }

    override fun getBaseActivity(): AppCompatActivity {
        return this
    }

    inner class MyPagerAdapter : FragmentStateAdapter(this){

        override fun getItemCount(): Int {
            return tabList.size
        }

        override fun createFragment(position: Int): Fragment {
            // Type 10 creates EvalDeptOutDeptFragment and 11 creates EvaluateTeaOutDeptFragment.
            // Any other type, including a null model, creates EvalStuOuDeptFragment. Each gets its
            // tab label and the menu model; for example, type 11 at position 1 builds
            // EvaluateTeaOutDeptFragment for "已评价".
            return when(mMenuModel?.type){
                10 -> {
                    EvalDeptOutDeptFragment.getInstance(tabList[position], mMenuModel)
                }
                11 ->{
                    EvaluateTeaOutDeptFragment.getInstance(tabList[position],mMenuModel)
                }
                else ->{
                    EvalStuOuDeptFragment.getInstance(tabList[position],mMenuModel)
                }
            }
        }
    }

    private val tabList = arrayListOf("待评价","已评价","已失效")
}
