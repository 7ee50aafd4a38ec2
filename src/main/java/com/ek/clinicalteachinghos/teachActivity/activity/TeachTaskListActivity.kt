/*
 * Shows a tabbed list of teaching tasks whose kind comes from the WorkbenchEntity passed as the
 * "menuBean" extra. Its component string decides which tabs exist, which drawer filters are
 * offered and which fragment each tab shows. Filter input comes from three places: the search box,
 * the right-hand drawer and a "refreshTeachTaskList" EventBus string. Each is merged into one map
 * and written to the condition LiveData shared through ConditionViewModel. The menu bean and tab
 * lists must be settled in customerCreate before the pager adapter is attached, because the
 * adapter reads them when it builds pages.
 */
package com.ek.clinicalteachinghos.teachActivity.activity

import android.text.TextUtils
import android.view.View
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.ek.clinicalteachinghos.model.ConditionViewModel
import com.ek.clinicalteachinghos.model.TeachTaskViewModel
import com.ek.clinicalteachinghos.skillExam.fragment.SkillExamineFragment
import com.ek.clinicalteachinghos.skillExam2.fragment.SkillExamListFragment
import com.ek.clinicalteachinghos.teachActivity.frament.TeachApproveStatusFragment
import com.ek.clinicalteachinghos.teachActivity.frament.TeachTaskFragment
import com.ek.clinicalteachinghos.teachActivity.frament.UnExamHosFragment
import com.ek.commenlib.interfaces.OnSlideCloseListener
import com.ek.commenlib.model.JiaoYanShiBean
import com.ek.commenlib.model.WorkbenchEntity
import com.ek.commenlib.router.ActivityFinishUtil
import com.ek.commenlib.viewmodel.CommenViewModel
import com.ek.commenlib.viewmodel.KeShiViewModel
import com.ek.commenlib.widget.EditTextChangeListener
import com.google.android.material.tabs.TabLayoutMediator
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

//教学任务列表
class TeachTaskListActivity : TeachActivityBaseActivity(), DrawerLayout.DrawerListener {

    var mMenuBean: WorkbenchEntity? = null
    private lateinit var mViewModel: KeShiViewModel
    private lateinit var mConditionVM: ConditionViewModel
    private lateinit var mCommenVM: CommenViewModel
    /**
     * Shared condition stream: every map written here carries the search text under "name". It is
     * set to null once setup is done.
     */
    private var activityShareConditionMLD: MutableLiveData<HashMap<String, Any?>>? = null
    private lateinit var mTeachTaskVM:TeachTaskViewModel

    //设置标题
    override fun setTitleBarTitle(): String {

        // Hospital activities have no filters: the icon is hidden and the drawer is locked closed,
        // so it cannot be swiped open either.
        if ("Hospital_Activity" == mMenuBean?.component) {//医院活动
            getMDataBinding().titleBar.conditionCommenIv.visibility = View.GONE
            getMDataBinding().drawerRoot.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
        }

        if ("Teach_Skill_Examination" == mMenuBean?.component) {//技能考核
            getMDataBinding().titleBar.conditionCommenIv.visibility = View.VISIBLE
        }
        // Requires the menu bean and its name to be set by the time the title is asked for;
        // otherwise the `!!` throws.
        return mMenuBean?.name!!
    }

    override fun customerCreate() {
        ActivityFinishUtil.addActivity(this@TeachTaskListActivity)
        mTeachTaskVM = ViewModelProvider(this@TeachTaskListActivity).get(TeachTaskViewModel::class.java)
        mViewModel = ViewModelProvider(this).get(KeShiViewModel::class.java)
        mConditionVM = ViewModelProvider(this@TeachTaskListActivity).get(ConditionViewModel::class.java)
        mCommenVM = ViewModelProvider(this@TeachTaskListActivity).get(CommenViewModel::class.java)
        activityShareConditionMLD = mConditionVM.getShareDataMLDNew()

        val mMenuBean1 = intent.getParcelableExtra<WorkbenchEntity>("menuBean")
        mMenuBean = mMenuBean1

        // Medical collection and case record have no "not started" tab. Removing index 1 from
        // tabList and the same key from statusMap keeps the two in step, leaving 全部, 进行中 and 已结束
        // with codes 0, 2 and 3. This must happen before the adapter is built, because its item
        // count reads tabList.
        if ("Teach_Medical_collection" == mMenuBean?.component) {
            statusMap.remove("未开始")
            tabList.removeAt(1)
        } else if ("Teach_Case_Record" == mMenuBean?.component) {
            statusMap.remove("未开始")
            tabList.removeAt(1)
        }

        EventBus.getDefault().register(this)//注册事件

        setTabText()
        slideDrawerNew()
        searchAndCondition()
        // Clears any condition the activity-scoped ViewModel still holds, so pages start without
        // an old filter.
        activityShareConditionMLD?.value = null

        val fragmentStateAdapter = MyPagerAdapter()
        getMDataBinding().viewPagerChaFang.adapter = fragmentStateAdapter
        // Tab titles are read from tabList by position, so labels and pages follow the same list.
        val tabViewPager2Mediator = TabLayoutMediator(
                getMDataBinding().tabChaFang,
                getMDataBinding().viewPagerChaFang,
                true,
                true
        ) { tab, position ->
            tab.text = tabList[position]
        }
        tabViewPager2Mediator.attach()

    }

