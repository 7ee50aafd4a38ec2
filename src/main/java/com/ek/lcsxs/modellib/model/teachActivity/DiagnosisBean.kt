/*
 * Tree node of terms: children nests the same type, and isChecked starts false.
 */
package com.ek.lcsxs.modellib.model.teachActivity

/**
 * 诊断名词（类型列表时 children 为其下的名词）
 */
class DiagnosisBean {
    var id: Int? = null
    var parentId: Int? = null
    var terminologyName: String? = null
    var children: ArrayList<DiagnosisBean>? = null
    var isChecked = false
}
