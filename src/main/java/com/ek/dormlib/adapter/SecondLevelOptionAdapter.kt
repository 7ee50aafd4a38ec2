/*
 * Renders each second-level option as a single text row whose selected state follows item.isCheck.
 * Changing isCheck and rebinding the row updates its highlight.
 */
package com.ek.dormlib.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.ek.commenlib.model.EvaluateSecondItem
import com.ek.dormlib.R
import com.ek.dormlib.databinding.ItemSecondLevelOptionBinding

class SecondLevelOptionAdapter :BaseQuickAdapter<EvaluateSecondItem, BaseDataBindingHolder<ItemSecondLevelOptionBinding>>(R.layout.item_second_level_option) {
    override fun convert(holder: BaseDataBindingHolder<ItemSecondLevelOptionBinding>, item: EvaluateSecondItem) {
        holder.dataBinding?.optionSecondLevelTv?.isSelected = item.isCheck
        // The text is the content followed by the score in parentheses; for example, content
        // "Clean" with contentScore 5 gives "Clean ( 5 )".
        holder.dataBinding?.optionSecondLevelTv?.let {
            "%s ( %s )".format(item.content, item.contentScore).also { text ->
                it.text = text
            }
        }
    }
}
