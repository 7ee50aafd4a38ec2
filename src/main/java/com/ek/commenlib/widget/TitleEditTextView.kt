/*
 * A form field view that stacks a title row (start and end icons, a required marker, a title
 * description, an optional right-side text), a description line, a multi-line input and a
 * character counter, all configured from tetv_ XML attributes. The constructor reads every
 * attribute into fields. In the layout editor it then renders a static preview through designXML;
 * otherwise it inflates the view binding and pushes each field through the public setters. The
 * binding stays null in preview, so every setter uses safe calls and does nothing there. Text
 * edits flow from the input's watcher to the counter and to the doAfterTextChanged callback, while
 * the focus listener keeps hasFocus current for setContentTextHasFocus.
 */
package com.ek.commenlib.widget

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.text.InputFilter
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.ActionMode
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.EditText
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.ek.commenlib.R
import com.ek.commenlib.databinding.TitleEditTextLayoutBinding
import com.ek.commenlib.utils.CommUtil

class TitleEditTextView : ConstraintLayout {

    /**
     * Mirrors the input's focus state through the listener installed in setInputListener;
     * setContentTextHasFocus appends only while it is true.
     */
    private var hasFocus = false
    /**
     * Single callback slot: each doAfterTextChanged call replaces the previous listener, which
     * then receives every non-null text change, including ones caused by setText.
     */
    private var textChangeListener: ((String) -> Unit?)? = null

    private var titleClickListener: (() -> Unit?)? = null

    /**
     * -1 means no limit: setInit installs no LengthFilter and leaves the counter text alone.
     */
    private var maxLength: Int = -1 // 提交的字符最大长度

    private var minLines: Int = 2

    private var mTitleSize: Float = 14f
    private var mInputBackgroundRes = R.color.white

    private var mHit: String? = null
    private var mTitle: String? = null
    /**
     * Holds a raw View visibility constant that is assigned directly, so the default 0 equals
     * View.VISIBLE.
     */
    private var mTitleVisible: Int = 0
    private var mTitleDes: String? = null
    private var mDes: String? = null
    private var mMust: Boolean = false
    private var isShowRightText: Boolean = false
    private var mTitleDrawable: Drawable? = null
    private var mTitleEndDrawable: Drawable? = null
    private var mEditVisible: Int = 0
    private var mCopyStatus: Boolean = false
    private var mShowInputNum: Boolean = false

    /**
     * Stays at -1000 when the tint attribute is absent; both setEditBackgroundTint and designXML
     * skip tinting on that value.
     */
    private var mInputBackgroundTint: Int = 0
    private var isEdit: Boolean = true

    private var mInputPadding: Int = 0
    private var mInputMarginTop: Int = 0
    private var mInputMarginStart: Int = 0
    private var mInputMarginEnd: Int = 0
    private var mInputMarginBottom: Int = 0

    private var mTitleMarginStart: Int = 0
    private var mTitleMarginTop: Int = 0

