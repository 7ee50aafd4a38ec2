/*
 * Hosts a two-tab ViewPager2 screen with a right-hand filter drawer driven by SlideUtils, and
 * sends the chosen filter parameters to the fragment of the tab that is showing. The filter can be
 * confirmed through onClose, or the drawer can be closed; both paths call setPageParams.
 * setPageParams uses mCurrentPage, which the page callback keeps in step with the selected tab, to
 * pick the target fragment. Turning pages also resets the filter. In onCustomerCreate, mBinding
 * and mSlideUtil must be set before openDrawerLayout, because openDrawerLayout dereferences both.
 */
package com.ek.clinicalteachinghos.outInDeptManger.activity

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.GravityCompat
import androidx.databinding.DataBindingUtil
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.ek.clinicalteachinghos.R
import com.ek.clinicalteachinghos.databinding.StuToTeacherActivityBinding
import com.ek.clinicalteachinghos.outInDeptManger.fragment.StuToTeacherFragment
import com.ek.clinicalteachinghos.outInDeptManger.fragment.TeacherToStuFragment
import com.ek.commenlib.activity.BaseActivity
import com.ek.commenlib.interfaces.OnSlideCloseListener
import com.ek.commenlib.model.WorkbenchEntity
import com.ek.commenlib.utils.SlideUtils
import com.ek.commenlib.viewmodel.CommenViewModel
import com.google.android.material.tabs.TabLayoutMediator
import java.util.HashMap

/**
 * 带教分配
 */
