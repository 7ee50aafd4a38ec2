/*
 * Groups form items under three titles; result starts empty and is non-null.
 */
package com.ek.lcsxs.modellib.model.furtherStudy

class FurStudyFormResultBean {
    var firstTitle: String? = null
    var secondTitle: String? = null
    var thirdTitle: String? = null
    var result: ArrayList<FurStudyFormBean> = ArrayList()
}
