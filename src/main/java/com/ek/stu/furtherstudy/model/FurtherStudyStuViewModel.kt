/*
 * Wraps the further-study endpoints so screens can fetch and submit each section of an
 * application: unit, hospital and department entries, training types, task info, profession,
 * education, teaching history, other info, the application and extension forms, proof materials,
 * approval status and rules. Each method builds a call from FurtherStudyService.getFurStudyApi()
 * and enqueues it with a callback object that is given this view model and app. Results therefore
 * come back through those callbacks, not as return values. Fetched data is exposed through lazily
 * created MutableLiveData fields, one per section, which the callbacks can reach through the view
 * model passed to them. Submit methods first turn a bean into a request body with a new
 * ParamsUtils.
 */
package com.ek.stu.furtherstudy.model

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.ek.commenlib.api.BaseResult
import com.ek.commenlib.api.CustomerCallback
import com.ek.commenlib.api.ParamsUtils
import com.ek.commenlib.model.StudentInfoBean
import com.ek.commenlib.utils.CommUtil
import com.ek.commenlib.viewmodel.BaseViewModel
import com.ek.lcsxs.modellib.model.furtherStudy.FurHosDeptRuleBean
import com.ek.lcsxs.modellib.model.furtherStudy.FurStudyApprovalBean
import com.ek.lcsxs.modellib.model.furtherStudy.FurStudyEduBean
import com.ek.lcsxs.modellib.model.furtherStudy.FurStudyFormResultBean
import com.ek.lcsxs.modellib.model.furtherStudy.FurStudyInfoBean
import com.ek.lcsxs.modellib.model.furtherStudy.FurStudyInfoResult
import com.ek.lcsxs.modellib.model.furtherStudy.FurStudyOtherBean
import com.ek.lcsxs.modellib.model.furtherStudy.FurStudyProveBean
import com.ek.lcsxs.modellib.model.furtherStudy.FurStudyTeachEduBean
import com.ek.lcsxs.modellib.model.furtherStudy.FurTaskInfoBean
import com.ek.lcsxs.modellib.model.furtherStudy.FurtherStudyTypeBean
import com.ek.lcsxs.modellib.model.furtherStudy.ProfessionInfoBean
import com.ek.lcsxs.modellib.model.furtherStudy.UnitInfoBean
import com.ek.lcsxs.modellib.model.furtherStudy.UnitWorkInfoBean
import com.ek.stu.furtherstudy.api.FurtherStudyService

import org.json.JSONObject

/**
 * 进修相关接口请求
 *
 */
class FurtherStudyStuViewModel(mApp: Application) : BaseViewModel(mApp) {

    /**
     * 基本信息接口
     */
    val mFurUnitInfoMLD by lazy {
        // The holder is built on first access, not at construction. Kotlin's default lazy
        // synchronizes that first creation, so concurrent first reads still get one shared
        // instance.
        MutableLiveData<UnitInfoBean>()
    }

    /**
     *  基本信息接口
     */
    fun requestFurStudyUnitInfo(taskId: Int?) {
        // taskId may be null and is handed to the API unchanged. The call is only queued, so this
        // method returns before any result exists.
        FurtherStudyService.getFurStudyApi().requestUnitInfo(taskId).enqueue(
            RequestFurStudyUnitInfoCallback(
                this,
                app
            )
        )
    }

    /**
     * 获取科室及工作等信息列表
     */
    val mFurUnitWorkInfoMLD by lazy {
        // Typed as a list of UnitWorkInfoBean entries, unlike the single-bean holders around it.
        MutableLiveData<ArrayList<UnitWorkInfoBean>>()
    }

    /**
     * 获取科室及工作等信息列表
     */
    fun requestFurStudyUnitWorkInfo() {
        // The union id is read here with CommUtil.getString under the key "unionId", while
        // requestFurTeachEduInfo uses CommUtil.getUnionId(); a change to how that id is stored
        // needs checking in both places.
        FurtherStudyService.getFurStudyApi().requestUnitWorkInfo(CommUtil.getString("unionId"))
                .enqueue(RequestFurStudyUnitWorkInfoCallback(this, app))
    }

    /**
     * 提交医院及科室信息
     *
     * @param info 医院及科室信息
     * @param isAdd true：add，false: edit
     */
    fun requestSubmitUnitWorkInfo(info: UnitWorkInfoBean, isAdd: Boolean) {
        // The body is built once before branching, so add and edit send the same bean and differ
        // only in endpoint.
        val request = ParamsUtils().getRequestBody(info)
        // true selects the add endpoint and false the edit endpoint; both branches attach the same
        // callback class, so one path handles either outcome.
        if (isAdd) {
            FurtherStudyService.getFurStudyApi().requestAddUnitWorkInfo(request)
                .enqueue(RequestSubmitUnitWorkInfoCallback(this, app))
        } else {
            FurtherStudyService.getFurStudyApi().requestEditUnitWorkInfo(request)
                .enqueue(RequestSubmitUnitWorkInfoCallback(this, app))
        }
    }

