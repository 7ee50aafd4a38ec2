/*
 * Selectable node for a notification-scope tree; childNode is always null, so every entity is a
 * leaf with nothing to expand.
 */
package com.ek.commenlib.model

import com.chad.library.adapter.base.entity.node.BaseNode

/**
 * 通知范围：院校（collegeCode/collegeName），医院角色（roleId/roleUserName）
 */
class CollegeEntity : BaseNode() {
    var collegeCode: Int = 0
    var collegeName: String? = null
    var roleId: Int? = null
    var roleUserName: String? = null
    var isChecked = false

    override val childNode: MutableList<BaseNode>? = null
}
