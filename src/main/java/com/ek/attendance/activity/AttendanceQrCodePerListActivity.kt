/*
 * Shows an editable list of Person entries that arrive in the "selectedPerList" extra, and hands
 * the list back as "selectedPersons" when the user submits. mTeacherList is the single backing
 * list shared by the adapter's delete callback, the activity-result callback and the submit
 * button, and each change is followed by setList so the adapter shows its current contents.
 * onCustomerCreate fills the list before listContainer binds it. clickListener registers the
 * result launcher during creation, which the Activity Result API requires to happen before the
 * activity is started.
 */
package com.ek.attendance.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.ek.attendance.R
import com.ek.attendance.adapter.AttendanceQrCodeHaveAdapter
import com.ek.attendance.databinding.AttendanceQrcodeHaveListActivityBinding
import com.ek.attendance.entity.SignRulesViewModel
import com.ek.commenlib.activity.BaseActivity
import com.ek.commenlib.activity.SelectTeacherActivity
import com.ek.databaselib.model.Person
import java.io.Serializable

class AttendanceQrCodePerListActivity: BaseActivity() {
    private lateinit var mBinding: AttendanceQrcodeHaveListActivityBinding
    private lateinit var mViewModel: SignRulesViewModel

    /**
     * Backing list that the adapter, the selector result and the submit result all share; its
     * order is the order the rows appear in.
     */
    private var mTeacherList = arrayListOf<Person>()
    private var mTitle: String = "持码人"
    private var mDeptId = -1
    private var mDeptName = ""

    private val mAdapter by lazy { AttendanceQrCodeHaveAdapter() }
    override fun onCustomerCreate(savedInstanceState: Bundle?) {
        mBinding = DataBindingUtil.setContentView(this, R.layout.attendance_qrcode_have_list_activity)
        mViewModel = ViewModelProvider(this)[SignRulesViewModel::class.java]
        // Falls back to the default holder title when the caller passes no "title".
        mTitle = intent.getStringExtra("title")?: "持码人"
        // Stays -1 when the caller gives no department, and is forwarded unchanged to the
        // selector.
        mDeptId = intent.getIntExtra("deptId", -1)
        mDeptName = intent.getStringExtra("deptName")?: ""

        setTitleBackKey(mBinding.titleBar, title = mTitle)

        // 获取传递的人员数据
        val persons = intent.getParcelableArrayListExtra<Person>("selectedPerList")
        // A null or empty extra leaves the list empty, so the empty view set in listContainer is
        // shown.
        if (!persons.isNullOrEmpty()) {
            mTeacherList.addAll(persons)
        }

        container()
        listContainer()
        clickListener()
    }

    private fun container() {
        mBinding.deptNameTv.text = String.format("当前部门：%s", mDeptName)
    }

    private fun listContainer() {
        mBinding.recyclerAttendance.layoutManager = LinearLayoutManager(this)
        mBinding.recyclerAttendance.adapter = mAdapter
        // Removes the row at the adapter position from the backing list, then re-sets the whole
        // list so positions stay aligned with mTeacherList.
        mAdapter.setDeleteListener { position ->
            mTeacherList.removeAt(position)
            mAdapter.setList(mTeacherList)
        }
        // The empty view is registered before the first setList so an empty start shows the
        // placeholder layout.
        mAdapter.setEmptyView(R.layout.empty_data_layout)
        mAdapter.setList(mTeacherList)
    }

    private fun clickListener() {
        // 注册Activity结果处理
        val requestLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode != Activity.RESULT_OK) return@registerForActivityResult

            // A non-OK result has already returned above and leaves the list untouched. An OK
            // result replaces the list instead of merging into it, so a result with no
            // "selectedTeachers" leaves the list empty.
            mTeacherList.clear()
            val persons = result.data?.getParcelableArrayListExtra<Person>("selectedTeachers")
            if (!persons.isNullOrEmpty()) {
                mTeacherList.addAll(persons)
            }
            mAdapter.setList(mTeacherList)
        }

        mBinding.floatBtn.setOnClickListener {
            val intent = Intent(this, SelectTeacherActivity::class.java)
            intent.putExtra("title", "添加持码人")
            intent.putExtra("sourceType", "Scheduling_Attendance")
            intent.putExtra("singleSelect", false)
            // ArrayList is Serializable, so the current holders go to the selector under
            // "selectedTeacherList" in one extra.
            intent.putExtra("selectedTeacherList", mTeacherList as Serializable)
            intent.putExtra("deptId", mDeptId)
            requestLauncher.launch(intent)
        }

        mBinding.submitBtn.setOnClickListener {
            val result = Intent()
            // Returns whatever is in the list at submit time, including an empty list.
            result.putExtra("selectedPersons", mTeacherList as Serializable)
            setResult(Activity.RESULT_OK, result)
            finish()
        }
    }

    /**
     * Adds nothing beyond the base behaviour.
     */
    override fun onResponseResult() {
        super.onResponseResult()
    }
}
