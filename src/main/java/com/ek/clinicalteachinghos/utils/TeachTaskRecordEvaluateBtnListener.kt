/*
 * Routes a teaching task to its evaluation screens. isNotDuDao guards reviewEvaluateList by
 * refusing tasks whose evaluateStatus is 0. toEvaluate opens the evaluate list, passing its flag
 * on as the review mode.
 */
package com.ek.clinicalteachinghos.utils

import android.content.Intent
import com.ek.clinicalteachinghos.model.TeachingTaskBean
import com.ek.clinicalteachinghos.outDeptEvaluate.activity.EvaluatePersonListActivity
import com.ek.clinicalteachinghos.outDeptEvaluate.activity.TeachTaskEvaluateListActivity
import com.ek.commenlib.activity.BaseActivity
import com.ek.commenlib.utils.ToastUtils

object TeachTaskRecordEvaluateBtnListener {

    //教学点评Click
    fun isNotDuDao(activity: BaseActivity, item: TeachingTaskBean, typeTitle: String) {
        // Only 0 blocks; any other evaluateStatus opens the evaluator list.
        if (item.evaluateStatus == 0) {
            ToastUtils.showToast(activity, "该项教学活动还没有被评价！")
        } else {
            reviewEvaluateList(activity, item, typeTitle)
        }
    }

    fun reviewEvaluateList(activity: BaseActivity, item: TeachingTaskBean, typeTitle: String) {
        val intent = Intent(activity, EvaluatePersonListActivity::class.java)
        intent.putExtra("sourceType", typeTitle)
        intent.putExtra("itemBean", item)
        activity.startActivity(intent)
    }

    //教学评价click
    fun toEvaluate(activity: BaseActivity, it: Boolean, item: TeachingTaskBean) {
        // The Boolean parameter is forwarded as "isReview" for the target screen.
        val intent = Intent(activity, TeachTaskEvaluateListActivity::class.java)
        intent.putExtra("isReview", it)
        intent.putExtra("item", item)
        activity.startActivity(intent)
    }
}
