/*
 * Read-only holder of a list of EvaluateStarOption entries and a remark, both null by default.
 */
package com.ek.commenlib.model.course

import com.ek.lcsxs.modellib.model.evaluate.EvaluateStarOption

class EvaluateResultBean {
    val content: List<EvaluateStarOption>? = null
    val remark: String? = null//"备注"
}
