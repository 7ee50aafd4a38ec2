/*
 * Binds left-menu entries that show two names and a red count badge, and marks the row selected
 * from item.isCheck. Badge work is put off to a one-shot global layout listener on the type text
 * view, while the badge itself attaches to bgLeftToDoneLL. The badges map remembers the badge
 * attached to each anchor, so rebinding a reused row detaches the old badge before attaching the
 * new one.
 */
package com.ek.clinicalinternship.adapter

import android.graphics.Color
import android.view.View
import android.view.ViewTreeObserver
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.ek.clinicalinternship.R
import com.ek.commenlib.databinding.ItemLeftToDoneBinding
import com.ek.commenlib.model.ToDoneLeftMenu
import com.google.android.material.badge.BadgeDrawable
import com.google.android.material.badge.BadgeUtils
import java.util.WeakHashMap

class LeftToDoneAdapter :
    BaseQuickAdapter<ToDoneLeftMenu, BaseDataBindingHolder<ItemLeftToDoneBinding>>(
        R.layout.item_left_to_done,
        null
    ) {
    /**
     * The WeakHashMap keys on anchor views weakly, so a collected view does not stay in the map.
     */
    private val badges = WeakHashMap<View, BadgeDrawable>()

    override fun convert(holder: BaseDataBindingHolder<ItemLeftToDoneBinding>, item: ToDoneLeftMenu) {
        holder.dataBinding?.root?.isSelected = item.isCheck
        holder.dataBinding?.let { binding ->
            binding.typeLeftToDoneTv.apply{
                // Waiting for layout lets BadgeUtils position the badge against the anchor's
                // laid-out bounds. A new listener is added on each bind and removes itself after
                // its first call.
                viewTreeObserver?.addOnGlobalLayoutListener(object: ViewTreeObserver.OnGlobalLayoutListener {
                    override fun onGlobalLayout() {
                        val badgeDrawable = BadgeDrawable.create(this@LeftToDoneAdapter.context)
                        val sum = item.sum
                        val holder = holder
                        badgeDrawable.badgeGravity =
                            BadgeDrawable.TOP_END
                        badgeDrawable.number = sum
                        // Three characters caps the shown number, so counts over 99 appear as
                        // "99+".
                        badgeDrawable.maxCharacterCount = 3
                        badgeDrawable.backgroundColor = Color.RED
                        // The wider offset leaves room for the longer text: a sum of 5 gives 30, a
                        // sum of 150 gives 58.
                        badgeDrawable.horizontalOffset = if (badgeDrawable.number < 99) 30 else 58
                        badgeDrawable.verticalOffset = 20
                        // A zero sum still attaches the badge, only hidden.
                        badgeDrawable.isVisible = sum != 0
                        val anchor = holder.dataBinding?.bgLeftToDoneLL!!
                        // Detaching the earlier badge first keeps badges from piling up on a
                        // reused anchor.
                        badges.remove(anchor)?.let { BadgeUtils.detachBadgeDrawable(it, anchor) }
                        BadgeUtils.attachBadgeDrawable(
                            badgeDrawable,
                            anchor
                        )
                        badges[anchor] = badgeDrawable
                        holder.dataBinding?.let { binding ->
                            binding.typeLeftToDoneTv.viewTreeObserver?.removeOnGlobalLayoutListener(this)
                        }
                    }
                })
            }
        }
        // Text is set at once, before the deferred badge listener runs.
        holder.dataBinding?.typeLeftToDoneTv?.text = item.approvalTypeAppName
        holder.dataBinding?.iconLeftToDoneTv?.text = item.appTypeName
    }
}
