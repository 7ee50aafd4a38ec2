/*
 * Lets the user choose who a notice is published to, from two expandable groups whose children
 * come from OtherDataViewModel's hospital role list and college list. onCustomerCreate binds the
 * layout, reads the previously chosen ids, registers both observers, then starts both requests.
 * Each observer pre-checks the entries whose collegeCode is in selectedIds, appends them under its
 * group and redraws the adapter. The confirm button gathers the checked codes and names per group
 * and returns them with RESULT_OK.
 */
package com.ek.other.notice.activity

import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.entity.node.BaseNode
import com.ek.commenlib.activity.BaseActivity
import com.ek.commenlib.model.CollegeEntity
import com.ek.other.R
import com.ek.other.databinding.NoticeTypeListActivityBinding
import com.ek.other.model.OtherDataViewModel
import com.ek.other.notice.adapter.SelectScopeAdapter
import com.ek.other.notice.model.FirstLevelScopeBean

class SelectScopeActivity : BaseActivity() {

    private lateinit var mViewModel: OtherDataViewModel
    private lateinit var mBinding: NoticeTypeListActivityBinding
    private val adapter = SelectScopeAdapter()
    private val list = arrayListOf<BaseNode>()

    /**
     * Both groups start expanded, so their children show as soon as the adapter has them.
     */
    private val stuPerson = FirstLevelScopeBean().apply {
        name = "实习生"
        isExpanded = true
    }
    private val hospPerson = FirstLevelScopeBean().apply {
        name = "本院职工"
        isExpanded = true
    }

    /**
     * Starts empty and is replaced in onCustomerCreate; the launching intent must carry
     * "selectedIds", or the !! throws.
     */
    private var selectedIds: ArrayList<Int>

    init {
        selectedIds = arrayListOf()
    }

    override fun initBaseTitleBar() {
        mBinding.titleNoticeTv.titleBaseTitleBar.text = "选择发布范围"
        mBinding.titleNoticeTv.completedBtn.visibility = View.VISIBLE
        mBinding.titleNoticeTv.completedBtn.text = "确定"
        mBinding.titleNoticeTv.backKeyBaseTitleBar.setOnClickListener {
            finish()
        }
    }

    override fun onCustomerCreate(savedInstanceState: Bundle?) {
        mBinding = DataBindingUtil.setContentView(this, R.layout.notice_type_list_activity)
        mViewModel = ViewModelProvider(this).get(OtherDataViewModel::class.java)
        selectedIds = intent.getIntegerArrayListExtra("selectedIds")!!

        mBinding.recyclerNotice.layoutManager = LinearLayoutManager(this@SelectScopeActivity)
        mBinding.recyclerNotice.adapter = this.adapter

        initFirstNodeData()
        mViewModel.requestHospRoleList()
        mViewModel.requestCollegeList()
        confirmSelected()
    }

    private fun confirmSelected() {
        mBinding.titleNoticeTv.completedBtn.setOnClickListener {
            val selectCollege = arrayListOf<Int>()
            val selectHos = arrayListOf<Int>()
            val selectNames = arrayListOf<String>()
            (stuPerson.child as ArrayList<CollegeEntity>).filter { it.isChecked }.forEach {
                selectCollege.add(it.collegeCode)
                selectNames.add(it.collegeName!!)
            }
            (hospPerson.child as ArrayList<CollegeEntity>).filter { it.isChecked }.forEach {
                selectHos.add(it.collegeCode)
                selectNames.add(it.collegeName!!)
            }
            // The results ride on this activity's own intent, so the incoming "selectedIds" extra
            // is returned alongside them.
            intent.putExtra("hospitalIds", selectHos)
            intent.putExtra("collegeIds", selectCollege)
            intent.putExtra("selectNames", selectNames)

            setResult(Activity.RESULT_OK, intent)
            finish()
        }
    }

    private fun initFirstNodeData() {
        list.add(stuPerson)
        list.add(hospPerson)

        mViewModel.getHosRoleMLD().observe(this@SelectScopeActivity) {
            it.forEach { it2 ->
                it2.isChecked = selectedIds.contains(it2.collegeCode)
            }
            // all() is true for an empty list, so an empty role list leaves the hospital group
            // checked.
            hospPerson.isChecked = it.all { it3 -> it3.isChecked }
            hospPerson.child.addAll(it)
            // Re-submitting both top-level nodes makes the newly appended children appear.
            adapter.setList(list)
        }

        mViewModel.getCollegeMLD().observe(this@SelectScopeActivity) {
            // Null or empty college data is ignored, leaving the student group with no children.
            if (it.isNullOrEmpty()) return@observe
            it.forEach { it2 ->
                it2.isChecked = selectedIds.contains(it2.collegeCode)
            }
            stuPerson.isChecked = it.all { it1 -> it1.isChecked }
            stuPerson.child.addAll(it)
            adapter.setList(list)
        }

    }
}