    /**
     * 删除医院及科室信息
     *
     * @param id 编号
     */
    fun requestDeleteWorkInfo(id: String?) {
        // The id is not checked here, so a null id reaches the API as null instead of being
        // rejected.
        FurtherStudyService.getFurStudyApi().requestDeleteUnitWorkInfo(id)
            .enqueue(RequestDeleteWorkInfoCallback(this, app))
    }

    /**
     * 获取拟申请进修项目训练类型列表接口
     */
    val mFurStudyTypeListMLD by lazy {
        // Each section has its own holder, so refreshing the type list leaves the values held for
        // other sections untouched.
        MutableLiveData<ArrayList<FurtherStudyTypeBean>>()
    }

    /**
     * 获取拟申请进修项目训练类型列表接口
     */
    fun requestFurStudyTypeList() {
        FurtherStudyService.getFurStudyApi().requestFurStudyTypeList()
                .enqueue(RequestFurStudyTypeListCallback(this, app))
    }

    /**
     * 获取进修任务信息
     */
    val mFurStudyTaskInfoMLD by lazy {
        MutableLiveData<FurTaskInfoBean>()
    }

    /**
     * 获取进修任务信息
     */
    fun requestFurStudyTaskInfo() {
        // Unlike the per-section fetches, this takes no task id.
        FurtherStudyService.getFurStudyApi().requestFurStudyTaskInfo()
                .enqueue(RequestFurStudyTaskInfoCallback(this, app))
    }

    /**
     * 提交单位信息
     *
     * @param info 基本信息
     */
    fun requestSubmitUnitInfo(info: UnitInfoBean) {
        val request = ParamsUtils().getRequestBody(info)
        FurtherStudyService.getFurStudyApi().requestSubmitUnitInfo(request)
                .enqueue(RequestSubmitUnitInfoCallback(this, app))
    }

    /**
     * 手机完善提交基本信息
     */
    fun completeStuCenterInfo(stu: StudentInfoBean) {
        // Unlike the other submits, this one sends a StudentInfoBean and handles the reply inline
        // rather than through a named callback class.
        val params = ParamsUtils().getRequestBody(stu)
        FurtherStudyService.getFurStudyApi().requestSubmitFurStudyStuInfo(params)
                .enqueue(object : CustomerCallback<BaseResult<String>>(app) {
                    // The body and JSON object are ignored; reaching this override is what sets
                    // the status to 1.
                    override fun onCustomerResponse(
                            body: BaseResult<String>,
                            `object`: JSONObject?
                    ) {
                        // Because of the safe call, nothing is published when mSubmitStatusBase is
                        // null.
                        mSubmitStatusBase?.value = 1
                    }

                    // A failure here and an error in onCustomerError both set -1, so observers of
                    // mSubmitStatusBase cannot tell them apart.
                    override fun onCustomerFailure(t: Throwable) {
                        mSubmitStatusBase?.value = -1
                    }

                    override fun onCustomerError() {
                        mSubmitStatusBase?.value = -1
                    }
                })
    }

    /**
     * 拟进修项目专业信息
     */
    val mFurProfessionInfoMLD by lazy {
        MutableLiveData<ProfessionInfoBean>()
    }

    /**
     * 获取拟进修项目专业信息
     *
     * @param taskId 任务id
     */
    fun requestFurProfessionInfo(taskId: Int?) {
        // The safe call keeps a null taskId as null rather than the literal text "null".
        // This request sends the id as text, while the other taskId requests pass the Int? through
        // unchanged.
        FurtherStudyService.getFurStudyApi().requestFurProfessionInfo(taskId?.toString())
                .enqueue(RequestFurProfessionInfoCallback(this, app))
    }

    /**
     * 提交拟进修项目专业信息
     */
    fun requestSubmitProfessionInfo(info: ProfessionInfoBean) {
        val request = ParamsUtils().getRequestBody(info)
        FurtherStudyService.getFurStudyApi().requestSubmitProfessionInfo(request)
                .enqueue(RequestSubmitProfessionInfoCallback(this, app))
    }

