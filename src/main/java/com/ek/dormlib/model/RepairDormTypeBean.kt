/*
 * A mutable holder in which every server field is nullable and starts null, while isCheck starts
 * false.
 */
package com.ek.dormlib.model

/**
 * 报修类型（dormitoryRepairType），也用作驳回原因字典项（value）。
 */
class RepairDormTypeBean {
    var id: Int? = null
    var dormitoryRepairType: String? = null
    var value: String? = null
    /**
     * 列表中是否选中，只在本地使用。
     */
    var isCheck = false
}
