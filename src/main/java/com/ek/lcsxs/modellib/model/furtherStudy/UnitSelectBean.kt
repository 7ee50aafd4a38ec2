/*
 * Describes one selectable unit as an id plus nullable strings; most attributes appear twice, a
 * raw value and its Str counterpart, and nothing here keeps the pair in step.
 */
package com.ek.lcsxs.modellib.model.furtherStudy

class UnitSelectBean {
    var id:Int?=null
    var educationUnitName:String?=null//单位名称
    var educationUnitType:String?=null//单位类型
    var educationUnitTypeStr:String?=null//单位类型
    var educationLevel:String?=null//教学级别
    var educationLevelStr:String?=null//教学级别
    var educationUndertak:String?=null//承担教学任务
    var educationUndertakStr:String?=null//承担教学任务
    var educationRelation:String?=null//师承关系
    var educationRelationStr:String?=null//师承关系
}
