/*
 * Draws the top-level groups of a two-level scope tree as view type 1. Each row shows the group
 * name, selected when the group is checked, and an arrow at 0 degrees when the group is expanded
 * or 90 when collapsed. Tapping the name sets every child college to the group's new checked
 * state. Tapping the row expands or collapses it and sends a payload, which comes back through the
 * payload convert to animate the arrow. SecondScopeProvider works the other way, deriving the
 * group's checked state from its children.
 */
package com.ek.other.notice.provider

import android.view.View
import android.view.animation.DecelerateInterpolator
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.ViewCompat
import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.provider.BaseNodeProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ek.commenlib.model.CollegeEntity
import com.ek.other.R
import com.ek.other.notice.adapter.SelectScopeAdapter
import com.ek.other.notice.model.FirstLevelScopeBean

class FirstScopeProvider : BaseNodeProvider() {
    override val layoutId: Int
        get() = R.layout.item_hosp_scope_first

    /**
     * This binds the name, its checked state and the arrow. Tapping the name toggles the group, and
     * tapping elsewhere on the row reaches onClick.
     */
    override fun convert(helper: BaseViewHolder, item: BaseNode) {
        val bean: FirstLevelScopeBean = item as FirstLevelScopeBean
        val name = helper.getView<TextView>(R.id.nameHospScopeFirstTv)
        name.text = bean.name
        name.isSelected = bean.isChecked
        setArrowSpin(helper, item, false)
        name.setOnClickListener {
            bean.isChecked = !bean.isChecked
            (bean.child as ArrayList<CollegeEntity>).map {
                it.isChecked = bean.isChecked
            }
            // The full refresh is needed so that the child rows, not just this one, redraw their
            // selected state.
            getAdapter()!!.notifyDataSetChanged()
        }
    }

    override fun convert(helper: BaseViewHolder, item: BaseNode, payloads: List<Any>) {
        super.convert(helper, item, payloads)
        for (payload in payloads) {
            // Only the expand/collapse payload triggers the animated arrow. Any other payload
            // leaves the arrow alone.
            if (payload is Int && payload == SelectScopeAdapter.EXPAND_COLLAPSE_PAYLOAD) {
                // 增量刷新，使用动画变化箭头
                setArrowSpin(helper, item, true)
            }
        }
    }

    /**
     * A full bind sets the rotation directly, so a recycled row never keeps another group's angle.
     * Payload updates animate it over 200 ms with deceleration.
     */
    private fun setArrowSpin(helper: BaseViewHolder, data: BaseNode, isAnimate: Boolean) {
        val entity: FirstLevelScopeBean = data as FirstLevelScopeBean
        val imageView = helper.getView<ImageView>(R.id.firstScopeArr)
        if (entity.isExpanded) {
            if (isAnimate) {
                ViewCompat.animate(imageView)
                    .setDuration(200)
                    .setInterpolator(DecelerateInterpolator())
                    .rotation(0F)
                    .start()
            } else {
                imageView.rotation = 0F
            }
        } else {
            if (isAnimate) {
                ViewCompat.animate(imageView)
                    .setDuration(200)
                    .setInterpolator(DecelerateInterpolator())
                    .rotation(90F)
                    .start()
            } else {
                imageView.rotation = 90F
            }
        }
    }

    /**
     * Type 1 keeps these group rows apart from SecondScopeProvider's college rows, which use type
     * 2.
     */
    override val itemViewType: Int
        get() = 1

    override fun onClick(helper: BaseViewHolder, view: View, data: BaseNode, position: Int) {
        super.onClick(helper, view, data, position)
        // Passing the payload lets the group row refresh through the payload convert, so its arrow
        // animates instead of being rebound.
        getAdapter()!!.expandOrCollapse(
            position,
            true,
            true,
            SelectScopeAdapter.EXPAND_COLLAPSE_PAYLOAD
        )
    }

}
