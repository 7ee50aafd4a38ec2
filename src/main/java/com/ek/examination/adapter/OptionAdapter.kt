/*
 * Renders one answer choice: a letter derived from the row position, the option text, and a
 * marking on the letter view carried by its selected and activated states. When isPublic is 1 a
 * checked option shows as right or wrong; otherwise the letter only mirrors whether it is checked.
 */
package com.ek.examination.adapter

import android.graphics.Color
import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.ek.examination.R
import com.ek.examination.databinding.ItemTopicOptionBinding
import com.ek.examination.model.TopicOptionBean
import com.ek.examination.utils.DataExam

class OptionAdapter : BaseQuickAdapter<TopicOptionBean, BaseDataBindingHolder<ItemTopicOptionBinding>>(R.layout.item_topic_option){
    override fun convert(
        holder: BaseDataBindingHolder<ItemTopicOptionBinding>,
        item: TopicOptionBean
    ) {
        // Subtracting one maps layout position 1 to letter index 0.
        holder.dataBinding?.optionAnswerTv?.text = DataExam.getOptionLetter(holder.layoutPosition-1)
        holder.dataBinding?.optionContentTv?.text = item.content
        // A reused row may still carry the white letter of a wrong pick.
        holder.dataBinding?.optionAnswerTv?.setTextColor(ContextCompat.getColor(context, R.color.black_33_color))
        // Every branch writes both flags, since a recycled row would otherwise keep the previous
        // option's marking.
        if(item.isPublic == 1){
            if(item.isChecked){
                // Comparing with true makes a null right count as wrong, giving a white letter and
                // the activated state instead of selected.
                if(item.right == true){
                    holder.dataBinding?.optionAnswerTv?.isSelected = true
                    holder.dataBinding?.optionAnswerTv?.isActivated = false
                } else {
                    holder.dataBinding?.optionAnswerTv?.setTextColor(Color.WHITE)
                    holder.dataBinding?.optionAnswerTv?.isSelected = false
                    holder.dataBinding?.optionAnswerTv?.isActivated = true
                }
            } else {
                holder.dataBinding?.optionAnswerTv?.isSelected = false
                holder.dataBinding?.optionAnswerTv?.isActivated = false
            }
        }else{
            holder.dataBinding?.optionAnswerTv?.isSelected = item.isChecked
            holder.dataBinding?.optionAnswerTv?.isActivated = false
        }
    }
}
