/*
 * Shows a month-tabbed teaching-plan screen with year and activity-type filters, and a line chart
 * comparing planned and actual completion. onCustomerCreate reads the menu, department and status
 * extras, sets up the chart and a ViewPager2 of per-month fragments, then requests activity types
 * and statistics. onResponseResult observes the view model's year list, type list and statistics,
 * plus the shared ConditionViewModel's refresh value, whose observer requests the chart again.
 * Picking a popup item stores the year or type, pushes it into ConditionViewModel and re-requests
 * the chart data.
 */
package com.ek.clinicalteachinghos.activity

import android.content.Intent
import android.graphics.Color
import android.graphics.DashPathEffect
import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.ek.clinicalteachinghos.R
import com.ek.clinicalteachinghos.databinding.TeachPlanActivity2Binding
import com.ek.clinicalteachinghos.model.ConditionViewModel
import com.ek.clinicalteachinghos.model.DataUtil
import com.ek.clinicalteachinghos.model.TeachPlanViewModel
import com.ek.clinicalteachinghos.teachPlan.activity.AddTeachPlanActivity
import com.ek.clinicalteachinghos.teachPlan.fragment.TeachPlanFragment
import com.ek.commenlib.activity.BaseActivity
import com.ek.commenlib.adapter.MenuDataAdapter
import com.ek.commenlib.model.WorkbenchEntity
import com.ek.commenlib.utils.CommUtil
import com.ek.commenlib.utils.PermissionUtils
import com.ek.commenlib.utils.PopupUtils2
import com.ek.lcsxs.modellib.model.MenuData
import com.ek.lcsxs.modellib.model.teachActivity.TeachPlanStatisticBean
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.DefaultAxisValueFormatter
import com.github.mikephil.charting.formatter.IFillFormatter
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import com.google.android.material.tabs.TabLayoutMediator

/**
 * Implements OnChartValueSelectedListener so initLineChart can register the activity on the chart;
 * both callbacks are empty.
 */
class TeachPlanActivity2 : BaseActivity(), OnChartValueSelectedListener {
    private lateinit var mBinding: TeachPlanActivity2Binding
    private lateinit var mViewModel: TeachPlanViewModel
    private lateinit var mConditionVM: ConditionViewModel
    /**
     * Filled from the intent and passed to the add screen, the statistic request and every month
     * fragment.
     */
    private var mDeptId: Int? = null
    private var mMenuBean: WorkbenchEntity? = null
    /**
     * Null means no type filter; the popup maps an item id of -1 to null.
     */
    private var mSelectActivityType: Int? = null
    /**
     * Month labels drive tab titles, page count and month parsing, so each label must hold a
     * number followed by "月".
     */
    private val tabCount = DataUtil.getMonthData()//月数据
    /**
     * Kept as a string and converted with toInt when pushed into ConditionViewModel, so it must
     * stay numeric.
     */
    private var mSelectYear = CommUtil.getCurrentYear() // 查询条件
    /**
     * The add button appears only while this stays -1.
     */
    private var mStatus: Int? = -1

    override fun initBaseTitleBar() {
        mBinding.titleBarTeachPlan.titleBaseTitleBar.text = mMenuBean?.name ?: "教学计划"
        mBinding.titleBarTeachPlan.completedBtn.visibility = View.VISIBLE
        mBinding.titleBarTeachPlan.arrowDownBaseIv.visibility = View.VISIBLE
        // Starts at the current year, matching mSelectYear's initial value.
        mBinding.titleBarTeachPlan.completedBtn!!.text = CommUtil.getCurrentYear()

        mBinding.titleBarTeachPlan.backKeyBaseTitleBar.setOnClickListener { finish() }
    }

