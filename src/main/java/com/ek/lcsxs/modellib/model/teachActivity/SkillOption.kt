package com.ek.lcsxs.modellib.model.teachActivity

import com.ek.lcsxs.modellib.model.MenuData
import com.luck.picture.lib.entity.LocalMedia

/**
 * The two lists start empty rather than null, so callers can add to them without checks. Score
 * fields are strings, not numbers.
 */
class SkillOption {
    var oldImageList:ArrayList<MenuData> = arrayListOf()
    var selectedData: ArrayList<LocalMedia> = arrayListOf()

    var id: Int? = null
    var createName: String? = null
    var isShow = false
    var totalScore: String? = null
    var sampleScoreByApp: String? = null
    var tableScoreByApp: String? = null
    var templateStatus: Int? = null
    var templateSkillTypes: ArrayList<ResultBean>? = null
    var templateName: String? = null
    var hasChild: Boolean = false
    var evaluateId: String? = null
    var teachSkillOperateName: String? = null
    var isEvaluateCompleted:Boolean = false
    var isEvaluate:Int?=null
    var evaluateUserName: String? = null
    var evaluateTime: String? = null
    /**
     * Defaults to 0 when unset, unlike the nullable Int fields.
     */
    var positionOutList: Int = 0
    var evaluateType:Int?= null
    var scoreUrl:String?=null
}
