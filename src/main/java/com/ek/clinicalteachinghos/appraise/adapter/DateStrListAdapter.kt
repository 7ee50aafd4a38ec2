/*
 * Lists date strings, each with a delete icon that shows or hides according to the approveStatus
 * of the shared mTaskItem. Taps on the icon are passed to the optional listener with the row
 * position and this adapter.
 */
package com.ek.clinicalteachinghos.appraise.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.ek.clinicalteachinghos.R
import com.ek.clinicalteachinghos.databinding.ItemDateStrBinding
import com.ek.lcsxs.modellib.model.teachActivity.AppraiseOptionBean

class DateStrListAdapter : BaseQuickAdapter<String, BaseDataBindingHolder<ItemDateStrBinding>>(R.layout.item_date_str) {

    var listener: OnDateDeleteListener? = null

    /**
     * Read on every bind. A null item or null approveStatus makes the range check false, so rows
     * stay deletable. Rows already shown change only when they are bound again.
     */
    var mTaskItem: AppraiseOptionBean? = null
    override fun convert(holder: BaseDataBindingHolder<ItemDateStrBinding>, item: String) {
        holder.dataBinding?.dateStr?.text = item
        if (mTaskItem?.approveStatus in 2..4) {
            //状态为2~4 不可删除
            holder.dataBinding?.deleteDateStrIv?.visibility = View.INVISIBLE
        } else {
            holder.dataBinding?.deleteDateStrIv?.visibility = View.VISIBLE
            holder.dataBinding?.deleteDateStrIv?.setOnClickListener {
                // layoutPosition is read at tap time, so it gives the row's current place after
                // earlier deletions.
                listener?.onDelete(holder.layoutPosition, this)
            }
        }
    }

}
