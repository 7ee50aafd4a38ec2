/*
 * Shows the user's roles as a single-choice list and, on confirm, switches the account to the
 * chosen role. The activity requests the user info from UserModel, and the userInfoRoles observer
 * fills the adapter with roles, pre-checking the one whose roleId matches the saved "roleId".
 * Confirming stores the chosen role's code and roleId, updates the user row for the saved
 * "phoneNum", and restarts MainActivity in a cleared task. mViewModel must be created before
 * roleListContainer runs, because that method observes it.
 */
package com.ek.clinicalinternship.activity

import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.ek.clinicalinternship.R
import com.ek.clinicalinternship.adapter.ChangeRoleAdapter
import com.ek.clinicalinternship.databinding.ChangeRoleBinding
import com.ek.commenlib.BaseApp
import com.ek.commenlib.activity.BaseActivity
import com.ek.commenlib.router.ActivityFinishUtil
import com.ek.commenlib.utils.CommUtil
import com.ek.commenlib.viewmodel.UserModel

class ChangeRoleActivity : BaseActivity() {
    private lateinit var mBinding: ChangeRoleBinding
    private lateinit var mViewModel: UserModel
    override fun initBaseTitleBar() {
        mBinding.titleBarRole.titleBaseTitleBar.text = "切换账号登录"
        mBinding.titleBarRole.backKeyBaseTitleBar.setOnClickListener {
            finish()
        }
    }

    override fun onCustomerCreate(savedInstanceState: Bundle?) {
        // Registered here and removed again in onDestroy, so the two calls stay paired.
        ActivityFinishUtil.addActivity(this)
        mBinding = DataBindingUtil.setContentView(this, R.layout.change_role)
        mViewModel = ViewModelProvider(this)[UserModel::class.java]
        roleListContainer()
        //确定
        mBinding.changeBtnRoleBtn.setOnClickListener {
            // Only the first checked role is used; tapping an item leaves exactly one role
            // checked.
            val filter = adapter.data.filter { it.isChecked }
            // Nothing happens if no role is checked, for example when no role matched the saved
            // roleId and the user tapped none.
            if (filter.isEmpty()) return@setOnClickListener
            CommUtil.putString("code", "${filter[0].code}")
            CommUtil.putString("roleId", "${filter[0].roleId}")
            BaseApp.MDB.userDao().updateRoleId(CommUtil.getString("phoneNum"), filter[0].roleId!!)
            val intent = Intent(this, MainActivity::class.java)
            // Clearing the task drops every activity beneath, so MainActivity starts fresh under
            // the new role.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            startActivity(intent)
            finish()
        }
        // The roles come back through the userInfoRoles observer registered in roleListContainer.
        mViewModel.getUserInfo()
    }

    private lateinit var adapter: ChangeRoleAdapter
    private fun roleListContainer() {
        mBinding.recyclerChangeRole.layoutManager = LinearLayoutManager(this)
        adapter = ChangeRoleAdapter()
        mBinding.recyclerChangeRole.adapter = adapter
        // Unchecks every role, checks the tapped one, then redraws the whole list.
        adapter.setOnItemClickListener { _, _, position ->
            adapter.data.forEach { it.isChecked = false }
            adapter.data[position].isChecked = true
            adapter.notifyDataSetChanged()
        }
        mViewModel.userInfoRoles.observe(this) {
            val roleId = CommUtil.getString("roleId")
            // Roles are compared as strings, so a saved "3" checks the role whose roleId is 3.
            it!!.forEach { item -> item.isChecked = roleId == "${item.roleId}" }
            adapter.setList(it)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        ActivityFinishUtil.removeActivity(this)
    }
}
