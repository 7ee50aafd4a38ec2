/*
 * Holds the state of one skill evaluation option: scores, template data, evaluator details and
 * chosen images. Several flags can be reached under two names, a Kotlin property and Java-style
 * is/set methods, both backed by the same field.
 */
package com.ek.lcsxs.modellib.model.teachActivity

import com.ek.lcsxs.modellib.model.MenuData
import com.luck.picture.lib.entity.LocalMedia

class SkillOption {
    /**
     * show reads and writes isShow. Its setter is renamed on the JVM because setShow(Boolean) is
     * already declared below with the same signature.
     */
    var show: Boolean
        get() = isShow
        @JvmName("setShowAlias") set(value) {
            isShow = value
        }
    /**
     * evaluate reads and writes isEvaluate. Its setter is renamed because setEvaluate(Int?) is
     * declared below.
     */
    var evaluate: Int?
        get() = isEvaluate
        @JvmName("setEvaluateAlias") set(value) {
            isEvaluate = value
        }
    /**
     * Both image lists start empty rather than null, so callers can add to them straight away.
     */
    var oldImageList:ArrayList<MenuData> = arrayListOf()
    var selectedData: ArrayList<LocalMedia> = arrayListOf()

    var id: Int? = null
    var createName: String? = null
    @JvmField
    var isShow = false
    fun isShow(): Boolean = isShow
    fun setShow(value: Boolean) {
        isShow = value
    }
    var totalScore: String? = null
    @JvmField
    var sampleScoreByApp: String? = null
    fun getSampleScoreByApp(): String? = sampleScoreByApp
    fun setSampleScoreByApp(value: String?) {
        sampleScoreByApp = value
    }
    @JvmField
    var tableScoreByApp: String? = null
    fun getTableScoreByApp(): String? = tableScoreByApp
    fun setTableScoreByApp(value: String?) {
        tableScoreByApp = value
    }
    var templateStatus: Int? = null
    var templateSkillTypes: ArrayList<ResultBean>? = null
    var templateName: String? = null
    var hasChild: Boolean = false
    var evaluateId: String? = null
    var teachSkillOperateName: String? = null
    var isEvaluateCompleted:Boolean = false
    @JvmField
    var isEvaluate:Int?=null
    fun isEvaluate(): Int? = isEvaluate
    fun setEvaluate(value: Int?) {
        isEvaluate = value
    }
    var evaluateUserName: String? = null
    var evaluateTime: String? = null
    var positionOutList: Int = 0
    var evaluateType:Int?= null
    var scoreUrl:String?=null
}
