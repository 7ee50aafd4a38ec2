/*
 * Shows a department's offline inspection records for a chosen month in a pull-to-refresh list.
 * The department name, department id and title come from the launching intent. The month starts at
 * the current date and is replaced by picks from a year-month wheel picker. Every date change and
 * every pull-down goes through requestData, which turns on the refresh indicator and asks
 * SignRulesViewModel for the list, handing it the swipe layout. Results arrive through
 * mOfflineCheckRecordMLD and are pushed into the adapter.
 */
package com.ek.attendance.activity

import android.graphics.Color
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.ek.attendance.R
import com.ek.attendance.adapter.OfflineCheckPostRecordAdapter
import com.ek.attendance.databinding.OfflineCheckTeachRecordActivityBinding
import com.ek.attendance.entity.SignRulesViewModel
import com.ek.commenlib.activity.BaseActivity
import com.ek.commenlib.utils.CommUtil
import com.ek.commenlib.utils.DateUtils
import com.github.gzuliyujiang.wheelpicker.DatePicker
import com.github.gzuliyujiang.wheelpicker.entity.DateEntity

class OfflineCheckTeachRecordActivity : BaseActivity() {

    private lateinit var mBinding: OfflineCheckTeachRecordActivityBinding

    private val mAdapter by lazy { OfflineCheckPostRecordAdapter() }

    private var mDeptName: String? = null
    /**
     * Read with a default of -1 when the intent has no "deptId" extra; -1 is also what requestData
     * sends as a fallback.
     */
    private var mDeptId: Int? = null
    /**
     * Holds a full date string for the current query, but only its first two "-"-separated parts
     * are ever shown.
     */
    private var mDate: String? = null

    private lateinit var mViewModel: SignRulesViewModel

    override fun onCustomerCreate(savedInstanceState: Bundle?) {
        mBinding = DataBindingUtil.setContentView(this, R.layout.offline_check_teach_record_activity)
        mViewModel = ViewModelProvider(this).get(SignRulesViewModel::class.java)

        val title = intent.getStringExtra("title") ?: "历史记录"
        setTitleBackKey(mBinding.titleBar, title)

        mDeptName = intent.getStringExtra("deptName")
        mDeptId = intent.getIntExtra("deptId", -1)

        mBinding.swipeGraduation.setColorSchemeColors(Color.BLUE, Color.GREEN, Color.YELLOW)
        mBinding.swipeGraduation.setOnRefreshListener { requestData() }

        // Runs before listContainer, so the first request is issued before the RecyclerView gets
        // its adapter.
        setSelectDate(CommUtil.getYearMonthDay(System.currentTimeMillis()))

        container()
        listContainer()
        clickListener()
    }

    private fun requestData() {
        // Set by hand here so the initial load and date picks show the spinner too, not only
        // pull-downs.
        mBinding.swipeGraduation.isRefreshing = true
        mViewModel.requestOfflineInspectRecordList(mDeptId ?: -1, mDate, mBinding.swipeGraduation)
    }

    private fun container() {
        mBinding.deptNameTv.text = String.format("当前科室：%s", mDeptName ?: "")
    }

    private fun clickListener() {
        mBinding.dateSelectTv.setOnClickListener {
            onYearMonthDayTime {
                setSelectDate(it)
            }
        }

    }

    fun setSelectDate(date: String) {
        mDate = date
        // For "2000-01-01" the parts are 2000, 01 and 01, and the label reads "2000年01月".
        val list = date.split("-")
        // mDate is already stored by this point, so a string with fewer than two parts keeps the
        // new value but leaves the label and the list unchanged.
        if (list.size < 2) return
        mBinding.dateSelectTv.text = String.format("%s年%s月", list[0], list[1])
        requestData()
    }

    override fun onResponseResult() {
        mViewModel.mOfflineCheckRecordMLD.observe(this) {
            // The empty view is attached on each emission, so an empty list shows
            // empty_data_layout instead of a blank area.
            mAdapter.setEmptyView(R.layout.empty_data_layout)
            mAdapter.setList(it)
        }
    }

    private fun listContainer() {
        mBinding.recyclerCheckPost.layoutManager = LinearLayoutManager(this)
        mBinding.recyclerCheckPost.adapter = mAdapter
    }

    private fun onYearMonthDayTime(listener: (String) -> Unit) {
        val picker = DatePicker(this)
        val wheelLayout = picker.wheelLayout
        wheelLayout.setStyle(R.style.WheelStyleDemo)
        // The picked day is ignored and replaced by 1, so every query date points at the first of
        // the chosen month.
        picker.setOnDatePickedListener { year, month, day ->
            listener.invoke(DateUtils.getDateStrAll(year, month, 1))
        }
        // year and month only
        wheelLayout.setDateMode(1)
        // The selectable range runs from January 2000 to ten years ahead, with today as the
        // initial selection.
        wheelLayout.setRange(
            DateEntity.target(2000, 1, 1), DateEntity.yearOnFuture(10),
            DateEntity.today()
        )
        wheelLayout.setDateLabel("年", "月", "日")
        picker.show()
    }

    override fun getBaseActivity(): AppCompatActivity = this

}
