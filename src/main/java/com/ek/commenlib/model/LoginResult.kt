/*
 * Holds the returned token and roles; roleInfoList starts as an empty list.
 */
package com.ek.commenlib.model

/**
 * 扫码确认登录结果：token 与角色列表
 */
class LoginResult {
    var token: String? = null
    var roleInfoList: ArrayList<RoleBean> = arrayListOf()
}
