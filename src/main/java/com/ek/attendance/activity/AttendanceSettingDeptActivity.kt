/*
 * Department scheduling screen: a week calendar sits above a ViewPager2 with an effectively
 * endless number of AttendanceSettingDeptFragment pages, one page per week. Page Int.MAX_VALUE / 2
 * maps to mBaseCalendar, the first day of the starting week, and other pages sit whole weeks
 * before or after it. The intent's "type" picks scheduling (0) or report, and "isEdit" picks
 * between browse mode and edit mode. Browse mode has a department picker and permission buttons,
 * and edit mode has a submit button. Results come back through SignRulesViewModel LiveData
 * observed in onResponseResult. Choosing a date or department, or a save result, calls
 * refreshFragment, which reloads every live page and moves the pager to mCalendar's week. EventBus
 * registration in onCustomerCreate is paired with the unregister in onDestroy.
 */
package com.ek.attendance.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.ek.attendance.R
import com.ek.attendance.adapter.AttendanceStuTypeAdapter
import com.ek.attendance.databinding.AttendanceSettingDeptActivityBinding
import com.ek.attendance.entity.AttendanceClockingDateBean
import com.ek.attendance.entity.AttendanceCycleBean
import com.ek.attendance.entity.AttendanceSettingBean
import com.ek.attendance.entity.AttendanceStuBean
import com.ek.attendance.entity.AttendanceStuTypeBean
import com.ek.attendance.entity.SignRulesViewModel
import com.ek.attendance.fragment.AttendanceSettingDeptFragment
import com.ek.attendance.utils.AttendanceCalendar
import com.ek.commenlib.activity.BaseActivity
import com.ek.commenlib.activity.QrCodeTeachActivity
import com.ek.commenlib.adapter.BottomBtnAdapter
import com.ek.commenlib.adapter.MenuDataAdapter
import com.ek.commenlib.model.WorkbenchEntity
import com.ek.commenlib.utils.AlertDialogUtil
import com.ek.commenlib.utils.CalendarUtil
import com.ek.commenlib.utils.CommUtil
import com.ek.commenlib.utils.PopupUtils2
import com.ek.commenlib.utils.ToastUtils
import com.ek.commenlib.viewmodel.CommenViewModel
import com.ek.lcsxs.modellib.model.MenuData
import com.github.gzuliyujiang.wheelpicker.DatePicker
import com.github.gzuliyujiang.wheelpicker.entity.DateEntity
import com.github.gzuliyujiang.wheelpicker.widget.DateWheelLayout
import com.haibin.calendarview.Calendar
import com.haibin.calendarview.CalendarView
import kotlin.math.abs
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

private const val TAG = "AttendanceSettingDeptAc"

/**
 * In this activity mType is compared with the literals 0 and 1. Value 0 takes the scheduling path
 * (shift settings, scheduling save), and any other value takes the report path.
 */
const val TYPE_ATTEND = 0
const val TYPE_REPORT = 1  /* 汇报 */

// 中间值
const val MIDDLE_VALUE = Int.MAX_VALUE / 2

/**
 * 科室排班
 */
class AttendanceSettingDeptActivity : BaseActivity() {

    lateinit var mBinding: AttendanceSettingDeptActivityBinding
    private lateinit var mViewModel: SignRulesViewModel
    private var pagerAdapter: AttendancePagerAdapter? = null
    private var mTitle = "科室排班"
    private val mFragmentList = hashMapOf<String, AttendanceSettingDeptFragment>()
    /**
     * Maps a pager position to the week-start calendar of the page created there. It is filled in
     * createFragment and read in onPageSelected, so a position with no created page does not move
     * the calendar.
     */
    private val mPositionList = hashMapOf<Int, Calendar>()
    private val mAttendanceCalendar = AttendanceCalendar()
    private var mType: Int = 0

    /**
     * Same centre value that getDiffCalendar treats as zero offset, so the first page shown is
     * mBaseCalendar's week.
     */
    private var positionTemp = Int.MAX_VALUE / 2

    var mDeptName: String? = null
    /**
     * The JVM name is changed to mDeptName because this function's own name would clash with the
     * property's generated getter getMDeptName.
     */
    @JvmName("mDeptName") fun getMDeptName() = mDeptName
    private var mMenuModel: WorkbenchEntity? = null
    /**
     * Anchor for page offsets. It is assigned only in onCustomerCreate, so page-to-week mapping
     * stays fixed for the life of the activity.
     */
    private var mBaseCalendar: Calendar? = null
    private var isEdit = false
    /**
     * Toggled by fastAttendanceTv and exposed under the JVM name fastAtt. This activity only
     * stores it.
     */
    var isFastAtt = false
    @JvmName("fastAtt") fun isFastAtt() = isFastAtt

