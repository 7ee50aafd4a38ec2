/*
 * Shows the teaching plans for one department and year-month in a two-column grid, loaded through
 * TeachPlanViewModel. Reloads come from three sources: LiveData on a ConditionViewModel shared
 * with the host activity, results from the fragment's own ViewModel, and string events on
 * EventBus. onCustomerViewCreated reads the arguments from getInstance, sets up the list, sends
 * the first request and registers with EventBus, and onDestroy unregisters. Tapping a plan either
 * opens AddTeachPlanActivity or hands the plan back through EventBus and closes the host,
 * depending on the edit permission.
 */
package com.ek.clinicalteachinghos.teachPlan.fragment

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.ek.clinicalteachinghos.R
import com.ek.clinicalteachinghos.activity.TeachPlanActivity2
import com.ek.clinicalteachinghos.adapter.TeachPlanAdapter
import com.ek.clinicalteachinghos.databinding.TeachPlanFragmentBinding
import com.ek.clinicalteachinghos.model.ConditionViewModel
import com.ek.clinicalteachinghos.model.TeachPlanViewModel
import com.ek.clinicalteachinghos.teachPlan.activity.AddTeachPlanActivity
import com.ek.commenlib.fragment.BaseFragment
import com.ek.commenlib.utils.AlertDialogUtil
import com.ek.lcsxs.modellib.model.teachActivity.TeachPlanBean
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import java.io.Serializable

/**
 * Bundle keys written by getInstance and read back in onCustomerViewCreated, so both sides must
 * use the same constant.
 */
private const val ACTIVITY_TYPE_PARAM = "activityParam"
private const val DELETE_PARAM = "deletePermission"
private const val DEPT_PARAM = "deptId"
private const val EDIT_PARAM = "editPermission"
private const val MONTH_PARAM = "month"
private const val STATUS_PARAM = "statusParam"
private const val YEAR_PARAM = "year"

class TeachPlanFragment : BaseFragment<TeachPlanActivity2>() {

    private lateinit var mBinding: TeachPlanFragmentBinding
    private lateinit var mViewModel: TeachPlanViewModel
    private lateinit var mConditionVM: ConditionViewModel
    private val mAdapter:TeachPlanAdapter by lazy { TeachPlanAdapter() }

    private var mDeptId:Int? = null//部门id
    private var mYear:String? = null
    private var mMonth:String? = null
    private var mActivityType:Int? = null//活动类型
    private var mStatus:Int? = -1//计划状态：-1 按类型计划
    private var mEditPermission = false//编辑权限
    private var mDeletePermission = false//删除权限

    companion object {
        /**
         * The fragment's arguments are only set here; a status of -1 asks for plans by type, and
         * any other status lists plans by that status.
         */
        fun getInstance(
            year:String,
            month:String,
            deptId:Int,
            edit:Boolean,
            delete:Boolean,
            activityType:Int,
            status:Int
        ) =
            TeachPlanFragment().apply {
                arguments = Bundle().apply {
                    putString(YEAR_PARAM, year)
                    putString(MONTH_PARAM, month)
                    putBoolean(EDIT_PARAM,edit)
                    putBoolean(DELETE_PARAM,delete)
                    putInt(DEPT_PARAM,deptId)
                    putInt(ACTIVITY_TYPE_PARAM,activityType)
                    putInt(STATUS_PARAM,status)
                }
            }
    }

    override fun initLayout(inflater: LayoutInflater, container: ViewGroup?): View {
        mBinding = TeachPlanFragmentBinding.inflate(inflater)
        return mBinding.root
    }

    override fun onCustomerViewCreated() {
        mViewModel = ViewModelProvider(this).get(TeachPlanViewModel::class.java)
        mConditionVM = ViewModelProvider(mActivity).get(ConditionViewModel::class.java)

        mYear = arguments?.getString(YEAR_PARAM)
        mMonth = arguments?.getString(MONTH_PARAM)
        // Bundle.getInt gives 0 for a missing key, so this is null only when arguments itself is
        // null.
        mDeptId = arguments?.getInt(DEPT_PARAM)
        mDeletePermission = arguments?.getBoolean(DELETE_PARAM)?:false
        mEditPermission = arguments?.getBoolean(EDIT_PARAM)?:false
        mActivityType = arguments?.getInt(ACTIVITY_TYPE_PARAM)
        mStatus = arguments?.getInt(STATUS_PARAM)
        // In by-type mode, type and status are both sent as null. The request then filters on date
        // and department only, and the type can still be set later by mRefreshActivityTypeMLD.
        if (mStatus == -1){//按类型计划
            mActivityType = null
            mStatus = null
        }else{//按状态计划删除编辑权限没有
            mDeletePermission = false
            mEditPermission = false
        }
        // taskList reads mDeletePermission, so it must run after the permissions are cleared
        // above.
        taskList()
        requestNetData()

        // The check stops a second register call, which EventBus rejects for a subscriber that is
        // already registered.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this)
    }


