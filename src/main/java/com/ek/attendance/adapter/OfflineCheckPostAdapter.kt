/*
 * Binds each check-post record into a row with an avatar, a sex icon, the mobile number, a class
 * line and a chip group for choosing one status per row. Tapping a chip writes that status back
 * into the bean and reruns otherReason. otherReason shows the remarks field only for status 5 and
 * copies typed text into the bean's remarks. Because choices and text live on the bean, a recycled
 * row shows them again when it is rebound.
 */
package com.ek.attendance.adapter

import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.ek.attendance.R
import com.ek.attendance.databinding.ItemOfflineCheckPostBinding
import com.ek.attendance.entity.CheckPostBean
import com.ek.commenlib.databinding.ChipStyle3Binding
import com.ek.commenlib.widget.EditTextChangeListener
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup

class OfflineCheckPostAdapter : BaseQuickAdapter<CheckPostBean, BaseDataBindingHolder<ItemOfflineCheckPostBinding>>(R.layout.item_offline_check_post) {
    override fun convert(holder: BaseDataBindingHolder<ItemOfflineCheckPostBinding>, item: CheckPostBean) {
        val builder = Glide.with(context).load(item.icon).error(R.mipmap.default_avatar_icon).circleCrop()
        builder.into(holder.dataBinding?.avatarIv!!)
        holder.dataBinding?.nameTv?.text = item.userName ?: ""
        when (item.sex) {
            1 -> {
                holder.dataBinding?.sexStuIv?.visibility = View.VISIBLE
                holder.dataBinding?.sexStuIv?.setImageResource(R.drawable.sex_male_vector)
            }
            2 -> {
                holder.dataBinding?.sexStuIv?.visibility = View.VISIBLE
                holder.dataBinding?.sexStuIv?.setImageResource(R.drawable.sex_female_vector)
            }
            else -> {
                holder.dataBinding?.sexStuIv?.visibility = View.GONE
            }
        }
        holder.dataBinding?.mobileTv?.text = item.mobile ?: ""
        // Both parts are always joined, so a null major gives text such as "Nurse | ".
        holder.dataBinding?.classTv?.text = "%s | %s".format(item.userTypeName ?: "", item.major ?: "")

        otherReason(holder, item)

        // Chips are rebuilt on every bind because a recycled holder still holds the chips of the
        // item it showed before.
        holder.dataBinding?.statusChipGroup?.removeAllViews()

        for (index in item.statusNoLeaveList.indices) {
            val chip = ChipStyle3Binding.inflate(LayoutInflater.from(context))
            chip.chipItem.text = item.statusNoLeaveList[index].name
            holder.dataBinding?.statusChipGroup?.addView(chip.chipItem)
            // A chip is checked when its entry's status value equals the item's status.
            chip.chipItem.isChecked = (item.statusNoLeaveList[index].status ?: 1) == item.status
            // Every chip in the group is unchecked by hand before this one is checked, so only one
            // chip stays checked after a tap.
            chip.chipItem.setOnClickListener {
                clearChipGroupChecked(holder.dataBinding?.statusChipGroup!!)
                chip.chipItem.isChecked = true
                // A null entry status falls back to 1, the same default used for the checked state
                // above.
                item.status = item.statusNoLeaveList[index].status ?: 1
                otherReason(holder, item)
            }
        }

    }

    /**
     * Walks all children by index and casts each one to Chip to clear its checked state.
     */
    private fun clearChipGroupChecked(chipGroup: ChipGroup) {
        val chipGroupChildCount = chipGroup.childCount
        for (i in 0 until chipGroupChildCount) {
            chipGroup.getChildAt(i).apply {
                (this as Chip).isChecked = false
            }
        }
    }

    private fun otherReason(holder: BaseDataBindingHolder<ItemOfflineCheckPostBinding>, item: CheckPostBean) {
        if (item.status == 5) {
            holder.dataBinding?.descCheckGroup?.visibility = View.VISIBLE
        } else {
            holder.dataBinding?.descCheckGroup?.visibility = View.GONE
        }
        // The watcher of the previous binding is kept in the tag so it can be removed on rebind
        val textWatcher = holder.dataBinding?.descCheckOtherEt?.tag
        if (textWatcher is TextWatcher) {
            holder.dataBinding?.descCheckOtherEt?.removeTextChangedListener(textWatcher)
        }
        // The listener captures this bind's item, so typing updates only that bean's remarks.
        val etListener = object : EditTextChangeListener() {
            override fun afterText(content: String?, isChange: Boolean) {
                item.remarks = content
            }
        }
        // The old watcher is removed before this one is added, so text set here or typed later
        // never reaches the bean of an earlier item. Because the new watcher is attached before
        // setText, setting the text also fires it and writes the same remarks back to the bean.
        holder.dataBinding?.descCheckOtherEt?.addTextChangedListener(etListener)
        holder.dataBinding?.descCheckOtherEt?.tag = etListener
        holder.dataBinding?.descCheckOtherEt?.setText(item.remarks)
    }
}
