/*
 * Shows a two-level scope tree. getItemType gives FirstLevelScopeBean nodes type 1 and
 * CollegeEntity nodes type 2. BaseNodeAdapter picks the node provider for a row by this type, so
 * the providers registered in init must report matching item types.
 */
package com.ek.other.notice.adapter

import com.chad.library.adapter.base.BaseNodeAdapter
import com.chad.library.adapter.base.entity.node.BaseNode
import com.ek.commenlib.model.CollegeEntity
import com.ek.other.notice.model.FirstLevelScopeBean
import com.ek.other.notice.provider.FirstScopeProvider
import com.ek.other.notice.provider.SecondScopeProvider

class SelectScopeAdapter : BaseNodeAdapter() {

    companion object {
        val EXPAND_COLLAPSE_PAYLOAD = 111
    }

    /**
     * 初始化时候必须要把节点提供者注册进来，
     * 可以注册多个支持不同的类型
     */
    init {
        addNodeProvider(FirstScopeProvider())
        addNodeProvider(SecondScopeProvider())
    }

    /**
     * Any other node class gets -1.
     */
    override fun getItemType(data: List<BaseNode>, position: Int): Int {
        val node = data[position]
        return if (node is FirstLevelScopeBean) {
            1
        } else if (node is CollegeEntity) {
            2
        } else
            -1
    }
}
