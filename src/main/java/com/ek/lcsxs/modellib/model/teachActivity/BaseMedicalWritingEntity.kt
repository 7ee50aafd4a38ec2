/*
 * Holds two nullable lists of MedicalWritingOption, a regular and a sys template list.
 */
package com.ek.lcsxs.modellib.model.teachActivity

import java.util.ArrayList

class BaseMedicalWritingEntity {
    var teachActivityCollectTemplateList: ArrayList<MedicalWritingOption>? = null

    var sysTeachActivityCollectTemplateList: ArrayList<MedicalWritingOption>? = null
}
