package com.ek.examination.fragment

/**
 * Argument keys and log tag, private to this file.
 */
private const val EXAM_ID_PARAMS = "examId"
private const val REVIEW_PARAMS = "reviewExam"
private const val TASK_PARAM = "taskId"
private const val INDEX_PARAMS = "index"
private const val TAG = "TopicFragment"
