/*
 * Sums the scores in a tree of evaluation table nodes, descending through children until score
 * nodes are reached.
 */
package com.ek.commonbusiness.base.evaluate.utils

import com.ek.commonbusiness.base.evaluate.adapter.node.evaluate.NodeTableAdapter
import com.ek.lcsxs.modellib.model.evaluate.table.TableExpNode

object EvaluateUtils {
    //计算分数
    fun computeScore(list: ArrayList<TableExpNode>): Int {
        var score = 0
        for (item in list){
            // A score node adds its own score, with null counting as 0. Any other node adds its
            // subtree's total, so an empty list gives 0.
            score += if (item.nodeType==NodeTableAdapter.NODE_SCORE){
                item.score?:0
            }else{
                computeScore(item.children)
            }
        }
        return score
    }

}
