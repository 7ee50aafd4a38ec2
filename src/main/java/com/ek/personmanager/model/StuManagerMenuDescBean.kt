package com.ek.personmanager.model

/**
 * The counts default to 0 until a response fills them, but they stay nullable.
 */
class StuManagerMenuDescBean {
     var groupNum: Int? = 0
     var graduation: Int? = 0
     var waitReceive: Int? = 0//待接收
     var reject: Int? = 0//拒绝
     var internship: Int? = 0 // 跟岗实习
     var repatriate: Int? = 0//已遣返
     var group: Int? = 0 //班级维度
     var noGroup: Int? = 0 // 未分组
}
