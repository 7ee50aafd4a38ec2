/*
 * Lets a user view and change a department's attendance method: location check-in (type 1), or
 * QR-code check-in (type 2) with a static (detail 1) or dynamic (detail 2) code and a list of code
 * holders. onCustomerCreate reads the department from the intent, wires the tabs, click handlers
 * and holder list, then asks SignRulesViewModel for the current setting. onResponseResult observes
 * the view model's LiveData, both to fill the screen and to close it after a save. Holders are
 * picked in AttendanceQrCodePerListActivity and come back through an activity-result launcher. The
 * submit button copies the chosen tab, code kind and holders into one AttendanceMethodBean and
 * sends it to be saved.
 */
package com.ek.attendance.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.ek.attendance.R
import com.ek.attendance.databinding.AttendanceMethodActivityBinding
import com.ek.attendance.entity.AttendanceMethodBean
import com.ek.attendance.entity.SignRulesViewModel
import com.ek.commenlib.activity.BaseActivity
import com.ek.commenlib.adapter.AttendPersonDingAdapter
import com.ek.commenlib.databinding.ActivityExplainBinding
import com.ek.commenlib.utils.AlertDialogUtil
import com.ek.commenlib.utils.CommUtil
import com.ek.commenlib.utils.ToastUtils
import com.ek.commenlib.utils.ValidData
import com.ek.databaselib.model.Person

/**
 *      desc:考勤方式
 */
class AttendanceMethodActivity : BaseActivity() {
    private lateinit var mBinding: AttendanceMethodActivityBinding
    private lateinit var mViewModel: SignRulesViewModel
    /**
     * Full holder list, from the loaded setting or from the picker. mAttendPerAdapterList shows at
     * most three of these plus an add item.
     */
    private val mAllAttendPerList = ArrayList<Person>()

    //适配器数据源
    private val mAttendPerAdapterList = ArrayList<Person>()
    /**
     * The last loaded bean. Submit reuses it, so fields this screen never edits keep their loaded
     * values.
     */
    private var mAttendanceMethodBean: AttendanceMethodBean? = null

    var mDeptId: Int? = null
    var mDeptName: String? = null
    private var mTitle = "考勤方式"

    override fun onCustomerCreate(savedInstanceState: Bundle?) {
        mBinding = DataBindingUtil.setContentView(this, R.layout.attendance_method_activity)
        mViewModel = ViewModelProvider(this)[SignRulesViewModel::class.java]

        mTitle = intent.getStringExtra("title") ?: "考勤方式"
        // Gives -1 when the extra is missing. requestData also maps a null id to -1.
        mDeptId = intent.getIntExtra("deptId", -1)
        mDeptName = intent.getStringExtra("deptName")

        setTitleBackKey(mBinding.titleBar, mTitle)

        container()
        clickListener()
        // This registers the result launcher. registerForActivityResult must be called before the
        // activity reaches STARTED, so it runs during creation rather than inside the click
        // listener.
        selectAttendPerson()
        requestData()
    }

    private fun requestData() {
        mViewModel.requestAttendanceMethod(mDeptId ?: -1)
    }

    override fun onResponseResult() {
        super.onResponseResult()
        mViewModel.mAttendanceMethodMLD.observe(this) { bean ->
            mAttendanceMethodBean = bean

            // Null attendanceType or typeDetail selects nothing here. setTab then falls back to
            // the location tab and also shows or hides the QR group.
            mBinding.attendanceLocationTabTv.isSelected = bean.attendanceType == 1
            mBinding.attendanceStaticTabTv.isSelected = bean.attendanceType == 2
            mBinding.qrCodeStaticTitleTv.isSelected = bean.typeDetail == 1
            mBinding.qrCodeDynamicTitleTv.isSelected = bean.typeDetail == 2

            setTab((bean.attendanceType ?: 1))
            //持码人员
            updateAttendPerson(bean.personList)
        }
        // A non-empty message is taken as a finished save: it is shown and the screen closes. An
        // empty message only dismisses the loading dialog.
        mViewModel.mAttendanceResultMLD.observe(this) { message ->
            AlertDialogUtil.dismissLoading()
            if (message.isNotEmpty()) {
                ToastUtils.showToast(this, message)
                finish()
            }
        }
    }

