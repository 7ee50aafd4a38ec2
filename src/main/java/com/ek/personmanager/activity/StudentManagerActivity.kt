/*
 * Shows student-management menu entries from a local list, opens the matching screen when one is
 * tapped, and fills in live counts once the view model answers. onCustomerCreate wires the list
 * and its observer first, then calls requestStuMenuDescData, so the reply always finds the
 * observer in place. The reply also sets groupNum, which is passed on when the group-management
 * entry is opened.
 */
package com.ek.personmanager.activity

import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.ek.commenlib.activity.BaseActivity
import com.ek.commenlib.router.ActivityFinishUtil
import com.ek.personmanager.R
import com.ek.personmanager.adapter.StuManagerAdapter
import com.ek.personmanager.databinding.StuManagerActivityBinding
import com.ek.personmanager.model.DataPersonManager
import com.ek.personmanager.model.StudentViewModel

/**
 * 学生管理界面
 */
class StudentManagerActivity : BaseActivity() {
    private lateinit var mViewModel: StudentViewModel
    private lateinit var mBinding: StuManagerActivityBinding

    /**
     * 记录分组数量
     */
    internal var groupNum = 0

    override fun initBaseTitleBar() {
        val titleStr = intent.getStringExtra("title")
        // Falls back to the in-hospital intern title when no "title" extra is given.
        mBinding.titleBarStuManager.titleBaseTitleBar.text = titleStr ?: "在院实习生"
        mBinding.titleBarStuManager.backKeyBaseTitleBar.setOnClickListener { finish() }
    }

    override fun onCustomerCreate(savedInstanceState: Bundle?) {
        ActivityFinishUtil.addActivity(this)
        mBinding = DataBindingUtil.setContentView(this, R.layout.stu_manager_activity)
        mViewModel = ViewModelProvider(this)[StudentViewModel::class.java]
        stuManagerList()
        mViewModel.requestStuMenuDescData()
    }

    private fun stuManagerList() {
        mBinding.recyclerStuManager.layoutManager = LinearLayoutManager(this)
        val mAdapter = StuManagerAdapter()
        mBinding.recyclerStuManager.adapter = mAdapter
        mAdapter.setOnItemClickListener { _, _, position ->
            val bean = mAdapter.data[position]
            // Dispatches on the entry's display text, so a name that matches none of the four
            // cases does nothing when tapped.
            when (bean.name) {
                "待接收实习生" -> {
                    //待接收实习生
                    startActivity(Intent(this, WaitInternshipActivity::class.java))
                }
                "组管理" -> {
                    //组管理
                    val groupIntent = Intent(this, GroupManagerActivity::class.java)
                    // Still 0 if the menu counts have not arrived yet.
                    groupIntent.putExtra("groupNum", groupNum)
                    startActivity(groupIntent)
                }
                "在院实习生" -> {
                    //在院实习生
                    startActivity(Intent(this, InternshipingActivity::class.java))
                }
                "已结业实习生" -> {
                    //已结业实习生
                    startActivity(Intent(this, GraduationStuActivity::class.java))
                }
            }
        }
        // Shown at once with its static text; the observer below later edits the descriptions of
        // its first two entries.
        val localData = DataPersonManager.stuManagerLocalMenuList
        mAdapter.setList(localData)
        /*
          请求完信息,刷新特定item
         */
        mViewModel.stuMenuDescMLD.observe(this) { bean ->
            //待接收实习生
            val beanWaitReceive = localData[0]
            // Index 0 is treated as the waiting-interns entry and index 1 as the group entry, so
            // the local list must keep that order.
            val waitReceive = bean.waitReceive
            val reject = bean.reject
            beanWaitReceive.desc = "待接收 $waitReceive 人，已拒绝 $reject 人"
            //组管理
            val beanGroupManager = localData[1]
            val internship = bean.internship
            val group = bean.group
            val noGroup = bean.noGroup
            val repatriate = bean.repatriate
            beanGroupManager.desc = "在实习 $internship 人，已分组 $group 人，未分组 $noGroup 人，已遣返 $repatriate 人"
            // A null groupNum in the reply throws at this point, before the rows are refreshed.
            groupNum = bean.groupNum!!
            //刷新特定item
            mAdapter.notifyItemRangeChanged(0, 4)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        ActivityFinishUtil.removeActivity(this)
    }
}
