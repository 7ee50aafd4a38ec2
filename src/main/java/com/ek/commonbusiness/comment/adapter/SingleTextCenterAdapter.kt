/*
 * Binds a plain list of strings to rows of the left_text_layout layout.
 */
package com.ek.commonbusiness.comment.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.ek.commonbusiness.R
import com.ek.commonbusiness.databinding.LeftTextLayoutBinding

class SingleTextCenterAdapter : BaseQuickAdapter<String, BaseDataBindingHolder<LeftTextLayoutBinding>>(R.layout.left_text_layout) {
    override fun convert(holder: BaseDataBindingHolder<LeftTextLayoutBinding>, item: String) {
        holder.setText(R.id.singleTextCenterTV, item)
        // Only the last item, where layoutPosition equals data.size - 1, loses its divider; with
        // three items only position 2 hides it.
        holder.setGone(R.id.dividerSingleTextCenter, holder.layoutPosition == data.size - 1)
    }
}
