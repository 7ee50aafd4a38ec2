/*
 * Shows one line per rating, "name：score分", with the average score drawn in red when it falls
 * below the item's warnScore. The average comes from CommUtil.getEvaluateAverageScore applied to
 * the item's content.
 */
package com.ek.other.classschedule.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.ek.commenlib.databinding.ItemLabelBinding
import com.ek.commenlib.model.CourseStarEvaluateBean
import com.ek.commenlib.utils.CommUtil
import com.ek.other.R

class EvaluateScoreAdapter : BaseQuickAdapter<CourseStarEvaluateBean, BaseDataBindingHolder<ItemLabelBinding>>(R.layout.item_label){
    override fun convert(
        holder: BaseDataBindingHolder<ItemLabelBinding>,
        item: CourseStarEvaluateBean
    ) {
        val score = CommUtil.getEvaluateAverageScore(item.content)
        val content = "${item.userName ?: ""}：${score}分"
        // A null warnScore counts as 0.0, so any score of zero or more stays the normal colour.
        // With warnScore 3.0, a score of 2.5 picks red and 3.0 picks black.
        val color = if(score >= (item.warnScore ?: 0.0)){
            context.getColor(R.color.black_33_color)
        }else{
            context.getColor(R.color.red_color)
        }
        // The score's own text is what gets passed in to receive the chosen colour.
        val builder = CommUtil.builderSpanColor(content,score.toString(),color)
        holder.dataBinding?.leftLabelTv?.text = builder
    }
}
