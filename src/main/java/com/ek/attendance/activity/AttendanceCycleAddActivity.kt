/*
 * Lets the user create or edit an attendance scheduling cycle made of a name, a length of one to
 * seven days and one shift per day. onCustomerCreate reads the intent extras, prefills the form
 * from an optional AttendanceCycleBean, wires up the list and buttons, then asks
 * SignRulesViewModel for the department's shift list. onResponseResult observes two LiveData
 * values: the shift list, which fills mClockList for the per-day picker, and a result message that
 * closes the screen. mList holds the day rows; selectDay grows or trims it and passes it to
 * mAdapter, and the shift picker then edits the adapter's rows in place.
 */
package com.ek.attendance.activity

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.ek.attendance.R
import com.ek.attendance.adapter.AttendanceCycleAdapter
import com.ek.attendance.databinding.AttendanceSettingCycleAddActivityBinding
import com.ek.attendance.entity.AttendanceCycleBean
import com.ek.attendance.entity.AttendanceSettingBean
import com.ek.attendance.entity.SignRulesViewModel
import com.ek.attendance.fragment.AttendanceClockingSelectFragment
import com.ek.commenlib.activity.BaseActivity
import com.ek.commenlib.fragment.SingleTextBottomFragment
import com.ek.commenlib.utils.AlertDialogUtil
import com.ek.commenlib.utils.ToastUtils
import com.ek.commenlib.utils.ValidData
import org.greenrobot.eventbus.EventBus

/**
 * Description:考勤设置-排班列表-修改或者新增排班
 * */
class AttendanceCycleAddActivity : BaseActivity() {
    private lateinit var mBinding: AttendanceSettingCycleAddActivityBinding
    internal lateinit var mViewModel: SignRulesViewModel

    private var mDeptId: Int? = null
    private var mDeptName = ""
    private var mAddStatus = true
    private var mTitle = "新增排班周期"
    val mClockList = ArrayList<AttendanceSettingBean>()
    private var mList = ArrayList<AttendanceSettingBean>()
    private val mFragment by lazy { SingleTextBottomFragment() }
    internal val mAdapter by lazy { AttendanceCycleAdapter() }
    internal var mCycleId:Int? = null

    override fun onCustomerCreate(savedInstanceState: Bundle?) {
        mBinding = DataBindingUtil.setContentView(this,R.layout.attendance_setting_cycle_add_activity)
        mViewModel = ViewModelProvider(this).get(SignRulesViewModel::class.java)
        mTitle = intent.getStringExtra("title") ?: mTitle
        // When the deptId extra is absent this is -1, but a passed cycle bean overrides it with
        // its own deptId two lines below.
        mDeptId = intent.getIntExtra("deptId",-1)
        mAddStatus = intent.getBooleanExtra("isAdd",true)
        val data = intent.getParcelableExtra<AttendanceCycleBean>("data")
        if (null != data){
            mCycleId = data.id
            mDeptId = data.deptId
            reviewLayout(data)
        }
        // The title is set only after the title extra has been read, so a caller-supplied title
        // replaces the default.
        setTitleBackKey(mBinding.titleBar,mTitle)
        //容器设置
        container()
        //列表容器
        listContainer()
        //点击事件
        clickListener()
        //请求接口--考勤打卡设定列表
        requestAttendanceClockData()

    }

    private fun requestAttendanceClockData() {
        mViewModel.requestSettingClockInList(mDeptId)
    }

    /**
     * 容器设置
     * */
    private fun container() {
        //删除按钮是否显示
        mBinding.deleteAttendanceBtn.visibility = if (mAddStatus) View.GONE else View.VISIBLE
    }

    /**
     * 查看-编辑
     * */
    private fun reviewLayout(item : AttendanceCycleBean) {
        mBinding.cycleNameView.setText(item.cycleName)
        mBinding.cycleDayView.text = "%s天".format(item.day)
        if (item.schedulingSettingListResultList.isNotEmpty()) {
            mList.addAll(item.schedulingSettingListResultList)
            mAdapter.setList(mList)
        }

    }

