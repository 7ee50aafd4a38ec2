/*
 * Holds one patient's chosen options for a case: identifiers and a status, three NationData lists,
 * and five OptionBean slots, where each OptionBean can nest more OptionBean entries through
 * treeSelect. Every field is nullable and starts as null, so an instance can be created empty and
 * filled one field at a time.
 */
package com.ek.lcsxs.modellib.model.teachActivity

class PatientOptionBean {

    var caseId: Int? = null
    var hospitalId: Int? = null
    var id: String? = null
    var patientId: Int? = null
    var status: Int? = null
    var templateId: Int? = null
    var userId: Int? = null
    var userName: String? = null
    var generalList: ArrayList<NationData>? = null
    var illnessList: ArrayList<NationData>? = null
    var relevantList: ArrayList<NationData>? = null

    var first: OptionBean? = null
    var second: OptionBean? = null
    var third: OptionBean? = null
    var fourth: OptionBean? = null
    var fifth: OptionBean? = null


    /**
     * Prints only the scalar identifiers and userName. The three lists and five option slots are
     * left out of the text.
     */
    override fun toString(): String {
        return "PatientOptionBean(caseId=$caseId, hospitalId=$hospitalId, patientId=$patientId, status=$status, templateId=$templateId, userId=$userId, id=$id, userName=$userName)"
    }

    /**
     * Because this is an inner class, each OptionBean keeps a reference to an enclosing
     * PatientOptionBean, so creating one directly needs an outer instance.
     */
    inner class OptionBean {

        var createTime: String? = null
        var id: Int? = null
        var isDelect: Int? = null
        var hospitalId: Int? = null
        var name: String? = null
        var delFlag: Int? = null
        var parentId: Int? = null
        var sort: Int? = null
        var type: String? = null
        var value: String? = null
        var collectId: Int? = null
        var treeSelect: List<OptionBean>? = null
    }
}
