/*
 * Shows a three-tab supervision list whose top controls depend on the "type" extra, and sends user
 * filters to an activity-scoped CommenViewModel. Each ViewPager2 page is a DailySupervisorFragment
 * built from its tab's value, mType and the menu entry. In type 1 mode it asks SupervisorVM for
 * the task types. The observer in onResponseResult stores them in mTypeList, which the bottom
 * sheet in selectType reads to open SelectSupervisorDeptActivity. The quarter picker and the "only
 * uncompleted" toggle post their values into CommenViewModel's LiveData.
 */
package com.ek.other.supervisor.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.ek.commenlib.activity.BaseActivity
import com.ek.commenlib.fragment.SingleTextBottomFragment
import com.ek.commenlib.model.WorkbenchEntity
import com.ek.commenlib.viewmodel.CommenViewModel
import com.ek.commenlib.widget.QuarterSelectView
import com.ek.lcsxs.modellib.model.supervisor.DailySupTypeBean
import com.ek.other.R
import com.ek.other.databinding.SupervisorDailyActivityBinding
import com.ek.other.supervisor.fragment.DailySupervisorFragment
import com.ek.other.supervisor.model.SupervisorVM
import com.google.android.material.tabs.TabLayoutMediator
import java.io.Serializable

/**
 * @Description: 日常工作督导
 */
class DailySupervisorActivity : BaseActivity() {

    private lateinit var mBinding: SupervisorDailyActivityBinding
    private lateinit var mViewModel: SupervisorVM
    private lateinit var mCommenViewModel: CommenViewModel
    private var mMenuModel: WorkbenchEntity? = null

    // 标签名 -> 传给列表页的类型值
    private var mTabMap: LinkedHashMap<String, Int> = linkedMapOf(Pair("全部", 0), Pair("教研室", 1), Pair("科室", 2))

    /**
     * Empty until the type list is observed, so opening the sheet before then shows no choices.
     */
    private val mTypeList = arrayListOf<DailySupTypeBean>()

    // 整改状态:null全部，0待整改
    @JvmField
    var isRectification: Int? = null
    fun isRectification(): Int? = isRectification
    private var mType = SUP_TYPE_JYS

    companion object {
        // 督导类型，1教研室,2科室
        const val SUP_TYPE_JYS = 1
        /**
         * SUP_ALL shares the value 1 with SUP_TYPE_JYS, and SUP_MY_RECORD shares 2 with
         * SUP_TYPE_DEPT, so every comparison on mType treats each pair as one mode.
         */
        const val SUP_TYPE_DEPT = 2

        const val SUP_ALL = 1

        // 我督导教研室记录;我督导科室记录
        const val SUP_MY_RECORD = 2

        // 我的教研室
        const val SUP_MY_JYS = 3

        // 我的科室
        const val SUP_MY_DEPT = 4
    }

    override fun onCustomerCreate(savedInstanceState: Bundle?) {
        mBinding =
            DataBindingUtil.setContentView(this, R.layout.supervisor_daily_activity)
        mViewModel = ViewModelProvider(this).get(SupervisorVM::class.java)
        mCommenViewModel = ViewModelProvider(this).get(CommenViewModel::class.java)
        mMenuModel = intent.getParcelableExtra("menuModel")
        setTitleBackKey(mBinding.titleBar, mMenuModel?.name ?: "日常工作督导")

        // Falls back to 1 when the extra is absent, which shows the record link and the supervise
        // button.
        mType = intent.getIntExtra("type", SUP_TYPE_JYS)

        val adapter = MyPagerAdapter()
        mBinding.viewPagerDailySupervisor.adapter = adapter

        // Tab titles come from the map's keys in insertion order, the same order the adapter uses
        // for its values, so each tab and its page keep the same index.
        TabLayoutMediator(
            mBinding.tabDailySupervisor, mBinding.viewPagerDailySupervisor, true, false
        ) { tab, position -> tab.text = mTabMap.keys.elementAt(position) }.attach()

        clickListener()

        topInfoContainer()

        // Only this mode shows the button that opens the type sheet, so other modes skip the
        // request.
        if (mType == SUP_TYPE_JYS) {
            requestSupType()
        }
    }

