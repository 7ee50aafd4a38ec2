/*
 * Binds the group rows of a node-based list of student identity categories, each with a name, a
 * checkbox and an arrow whose rotation follows the node's expanded state. Tapping a row asks the
 * owning BaseNodeAdapter to expand or collapse it and passes a payload, so the payload overload of
 * convert animates the arrow instead of redrawing the whole row. Ticking the checkbox copies the
 * group's new state to all of its children and then calls the fragment's notifyItem. The provider
 * is registered under item view type 1.
 */
package com.ek.clinicalteachinghos.adapter

import android.view.View
import android.view.animation.DecelerateInterpolator
import android.widget.CheckBox
import android.widget.ImageView
import androidx.core.view.ViewCompat
import com.chad.library.adapter.base.BaseNodeAdapter
import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.provider.BaseNodeProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ek.clinicalteachinghos.R
import com.ek.clinicalteachinghos.skillExam.fragment.SelectPersonByThreeDeptFragment
import com.ek.commenlib.model.StudentIdentifyBean

class StudentIdentityProvider(val mFragment: SelectPersonByThreeDeptFragment) :
    BaseNodeProvider() {

    override val itemViewType: Int
        get() = 1

    override val layoutId: Int
        get() = R.layout.item_student_identity

    override fun convert(helper: BaseViewHolder, item: BaseNode) {
        // The cast throws ClassCastException if any node other than StudentIdentifyBean is routed
        // to this provider.
        val data = item as StudentIdentifyBean
        helper.setText(R.id.typeStuIdentityTv, data.name)
        // The full bind sets the arrow with no animation, so a recycled holder snaps to the right
        // angle at once.
        helper.setImageResource(R.id.arrStuIdentity, R.drawable.arrow_d)
        // 初始化 是否 箭头方向
        setArrowSpin(helper, item, false)

        val checkBox = helper.getView<CheckBox>(R.id.checkStuIdentity)
        checkBox.isChecked = data.isChecked
        checkBox.setOnClickListener {
            data.isChecked = !data.isChecked
            // When children is null it is treated as an empty list, so toggling a group with no
            // children flips only the group.
            for (item in data.children ?: arrayListOf()) {
                item.isChecked = data.isChecked
            }
            // The listener only changes the model objects; the visible checkboxes refresh through
            // the fragment's notifyItem.
            mFragment.notifyItem()
        }
    }

    override fun convert(helper: BaseViewHolder, item: BaseNode, payloads: List<Any>) {
        super.convert(helper, item, payloads)
        for (payload in payloads) {
            // Only the Int expand/collapse payload animates the arrow. Any other payload is
            // ignored, and the checkbox is not rebound on this path.
            if (payload is Int && payload == SelectPersonBySecondLevelAdapter.EXPAND_COLLAPSE_PAYLOAD) {
                // 更新 是否 箭头方向
                setArrowSpin(helper, item, true)
            }

        }
    }


    private fun setArrowSpin(helper: BaseViewHolder, data: BaseNode, isAnimate: Boolean) {
        val data = data as StudentIdentifyBean
        val imageView = helper.getView<ImageView>(R.id.arrStuIdentity)
        // Expanded means 0 degrees and collapsed means -90 degrees. For example, collapsing an
        // open row turns the arrow from 0 to -90 over 200 ms.
        if (data.isExpanded) {
            if (isAnimate) {
                ViewCompat.animate(imageView).setDuration(200)
                    .setInterpolator(DecelerateInterpolator())
                    .rotation(0.0f)
                    .start()
            } else {
                imageView.rotation = 0.0f
            }
        } else {
            if (isAnimate) {
                ViewCompat.animate(imageView).setDuration(200)
                    .setInterpolator(DecelerateInterpolator())
                    .rotation(-90.0f)
                    .start()
            } else {
                imageView.rotation = -90.0f
            }
        }
    }

    override fun onClick(helper: BaseViewHolder, view: View, data: BaseNode, position: Int) {
        super.onClick(helper, view, data, position)
        val adapter = getAdapter() as BaseNodeAdapter
        // The arguments are animate = true and notify = true, plus a parent payload, so the tapped
        // row is refreshed through the payload overload rather than a full convert.
        adapter.expandOrCollapse(
            position, true, true,
            SelectPersonBySecondLevelAdapter.EXPAND_COLLAPSE_PAYLOAD
        )
    }
}
