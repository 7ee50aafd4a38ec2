/*
 * Holds one evaluator's entry: avatar, name, role, time, remark and a nullable list of
 * EvaluateStarOption items.
 */
package com.ek.commenlib.model

import com.ek.lcsxs.modellib.model.evaluate.EvaluateStarOption

/**
 * 星级评价：评价人及各项星级
 */
class StarItemBean {
    var icon: String? = null
    var userName: String? = null
    var roleName: String? = null
    var evaluateTime: String? = null
    var remark: String? = null
    var simpleContentList: ArrayList<EvaluateStarOption>? = null
}