    /**
     * The date goes out as year and month joined by a hyphen, so year Y and month M become "Y-M".
     */
    private fun requestNetData(){
        mViewModel.requestTeachPlanTask(
                "$mYear-$mMonth",
                mDeptId,
                mActivityType,
                mStatus
        )
    }

    /**
     * EventBus delivers every posted String here, and only "refreshTeachPlanList" reloads.
     */
    @Subscribe
    fun refreshTeachPlan(action:String){
        if (action == "refreshTeachPlanList"){
            requestNetData()
            // The value 2 has one character, so the length check in this fragment's own
            // refreshDataMLD observer ignores it.
            mConditionVM.refreshDataMLD.value = 2
        }
    }

    override fun onResponseResult() {
        mViewModel.teachPlanMLD.observe(this, Observer {
            mAdapter.setList(it)
            // When the new list is null or empty, a placeholder layout is set as the adapter's
            // empty view.
            if (it == null || it!!.isEmpty()){
                val view = layoutInflater.inflate(R.layout.empty_data_layout, null, false)
                mAdapter!!.setEmptyView(view)
            }
        })

        mViewModel.submitStatusMLD.observe(this,Observer{
            // Only a true submit status reloads the list and posts 1, which the length check below
            // also skips.
            if (!it)return@Observer
            requestNetData()
            mConditionVM.refreshDataMLD.value = 1
        })

        mConditionVM.refreshDataMLD.observe(this,Observer{
            // Only values of four or more characters are taken as a year. The 1 and 2 posted in
            // this fragment are skipped, while a four-digit value replaces mYear and reloads.
            if (it.toString().length < 4)return@Observer//排斥相同页面的通信
            mYear = it.toString()
            requestNetData()
        })

        mConditionVM.mRefreshActivityTypeMLD.observe(this,Observer{
            mActivityType = it
            requestNetData()
        })
    }

    private fun taskList() {
        // The grid has two items per row.
        mBinding.recyclerTeachPlan.layoutManager = GridLayoutManager(mActivity,2)
        mBinding.recyclerTeachPlan.adapter = mAdapter
        mAdapter.setEnableDelete(mDeletePermission)
        mAdapter.setOnItemClickListener { adapter, view, position ->
            val itemBean = mAdapter.data[position]
            // With edit rights the plan opens for editing. Without them, the selected plan is
            // posted on EventBus and the host activity finishes.
            if (mEditPermission){
                val intent = Intent(mActivity, AddTeachPlanActivity::class.java)
                // The cast picks the Serializable overload of putExtra, so a null department id
                // still compiles.
                intent.putExtra("deptId",mDeptId as Serializable?)
                intent.putExtra("itemBean",itemBean as Parcelable)
                startActivity(intent)
            }else{
                EventBus.getDefault().post(itemBean)
                mActivity.finish()
            }
        }

        mAdapter.setDeleteListener(object : TeachPlanAdapter.OnDeleteListener{
            override fun onDelete(position: Int, item: TeachPlanBean) {
                // Confirming calls deleteTeachPlan with the item's id, while the neutral button
                // does nothing.
                val confirmDialog = AlertDialog.Builder(mActivity)
                    .setMessage("确定要删除该计划吗？")
                    .setNeutralButton("取消",null)
                    .setPositiveButton("确定"){ _, _ ->
                        mViewModel.deleteTeachPlan(item.id)
                    }
                    .create()
                AlertDialogUtil.setColorAndGravity(mActivity,confirmDialog)
            }

        })

    }

    override fun onDestroy() {
        // This pairs with the register call in onCustomerViewCreated, so this fragment stops
        // receiving EventBus events once it is destroyed.
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

}
