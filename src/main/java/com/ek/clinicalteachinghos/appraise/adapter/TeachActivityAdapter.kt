/*
 * Shows teaching-activity entries read-only. Each row gets a one-based numbered heading, the
 * item's name, its task name, and the teacher together with the start time.
 */
package com.ek.clinicalteachinghos.appraise.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.ek.clinicalteachinghos.R
import com.ek.clinicalteachinghos.databinding.ItemTeachActivityBinding
import com.ek.lcsxs.modellib.model.teachActivity.TeachActivityAppraiseBean

class TeachActivityAdapter :
    BaseQuickAdapter<TeachActivityAppraiseBean, BaseDataBindingHolder<ItemTeachActivityBinding>>(R.layout.item_teach_activity) {

    override fun convert(holder: BaseDataBindingHolder<ItemTeachActivityBinding>, item: TeachActivityAppraiseBean) {
        with(holder){
            with(dataBinding){
                // Position 0 gives the heading "教学活动1".
                this?.tabTeachActivity?.diseaseTab?.text = String.format("教学活动%s", layoutPosition + 1)
                this?.typeTeachActivityTv?.text = item.name
                this?.titleTeachActivityTv?.text = item.taskName
                // The teacher name and start time are joined by a space. A null value is printed
                // as the text "null".
                this?.personTeachActivityTv?.text =
                    String.format("主讲人: %s %s", item.teacherName, item.startTime)
            }
        }
    }
}
