package com.ek.commenlib.approve.model

import com.ek.commenlib.selectperson.model.DeptAndPersonBean

/**
 * Every field is nullable and defaults to null, so anything absent from the source data stays
 * null. The list fields also differ in type: commitRoles is an ArrayList, while processManagers is
 * a List.
 */
class ApproveMenuBean  {
    var amendDay: Int? = null// 可编辑天数
    var approvalAdmin: String? = null// 审批管理员
    var approvalCode: String? = null// 审批类型id
    var approvalCodeName: String? = null// 审批类型名称
    var approvalId: Int? = null
    var approvalName: String? = null// 审批名称
    var approvalNo: String? = null// 审批code
    var commitRoles: ArrayList<DeptAndPersonBean>? = null// 申请角色
    var createTime: String? = null// 创建时间
    var delFlag: Int? = null// 是否删除
    var duplicate: String? = null// 是否查重
    var flowConditionType: String? = null// 自定义流程设置
    var flowUrl: String? = null// 流程设置的名称
    var hospitalId: Int? = null// 所属医院
    var iconUrl: String? = null// 图标
    var id: Int? = null
    var isFrom: String? = null// 类型
    var isRepeal: String? = null// 是否可撤回
    var processManagers: List<DeptAndPersonBean>? = null// 流程管理员
    var remark: String? = null// 审批备注
    var repealDay: String? = null// 撤回天数
    var status: Int? = null// 当前状态
    var submitScope: Int? = null// 是否能提交审批
    var updateTime: String? = null// 变更时间
}
