/*
 * Holds a result tied to a template: a FirstNode tree, key indicator strings and a Double total
 * score. Advantage, comment and proposal are each an Int paired with a content string, and every
 * field defaults to null.
 */
package com.ek.lcsxs.modellib.model.teachActivity

class ResultBean {
    var treeSelectList: ArrayList<FirstNode>? = null
    var advantage: Int? = null
    var advantageContent: String? = null
    var comment: Int? = null
    var commentContent: String? = null
    var id: String? = null
    var keyIndicatorValue: String? = null
    var keyIndicators: String? = null
    var proposal: Int? = null
    var proposalContent: String? = null
    var regime: Int? = null
    var templateId: Int? = null
    var templateName: String? = null
    var totalScore: Double? = null
}
