/*
 * Draws one numbered cell per question from its seq, choosing the cell's state from isPublic,
 * isRight and isAnswer.
 */
package com.ek.examination.adapter

import android.graphics.Color

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.ek.examination.R
import com.ek.examination.databinding.ItemNumBinding
import com.ek.examination.model.ExamBean

class TopicNumAdapter : BaseQuickAdapter<ExamBean, BaseDataBindingHolder<ItemNumBinding>>(R.layout.item_num){
    override fun convert(holder: BaseDataBindingHolder<ItemNumBinding>, item: ExamBean) {
        holder.dataBinding?.numTopic?.text = item.seq.toString()
        // isPublic null or any value other than 1 takes the same path: the cell is selected only
        // when isAnswer is 1.
        when(item.isPublic){
            null -> holder.dataBinding?.numTopic?.isSelected = item.isAnswer == 1
            // With isPublic 1 the number turns white; isRight 1 gives the selected state, while 0,
            // null or any other value gives the activated state.
            1 -> {
                holder.dataBinding?.numTopic?.setTextColor(Color.WHITE)
                when(item.isRight){
                    1 -> {
                        holder.dataBinding?.numTopic?.isActivated = false
                        holder.dataBinding?.numTopic?.isSelected = true
                    }
                    else -> {
                        holder.dataBinding?.numTopic?.isActivated = true
                        holder.dataBinding?.numTopic?.isSelected = false
                    }
                }
            }
            else -> holder.dataBinding?.numTopic?.isSelected = item.isAnswer == 1
        }
    }
}
