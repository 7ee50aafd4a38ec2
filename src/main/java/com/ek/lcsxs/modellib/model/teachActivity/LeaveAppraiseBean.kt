/*
 * Carries one period's leave summary: the grouped leave lists, the month's leave entries, the day
 * count, the time and the cycle.
 */
package com.ek.lcsxs.modellib.model.teachActivity

import com.chad.library.adapter.base.entity.SectionEntity
import com.ek.lcsxs.modellib.model.leave.LeaveEntity

class LeaveAppraiseBean {
    var leavestu:ArrayList<LeaveTypeBean>?= null        // 休假列表
    var allList:ArrayList<LeaveEntity>?= null        // 本月休假列表
    var count:String?= null        // 本月休假天数
    var time:String?= null        // 时间
    var cycle:Int?= null        // 周期
   /**
    * isHeader is fixed to true, so a section adapter treats every group as a header row.
    */
   inner class LeaveTypeBean:SectionEntity{
        override val isHeader: Boolean get() = true
        var type:String?= null
        var result:ArrayList<LeaveEntity>?= null
        var size:Double?= null
    }
}