    override fun onResponseResult() {
        super.onResponseResult()
        mViewModel.mAttendanceSettingListMLD.observe(this){list->
            list.forEachIndexed { index, attendanceSettingBean ->
                attendanceSettingBean.colorId = (index+1)%7
                // A shift whose id is -1 always gets colour 6, whatever its position.
                if (attendanceSettingBean.id == -1) attendanceSettingBean.colorId = 6
            }
            mClockList.addAll(list)
        }
        //添加、编辑排班更新
        mViewModel.mAttendanceResultMLD.observe(this){
            // Only a non-empty message triggers the toast, the refresh event for the cycle list
            // screen and the finish.
            if (!TextUtils.isEmpty(it)){
                ToastUtils.showToast(this,it)
                EventBus.getDefault().post("refreshAttendanceSettingCycleList")
                finish()
            }
        }
    }

    private fun listContainer() {
        mBinding.recyclerAttendance.layoutManager = LinearLayoutManager(this)
        mBinding.recyclerAttendance.adapter = mAdapter
        // Each tapped day row opens a new picker built with the current mClockList, so shifts that
        // have not loaded yet are not offered.
        mAdapter.setOnItemClickListener { _, _, position ->
            //班次选择
            val fragment = AttendanceClockingSelectFragment(position,0,10,mClockList, ArrayList<AttendanceCycleBean>())
            fragment.show(supportFragmentManager,"AttendanceClockingSelectFragment")
            //列表item点击回调
            fragment.setClockInClickListener {
                if (it is AttendanceSettingBean) {
                    // The chosen shift's name and id are written straight into the tapped row,
                    // which is what the submit handler later reads.
                    mAdapter.data[position].sectionName = it.sectionName
                    mAdapter.data[position].id = it.id
                    fragment.dismiss()
                    mAdapter.notifyItemChanged(position)
                }
            }
            // Clearing uses the position passed to this listener and sets the id to null, which
            // makes that day fail the per-day check on submit.
            fragment.setClearListener { _, _, position_, _ ->
                mAdapter.data[position_].sectionName = ""
                mAdapter.data[position_].id = null
                fragment.dismiss()
                mAdapter.notifyItemChanged(position_)
            }
        }
    }

    private fun clickListener() {
        mBinding.cycleDayView.setOnClickListener {
            selectDay()
        }
        //删除排班
        mBinding.deleteAttendanceBtn.setOnClickListener {
            AlertDialogUtil.showWarningDialog(
                this,
                "删除后不可撤销，确定删除吗？",
                null,
                "删除"
            ) {
                // Without a loaded cycle, the delete request is sent with -1.
                mViewModel.requestAttendanceSettingCycleDelete(mCycleId ?: -1)
            }
        }
        //提交排班
        mBinding.submitAttendanceBtn.setOnClickListener {
            // Any exception thrown during the checks or the request call is caught here and only
            // printed.
            try {
                //周期名称校验
                val name = mBinding.cycleNameView.text
                ValidData.validData(name, "请输入周期名称")
                //校验排班周期
                ValidData.validData(mAdapter.data, "请选择周期天数")
                //校验排班周期班次
                mAdapter.data.forEachIndexed{index,item ->
                    if (item.id == null){
                        ValidData.validData("", "请选择第%s天的班次".format(index + 1))
                    }
                }
                //获取周期数据id
                val cycleIds = mAdapter.data.map {
                    // The id list keeps day order, so the first entry is day 1's shift.
                    it.id
                }
                //请求接口-新增或编辑排班
               mViewModel.requestAttendanceSettingCycleEdit(mCycleId,name,mDeptId,cycleIds,!mAddStatus)
            }catch (e:Exception){
                e.printStackTrace()
            }
        }
    }

    /**
     * 选择排班周期
     * */
    private fun selectDay() {
        val list = (1..7).toList().map { it.toString() } as ArrayList<String>
        mFragment.arguments = Bundle().apply {
            putStringArrayList("list",list)
            putString("title","选择周期天数")
        }
        // mFragment is a single lazy instance, so each call replaces the previous select listener.
        mFragment.setMSelectListener { _, position ->
            mBinding.cycleDayView.text = "%s天".format(position + 1)
            // Rows are trimmed or padded to the chosen length. For example, with 5 rows, picking 3
            // days keeps the first 3, while picking 7 adds 2 blank beans. When the length already
            // matches, nothing changes.
            if (position + 1 < mList.size){
                val subList = mList.toList().subList(0,position+1)
                mList.clear()
                mList.addAll(subList)
            }else {
                for (i in mList.size until position + 1){
                    mList.add(AttendanceSettingBean())
                }
            }
            mAdapter.setList(mList)

        }
        mFragment.show(supportFragmentManager,"SingleTextBottomFragment")
    }
}
