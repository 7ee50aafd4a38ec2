/*
 * Declares file-private string constants, so sibling files can reuse the same names.
 */
package com.ek.clinicalteachinghos.teachActivity.frament

private const val DEPT_ID = "deptId"

private const val COMPLETE_PERSON = "completePerson"

private const val SOURCE_TYPE = "sourceType"

private const val REPORT_STU_IDS = "reportStuIds"
