/*
 * Shows a teacher's performance dashboard: summary workload counts, a yearly workload line chart,
 * and short lists of teaching tasks and performance projects. onCustomerCreate builds the views,
 * then asks PerformanceVM for data, and the observers registered in onResponseResult push each
 * result into the matching view. The latest statistics bean is kept in mDetail, which both the
 * chart data and the x-axis label formatter read. The date-range picker keeps mStartDate and
 * mEndDate current and reloads the statistics and teaching list for the new range.
 */
package com.ek.other.performance.activity

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.ek.commenlib.activity.BaseActivity
import com.ek.commenlib.utils.CommUtil
import com.ek.commenlib.widget.SelectRangeDateDialog
import com.ek.other.R
import com.ek.other.databinding.PerformanceActivityBinding
import com.ek.other.performance.adapter.PerformanceMyProjectAdapter
import com.ek.other.performance.adapter.TeachPerformanceAdapter
import com.ek.other.performance.model.PerformanceBean
import com.ek.other.performance.model.PerformanceVM
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.DefaultAxisValueFormatter
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet
import com.github.mikephil.charting.formatter.IFillFormatter
import java.io.Serializable
import java.util.Calendar

class PerformanceManagerActivity : BaseActivity() {
    /**
     * Latest statistics result, set by the mPerformanceStatic observer; setLineChartData builds
     * the lines from it and the x-axis formatter looks up its labels in it.
     */
    private var mDetail: PerformanceBean? = null
    private val mRangeDateDialog = SelectRangeDateDialog()
    private val mAdapter by lazy { TeachPerformanceAdapter() }
    private val mPerAdapter by lazy { PerformanceMyProjectAdapter() }
    lateinit var mBinding: PerformanceActivityBinding
    lateinit var mViewModel: PerformanceVM
    /**
     * Set in selectDate before any request reads it; reading it earlier would throw because it is
     * lateinit.
     */
    lateinit var mStartDate: String
    lateinit var mEndDate: String
    override fun getBaseActivity(): AppCompatActivity {
        return this
    }

    override fun onCustomerCreate(savedInstanceState: Bundle?) {
        // The binding must exist before any of the setup methods below, since they all reach views
        // through it.
        mBinding = DataBindingUtil.setContentView(this, R.layout.performance_activity)
        mViewModel = ViewModelProvider(this).get(PerformanceVM::class.java)
        //标题
        setTitleBackKey(mBinding.titlePerformance, intent.getStringExtra("title") ?: "绩效管理")
        // Chart styling runs before any request, so data arriving later only has to fill in the
        // data sets.
        initLineChart()
        // selectDate must run before requestCourseStatic, because it initialises mStartDate and
        // mEndDate.
        selectDate()
        teachTask()
        performanceTask()
        clickListener()
        mViewModel.requestCourseStatic(mStartDate, mEndDate)
        //教学工作
        mViewModel.requestTeachCourseHour(1, 5)
        // The project preview also loads only page 1 with five items; the second argument is left
        // null.
        mViewModel.requestMyPerformanceList(mapOf("index" to 1, "size" to 5), null)
        //是否可上传业绩
        mViewModel.requestPerformanceStatus()
    }

    private fun clickListener() {
        mBinding.performanceBtn.setOnClickListener {
            startActivity(Intent(this, MyPerformanceRecordActivity::class.java))
        }
    }

