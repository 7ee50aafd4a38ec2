/*
 * Plain holder for a teacher's name and that teacher's position.
 */
package com.ek.lcsxs.modellib.model.teachActivity

/**
 * 带教记录的老师
 */
class TeachRecordBean {
    var teacher: String? = null
    var position: String? = null //职务
}
