/*
 * Holds a user, a list of permission strings and a list of roles; permissions can be assigned only
 * inside this class.
 */
package com.ek.commenlib.widget

import com.ek.databaselib.model.RoleBean
import com.ek.databaselib.model.UserEntity
import java.util.ArrayList

class ResultBase {
    //用户信息
    var sysUser: UserEntity? = null

    //权限
    var permissions: ArrayList<String>? = null
        private set

    //角色
    var roles: ArrayList<RoleBean>? = null
}
