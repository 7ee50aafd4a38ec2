/*
 * Opens the evaluation screens for a teaching task: the evaluator list once the task has been
 * evaluated, and the evaluation type screen for evaluating or reviewing. Each call passes the task
 * under the extra key "itemBean", which the target activities must read with that same key.
 */
package com.ek.clinicalteachinghos.utils

import android.content.Intent
import com.ek.clinicalteachinghos.model.TeachingTaskBean
import com.ek.clinicalteachinghos.outDeptEvaluate.activity.EvaluatePersonListActivity
import com.ek.clinicalteachinghos.teachActivity.activity.LectureEvaluateTypeActivity
import com.ek.commenlib.activity.BaseActivity
import com.ek.commenlib.utils.ToastUtils

object LectureRecordEvaluateListener {

    /**
     * 判断是否可以评价
     */
    fun isNotDuDao(activity: BaseActivity, item: TeachingTaskBean, typeTitle:String) {
        // Any nonzero evaluateStatus counts as evaluated; only 0 shows the toast instead of
        // navigating.
        if (item.evaluateStatus != 0) {
            reviewEvaluateList(activity,item,typeTitle)
        } else {
            ToastUtils.showToast(activity, "该项教学活动还没有被评价！")
        }

    }
    /**
     * 教学评价人员列表界面
     */
    fun reviewEvaluateList(activity: BaseActivity, item: TeachingTaskBean,typeTitle:String) {
        val intent = Intent(activity, EvaluatePersonListActivity::class.java)
        intent.run {
            putExtra("sourceType", typeTitle)
            putExtra("itemBean", item)
        }
        activity.startActivity(intent)
    }

    /**
     * 进入评价的目的类型界面
     */
    fun toEvaluate(activity: BaseActivity, isReview: Boolean, item: TeachingTaskBean) {
        val intent = Intent(activity, LectureEvaluateTypeActivity::class.java)
        intent.run {
            // isReview is passed as a boolean extra for the target screen to read.
            putExtra("isReview", isReview)
            putExtra("itemBean", item)
        }
        activity.startActivity(intent)
    }
}
