/*
 * A form screen that creates or edits an attendance shift, meaning a named set of one or two
 * clock-in and clock-out pairs, each with a summer and a winter time, plus the switch-over dates,
 * late and early tolerance and a remark flag. Rows live in mNormList, which is handed to
 * AttendanceNormAdapter, and time cells route through the adapter's callback into the time picker
 * and checkAttendanceTime before being written back to the row. In edit mode the detail is
 * requested from SignRulesViewModel, and its observer fills the form through reviewPage. Submit
 * checks the form, copies it into detailBean and sends it through the same view model, whose
 * result observer closes the screen.
 */
package com.ek.attendance.activity

import android.os.Bundle
import android.text.TextUtils
import androidx.appcompat.app.AlertDialog
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.ek.attendance.R
import com.ek.attendance.adapter.AttendanceNormAdapter
import com.ek.attendance.databinding.AttendanceSettingAddActivityBinding
import com.ek.attendance.databinding.AttendanceSettingAddTipDialogBinding
import com.ek.attendance.entity.AttendanceNormBean
import com.ek.attendance.entity.AttendanceSettingBean
import com.ek.attendance.entity.SignRulesViewModel
import com.ek.commenlib.activity.BaseActivity
import com.ek.commenlib.utils.AlertDialogUtil
import com.ek.commenlib.utils.DateUtils
import com.ek.commenlib.utils.ToastUtils
import com.ek.commenlib.utils.ValidData
import com.github.gzuliyujiang.wheelpicker.DatePicker
import com.github.gzuliyujiang.wheelpicker.NumberPicker
import com.github.gzuliyujiang.wheelpicker.TimePicker
import com.github.gzuliyujiang.wheelpicker.entity.DateEntity
import com.github.gzuliyujiang.wheelpicker.entity.TimeEntity
import com.github.gzuliyujiang.wheelpicker.impl.UnitTimeFormatter
import org.greenrobot.eventbus.EventBus

/**
 * Whether the screen edits or adds is fixed once from the launching intent. The delete button and
 * the detail request depend on that flag.
 */
class AttendanceSettingAddActivity : BaseActivity() {

    /**
     * Data-binding root for the layout, assigned in onCustomerCreate before any other method
     * touches a view.
     */
    lateinit var mBinding: AttendanceSettingAddActivityBinding

    private lateinit var mViewModel: SignRulesViewModel

    /**
     * Set only from the "isEdit" extra. Chooses between loading an existing shift and starting
     * from one blank row, and is passed to the save request.
     */
    private var isEdit: Boolean = false
    private var mTitle: String = "班次设置"
    /**
     * Id of the shift to load, or -1 when the extra is absent. It is only used for the detail
     * request.
     */
    private var mId: Int = -1
    private var mDeptId: Int? = null
    /**
     * Shift loaded from the server in edit mode, or null when adding. submitAttendance creates it
     * on first submit and fills it from the form.
     */
    private var detailBean: AttendanceSettingBean? = null

    /**
     * Rows shown by the adapter, starting with one blank row whose position is 1. Row count is
     * limited to one or two by the count picker.
     */
    val mNormList = arrayListOf(
        AttendanceNormBean().apply {
            position = 1
        }
    )
    val mNormAdapter: AttendanceNormAdapter by lazy {
        AttendanceNormAdapter()
    }

    /**
     * Late tolerance in minutes, 0 to 120 from the picker, copied into lateTime on submit. It
     * stays 0 unless picked or restored by reviewPage.
     */
    var onWorkLateTime: Int = 0
    var offWorkAheadTime: Int = 0

    /**
     * Views and listeners are wired before the data branch, so the adapter is attached before
     * setList or the detail request fills it.
     */
    override fun onCustomerCreate(savedInstanceState: Bundle?) {
        mBinding = DataBindingUtil.setContentView(
            this@AttendanceSettingAddActivity,
            R.layout.attendance_setting_add_activity
        )
        mViewModel = ViewModelProvider(this@AttendanceSettingAddActivity)
            .get(SignRulesViewModel::class.java)

        mTitle = intent.getStringExtra("title") ?: "班次设置"
        mId = intent.getIntExtra("id", -1)
        // getIntExtra returns -1 when the extra is missing, so mDeptId holds -1 rather than null
        // in that case.
        mDeptId = intent.getIntExtra("deptId", -1)
        isEdit = intent.getBooleanExtra("isEdit", false)

        setTitleBackKey(mBinding.titleBar, mTitle)
        setEditStatus()
        listContainer()
        clickListener()

        // Editing clears the default blank row so only server rows appear after reviewPage. Adding
        // shows that single blank row at once.
        if (isEdit) {
            mNormList.clear()
            mViewModel.requestAttendanceSettingDetail(mId)
        } else {
            mNormAdapter.setList(mNormList)
        }
    }