    /**
     * 获取督导类型列表
     */
    private fun requestSupType() {
        mViewModel.requestDailySupTypeList()
    }

    /**
     * 根据不同的查看类型显示隐藏对应的控件
     */
    private fun topInfoContainer() {
        // Everything is hidden first, so modes 2 and 4 end with no top control visible.
        mBinding.mySupRecordTv.visibility = View.GONE
        mBinding.goSupervisorBtn.visibility = View.GONE
        mBinding.onlyUncompletedTv.visibility = View.GONE

        when (mType) {
            SUP_TYPE_JYS -> {
                mBinding.mySupRecordTv.visibility = View.VISIBLE
                mBinding.goSupervisorBtn.visibility = View.VISIBLE
            }
            SUP_MY_JYS -> {
                mBinding.onlyUncompletedTv.visibility = View.VISIBLE
            }
        }
    }

    private fun clickListener() {
        mBinding.quarterSelectView.setOnChangeListener { _, _ ->
            mCommenViewModel.mAnyDataMLD.value = mBinding.quarterSelectView.datePair
        }

        mBinding.onlyUncompletedTv.setOnClickListener {
            mBinding.onlyUncompletedTv.isSelected = !mBinding.onlyUncompletedTv.isSelected
            // The first tap selects and sends 0; a second tap clears it and sends null.
            isRectification = if (mBinding.onlyUncompletedTv.isSelected) 0 else null
            mCommenViewModel.mResultMLD.value = isRectification
        }

        mBinding.goSupervisorBtn.setOnClickListener {
            selectType()
        }

        mBinding.mySupRecordTv.setOnClickListener {
            // Reopens this activity in mode 2 with the same component, and in that mode
            // topInfoContainer hides all three controls.
            val intent = Intent(this, DailySupervisorActivity::class.java)
            val mine = WorkbenchEntity().apply {
                this.name = "我的督导记录"
                this.component = mMenuModel?.component
            }
            intent.putExtra("menuModel", mine)
            intent.putExtra("type", SUP_MY_RECORD)
            startActivity(intent)
        }
    }

    override fun onResponseResult() {
        super.onResponseResult()

        mViewModel.mDailySupTypeListMLD.observe(this) {
            // Each emission replaces the list with the loaded types and then a cancel entry with
            // code -1, so the cancel choice is always last in the sheet.
            mTypeList.clear()
            mTypeList.addAll(it)
            mTypeList.add(DailySupTypeBean().apply {
                this.code = -1
                this.name = "取消"
            })
        }
    }

    /**
     * 选择任务类型
     */
    private fun selectType() {
        // Null names become empty strings, so the sheet positions still line up with mTypeList
        // indexes.
        val list = ArrayList(mTypeList.map { it.name ?: "" })
        val fragment = SingleTextBottomFragment()
        val bundle = Bundle()
        bundle.putStringArrayList("list",list)
        bundle.putString("title","选择任务类型")
        fragment.arguments = bundle
        fragment.setMSelectListener { _, position ->
            val bean = mTypeList[position]
            // The trailing cancel entry (code -1) ends here without starting anything.
            if (bean.code != null && bean.code == -1) return@setMSelectListener
            val intent = Intent(this, SelectSupervisorDeptActivity::class.java)
            // Casting to Serializable? selects the putExtra overload that accepts a null value.
            intent.putExtra("selectType", bean.code as Serializable?)
            intent.putExtra("evaluateType", bean.evaluateType as Serializable?)
            startActivity(intent)
        }
        fragment.show(supportFragmentManager,"SingleTextBottomFragment")
    }

    inner class MyPagerAdapter : FragmentStateAdapter(this) {
        override fun getItemCount(): Int {
            return mTabMap.size
        }

        override fun createFragment(position: Int): Fragment {
            // Position 0 passes 0, 1 passes 1, 2 passes 2.
            val value = mTabMap.values.elementAt(position)
            return DailySupervisorFragment.getInstance(value, mType, mMenuModel)
        }
    }

    fun getQuarterSelectView(): QuarterSelectView {
        return mBinding.quarterSelectView
    }
}
