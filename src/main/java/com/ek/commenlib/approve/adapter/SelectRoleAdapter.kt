/*
 * Shows role groups and their roles as an expandable tree. The group provider and the role
 * provider are registered at construction. getItemType maps each node's class to a RoleUtils code,
 * which selects its provider, and returns -1 for any other node.
 */
package com.ek.commenlib.approve.adapter

import com.chad.library.adapter.base.BaseNodeAdapter
import com.chad.library.adapter.base.entity.node.BaseNode
import com.ek.commenlib.approve.model.RoleGroupNode
import com.ek.commenlib.approve.model.RoleNode
import com.ek.commenlib.approve.model.RoleProvider
import com.ek.commenlib.approve.model.RoleUtils

/**
 * 选择角色
 * */
class SelectRoleAdapter : BaseNodeAdapter() {
    /**
     * Kept as a public property so callers can reach the role provider directly.
     */
    val mRoleProvider = RoleProvider()

    init {
        addNodeProvider(RoleGroupProvider())
        addNodeProvider(mRoleProvider)
    }

    override fun getItemType(data: List<BaseNode>, position: Int): Int {
        return when (data[position]) {
            is RoleGroupNode -> RoleUtils.ROLE_GROUP_CODE
            is RoleNode -> RoleUtils.ROLE_CODE

            else -> -1
        }
    }

    companion object{
        val EXPAND_COLLAPSE_PAYLOAD = 111
    }
}
