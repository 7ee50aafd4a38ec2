/*
 * Lets the user tick roles in a grouped list and returns the ticked roles to the caller. The
 * caller's "approveType" and "personRole" extras are forwarded to requestRoleList. Its
 * "selectRoleList" extra seeds the earlier selection. When roleListMLD emits, each child RoleNode
 * is marked checked if it equals one of those seeded roles. Every item tap and the submit button
 * rebuild mSelectRoleList from the adapter's checked flags. Submit returns that list as
 * "selectRole" with RESULT_OK.
 */
package com.ek.commenlib.approve.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.ek.commenlib.R
import com.ek.commenlib.activity.BaseActivity
import com.ek.commenlib.approve.adapter.SelectRoleAdapter
import com.ek.commenlib.approve.inter.ApproveBtnClickListener
import com.ek.commenlib.approve.model.ApproveViewModel
import com.ek.commenlib.approve.model.RoleGroupNode
import com.ek.commenlib.approve.model.RoleNode
import com.ek.commenlib.databinding.SelectRoleActivityBinding

private const val TAG = "SelectRoleActivity"

class SelectRoleActivity : BaseActivity() {
    private lateinit var mBinding: SelectRoleActivityBinding
    private lateinit var mViewModel: ApproveViewModel
    private val mAdapter by lazy { SelectRoleAdapter() }

    private var mApproveType: String? = null
    private var mPersonRole: String? = null
    /**
     * Holds the seeded roles until the first rebuild, then only roles ticked in the loaded list. A
     * seeded role absent from the loaded list is dropped at that point.
     */
    private val mSelectRoleList = arrayListOf<RoleNode>()

    override fun getBaseActivity(): AppCompatActivity = this

    override fun initBaseTitleBar() {
        mBinding.titleRole.titleBaseTitleBar.text = "角色"
        mBinding.titleRole.backKeyBaseTitleBar.setOnClickListener {
            finish()
        }
    }

    override fun onCustomerCreate(savedInstanceState: Bundle?) {
        mBinding = DataBindingUtil.setContentView(this, R.layout.select_role_activity)
        mViewModel = ViewModelProvider(this)[ApproveViewModel::class.java]
        mApproveType = intent.getStringExtra("approveType")
        mPersonRole = intent.getStringExtra("personRole")
        // If the extra is missing, the list stays empty and the counter text is left as laid out.
        intent.getParcelableArrayListExtra<RoleNode>("selectRoleList")?.let {
            mSelectRoleList.addAll(it)
            // For example, three seeded roles make the counter show 3.
            mBinding.selectNumRoleTv.text = String.format("已选：%s", mSelectRoleList.size)
        }
        roleList()
        submitRole()
        // Issued after roleList has attached the adapter, so the observer's setList has a target.
        mViewModel.requestRoleList(mApproveType, mPersonRole)
    }

    override fun onResponseResult() {
        mViewModel.roleListMLD.observe(this) {
            //用已选的和加载接口的比对，用于回显
            it.map { roleGroupNode ->
                roleGroupNode.childList.map { node ->
                    val roleNode = node as RoleNode
                    // contains relies on RoleNode equality, so a loaded role matching one passed
                    // in under "selectRoleList" starts out checked.
                    roleNode.isChecked = mSelectRoleList.contains(roleNode)
                }
            }
            mAdapter.setList(it)
        }
    }

    /**
     * 提交
     */
    private fun submitRole() {
        mBinding.submitRoleBtn.setOnClickListener {
            // Rebuilt so the result reflects the current check state, not the list passed in.
            getSelectRoleList()
            val intent = Intent()
            intent.putExtra("selectRole", mSelectRoleList)
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
    }

    /**
     * 获得已选
     */
    private fun getSelectRoleList() {
        // Cleared first, so repeated calls from every item tap never accumulate duplicates.
        mSelectRoleList.clear()
        mAdapter.data.map {
            // Only group entries with children are scanned. Other adapter entries, including child
            // nodes listed on their own, are skipped, so each role is counted once through its
            // group.
            if (it is RoleGroupNode && it.childList.isNotEmpty()) {
                it.childList.map { roleNode ->
                    roleNode as RoleNode
                    if (roleNode.isChecked) {
                        mSelectRoleList.add(roleNode)
                    }
                }
            }
        }
    }

    /**
     * 角色列表
     */
    private fun roleList() {
        mBinding.recyclerRole.layoutManager = LinearLayoutManager(this)
        mBinding.recyclerRole.adapter = mAdapter
        mAdapter.mRoleProvider.setListener(object : ApproveBtnClickListener {
            // position is ignored; the whole list is recounted on each tap, so the counter always
            // matches the check state.
            override fun onItemClick(position: Int) {
                getSelectRoleList()
                mBinding.selectNumRoleTv.text = String.format("已选：%s", mSelectRoleList.size)
            }
        })
    }
}