    override fun onResponseResult() {
        mViewModel.mPerformanceStatusMLD.observe(this) {
            // The upload block appears only when the status result says uploading is open, and its
            // date range falls back to an empty string.
            mBinding.performanceUploadCl.visibility = if (it.status) View.VISIBLE else View.GONE
            mBinding.perDateRangeTv.text = it.time ?: ""
        }
        mViewModel.mPerformanceStatic.observe(this) {
            mDetail = it
            val workCount = it.teachWorkCount
            // workCount is nullable, so a missing value shows an empty string here.
            mBinding.teachSumHourPerformanceTv.text = workCount?.teachCountWorkload?.toString() ?: ""
            mBinding.upNum1PerformanceTv.text = getAddHours(workCount?.teachMonthWorkload)
            mBinding.teachHourPerformanceTv.text = workCount?.teachCountWork?.toString() ?: ""
            mBinding.upNum2PerformanceTv.text = getAddHours(workCount?.teachMonthWork)
            mBinding.performanceHourTv.text = workCount?.teachCountPerformance?.toString() ?: ""
            mBinding.upNum3PerformanceTv.text = getAddHours(workCount?.teachMonthPerformance)
            // Called after mDetail is set, so the chart reads this same bean.
            setLineChartData()
        }
        mViewModel.mPerformanceList.observe(this) {
            mAdapter.setList(it)
        }
        mViewModel.mPerformanceProjectMLD.observe(this) {
            mPerAdapter.setList(it)
        }
    }