    /**
     * 持码人员
     */
    private fun selectAttendPerson() {
        mBinding.recyclerAttendHolder.layoutManager = LinearLayoutManager(
            this,
            LinearLayoutManager.HORIZONTAL,
            false
        )
        mBinding.recyclerAttendHolder.adapter = mAdapterAttend
        updateAttendPerson()

        val intentResult = attendPersonResult()
        // Only the add item reacts to taps. The current holders are passed along so the picker can
        // start from them.
        mAdapterAttend.setOnItemClickListener { _, _, position ->
            val bean = mAdapterAttend.data[position]
            when (bean.type) {
                CommUtil.ADD_PERSON_CODE -> {
                    // Drops any add item that arrived in the incoming list, so it is never sent as
                    // a person.
                    val selectedPersons = mAllAttendPerList.filter { it.type != CommUtil.ADD_PERSON_CODE }
                    val intentAttend = Intent(this, AttendanceQrCodePerListActivity::class.java)
                    intentAttend.putExtra("title", "持码人")
                    intentAttend.putExtra("selectedPerList", ArrayList(selectedPersons))
                    intentAttend.putExtra("deptId", mDeptId)
                    intentAttend.putExtra("deptName", mDeptName)
                    intentResult.launch(intentAttend)
                }
            }
        }
    }

    /**
     * 更新持码人员布局
     */
    private fun updateAttendPerson(newData: ArrayList<Person>? = null) {
        // Both lists are rebuilt from scratch. Null or empty input leaves only the add item.
        // Example: 5 holders gives 3 shown plus the add item, with all 5 kept in
        // mAllAttendPerList.
        mAttendPerAdapterList.clear()
        mAllAttendPerList.clear()
        newData?.let {
            if (it.isNotEmpty()) {
                if (it.size > 3) {
                    mAttendPerAdapterList.addAll(it.take(3))
                } else {
                    mAttendPerAdapterList.addAll(it)
                }
                mAllAttendPerList.addAll(it)
            }
        }

        // A type of CommUtil.ADD_PERSON_CODE marks the add item. If one is already among the shown items, no second
        // one is appended.
        for (it in mAttendPerAdapterList) {
            when (it.type) {
                CommUtil.ADD_PERSON_CODE -> {
                    mAdapterAttend.setList(mAttendPerAdapterList)
                    return
                }
            }
        }

        mAttendPerAdapterList.add(Person().apply { `type` = CommUtil.ADD_PERSON_CODE })
        mAdapterAttend.setList(mAttendPerAdapterList)
    }

    /**
     * Created lazily on first use, which is in selectAttendPerson.
     */
    private val mAdapterAttend by lazy {
        AttendPersonDingAdapter()
    }

