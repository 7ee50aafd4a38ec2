/*
 * Holds one exam question as fetched by requestTopicById, with every field nullable.
 */
package com.ek.examination.model

class TopicBean {
    var id: String? = null
    var examTypeId: Int? = null
    var examTypeName: String? = null
    var examStem: String? = null
    var examAnalysis: String? = null
    var examAnswer: String? = null
    var examOptions: List<TopicOptionBean>? = null
    var status: Int? = null
    var isPublic: Int? = null

}
