/*
 * Binds each DormAllotBean into a dorm-allocation student row, switching between a selectable
 * waiting layout and an editable allocated layout based on mPageType. The mode is read again on
 * every convert, so mPageType should be set before items bind. Edit taps go to the lambda passed
 * to setEditListener, along with the row position.
 */
package com.ek.dormlib.adapter

import android.text.TextUtils
import android.view.View
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.ek.dormlib.R
import com.ek.dormlib.databinding.ItemDormAllotStuBinding
import com.ek.dormlib.model.DormAllotBean

class DormAllotStudentAdapter :
    BaseQuickAdapter<DormAllotBean, BaseDataBindingHolder<ItemDormAllotStuBinding>>(R.layout.item_dorm_allot_stu),
    LoadMoreModule {

    /**
     * Only the exact literal 待分配 selects waiting mode; null or any other value selects the
     * allocated layout with the edit button.
     */
    var mPageType: String? = null
    /**
     * Stays null until setEditListener is called, so earlier taps do nothing.
     */
    private var editListener: ((position: Int) -> Unit)? = null

    override fun convert(holder: BaseDataBindingHolder<ItemDormAllotStuBinding>, item: DormAllotBean) {
        val isWaiting = mPageType == "待分配"

        if (isWaiting) {
            holder.dataBinding?.checkDormTv?.visibility =View.VISIBLE
            holder.dataBinding?.editDormTv?.visibility =View.GONE
        } else {
            holder.dataBinding?.checkDormTv?.visibility =View.GONE
            holder.dataBinding?.newDormInfoGroup?.visibility =View.VISIBLE
            holder.dataBinding?.editDormTv?.visibility =View.VISIBLE
        }

        // The avatar is cropped to a circle; the default avatar shows while loading and on
        // failure.
        Glide.with(context)
            .load(item.icon)
            .circleCrop()
            .placeholder(R.mipmap.default_avatar_icon)
            .error(R.mipmap.default_avatar_icon)
            .into(holder.dataBinding?.avatarDormIv!!)

        holder.dataBinding?.nameDormTv?.text = item.userName ?: ""
        holder.dataBinding?.typeDormTv?.text = item.userTypeName ?: ""
        holder.dataBinding?.schoolMajorDormTv?.text = item.major ?: ""

        // A value of 1 shows the male icon and 2 the female icon; any other value hides the icon.
        when (item.sex) {
            1 -> {
                holder.dataBinding?.sexIv?.visibility = View.VISIBLE
                holder.dataBinding?.sexIv?.setImageResource(R.drawable.sex_male_vector)
            }
            2 -> {
                holder.dataBinding?.sexIv?.visibility = View.VISIBLE
                holder.dataBinding?.sexIv?.setImageResource(R.drawable.sex_female_vector)
            }
            else -> holder.dataBinding?.sexIv?.visibility = View.GONE
        }

        holder.dataBinding?.schoolTitleTv?.text = (if (isWaiting) "目标院区" else "待转宿院区")
        holder.dataBinding?.schoolDormTv?.text = item.exchangeHosDisName ?: ""

        // 分配的宿舍楼栋，层级，房间号，床位
        val newDorm = String.format(
            "%s %s层 %s %s", item.distributionBuildingName ?: "",
            item.distributionLevel ?: "",
            (item.distributionRoomNum ?: ""),
            (item.bedName ?: ""))
        // Null parts print as empty strings, so building A, level 3, no room and bed 2 render as
        // "A 3层  2" with a double space.
        holder.dataBinding?.newDormInfoTv?.text = newDorm

        // TextUtils.isEmpty counts null as empty, so the whole date group is hidden rather than
        // shown blank.
        holder.dataBinding?.enterDormPreDateGroup?.visibility = if (TextUtils.isEmpty(item.liveStartTime)) View.GONE else View.VISIBLE
        holder.dataBinding?.enterDormPreDateTv?.text = item.liveStartTime?:""

        holder.dataBinding?.endDateGroup?.visibility = if (TextUtils.isEmpty(item.liveEndTime)) View.GONE else View.VISIBLE
        holder.dataBinding?.endDateTv?.text = item.liveEndTime?:""

        // The check toggle's selected state mirrors item.isChecked, so a change only shows after
        // the bean is updated and rebound.
        holder.dataBinding?.checkDormTv?.isSelected = item.isChecked
        holder.dataBinding?.editDormTv?.setOnClickListener {
            // layoutPosition is read when tapped, not when bound, so the index follows later
            // inserts or removals.
            editListener?.invoke(holder.layoutPosition)
        }

    }

    fun setEditListener(listener: (Int) -> Unit) {
        editListener = listener
    }
}
