/*
 * Retrofit endpoint declarations for the approval module. They cover listing, creating, editing,
 * copying, deleting and toggling approval forms, plus the lookups (types, roles, icons, person
 * types, condition options) and the calls that save flow settings. Each method returns an
 * unexecuted Call that the caller enqueues. Paths are relative, so the base URL comes from whoever
 * builds the Retrofit instance.
 */
package com.ek.commenlib.approve.inter

import com.ek.commenlib.api.BaseResult
import com.ek.commenlib.approve.model.ApproveIconBean
import com.ek.commenlib.approve.model.ApproveMenuBean
import com.ek.commenlib.approve.model.ApproveProcessItemBean
import com.ek.commenlib.approve.model.ApproveTypeBean
import com.ek.commenlib.approve.model.ConditionOptions
import com.ek.commenlib.approve.model.RoleGroupNode
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface ApproveCenterApi {
    // 获取审批单列表
    @POST("mac/approval/list")
    fun requestApproveMenuList(@Body body: RequestBody): Call<BaseResult<ArrayList<ApproveMenuBean>>>

    // 获取审批类型列表
    @POST("mac/approvalDict/approvalTypeList")
    fun requestApproveTypeList(@Body body: RequestBody): Call<BaseResult<ArrayList<ApproveTypeBean>>>

    // 检测审批名称是否已存在
    @FormUrlEncoded
    @POST("mac/approval/checkApprovalName")
    fun checkApproveName(@Field("name") name: String?): Call<ResponseBody>

    // 获取审批角色列表
    @POST("auth/role/approvalRoleList")
    fun requestRoleList(@Body body: RequestBody): Call<BaseResult<kotlin.collections.List<RoleGroupNode>>>

    // 获取审批图标
    @POST("mac/approvalDict/dictItem")
    fun requestApproveIconList(): Call<BaseResult<java.util.ArrayList<ApproveIconBean>>>

    // 添加审批单
    @POST("mac/approval/addApproval")
    fun addApprove(@Body body: RequestBody): Call<ResponseBody>

    // 编辑审批单
    @POST("mac/approval/publishMacApproval")
    fun editApprove(@Body body: RequestBody): Call<ResponseBody>

    // 复制审批
    @FormUrlEncoded
    @POST("mac/approval/copyApproval")
    fun copyApproveItem(@Field("approvalId") approvalId: Int?): Call<ResponseBody>

    // 删除审批
    @FormUrlEncoded
    @POST("mac/approval/deleteApprovalById")
    fun deleteApprove(@Field("approvalId") approvalId: Int?): Call<ResponseBody>

    // 审批详细信息
    @FormUrlEncoded
    @POST("mac/approval/approvalDetails")
    fun requestApproveDetail(@Field("approvalId") approvalId: Int?): Call<BaseResult<ApproveMenuBean>>

    // 获取设置对象信息
    @FormUrlEncoded
    @POST("mac/approvalDict/getFlowUserType")
    fun requestPersonType(@Field("flowType") flowType: String?,@Field("businessType") businessType:String?): Call<BaseResult<ArrayList<ApproveIconBean>>>

    // 获取简单流程列表
    @FormUrlEncoded
    @POST("mac/flow/getSimpleFlow")
    fun requestSimpleProcessList(@Field("approvalId") approvalId: Int?):Call<BaseResult<ArrayList<ApproveProcessItemBean>>>

    // 获取自定义条件选项列表
    @FormUrlEncoded
    @POST("mac/condition/getConditionOptions")
    fun requestConditionOptions(@Field("approvalId") businessType: Int?):Call<BaseResult<ArrayList<ConditionOptions>>>

    // 提交流程设置
    @POST("mac/flow/saveSimpleFlow")
    fun submitSampleApprove(@Body body: RequestBody): Call<ResponseBody>

    // 改变审核单状态
    @FormUrlEncoded
    @POST("mac/approval/setApprovalStatus")
    fun setApprovalStatus(@Field("approvalId") approvalId: Int?):Call<ResponseBody>

    // 提交自定义条件设置流程
    @POST("mac/flow/saveConditionFlow")
    fun submitConditionProcess(@Body body: RequestBody): Call<ResponseBody>
}
