/*
 * Plain mutable holder for one rotation record. Every field starts null, and cycle is typed Any,
 * so a reader must check its runtime type before using it as a number or text.
 */
package com.ek.lcsxs.modellib.model.teachActivity

/**
 * 一段轮转（轮转科室）
 */
class RotationBean {
    var hosDisName: String? = null
    var deptName: String? = null
    //轮转周期（周）
    var cycle: Any? = null
    var startTime: String? = null
    var endTime: String? = null
    //2:轮转中 3:已出科
    var status: Int? = null
    //带教秘书
    var teachSecretary: String? = null
    //带教老师
    var teachName: String? = null
}
