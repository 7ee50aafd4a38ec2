/*
 * Recycler adapter that shows each plain string as one item_statistical_type row.
 */
package com.ek.other.statistical

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.ek.other.R
import com.ek.other.databinding.ItemStatisticalTypeBinding

class AdapterStatisticalType :
    BaseQuickAdapter<String, BaseDataBindingHolder<ItemStatisticalTypeBinding>>(
        R.layout.item_statistical_type
    ) {
    override fun convert(
        holder: BaseDataBindingHolder<ItemStatisticalTypeBinding>, item: String
    ) {
        // Nothing is set when the holder has no binding.
        holder.dataBinding?.typeStatisticalTv?.text = item
    }
}
