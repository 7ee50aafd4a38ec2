/*
 * Builds a two-level expandable evaluation tree. FirstNode entries get item type 1, SecondNode
 * entries get type 2, and the two providers registered in init draw them. Both providers receive
 * sourceType when they are constructed, so assigning the var later does not reach them.
 */
package com.ek.clinicalteachinghos.adapter

import com.chad.library.adapter.base.BaseNodeAdapter
import com.chad.library.adapter.base.entity.node.BaseNode
import com.ek.clinicalteachinghos.provider.FirstEvaluateProvider
import com.ek.clinicalteachinghos.provider.SecondEvaluateProvider
import com.ek.lcsxs.modellib.model.teachActivity.FirstNode
import com.ek.lcsxs.modellib.model.teachActivity.SecondNode

class EvaluateNodeAdapter(var sourceType: Int = 0) : BaseNodeAdapter() {

    init {
        // 多类型布局，需要将不同的NodeProvider挂载上
        addNodeProvider(FirstEvaluateProvider(sourceType))
        addNodeProvider(SecondEvaluateProvider(sourceType))
    }

    override fun getItemType(data: List<BaseNode>, position: Int): Int {
        val node = data[position]

        if (node is FirstNode) {
            return 1
        } else if (node is SecondNode) {
            return 2
        }
        // Any other node type falls through to -1.
        return -1
    }

    companion object {
        val EXPAND_COLLAPSE_PAYLOAD =110
    }

}
