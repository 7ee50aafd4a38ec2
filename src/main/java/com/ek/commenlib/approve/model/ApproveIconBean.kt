package com.ek.commenlib.approve.model

/**
 * 字典项：审批图标（value 为图标地址），或设置对象类型（code 如 TO_USER、TO_ROLE，value 为名称）
 */
class ApproveIconBean {
    var code: String? = null// 字典code
    var value: String? = null// 字典值
}
