/*
 * One left menu entry with its pending count and selection flag.
 */
package com.ek.commenlib.model

/**
 * @Description 代办左侧菜单
 */
class ToDoneLeftMenu {
    var appTypeName:String? = null
    var approvalTypeAppName:String? = null
    var approvalTypeName:String? = null
    var code:String? = null
    var iconUrl:String? = null
    var sum:Int = 0
    var isCheck = false
        /**
         * Renamed so that the explicit isCheck() and setCheck() below do not clash with the
         * generated accessors.
         */
        @JvmName("checked") get
        @JvmName("checked") set

    // Callers also use the accessor forms.
    fun isCheck() = isCheck
    fun setCheck(check: Boolean) {
        isCheck = check
    }
}
