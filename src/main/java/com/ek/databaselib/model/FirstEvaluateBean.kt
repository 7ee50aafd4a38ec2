/*
 * Plain mutable record of one evaluation form entry with its scores and its proposal, advantage
 * and comment texts; excelId starts at -1, contentNumber and regime at 1, and both flags at false.
 */
package com.ek.databaselib.model

class FirstEvaluateBean {
    var excelId = -1
    var evaluateId: String? = null
    var type: Int? = null
    var status = 0
    var proposal: Int? = null
    var advantage: Int? = null
    var comment: Int? = null
    var proposalContent: String? = null
    var advantageContent: String? = null
    var commentContent: String? = null
    var contentScore = 0
    var excelName: String? = null
    var contentNumber = 1
    var regime = 1
    var isExpanded: Boolean = false
    var isReView: Boolean = false
    var totalScore: Double? = null
    var keyIndicatorValue: String? = null
}