    /**
     * Restores the full four tabs and their status codes for the lecture, entrance, inspect and
     * medical record components. Other components keep whatever customerCreate left.
     */
    private fun setTabText() {
        if ("Teach_Department_Lecture" == mMenuBean?.component
                || "Teach_Entrance_Education" == mMenuBean?.component
                || "Teach_Inspect" == mMenuBean?.component
                || "Teach_Medical_Record" == mMenuBean?.component
        ) {
            tabList = arrayListOf("全部", "未开始", "进行中", "已结束")
            statusMap = hashMapOf("全部" to 0, "未开始" to 1, "进行中" to 2, "已结束" to 3)
        }
    }

    /**
     * Last map confirmed in the drawer or edited by search. The refresh event re-sends this map,
     * not the drawer's live values.
     */
    private var mParams: HashMap<String, Any?> = HashMap()

    //右滑弹窗
    private fun slideDrawerNew() {

        getMDataBinding().titleBar.conditionCommenIv.setOnClickListener {
            getMDataBinding().drawerRoot.openDrawer(GravityCompat.END)
        }

        // Exam components get a type filter whose "全部" entry has a null id, then teaching
        // department, department and start/end time pickers. The go-exam component also adds an
        // assessment-mode choice. All other components filter by hospital and department instead.
        if ("Teach_Skill_Examination" == mMenuBean?.component
                || "Teach_Go_Examination" == mMenuBean?.component) {
            val dataList = ArrayList<JiaoYanShiBean>()
            val jiaoYanShiBean = JiaoYanShiBean()
            jiaoYanShiBean.id = null
            jiaoYanShiBean.name = "全部"
            dataList.add(jiaoYanShiBean)

            val jiaoYanShiBean1 = JiaoYanShiBean()
            jiaoYanShiBean1.id = 1
            jiaoYanShiBean1.name = "二级学科"
            dataList.add(jiaoYanShiBean1)

            val jiaoYanShiBean2 = JiaoYanShiBean()
            jiaoYanShiBean2.id = 2
            jiaoYanShiBean2.name = "三级学科"
            dataList.add(jiaoYanShiBean2)

            getMSlideUtils().selectType(dataList).selectTeachingDept(2)
                    .selectDeptByTeachingDept().selectStartTime().selectEndTime()

            if ("Teach_Go_Examination" == mMenuBean?.component) {
                val dataGoList = ArrayList<JiaoYanShiBean>()
                val jiaoYanShi1 = JiaoYanShiBean()
                jiaoYanShi1.id = 2
                jiaoYanShi1.name = "线下"
                dataGoList.add(jiaoYanShi1)

                val jiaoYanShi2 = JiaoYanShiBean()
                jiaoYanShi2.id = 1
                jiaoYanShi2.name = "线上"
                dataGoList.add(jiaoYanShi2)
                getMSlideUtils().selectSex(5,"考核方式",dataGoList)
            }
        } else {
            requestHospitalList()
            getMSlideUtils().selectDept()
        }

        getMSlideUtils().resetData()
        getMSlideUtils().confirmData()
        // On confirm, the drawer's map gets the current search text under "name", replaces mParams
        // and is published.
        getMSlideUtils().setSlideListener(object : OnSlideCloseListener {
            override fun onClose(map: HashMap<String, Any?>, reset: Boolean) {
                getMDataBinding().drawerRoot.closeDrawer(GravityCompat.END)
                map["name"] = searchKey
                mParams = map
                activityShareConditionMLD?.value = mParams//条件变化
            }
        })

        // Closing the drawer by any means also publishes the current selections through
        // onDrawerClosed.
        getMDataBinding().drawerRoot.addDrawerListener(this)
    }

    private fun requestHospitalList() {

        // The observer is attached before the request is made, so the reply reaches
        // selectHospital.
        val topOne = mCommenVM.getHospitalPartMLD()
        topOne.observe(this) { data ->
            // 列表中没有 id 为空的项时补一个“全部”
            if (data.none { it.id == null }) {
                val jiaoYanShiBean = JiaoYanShiBean()
                jiaoYanShiBean.id = null
                jiaoYanShiBean.name = "全部"
                // Putting it at index 0 makes it the first choice. The check above keeps a
                // repeated emission of the same list from getting a second "全部".
                data.add(0, jiaoYanShiBean)
            }
            getMSlideUtils().selectHospital(data)
        }
        mCommenVM.requestHospitalPart()
    }

    override fun onDrawerSlide(drawerView: View, slideOffset: Float) {
    }

    override fun onDrawerOpened(drawerView: View) {
    }

    /**
     * Publishes the drawer's live selections plus the search text, but leaves mParams unchanged.
     */
    override fun onDrawerClosed(drawerView: View) {
        val data = getMSlideUtils().getParams()
        data["name"] = searchKey
        activityShareConditionMLD?.value = data//条件变化
    }

