/*
 * Renders Person entries as avatar chips. An entry with type -101 shows a fixed add image, and the
 * other entries load their icon with Glide. Every chip except the last shows addCopyIv after it:
 * with three entries, positions 0 and 1 show it and position 2 hides it.
 */
package com.ek.clinicalteachinghos.adapter

import android.view.View
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.ek.clinicalteachinghos.R
import com.ek.commenlib.databinding.ItemCopyPerBinding
import com.ek.databaselib.model.Person

class AttendPersonDingAdapter :
    BaseQuickAdapter<Person, BaseDataBindingHolder<ItemCopyPerBinding>>(R.layout.item_copy_per) {


    override fun convert(holder: BaseDataBindingHolder<ItemCopyPerBinding>, item: Person) {
        //删除按钮不显示
        holder.dataBinding?.deleteCopyIv?.visibility = View.GONE
        //如果是加号就不加载头像
        if (item.type == -101) {
            holder.dataBinding?.avatarCopyIv?.let {
                it.setImageResource(R.mipmap.add_copy_png)
            }
        } else {
            // Glide crops the icon to a circle and shows the default avatar if loading fails. The
            // !! throws if the binding is null instead of skipping the image.
            Glide.with(context).load(item.icon)
                .circleCrop()
                .error(R.mipmap.default_avatar_icon)
                .into(holder.dataBinding?.avatarCopyIv!!)
        }
        holder.dataBinding?.nameCopyPerTv?.text = item.userName

        //只有最后一个数据后面没有
        holder.dataBinding?.addCopyIv?.visibility =
            if (holder.layoutPosition == data.size - 1) View.GONE else View.VISIBLE
    }
}