    override fun onCustomerCreate(savedInstanceState: Bundle?) {
        mBinding = DataBindingUtil.setContentView(this, R.layout.teach_plan_activity2)
        mViewModel = ViewModelProvider(this).get(TeachPlanViewModel::class.java)
        mConditionVM = ViewModelProvider(this).get(ConditionViewModel::class.java)
        // The menu bean supplies the title and the permission children checked by addTask and the
        // page adapter.
        mMenuBean = intent.getParcelableExtra("menuBean")
        // getIntExtra returns -1 when the extra is absent, so mDeptId is never null after this
        // line.
        mDeptId = intent.getIntExtra("deptId", -1)
        mStatus = intent.getIntExtra("status", -1)
        initLineChart()

        mBinding.viewPagerTeachPlan.adapter = MyViewPagerAdapter()
        // Tab titles come from tabCount by position; the two true flags turn on auto refresh and
        // smooth scrolling.
        TabLayoutMediator(mBinding.tabTeachPlan, mBinding.viewPagerTeachPlan, true, true) { tab, position ->
            tab.text = tabCount[position]
        }.attach()
        (mBinding.viewPagerTeachPlan.getChildAt(0) as? RecyclerView)?.apply {
            overScrollMode = View.OVER_SCROLL_NEVER
        }
        // Opens on the current month only if CommUtil.getCurrentMonth(2) plus "月" matches a label
        // exactly.
        mBinding.viewPagerTeachPlan.setCurrentItem(tabCount.indexOf(CommUtil.getCurrentMonth(2) + "月"), false)//默认当前
        addTask()//添加
        mViewModel.requestActivityType() // 查询类型的列表
        // The first chart request uses the current year and no type filter.
        requestStatisticData()
    }

    private fun requestStatisticData() {
        mViewModel.requestCompleteStatistic(mSelectYear, mDeptId, mSelectActivityType)// 请求底部的图表
    }

    override fun onResponseResult() {
        // The year popup click listener is attached only after the year list arrives.
        mViewModel.yearListMLD.observe(this, this::selectYear)//年选择
        mViewModel.activityTypeMLD.observe(this, this::changeActivityType)//活动类型选择
        mViewModel.statisticMLD.observe(this) { bean->
            setLineChartData(bean)
            // Redraws the chart after setLineChartData replaces or updates its data sets.
            mBinding.lineChartTeachPlan.invalidate()
        }
        // Fires whenever refreshDataMLD changes, including when a year is picked in the popup.
        mConditionVM.refreshDataMLD.observe(this) {
            requestStatisticData()// 请求底部的图表
        }
    }

    /**
     * 添加教学计划
     */
    private fun addTask() {
        // Shows the button only with add permission and a status of -1. The click listener is
        // attached in every case.
        if (PermissionUtils.hasAdd(mMenuBean?.children)) {
            if (mStatus == -1) {
                mBinding.floatTeachPlanBtn.visibility = View.VISIBLE
            }
        }
        mBinding.floatTeachPlanBtn.setOnClickListener {
            startActivity(Intent(this, AddTeachPlanActivity::class.java).apply {
                putExtra("deptId", mDeptId)
            })
        }
    }

    /**
     * 选择年弹窗
     */
    private fun selectYear(yearList: ArrayList<MenuData>) {
        // Rebinds on each emission, so the popup always shows the latest year list.
        mBinding.titleBarTeachPlan.completedBtnLL.setOnClickListener {
            showPopupWindow(mBinding.titleBarTeachPlan.completedBtn, 1, yearList)
        }
    }

    /**
     * 选择弹窗
     */
    private val mPopup by lazy { PopupUtils2(this) }

    /**
     * 显示选择弹窗，type为1时选择年，否则选择活动类型
     */
    private fun showPopupWindow(mView: TextView, type: Int, menuIcons: ArrayList<MenuData>) {
        mPopup.setPopupWidth(CommUtil.dp2px(100, this))
        mPopup.popupRecyclerViewNoBg.apply {
            topArrRecycler.visibility = View.VISIBLE
            recyclerOnlyNoBg.setBackgroundResource(R.drawable.corner_8_9translate_black_bg)
            recyclerOnlyNoBg.layoutManager = LinearLayoutManager(this@TeachPlanActivity2)
            val homeWorkTaskPopupAdapter = MenuDataAdapter()
            recyclerOnlyNoBg.adapter = homeWorkTaskPopupAdapter
            homeWorkTaskPopupAdapter.setList(menuIcons)
            homeWorkTaskPopupAdapter.setOnItemClickListener { _, _, position ->
                mPopup.dismissPopupWindow()
                // The adapter's data is cast back to MenuData to read the chosen id and name.
                val mData = homeWorkTaskPopupAdapter.data[position] as MenuData
                mView.text = mData.name
                if (type == 1) {
                    // The chosen item's id becomes the year string sent with later statistic
                    // requests.
                    mSelectYear = mData.id.toString()
                    mConditionVM.refreshDataMLD.value = mSelectYear.toInt()// 作为查询的条件
                } else {
                    // An id of -1 stands for every type, so it is stored as null and the type
                    // filter is dropped.
                    mSelectActivityType = if (mData.id == -1) null else mData.id
                    // Publishes the type through the shared view model so other observers can
                    // react.
                    mConditionVM.mRefreshActivityTypeMLD.value = mSelectActivityType
                }
                // 请求底部折线图的数据
                requestStatisticData()
            }

        }

        // Anchored to the tapped text view and shifted 40dp to the left.
        mPopup.showPopupWindow(mView, -CommUtil.dp2px(40, this))
    }

