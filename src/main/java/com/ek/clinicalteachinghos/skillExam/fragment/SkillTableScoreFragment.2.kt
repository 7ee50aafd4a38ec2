package com.ek.clinicalteachinghos.skillExam.fragment

/**
 * File-private, so these names are visible only within this file.
 */
private const val USER_ID_PARAM = "userId"
private const val TASK_ID_PARAM = "taskId"

private const val TAG = "SkillTableScoreFragment"
