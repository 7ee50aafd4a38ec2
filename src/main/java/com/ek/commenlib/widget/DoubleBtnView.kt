/*
 * Compound view of a row of three MaterialButtons inflated from one layout, with styled attributes
 * configuring the left and right buttons. The init block reads the attributes once, recycles the
 * TypedArray, then pushes each value through the setters in order. XML defaults and later runtime
 * calls therefore share the same code path. Public setters let callers change texts, backgrounds
 * and right-button visibility after inflation, while the border and text-color setters stay
 * private.
 */
package com.ek.commenlib.widget

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.annotation.ColorInt
import com.ek.commenlib.R
import com.google.android.material.button.MaterialButton

class DoubleBtnView @JvmOverloads constructor(
    context: Context?, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Inflating with attachToRoot true adds the layout's children directly under this LinearLayout
     * and returns this container, so the findViewById calls below search those children.
     */
    private val view: View = LayoutInflater.from(context).inflate(R.layout.smart_double_btn_layout, this, true)
    var mLeftBtn: MaterialButton = view.findViewById(R.id.leftBtn)
    var mCenterBtn: MaterialButton = view.findViewById(R.id.centerBtn)
    var mRightBtn: MaterialButton = view.findViewById(R.id.rightBtn)

    init {
        // Without a Context the TypedArray is null, every read below yields null, and hiddenRight
        // falls back to false through the elvis.
        val array = context?.obtainStyledAttributes(attrs, R.styleable.DoubleBtnView)

        val leftBtnText = array?.getString(R.styleable.DoubleBtnView_left_btn_text)
        val rightBtnText = array?.getString(R.styleable.DoubleBtnView_right_btn_text)

        // When the attribute is absent, border widths and colors default to 0, meaning no stroke
        // and a fully transparent ARGB color.
        val leftBtnBorderWidth = array?.getDimensionPixelSize(R.styleable.DoubleBtnView_left_border_width, 0)
        val leftBorderColor = array?.getColor(R.styleable.DoubleBtnView_left_border_color, 0)

        // array is only non-null when context is non-null
        val leftBgColor = array?.getColor(R.styleable.DoubleBtnView_left_btn_bgColor, context!!.getColor(R.color.main_color))

        val leftTextColor = array?.getColor(R.styleable.DoubleBtnView_left_TextColor, Color.WHITE)

        val rightBgColor = array?.getColor(R.styleable.DoubleBtnView_right_btn_bgColor, context!!.getColor(R.color.main_color))
        val rightTextColor = array?.getColor(R.styleable.DoubleBtnView_right_TextColor, Color.WHITE)

        val rightBtnBorderWidth = array?.getDimensionPixelSize(R.styleable.DoubleBtnView_right_border_width, 0)
        val rightBorderColor = array?.getColor(R.styleable.DoubleBtnView_right_border_color, 0)

        val hiddenRight = array?.getBoolean(R.styleable.DoubleBtnView_hidden_right_btn, false) ?: false

        // Recycling before the setters run works because every value has already been copied out
        // of the TypedArray into locals.
        array?.recycle()

        setLeftBtnText(leftBtnText)
        setRightBtnText(rightBtnText)
        setLeftBtnBorderWidth(leftBtnBorderWidth!!)
        setLefBorderColor(leftBorderColor!!)
        setLefBgColor(leftBgColor)
        setLeftTextColor(leftTextColor)
        setRightTextColor(rightTextColor)
        setRightBgColor(rightBgColor)
        setRightBorderColor(rightBorderColor!!)
        setRightBtnBorderWidth(rightBtnBorderWidth)
        hiddenRightBtn(hiddenRight)

    }


    /**
     * 隐藏右边按钮
     */
    fun hiddenRightBtn(hidden: Boolean) {
        // GONE rather than INVISIBLE, so the hidden button takes no room in the row.
        mRightBtn.visibility = if (hidden) View.GONE else View.VISIBLE
    }

    private fun setLeftTextColor(leftTextColor: Int?) {
        mLeftBtn.setTextColor(leftTextColor!!)
    }

    private fun setRightTextColor(rightTextColor: Int?) {
        mRightBtn.setTextColor(rightTextColor!!)
    }

    fun setLefBgColor(leftBgColor: Int?) {
        mLeftBtn.setBackgroundColor(leftBgColor!!)
    }

    fun setRightBgColor(rightBgColor: Int?) {
        mRightBtn.setBackgroundColor(rightBgColor!!)
    }

    private fun setLeftBtnBorderWidth(leftBtnBorderWidth: Int?) {
        mLeftBtn.strokeWidth = leftBtnBorderWidth!!
    }

    private fun setRightBtnBorderWidth(rightBtnBorderWidth: Int?) {
        mRightBtn.strokeWidth = rightBtnBorderWidth!!
    }

    fun setLeftBtnText(leftBtnText: String?) {
        mLeftBtn.text = leftBtnText
    }

    fun setRightBtnText(rightBtnText: String?) {
        mRightBtn.text = rightBtnText
    }

    /**
     * Despite the parameter name, this takes a resolved ARGB color, and ColorStateList.valueOf
     * applies that single color to every button state.
     */
    private fun setLefBorderColor(@ColorInt strokeColorResourceId: Int) {
        mLeftBtn.strokeColor = ColorStateList.valueOf(strokeColorResourceId)
    }

    private fun setRightBorderColor(@ColorInt strokeColorResourceId: Int) {
        mRightBtn.strokeColor = ColorStateList.valueOf(strokeColorResourceId)
    }

}
