/*
 * Mutable holder whose properties are all nullable and default to null, so fields absent from the
 * source stay null. It nests PerformanceLineChartBean series and a PerformanceStaticBean summary,
 * and has no behaviour of its own.
 */
package com.ek.other.performance.model

import com.ek.commenlib.model.LabelItem
import com.ek.lcsxs.modellib.model.ProgressItem

//绩效列表---详情
class PerformanceBean {
    var id: String? = null
    var status: Int? = null
    var jobTitleName: String? = null
    var category: String? = null
    var headline: String? = null
    var number: String? = null
    var hosName: String? = null
    var unit: String? = null
    var denomination: Int? = null
    var regularTitle: String? = null
    var content: String? = null
    var detailInfo: String? = null
    var subtotal: Double? = null
    var workId: String? = null
    /**
     * Null and empty are distinct states here, so callers must check for null before iterating.
     */
    var processResultList: ArrayList<ProgressItem>? = null
    var creatTime: String? = null
    var appealReason: String? = null
    var appealMaterial: String? = null


    //列表
    var icon: String? = null
    var showDetails: ArrayList<LabelItem>? = null

    //类别
    var type: String? = null
    var axle: ArrayList<String>? = null

    //审批人
    var teachId: Int? = null
    var teachingName: String? = null
    var deptName: String? = null
    var result: Int? = null
    var teachTime: String? = null//时间
    var typeName: String? = null
    var oldClassHour: Double? = null
    var classHour: Double? = null
    var appealClassHour: String? = null
    /**
     * Each entry pairs one name with its own Float list, so a single bean can carry several
     * series.
     */
    var yearWorkload: ArrayList<PerformanceLineChartBean>? = null//工作量结果
    var teachWorkCount: PerformanceStaticBean? = null
}
