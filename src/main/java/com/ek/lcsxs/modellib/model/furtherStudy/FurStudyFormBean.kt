/*
 * Holds a form's file name, remark and download URL, all nullable.
 */
package com.ek.lcsxs.modellib.model.furtherStudy

/**
 * 可下载的进修申请表
 */
class FurStudyFormBean {
    var fileName: String? = null
    var remark: String? = null
    var url: String? = null
}