    private fun setEditStatus() {
        mBinding.deleteAttendanceBtn.isVisible = isEdit
    }

    /**
     * Binds the row list and turns each time-cell tap into a picker whose result is validated
     * before it is stored in the tapped row.
     */
    private fun listContainer() {
        mBinding.recyclerNorm.layoutManager = LinearLayoutManager(this)
        mBinding.recyclerNorm.adapter = mNormAdapter
        // position selects the cell: 1 and 2 are summer and winter clock-in, 3 and 4 summer and
        // winter clock-out. index is the row in the adapter's data.
        mNormAdapter.timeClickListener = { position, index ->
            val item = mNormAdapter.data[index]
            val timePair = when (position) {
                1 -> getTimeHourAndMinute(item.summerClockIn)
                2 -> getTimeHourAndMinute(item.winterClockIn)
                3 -> getTimeHourAndMinute(item.summerClockOut)
                4 -> getTimeHourAndMinute(item.winterClockOut)
                else -> Pair(0, 0)
            }

            onTimePicker(nowH = timePair.first, nowM = timePair.second) {
                // For clock-in cells the picked time is checked against the row's current
                // clock-out, and for clock-out cells against the current clock-in. When the check
                // fails the returned value is dropped and the row keeps its old time.
                if (position == 1) {
                    if (!checkAttendanceTime(it, item.summerClockOut, item, 1)) {
                        return@onTimePicker
                    }
                    item.summerClockIn = it.trim()
                } else if (position == 2) {
                    if (!checkAttendanceTime(it, item.winterClockOut, item, 2)) {
                        return@onTimePicker
                    }
                    item.winterClockIn = it.trim()
                } else if (position == 3) {
                    if (!checkAttendanceTime(item.summerClockIn, it, item, 1)) {
                        return@onTimePicker
                    }
                    item.summerClockOut = it.trim()
                } else if (position == 4) {
                    if (!checkAttendanceTime(item.winterClockIn, it, item, 2)) {
                        return@onTimePicker
                    }
                    item.winterClockOut = it.trim()
                }
                // The full list is redrawn because checkAttendanceTime may also have changed the
                // row's overnight flag.
                mNormAdapter.notifyDataSetChanged()
            }
        }
    }

    /**
     * Splits a stored time on ":" into hour and minute for the picker's initial selection. For
     * example "09:30" gives (9, 30), while null or a string without a colon gives (0, 0).
     */
    private fun getTimeHourAndMinute(time: String?): Pair<Int, Int> {
        val timeSplit = time?.trim()?.split(":")
        val timePair = if (timeSplit != null && timeSplit.size > 1) {
            Pair(timeSplit[0].toInt(), timeSplit[1].toInt())
        } else {
            null
        }
        return timePair ?: Pair(0, 0)
    }

    /**
     * clockIn 上班打卡, clockOut 下班打卡
     * type 1 summer 2 winter
     */
    internal fun checkAttendanceTime(
        clockIn: String?,
        clockOut: String?,
        item: AttendanceNormBean,
        type: Int
    ): Boolean {
        // A missing side cannot be compared, so the time is accepted and the overnight flag is
        // left unchanged.
        if (clockIn.isNullOrEmpty() || clockOut.isNullOrEmpty()) {
            return true
        }
        // The comparison is on strings. With zero-padded times such as "22:00" and "06:00",
        // clock-in is not earlier than clock-out, so the shift counts as crossing midnight.
        if (clockIn.trim() >= clockOut.trim()) {
            // Crossing midnight is only allowed while the shift has a single row. In that case the
            // season's overnight flag is set to 1, and with two rows the time is refused with a
            // toast.
            if (mNormAdapter.data.size == 1) {
                if (type == 1) {
                    item.isSummerOverNight = 1
                } else {
                    item.isWinterOverNight = 1
                }
            } else {
                ToastUtils.showToast(this@AttendanceSettingAddActivity, "跨夜时间只能设置一次打卡上下班")
                return false
            }
        } else {
            // A clock-in earlier than clock-out clears any earlier overnight flag for that season.
            if (type == 1) {
                item.isSummerOverNight = 0
            } else {
                item.isWinterOverNight = 0
            }
        }
        return true
    }

