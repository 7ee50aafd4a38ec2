/*
 * Holds a signed-in student list and a total count kept as a string.
 */
package com.ek.other.classschedule.model

import com.ek.commenlib.model.course.SignInStudentBean

import java.util.ArrayList

class SignInOutStuByQrCode {
    var user_list: ArrayList<SignInStudentBean>? = null
    var total_num: String? = null
}
