/*
 * Draws one entry of an offline check record inside the nested list. Each entry shows a title and
 * a student name, and the divider line is hidden under the last entry only, so the list has no
 * trailing separator.
 */
package com.ek.attendance.adapter

import android.text.TextUtils
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.ek.attendance.R
import com.ek.attendance.databinding.ItemOfflineCheckPostRecordTypeBinding
import com.ek.attendance.entity.OfflineCheckRecordBean

class OfflineCheckRecordTypeAdapter :
    BaseQuickAdapter<OfflineCheckRecordBean.Item, BaseDataBindingHolder<ItemOfflineCheckPostRecordTypeBinding>>(
        R.layout.item_offline_check_post_record_type
    ), LoadMoreModule {

    override fun convert(
        holder: BaseDataBindingHolder<ItemOfflineCheckPostRecordTypeBinding>,
        item: OfflineCheckRecordBean.Item
    ) {
        // A null name gives an empty title, while a null or empty userName shows "-" so the field
        // is never blank.
        holder.dataBinding?.titleTv?.text = item.name ?: ""
        holder.dataBinding?.stuNameTv?.text = if (TextUtils.isEmpty(item.userName)) "-" else item.userName
        // The adapter position is compared with the last index. With three entries, positions 0
        // and 1 show the line and position 2 hides it.
        holder.dataBinding?.line?.visibility = if (holder.layoutPosition != itemCount -1){ View.VISIBLE } else View.GONE
    }
}
