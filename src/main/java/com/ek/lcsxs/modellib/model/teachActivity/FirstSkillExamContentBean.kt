/*
 * Holds one selectable entry: a text value and a checked flag that starts false.
 */
package com.ek.lcsxs.modellib.model.teachActivity

/**
 * 技能考核的一级内容（操作类型）
 */
class FirstSkillExamContentBean {
    var value: String? = null
    var isChecked = false
}
