/*
 * Fills a Material ChipGroup with one chip per MenuData entry and reports the ids of the selected
 * chips to a callback after each click. addChip clears the group and the shared id list, inflates
 * one chip per entry, and takes the starting selection from isCheck when editing is allowed. It
 * then gives each chip a click handler. In single mode the handler replaces the whole selection;
 * in multi mode it toggles one id. Calling addChip again throws away both the old chips and the
 * old selection.
 */
package com.ek.commenlib.utils

import android.content.Context
import android.view.LayoutInflater
import com.ek.commenlib.R
import com.ek.commenlib.databinding.ChipStyle2Binding
import com.ek.lcsxs.modellib.model.MenuData
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup

/**
 * 封装chipgroup的基本操作方法。
 *
 */
class ChipGroupUtils (val mContext: Context, val mGroup: ChipGroup) {

    /**
     * Ids of selected chips. The same list instance is passed to the listener on every click, and
     * addChip resets it for the new chips.
     */
    private val mSelectedIds = arrayListOf<Int>()

    fun addChip(
        list: ArrayList<MenuData>,
        isSingle : Boolean = false,
        enableEdit : Boolean = true,
        listener : ((ArrayList<Int>)->Unit)
    ) {

        // Clearing first stops chips from an earlier call from piling up, and stops their ids from
        // being reported after they are gone.
        mGroup.removeAllViews()
        mSelectedIds.clear()

        list.forEachIndexed{ _, data ->
            val chipBinding = ChipStyle2Binding.inflate(LayoutInflater.from(mContext))
            chipBinding.chipItem2.text = data.name
            if(enableEdit){
                // The look and mSelectedIds both follow data.isCheck here.
                chipBinding.chipItem2.isSelected = data.isCheck
                if (data.isCheck) mSelectedIds.add(data.id)
            } else {
                chipBinding.chipItem2.setTextColor(mContext.getColor(R.color.black_33_color))
                chipBinding.chipItem2.isEnabled = false
                chipBinding.chipItem2.setChipBackgroundColorResource(R.color.main_color_33)
            }

            mGroup.addView(chipBinding.root)
            onItemClickListener(chipBinding.chipItem2,data.id,isSingle,listener)
        }
    }

    /**
     * 单击事件监听
     */
    private fun onItemClickListener(chipItem : Chip, itemId: Int, isSingle : Boolean, listener : ((ArrayList<Int>)->Unit)) {
        chipItem.setOnClickListener {

            // In single mode every chip is deselected and the list is emptied before the clicked
            // chip is selected, so clicking the chip that is already selected keeps it selected.
            if (isSingle) {
                for (i in 0 until mGroup.childCount) {
                    mSelectedIds.clear()
                    (mGroup.getChildAt(i) as Chip).isSelected = false
                }

                chipItem.isSelected = true
                mSelectedIds.add(itemId)
            } else {
                // In multi mode the chip flips its state and the list follows it with no
                // duplicates: with [3], clicking chip 5 gives [3,5], and clicking chip 3 then
                // gives [5].
                chipItem.isSelected = !chipItem.isSelected

                if (mSelectedIds.contains(itemId) && !chipItem.isSelected) {
                    mSelectedIds.remove(itemId)
                } else if (chipItem.isSelected && !mSelectedIds.contains(itemId)) {
                    mSelectedIds.add(itemId)
                }
            }

            // The listener gets the live list, so if a caller keeps it, later clicks will change
            // it.
            listener.invoke(mSelectedIds)
        }
    }

}
