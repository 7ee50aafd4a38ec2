/*
 * Expandable tree node for the BaseNode adapter library. childNode returns the child list itself,
 * not a copy, so changes made to child are exactly what the adapter sees as this node's children.
 */
package com.ek.other.notice.model

import com.chad.library.adapter.base.entity.node.BaseExpandNode
import com.chad.library.adapter.base.entity.node.BaseNode

/**
 * 发布范围一级分组（实习生 / 本院职工），子项为 CollegeEntity
 */
class FirstLevelScopeBean : BaseExpandNode() {
    var name: String? = null
    var isChecked = false
    var child: ArrayList<BaseNode> = ArrayList()

    override val childNode: MutableList<BaseNode>
        get() = child
}
