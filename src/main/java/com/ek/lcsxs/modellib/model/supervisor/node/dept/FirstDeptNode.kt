/*
 * Top level of a two-level expandable tree: it starts collapsed and hands out its SecondDeptNode
 * list as its children.
 */
package com.ek.lcsxs.modellib.model.supervisor.node.dept

import com.chad.library.adapter.base.entity.node.BaseExpandNode
import com.chad.library.adapter.base.entity.node.BaseNode

class FirstDeptNode :BaseExpandNode(){
    var title : String? = null
    var list : ArrayList<SecondDeptNode> = arrayListOf()
    init {
        isExpanded = false
    }

    /**
     * The cast returns the same list object, so changes to list show up in childNode.
     */
    override val childNode: MutableList<BaseNode>?
        get() = list as MutableList<BaseNode>



}
