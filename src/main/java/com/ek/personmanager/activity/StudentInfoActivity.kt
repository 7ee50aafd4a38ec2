/*
 * Shows a personal-info screen whose tabs depend on the logged-in user's type: userType 4 gets
 * five student tabs, and any other value, including no user bean, gets four non-student tabs.
 * onCustomerCreate picks tabList once. The ViewPager2 adapter sizes itself from that list and
 * builds each page on demand through getStuFragment or getTeacherFragment, checking the same
 * userType again. Non-student users also trigger a tutor-info request, and a later intent carrying
 * a school model is handed to the tutor page only while that page is on screen.
 */
package com.ek.personmanager.activity

import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.ek.commenlib.BaseApp
import com.ek.commenlib.activity.BaseActivity
import com.ek.commenlib.router.ActivityFinishUtil
import com.ek.lcsxs.modellib.model.daoshi.CitySchoolModel
import com.ek.personmanager.R
import com.ek.personmanager.databinding.StuInfoActivityBinding
import com.ek.personmanager.fragment.CompanyInfoFragment
import com.ek.personmanager.fragment.DaoShiInfoFragment
import com.ek.personmanager.fragment.SchoolInfoFragment
import com.ek.personmanager.fragment.StuGraduateInfoFragment
import com.ek.personmanager.fragment.StuHosInfoFragment
import com.ek.personmanager.fragment.StuInfoFragment
import com.ek.personmanager.fragment.StudentOtherFragment
import com.ek.personmanager.fragment.TeacherBaseInfoFragment
import com.ek.personmanager.model.SearchPersonInfoVM
import com.google.android.material.tabs.TabLayoutMediator

class StudentInfoActivity : BaseActivity() {
    private lateinit var mViewModel: SearchPersonInfoVM
    private lateinit var mBinding: StuInfoActivityBinding

    /**
     * 记录学生下的fragment
     */
    private var mStuFragment: StuInfoFragment? = null

    /**
     * 非学生
     */
    private val tabTeacherList = arrayListOf("教学医院", "基本信息", "导师信息", "其他信息")

    /**
     * 学生
     */
    private val tabStuList = arrayListOf("基本信息", "医院信息", "研究生信息", "院校信息", "其他信息")

    /**
     * Holds the titles for the current user type; both getItemCount and the tab labels read it, so
     * it must be set before the adapter is attached.
     */
    private var tabList: ArrayList<String> = ArrayList()

    override fun initBaseTitleBar() {
        mBinding.titleBarStuInfo.titleBaseTitleBar.text = "个人信息"
        mBinding.titleBarStuInfo.backKeyBaseTitleBar.setOnClickListener { finish() }
    }

    override fun onCustomerCreate(savedInstanceState: Bundle?) {
        // Registered here and removed in onDestroy, so the two calls stay paired.
        ActivityFinishUtil.addActivity(this)
        mBinding = DataBindingUtil.setContentView(this, R.layout.stu_info_activity)
        mViewModel = ViewModelProvider(this)[SearchPersonInfoVM::class.java]
        tabList = if (BaseApp.getUserBean()?.userType == 4) {
            tabStuList
        } else tabTeacherList
        mBinding.viewPagerStuInfo.adapter = MyViewPager()
        // The arguments turn off automatic refresh and turn on smooth scrolling; labels are looked
        // up by position, so tab order must match the when branches in the fragment getters.
        TabLayoutMediator(mBinding.tabStuInfo, mBinding.viewPagerStuInfo, false, true) { tab, position -> tab.text = tabList[position] }
            .attach()
        //解决滑动到边界,出现光晕或阴影效果
        val childAt = mBinding.viewPagerStuInfo.getChildAt(0)
        // ViewPager2 keeps its pages in an internal RecyclerView as its first child; turning off
        // that view's overscroll removes the edge glow.
        if (childAt is RecyclerView) {
            childAt.overScrollMode = RecyclerView.OVER_SCROLL_NEVER
        }
        // Student users stop here and never request tutor info.
        if (BaseApp.getUserBean()?.userType == 4) return
        // 非学生用户请求导师信息
        mViewModel.requestTeacherInfo()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        val schoolModel = intent.getParcelableExtra<CitySchoolModel>("schoolModel")
        val manager = supportFragmentManager
        // FragmentStateAdapter tags each fragment with "f" plus its item id, which is the position
        // because getItemId is not overridden, so this looks up the page now on screen.
        val fTag = "f" + mBinding.viewPagerStuInfo.currentItem
        // If the current page is not the tutor page (non-student position 2), the cast yields null
        // and nothing is updated; schoolModel is also null when the extra is absent.
        val fragment = manager.findFragmentByTag(fTag)
        //更新导师新增带教学校
        (fragment as? DaoShiInfoFragment)?.setCitySchool(schoolModel)
    }

    private fun getStuFragment(position: Int): Fragment {
        return when (position) {
            0 -> {
                // Only the student base-info page is kept in mStuFragment, and it is replaced
                // whenever the adapter recreates position 0.
                mStuFragment = StuInfoFragment.getInstance("", 1)
                mStuFragment as StuInfoFragment
            }
            1 -> {
                StuHosInfoFragment.getInstance()
            }
            2 -> {
                StuGraduateInfoFragment.getInstance()
            }
            3 -> {
                SchoolInfoFragment.getInstance()
            }
            else -> {
                // Reached for position 4, the last of the five student tabs.
                StudentOtherFragment.getInstance()
            }
        }
    }

    private fun getTeacherFragment(position: Int): Fragment {
        return when (position) {
            0 -> {
                CompanyInfoFragment.getInstance()
            }
            1 -> {
                TeacherBaseInfoFragment.getInstance()
            }
            2 -> {
                // This page is the one onNewIntent forwards the school model to.
                DaoShiInfoFragment()
            }
            else -> {
                //其他
                StudentOtherFragment.getInstance()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        ActivityFinishUtil.removeActivity(this)
    }

    inner class MyViewPager : FragmentStateAdapter(this) {

        override fun getItemCount(): Int {
            return tabList.size
        }

        override fun createFragment(position: Int): Fragment {
            var fragment: Fragment
            // This check must agree with the one that chose tabList, or the tab count and the
            // created fragments would not match.
            if (BaseApp.getUserBean()?.userType == 4) {
                fragment = getStuFragment(position)
                return fragment
            }
            fragment = getTeacherFragment(position)
            return fragment
        }
    }
}
