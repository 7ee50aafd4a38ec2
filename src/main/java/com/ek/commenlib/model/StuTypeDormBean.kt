/*
 * Holds one user type as a number and as text.
 */
package com.ek.commenlib.model

/**
 * @Description: 学生所有类型和宿舍
 */
class StuTypeDormBean  {
    var userType: Int? = null
    var strUserType: String? = null
}