    // 选择活动类型
    private fun changeActivityType(activityTypes: ArrayList<MenuData>) {
        // Shows the first entry as the initial choice, so the list must hold at least one item.
        mBinding.typeTeachPlanTv.text = activityTypes[0].name
        mBinding.typeTeachPlanTv.setOnClickListener {
            showPopupWindow(mBinding.typeTeachPlanTv, 2, activityTypes)
        }
    }

    /**
     * initLineChart初始化图表
     */
    private fun initLineChart() {
        mBinding.lineChartTeachPlan.setBackgroundColor(Color.WHITE)
        mBinding.lineChartTeachPlan.description.isEnabled = false

        // enable touch gestures 启用手势触摸
        mBinding.lineChartTeachPlan.setTouchEnabled(true)
        mBinding.lineChartTeachPlan.setOnChartValueSelectedListener(this)

        // enable scaling and dragging
        mBinding.lineChartTeachPlan.setDrawGridBackground(false)
        mBinding.lineChartTeachPlan.isDragEnabled = true
        // Scaling is off on both axes, so the chart can only be dragged.
        mBinding.lineChartTeachPlan.setScaleEnabled(false)
        mBinding.lineChartTeachPlan.setScaleXEnabled(false)
        mBinding.lineChartTeachPlan.animateX(750)
        // if disabled, scaling can be done on x- and y-axis separately
        mBinding.lineChartTeachPlan.setPinchZoom(false)//将等比例的缩放设置为false

        val leftAxis = mBinding.lineChartTeachPlan.axisLeft//获取左侧y轴
        mBinding.lineChartTeachPlan.axisRight.isEnabled = false//右侧y轴不可用
        leftAxis.enableGridDashedLine(10f, 10f, 0f)//线段，间隔，距离//设置此线为虚线的方法
        leftAxis.setLabelCount(5, false)
        // The y axis starts at 0, and the planned line's fill formatter reads this value as its
        // floor.
        leftAxis.axisMinimum = 0f

        mBinding.lineChartTeachPlan.xAxis.apply {
            position = XAxis.XAxisPosition.BOTTOM
            // Entry x values are month numbers, so the axis starts at month 1.
            axisMinimum = 1f
            // Formats with zero decimals and appends "月", so the value 3f is labelled "3月".
            valueFormatter = object : DefaultAxisValueFormatter(0) {
                override fun getFormattedValue(value: Float): String {
                    return super.getFormattedValue(value) + "月"
                }
            }
        }

        mBinding.lineChartTeachPlan.legend.let {
            it.xEntrySpace = 15f
            it.form = Legend.LegendForm.LINE
            it.verticalAlignment = Legend.LegendVerticalAlignment.TOP
        }
    }

