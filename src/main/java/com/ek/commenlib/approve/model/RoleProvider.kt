/*
 * Binds RoleNode items of the ROLE_CODE view type to the item_role layout and toggles a role's
 * checked state when its row is tapped.
 */
package com.ek.commenlib.approve.model

import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.provider.BaseNodeProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ek.commenlib.R
import com.ek.commenlib.approve.inter.ApproveBtnClickListener

class RoleProvider : BaseNodeProvider() {


    override val itemViewType: Int
        get() = RoleUtils.ROLE_CODE
    override val layoutId: Int
        get() = R.layout.item_role

    override fun convert(helper: BaseViewHolder, item: BaseNode) {
        val model = item as RoleNode
        helper.run {
            setText(R.id.nameRoleTv, model.roleName)
            // The check box is a TextView, so its selected state, not a checked flag, shows
            // isChecked.
            getView<TextView>(R.id.checkBoxRoleTv).isSelected =model.isChecked
        }
    }

    override fun onClick(helper: BaseViewHolder, view: View, data: BaseNode, position: Int) {
        val model = data as RoleNode
        // The node is flipped before the listener runs, so the listener already sees the new
        // state. The row is redrawn afterwards.
        model.isChecked = !model.isChecked // 反选
        listener?.onItemClick(position)
        getAdapter()?.notifyItemChanged(position)
    }

    private var listener:ApproveBtnClickListener? = null
    fun setListener(listener: ApproveBtnClickListener?) { this.listener = listener }
}
