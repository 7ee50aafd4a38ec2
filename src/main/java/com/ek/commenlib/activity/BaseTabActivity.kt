/*
 * Builds a tabbed screen from a subclass-supplied tab list. onCustomerCreate inflates the layout,
 * calls initTabList so the subclass can fill mTabList, sets the title, then attaches a ViewPager2
 * adapter and a TabLayoutMediator. Both read mTabList: the adapter uses its size as the page count
 * and asks onCreateFragment for each page. The mediator labels each tab with the pair's second
 * value. Subclasses must fill mTabList inside initTabList, because the mediator builds the tabs
 * from the adapter as soon as it is attached.
 */
package com.ek.commenlib.activity

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.ek.commenlib.R
import com.ek.commenlib.databinding.TeachingStuActivityBinding
import com.ek.commenlib.fragment.BaseFragment
import com.ek.commenlib.model.WorkbenchEntity
import com.google.android.material.tabs.TabLayoutMediator

abstract class BaseTabActivity : BaseActivity() {

    /**
     * Each pair's second value becomes the tab label at the same position; the first value is not
     * read here.
     */
    val mTabList = arrayListOf<Pair<Int,String>>()

    var mSearchKey = ""
    val mList: ArrayList<BaseFragment<*>> by lazy {
        arrayListOf()
    }
    /**
     * Assigned at the start of onCustomerCreate; touching it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mBinding: TeachingStuActivityBinding

    var mMenuModel: WorkbenchEntity? = null

    abstract fun onCreateFragment(position: Int): Fragment

    abstract fun initTabList()

    override fun onCustomerCreate(savedInstanceState: Bundle?) {
        mBinding =
            DataBindingUtil.setContentView(this, R.layout.teaching_stu_activity)
        // Must run before the adapter and mediator are set up below; an empty list at attach time
        // yields zero pages and zero tabs.
        initTabList()
        mMenuModel = intent.getParcelableExtra("menuModel")

        val title = intent.getStringExtra("titleText")
        // isEmpty is true for both null and "", so a missing extra falls back to the menu name,
        // and then to "" when there is no menu model.
        if (TextUtils.isEmpty(title)) {
            setTitleBackKey(mBinding.titleTeachingStu, mMenuModel?.name ?: "")
        } else {
            setTitleBackKey(mBinding.titleTeachingStu, title ?: "")
        }
        mBinding.tabTeachingStu.pagerBase.adapter = MyPagerAdapter()
        // The two true flags turn on auto-refresh, so tabs are rebuilt when the adapter reports
        // changes, and smooth scrolling when a tab is tapped.
        TabLayoutMediator(
            mBinding.tabTeachingStu.tabBase,
            mBinding.tabTeachingStu.pagerBase,
            true, true
        ) { tab, position ->
            tab.text = mTabList[position].second
        }.attach()
        // ViewPager2 holds its pages in an internal RecyclerView as its first child; the type
        // check guards the cast before the overscroll effect is turned off.
        val recyclerView = mBinding.tabTeachingStu.pagerBase.getChildAt(0)
        if (recyclerView is RecyclerView) {
            recyclerView.overScrollMode = View.OVER_SCROLL_NEVER
        }
    }

    override fun getBaseActivity(): AppCompatActivity {
        return this
    }

    /**
     * Bound to this activity's lifecycle; pages are created on demand by delegating to the
     * subclass.
     */
    inner class MyPagerAdapter :
        FragmentStateAdapter(this) {
        override fun getItemCount(): Int {
            return mTabList.size
        }

        override fun createFragment(position: Int): Fragment {
            return onCreateFragment(position)
        }
    }

}