    private fun clickListener() {
        // Before the count can change, a single-row shift must have all four times set and neither
        // season overnight, because a second row cannot coexist with an overnight first row.
        mBinding.clockingInNumTv.setOnClickListener {
            if (mNormList.size == 1) {
                if (mNormList[0].isSummerOverNight == 1) {
                    ToastUtils.showToast(this@AttendanceSettingAddActivity, "跨夜不可设置二次打卡")
                    return@setOnClickListener
                }
                if (mNormList[0].isWinterOverNight == 1) {
                    ToastUtils.showToast(this@AttendanceSettingAddActivity, "跨夜不可设置二次打卡")
                    return@setOnClickListener
                }

                if (mNormList[0].summerClockIn == null || mNormList[0].summerClockOut == null || mNormList[0].winterClockIn == null || mNormList[0].winterClockOut == null) {
                    ToastUtils.showToast(
                        this@AttendanceSettingAddActivity,
                        "请先选择完成第一次打卡上下班时间"
                    )
                    return@setOnClickListener
                }
            }
            // The picker offers 1 or 2, since min defaults to 1. The label is updated before the
            // comparison, so it shows the choice even when nothing changes.
            onNumberPicker("选择", "次", max = 2) { _, number ->
                mBinding.clockingInNumTv.text = String.format("%s次", number.toInt())
                if (number.toInt() == mNormList.size) {
                    return@onNumberPicker
                }
                // Choosing 2 appends a blank row with position 2. Choosing 1 while two rows exist
                // drops the second row, along with its times.
                if (number.toInt() == 2) {
                    val position = number.toInt()
                    val bean = AttendanceNormBean().apply {
                        this.position = position
                    }
                    mNormList.add(bean)
                    mNormAdapter.setList(mNormList)
                } else if (mNormList.size == 2) {
                    mNormList.removeAt(1)
                    mNormAdapter.setList(mNormList)
                }
            }
        }
        // 日期模式 2：只选月、日
        mBinding.summerSeasonTimeTv.setOnClickListener {
            onDatePicker(2) {
                mBinding.summerSeasonTimeTv.text = it
            }
        }
        mBinding.winterSeasonTimeTv.setOnClickListener {
            onDatePicker(2) {
                mBinding.winterSeasonTimeTv.text = it
            }
        }
        // The switch only toggles visibility of the tolerance inputs. Their minute values are kept
        // and read on submit.
        mBinding.lateAheadNormSC.setOnCheckedChangeListener { _, isChecked ->
            mBinding.lateAheadNormGroup.isVisible = isChecked
        }
        mBinding.onWorkLateTimeTv.setOnClickListener {

            onNumberPicker("选择", "分钟", min = 0, max = 120) { _, number ->
                onWorkLateTime = number.toInt()
                mBinding.onWorkLateTimeTv.text = String.format("%s分钟", number.toInt())
            }

        }
        mBinding.offWorkAheadTimeTv.setOnClickListener {
            onNumberPicker("选择", "分钟", min = 0, max = 120) { _, number ->
                offWorkAheadTime = number.toInt()
                mBinding.offWorkAheadTimeTv.text = String.format("%s分钟", number.toInt())
            }
        }
        // A shift marked in use (isUse == 1) cannot be deleted. In add mode detailBean is null,
        // which passes this check, but the button is hidden.
        mBinding.deleteAttendanceBtn.setOnClickListener {
            if (detailBean?.isUse == 1) {
                ToastUtils.showToast(this@AttendanceSettingAddActivity, "使用中的班次不可删除")
                return@setOnClickListener
            }
            val alertDialog = AlertDialog.Builder(this@AttendanceSettingAddActivity)
                .setMessage("删除后不可撤销，确定删除吗？")
                .setPositiveButton("确认") { _, _ ->
                    AlertDialogUtil.showLoading(this@AttendanceSettingAddActivity)
                    // The loading indicator shown here is dismissed by the mAttendanceResultMLD
                    // observer.
                    mViewModel.requestAttendanceSettingDelete(detailBean?.id ?: -1)
                }
                .setNeutralButton("取消", null)
                .create()
            AlertDialogUtil.showCorner8Dialog(this@AttendanceSettingAddActivity, alertDialog)
        }
        mBinding.submitAttendanceBtn.setOnClickListener {
            // Any exception raised in this block, including from ValidData, is caught and printed,
            // so submission stops at the first one and nothing is sent.
            try {
                val attendanceName = mBinding.classMeetingCompereEt.text.toString().trim()
                ValidData.validData(attendanceName, "请输入班次名称")

                // Every row must have all four times before any ordering rule is checked.
                for (item in mNormAdapter.data) {
                    ValidData.validData(item.summerClockIn, "请设置上班时间 (夏)")
                    ValidData.validData(item.winterClockIn, "请设置上班时间 (冬)")
                    ValidData.validData(item.summerClockOut, "请设置下班时间 (夏)")
                    ValidData.validData(item.winterClockOut, "请设置下班时间 (冬)")
                }
                //设置两次打卡
                if (mNormAdapter.data.size > 1) {
                    val item1 = mNormAdapter.data[0]
                    val item2 = mNormAdapter.data[1]

                    // Within each row, clock-in must come before clock-out in each season.
                    if ((item1.summerClockIn ?: "") >= (item1.summerClockOut ?: "")) {
                        if (item1.isSummerOverNight != 1) {
                            ValidData.validData("", "夏令时第一次上班时间不能大于第一次下班时间")
                        }
                    }

                    if ((item1.winterClockIn ?: "") >= (item1.winterClockOut ?: "")) {
                        if (item1.isWinterOverNight != 1) {
                            ValidData.validData("", "冬令时第一次上班时间不能大于第一次下班时间")
                        }
                    }

                    if ((item2.summerClockIn ?: "") >= (item2.summerClockOut ?: "")) {
                        if (item2.isSummerOverNight != 1) {
                            ValidData.validData("", "夏令时第二次上班时间不能大于第二次下班时间")
                        }
                    }

                    if ((item2.winterClockIn ?: "") >= (item2.winterClockOut ?: "")) {
                        if (item2.isWinterOverNight != 1) {
                            ValidData.validData("", "冬令时第二次上班时间不能大于第二次下班时间")
                        }
                    }

                    // The second row must start after the first row starts, so a second start of
                    // 08:00 against a first start of 09:00 is rejected.
                    if ((item2.summerClockIn ?: "") <= (item1.summerClockIn ?: "")) {
                        if (item2.isSummerOverNight != 1) {
                            ValidData.validData("", "夏令时第二次上班时间不能小于第一次上班时间")
                        }
                    }

                    if ((item2.winterClockIn ?: "") <= (item1.winterClockIn ?: "")) {
                        if (item2.isWinterOverNight != 1) {
                            ValidData.validData("", "冬令时第二次上班时间不能小于第一次上班时间")
                        }
                    }

                    // The second row's start or end must not fall strictly inside the first row's
                    // span. For example, with a first span of 09:00–12:00, a second start of 10:00
                    // is rejected.
                    if ((item2.summerClockIn ?: "") > (item1.summerClockIn ?: "")
                        && (item2.summerClockIn ?: "") < (item1.summerClockOut ?: "")
                    ) {
                        if (item2.isSummerOverNight != 1) {
                            ValidData.validData("", "夏令时第二次上班时间不能小于第一次下班时间")
                        }
                    }

                    if ((item2.summerClockOut ?: "") > (item1.summerClockIn ?: "")
                        && (item2.summerClockOut ?: "") < (item1.summerClockOut ?: "")
                    ) {
                        if (item2.isSummerOverNight != 1) {
                            ValidData.validData("", "夏令时第二次下班时间不能小于第一次下班时间")
                        }
                    }

                    if ((item2.winterClockIn ?: "") > (item1.winterClockIn ?: "")
                        && (item2.winterClockIn ?: "") < (item1.winterClockOut ?: "")
                    ) {
                        if (item2.isWinterOverNight != 1) {
                            ValidData.validData("", "冬令时第二次上班时间不能小于第一次下班时间")
                        }
                    }

                    if ((item2.winterClockOut ?: "") > (item1.winterClockIn ?: "")
                        && (item2.winterClockOut ?: "") < (item1.winterClockOut ?: "")
                    ) {
                        if (item2.isWinterOverNight != 1) {
                            ValidData.validData("", "冬令时第二次下班时间不能小于第一次下班时间")
                        }
                    }
                }

                // "请选择" is the placeholder text shown before a date is picked, so seeing it means
                // no switch-over date was chosen.
                val summerSeasonTime = mBinding.summerSeasonTimeTv.text.toString()
                if (TextUtils.equals(summerSeasonTime, "请选择")) {
                    ValidData.validData("", "请选择夏令时转换时间")
                }
                val winterSeasonTime = mBinding.winterSeasonTimeTv.text.toString()
                if (TextUtils.equals(winterSeasonTime, "请选择")) {
                    ValidData.validData("", "请选择冬令时转换时间")
                }
                // The summer and winter switch-over dates must differ.
                if (TextUtils.equals(summerSeasonTime, winterSeasonTime)) {
                    ValidData.validData("", "夏令时和冬令时转换时间不能相同")
                }

                // Changing a shift that is in use first asks for confirmation in a custom dialog.
                // Only explain2BtnTv goes on to submit, and explain3BtnTv just closes the dialog.
                if (detailBean != null && detailBean?.isUse == 1) {
                    val tipDialogBinding =
                        AttendanceSettingAddTipDialogBinding.inflate(layoutInflater)
                    tipDialogBinding.explainTv.text = "提示：该班次正在被使用中，这些考勤组中的人将会立即收到班次修改通知"
                    val tipDialog = AlertDialog.Builder(this@AttendanceSettingAddActivity)
                        .setView(tipDialogBinding.root)
                        .create()
                    tipDialogBinding.explain1BtnTv.setOnClickListener {
                    }
                    tipDialogBinding.explain2BtnTv.setOnClickListener {
                        tipDialog.dismiss()
                        submitAttendance(attendanceName, summerSeasonTime, winterSeasonTime)
                    }
                    tipDialogBinding.explain3BtnTv.setOnClickListener {
                        tipDialog.dismiss()
                    }
                    AlertDialogUtil.showCorner8Dialog(this@AttendanceSettingAddActivity, tipDialog)
                } else {
                    submitAttendance(attendanceName, summerSeasonTime, winterSeasonTime)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * In add mode a new bean is created. In edit mode the loaded bean is updated in place, so
     * fields the form does not touch keep their server values.
     */
    private fun submitAttendance(
        attendanceName: String,
        summerSeasonTime: String,
        winterSeasonTime: String
    ) {
        if (detailBean == null) {
            detailBean = AttendanceSettingBean()
        }
        detailBean?.apply {
            deptId = mDeptId
            sectionName = attendanceName
            dailyClock = mNormAdapter.data.size
            // The adapter's data list itself is sent as the clock rows, and dailyClock is its size
            // (1 or 2).
            clockInfoList = mNormAdapter.data as ArrayList<AttendanceNormBean>
            summerChangeData = summerSeasonTime
            winterChangeData = winterSeasonTime
            // Both switches are sent as 1 or 0. The minute values are sent even when the tolerance
            // switch is off.
            lateEarlyStatus = if (mBinding.lateAheadNormSC.isChecked) 1 else 0
            this.lateTime = onWorkLateTime
            this.earlyTime = offWorkAheadTime
            isRemarks = if (mBinding.lateAheadRemarkSC.isChecked) 1 else 0
        }

        AlertDialogUtil.showLoading(this@AttendanceSettingAddActivity)
        // The same request serves add and edit, and isEdit tells the view model which one this is.
        mViewModel.requestAttendanceSettingEdit(detailBean!!, isEdit)
    }

    override fun onResponseResult() {
        super.onResponseResult()
        // The detail observer stores the loaded shift and fills the form from it.
        mViewModel.mAttendanceSettingDetailMLD.observe(this@AttendanceSettingAddActivity) {
            detailBean = it
            reviewPage()
        }
        // The loading indicator is dismissed on every result. Only a non-empty message counts as
        // success: it is shown as a toast, the list screen is told to refresh through EventBus,
        // and this screen closes.
        mViewModel.mAttendanceResultMLD.observe(this@AttendanceSettingAddActivity) {
            AlertDialogUtil.dismissLoading()
            if (it.isNotEmpty()) {
                ToastUtils.showToast(this@AttendanceSettingAddActivity, it)
                EventBus.getDefault().post("refreshAttendanceSettingList")
                finish()
            }
        }
    }

    /**
     * Copies detailBean into the form. The tolerance minutes are restored only when
     * lateEarlyStatus is 1, and otherwise they stay at 0.
     */
    private fun reviewPage() {
        mBinding.useTipTv.isVisible = detailBean?.isUse == 1
        mBinding.classMeetingCompereEt.setText(detailBean?.sectionName ?: "")
        // The count label falls back to "1" when the shift has no clock list.
        mBinding.clockingInNumTv.text = String.format(
            "%s次", detailBean?.clockInfoList?.size ?: "1"
        )
        // Server rows replace mNormList only when present. Otherwise the list onCustomerCreate
        // cleared stays empty.
        if (!detailBean?.clockInfoList.isNullOrEmpty()) {
            mNormList.clear()
            mNormList.addAll(detailBean!!.clockInfoList!!)
        }
        mNormAdapter.setList(mNormList)
        mBinding.summerSeasonTimeTv.text = detailBean?.summerChangeData ?: "请选择"
        mBinding.winterSeasonTimeTv.text = detailBean?.winterChangeData ?: "请选择"
        mBinding.lateAheadNormSC.isChecked = (detailBean?.lateEarlyStatus == 1)
        if (detailBean?.lateEarlyStatus == 1) {
            mBinding.lateAheadNormGroup.isVisible = true
            onWorkLateTime = detailBean?.lateTime ?: 0
            mBinding.onWorkLateTimeTv.text = String.format(
                "%s分钟", detailBean?.lateTime ?: 0
            )
            offWorkAheadTime = detailBean?.earlyTime ?: 0
            mBinding.offWorkAheadTimeTv.text = String.format(
                "%s分钟", detailBean?.earlyTime ?: 0
            )
        }
        mBinding.lateAheadRemarkSC.isChecked = (detailBean?.isRemarks == 1)
    }

    /**
     * Shows a wheel of whole numbers from min to max in steps of 1 and passes the picked wheel
     * index and value to listener.
     */
    private fun onNumberPicker(
        title: String = "选择",
        formatter: String = "",
        defaultValue: Int = 1,
        min: Int = 1,
        max: Int = 50,
        listener: (position: Int, value: Number) -> Unit
    ) {
        val picker = NumberPicker(this)
        picker.setOnNumberPickedListener { position: Int, item: Number ->
            listener(position, item)
        }
        // Each entry shows the value followed by a space and the unit, for example 30 with "分钟"
        // shows "30 分钟".
        picker.setFormatter { value: Number -> "${value}${" $formatter"}" }
        picker.setRange(min, max, 1) //数字范围
        picker.setDefaultValue(defaultValue) //默认选中
        picker.setTitle(title)
        picker.show()
    }

    //nowH nowM 当前selected时间
    private fun onTimePicker(
        startH: Int = 0,
        startM: Int = 0,
        endH: Int = 23,
        endM: Int = 59,
        nowH: Int = 0,
        nowM: Int = 0,
        listener: (time: String) -> Unit
    ) {
        val picker = TimePicker(this)
        picker.wheelLayout.setTimeMode(0)                                // 设置时间模式（24小时制，无秒）
        picker.wheelLayout.setTimeFormatter(UnitTimeFormatter())        // 设置时间单位格式转换器
        picker.wheelLayout.setDefaultValue(TimeEntity.now())            // 设置默认时间
        // The third argument is the initially selected time. The caller passes the cell's current
        // value, or 00:00 when the cell is empty.
        picker.wheelLayout.setRange(
            TimeEntity.target(startH, startM, 0), TimeEntity.target(endH, endM, 0),
            TimeEntity.target(nowH, nowM, 0)
        )                                                               // 设置时间范围和当前缺省值
        picker.wheelLayout.setResetWhenLinkage(false)                   // 设置联动时不重置
        picker.setOnTimePickedListener { hour, minute, second ->
            listener.invoke(
                DateUtils.getDateStrAll(hour = hour, minute = minute).trim()
            )
        }
        picker.show()
    }

    // dateMode 2 时只返回月、日
    private fun onDatePicker(dateMode: Int = 0, listener: (date: String) -> Unit) {
        val picker = DatePicker(this)
        picker.wheelLayout.setStyle(R.style.WheelStyleDemo)
        // Mode 2 formats only the month and day, which is what the season switch-over fields
        // store. Other modes format the full date.
        picker.setOnDatePickedListener { year: Int, month: Int, day: Int ->
            listener.invoke(if (dateMode == 2) DateUtils.getDateStrAll(month = month, day = day) else DateUtils.getDateStr(year, month, day))
        }
        //日期模式、日期范围、日期缺省值
        picker.wheelLayout.setDateMode(dateMode)
        picker.wheelLayout.setRange(DateEntity.target(2000, 1, 1),
            DateEntity.yearOnFuture(10),
            DateEntity.today())
        picker.wheelLayout.setDateLabel("年", "月", "日");
        picker.show()
    }

}