    /**
     * 获取结果
     */
    private fun attendPersonResult(): ActivityResultLauncher<Intent> {
        return registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                val data: Intent? = result.data
                val selectedPersons = data?.getParcelableArrayListExtra<Person>("selectedPersons")
                // A missing or empty result leaves the current holders unchanged.
                if (!selectedPersons.isNullOrEmpty()) {
                    updateAttendPerson(selectedPersons)
                } else {
                    Log.e("", "attendPersonResult: ------: 持码人员为空")
                }
            }
        }
    }

    private fun container() {
        // A null department name is formatted as the text "null".
        mBinding.deptNameTv.text = String.format("当前科室：%s", mDeptName)

        mBinding.attendanceLocationTabTv.setOnClickListener {
            setTab(1)
        }
        mBinding.attendanceStaticTabTv.setOnClickListener {
            setTab(2)
        }
    }

    /**
     * 设置考勤方式
     */
    private fun setTab(type: Int = 1) {
        // Any value other than 1 is treated as the QR tab.
        if (type == 1) {
            mBinding.attendanceLocationTabTv.isSelected = true
            mBinding.attendanceStaticTabTv.isSelected = false
            mBinding.attendanceStaticTabGroup.visibility = View.GONE
        } else {
            mBinding.attendanceLocationTabTv.isSelected = false
            mBinding.attendanceStaticTabTv.isSelected = true
            mBinding.attendanceStaticTabGroup.visibility = View.VISIBLE
        }
    }

    private fun clickListener() {
        mBinding.attendanceExplainTv.setOnClickListener {
            showExplain()
        }

        // The two code kinds exclude each other. Tapping the selected one again clears it, so both
        // can be off, and submit checks for that case.
        mBinding.qrCodeStaticTitleTv.setOnClickListener {
            mBinding.qrCodeStaticTitleTv.isSelected = !mBinding.qrCodeStaticTitleTv.isSelected
            mBinding.qrCodeDynamicTitleTv.isSelected = false
        }
        mBinding.qrCodeDynamicTitleTv.setOnClickListener {
            mBinding.qrCodeStaticTitleTv.isSelected = false
            mBinding.qrCodeDynamicTitleTv.isSelected = !mBinding.qrCodeDynamicTitleTv.isSelected

        }

        mBinding.submitBtn.setOnClickListener {
            // Covers a submit made before the load has delivered a bean.
            if (mAttendanceMethodBean == null) {
                mAttendanceMethodBean = AttendanceMethodBean()
            }

            when {
                // The location branch sets only type and department. typeDetail and personIds keep
                // whatever was loaded. No loading dialog is shown here, although the result
                // observer dismisses one.
                mBinding.attendanceLocationTabTv.isSelected -> {
                    mAttendanceMethodBean?.attendanceType = 1
                    mAttendanceMethodBean?.deptId = mDeptId
                    mViewModel.requestSaveAttendanceMethod(mAttendanceMethodBean!!)
                }

                else -> {
                    // If either validData call throws, the catch prints the trace and no save
                    // request is sent.
                    try {
                        val isStaticSelected = mBinding.qrCodeStaticTitleTv.isSelected
                        val isDynamicSelected = mBinding.qrCodeDynamicTitleTv.isSelected
                        if (!isStaticSelected && !isDynamicSelected) {
                            ValidData.validData("", "请选择一种二维码考勤方式")
                        }

                        val selectedPersons = mAllAttendPerList.filter { it.type != CommUtil.ADD_PERSON_CODE }
                        ValidData.validData(selectedPersons, "请选择持码人")

                        mAttendanceMethodBean?.attendanceType = 2

                        if (isStaticSelected) {
                            mAttendanceMethodBean?.typeDetail = 1
                        }
                        // The click handlers allow at most one kind to be selected, so at most one
                        // of these assignments runs.
                        if (isDynamicSelected) {
                            mAttendanceMethodBean?.typeDetail = 2
                        }

                        mAttendanceMethodBean?.deptId = mDeptId

                        // A holder without a userId is sent as -1.
                        mAttendanceMethodBean?.personIds = selectedPersons.map { it.userId ?: -1 }

                        AlertDialogUtil.showLoading(this)
                        mViewModel.requestSaveAttendanceMethod(mAttendanceMethodBean!!)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        }
    }

    private fun showExplain() {
        val bindingExplain = ActivityExplainBinding.inflate(layoutInflater)
        bindingExplain.explainTitleTv.text = "考勤方式说明"
        bindingExplain.explain1Tv.text = "定位打卡："
        bindingExplain.explain2Tv.text = "需要在围栏范围进行定位打卡签到"

        bindingExplain.explain3Tv.text = "静态/动态二维码（含定位）："
        bindingExplain.explain4Tv.text = "需要在围栏范围内扫描相关老师的二维码进行打卡签到"

        // The dialog's own button is the only close action wired here. showCorner8Dialog displays
        // it.
        val explainDialog = AlertDialog.Builder(this).setView(bindingExplain.root).create()
        bindingExplain.submitExplain.setOnClickListener {
            explainDialog.dismiss()
        }
        AlertDialogUtil.showCorner8Dialog(this, explainDialog)
    }
}
