/*
 * Shows teaching tasks for approval in two tabs, pending and approved, each a
 * TeachTaskApproveFragment given status 1 or 2. Filters come from three places: the search box,
 * the slide-out condition drawer, and an EventBus "refreshActivityDetail" string. Each one writes
 * a condition map, with "teachHeadline" set to the current search text, into the shared LiveData
 * taken from ConditionViewModel. customerCreate runs after the base class has set mDataBinding and
 * mSlideUtils, so it can use both. It also registers with EventBus, and onDestroy undoes that.
 */
package com.ek.clinicalteachinghos.teachActivity.activity

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.ek.clinicalteachinghos.model.ConditionViewModel
import com.ek.clinicalteachinghos.model.TeachTaskViewModel
import com.ek.clinicalteachinghos.teachActivity.frament.TeachTaskApproveFragment
import com.ek.commenlib.interfaces.OnSlideCloseListener
import com.ek.commenlib.model.JiaoYanShiBean
import com.ek.commenlib.model.WorkbenchEntity
import com.ek.commenlib.router.ActivityFinishUtil
import com.ek.commenlib.viewmodel.CommenViewModel
import com.ek.commenlib.viewmodel.KeShiViewModel
import com.google.android.material.tabs.TabLayoutMediator
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class TeachActApproveActivity : TeachActivityBaseActivity(),
    DrawerLayout.DrawerListener {
    private lateinit var mTeachTaskVM: TeachTaskViewModel
    private lateinit var mViewModel: KeShiViewModel


    private val tabList = arrayListOf("待审核", "已审核")
    /**
     * Maps a tab title to the status code given to the fragment; keys must match the tabList
     * entries exactly, or createFragment falls back to 1.
     */
    private var statusMap = hashMapOf("待审核" to 1, "已审核" to 2)
    private var searchKey = ""
    private var mParams = HashMap<String, Any?>()
    private var mTtypeTitle: String? = null
    private var activityType: String? = null
    private var mActivityId: Int? = null
    private lateinit var mConditionVM: ConditionViewModel
    /**
     * Shared condition LiveData; every filter change is published by replacing its value with a
     * whole map.
     */
    private var activityShareConditionMLD: MutableLiveData<HashMap<String, Any?>>? = null
    private lateinit var mCommenVM: CommenViewModel
    private var mTabItem: String = tabList[0]//标签

    var mMenuBean: WorkbenchEntity? = null

    override fun resetConditionData() {
    }


    override fun setTitleBarTitle(): String {
        return mMenuBean?.name ?: ""
    }

    override fun customerCreate() {
        ActivityFinishUtil.addActivity(this)
        mTeachTaskVM = ViewModelProvider(this).get(TeachTaskViewModel::class.java)
        mViewModel = ViewModelProvider(this).get(KeShiViewModel::class.java)
        mConditionVM = ViewModelProvider(this).get(ConditionViewModel::class.java)
        mCommenVM = ViewModelProvider(this).get(CommenViewModel::class.java)

        activityShareConditionMLD = mConditionVM.getShareDataMLDNew()

        // Menu entry passed in by the caller; its name becomes the title bar text and is also
        // handed to each fragment.
        mMenuBean = intent.getParcelableExtra("menuBean")
        mTtypeTitle = mMenuBean?.name.toString()
        activityType = mMenuBean?.component.toString()
        mActivityId = mMenuBean?.type


        EventBus.getDefault().register(this)
        slideDrawerNew()
        searchAndCondition()
        val adapter = MyPagerAdapter()
        mDataBinding.viewPagerChaFang.adapter = adapter
        // Tab titles come from tabList by position; the two true flags make the tabs refresh when
        // the adapter changes and scroll smoothly on tab clicks.
        TabLayoutMediator(
            mDataBinding.tabChaFang, mDataBinding.viewPagerChaFang, true, true
        ) { tab, position ->
            tab.text = tabList.get(position)
        }.attach()
    }

    private fun slideDrawerNew() {
        mDataBinding.titleBar.conditionCommenIv.setOnClickListener {
            mDataBinding.drawerRoot.openDrawer(GravityCompat.END)
        }

        requestHospitalList()
        mSlideUtils.selectDept()
        //重置数据
        mSlideUtils.resetData()
        //确认搜点击
        mSlideUtils.confirmData()

        mSlideUtils.setSlideListener(object : OnSlideCloseListener {
            // Replaces mParams with the drawer's map so later searches and refresh events reuse
            // these filters; the current search text is added first so it is not lost.
            override fun onClose(map: HashMap<String, Any?>, isReset: Boolean) {
                mDataBinding.drawerRoot.closeDrawer(GravityCompat.END)
                map.put("teachHeadline", searchKey)
                mParams = map
                activityShareConditionMLD?.setValue(mParams)
            }
        })
        // Listening lets onDrawerClosed republish the drawer's params whenever the drawer closes,
        // not only when confirm is pressed.
        mDataBinding.drawerRoot.addDrawerListener(this)
    }

    /**
     * 获取教学院列表
     * */
    private fun requestHospitalList() {//医院教学院列表
        val hospitalPartMLD = mCommenVM.getHospitalPartMLD()
        hospitalPartMLD.observe(this) {
            // Puts a "全部" entry with a null id at the front unless the list already has a null-id
            // item, so re-emitting the same list does not add a second one; an empty list also
            // gets the entry, since all returns true on empty.
            if (it.all { item -> item.id != null }) {//最上少一个全部
                val jiaoYanShiBean = JiaoYanShiBean()
                jiaoYanShiBean.id = null
                jiaoYanShiBean.name = "全部"
                it.add(0, jiaoYanShiBean)
            }
            mSlideUtils.selectHospital(it)
        }
        mCommenVM.requestHospitalPart()
    }


    @Subscribe
    fun refreshData(action: String) {
        // Any other string posted on EventBus is ignored; the matching one sets the current
        // mParams again, which notifies observers even though the map is unchanged.
        if (action != "refreshActivityDetail") {
            return
        } else {
            activityShareConditionMLD?.setValue(mParams)
        }
    }

    private fun searchAndCondition() {
        searchListener(mDataBinding.searchContainer) {
            searchKey = it.toString()
            // Writes into the existing mParams, so drawer filters already stored there stay in
            // effect alongside the new search text.
            mParams.put("teachHeadline", searchKey)
            activityShareConditionMLD?.setValue(mParams)
        }
    }

    /**
     * viewpage2切换监听
     * */
    override fun pageChangeListener(position: Int) {
        mTabItem = tabList[position]
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    override fun onDrawerSlide(drawerView: View, slideOffset: Float) {

    }

    override fun onDrawerOpened(drawerView: View) {

    }

    override fun onDrawerClosed(drawerView: View) {
        // Takes the map straight from mSlideUtils rather than from mParams and puts the search
        // text into it, so mParams itself is not updated here.
        val man = mSlideUtils.params
        man.put("teachHeadline", searchKey)
        activityShareConditionMLD?.setValue(man)
    }

    override fun onDrawerStateChanged(newState: Int) {}

    override fun getBaseActivity(): AppCompatActivity {
        return this
    }

    inner class MyPagerAdapter : FragmentStateAdapter(this@TeachActApproveActivity) {
        override fun getItemCount(): Int {
            return tabList.size
        }

        override fun createFragment(position: Int): Fragment {
            // A title missing from statusMap defaults to status 1, the pending tab.
            return TeachTaskApproveFragment.getInstance(
                statusMap.get(tabList.get(position)) ?: 1, mMenuBean?.name
            )
        }
    }
}
