/*
 * Acts as a node in an expandable adapter tree. The adapter walks childNode, which returns the
 * child list, while children holds the nested beans as received.
 */
package com.ek.commenlib.model

import com.chad.library.adapter.base.entity.node.BaseExpandNode
import com.chad.library.adapter.base.entity.node.BaseNode

/**
 * 按三级科室选学生：第1级为分组（name、children），第2级为学生。levelByApp 由 App 设置
 */
class StudentIdentifyBean : BaseExpandNode() {
    var name: String? = null
    var children: ArrayList<StudentIdentifyBean>? = null
    var userId: Int? = null
    @JvmField var UserName: String? = null
    @JvmField var Icon: String? = null
    var Mobile: String? = null
    var StartRotationTime: String? = null
    var EndRotationTime: String? = null
    var levelByApp: Int? = null
    var isChecked = false
    @JvmName("checked") fun setChecked(value: Boolean) { isChecked = value }
    val child = ArrayList<BaseNode>()

    // Callers name these two in lower case as well.
    var userName: String?
        get() = UserName
        set(value) { UserName = value }
    var icon: String?
        get() = Icon
        set(value) { Icon = value }

    /**
     * Returns the same child list each time, so nodes added to child show up in the tree.
     */
    override val childNode: MutableList<BaseNode>
        get() = child
}
