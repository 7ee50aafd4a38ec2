/*
 * Declares a file-private tag constant under the JVM class name AddSkillRecordActivityKt.
 */
@file:JvmName("AddSkillRecordActivityKt")

package com.ek.clinicalteachinghos.appraise.activity

private const val TAG = "AddSkillRecordActivity"
