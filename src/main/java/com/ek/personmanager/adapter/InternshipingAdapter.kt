/*
 * Binds each student record to a row of the in-training list. The whole item goes into the
 * layout's binding, and two status tags and a recall marker are set from integer fields.
 * LoadMoreModule lets the list use the library's load-more paging.
 */
package com.ek.personmanager.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.ek.commenlib.model.StudentInfoBean
import com.ek.personmanager.R
import com.ek.personmanager.databinding.ItemInternshipBinding

/**
 * @description:正在实训界面
 */
class InternshipingAdapter() :
    BaseQuickAdapter<StudentInfoBean, BaseDataBindingHolder<ItemInternshipBinding>>(
        R.layout.item_internship,
        null
    ), LoadMoreModule {

    /**
     * Runs for each bound row. Every branch sets both the text and the selected state, so a
     * recycled view never keeps the previous student's tags.
     */
    override fun convert(
        holder: BaseDataBindingHolder<ItemInternshipBinding>,
        item: StudentInfoBean
    ) {
        holder.dataBinding?.item = item
        //是否轮转的ui
        if (item.isRotation != 0) {
            // Any nonzero isRotation takes this branch; only 0 gives the selected rotation tag.
            holder.dataBinding?.rotationInternTv?.text = "未轮转"
            holder.dataBinding?.rotationInternTv?.isSelected = false
        } else {
            holder.dataBinding?.rotationInternTv?.text = "已轮转"
            holder.dataBinding?.rotationInternTv?.isSelected = true
        }
        //分组的ui
        if (item.teamStatus != 0) {
            // The group tag follows the same rule: nonzero teamStatus is selected, 0 is not.
            holder.dataBinding?.groupInternTv?.text = "已分组"
            holder.dataBinding?.groupInternTv?.isSelected = true
        } else {
            holder.dataBinding?.groupInternTv?.text = "未分组"
            holder.dataBinding?.groupInternTv?.isSelected = false
        }
        //是否召回的tag
        holder.dataBinding?.repatriateIv?.apply {
            // Only status 3 shows the marker. GONE, unlike INVISIBLE, also frees its space.
            this.visibility = if (item.status == 3) {
                View.VISIBLE
            } else {
                View.GONE
            }
        }
    }

}
