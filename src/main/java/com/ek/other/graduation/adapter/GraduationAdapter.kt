/*
 * Shows a list of graduation entries, one GraduationOptionBean per item_graduation row. Each row's
 * three text views show the bean's value, destination and creation time, and two markers are
 * turned on or off by the row's position.
 */
package com.ek.other.graduation.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.ek.other.R
import com.ek.other.databinding.ItemGraduationBinding
import com.ek.other.graduation.model.GraduationOptionBean

class GraduationAdapter : BaseQuickAdapter<GraduationOptionBean, BaseDataBindingHolder<ItemGraduationBinding>>(R.layout.item_graduation){
    override fun convert(holder: BaseDataBindingHolder<ItemGraduationBinding>, item: GraduationOptionBean) {
        holder.dataBinding?.whereGraduationTv?.text = item.gradValue
        holder.dataBinding?.schoolGraduationTv?.text = item.gradDestination
        holder.dataBinding?.dateGraduationTv?.text = item.createTime
        // Only row 0 shows the arrow and only row 1 shows the history label, so rows from position
        // 2 onward show neither marker.
        holder.dataBinding?.rightArrowGraduationIv?.visibility = if(holder.layoutPosition ==0)  View.VISIBLE else View.GONE
        holder.dataBinding?.hisGraduationTv?.visibility = if(holder.layoutPosition==1)  View.VISIBLE else View.GONE

    }
}