    /**
     * Options for the department popup; the dept-list observer replaces its contents on each
     * non-empty result.
     */
    val mDeptList = arrayListOf<MenuData>()
    val mSettingList = arrayListOf<MenuData>()
    /**
     * The shift and cycle lists are only appended to by their observers and never cleared here.
     */
    val mClockList = arrayListOf<AttendanceSettingBean>()
    val mCycleList = arrayListOf<AttendanceCycleBean>()
    @JvmName("mClockList") fun getMClockList() = mClockList
    @JvmName("mCycleList") fun getMCycleList() = mCycleList
    /**
     * Holds -1 rather than null when the intent carries no deptId, because getIntExtra returns its
     * default.
     */
    var mDeptId: Int? = null
    @JvmName("mDeptId") fun getMDeptId() = mDeptId
    /**
     * mCalendar is the week or date being targeted, and mCurrentCalendar is the first day of the
     * week containing today.
     */
    var mCalendar: Calendar? = null
    var mCurrentCalendar: Calendar? = null
    private val mStuTypeAdapter: AttendanceStuTypeAdapter by lazy { AttendanceStuTypeAdapter() }
    private val mBtnAdapter: BottomBtnAdapter by lazy { BottomBtnAdapter() }
    private lateinit var mCommentViewModel: CommenViewModel

    override fun onCustomerCreate(savedInstanceState: Bundle?) {
        mBinding = DataBindingUtil.setContentView(this, R.layout.attendance_setting_dept_activity)
        mViewModel = ViewModelProvider(this).get(SignRulesViewModel::class.java)
        mCommentViewModel = ViewModelProvider(this).get(CommenViewModel::class.java)
        EventBus.getDefault().register(this)
        mMenuModel = intent.getParcelableExtra<WorkbenchEntity>("menuModel")
        mTitle = mMenuModel?.name ?: "考勤排班"
        mType = intent.getIntExtra("type", 0)
        isEdit = intent.getBooleanExtra("isEdit", false)
        mDeptId = intent.getIntExtra("deptId", -1)
        mDeptName = intent.getStringExtra("deptName")
        mCalendar = intent.getSerializableExtra("calendar") as? Calendar
        // getWeekCalendars(...)[0] reduces today to the first day of its week.
        mCurrentCalendar = CalendarUtil.getWeekCalendars(mAttendanceCalendar.currentDate)[0]
        if (mCalendar == null) {
            mCalendar = mCurrentCalendar
            mBaseCalendar = mCalendar
        } else {
            // An incoming calendar is likewise reduced to its week start, so offsets from
            // mBaseCalendar are whole weeks.
            mCalendar =
                CalendarUtil.getWeekCalendars(mCalendar!!)[0]
            mBaseCalendar = mCalendar
        }
        // calendarContainer runs first so the calendar already has listeners and a position when
        // setEditStatus builds the pager in edit mode.
        calendarContainer()
        setEditStatus()
        titleBarContainer()
        listContainer()
        clickListener()
        bottomBtn()
        requestAttendanceClockData()
    }

    private fun requestAttendanceClockData() {
        // Shift and cycle lists are needed only when editing a schedule, so report mode and browse
        // mode skip these requests.
        if (mType == 0 && isEdit) {
            mViewModel.requestSettingClockInList(mDeptId)
            mViewModel.requestAttendanceSettingCycleList(mDeptId)
        }
    }

    private fun titleBarContainer() {
        setTitleBackKey(mBinding.titleBar, mTitle)
        mBinding.titleBar.completedBtn.text = "排班设置"
        mBinding.titleBar.completedBtn.setOnClickListener {
            // Rebuilt on each tap; for a type other than 0 the popup list is empty.
            mSettingList.clear()
            if (mType == 0) {
                mSettingList.add(MenuData(1, "班次设置"))
                mSettingList.add(MenuData(2, "考勤方式"))
            }
            showPopupWindow(mBinding.titleBar.completedBtn, mSettingList) {
                // No action is taken until a department has been chosen.
                if (mDeptId == null) {
                    ToastUtils.showToast(this, "请选择科室")
                    return@showPopupWindow
                }
                val model = mSettingList[it]
                // Menu id 1 opens shift settings; every other id opens attendance-method settings,
                // both for the current department.
                if (model.id == 1) {
                    val intent = Intent(this, AttendanceSettingWorkActivity::class.java)
                    intent.putExtra("deptId", mDeptId)
                    intent.putExtra("deptName", mDeptName)
                    startActivity(intent)
                } else {
                    val intent = Intent(this, AttendanceMethodActivity::class.java)
                    intent.putExtra("deptId", mDeptId)
                    intent.putExtra("deptName", mDeptName)
                    startActivity(intent)
                }
            }
        }
    }

