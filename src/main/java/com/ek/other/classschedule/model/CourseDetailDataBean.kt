package com.ek.other.classschedule.model

import com.ek.lcsxs.modellib.model.ImageBean

class CourseDetailDataBean {
    var name: String? = null
    var num: Int? = null
    var content: String? = null
    var isEdit // 0没点 点了变1
            : Int? = null
    var photoList // 照片多张
            : ArrayList<ImageBean> = ArrayList()
    /**
     * This is text such as "12/40" (done/total), so split it before doing any arithmetic; stuCount
     * is a separate Int.
     */
    var finishStuCount //	已完成学生：数量/总人数
            : String? = null
    var stuCount: Int? = null
    var isData // 是否有数据 0否 1是
            : Int? = null
    @JvmName("isEditOf") fun isEdit() = isEdit
    @JvmName("isDataOf") fun isData() = isData
    var nameKey //	文字标识( 教学目标，教学要点，课堂活动，课堂练习题，作业列表，课堂总结)
            : String? = null
    var commitStuCount // 听课 提交人数
            : Int? = null
    var commitEndTime //听课 提交截至时间
            : String? = null
    var submitCount //作业 提交人数
            : Int? = null
    var waitReviewCount //作业 待批阅 数量
            : Int? = null
}
