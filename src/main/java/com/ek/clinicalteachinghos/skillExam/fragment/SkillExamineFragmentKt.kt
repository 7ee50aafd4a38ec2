/*
 * Declares file-private string constants: a log tag and two keys.
 */
package com.ek.clinicalteachinghos.skillExam.fragment

private const val TAG = "SkillExamineFragment"

private const val TAB_STATUS_PARAMS = "tabStatus"
private const val ACTIVITY_WORK_BENCH = "mMenuBean"
