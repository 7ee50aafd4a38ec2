package com.ek.other.classschedule.model

/**
 * courseRemarks holds an id or null rather than a 0/1 flag, so check it for null, not for zero,
 * before showing the remark button.
 */
class CourseBtnBean {
    //    0 不需填写 1课程备注 2教学大纲 3学情档案 4听课详情 5签到码
    var courseRemarks: Int? = null //课程备注是否填写 不可以填写时为null 可以填写 为id 按钮为填写课程备注时 使用
    var teachIngPlan: Int? = null
    var probRecordStatus: Int? = null //学情记录
    var listenStatus: Int? = null
    var signCodeStatus: Int? = null
    var btnText //按钮名称
            : String? = null

    var id: Int? = null
    var courseStatus // 课程状态：（原b-b分60分钟 b班会老师可以点评 s-s 教学大纲 p-p 学情记录 rs 未领取教学大纲(有请假)）
            : Int? = null
    var spervisionStatus // 督导点评
            : Int? = null
    var processStatus //过程评价
            : Int? = null
    var workStatus // 作业 0-未发布 1-已发布
            : Int? = null
    var assignmentStatus // 作业发布
            : Int? = null
}
