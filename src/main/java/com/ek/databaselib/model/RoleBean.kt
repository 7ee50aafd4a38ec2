package com.ek.databaselib.model

/**
 * @Description: 用户的角色（getUserInfo 返回的 roles）
 */
class RoleBean {
    var roleId: Int? = null
    var roleName: String? = null
    var code: String? = null
    //头像，取自 sysUser.icon
    var icon: String? = null
    var isChecked = false
}
