package com.ek.commenlib.utils

object StringUtils {
    /**
     * 用 separator 连接各段文字，如 formatStr(" ", "全选", "已选3人") = "全选 已选3人"
     */
    fun formatStr(separator: String, vararg strs: String): String = strs.joinToString(separator)
}
