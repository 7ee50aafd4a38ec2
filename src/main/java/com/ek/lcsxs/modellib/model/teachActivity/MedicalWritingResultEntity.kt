/*
 * Holds one medical writing result as plain mutable fields: identifiers, score and status, plus
 * nine sections, each a nullable list of NationData entries. Every field starts null, so readers
 * must tell a missing section apart from an empty list.
 */
package com.ek.lcsxs.modellib.model.teachActivity

import java.util.ArrayList

class MedicalWritingResultEntity{
    var id : String? = null
    var caseId : Int? = null
    var hospitalId : Int? = null
    var patientId : Int? = null
    var score : Int? = null

    var status : Int? = null
    var templateId : Int? = null
    var userId : Int? = null
    var userName  : String? = null

    var caseSummary : ArrayList<NationData>? = null
    var chiefComplaint : ArrayList<NationData>? = null
    var generalItemsList : ArrayList<NationData>? = null
    var historyofIllnessList : ArrayList<NationData>? = null
    var physicalExaminationList : ArrayList<NationData>? = null
    var preliminaryDiagnosis : ArrayList<NationData>? = null
    var relevantList : ArrayList<NationData>? = null
    var supplementaryExamination : ArrayList<NationData>? = null
    var systematicReviewList : ArrayList<NationData>? = null
}
