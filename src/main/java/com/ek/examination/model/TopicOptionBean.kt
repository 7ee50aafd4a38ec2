package com.ek.examination.model

/**
 * One option of a choice question, or one blank of a fill-in question (answerContent).
 */
class TopicOptionBean {
    var seq: Int = 0
    var content: String? = null
    var right: Boolean = false
    var isChecked: Boolean = false
    var answerContent: String? = null
    var isPublic: Int? = null
    var public: Int?
        get() = isPublic
        @JvmName("setPublicAlias") set(value) {
            isPublic = value
        }
}
