/*
 * Dictionary option lists for research achievement dropdowns, one list per field.
 */
package com.ek.lcsxs.modellib.model.scientific

import com.ek.lcsxs.modellib.model.base.DictBean

/**
 * 科研成果 - 所有下拉选项列表，用于所有其下拉框取值
 */
class ScientificDropDownBean {
    /**
     * Each list is null unless it is set, so callers must handle a missing list.
     */
    val authorship: ArrayList<DictBean>? = null //   作者排序
    val award_categories: ArrayList<DictBean>? = null  //   获奖类别
    val category: ArrayList<DictBean>? = null  //获奖类别
    val grade: ArrayList<DictBean>? = null  //奖励级别
    val initiation_or_closure: ArrayList<DictBean>? = null  //立项或结项
    val level: ArrayList<DictBean>? = null  //级别
    val position: ArrayList<DictBean>? = null  //获奖成员
    val post: ArrayList<DictBean>? = null  //主编或副主编
    val signature: ArrayList<DictBean>? = null  //签名
}
