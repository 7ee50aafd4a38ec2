/*
 * Shows hospital campus rows, each with a logo, a name and a check mark. The item's own isChecked
 * flag sets both the name colour and whether the check mark shows, so whoever changes the
 * selection must update isChecked and refresh the rows.
 */
package com.ek.commenlib.adapter

import android.view.View
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.ek.commenlib.R
import com.ek.commenlib.databinding.ItemSelectHosDisBinding
import com.ek.commenlib.model.HosDisResultBean

/**
 * 选择医院院区适配器
 */
class SelectHosDisAdapter :
    BaseQuickAdapter<HosDisResultBean.Hos, BaseDataBindingHolder<ItemSelectHosDisBinding>>(R.layout.item_select_hos_dis) {



    override fun convert(
        holder: BaseDataBindingHolder<ItemSelectHosDisBinding>,
        item: HosDisResultBean.Hos
    ) {
        // If the logo fails to load, the large placeholder image is shown.
        Glide.with(context)
            .load(item.logo)
            .error(R.mipmap.big_placeholder_icon)
            .into(holder.dataBinding!!.hosImageIv)
        holder.dataBinding?.hosNameTv?.text = item.tenanName ?: ""
        holder.dataBinding?.hosNameTv?.setTextColor(context.getColor(if(item.isChecked) R.color.main_color else R.color.black_33_color))
        // INVISIBLE keeps the check mark's space, so the layout does not shift when selection
        // changes.
        holder.dataBinding?.rightIv?.visibility = if(item.isChecked) View.VISIBLE else View.INVISIBLE
    }


}