    private fun listContainer() {
        mBinding.recyclerStuType.adapter = mStuTypeAdapter
    }

    private fun calendarContainer() {
        mBinding.yearMonthTitleTv.text = String.format("%s年%s月", mCalendar?.year, mCalendar?.month)
        mBinding.calendarView.setOnMonthChangeListener { year, month ->
            mBinding.yearMonthTitleTv.text = String.format("%s年%s月", year, month)
        }
        mBinding.calendarView.setOnCalendarSelectListener(object : CalendarView.OnCalendarSelectListener {
            override fun onCalendarSelect(calendar: Calendar?, isClick: Boolean) {
                if (calendar == null) {
                    return
                }
                // The "back to this week" label is hidden when the selected day's week contains
                // today's week start, and shown otherwise.
                if (CalendarUtil.getWeekCalendars(calendar).contains(mCurrentCalendar)) {
                    mBinding.scrollCurrentDateTv.visibility = View.GONE
                } else {
                    mBinding.scrollCurrentDateTv.visibility = View.VISIBLE
                }
            }

            override fun onCalendarOutOfRange(calendar: Calendar?) {

            }
        })
        // Brings the calendar to the starting week before any page callback fires.
        scrollToCalendar(mCalendar)
    }

    private fun setEditStatus() {
        // Edit mode shows only the submit button. Browse mode shows the permission buttons, and
        // shows the settings button only for scheduling.
        mBinding.submitAttendanceBtn.visibility = if (isEdit) View.VISIBLE else View.GONE
        mBinding.recyclerBtn.visibility = if (isEdit) View.GONE else View.VISIBLE//底部按钮
        mBinding.titleBar.completedBtn.visibility = if (isEdit || mType == 1) View.GONE else View.VISIBLE
        mBinding.deptNameTv.isEnabled = !isEdit
        // INVISIBLE rather than GONE keeps the label's space in the layout when the fast toggle is
        // unavailable.
        mBinding.fastAttendanceTv.visibility = if (isEdit && mType == 0) View.VISIBLE else View.INVISIBLE
        if (isEdit) {
            mBinding.deptNameTv.setCompoundDrawables(null, null, null, null)
            mBinding.deptNameTv.text = String.format("当前科室：%s", mDeptName)
            // Edit mode has a fixed department, so the pager is built at once. Browse mode first
            // waits for the department list and builds it in that observer.
            viewPagerContainer()
        } else {
            requestDeptList()
        }
    }