    /**
     * 学历及工作经历信息
     */
    val mFurEduInfoMLD by lazy {
        // Fetch and submit share this type: requestSubmitEduInfo takes a FurStudyEduBean even
        // though its parameter is named teachEduBean.
        MutableLiveData<FurStudyEduBean>()
    }

    /**
     * 获取学历教育信息
     *
     * @param taskId 任务id
     */
    fun requestFurEduInfo(taskId: Int?) {
        FurtherStudyService.getFurStudyApi().requestFurEduInfo(taskId)
                .enqueue(RequestFurEduInfoCallback(this, app))
    }

    /**
     * 提交学历信息
     */
    fun requestSubmitEduInfo(teachEduBean: FurStudyEduBean) {
        val request = ParamsUtils().getRequestBody(teachEduBean)
        FurtherStudyService.getFurStudyApi().requestSubmitEduInfo(request)
                .enqueue(RequestSubmitEduInfoCallback(this, app))
    }

    /**
     * 学历及工作经历信息
     */
    val mFurTeachEduInfoMLD by lazy {
        // Unlike mFurEduInfoMLD, this holds a list of FurStudyTeachEduBean records, and its fetch
        // is keyed by union id, not by task id.
        MutableLiveData<ArrayList<FurStudyTeachEduBean>>()
    }

    /**
     * 获取进修信息列表
     */
    fun requestFurTeachEduInfo() {
        FurtherStudyService.getFurStudyApi().requestFurTeachEduInfo(CommUtil.getUnionId())
                .enqueue(RequestFurTeachEduInfoCallback(this, app))
    }


    /**
     * 提交学历及进修经历信息
     *
     * @param isAdd          true:add,false:edit
     * @param teachEduBean 学历及进修经历信息
     */
    fun requestSubmitTeachEduInfo(isAdd: Boolean, teachEduBean: FurStudyTeachEduBean) {
        val request = ParamsUtils().getRequestBody(teachEduBean)
        // As in requestSubmitUnitWorkInfo, the flag picks only the endpoint; the body and the
        // callback class are the same for add and edit.
        if (isAdd) {
            FurtherStudyService.getFurStudyApi().requestSubmitFurTeachEduInfo(request)
                .enqueue(RequestSubmitTeachEduInfoCallback(this, app))
        } else {
            FurtherStudyService.getFurStudyApi().requestEditFurTeachEduInfo(request)
                .enqueue(RequestSubmitTeachEduInfoCallback(this, app))
        }
    }

    /**
     * 删除学历及进修信息
     *
     * @param id 学历及进修信息id
     */
    fun requestDeleteFurTeachEduInfo(id: String?) {
        // As with requestDeleteWorkInfo, a null id is forwarded rather than rejected.
        FurtherStudyService.getFurStudyApi().requestDeleteFurTeachEduInfo(id)
            .enqueue(RequestDeleteFurTeachEduInfoCallback(this, app))
    }

    /**
     * 其他信息
     */
    val mFurStudyOtherInfoMLD by lazy {
        MutableLiveData<FurStudyOtherBean>()
    }

    /**
     * 获取其他信息
     *
     * @param taskId 任务id
     */
    fun requestFurOtherInfo(taskId: Int?) {
        FurtherStudyService.getFurStudyApi().requestFurOtherInfo(taskId)
                .enqueue(RequestFurOtherInfoCallback(this, app))
    }

    /**
     * 提交其他信息
     */
    fun requestSubmitOtherInfo(info: FurStudyOtherBean) {
        val request = ParamsUtils().getRequestBody(info)
        FurtherStudyService.getFurStudyApi().requestSubmitOtherInfo(request)
                .enqueue(RequestSubmitOtherInfoCallback(this, app))
    }

    /**
     * 进修申请信息
     */
    val mFurStudyInfoMLD by lazy {
        MutableLiveData<FurStudyInfoBean>()
    }

    /**
     * 获取进修申请信息
     *
     * @param taskId 任务id
     */
    fun requestFurStudyApplyInfo(taskId: Int? = null) {
        // The default null lets callers omit the task id; the API then receives null.
        FurtherStudyService.getFurStudyApi().requestFurStudyApplyInfo(taskId)
                .enqueue(RequestFurStudyApplyInfoCallback(this, app))
    }

    /**
     * 进修信息
     */
    val mFurStudyExtendInfoMLD by lazy {
        // Holds a FurStudyInfoResult, a different type from mFurStudyInfoMLD, so extension data is
        // kept apart from application data.
        MutableLiveData<FurStudyInfoResult>()
    }