    /**
     * Null until inflated, and stays null in the layout-editor preview.
     */
    private var mBinding: TitleEditTextLayoutBinding? = null

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        // All attributes are read before any view exists; the values are applied afterwards, once
        // there is a binding or a preview layout to receive them.
        context.obtainStyledAttributes(
            attrs, R.styleable.TitleEditTextView
        ).apply {
            mHit = getString(R.styleable.TitleEditTextView_tetv_hint)
            mTitle = getString(R.styleable.TitleEditTextView_tetv_title)
            mTitleVisible = getInt(R.styleable.TitleEditTextView_tetv_title_visible, 0)
            mTitleDes = getString(R.styleable.TitleEditTextView_tetv_title_des)
            mDes = getString(R.styleable.TitleEditTextView_tetv_des)
            mMust = getBoolean(R.styleable.TitleEditTextView_tetv_is_must, false)
            isShowRightText = getBoolean(R.styleable.TitleEditTextView_tetv_is_show_right, false)
            mTitleSize = getDimension(
                R.styleable.TitleEditTextView_tetv_title_size,
                resources.getDimension(R.dimen.fontsize_14)
            )
            mTitleDrawable = getDrawable(R.styleable.TitleEditTextView_tetv_title_start_drawable)
            mTitleEndDrawable = getDrawable(R.styleable.TitleEditTextView_tetv_title_end_drawable)

            mEditVisible = getInt(R.styleable.TitleEditTextView_tetv_input_visible, 0)

            maxLength = getInt(R.styleable.TitleEditTextView_tetv_input_max_num, -1)

            minLines = getInt(R.styleable.TitleEditTextView_tetv_input_minLines, 2)

            // Copy/paste and the input counter both default to enabled when their attributes are
            // missing, unlike the field initialisers, which are false.
            mCopyStatus = getBoolean(R.styleable.TitleEditTextView_tetv_copy_status, true)

            mShowInputNum = getBoolean(R.styleable.TitleEditTextView_tetv_show_input_num, true)

            mInputBackgroundRes = getResourceId(
                R.styleable.TitleEditTextView_tetv_input_text_background,
                R.color.white
            )

            mInputBackgroundTint = getColor(
                R.styleable.TitleEditTextView_tetv_input_text_backgroundTint, -1000
            )

            isEdit = getBoolean(R.styleable.TitleEditTextView_tetv_is_edit, true)

            mInputPadding = getDimensionPixelSize(
                R.styleable.TitleEditTextView_tetv_input_padding, 0
            )

            mInputMarginTop = getDimensionPixelSize(
                R.styleable.TitleEditTextView_tetv_input_marginTop, 0
            )
            mInputMarginStart = getDimensionPixelSize(
                R.styleable.TitleEditTextView_tetv_input_marginStart, 0
            )
            mInputMarginEnd = getDimensionPixelSize(
                R.styleable.TitleEditTextView_tetv_input_marginEnd, 0
            )
            mInputMarginBottom = getDimensionPixelSize(
                R.styleable.TitleEditTextView_tetv_input_marginBottom, 0
            )

            // Title margins default to the dimen_10 resource, and the float pixel size is
            // truncated to an Int.
            mTitleMarginStart = getDimension(
                R.styleable.TitleEditTextView_tetv_title_marginStart,
                resources.getDimension(R.dimen.dimen_10)
            ).toInt()

            mTitleMarginTop = getDimension(
                R.styleable.TitleEditTextView_tetv_title_marginTop,
                resources.getDimension(R.dimen.dimen_10)
            ).toInt()

            // The TypedArray is recycled once every value has been copied into fields; nothing
            // reads it past this point.
            recycle()
        }

        // In the layout editor the preview is built without the binding, so the rest of the
        // constructor, listeners included, is skipped.
        if (isInEditMode) {
            designXML()
            return
        }
        // Attaches the inflated layout to this view as its child; everything below relies on
        // mBinding being set.
        mBinding = TitleEditTextLayoutBinding.inflate(LayoutInflater.from(context), this, true)

        setTitleVisible(mTitleVisible)

        setDesTitleEnd(mTitleDes)

        setDesText(mDes)

        isMust(mMust)

        setRightTextVisible(isShowRightText)

        setInit(mTitle, mHit, maxLength, minLines)

        setTextFontSize()

        // Despite its name, this applies the title's start and top margins, not the input's.
        setInputMargin(mTitleMarginStart, mTitleMarginTop)

        // setCompoundDrawables draws with the drawable's own bounds, so the bounds must be fixed
        // first; here the start icon is 4 by 15 dp.
        mTitleDrawable?.let { drawable ->
            val width: Int = CommUtil.dp2px(4, context)
            val height: Int = CommUtil.dp2px(15, context)
            drawable.setBounds(0, 0, width, height)

            mBinding?.novitiateRecordTitleTv?.setCompoundDrawables(
                mTitleDrawable, null, null, null
            )
        }

        // Runs after the start drawable is set, so that when an end drawable exists both are
        // applied together.
        setTitleDrawableEnd(mTitleEndDrawable)

        setCopyStatus(mCopyStatus)

        isShowInputNum(mShowInputNum)

        setEditVisible(mEditVisible)

        setEditBackgroundResource(mInputBackgroundRes)

        setEditBackgroundTint(mInputBackgroundTint)

        // Sets only the enabled state; unlike setEnabledStatus, it does not hide the counter or
        // change the hint.
        mBinding?.inputEditRecordEt?.isEnabled = isEdit
        setEditePadding(mInputPadding, mInputPadding, mInputPadding, mInputPadding)
        // The layout params are edited in place, and the requestLayout at the end makes the new
        // margins take effect.
        val params = mBinding?.inputEditRecordEt?.layoutParams as? MarginLayoutParams
        params?.apply {
            setMargins(
                mInputMarginStart, mInputMarginTop, mInputMarginEnd, mInputMarginBottom
            )
        }

