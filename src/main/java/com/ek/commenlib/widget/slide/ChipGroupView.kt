/*
 * Shows one condition as a title above a ChipGroup, with one chip per option, and behaves as a
 * single choice. A click unchecks every chip, checks the clicked one, and stores that option's id
 * both in params under the condition's key and as the item's value. clearParams undoes all three.
 */
package com.ek.commenlib.widget.slide

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import com.ek.commenlib.R
import com.ek.commenlib.databinding.ChipItemBinding
import com.ek.commenlib.model.ConditionItem
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup

class ChipGroupView : BaseConditionView {
    private lateinit var mTitleView: TextView
    private lateinit var mChipGroup: ChipGroup

    /**
     * Delegates to the three-argument constructor so the layout is inflated and the views are
     * bound before setCondition fills them.
     */
    constructor(context: Context, condition: ConditionItem) : this(context, null, 0) {
        setCondition(condition)
    }
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        val inflate = LayoutInflater.from(context).inflate(R.layout.chip_group_layout, this, true)
        mTitleView = inflate.findViewById<TextView>(R.id.titleChip)
        mChipGroup = inflate.findViewById<ChipGroup>(R.id.dataChipGroup)

        // At this point mTitle still holds the default from BaseConditionView; setCondition later
        // replaces the shown text with the condition's title.
        setTitle(mTitle)
    }

    override fun setTitle(title: String) {
        mTitleView.text = title
    }

    private fun setCondition(condition: ConditionItem) {
        mConditionItem = condition
        mList.clear()
        mList.addAll(condition.list ?: ArrayList())
        setTitle(condition.title ?: "")
        mChipGroup.removeAllViews()

        // Each chip's listener captures its own index i, so a click stores that option's id; a
        // null condition key stores it under the empty string.
        for (i in mList.indices) {
            val mChipBind = ChipItemBinding.inflate(LayoutInflater.from(context))
            mChipBind.chipItem.text = mList[i].name
            mChipGroup.addView(mChipBind.chipItem)
            mChipBind.chipItem.setOnClickListener {
                //查找是否有选中的Chip ，如果有选中的则取消
                clearChipGroupChecked()
                mChipBind.chipItem.isChecked = true
                //Chip选中的对应的参数存进去
                mParams[condition.key ?: ""] = mList[i].id
                mConditionItem?.value=mList[i].id?.toString()
            }
        }
    }

    /**
     * 将已经选中的chip 取消选中
     */
    private fun clearChipGroupChecked() {
        // Unchecking every chip before checking the clicked one keeps at most one chip selected at
        // a time.
        val childCount = mChipGroup.childCount
        for (i in 0 until childCount) {
            val ip = mChipGroup.getChildAt(i) as Chip
            ip.isChecked = false
        }

    }

    override fun clearParams() {
        clearChipGroupChecked()
        //删除Params中的key
        mParams.remove(mConditionItem?.key)
        mConditionItem?.value=null
    }

    companion object {
        const val CONDITION_CHIP_HOS = 1
    }


}
