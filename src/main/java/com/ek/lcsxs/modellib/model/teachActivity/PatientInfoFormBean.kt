/*
 * Groups three nullable NationData lists for one form, keyed by caseId and patientId.
 */
package com.ek.lcsxs.modellib.model.teachActivity

class PatientInfoFormBean{

    var id : String? = null
    var caseId : Int? = null
    var patientId : Int? = null

    var generalList : List<NationData>? = null

    var illnessList : List<NationData>? = null

    var relevantList : List<NationData>? = null

}
