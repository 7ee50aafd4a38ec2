package com.ek.lcsxs.modellib.model.evaluate

/**
 * These are first-level type codes and String ids; ADVANTAGE, PROPOSAL and COMMENT_ITEM must be
 * compared as Strings.
 */
object EvaluateData {

    const val SELECT_OPTION = 1 //选择型评价
    const val KEYINDICATORS = 2 //关键指标列表
    const val COMMENTS = 3    //评语模版

    const val ADVANTAGE = "-11"  //优点
    const val PROPOSAL = "-22"  //建议
    const val COMMENT_ITEM = "-33"  //评语条目
}
