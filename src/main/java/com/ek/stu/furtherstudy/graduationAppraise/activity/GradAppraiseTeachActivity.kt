/*
 * Presents the graduation appraisal lists for a teacher as three tabbed pages in a ViewPager2,
 * with a name search box and an end-side filter drawer. Search text and drawer filters are merged
 * into mParams, and each change posts a fresh copy of that map to
 * mConditionViewModel.mConditionMLD. The list is refreshed when the drawer closes, or when a
 * matching String event arrives on the default EventBus. The activity registers with EventBus in
 * onCustomerCreate and unregisters in onDestroy, so the two calls stay paired.
 */
package com.ek.stu.furtherstudy.graduationAppraise.activity

import android.os.Bundle
import android.view.View
import androidx.core.view.GravityCompat
import androidx.databinding.DataBindingUtil
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.ek.commenlib.activity.BaseActivity
import com.ek.commenlib.model.WorkbenchEntity
import com.ek.commenlib.utils.SlideUtils
import com.ek.commenlib.viewmodel.BaseConditionViewModel
import com.ek.commenlib.interfaces.OnSlideCloseListener
import com.ek.stu.furtherstudy.R
import com.ek.stu.furtherstudy.databinding.GraduationAppraiseActivityBinding
import com.ek.stu.furtherstudy.graduationAppraise.fragment.GraduationAppraiseFragment
import com.ek.stu.furtherstudy.graduationAppraise.model.GraduationAppraiseVM
import com.google.android.material.tabs.TabLayoutMediator
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * @Description 结业鉴定
 */
class GradAppraiseTeachActivity : BaseActivity() ,DrawerLayout.DrawerListener{
    /**
     * These labels set the page count, and each label's index is the page position it names.
     */
    private val tabList = arrayListOf("待审核", "已通过", "已退回")
    private lateinit var mBinding: GraduationAppraiseActivityBinding
    private lateinit var mViewModel: GraduationAppraiseVM
    private lateinit var mConditionViewModel: BaseConditionViewModel
    private var mMenuModel: WorkbenchEntity? = null
    private lateinit var mSlideUtils: SlideUtils
    /**
     * Accumulated query conditions; it is copied before posting, so later edits to this map never
     * alter a value already posted.
     */
    private var mParams = hashMapOf<String, Any?>()
    override fun onCustomerCreate(savedInstanceState: Bundle?) {
        mBinding = DataBindingUtil.setContentView(this, R.layout.graduation_appraise_activity)
        mViewModel = ViewModelProvider(this).get(GraduationAppraiseVM::class.java)
        mConditionViewModel = ViewModelProvider(this).get(BaseConditionViewModel::class.java)
        mSlideUtils = SlideUtils(this, mBinding.sliderCondition)
        mMenuModel = intent.getParcelableExtra("menuModel")
        setTitleBackKey(
            mBinding.titleBar,
            intent.getStringExtra("title") ?: "结业鉴定"
        )
        setSearchContainer()
        slideDrawer()
        mBinding.viewPagerGraduationAppraise.adapter = MyPagerAdapter()
        // The two true flags are autoRefresh and smoothScroll, so tabs follow adapter changes and
        // tab taps animate the page switch.
        TabLayoutMediator(
            mBinding.tabGraduationAppraise,
            mBinding.viewPagerGraduationAppraise,
            true,
            true
        ) { tab, position ->
            tab.text = tabList[position]
        }.attach()
        EventBus.getDefault().register(this)
    }

    private fun setSearchContainer() {
        mBinding.searchLayout.searchEtSelectStu.hint = "请输入姓名"
        // Each search stores the text under userName and posts a copy of all current conditions.
        searchListener(mBinding.searchLayout) {
            mParams["userName"] = it
            mConditionViewModel.mConditionMLD.value = hashMapOf<String, Any?>().apply { putAll(mParams) }
        }
    }



    /**
     * Receives every String posted to the default bus; only the matching action triggers a
     * refresh, and other strings are ignored.
     */
    @Subscribe
    fun refreshData(action: String) {
        when (action) {
            "refreshWaitApproveStuGraduation" -> {
                refreshConditionList()
            }
        }
    }
    inner class MyPagerAdapter :FragmentStateAdapter(this@GradAppraiseTeachActivity){
        override fun getItemCount(): Int{
            return tabList.size
        }

        override fun createFragment(position: Int): Fragment{
            // Positions are zero-based but the fragment receives one-based values, so position 0
            // gives 1 and position 2 gives 3.
            return GraduationAppraiseFragment.getInstance(position + 1)
        }

    }

    private fun slideDrawer() {
        mBinding.titleBar.conditionCommenIv.visibility = View.VISIBLE
        mBinding.titleBar.conditionCommenIv.setOnClickListener {
            mBinding.drawerRoot.openDrawer(GravityCompat.END)
        }
        mSlideUtils.selectTime(
            "时间范围",
            "startDate",
            "endDate"
        )
            .selectManagementDept()
        mSlideUtils.resetData()
        mSlideUtils.confirmData()
        // The map and reset flag passed here are ignored; closing the drawer fires onDrawerClosed,
        // which reads the filters and refreshes.
        mSlideUtils.setSlideListener(object : OnSlideCloseListener {
            override fun onClose(map: HashMap<String, Any?>, reset: Boolean) {
                mBinding.drawerRoot.closeDrawer(GravityCompat.END)
            }
        })

        // the list is refreshed once the drawer has closed
        mBinding.drawerRoot.addDrawerListener(this)
    }

    override fun onDrawerSlide(drawerView: View, slideOffset: Float) {

    }

    override fun onDrawerOpened(drawerView: View) {

    }

    /**
     * Runs on every close, whether by the confirm callback or by swipe, so each close posts the
     * conditions again.
     */
    override fun onDrawerClosed(drawerView: View) {
        refreshConditionList()
    }

    override fun onDrawerStateChanged(newState: Int) {
    }

    private fun refreshConditionList() {
        // mParams is rebuilt only from the drawer's params, so a userName from the search box
        // remains only if getParams returns it.
        val params = mSlideUtils.getParams()
        mParams.clear()
        mParams.putAll(params)
        mConditionViewModel.mConditionMLD.value = hashMapOf<String, Any?>().apply { putAll(mParams) }

    }

    /**
     * Unregistering before super ends event delivery to this destroyed activity.
     */
    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }
}
