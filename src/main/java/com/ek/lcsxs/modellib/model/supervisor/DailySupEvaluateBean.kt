/*
 * Mutable model for one daily supervision evaluation. It holds the target unit and template type,
 * the photo and watermark flags, and the scores. It also holds per-item star results or a table
 * template result, attached files, supervisors, a problem note and a warning score. It contains no
 * logic.
 */
package com.ek.lcsxs.modellib.model.supervisor

import com.ek.lcsxs.modellib.model.ImageBean
import com.ek.lcsxs.modellib.model.evaluate.EvaluateStarOption
import com.ek.lcsxs.modellib.model.evaluate.table.TableTemplateResultBean
import com.ek.lcsxs.modellib.model.personManager.SupervisorPersonBean

import java.util.ArrayList

class DailySupEvaluateBean {
    /**
     * 教学单位Id
     */
    var teachDeptId: Int? = null

    /**
     * 带质里程 奖惩 等等
     */
    var supervisionType: Int? = null

    /**
     * 0否 1是
     */
    @JvmField
    var isPhoto: Int? = null
    fun isPhoto(): Int? = isPhoto
    fun setPhoto(value: Int?) {
        isPhoto = value
    }

    /**
     * 0否 1是
     */
    @JvmField
    var isWatermark: Int? = null
    fun isWatermark(): Int? = isWatermark
    fun setWatermark(value: Int?) {
        isWatermark = value
    }

    /**
     * 评价模板类型 1 接口获取的是教学单位 2 接口获取的是教研室
     */
    var evaluateType: Int? = null

    /**
     * 评价单位id
     */
    var deptId: Int? = null

    /**
     * 总得分 核验中
     */
    var totalScore: Double? = null

    /**
     * 所得分 核验中
     */
    var evaluateScore: Double? = null
    /**
     * This list starts as null, whereas dailyFileList and supervisorList below start empty.
     */
    var evaluateSimpleResultList: ArrayList<EvaluateStarOption>? = null

    /**
     * 表格里搜出来的结果对象
     */
    var templateResult: TableTemplateResultBean? = null

    /**
     * 文档路径列表 核验后
     */
    var dailyFileList = ArrayList<ImageBean>()

    /**
     * 督课人名 核验中
     */
    var supervisorList = ArrayList<SupervisorPersonBean>()
    var checkProblem: String? = null
    var warnScore: Double? = null
    var userName: String? = null
    var createTime: String? = null
}
