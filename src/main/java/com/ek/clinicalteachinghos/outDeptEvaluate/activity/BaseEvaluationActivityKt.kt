@file:JvmName("BaseEvaluationActivityKt")

package com.ek.clinicalteachinghos.outDeptEvaluate.activity

//评价来源类型
const val SourceTypeCourse = 1