    /**
     * Builds "本月新增<hours>课时" with only the number coloured. The prefix is 4 characters and the
     * suffix "课时" is 2, so the span runs from index 4 to length - 2; for 3.5 the text "本月新增3.5课时"
     * has length 9, giving span 4..7, which covers "3.5". A null value gives an empty span at
     * 4..4.
     */
    private fun getAddHours(hours: Double?): SpannableStringBuilder {
        val high = "本月新增${hours ?: ""}课时"
        val sp = SpannableStringBuilder(high)
        // If setSpan throws, the error is only printed and the text is still returned, just
        // without colour.
        try {
            sp.setSpan(ForegroundColorSpan(Color.parseColor("#5b8dff")), 4, high.length - 2, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return sp
    }

    private fun selectDate() {
        val calendar = Calendar.getInstance()
        // Moving to month 0, day 1 makes the default range run from 1 January of the current year.
        calendar.set(Calendar.MONTH, 0)
        calendar.set(Calendar.DATE, 1)
        mStartDate = CommUtil.dateFormatYYYY_MM_dd(calendar.timeInMillis)
        // A fresh Calendar is used so that the end date is today, not the changed calendar.
        mEndDate = CommUtil.dateFormatYYYY_MM_dd(Calendar.getInstance().timeInMillis)
        mBinding.datePerformanceTv.text = "%s ~ %s".format(mStartDate, mEndDate)
        mBinding.datePerformanceTv.setOnClickListener {
            // Splitting on "~" handles both the first "a ~ b" form and the later "a~b" form; in
            // the first form the parts keep their spaces.
            val dateRange = mBinding.datePerformanceTv.text.toString().split("~")
            mRangeDateDialog.getRangeDate(dateRange.first(), dateRange.last()) { startDate, endDate ->
                mStartDate = startDate.trim()
                mEndDate = endDate.trim()
                mBinding.datePerformanceTv.text = "%s~%s".format(startDate, endDate)//刷新数据
                // Only the statistics and the teaching list reload for the new range; the project
                // list and upload status keep their earlier results.
                mViewModel.requestCourseStatic(mStartDate, mEndDate)
                val para = hashMapOf("startTime" to mStartDate, "endTime" to mEndDate)
                mViewModel.requestTeachCourseHour(1, 5, null, para)
            }
            mRangeDateDialog.show(supportFragmentManager, "SelectRangeDateDialog")
        }

    }

    private fun teachTask() {
        mBinding.allTeachPerformanceTv.setOnClickListener {
            val goTeachPerformanceListActivity = Intent(this, TeachPerformanceActivity::class.java)
            goTeachPerformanceListActivity.putExtra("title", "教学工作课时")
            startActivity(goTeachPerformanceListActivity)
        }
        mBinding.recyclerTeachPerformance.run {
            layoutManager = LinearLayoutManager(this@PerformanceManagerActivity)
            adapter = mAdapter
        }
        // Load more is turned off because this list is a fixed preview of the first page.
        mAdapter.loadMoreModule.isEnableLoadMore = false
        mAdapter.setOnItemClickListener { _, _, index ->
            val item = mAdapter.data[index]
            val goDetail = Intent(this, TeachDetailPerformanceActivity::class.java)
            goDetail.putExtra("taskId", item.id)
            startActivity(goDetail)
        }
    }

    private fun performanceTask() {
        mBinding.allPerTv.setOnClickListener {
            val goPerformanceListActivity = Intent(this, MyPerformanceListActivity::class.java)
            goPerformanceListActivity.putExtra("title", "我的业绩")
            startActivity(goPerformanceListActivity)
        }
        mBinding.recyclerPer.run {
            layoutManager = LinearLayoutManager(this@PerformanceManagerActivity)
            adapter = mPerAdapter
        }
        mPerAdapter.loadMoreModule.isEnableLoadMore = false
        mPerAdapter.setOnItemClickListener { _, _, index ->
            val bean = mPerAdapter.data[index]
            val goEdit = Intent(this, AddPerformanceProjectActivity::class.java)
            goEdit.putExtra("title", bean.settingName)
            // The id is passed as a Serializable extra, and isEdit false with review true opens
            // the project screen for viewing.
            goEdit.putExtra("projectId", bean.id as Serializable)
            goEdit.putExtra("isEdit", false)
            goEdit.putExtra("review", true)
            startActivity(goEdit)
        }
    }

    /**
     * Sets up the chart's look and axes once; setLineChartData supplies the lines later.
     */
    private fun initLineChart() {
        mBinding.lineChartPerformance.setBackgroundColor(Color.WHITE)
        mBinding.lineChartPerformance.description.isEnabled = false
        // 启用/禁用触摸手势
        mBinding.lineChartPerformance.setTouchEnabled(true)
        // 不绘制网格背景
        mBinding.lineChartPerformance.setDrawGridBackground(false)
        // 是否可以拖动
        mBinding.lineChartPerformance.setDragEnabled(false)
        // 是否可以缩放x轴、y轴
        mBinding.lineChartPerformance.setScaleEnabled(false)
        //是否能放大
        mBinding.lineChartPerformance.setScaleXEnabled(false)
        mBinding.lineChartPerformance.setScaleYEnabled(false)
        // 设置动画
        mBinding.lineChartPerformance.animateX(750)
        // 如果禁用，扩展可以在x轴和y轴上分别完成
        mBinding.lineChartPerformance.setPinchZoom(true)
        //x轴y轴侧具体设置
        val yAxis = mBinding.lineChartPerformance.axisLeft
        val rightYAxis = mBinding.lineChartPerformance.axisRight
        rightYAxis.isEnabled = false//取消右侧y轴
        yAxis.enableGridDashedLine(10f, 10f, 0f)//设置网格虚线
        // Asks for about five left-axis labels; false lets the chart choose even steps instead of
        // forcing exactly five.
        yAxis.setLabelCount(5, false)//轴上的标签数量，不是轴上的值。(行数）
        // Fixing the minimum at 0 keeps workload lines anchored at zero; the fill formatter below
        // also uses this value.
        yAxis.axisMinimum = 0f//设置y轴的最小值
        val xAxis = mBinding.lineChartPerformance.xAxis
        xAxis.position = XAxis.XAxisPosition.BOTTOM
        xAxis.labelRotationAngle = -50f//角度
        xAxis.xOffset = -2f
        xAxis.setLabelCount(11)
        xAxis.textSize = 9f
        // Each x value is a data point's list index, so x = 3 is labelled with mDetail.axle[3].
        // The labels therefore follow the index order used in setLineChartData.
        xAxis.valueFormatter = object : DefaultAxisValueFormatter(0) {
            override fun getFormattedValue(value: Float): String {
                return mDetail?.axle?.get(value.toInt())!!
            }
        }
        val l = mBinding.lineChartPerformance.legend
        l.xEntrySpace = 15f
        l.form = Legend.LegendForm.LINE
        l.verticalAlignment = Legend.LegendVerticalAlignment.TOP
    }

    /**
     * Makes two lines, one from the first entry of yearWorkload and one from its last; each
     * point's x is its position in that entry's list. With a single entry, both lines show the
     * same series.
     */
    private fun setLineChartData() {
        val values1 = ArrayList<Entry>()
        val values2 = ArrayList<Entry>()
        mDetail?.yearWorkload?.first()?.yearWorkload?.forEachIndexed { index, fl ->
            values1.add(Entry(index.toFloat(), fl))
        }
        mDetail?.yearWorkload?.last()?.yearWorkload?.forEachIndexed { index, fl ->
            values2.add(Entry(index.toFloat(), fl))
        }
        // If data sets already exist, their values are swapped in place so the styling set below
        // is kept. This branch expects set 0 and set 1 as built in the else branch.
        if (mBinding.lineChartPerformance.data != null && mBinding.lineChartPerformance.data.dataSetCount > 0) {
            val set1 = mBinding.lineChartPerformance.data.getDataSetByIndex(0) as LineDataSet
            set1.values = values1
            val set2 = mBinding.lineChartPerformance.data.getDataSetByIndex(1) as LineDataSet
            set2.values = values2
            set1.notifyDataSetChanged()
            set2.notifyDataSetChanged()
            // The data object, then the chart, are told about the change so they recompute ranges
            // and redraw.
            mBinding.lineChartPerformance.data.notifyDataChanged()
            mBinding.lineChartPerformance.notifyDataSetChanged()

        } else {
            // Each line's legend label is the workName of its yearWorkload entry.
            val set1 = LineDataSet(values1, mDetail?.yearWorkload?.first()?.workName)
            //不绘制图标
            set1.setDrawIcons(false)
            //切换不画点
            set1.setDrawCircles(false)
            //线的样式
            set1.mode = LineDataSet.Mode.HORIZONTAL_BEZIER
            set1.formLineWidth = 2f
            set1.formSize = 15f
            //设置直线颜色
            set1.color = resources.getColor(R.color.green_color)
            //设置尖锐点颜色
            set1.setCircleColor(Color.BLACK)
            set1.lineWidth = 1.5f
            set1.circleRadius = 3f
            //画圆点空心
            set1.setDrawCircleHole(true)
            //不画值
            set1.setDrawValues(false)
            //设置虚线样式点高亮
            set1.enableDashedHighlightLine(10f, 5f, 0f)
            //填充色diable
            set1.setDrawFilled(false)
            //填充边界取左侧y轴最小值
            set1.fillFormatter = IFillFormatter { _, _ ->
                mBinding.lineChartPerformance.axisLeft.axisMinimum
            }
            val set2 = LineDataSet(values2, mDetail?.yearWorkload?.last()?.workName)
            set2.lineWidth = 1.5f
            set2.setDrawCircles(false)//是否画点
            set2.highLightColor = resources.getColor(R.color.main_color, null)
            set2.color = resources.getColor(R.color.main_color, null)

            // Unlike set1's horizontal Bezier, this line uses a cubic Bezier curve.
            set2.mode = LineDataSet.Mode.CUBIC_BEZIER//平滑的曲线

            set2.setCircleColor(resources.getColor(R.color.main_color, null))
            //是否画点上显示的值
            set2.setDrawValues(false)
            //点上值显示字体的大小
            set2.valueTextSize = 9f
            // The order here fixes set1 at index 0 and set2 at index 1, which the update branch
            // relies on.
            var dataSets = ArrayList<ILineDataSet>()
            dataSets.add(set1) // add the datasets
            dataSets.add(set2)
            // Assigning new LineData is only needed the first time; later calls take the in-place
            // update branch.
            mBinding.lineChartPerformance.data = LineData(dataSets)
        }
    }
}
