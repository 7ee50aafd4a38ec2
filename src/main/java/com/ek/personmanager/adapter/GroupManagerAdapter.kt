/*
 * Renders group rows through data binding. Each row gets the activity's shared button handler and
 * its GroupBean, so clicks are wired in the layout rather than here. Paging comes from
 * LoadMoreModule.
 */
package com.ek.personmanager.adapter

import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.ek.personmanager.R
import com.ek.personmanager.activity.GroupManagerActivity
import com.ek.personmanager.databinding.ItemGroupManagerBinding
import com.ek.personmanager.model.GroupBean

class GroupManagerAdapter(val btnEvent: GroupManagerActivity.AdapterBtnClickListener) :
    BaseQuickAdapter<GroupBean, BaseDataBindingHolder<ItemGroupManagerBinding>>(R.layout.item_group_manager),
    LoadMoreModule {

    override fun convert(holder: BaseDataBindingHolder<ItemGroupManagerBinding>, item: GroupBean) {
        holder.dataBinding?.event = btnEvent
        holder.dataBinding?.item = item
        // Groups in rotation show their status and cannot be renamed or extended
        when (item.isRotation) {
            // Only the exact value 1 counts as in rotation; any other value, including 0, takes
            // the else branch.
            1 -> {
                holder.dataBinding?.rotationStatusGroupTv?.isVisible = true
                // isInvisible keeps the buttons' space, so the row layout does not shift when they
                // are hidden.
                holder.dataBinding?.updateGroupNameGroupManagerBtn?.isInvisible = true
                holder.dataBinding?.addPersonGroupManagerBtn?.isInvisible = true
            }
            else -> {
                // Recycled holders may come from a rotation row, so this branch must reset all
                // three views explicitly.
                holder.dataBinding?.rotationStatusGroupTv?.isVisible = false
                holder.dataBinding?.updateGroupNameGroupManagerBtn?.isVisible = true
                holder.dataBinding?.addPersonGroupManagerBtn?.isVisible = true
            }
        }

    }

}