    override fun onDrawerStateChanged(newState: Int) {
    }

    //重置搜索条件
    override fun resetConditionData() {

    }

    /**
     * Receives any String posted on the default EventBus, but only "refreshTeachTaskList" acts.
     * Re-setting the same mParams still notifies active observers, so they can reload with
     * unchanged filters.
     */
    @Subscribe
    fun refreshActivityList(action: String) {
        when (action) {
            "refreshTeachTaskList" -> {//教学任务-刷新
                activityShareConditionMLD?.value = mParams
            }
            else -> {

            }
        }
    }

    override fun onCustomerStop() {
        super.onCustomerStop()

        // Pairs with the register call in customerCreate.
        EventBus.getDefault().unregister(this)//取消注册事件
        ActivityFinishUtil.removeActivity(this@TeachTaskListActivity)
    }

    /**
     * Current search text, copied into every map this screen publishes.
     */
    private var searchKey = ""

    //搜索条件触发
    private fun searchAndCondition() {

        getMDataBinding().searchContainer.clearTextSearch.setOnClickListener {
            getMDataBinding().searchContainer.searchEtSelectStu.setText("")
        }
        searchInputListener()
    }

    private fun searchInputListener() {
        getMDataBinding().searchContainer.searchEtSelectStu.addTextChangedListener(object : EditTextChangeListener() {
            override fun afterText(content: String?, isChange: Boolean) {
                // Skips callbacks that the listener reports as unchanged.
                if (!isChange) return
                getMDataBinding().searchContainer.clearTextSearch.visibility = if (TextUtils.isEmpty(content)) View.GONE else View.VISIBLE
                searchKey = content.toString()
                // The text is written into mParams, so the drawer filters confirmed last are kept
                // alongside it.
                mParams["name"] = searchKey
                activityShareConditionMLD?.value = mParams//条件变化
            }
        })
    }

    /**
     * Tab labels in pager order. Each label must be a key of statusMap, because createFragment
     * looks it up with `!!`.
     */
    private var tabList = arrayListOf("全部", "未开始", "进行中", "已结束")

    private var statusMap = hashMapOf("全部" to 0, "未开始" to 1, "进行中" to 2, "已结束" to 3)

    /**
     * Declared after tabList because Kotlin runs property initializers in declaration order, and
     * this one reads tabList.
     */
    private var mTabItem: String = tabList[0]

    override fun pageChangeListener(position: Int) {
        mTabItem = tabList[position]
    }

    inner class MyPagerAdapter : FragmentStateAdapter(this@TeachTaskListActivity) {

        override fun getItemCount(): Int {
            return tabList.size
        }

        /**
         * Maps a tab to a page through its label's status code. For example, for
         * Teach_Medical_collection, position 1 is "进行中", which gives status 2.
         */
        override fun createFragment(position: Int): Fragment {
            val dataList = ArrayList<JiaoYanShiBean>()
            val jiaoYanBeanNot = JiaoYanShiBean()
            jiaoYanBeanNot.id = 0
            jiaoYanBeanNot.name = "未提交"
            dataList.add(jiaoYanBeanNot)

            val jiaoYanBean = JiaoYanShiBean()
            jiaoYanBean.id = 1
            jiaoYanBean.name = "已提交"
            dataList.add(jiaoYanBean)

            val tabName = tabList[position]

            when (mMenuBean?.component) {
                "Teach_Skill_Examination" -> {//技能考核
                    return SkillExamListFragment.getInstance(mMenuBean,statusMap[tabName]!!)
                }
                "Hospital_Activity" -> {//医院活动
                    // activityWay 3 reuses the skill-exam page with the menu bean. Other hospital
                    // activities get the plain list with only the status code.
                    if (mMenuBean?.activityWay == 3) {
                        return SkillExamineFragment.getInstance(mMenuBean,statusMap[tabName]!!)
                    }
                    return UnExamHosFragment.getInstance(statusMap[tabName]!!)
                }
                "Teach_Go_Examination" -> {
                    return SkillExamineFragment.getInstance(mMenuBean,statusMap[tabName]!!)
                }
                "Teach_Medical_Record",
                "Teach_Forum",
                "Teach_Department_Lecture",
                "Teach_Big_Lecture",
                "Teach_Inspect",
                "Teach_Entrance_Education"-> {
                    // These components add a not-submitted/submitted filter (ids 0 and 1) to the
                    // drawer. Only the finished tab uses the approval-status page.
                    getMSlideUtils().selectSex(7, "状态", dataList)

                    return if (TextUtils.equals(tabName, "已结束")) {
                        TeachApproveStatusFragment.getInstance(statusMap[tabName]!!)
                    } else {
                        TeachTaskFragment.getInstance(statusMap[tabName]!!)
                    }
                }
            }

            // Any other component, including a missing one, gets the same status filter and the
            // plain task page.
            getMSlideUtils().selectSex(7, "状态", dataList)

            return TeachTaskFragment.getInstance(statusMap[tabName]!!)
        }
    }


}
