/*
 * One dictionary record with name, id, ordering and display data; dictId defaults to 0 and
 * isHeader to false, while toString shows only name, orderNum, matching and model.
 */
package com.ek.databaselib.model

class DictionaryEntity {
    var name: String? = null
    var dictId: Int = 0
    var orderNum: Int? = null
    var matching: String? = null
    var model: String? = null
    var type: String? = null
    var roleIds: String? = null
    var icon: Int? = null
    var iconText: String? = null
    var isHeader: Boolean = false
    override fun toString(): String {
        return "DictionaryEntity(name=$name, orderNum=$orderNum, matching=$matching, model=$model)"
    }

}
