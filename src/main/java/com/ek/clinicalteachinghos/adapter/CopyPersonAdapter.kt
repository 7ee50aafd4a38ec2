/*
 * Renders copy-recipient entries in which typeByApp marks special rows: -101 shows an add icon,
 * -100 an all-people icon, and any other value loads the person's icon with Glide. Taps on the
 * delete icon are reported to the listener as the holder's layout position. Both setters take
 * effect only when rows are next bound, because convert reads them during binding.
 */
package com.ek.clinicalteachinghos.adapter

import android.view.View
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.ek.clinicalteachinghos.R
import com.ek.commenlib.databinding.ItemCopyPerBinding
import com.ek.commenlib.interfaces.OnBtnClickListener
import com.ek.commenlib.selectperson.model.DeptAndPersonBean

class CopyPersonAdapter :
    BaseQuickAdapter<DeptAndPersonBean, BaseDataBindingHolder<ItemCopyPerBinding>>(R.layout.item_copy_per) {
    /**
     * Receives the layout position of a tapped delete icon. While it is null, delete taps do
     * nothing.
     */
    private var listener: OnBtnClickListener? = null

    fun setListener(listener: OnBtnClickListener?) {
        this.listener = listener
    }
    private var isShowDelete=true

    fun setShowDelete(showDelete: Boolean) {
        isShowDelete = showDelete
    }
    override fun convert(
        holder: BaseDataBindingHolder<ItemCopyPerBinding>,
        item: DeptAndPersonBean
    ) {
        when (item.typeByApp) {
            -101 -> {
                holder.dataBinding?.deleteCopyIv?.visibility = View.GONE
                holder.dataBinding?.avatarCopyIv?.setImageResource(R.mipmap.add_copy_png)
            }
            -100 -> {
                holder.dataBinding?.deleteCopyIv?.visibility = View.GONE
                holder.dataBinding?.avatarCopyIv?.setImageResource(R.drawable.all_person_copy_vector)
            }
            else -> {
                holder.dataBinding?.deleteCopyIv?.visibility = View.VISIBLE
                // Any other type is a real person, so a delete icon is shown. A failed icon load
                // falls back to default_avatar_icon, cropped to a circle.
                Glide.with(context)
                    .load(item.icon)
                    .circleCrop()
                    .error(R.mipmap.default_avatar_icon)
                    .into(holder.dataBinding?.avatarCopyIv!!)
            }
        }
        // This runs after the when block, so it overrides the VISIBLE that was set for ordinary
        // people.
        if (!isShowDelete){
            holder.dataBinding?.deleteCopyIv?.visibility = View.GONE

        }
        holder.dataBinding?.nameCopyPerTv?.text = item.userName
        // The add connector is hidden only on the last row. With 3 items, positions 0 and 1 show
        // it and position 2 hides it.
        holder.dataBinding?.addCopyIv?.visibility =
            if (holder.layoutPosition == data.size - 1) View.GONE else View.VISIBLE
        holder.dataBinding?.deleteCopyIv?.setOnClickListener {
            // The position is read when the tap happens, not at bind time, so it reflects any
            // moves since the row was bound.
            listener?.onClick(holder.layoutPosition)
        }
    }

}
