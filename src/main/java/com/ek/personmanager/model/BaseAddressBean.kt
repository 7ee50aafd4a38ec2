/*
 * Immutable eight-field record whose generated equals, hashCode and copy cover every property.
 */
package com.ek.personmanager.model

data class BaseAddressBean(
    val createTime: String,
    val delFlag: Int,
    val departmentName: String,
    val extraField: Int,
    val hospitalId: Int,
    val managementName: String,
    val id: Int,
    val parentId: Int,
)
