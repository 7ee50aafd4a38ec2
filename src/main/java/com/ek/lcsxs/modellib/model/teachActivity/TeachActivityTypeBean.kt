/*
 * Pairs a numeric activity type with its display name; both start null.
 */
package com.ek.lcsxs.modellib.model.teachActivity

/**
 * 教学活动类型
 */
class TeachActivityTypeBean {
    var type: Int? = null
    var typeName: String? = null
}
