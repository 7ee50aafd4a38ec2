/*
 * Binds Person items into item_copy_per rows showing an avatar and a name. The entry whose type
 * equals CommUtil.ADD_PERSON_CODE shows the add image instead of a loaded avatar. Every row hides
 * its delete icon. The addCopyIv icon appears after each row except the last, so the icons act as
 * separators between entries.
 */
package com.ek.commenlib.adapter

import android.view.View
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.ek.commenlib.R
import com.ek.commenlib.databinding.ItemCopyPerBinding
import com.ek.commenlib.utils.CommUtil
import com.ek.databaselib.model.Person

class AttendPersonDingAdapter : BaseQuickAdapter<Person, BaseDataBindingHolder<ItemCopyPerBinding>>(R.layout.item_copy_per) {

    override fun convert(holder: BaseDataBindingHolder<ItemCopyPerBinding>, item: Person) {
        // Hidden on every row, so this list never offers deletion.
        holder.dataBinding?.deleteCopyIv?.visibility = View.GONE
        // type -100 marks the "add" entry
        if (item.type == CommUtil.ADD_PERSON_CODE) {
            holder.dataBinding?.avatarCopyIv?.setImageResource(R.mipmap.add_copy_png)
        } else {
            // Loads the icon circle-cropped, falling back to the default avatar on error. The !!
            // throws if the holder has no binding.
            Glide.with(context)
                .load(item.icon)
                .circleCrop()
                .error(R.mipmap.default_avatar_icon)
                .into(holder.dataBinding?.avatarCopyIv!!)
        }
        holder.dataBinding?.nameCopyPerTv?.text = item.userName
        // Example: with 3 items, rows 0 and 1 show addCopyIv and row 2 hides it.
        holder.dataBinding?.addCopyIv?.visibility = if (holder.layoutPosition == data.size - 1) View.GONE else View.VISIBLE
    }

}
