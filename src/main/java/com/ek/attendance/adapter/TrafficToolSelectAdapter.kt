/*
 * Binds each traffic tool entry's value to a single-text list row through data binding, using an
 * empty string when the value is null.
 */
package com.ek.attendance.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.ek.attendance.R
import com.ek.attendance.entity.TrafficToolBean
import com.ek.commenlib.databinding.OnlyTextviewItemBinding

class TrafficToolSelectAdapter : BaseQuickAdapter<TrafficToolBean, BaseDataBindingHolder<OnlyTextviewItemBinding>>(R.layout.only_textview_item,null) {
    override fun convert(
        holder: BaseDataBindingHolder<OnlyTextviewItemBinding>,
        item: TrafficToolBean
    ) {
        holder.dataBinding?.item = item.value?:""
    }
}
