/*
 * Holds one evaluation record's nullable fields, tying a course, hospital and evaluating user to
 * the table template result it carries.
 */
package com.ek.lcsxs.modellib.model.evaluate.table

class TableBaseEvaluateBean {
    var id: String? = null
    var courseId: String? = null
    var evaluateTitle: String? = null
    var hospitalId: String? = null
    var templeType: Int? = null
    var evaluateUserId: String? = null
    var evaluateUserName: String? = null
    var markType: String? = null
    var isEvaluate: String? = null
    var templateResult: TableTemplateResultBean? = null
}
