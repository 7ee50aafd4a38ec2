/*
 * Builds a form row with a title, an optional required marker and a two-option radio group, set up
 * from XML attributes or from setters. The constructor reads the styled attributes into fields. In
 * the layout editor it then builds a static preview through findViewById; otherwise it inflates a
 * view binding and passes each field through the public setters. Each setter stores its value and
 * updates the bound view only when the binding exists. Clicks on the two buttons update the
 * checked position and report YES or NO to the checked listener.
 */
package com.ek.commenlib.widget

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.ek.commenlib.R
import com.ek.commenlib.databinding.ItemInfoRadioGroupLayoutBinding
import com.ek.commenlib.utils.CommUtil

class InfoRadioGroupLayout : ConstraintLayout {

    private var mTitle = ""
    private var mFirstText = ""
    private var mSecondText = ""
    private var mEditStatus = false
    private var isMust = false
    private var mTitleEndDrawable: Drawable? = null
    /**
     * 0 means nothing is checked, 1 the first button and 2 the second. The value changes only
     * through button clicks and setCheckedItem.
     */
    private var mCheckedPosition = 0
    private var titleClickListener: (() -> Unit)? = null
    private var onCheckedListener: ((Int) -> Unit)? = null
    fun getCheckedPosition(): Int = mCheckedPosition

    companion object {
        /**
         * These equal the checked positions of the first and second buttons, so listeners receive
         * the same numbers that getCheckedPosition returns.
         */
        const val YES = 1
        const val NO = 2
    }

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        val typedArray =
            context.obtainStyledAttributes(attrs, R.styleable.InfoRadioGroupLayout)
        mTitle = typedArray.getString(R.styleable.InfoRadioGroupLayout_irgl_title) ?: ""
        mEditStatus = typedArray.getBoolean(R.styleable.InfoRadioGroupLayout_irgl_is_edit, true)
        isMust = typedArray.getBoolean(R.styleable.InfoRadioGroupLayout_irgl_is_must, false)
        mCheckedPosition = typedArray.getInt(R.styleable.InfoRadioGroupLayout_irgl_checked_item, 0)
        mFirstText = typedArray.getString(R.styleable.InfoRadioGroupLayout_irgl_first_text) ?: "是"
        mSecondText = typedArray.getString(R.styleable.InfoRadioGroupLayout_irgl_second_text) ?: "否"
        typedArray.recycle()
        if (isInEditMode) {
            designXML()
        } else {
            mBinding = ItemInfoRadioGroupLayoutBinding.inflate(LayoutInflater.from(context), this, true)
            setTitle(mTitle)
            isMust(isMust)
            setEditEnable(mEditStatus)
            // This runs before clickListener, so the performClick it triggers for position 1 or 2
            // fires no checked callback during construction.
            setCheckedItem(mCheckedPosition)

            setFirstText(mFirstText)
            setSecondText(mSecondText)
            clickListener()
        }
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    private var mBinding: ItemInfoRadioGroupLayoutBinding? = null
    private fun designXML() {
        ConstraintLayout.inflate(context, R.layout.item_info_radio_group_layout, this)
        findViewById<TextView>(R.id.infoTitleTv).text = mTitle
        findViewById<TextView>(R.id.mustTipTv).apply {
            visibility = if (isMust) View.VISIBLE else View.GONE
        }
        findViewById<RadioGroup>(R.id.radioGroup).apply {
            when (mCheckedPosition) {
                0 -> clearCheck()
                1 -> check(R.id.firstRadioBtn)
                2 -> check(R.id.secondRadioBtn)
            }
        }
        findViewById<RadioButton>(R.id.firstRadioBtn).apply {
            text = mFirstText
        }
        findViewById<RadioButton>(R.id.secondRadioBtn).apply {
            text = mSecondText
        }
    }

    fun clickListener() {
        mBinding?.infoTitleTv?.setOnClickListener {
            titleClickListener?.invoke()
        }
        mBinding?.firstRadioBtn?.setOnClickListener {
            // This is assigned on every click, even when the button was already checked, so the
            // listener can be told the same choice more than once.
            this.mCheckedPosition = 1
            onCheckedListener?.invoke(YES)

        }
        mBinding?.secondRadioBtn?.setOnClickListener {
            this.mCheckedPosition = 2
            onCheckedListener?.invoke(NO)
        }
    }

    /**
     *
     * 选中
     * @param position 0 清除选择，1、2 选中第一个、第二个选项
     */
    fun setCheckedItem(position: Int = 1) {
        this.mCheckedPosition = position
        // Positions 1 and 2 go through performClick, so once clickListener has run they call the
        // checked listener just like a user tap. Any other value is stored but leaves the buttons
        // unchanged.
        when (position) {
            0 -> mBinding?.radioGroup?.clearCheck()
            1 -> mBinding?.firstRadioBtn?.performClick()
            2 -> mBinding?.secondRadioBtn?.performClick()
        }
    }

    fun setTitle(title: String?) {
        mBinding?.infoTitleTv?.text = title ?: ""
    }

    fun isMust(isMust: Boolean) {
        this.isMust = isMust
        mBinding?.mustTipTv?.visibility = if (isMust) View.VISIBLE else View.GONE
    }

    fun setFirstText(text: String) {
        this.mFirstText = text
        mBinding?.firstRadioBtn?.text = mFirstText
    }

    fun setSecondText(text: String) {
        this.mSecondText = text
        mBinding?.secondRadioBtn?.text = mSecondText
    }

    fun setEditEnable(edit: Boolean) {
        this.mEditStatus = edit
        // The buttons are disabled as well as the group because a RadioGroup's enabled flag does
        // not pass to its children.
        mBinding?.radioGroup?.isEnabled = edit
        mBinding?.firstRadioBtn?.isEnabled = edit
        mBinding?.secondRadioBtn?.isEnabled = edit
    }

    fun setTitleDrawableEnd(drawable: Drawable?) {
        mTitleEndDrawable = drawable
        mTitleEndDrawable?.also {
            // setCompoundDrawables draws only with bounds set, so the drawable is sized to a 15dp
            // square and tinted main_color. A null drawable leaves the title as it was.
            it.setBounds(0, 0, CommUtil.dp2px(15, context), CommUtil.dp2px(15, context))
            it.setTint(context.getColor(R.color.main_color))
            mBinding?.infoTitleTv?.setCompoundDrawables(null, null, it, null)
        }

    }

    fun setTitleClickListener(listener: (() -> Unit)?) {
        this.titleClickListener = listener
    }

    fun setOnCheckedListener(listener: ((Int) -> Unit)?) {
        onCheckedListener = listener
    }
}
