/*
 * Mutable holder of answer identifiers and answer values; every field is nullable and starts as
 * null.
 */
package com.ek.examination.model

class AnswerBean {
    var taskId: String ?= null
    var examId: String ?= null
    var taskDetailsId: Int ?= null
    var examTypeId: Int ?= null
    var taskAnswerId: Int ?= null
    var stuAnswer: List<Int> ?= null
    var examAnswer: Map<Int, Any?>? = null
}
