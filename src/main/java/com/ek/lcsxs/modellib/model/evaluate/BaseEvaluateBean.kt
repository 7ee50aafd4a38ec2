package com.ek.lcsxs.modellib.model.evaluate

/**
 * Status codes here are Strings, so compare isEvaluate and markType with "0", "1", not with Ints.
 */
class BaseEvaluateBean {
    var id: String? = null

    var courseId: String? = null// 课程id

    var evaluateTitle: String? = null// 评价标题

    var evaluateUserId: String? = null// 观察员id

    var evaluateUserName: String? = null// 观察员名字

    var hospitalId: String? = null// 医院id

    var isEvaluate: String? = null// （0->待评价,1->已评价,2->审核通过）

    var markType: String? = null// （1->临床工单固定信息/课堂信息,2->学员信息）

    var templateResult: TemplateResultBean? = null// 模板结果信息

    /**
     * templeType uses the same 1/2/3 values as the EvaluateData first-level constants.
     */
    var templeType:Int? = null //区分选择题评价 1 关键指标 2  评语模块 3
}
