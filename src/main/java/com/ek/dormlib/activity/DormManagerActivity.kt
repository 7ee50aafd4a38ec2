/*
 * Shows a paged, pull-to-refresh list of dorms, filtered by a building name and level kept in the
 * base class's mCondition. Each filter pick writes into mCondition and calls requestDormList,
 * which sets the page index and asks the view model for data. The view model posts pages to
 * dormListMLD, whose observer replaces the list on page 1 and appends on later pages. The building
 * tree comes from conditionListMLD, and a building's levels are read from its children. Tapping a
 * row opens DormStudentActivity with that row's bean.
 */
package com.ek.dormlib.activity

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Parcelable
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.ek.commenlib.activity.BaseConditionActivity
import com.ek.commenlib.utils.CommUtil
import com.ek.commenlib.utils.PopupUtils
import com.ek.commenlib.utils.ToastUtils
import com.ek.databaselib.model.ConditionBean
import com.ek.dormlib.R
import com.ek.dormlib.adapter.DormListAdapter
import com.ek.dormlib.databinding.SmsManagerLayoutBinding
import com.ek.dormlib.model.DormBean
import com.ek.dormlib.model.DormViewModel
import com.ek.dormlib.utils.DataOther

class DormManagerActivity : BaseConditionActivity() {
    private lateinit var mBinding: SmsManagerLayoutBinding
    private lateinit var mViewModel: DormViewModel
    private lateinit var adapter: DormListAdapter
    /**
     * Picks how statusResultListener reads returned text: 0 sets buildingName and 1 sets
     * buildingLevel. Any other value, such as the 2 set by selectSex, changes nothing and only
     * reloads.
     */
    private var selectType = 0
    /**
     * Building tree from conditionListMLD, where each entry's children hold its levels; it stays
     * empty until the observer fires.
     */
    private var mBuildNameList = arrayListOf<DormBean>()
    /**
     * Holds the level list cached by the last level popup.
     */
    private var mBuildLevelList = arrayListOf<DormBean>()

    override fun getTitleBarText(): String = "宿舍管理"


    override fun initConditionBean(): ConditionBean = DataOther.initConditionBean()


    override fun getAppCompatActivity(): AppCompatActivity = this


    override fun getLayoutView(): View {
        mBinding = DataBindingUtil.inflate(layoutInflater, R.layout.sms_manager_layout, null, false)
        return mBinding.root
    }


    override fun customerCreate(savedInstanceState: Bundle?) {
        mViewModel = ViewModelProvider(this).get(DormViewModel::class.java)
        // The dorm filters use their own condition row, so the base search and condition bars are
        // hidden.
        mBaseBinding.baseSearch.root.visibility = View.GONE
        mBaseBinding.baseCondition.root.visibility = View.GONE
        selectBuildName()
        selectBuildLevel()
        selectSex()

        mBinding.recyclerBase.swipeGraduation.run {
            setColorSchemeColors(Color.BLUE, Color.GREEN, Color.YELLOW)
            setOnRefreshListener {
                requestDormList()
            }
        }

        // The list observers are registered here, before onStart issues the first request, so the
        // first page is not missed.
        dormListContainer()

        //获取楼层 和 楼名
        mViewModel.requestConditionByDormKeeper()
        conditionContainer()
    }


    private fun conditionContainer() {
        mViewModel.conditionListMLD.observe(this, {
            // The !! throws if the view model ever posts null.
            mBuildNameList = it!!
        })
    }

    /**
     * 选择楼名
     */
    private fun selectBuildName() {
        mBinding.conditionBase2.startCondition2.text = "选择楼名"
        mBinding.conditionBase2.startCondition2.setOnClickListener {
            val nameList = ArrayList(mBuildNameList.map { it.buildingName.toString() })
            // "全部" is put first as a clear-filter option, so two buildings give three entries.
            if (nameList.contains("全部").not()) {
                nameList.add(0, "全部")
            }
            // -2 is WRAP_CONTENT; with more than 7 entries the popup is fixed at 200dp and
            // scrolls, so 8 names give 200dp.
            var height = -2
            if (nameList.size > 7) {
                height = CommUtil.dp2px(200, this)
            }
            showConditionPopup(nameList, mBinding.conditionBase2.startCondition2, height, 1)
        }
    }

    /**
     * popup方式展示 筛选项内容
     */
    private fun showConditionPopup(
        tempList: ArrayList<String>,
        textView: TextView,
        height: Int = -2,
        status: Int
    ) {
        // The popup is 170dp wide and shown 30dp left of the tapped label.
        val stringListAdapter = PopupUtils.initStringListPopupWindow(
            this, CommUtil.dp2px(170, this), height
        )
        stringListAdapter.setList(tempList)

        PopupUtils.showPopupWindow(textView, CommUtil.dp2px(-30, this), 0, Gravity.START)
        stringListAdapter.setOnItemClickListener { _, _, position ->
            //确认选项
            when (status) {
                1 -> {//楼名
                    // Picking "全部" clears the building filter instead of sending that text as a
                    // name.
                    if (tempList[position] == "全部") {
                        mCondition?.buildingName = null
                    } else {
                        mCondition?.buildingName = tempList[position]
                    }
                    //楼名改变了 重置 楼层
                    mCondition?.buildingLevel = null
                    mBinding.conditionBase2.centerCondition2.text = "楼层"
                }
                2 -> {//楼层
                    mCondition?.buildingLevel = tempList[position]
                }
            }

            textView.text = tempList[position]
            PopupUtils.dismissPopupWindow(this)
            // Every pick restarts from page 1 through requestDormList's default.
            requestDormList()
        }
    }

