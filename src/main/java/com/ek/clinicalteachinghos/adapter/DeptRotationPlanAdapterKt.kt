package com.ek.clinicalteachinghos.adapter

/**
 *
 *    desc   : 科室轮转计划
 */
private const val TAG = "DeptRotationPlanAdapter"
