/*
 * Holds a teaching-evaluation summary (counts and an average score) plus one row per evaluator
 * with name, time and total score.
 */
package com.ek.lcsxs.modellib.model.classchdule

import java.util.ArrayList

class EvaluateExcelTeachBean{
    var notEvaluated:Int? = null
    var average:Float? = null
    var total:Int? = null
    var approval:Int? = null
    var evaluated:Int? = null
    var totalEvaluated:Int? = null

    var rows:ArrayList<EvaluateInfo> = arrayListOf()

    /**
     * Being an inner class, each EvaluateInfo instance is tied to an EvaluateExcelTeachBean
     * instance.
     */
    inner class EvaluateInfo{
        var evaluateUserName:String? = null
        var evaluateTime:String? = null
        var totalScore:Int? = null
    }
}
