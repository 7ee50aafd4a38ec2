/*
 * Tree-list node type whose childNode is always null, so it supplies no child nodes.
 */
package com.ek.lcsxs.modellib.model.teachActivity

import com.chad.library.adapter.base.entity.node.BaseExpandNode
import com.chad.library.adapter.base.entity.node.BaseNode

//所属科类部门对应的学员
class StudentByThreeDeptBean : BaseExpandNode() {
    override val childNode: MutableList<BaseNode>?
        get() = null

}
