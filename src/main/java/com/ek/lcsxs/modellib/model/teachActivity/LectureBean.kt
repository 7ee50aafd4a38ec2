package com.ek.lcsxs.modellib.model.teachActivity

/**
 * 讲座的主讲人
 */
class LectureBean {
    var speech: String? = null //主讲人
    var position: String? = null //职务
}
