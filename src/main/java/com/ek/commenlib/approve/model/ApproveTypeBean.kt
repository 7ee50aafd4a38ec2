package com.ek.commenlib.approve.model

/**
 * 审批类型：code 提交时作为 approvalCode，value 为显示名称
 */
class ApproveTypeBean {
    var code: String? = null// 审批类型code
    var value: String? = null// 审批类型名称
}
