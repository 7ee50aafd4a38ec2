package com.ek.commenlib.model

/**
 * 底部按钮：id 区分按钮，btnText 为显示文字
 */
open class BottomBtnBean {
    var id: Int? = null
    var btnText: String? = null
}