    private fun setLineChartData(bean: TeachPlanStatisticBean) {
        val values1 = ArrayList<Entry>()
        val values2 = ArrayList<Entry>()
        // Each planList value pairs with the xAxis label at the same index. The text before "月"
        // becomes x, so "7月" gives 7f. xAxis must be non-null and at least as long as the list.
        bean.planList?.forEachIndexed { index, value ->
            val yValue = value.toFloat()
            val dateV = bean.xAxis!![index].substring(0, bean.xAxis!![index].indexOf("月")).toFloat()
            values1.add(Entry(dateV, yValue))
        }
        // The actual values are parsed the same way, against the same xAxis labels.
        bean.actuallyList?.forEachIndexed { index, value ->
            val yValue = value.toFloat()
            val dateV = bean.xAxis!![index].substring(0, bean.xAxis!![index].indexOf("月")).toFloat()
            values2.add(Entry(dateV, yValue))
        }

        // After the first result, the existing sets are updated in place: index 0 is planned and
        // index 1 is actual, matching the order added below.
        if (mBinding.lineChartTeachPlan.data != null && mBinding.lineChartTeachPlan.data!!.dataSetCount > 0) {
            val set2 = mBinding.lineChartTeachPlan.data!!.getDataSetByIndex(0) as LineDataSet
            set2.values = values1

            val set3 = mBinding.lineChartTeachPlan.data!!.getDataSetByIndex(1) as LineDataSet
            set3.values = values2

            set2.notifyDataSetChanged()
            set3.notifyDataSetChanged()

            // Both the data object and the chart are notified so the axis ranges are recomputed.
            mBinding.lineChartTeachPlan.data!!.notifyDataChanged()
            mBinding.lineChartTeachPlan.notifyDataSetChanged()
        } else { // create a data object with the data sets
            // create a dataset and give it a type 创建线对象，最后创建line对象，一个line对象即为一条线
            val set2 = LineDataSet(values1, "计划完成").apply {
                setDrawIcons(false)
                mode = LineDataSet.Mode.CUBIC_BEZIER// 会越来越平缓
                formLineWidth = 1f
                formLineDashEffect = DashPathEffect(floatArrayOf(10f, 5f), 0f)
                formSize = 15f
                enableDashedLine(10f, 5f, 0f)// 普通虚线的效果
                color = Color.BLACK
                setCircleColor(Color.BLACK)
                lineWidth = 1f
                circleRadius = 3f
                setDrawCircleHole(true)
                setDrawValues(false)
                enableDashedHighlightLine(10f, 5f, 0f)
                setDrawFilled(true)
                // Fills from the line down to the left axis minimum, which is 0.
                fillFormatter = IFillFormatter { _, _ ->
                    // 填充到左侧y轴的最小值
                    mBinding.lineChartTeachPlan.axisLeft.axisMinimum
                }
                fillDrawable = ContextCompat.getDrawable(this@TeachPlanActivity2, R.drawable.fade_yellow) //填充区域的颜色样式
            }

            // The actual line is solid, drawn in the main color, and shows its values.
            val set3 = LineDataSet(values2, "实际完成").apply {
                lineWidth = 2.5f
                circleRadius = 4.5f
                highLightColor = resources.getColor(R.color.main_color, null)
                color = resources.getColor(R.color.main_color, null)
                mode = LineDataSet.Mode.CUBIC_BEZIER// 会越来越平缓
                setCircleColor(resources.getColor(R.color.main_color, null))
                setDrawValues(true)
                valueTextSize = 9f
            }

            val dataSets: ArrayList<ILineDataSet> = ArrayList()
            dataSets.add(set2) // add the data sets
            dataSets.add(set3)

            // The data-set order fixes the indices that the update branch relies on.
            val data = LineData(dataSets)
            mBinding.lineChartTeachPlan.data = data// set data
        }
    }

    /**
     * 按月份展示教学计划的页面适配器
     */
    inner class MyViewPagerAdapter : FragmentStateAdapter(this@TeachPlanActivity2) {
        /**
         * One page for each month label.
         */
        override fun getItemCount(): Int {
            return tabCount.size
        }

        override fun createFragment(position: Int): Fragment {
            val tab = tabCount[position]
            // Turns a label into a two-digit month string, e.g. "3月" becomes "3" and then "03";
            // "11月" stays "11".
            val monthStr = tab.substring(0, tab.indexOf("月"))
            val month = StringBuilder().apply {
                if (monthStr.toInt() < 10) {
                    append("0")
                }
                append(monthStr)
            }.toString()
            // Each fragment receives the year current when it is created, along with edit and
            // delete flags from the menu children. The type and status default to -1.
            return TeachPlanFragment.getInstance(
                mSelectYear,
                month,
                mDeptId ?: -1,
                PermissionUtils.hasEdit(mMenuBean?.children),
                PermissionUtils.hasDelete(mMenuBean?.children), mMenuBean?.type ?: -1, mStatus ?: -1
            )
        }

    }

    override fun onStop() {
        super.onStop()
        // Closes the shared popup when the screen is no longer visible.
        if (mPopup.isShowing == true) {
            mPopup.dismissPopupWindow()
        }
    }

    override fun onValueSelected(e: Entry?, h: Highlight?) {
    }

    override fun onNothingSelected() {
    }

    /**
     * Hands BaseActivity this activity as its AppCompatActivity.
     */
    override fun getBaseActivity(): AppCompatActivity = this
}