    /**
     * 选择楼层
     */
    private fun selectBuildLevel() {
        mBinding.conditionBase2.centerCondition2.text = "选择楼层"
        mBinding.conditionBase2.centerCondition2.setOnClickListener {
            // A level needs a chosen building; "全部" sets the name to null, so that also blocks
            // this popup.
            if (TextUtils.isEmpty(mCondition?.buildingName)) {
                ToastUtils.showToast(this, "请先选择楼名")
                return@setOnClickListener
            }

            // Levels come from the children of the first building whose name matches the filter.
            val nameList = mBuildNameList.filter {
                it.buildingName == mCondition?.buildingName
            }
            if (nameList.isEmpty()) return@setOnClickListener
            val tempLevelList = nameList[0].children
            if (tempLevelList.isNullOrEmpty()) {
                ToastUtils.showToast(this, "没有可选的楼层")
                return@setOnClickListener
            }
            mBuildLevelList = tempLevelList
            val levelList = ArrayList(tempLevelList.map { it.buildingLevel.toString() })
            var height = -2
            if (levelList.size > 7) {
                height = CommUtil.dp2px(200, this)
            }
            showConditionPopup(levelList, mBinding.conditionBase2.centerCondition2, height, 2)
        }
    }

    /**
     * 性别选择
     */
    private fun selectSex() {
        mBinding.conditionBase2.endCondition2.text = "选择性别"
        mBinding.conditionBase2.endCondition2.setOnClickListener {
            selectType = 2
            val listBean = arrayListOf("全部", "男", "女")
            selectStatus(listBean, false, mBinding.conditionBase2.endCondition2)
        }
    }

    /**
     * 接收返回结果
     */
    override fun statusResultListener(text: String) {
        when (selectType) {
            0 -> {
                if (text == "全部") {
                    mCondition?.buildingName = null
                } else {
                    mCondition?.buildingName = text
                }
            }
            1 -> {
                if (text == "全部") {
                    mCondition?.buildingLevel = null
                } else {
                    mCondition?.buildingLevel = text
                }
            }
        }
        requestDormList()
    }

    /**
     * Reloads page 1 each time the screen becomes visible, including on return from
     * DormStudentActivity.
     */
    override fun onStart() {
        super.onStart()
        requestDormList()
    }

    /**
     * 列表
     */
    private fun dormListContainer() {
        mBinding.recyclerBase.recyclerGraduation.layoutManager = LinearLayoutManager(this)
        adapter = DormListAdapter()

        val emptyView = layoutInflater.inflate(R.layout.empty_data_layout, null, false)
        adapter.setEmptyView(emptyView)
        mBinding.recyclerBase.recyclerGraduation.adapter = adapter

        adapter.setOnItemClickListener { _, _, i ->
            val intent = Intent(this, DormStudentActivity::class.java)
            // The row is cast to Parcelable for the extra, so the cast throws at runtime if the
            // row is not Parcelable.
            intent.putExtra("itemBean", adapter.data[i] as Parcelable)
            startActivity(intent)
        }

        responseResult()
        loadMoreData()
    }

    /**
     * 加载更多
     */
    private fun loadMoreData() {
        adapter.loadMoreModule.setOnLoadMoreListener {
            requestDormList(false)
        }
    }

    private fun responseResult() {
        mViewModel.dormListMLD.observe(this, { list ->
            if (mCondition?.index == 1) {
                adapter.setList(list)
            } else {
               if (list.isNullOrEmpty().not()){
                   adapter.addData(list!!)
                   adapter.loadMoreModule.loadMoreComplete()
               }else{
                   adapter.loadMoreModule.loadMoreEnd(true)
               }
            }
        })
    }

    /**
     * isFirst resets index to 1; otherwise the index goes up by one, e.g. 2 becomes 3. The !!
     * needs mCondition to be non-null.
     */
    private fun requestDormList(isFirst: Boolean = true) {
        if (isFirst) {
            mCondition?.index = 1
        } else {
            mCondition!!.index += 1
        }
        //排除其他的搜索值（上次筛选）
        mCondition?.status = null
        mCondition?.stuStatus = null
        mCondition?.receiveStatus = null
        mCondition?.jiaoYanShi = null
        mCondition?.stuDept = null
        mCondition?.stuMajor = null
        mCondition?.school = null
        // The swipe layout is handed to the view model together with the condition.
        mViewModel.requestDormList(mCondition!!, mBinding.recyclerBase.swipeGraduation)
    }

    /**
     * 日期 年
     */
    override fun dateResultListener(year: String?) {

    }

    /**
     * 学校
     */
    override fun schoolResultListener(schoolId: Int, schoolName: String?) {

    }


    /**
     * Left empty because the base search bar is hidden in customerCreate.
     */
    override fun searchListener(content: String?) {
    }
}
