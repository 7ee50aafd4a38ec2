/*
 * Shows a read-only summary of graded homework in the same row layout the editing adapter uses.
 * The input fields and counter are hidden. The label carries the score from
 * assignmentWorkPartAnswers. The comment views appear only when a comment exists.
 */
package com.ek.other.classschedule.adapter

import android.text.TextUtils
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.ek.other.R
import com.ek.other.classschedule.model.HomeworkBean
import com.ek.other.databinding.ItemReadHomeworkBinding

class ReadHomeworkResultAdapter :
    BaseQuickAdapter<HomeworkBean, BaseDataBindingHolder<ItemReadHomeworkBinding>>(R.layout.item_read_homework) {
    override fun convert(
        holder: BaseDataBindingHolder<ItemReadHomeworkBinding>,
        item: HomeworkBean
    ) {
        holder.dataBinding?.apply {
            scoreReadHomeworkEt?.visibility = View.GONE
            socreTextReadHomeworkTv?.visibility = View.GONE
            contentReadHomeworkEt?.visibility = View.GONE
            numReadHomeworkTv?.visibility = View.GONE
            // If assignmentWorkPartAnswers or its scores is null, the label shows "null" in place
            // of the score.
            optionReadHomeworkTv?.text =
                "作业%s得分：%s分".format(item.workSort, item.assignmentWorkPartAnswers?.scores)
            // Both branches set visibility on every bind, because a recycled row may still show
            // the views from an earlier item that had a comment.
            if (TextUtils.isEmpty(item.assignmentWorkPartAnswers?.comments)) {
                contentPreReadHomeworkTv?.visibility = View.GONE
                contentReadHomeworkTv?.visibility = View.GONE
            } else {
                contentPreReadHomeworkTv?.visibility = View.VISIBLE
                contentReadHomeworkTv?.visibility = View.VISIBLE
            }
            contentReadHomeworkTv?.text = item.assignmentWorkPartAnswers?.comments
        }
    }

}
