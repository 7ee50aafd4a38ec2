/*
 * Declares file-private string constants; private top-level scope lets sibling files reuse these
 * names.
 */
package com.ek.clinicalteachinghos.teachActivity.frament

private const val DEPT_ID = "deptId"

private const val COMPLETE_PERSON = "completePerson"

/**
 *  教学id
 */
private const val TEACH_ID = "teachId"

private const val SOURCE_TYPE = "sourceType"
