/*
 * Plain holder for one teaching-standard file entry. All four fields are nullable strings that
 * start null.
 */
package com.ek.lcsxs.modellib.model.teachActivity

/**
 * 教学规范（文件）
 */
class StandardBean {
    var name: String? = null
    var activityTypeName: String? = null
    var createTime: String? = null
    //文件地址
    var contentUrl: String? = null
}
