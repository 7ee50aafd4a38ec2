/*
 * Shows one icon per ApproveIconBean by passing its value and the row's image view to
 * AvatarUtils.showRoundIcon; it adds no click handling and keeps no state.
 */
package com.ek.commenlib.approve.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.ek.commenlib.R
import com.ek.commenlib.approve.model.ApproveIconBean
import com.ek.commenlib.databinding.ItemIconBinding
import com.ek.commenlib.utils.AvatarUtils

class IconAdapter :
    BaseQuickAdapter<ApproveIconBean, BaseDataBindingHolder<ItemIconBinding>>(R.layout.item_icon) {
    override fun convert(holder: BaseDataBindingHolder<ItemIconBinding>, item: ApproveIconBean) {
        AvatarUtils.showRoundIcon(context, item.value, holder.dataBinding?.iconBaseIv!!)
    }
}