    private fun viewPagerContainer() {
        pagerAdapter = AttendancePagerAdapter()
        mBinding.viewPagerAttendance.adapter = pagerAdapter
        // Swiping to a page scrolls the calendar to that page's week. Pages missing from
        // mPositionList are ignored.
        mBinding.viewPagerAttendance.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                val cal = mPositionList[position] ?: return//tab对应的日历
                scrollToCalendar(cal)
            }
        })
        // Starts at the centre so the user can swipe both backwards and forwards from
        // mBaseCalendar.
        mBinding.viewPagerAttendance.setCurrentItem(positionTemp, false)
    }

    private fun bottomBtn() {
        // Horizontal and reversed, so the buttons are laid out from the right-hand end.
        mBinding.recyclerBtn.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, true)
        mBinding.recyclerBtn.adapter = mBtnAdapter
        mBtnAdapter.setOnItemClickListener { _, _, position ->
            val calendar = mBinding.calendarView.currentWeekCalendars[0]
            // The absolute value means a negative id behaves like its positive counterpart. Ids 1
            // and 3 reopen this activity in edit mode for the shown week and department, and id 2
            // opens the QR code screen. A null id throws here.
            when (Math.abs(mBtnAdapter.data[position].id!!)) {
                1, 3 -> startActivity(this, mType, mMenuModel, true, mDeptId, mDeptName, calendar)//排班设置
                2 -> {
                    val intent = Intent(this, QrCodeTeachActivity::class.java)
                    intent.putExtra("deptId", mDeptId)
                    intent.putExtra("menuModel", mMenuModel)
                    startActivity(intent)
                }

            }

        }
    }

    private fun clickListener() {
        mBinding.scrollCurrentDateTv.setOnClickListener {
            //回到当前区间的初始时间
            mCalendar = mCurrentCalendar
            scrollToCalendar(mCalendar)
            refreshFragment()
        }
        mBinding.yearMonthTitleTv.setOnClickListener {
            onYearMonthDayTime()
        }
        mBinding.deptNameTv.setOnClickListener {
            // After a department is picked, the shown week becomes the target, the pages reload
            // and the permission buttons are fetched again for the new department.
            showPopupWindow(mBinding.deptNameTv, mDeptList) {
                val model = mDeptList[it]
                mBinding.deptNameTv.text = model.name
                mDeptId = model.id
                mDeptName = model.name
                mCalendar = mBinding.calendarView.currentWeekCalendars[0]
                refreshFragment()
                //更新数据
                requestDeptAuthority()
            }
            // The popup opens with whatever list exists. An empty list triggers a fetch, and the
            // observer fills the list for the next tap.
            if (mDeptList.isEmpty()) {
                requestDeptList()
            }
        }
        mBinding.fastAttendanceTv.setOnClickListener {
            // Flips the selected state and mirrors it into isFastAtt.
            mBinding.fastAttendanceTv.isSelected = !mBinding.fastAttendanceTv.isSelected
            isFastAtt = mBinding.fastAttendanceTv.isSelected
        }
        mBinding.submitAttendanceBtn.setOnClickListener {
            val pos = mBinding.viewPagerAttendance.currentItem
            // FragmentStateAdapter tags each page fragment "f" plus its item id, and the default
            // item id is the position, so this finds the page now on screen.
            val fragment = supportFragmentManager.findFragmentByTag("f$pos") as? AttendanceSettingDeptFragment?
            val dataList = fragment?.dataList
            // Submits nothing when there is no page or the page has no rows.
            if (dataList.isNullOrEmpty()) {
                return@setOnClickListener
            }
            if (mType == 0) {
                submitSchedulingData(dataList)//排班设置
            } else {
                submitReportData(dataList)//考勤上报
            }
        }
    }

    /**
     * 保存排班数据
     */
    private fun submitSchedulingData(dataList: java.util.ArrayList<AttendanceStuBean>) {
        //复制数据，只提交 dateType 为 3 的班次
        val newList = arrayListOf<AttendanceStuBean>()
        // Works on clones so that replacing detailList below does not change the beans the
        // fragment still shows.
        newList.addAll(dataList.map { it.clone() as AttendanceStuBean })
        newList.forEach { bean ->
            bean.detailList = bean.detailList.filter {
                // Only detail entries with dateType 3 are kept for saving.
                it.dateType == 3
            } as ArrayList<AttendanceClockingDateBean>
        }
        // The loading dialog is dismissed in the mAttendanceResultMLD observer.
        AlertDialogUtil.showLoading(this)
        mViewModel.requestSaveScheduling(newList)
    }

    /**
     * 保存考勤上报数据
     */
    private fun submitReportData(dataList: ArrayList<AttendanceStuBean>) {
        AlertDialogUtil.showLoading(this)
        mViewModel.requestSaveReportData(dataList)
    }


    private fun requestDeptList() {
        mViewModel.requestAttendanceDeptList()
    }

    //重新请求权限列表
    fun requestDeptAuthority() {
        // Both buttons stay hidden until the permission observer decides their visibility from the
        // new response.
        mBinding.recyclerBtn.visibility = View.GONE
        mBinding.titleBar.completedBtn.visibility = View.GONE
        // -1 is sent when no department is set.
        mViewModel.requestDeptAuthority(mDeptId ?: -1, mType)
    }

    override fun onResponseResult() {
        super.onResponseResult()
        mViewModel.mAttendanceSettingListMLD.observe(this) { //班次时间列表
            // colorId cycles by position: the pre-increment gives items 1 to 8 the values 1, 2, 3,
            // 4, 5, 6, 0, 1.
            var i = 0
            it.forEach { item ->
                item.colorId = (++i % 7)
                // An entry with id -1 always gets colour 6, whatever its position.
                if (item.id == -1) {
                    item.colorId = 6
                }
            }
            // Appended without clearing, so a second emission adds to the entries already held.
            mClockList.addAll(it)
        }
        mViewModel.mAttendanceSettingCycleListMLD.observe(this) {
            mCycleList.addAll(it)
        }
        mViewModel.mAttendanceDeptListMLD.observe(this) {
            // With no departments the settings button is hidden and the pager is never built.
            if (it.isNullOrEmpty()) {
                mBinding.titleBar.completedBtn.visibility = View.GONE
            } else {
                mDeptList.clear()
                mDeptList.addAll(it)
                // The first department is selected automatically only while the label is still
                // empty, which is on the first load.
                if (TextUtils.isEmpty(mBinding.deptNameTv.text.toString())) {
                    mBinding.deptNameTv.text = mDeptList[0].name
                    mDeptId = mDeptList[0].id
                    mDeptName = mDeptList[0].name
                    //更新数据
                    requestDeptAuthority()
                }
                viewPagerContainer()
            }
        }
        mViewModel.mAttendanceDeptAuthorityMLD.observe(this) { //部门权限配置
            // Buttons appear only when permissions exist and the screen is not in edit mode.
            mBinding.recyclerBtn.visibility = if (it.isNullOrEmpty() || isEdit) View.GONE else View.VISIBLE
            mBtnAdapter.setList(it)
            // The settings button needs permission id 1 in browse-mode scheduling.
            if (it.any { dept -> dept.id == 1 && mType == 0 && !isEdit }) {
                mBinding.titleBar.completedBtn.visibility = View.VISIBLE
            } else {
                mBinding.titleBar.completedBtn.visibility = View.GONE
            }
        }
        mCommentViewModel.mAnyDataMLD.observe(this) {
            if (it == null) {
                return@observe
            }
            mStuTypeAdapter.setList(it as java.util.ArrayList<AttendanceStuTypeBean>)
        }
        mViewModel.mAttendanceResultMLD.observe(this) {
            AlertDialogUtil.dismissLoading()
            // An empty message still dismisses the loading dialog, but skips the toast and the
            // refresh.
            if (it.isEmpty()) {
                return@observe
            }
            ToastUtils.showToast(this, it)
            val calendar = mBinding.calendarView.currentWeekCalendars[0]
            // Every registered subscriber gets the shown week's start. This activity receives it
            // in refreshData, and so does any other live instance of it, such as the browse-mode
            // screen that opened this edit screen through the id 1 or 3 button.
            EventBus.getDefault().post(calendar)
            refreshFragment()
        }
    }

    override fun onStart() {
        super.onStart()
        // Runs each time the screen becomes visible again, so permissions are refreshed after
        // returning from a settings screen.
        requestDeptAuthority()
    }

    private fun getDiffCalendar(position: Int): Calendar? {
        // Offset from the centre page in weeks: position Int.MAX_VALUE / 2 + 2 gives two weeks
        // after mBaseCalendar, and Int.MAX_VALUE / 2 - 1 gives one week before.
        val diff = position - Int.MAX_VALUE / 2
        return if (diff > 0) {
            CalendarUtil.addWeeksToDate(mBaseCalendar, diff)  //比第一页多几页
        } else if (diff < 0) {
            CalendarUtil.minusWeeksToDate(mBaseCalendar, abs(diff)) //比第一页少几页
        } else {
            mBaseCalendar //当前所在页，直接返回当前日历
        }
    }

    @Subscribe
    fun refreshData(calendar: Calendar) {
        mCalendar = calendar
        // In edit mode only the target is stored. The sender reloads its own pages afterwards.
        if (!isEdit) {
            //排班设置
            scrollToCalendar(calendar)
            refreshFragment()
        }
    }

    fun refreshFragment() {
        // Every attached page reloads, including the off-screen ones the adapter keeps, not only
        // the visible page.
        supportFragmentManager.fragments.forEach {
            if (it is AttendanceSettingDeptFragment) {
                it.requestData()
            }
        }
        setCurrentItem(mCalendar)
    }

    private fun setCurrentItem(calendar: Calendar?) {
        // tabCount is the helper's week count minus one. For example, a count of 3 for a later
        // week selects page Int.MAX_VALUE / 2 + 2.
        val tabPosition = CalendarUtil.getWeekCountBetweenBothCalendar(mBaseCalendar, calendar)
        val tabCount = tabPosition - 1
        val baseMillis = mBaseCalendar?.timeInMillis ?: 0
        val targetMillis = calendar?.timeInMillis ?: 0
        // A null calendar counts as time 0. The target is placed after the centre when it is not
        // earlier than mBaseCalendar, and before it otherwise.
        if (baseMillis <= targetMillis) {
            mBinding.viewPagerAttendance.setCurrentItem(tabCount + Int.MAX_VALUE / 2, false)
        } else {
            mBinding.viewPagerAttendance.setCurrentItem((Int.MAX_VALUE / 2) - tabCount, false)
        }
    }

    private fun onYearMonthDayTime() {
        val picker = DatePicker(this)
        val wheelLayout: DateWheelLayout = picker.wheelLayout
        wheelLayout.setStyle(R.style.WheelStyleDemo)
        picker.setOnDatePickedListener { year, month, day ->
            val yearMonthDay = Calendar()
            // The picked day is discarded and the 1st of the chosen month becomes the target.
            // setCurrentItem then finds that date's week.
            yearMonthDay.year = year
            yearMonthDay.month = month
            yearMonthDay.day = 1
            mCalendar = yearMonthDay
            scrollToCalendar(yearMonthDay)
            refreshFragment()
        }
        wheelLayout.setDateMode(1)//年月
        //date limit
        wheelLayout.setRange(DateEntity.target(2000, 1, 1), DateEntity.yearOnFuture(5), DateEntity.today())
        wheelLayout.setDateLabel("年", "月", "日")
        picker.show()

    }

    private fun scrollToCalendar(calendar: Calendar?) {
        // A null calendar leaves the view where it is.
        calendar ?: return
        mBinding.calendarView.scrollToCalendar(calendar.year, calendar.month, calendar.day, false)
    }

    /**
     * Int.MAX_VALUE pages, with the start at the middle, make scrolling effectively unbounded in
     * both directions.
     */
    inner class AttendancePagerAdapter : FragmentStateAdapter(this@AttendanceSettingDeptActivity) {

        override fun getItemCount(): Int {
            return Int.MAX_VALUE
        }

        override fun createFragment(position: Int): Fragment {
            val diff = getDiffCalendar(position)
            // Only non-null week starts are recorded, so onPageSelected ignores pages whose date
            // could not be computed.
            diff?.let {
                mPositionList[position] = it
            }
            // Each page receives its position, week start, edit flag and type.
            return AttendanceSettingDeptFragment.getInstance(position, diff, isEdit, mType)
        }
    }

    private fun showPopupWindow(textView: TextView, list: ArrayList<MenuData>, listener: (Int) -> Unit) {
        val popupUtils = PopupUtils2(this)
        // The popup is 100dp wide and is shown with a 160dp value given to showPopupWindow.
        popupUtils.setPopupWidth(CommUtil.dp2px(100, this))
        val binding = popupUtils.popupRecyclerViewNoBg
        binding.topArrRecycler.visibility = View.VISIBLE
        binding.recyclerOnlyNoBg.setBackgroundResource(R.drawable.corner_8_9translate_black_bg)
        binding.recyclerOnlyNoBg.layoutManager = LinearLayoutManager(this)
        val deptAdapter = MenuDataAdapter()
        binding.recyclerOnlyNoBg.adapter = deptAdapter
        deptAdapter.setList(list)
        deptAdapter.setOnItemClickListener { adapter, view, position ->
            popupUtils.dismissPopupWindow()
            listener.invoke(position)
        }
        val y = CommUtil.dp2px(160, this)
        popupUtils.showPopupWindow(textView, y)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the registration in onCustomerCreate, so a destroyed instance no longer
        // receives posted calendars.
        EventBus.getDefault().unregister(this)
    }

    companion object {
        /**
         * Opens the screen in browse mode with no department or date.
         */
        fun startActivity(activity: Activity, type: Int, menu: WorkbenchEntity? = null) {
            startActivity(activity, type, menu, false)
        }

        fun startActivity(activity: Activity, type: Int, menu: WorkbenchEntity?, isEdit: Boolean = false, deptId: Int? = null, deptName: String? = null, calendar: Calendar? = null) {
            val intent = Intent(activity, AttendanceSettingDeptActivity::class.java)
            intent.putExtra("menuModel", menu)
            intent.putExtra("type", type)
            intent.putExtra("isEdit", isEdit)
            intent.putExtra("deptId", deptId)
            intent.putExtra("deptName", deptName)
            // The calendar goes in as a Serializable extra and is read back with
            // getSerializableExtra in onCustomerCreate.
            intent.putExtra("calendar", calendar)
            activity.startActivity(intent)
        }
    }
}
