/*
 * Holder for one check time and its result items; its non-null list starts empty.
 */
package com.ek.attendance.entity

/**
 * 线下督导记录：某一时间的各类人员督导结果
 */
class OfflineCheckRecordBean {
    var time: String? = null
    var taskOffRecordResultList: ArrayList<Item> = ArrayList()

    class Item {
        var name: String? = null
        var userName: String? = null
    }
}
