/*
 * Binds each StandardBean to one standard_item row, copying its name, activity type name and
 * creation time into the row's three text views.
 */
package com.ek.clinicalteachinghos.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.ek.clinicalteachinghos.R
import com.ek.clinicalteachinghos.databinding.StandardItemBinding
import com.ek.lcsxs.modellib.model.teachActivity.StandardBean

class StandardAdapter : BaseQuickAdapter<StandardBean, BaseDataBindingHolder<StandardItemBinding>>(R.layout.standard_item) {
    /**
     * The null-safe calls leave the row unchanged if the holder has no data binding.
     */
    override fun convert(holder: BaseDataBindingHolder<StandardItemBinding>, item: StandardBean) {
        holder.dataBinding?.titleTeachStandardTv?.text = item.name
        holder.dataBinding?.typeTeachStandardTv?.text = item.activityTypeName
        holder.dataBinding?.dateTeachStandardTv?.text = item.createTime
    }
}
