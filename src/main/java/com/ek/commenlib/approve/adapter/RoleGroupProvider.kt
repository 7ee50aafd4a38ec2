/*
 * Draws the expandable role-group header rows of a node-based list, where each RoleGroupNode shows
 * its roleName and an arrow whose angle reflects isExpanded. A click asks the owning adapter to
 * expand or collapse the node with SelectRoleAdapter.EXPAND_COLLAPSE_PAYLOAD. That payload brings
 * the row back through the partial convert, which animates the arrow instead of rebinding the
 * whole row.
 */
package com.ek.commenlib.approve.adapter

import android.view.View
import android.view.animation.DecelerateInterpolator
import android.widget.ImageView
import androidx.core.view.ViewCompat
import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.provider.BaseNodeProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ek.commenlib.R
import com.ek.commenlib.approve.model.RoleGroupNode
import com.ek.commenlib.approve.model.RoleUtils

private const val TAG = "RoleGroupProvider"

class RoleGroupProvider : BaseNodeProvider() {
    /**
     * 通过 getItemViewType 方法与父类关联起来
     */
    override val itemViewType: Int get() {
        // Must match the view type the owning adapter reports for RoleGroupNode entries, or these
        // rows will not be routed to this provider.
        return RoleUtils.ROLE_GROUP_CODE
    }

    /**
     * 布局加载
     */
    override val layoutId: Int get() {
        return R.layout.item_role_group
    }

    override fun convert(helper: BaseViewHolder, item: BaseNode) {
        // Items reaching this provider are assumed to be RoleGroupNode; any other node type makes
        // the cast throw.
        val entity = item as RoleGroupNode
        helper.setText(R.id.nameRoleGroupTv, entity.roleName)
        setArrowSpin(helper, item, false)
    }

    override fun onClick(helper: BaseViewHolder, view: View, data: BaseNode, position: Int) {
        super.onClick(helper, view, data, position)
        getAdapter()!!.expandOrCollapse(
            position, true, true, SelectRoleAdapter.EXPAND_COLLAPSE_PAYLOAD
        )
    }

    /**
     * 如果我们需要做一些增量更新来满足需求，例如只是展开箭头动画或更改特定View，
     * 我们可以在这里处理它们。
     */
    override fun convert(helper: BaseViewHolder, item: BaseNode, payloads: List<Any>) {
        super.convert(helper, item, payloads)
        for (payload in payloads) {
            if (payload is Int && payload == SelectRoleAdapter.EXPAND_COLLAPSE_PAYLOAD) { // 增量刷新，使用动画变化箭头
                setArrowSpin(helper, item, true)
            }
        }
    }

    private fun setArrowSpin(helper: BaseViewHolder, data: BaseNode, isAnimate: Boolean) {
        val entity = data as RoleGroupNode
        val imageView = helper.getView<ImageView>(R.id.arrRoleGroupIv)
        if (entity.isExpanded) {
            if (isAnimate) {
                ViewCompat.animate(imageView).setDuration(200).setInterpolator(DecelerateInterpolator())
                    .rotation(0f).start()
            } else {
                // Expanded rows point the arrow at 0 degrees and collapsed rows at 90; full binds
                // set the angle directly, so reused views start at the right angle without
                // animating.
                imageView.rotation = 0f
            }
        } else {
            if (isAnimate) {
                ViewCompat.animate(imageView).setDuration(200).setInterpolator(DecelerateInterpolator())
                    .rotation(90f).start()
            } else {
                imageView.rotation = 90f
            }
        }
    }
}
