/*
 * Pairs the current task with the previous task's info; either may be null.
 */
package com.ek.lcsxs.modellib.model.furtherStudy

class FurStudyInfoResult {

    //当前任务
    var nowTask: FurStudyInfoBean? = null

    //上一条任务
    var lastTask: FurStudyLastInfoBean? = null
}
