/*
 * Hosts a two-tab screen of shift settings for one department. It reads the title, department name
 * and department id from the launching intent, then shows the department name above the tabs. It
 * builds AttendanceSettingWorkFragment for tab 0 and AttendanceSettingCycleFragment for every
 * other position, and both get the same department name and id. Each search key is written into
 * the LiveData of a CommenViewModel scoped to this activity.
 */
package com.ek.attendance.activity

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.ek.attendance.fragment.AttendanceSettingCycleFragment
import com.ek.attendance.fragment.AttendanceSettingWorkFragment
import com.ek.commenlib.activity.BaseTabActivity
import com.ek.commenlib.viewmodel.CommenViewModel

class AttendanceSettingWorkActivity : BaseTabActivity() {

    private var mTitle = "班次设置"
    private var mDeptId: Int? = null
    private var mDeptName = ""
    private lateinit var mViewModel: CommenViewModel

    override fun onCustomerCreate(savedInstanceState: Bundle?) {
        super.onCustomerCreate(savedInstanceState)
        mViewModel = ViewModelProvider(this).get(CommenViewModel::class.java)

        mTitle = intent.getStringExtra("title") ?: "班次设置"
        mDeptName = intent.getStringExtra("deptName") ?: ""
        // getIntExtra returns -1 when the extra is absent, so mDeptId holds -1 rather than null
        // after this line.
        mDeptId = intent.getIntExtra("deptId", -1)

        mBinding.deptNameTv.text = String.format("当前科室：%s", mDeptName)
        mBinding.deptNameTv.visibility = View.VISIBLE
        setTitleBackKey(mBinding.titleTeachingStu, mTitle)

        searchListener()
    }

    override fun initTabList() {
        mTabList.add(Pair(0, "全部班次"))
        mTabList.add(Pair(1, "周期"))
    }

    override fun onCreateFragment(position: Int): Fragment {
        return when (position) {
            0 -> AttendanceSettingWorkFragment.getInstance(mDeptName, mDeptId ?: -1)
            else -> AttendanceSettingCycleFragment.getInstance(mDeptName, mDeptId ?: -1)
        }
    }

    private fun searchListener() {
        searchListener(mBinding.searchTeachingStu) { key ->
            mSearchKey = key ?: ""
            // A null key is stored as an empty string before it is published, so observers of
            // mAnyDataMLD never receive null from a search.
            mViewModel.mAnyDataMLD.value = mSearchKey
        }
    }


}
