package com.ek.lcsxs.modellib.model.supervisor.node.dept

import com.chad.library.adapter.base.entity.node.BaseNode

/**
 * Tree node for the second level of departments (a leaf).
 */
class SecondDeptNode : BaseNode() {
    var title: String? = null

    override val childNode: MutableList<BaseNode>?
        get() = null
}
