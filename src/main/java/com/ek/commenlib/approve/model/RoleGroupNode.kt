/*
 * An expandable group node for the tree adapter that stands for one role group, with whatever
 * nodes are placed in childList as its children.
 */
package com.ek.commenlib.approve.model

import com.chad.library.adapter.base.entity.node.BaseExpandNode
import com.chad.library.adapter.base.entity.node.BaseNode

class RoleGroupNode : BaseExpandNode() {

    var roleId: Int? = null
    var roleName:String? = null

    var treeList: List<RoleNode>? = null

    override val childNode: MutableList<BaseNode>?
        get() = childList

    var childList:MutableList<BaseNode> = ArrayList()
}