        // Listeners are installed only here, so the text, focus and title-click callbacks are live
        // only for views built through this constructor.
        setInputListener()
        mBinding?.inputEditRecordEt?.requestLayout()
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context, attrs, defStyleAttr
    )

    /**
     * Size is in raw pixels; the default is the tetv_title_size value as getDimension returned it,
     * already converted to pixels.
     */
    fun setTextFontSize(fontSize: Float = mTitleSize) {
        mBinding?.novitiateRecordTitleTv?.setTextSize(
            TypedValue.COMPLEX_UNIT_PX, fontSize
        )
    }

    fun setEditePadding(left: Int, top: Int, right: Int, bottom: Int) {
        mBinding?.inputEditRecordEt?.setPadding(left, top, right, bottom)
    }

    /**
     * Stores only start and top; right and bottom go straight to the title's params and default to
     * 0.
     */
    fun setInputMargin(start: Int, top: Int, right: Int = 0, bottom: Int = 0) {
        mTitleMarginStart = start
        mTitleMarginTop = top
        val params = mBinding?.novitiateRecordTitleTv?.layoutParams as? MarginLayoutParams
        params?.apply {
            setMargins(
                mTitleMarginStart, mTitleMarginTop, right, bottom
            )
        }
    }

    /**
     * The callbacks are read from their fields at event time, so doAfterTextChanged and
     * setTitleCLickListener may be called before or after this.
     */
    private fun setInputListener(){
        mBinding?.inputEditRecordEt?.addTextChangedListener(object : EditTextChangeListener() {
            // The listener fires only for non-null content. The counter shows length/maxLength,
            // for example "12/200", and is not written without a limit (-1).
            override fun afterText(content: String?) {
                super.afterText(content)
                content?.let {
                    textChangeListener?.invoke(it)
                    if (maxLength != -1) {
                        mBinding?.numNovitiateRecordTv?.text = String.format(
                            "%s/%s", it.length, maxLength
                        )
                    }
                }
            }
        })
        // The lambda parameter shadows the field, so this.hasFocus is needed to write the field.
        mBinding?.inputEditRecordEt?.setOnFocusChangeListener { _, hasFocus ->
            this.hasFocus = hasFocus
        }

        // While titleClickListener is null, a click on the title does nothing.
        mBinding?.novitiateRecordTitleTv?.setOnClickListener {
            titleClickListener?.invoke()
        }
    }

    fun doAfterTextChanged(listener: (String) -> Unit) {
        textChangeListener = listener
    }

    /**
     * 设置是否能复制粘贴
     */
    fun setCopyStatus(copyStatus: Boolean) {
        mBinding?.inputEditRecordEt?.isLongClickable = copyStatus
        // When copying is off, every callback method returns false; a false from
        // onCreateActionMode cancels the selection action mode, so no text toolbar is shown.
        if (!copyStatus) {
            // 禁止弹出 剪切/复制/替换/全选
            mBinding?.inputEditRecordEt?.customSelectionActionModeCallback =
                object : ActionMode.Callback {
                    override fun onCreateActionMode(mode: ActionMode?, menu: Menu?) = copyStatus
                    override fun onPrepareActionMode(mode: ActionMode?, menu: Menu?) = copyStatus
                    override fun onActionItemClicked(mode: ActionMode?, item: MenuItem?) = copyStatus
                    override fun onDestroyActionMode(mode: ActionMode?) {}
                }
        } else {
            // Null restores the EditText's default selection menu.
            mBinding?.inputEditRecordEt?.customSelectionActionModeCallback = null
        }
    }

    /**
     * 设置参数
     */
    fun setInit(title: String?, hint: String?, maxLength: Int = -1, minLines: Int = 2) {

        // Stored so the text watcher and setEnabledStatus can use these values later.
        this.maxLength = maxLength
        this.minLines = minLines
        mBinding?.novitiateRecordTitleTv?.text = title ?: ""
        mBinding?.inputEditRecordEt?.hint = hint ?: "请输入"
        // With -1 the existing filters and counter text stay untouched, so an earlier limit
        // remains in force. Example: setInit("Notes", null, 200) installs LengthFilter(200), shows
        // "0/200" and uses the default hint.
        if (maxLength != -1) {
            // Replaces the whole filter array, dropping any other InputFilter on the input.
            mBinding?.inputEditRecordEt?.filters = arrayOf<InputFilter>(
                InputFilter.LengthFilter(maxLength)
            )
            // The counter starts at 0 whatever text the input already holds.
            mBinding?.numNovitiateRecordTv?.text = String.format(
                "0/%s", maxLength
            )
        }

        mBinding?.inputEditRecordEt?.minLines = minLines
    }

    /**
     * 是否是必填
     */
    fun isMust(isMust: Boolean) {
        mBinding?.mustTipTv?.visibility = if (isMust) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    fun setRightText(content: String?) {
        mBinding?.titleRightTv?.text = content ?: ""
    }

    fun setRightTextVisible(isShow: Boolean) {
        mBinding?.titleRightTv?.visibility = if (isShow) View.VISIBLE else View.GONE
    }

    /**
     * Replaces any click listener already set on the right text.
     */
    fun setRightTextClickListener(listener: OnClickListener) {
        mBinding?.titleRightTv?.setOnClickListener(listener)
    }

    /**
     * 设置提示文本
     */
    fun setInputHint(hint: String?) {
        // Kept so setEnabledStatus can restore it when the input is enabled again.
        mHit = hint
        mBinding?.inputEditRecordEt?.hint = hint ?: "请输入"
    }

    /**
     * 设置标题的图标
     */
    fun setTitleDrawableEnd(endDrawable: Drawable?) {
        mTitleEndDrawable = endDrawable
        // With a null drawable nothing on screen changes: the previous compound drawables stay,
        // though the field is cleared.
        mTitleEndDrawable?.let { drawable ->
            val width: Int = CommUtil.dp2px(15, context)
            val height: Int = CommUtil.dp2px(15, context)
            drawable.setBounds(0, 0, width, height)
            // The end icon is always tinted with main_color and sized 15 by 15 dp, whatever its
            // source size and colours.
            drawable.setTint(context.getColor(R.color.main_color))
            // setCompoundDrawables sets all four slots, so the start drawable is passed again.
            mBinding?.novitiateRecordTitleTv?.setCompoundDrawables(
                mTitleDrawable, null, mTitleEndDrawable, null
            )
        }
    }

    /**
     * 设置输入框的状态
     */
    fun setEnabledStatus(isEnable: Boolean) {
        mBinding?.inputEditRecordEt?.isEnabled = isEnable
        // The counter shows only when the input is enabled and isShowInputNum allowed it, so
        // enabling the input keeps a turned-off counter hidden.
        mBinding?.numNovitiateRecordTv?.visibility = if (isEnable && mShowInputNum) {
            View.VISIBLE
        } else {
            View.GONE
        }
        // Disabled inputs show a fixed placeholder hint; enabled ones get mHit back, which is null
        // if no hint was ever given.
        mBinding?.inputEditRecordEt?.hint = if (isEnable) {
            mHit
        } else {
            "暂无"
        }

        // minLines is reapplied from the stored value, set by the constructor or the latest
        // setInit call.
        mBinding?.inputEditRecordEt?.minLines = minLines
    }

    /**
     * 设置需要追加的数据
     */
    fun setContentTextHasFocus(content: String) {
        // Text that arrives while the input is unfocused is dropped.
        if (hasFocus) {
            val builder = StringBuilder()
                .append(mBinding?.inputEditRecordEt?.editableText.toString().trim())

            // The separator goes only between non-empty parts: existing "abc " plus " def" gives
            // "abc", a line separator, then "def", while an empty input gives just "def".
            if (!TextUtils.isEmpty(builder.toString())) {
                builder.append(System.lineSeparator())
            }
            builder.append(content.trim())

            // TextView applies its filters to setText as well, so the combined text can be cut at
            // maxLength; the watcher then updates the counter and textChangeListener.
            mBinding?.inputEditRecordEt?.setText(builder.toString())
            // Puts the cursor after the appended text.
            mBinding?.inputEditRecordEt?.let { it.setSelection(it.length()) }
        }
    }

    /**
     * Property form for Kotlin callers; the JvmName annotations rename its accessors so they don't
     * clash on the JVM with getContentText and setContentText.
     */
    var contentText: String
        @JvmName("contentText") get() = getContentText()
        @JvmName("contentText") set(value) = setContentText(value)

    /**
     * Returns the text trimmed, so a value written with setContentText can come back shorter.
     */
    fun getContentText(): String {
        return mBinding?.inputEditRecordEt?.editableText.toString().trim()
    }

    /**
     * Written untrimmed; the watcher fires, updating the counter and notifying textChangeListener.
     */
    fun setContentText(content: String) {
        mBinding?.inputEditRecordEt?.setText(content)
    }

    fun setTitleCLickListener(titleClickListener: (() -> Unit)?) {
        this.titleClickListener = titleClickListener
    }

    /**
     * Takes a raw View visibility constant such as View.GONE; the default 0 is View.VISIBLE.
     */
    fun setEditVisible(visible: Int = 0) {
        mEditVisible = visible
        mBinding?.inputEditRecordEt?.visibility = mEditVisible
    }

    /**
     * Null and empty strings both hide the description.
     */
    fun setDesText(des: String?) {
        mBinding?.novitiateRecordDesTv?.visibility = if (TextUtils.isEmpty(des)) {
            View.GONE
        } else {
            View.VISIBLE
        }
        mBinding?.novitiateRecordDesTv?.text = des ?: ""
    }

    /**
     * Follows the same raw visibility convention as setEditVisible.
     */
    fun setTitleVisible(visible: Int = 0) {
        mTitleVisible = visible
        mBinding?.novitiateRecordTitleTv?.visibility = mTitleVisible
    }

    /**
     * 设置标题的描述信息
     */
    private fun setDesTitleEnd(titleDes: String?) {
        mTitleDes = titleDes
        mBinding?.novitiateRecordTitleDesTv?.text = mTitleDes ?: ""
    }

    /**
     * 是否展示当前输入字数
     */
    fun isShowInputNum(isShowInputNum: Boolean) {
        // Stored so setEnabledStatus can combine it with the enabled state.
        mShowInputNum = isShowInputNum
        mBinding?.numNovitiateRecordTv?.visibility = if (mShowInputNum) {
            View.VISIBLE
        } else {
            View.GONE
        }

    }

    /**
     * The default resource is the white colour, so the input gets a plain white background unless
     * the attribute names another.
     */
    private fun setEditBackgroundResource(inputBackgroundRes: Int) {
        mInputBackgroundRes = inputBackgroundRes
        mBinding?.inputEditRecordEt?.setBackgroundResource(mInputBackgroundRes)
    }

    private fun setEditBackgroundTint(inputBackgroundTint: Int) {
        // -1000 is the constructor's default for an unset tint; on that value any existing tint is
        // kept.
        if (inputBackgroundTint == -1000) {
            return
        }
        mInputBackgroundTint = inputBackgroundTint
        mBinding?.inputEditRecordEt?.backgroundTintList = ColorStateList.valueOf(
            mInputBackgroundTint
        )
    }

    /**
     * 数据渲染
     */
    private fun designXML() {
        // Uses plain inflate and findViewById because the preview path never creates the binding.
        inflate(context, R.layout.title_edit_text_layout, this)
        // Mirrors the constructor's settings for the preview only: no listeners, icons, filters,
        // minLines, copy or enabled settings are applied.
        findViewById<TextView>(R.id.novitiateRecordTitleTv).also {
            it.text = mTitle
            it.visibility = mTitleVisible
            val params = it.layoutParams as MarginLayoutParams
            params.apply {
                setMargins(
                    mTitleMarginStart, mTitleMarginTop, 0, 0
                )
            }
        }
        findViewById<TextView>(R.id.novitiateRecordTitleDesTv).also { it.text = mTitleDes }
        findViewById<TextView>(R.id.numNovitiateRecordTv).also {
            it.visibility = if (mShowInputNum) {
                View.VISIBLE
            } else {
                View.GONE
            }
            // Without a limit (-1) the counter text is not written.
            if (maxLength != -1) {
                // The preview counter always starts at 0.
                it.text = String.format("%s/%s", 0, maxLength)
            }
        }
        findViewById<TextView>(R.id.mustTipTv).visibility = if (mMust) {
            View.VISIBLE
        } else {
            View.GONE
        }

        findViewById<TextView>(R.id.titleRightTv).visibility = if (isShowRightText) {
            View.VISIBLE
        } else {
            View.GONE
        }

        findViewById<TextView>(R.id.novitiateRecordDesTv).visibility = if (TextUtils.isEmpty(mDes)) {
            View.GONE
        } else {
            View.VISIBLE
        }
        findViewById<EditText>(R.id.inputEditRecordEt).also {
            // Unlike setInit, a missing hint stays null here instead of falling back to the
            // default text.
            it.hint = mHit
            it.setPadding(mInputPadding, mInputPadding, mInputPadding, mInputPadding)
            it.setBackgroundResource(mInputBackgroundRes)
            if (mInputBackgroundTint != -1000) {
                it.backgroundTintList = ColorStateList.valueOf(mInputBackgroundTint)
            }
            it.visibility = mEditVisible
            val params = it.layoutParams as MarginLayoutParams
            params.apply {
                setMargins(
                    mInputMarginStart, mInputMarginTop, mInputMarginEnd, mInputMarginBottom
                )
            }
        }
    }

}
