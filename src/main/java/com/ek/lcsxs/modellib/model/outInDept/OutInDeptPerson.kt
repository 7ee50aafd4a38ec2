/*
 * Extends Person with three nullable Int and String fields, initially null.
 */
package com.ek.lcsxs.modellib.model.outInDept

import com.ek.databaselib.model.Person

class OutInDeptPerson : Person() {
    var stuStatus: Int? = null
    var strStuStatus: String? = null
    var isExist: Int? = null
}