class TeacherDistributeActivity : BaseActivity(), OnSlideCloseListener,
    DrawerLayout.DrawerListener {
    private lateinit var mBinding: StuToTeacherActivityBinding
    private lateinit var mCommenVM: CommenViewModel
    var mMenuModel: WorkbenchEntity? = null
    private var mStuToTeacherFragment: StuToTeacherFragment? = null
    private var mTeacherToStuFragment: TeacherToStuFragment? = null
    private var mSlideUtil: SlideUtils? = null
    private val tabList = arrayListOf("指定学生", "指定带教")
    /**
     * Starts on the first tab's label, matching ViewPager2's initial page; setPageParams compares
     * against it to choose a fragment.
     */
    private var mCurrentPage = "指定学生"

    /**
     * Reads mBinding, so it depends on onCustomerCreate having assigned it first. The title comes
     * from the "title" intent extra. The icon shown here gets a filter drawable, and
     * openDrawerLayout gives it a click that opens the drawer.
     */
    override fun initBaseTitleBar() {
        val title = intent.getStringExtra("title")
        mBinding.titleBarStuToTeacher.titleBaseTitleBar.text = title
        mBinding.titleBarStuToTeacher.deleteCommenIv.visibility = View.VISIBLE
        mBinding.titleBarStuToTeacher.deleteCommenIv.setImageResource(R.drawable.condition_vector)
        mBinding.titleBarStuToTeacher.backKeyBaseTitleBar.setOnClickListener {
            finish()
        }
    }

    override fun onCustomerCreate(savedInstanceState: Bundle?) {
        mBinding = DataBindingUtil.setContentView(this@TeacherDistributeActivity,
            R.layout.stu_to_teacher_activity)
        mCommenVM = ViewModelProvider(this).get(CommenViewModel::class.java)
        // Read before openDrawerLayout, whose department choice depends on this model's component.
        mMenuModel = intent.getParcelableExtra("menuModel")

        mSlideUtil = SlideUtils(this, mBinding.slidTeacherDistribute)
        openDrawerLayout()
        // 添加适配器
        mBinding.pagerStuToTeacher.adapter = MyPagerListener()
        // 绑定
        TabLayoutMediator(mBinding.tabStuToTeacher, mBinding.pagerStuToTeacher,
            true, true) { tab, position ->
            tab.text = tabList[position]
        }.attach()
        // ViewPager2's first child is its internal RecyclerView; turning off its overscroll
        // removes the edge glow, and the type check skips this if the child is anything else.
        val viewPager2Child = mBinding.pagerStuToTeacher.getChildAt(0)
        if(viewPager2Child is RecyclerView) {
            viewPager2Child.overScrollMode = View.OVER_SCROLL_NEVER
        }
        mBinding.pagerStuToTeacher.registerOnPageChangeCallback(MyPagerChangeListener())
    }

    private fun openDrawerLayout() {
        mBinding.titleBarStuToTeacher.deleteCommenIv.setOnClickListener {
            mBinding.drawerStuToTeacher.openDrawer(GravityCompat.END)
        }
        mSlideUtil!!.selectTeacherType()
        // A component of exactly "Teach_Distribution" selects the department list via
        // selectDept(true); a null model or any other component uses the management department
        // list.
        if( mMenuModel?.component == "Teach_Distribution") {
            mSlideUtil?.selectDept(true)
        }else {
            mSlideUtil?.selectManagementDept()
        }
        mSlideUtil!!.resetData().confirmData()
        mSlideUtil?.setSlideListener(this)
        mBinding.drawerStuToTeacher.addDrawerListener(this)
    }

    /**
     * Runs when the filter panel reports a result: the drawer is closed, then the map goes to the
     * current page. The close flag is not read.
     */
    override fun onClose(map: HashMap<String, Any?>, close: Boolean) {
        mBinding.drawerStuToTeacher.closeDrawer(GravityCompat.END)
        setPageParams(map)
    }

    /**
     * If the field is still null, this looks in supportFragmentManager for an attached fragment of
     * the needed type, and the first match receives the params. If none exists, nothing is sent.
     */
    private fun setPageParams(params: java.util.HashMap<String, Any?>) {
        if(mCurrentPage == "指定带教"){
            (mStuToTeacherFragment ?: supportFragmentManager.fragments
                .filterIsInstance<StuToTeacherFragment>().firstOrNull())?.setParams(params)
        }else {
            (mTeacherToStuFragment ?: supportFragmentManager.fragments
                .filterIsInstance<TeacherToStuFragment>().firstOrNull())?.setParams(params)
        }
    }

    override fun getBaseActivity(): AppCompatActivity {
        return this
    }

    override fun onDrawerSlide(drawerView: View, slideOffset: Float) {
    }

    override fun onDrawerOpened(drawerView: View) {
    }

    override fun onDrawerClosed(drawerView: View) {
        // Returns early if mSlideUtil was never created; otherwise the drawer's current params go
        // to the visible page.
        val slidUtil = mSlideUtil ?: return
        val params = slidUtil.params
        setPageParams(params)
    }

    override fun onDrawerStateChanged(newState: Int) {

    }


    /**
     * 伴随导航栏数据源
     */
    inner class MyPagerListener: FragmentStateAdapter(this@TeacherDistributeActivity) {
        override fun getItemCount(): Int {
            return tabList.size
        }

        /**
         * The fragment type is chosen by tab label, and each call overwrites the matching field,
         * so the field holds the most recently created instance for that tab.
         */
        override fun createFragment(position: Int): Fragment {
            return if(tabList[position] == "指定带教") {
                mStuToTeacherFragment = StuToTeacherFragment.getInstance(tabList[position])
                mStuToTeacherFragment!!
            }else {
                mTeacherToStuFragment = TeacherToStuFragment.getInstance(tabList[position])
                mTeacherToStuFragment!!
            }

        }
    }


    /**
     * 页面监听
     */
    inner class MyPagerChangeListener: ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            // Example: position 1 is "指定带教", which shows the teacher chip; position 0 hides it
            // with INVISIBLE, which keeps its layout space. Either way, the filter is reset
            // afterwards.
            if(tabList[position] == "指定带教"){
                mCurrentPage = "指定带教"
                mSlideUtil?.mBinding?.teacherModelChip?.root?.visibility = View.VISIBLE
            }else {
                mCurrentPage = "指定学生"
                mSlideUtil?.mBinding?.teacherModelChip?.root?.visibility = View.INVISIBLE
            }
            mSlideUtil!!.resetDataAndWidget()
        }
    }

}
