/*
 * Extends MoreListener with one extra callback that receives the TeachingTaskBean the user acted
 * on.
 */
package com.ek.clinicalteachinghos.trainingrotate.interfaces

import com.ek.clinicalteachinghos.interfaces.MoreListener
import com.ek.clinicalteachinghos.model.TeachingTaskBean

interface TeachActMoreListener : MoreListener
{
    /**
     * 教研说文件
     */
    fun onExplainClick(item: TeachingTaskBean)
}
