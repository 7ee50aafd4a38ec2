/*
 * Plain holder of a user's setting flags and identity fields, all nullable.
 */
package com.ek.commenlib.model

class UserSettingInfoBean{
    var blackAndWhite: Int? = null
    var idCard: String? = null
    var uploadCounselor: Int? = null
    var uploadOrNot: Int? = null
    var userName: String?= null
}
