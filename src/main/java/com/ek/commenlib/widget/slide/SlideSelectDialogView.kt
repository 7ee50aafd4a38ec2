/*
 * A filter condition view that shows a title and a tappable text, where a tap opens a bottom
 * selection dialog chosen by the condition item's type. Type 1 opens a plain pick. Type 2 first
 * finds the parent's type-1 condition and passes its stored value as the dialog's settingId, so a
 * type must be picked before a level. Each pick writes the id into mParams under the item's key,
 * shows the picked name, and stores the id as text in the item's value, which the level lookup
 * later reads; clearParams resets all three.
 */
package com.ek.commenlib.widget.slide

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.ek.commenlib.R
import com.ek.commenlib.fragment.SelectSingleTextBottomFragment
import com.ek.commenlib.model.ConditionItem
import com.ek.commenlib.utils.ToastUtils

/**
 * 弹框形式的筛选条件
 */
class SlideSelectDialogView : BaseConditionView {

    private var mSelectView: TextView? = null
    private var mTitleView: TextView? = null

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr)

    companion object {
        /** 项目类型  */
        const val CONDITION_DIALOG_PER_TYPE = 1

        /** 项目等级   */
        const val CONDITION_DIALOG_PER_LEVEL = 2
    }


    /**
     * Only this constructor inflates the layout. Views built through the other constructors keep
     * both TextViews null, and the safe calls then skip them.
     */
    constructor(context: Context, condition: ConditionItem) : this(context) {
        mConditionItem = condition
        mTitle = condition.title ?: ""
        val itemView = LayoutInflater.from(context).inflate(
            R.layout.slide_condition_select_fragment,
            this,
            true
        )
        mTitleView = itemView.findViewById<TextView>(R.id.selectSlideTitleTv)
        mSelectView = itemView.findViewById<TextView>(R.id.selectSlideTv)

        setTitle(mTitle)

        clickListener()
    }

    override fun initView() {
        super.initView()
    }

    private fun clickListener() {
        mSelectView?.setOnClickListener {
            // A missing item maps to 0, which matches no branch, so the tap does nothing. Any
            // other unlisted type is ignored in the same way.
            when (mConditionItem?.type ?: 0) {
                CONDITION_DIALOG_PER_TYPE -> {
                    selectPerType()
                }
                CONDITION_DIALOG_PER_LEVEL -> {
                    selectPerLevel()
                }
            }
        }
    }

    /**
     * 选择项目类型
     */
    private fun selectPerType() {
        // The view's context must be a FragmentActivity, or the cast when showing the dialog
        // throws ClassCastException.
        val dialog = SelectSingleTextBottomFragment()
        val bundle = Bundle()
        bundle.putInt("type", 5)
        dialog.arguments = bundle
        dialog.show(
            (context as FragmentActivity).supportFragmentManager, "SelectSingleTextBottomFragment"
        )
        dialog.setSelectItemListener {
            // A null key falls back to an empty-string key, so the id is still recorded.
            val key = mConditionItem?.key ?: ""
            mParams.put(key, it.id)
            mSelectView?.text = it.name
            // The value must be stored because selectPerLevel reads it back with toIntOrNull to
            // find the chosen type.
            mConditionItem?.value = it.id?.toString()
        }
    }

    /**
     * 选择级别(等级)，需先选好项目类型
     */
    private fun selectPerLevel() {
        val selectedTypeItem =
            parentView?.conditionItemList?.firstOrNull { it?.type == CONDITION_DIALOG_PER_TYPE }
        // For example, a value of "12" yields 12 and the dialog opens with settingId 12. A null,
        // cleared or non-numeric value yields null, shows a toast and returns before any dialog is
        // created.
        val selectedTypeId = selectedTypeItem?.value?.toIntOrNull()
        if (selectedTypeId == null) {
            ToastUtils.showToast(context, "请先选择项目类型")
            return
        }
        val dialog = SelectSingleTextBottomFragment()
        val bundle = Bundle()
        bundle.putInt("type", 6)
        bundle.putInt("settingId", selectedTypeId)
        dialog.arguments = bundle
        // This dialog uses a separate tag from the type dialog.
        dialog.show((context as FragmentActivity).supportFragmentManager, "SelectSingleTextBottomFragment2")
        dialog.setSelectItemListener {
            val key = mConditionItem?.key ?: ""
            mParams.put(key, it.id)
            mSelectView?.text = it.name
            mConditionItem?.value = it.id?.toString()
        }
    }

    override fun clearParams() {
        mParams.clear()
        mSelectView?.text = ""
        mConditionItem?.value = null
    }

    /**
     * Callers get the live map rather than a copy, so later picks and clears show through it.
     */
    override fun getParams(): HashMap<String, Any?> {
        return mParams
    }

    override fun setTitle(title: String) {
        mTitleView?.text = title
    }
}
