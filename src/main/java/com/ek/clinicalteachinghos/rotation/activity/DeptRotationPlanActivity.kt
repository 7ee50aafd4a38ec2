/*
 * Shows a department's rotation plan. On create it binds the layout, reads the title and menu
 * extras, wires the department picker and the list, and then asks the view model for the user's
 * departments. When that list arrives, the first department becomes the selection and its rotation
 * groups are requested. Picking another department from the attached popup does the same for that
 * department. The group list fills the adapter and scrolls to the first row whose status is 2, and
 * tapping a row opens RotationDetailActivity with that row's department, time range and the menu
 * extra.
 */
package com.ek.clinicalteachinghos.rotation.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.ek.clinicalteachinghos.R
import com.ek.clinicalteachinghos.adapter.DeptRotationPlanAdapter
import com.ek.clinicalteachinghos.databinding.RotationPlanActivityBinding
import com.ek.clinicalteachinghos.model.RotationViewModel
import com.ek.commenlib.activity.BaseActivity
import com.ek.commenlib.model.WorkbenchEntity
import com.ek.commenlib.selectperson.model.DeptAndPersonBean
import com.lxj.xpopup.XPopup

/**
 * 科室轮转计划
 */
class DeptRotationPlanActivity : BaseActivity(){

    private lateinit var mBinding : RotationPlanActivityBinding
    private lateinit var mViewModel: RotationViewModel
    private var mMenuModel: WorkbenchEntity? = null

    /**
     * Local copy of the latest department list, kept so the popup can map a picked position back
     * to its bean; it is cleared and refilled on each emission.
     */
    private val mDeptList = arrayListOf<DeptAndPersonBean>()

    //当前选中的科室id
    private var mSelectedDeptId : Int? = null

    private val mAdapter by lazy {
        DeptRotationPlanAdapter()
    }

    /**
     * Kept so the group-list observer can scroll; it is assigned in rotationPlanList before any
     * request is sent.
     */
    private var mManager : LinearLayoutManager? = null

    override fun onCustomerCreate(savedInstanceState: Bundle?) {
        mBinding = DataBindingUtil.setContentView(this, R.layout.rotation_plan_activity)
        mViewModel = ViewModelProvider(this).get(RotationViewModel::class.java)
        val stringExtra = intent.getStringExtra("title") ?: "轮转计划"
        setTitleBackKey(mBinding.titleRotationPlan, stringExtra)
        // Passed along to every view-model request and to the detail screen; it stays null if the
        // extra is absent.
        mMenuModel = intent.getParcelableExtra("menuModel")

        // Both the picker listener and the recycler are set up before the department request, so
        // the first results already have an adapter to fill.
        changeDept()
        rotationPlanList()

        //请求科室列表
        mViewModel.requestDeptByPerson(mMenuModel)
    }

    /**
     * 请求 轮转列表
     */
    private fun requestRotationGroupList() {
        // Sends whatever mSelectedDeptId holds at call time, so both callers assign it first.
        mViewModel.requestDeptRotationList(mSelectedDeptId, mMenuModel)
    }

    override fun onResponseResult() {
        mViewModel.mDeptList.observe(this){
            mDeptList.clear()
            mDeptList.addAll(it)

            // On an empty list the previous selection and arrow visibility stay as they were, and
            // no rotation request is sent.
            if (it.isEmpty()){
                mBinding.deptRotationPlanTv.text = "无科室"
                return@observe
            }
            // The arrow shows only when there is more than one department to switch between.
            if (it.size > 1){
                mBinding.donwArrRotationPlanIv.visibility = View.VISIBLE
            } else {
                mBinding.donwArrRotationPlanIv.visibility = View.GONE
            }
            mBinding.numRotationPlanTv.text = String.format("待入科%s人，已出科%s人", it.first().enrollment, it.first().enterDepartment)
            mBinding.deptRotationPlanTv.text = it.first().deptName

            // The first department is the default selection; for example, a list of three starts
            // on index 0.
            mSelectedDeptId = it.first().deptId
            requestRotationGroupList()
        }

        mViewModel.mRotationGroupList.observe(this){
            if (it.isEmpty()){
                val emptyView = layoutInflater.inflate(R.layout.empty_data_layout, null, false)
                // The empty view is set only for an empty list, but setList below still runs with
                // it.
                mAdapter.setEmptyView(emptyView)
            }
            mAdapter.setList(it)
            // Finds the first row with status 2 so the list opens scrolled to it at the top.
            val findFirst = mAdapter.data.indexOfFirst {
                it.status == 2
            }
            mManager?.scrollToPositionWithOffset(findFirst, 0)
        }

    }

    /**
     * 切换科室
     */
    private fun changeDept(){
        mBinding.deptRotationPlanLL.setOnClickListener {
            XPopup.Builder(this).hasShadowBg(false)
                .offsetX(100)
                .atView(mBinding.deptRotationPlanLL)
                .asAttachList(mDeptList.map { it.deptName }.toTypedArray(), null){
                        position, text ->

                    val item = mDeptList[position]
                    mSelectedDeptId = item.deptId

                    mBinding.deptRotationPlanTv.text = item.deptName
                    mBinding.numRotationPlanTv.text = String.format("待入科%s人，已出科%s人", item.enrollment, item.enterDepartment)
                    requestRotationGroupList()

                }.show()
        }
    }

    /**
     * 轮转计划列表
     */
    private fun rotationPlanList(){
        mManager = LinearLayoutManager(this)

        mBinding.recyclerRotationPlan.apply {
            layoutManager = mManager
            adapter = mAdapter
        }

        mAdapter.setOnItemClickListener { adapter, view, position ->
            val item = mAdapter.data[position]
            val intent = Intent(this, RotationDetailActivity::class.java).apply {
                putExtra("deptId", item.deptId)
                putExtra("startTime", item.startTime)
                putExtra("endTime", item.endTime)
                putExtra("menuModel", mMenuModel)
            }
            startActivity(intent)
        }
    }

    override fun getBaseActivity(): AppCompatActivity {
        return this
    }
}
