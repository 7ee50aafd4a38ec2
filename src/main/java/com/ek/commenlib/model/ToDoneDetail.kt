/*
 * Groups one pending item's detail with its list of approval progress steps.
 */
package com.ek.commenlib.model

import com.ek.commenlib.model.course.TranslateCourseBean
import com.ek.lcsxs.modellib.model.ProgressItem

import java.util.ArrayList

/**
 * @Description 详情 待办和进度
 *
 */
class ToDoneDetail {
    var todoDetail: TranslateCourseBean? = null
    var macApprovalWaitProcesses: ArrayList<ProgressItem>? = null
}
