/*
 * Callback for deleting a skill exam item at a given list position.
 */
package com.ek.clinicalteachinghos.adapter

import com.ek.clinicalteachinghos.model.SkillExamBean

/**
 * 任务列表 回调事件接口
 */
interface OnDeleteSkillTask {
    fun onDelete(position: Int, item: SkillExamBean)
}
