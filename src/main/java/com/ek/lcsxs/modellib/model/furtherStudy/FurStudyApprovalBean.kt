/*
 * Carries an approval result and a pay flag, each with its own message.
 */
package com.ek.lcsxs.modellib.model.furtherStudy

class FurStudyApprovalBean{

    var approvalMessage:String? = null
    var payMessage:String? = null
    var approvalResult:Int? = null
    var isPay:Int? = null
}