    /**
     *  获取进修延期申请信息
     */
    fun requestFurApplyExtendInfo(taskId: Int? = null) {
        FurtherStudyService.getFurStudyApi().requestFurApplyExtendInfo(taskId)
            .enqueue(RequestFurApplyExtendInfoCallback(this, app))
    }

    /**
     * 提交进修申请信息
     */
    fun requestSubmitFurStudyInfo(info: FurStudyInfoBean) {
        val request = ParamsUtils().getRequestBody(info)
        FurtherStudyService.getFurStudyApi().requestSubmitFurStudyInfo(request)
                .enqueue(RequestSubmitFurStudyInfoCallback(this, app))
    }

    /**
     * 提交进修延期申请信息
     */
    fun requestSubmitFurExtendInfo(info: FurStudyInfoBean) {
        // Sends the same FurStudyInfoBean type as requestSubmitFurStudyInfo, but to the extension
        // endpoint with its own callback class.
        val request = ParamsUtils().getRequestBody(info)
        FurtherStudyService.getFurStudyApi().requestSubmitFurExtendInfo(request)
                .enqueue(RequestSubmitFurExtendInfoCallback(this, app))
    }

    /**
     * 进修申请表列表信息
     */
    val mFurStudyFormMLD by lazy {
        MutableLiveData<FurStudyFormResultBean>()
    }

    /**
     * 获取进修申请表列表信息
     *
     * @param type
     */
    fun requestFurStudyFormList(type: Int) {
        // type is a non-null Int with no default, so every caller must choose a form-list type; it
        // is forwarded unchanged.
        FurtherStudyService.getFurStudyApi().requestFurStudyFormList(type)
                .enqueue(RequestFurStudyFormListCallback(this, app))
    }

    /**
     * 进修申请表证明材料
     */
    val mFurStudyProveMLD by lazy {
        MutableLiveData<FurStudyProveBean>()
    }

    /**
     * 获取进修申请表进修项目其他证明材料列表信息
     *
     * @param taskId 进修任务id
     */
    fun requestFurStudyProveList(taskId: Int?) {
        // This method and requestFurExtendProveList each attach their own callback class, while
        // mFurStudyProveMLD is the only proof holder declared here.
        FurtherStudyService.getFurStudyApi().requestFurStudyProveList(taskId)
                .enqueue(RequestFurStudyProveListCallback(this, app))
    }

    /**
     *  获取进修延期申请表证明材料列表信息
     *
     * @param taskId 进修延期任务id
     */
    fun requestFurExtendProveList(taskId: Int?) {
        FurtherStudyService.getFurStudyApi().requestFurExtendProveList(taskId)
            .enqueue(RequestFurExtendProveListCallback(this, app))
    }

    /**
     * 提交进修申请表进修项目其他证明材料列表信息
     */
    fun requestAddFurStudyProve(data: FurStudyProveBean) {
        val request = ParamsUtils().getRequestBody(data)
        // Proofs have only an add request in this view model; there is no edit or delete
        // counterpart here.
        FurtherStudyService.getFurStudyApi().requestAddFurStudyProve(request)
                .enqueue(RequestAddFurStudyProveCallback(this, app))
    }

    /**
     * 进修申请审核状态
     */
    val mFurStudyApprovalMLD by lazy {
        MutableLiveData<FurStudyApprovalBean>()
    }

    /**
     * 获取进修申请审核状态
     *
     * @param taskId 任务id
     */
    fun requestFurStudyApprovalStatus(taskId: Int? = null) {
        FurtherStudyService.getFurStudyApi().requestFurStudyApprovalStatus(taskId)
                .enqueue(RequestFurStudyApprovalStatusCallback(this, app))
    }

    /**
     * 获取进修延期审核状态
     */
    val mFurStudyTaskNotifyMLD by lazy {
        // Same type as mFurStudyTaskInfoMLD but a separate holder, so a value set on one never
        // reaches observers of the other.
        MutableLiveData<FurTaskInfoBean>()
    }

    /**
     * 获取进修延期名单，延期通知
     */
    fun requestFurStudyExtendInfo() {
        FurtherStudyService.getFurStudyApi().requestFurStudyExtendInfo()
                .enqueue(RequestFurStudyExtendInfoCallback(this, app))
    }

    /**
     * 获取进修参数配置
     */
    val mHosDeptRulesMLD by lazy {
        MutableLiveData<FurHosDeptRuleBean>()
    }

    /**
     * 获取进修参数配置
     */
    fun requestFurStudyRulesInfo() {
        // The rule settings are fetched without a task id or union id.
        FurtherStudyService.getFurStudyApi().requestFurStudyRulesInfo()
                .enqueue(RequestFurStudyRulesInfoCallback(this, app))
    }
}
