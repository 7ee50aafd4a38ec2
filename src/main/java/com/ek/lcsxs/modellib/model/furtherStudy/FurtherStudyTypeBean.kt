/*
 * Holds a type code, its display name and a notice-file reference, all nullable.
 */
package com.ek.lcsxs.modellib.model.furtherStudy

/**
 * 进修类型，code 对应 FurtherStudyTypeEnum.type
 */
class FurtherStudyTypeBean {
    var code: Int? = null
    var name: String? = null
    //进修须知文件（pdf）
    var sustainedFile: String? = null
}
