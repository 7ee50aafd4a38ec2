/*
 * Holds a nullable batch id and its report-date string.
 */
package com.ek.lcsxs.modellib.model.furtherStudy

/**
 * 进修批次
 */
class FurStudyBatchBean {
    var id: Int? = null
    //批次（报到日期）
    var reportDate: String? = null
}
