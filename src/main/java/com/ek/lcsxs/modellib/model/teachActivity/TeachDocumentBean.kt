/*
 * Holds the teaching-plan and courseware image lists, each starting empty rather than null.
 */
package com.ek.lcsxs.modellib.model.teachActivity

import com.ek.lcsxs.modellib.model.ImageBean

class TeachDocumentBean {
    var teachingPlanList: ArrayList<ImageBean> = arrayListOf() //教学计划
    var coursewareList: ArrayList<ImageBean> = arrayListOf()//课件
}
