/*
 * A collapsible group node for a node-tree adapter: it starts collapsed and hands its children
 * list to the adapter as its child nodes.
 */
package com.ek.attendance.entity

import com.chad.library.adapter.base.entity.node.BaseExpandNode
import com.chad.library.adapter.base.entity.node.BaseNode

class AttendanceTypeEntity : BaseExpandNode() {
    var name: String? = null
    var days: String? = null
    var children: MutableList<BaseNode>? = null
    var timeInfoResultList: ArrayList<SecondAttendanceEntity>? = null

    init {
        isExpanded = false
    }

    override val childNode: MutableList<BaseNode>?
        get() = children
}
