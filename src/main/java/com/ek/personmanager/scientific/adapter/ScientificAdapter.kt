/*
 * Binds each ScientificTypeModel into a left-text, right-text, arrow row, with the name on the
 * left and a count on the right.
 */
package com.ek.personmanager.scientific.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.ek.commenlib.databinding.LeftTextRightTextArrowBinding
import com.ek.lcsxs.modellib.model.scientific.ScientificTypeModel
import com.ek.personmanager.R

class ScientificAdapter :
    BaseQuickAdapter<ScientificTypeModel, BaseDataBindingHolder<LeftTextRightTextArrowBinding>>(
        R.layout.left_text_right_text_arrow
    ) {


    override fun convert(
        holder: BaseDataBindingHolder<LeftTextRightTextArrowBinding>,
        item: ScientificTypeModel
    ) {
        holder.setText(R.id.titleTextArrowTV, item.name)
        // The count gets a 项 suffix, so a count of 5 shows as "5项".
        holder.setText(R.id.rightTextArrowTV, "%s项".format(item.count))
    }

}
