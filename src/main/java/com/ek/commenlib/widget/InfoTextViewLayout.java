/*
 * Builds a titled row whose content view either accepts typing or stays inert, so a tap on the row
 * can be handled outside. XML attributes seed the title, text, hint, required marker, arrow, type
 * and edit state. updateState then derives focusability and arrow visibility from the type, edit
 * and arrow fields, so each setter for those fields stores its value before calling it. Text
 * changes and title taps are forwarded to single Kotlin function listeners.
 */
package com.ek.commenlib.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.text.method.DigitsKeyListener;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.ek.commenlib.R;
import com.ek.commenlib.databinding.ItemInfoTextLayoutBinding;
import com.ek.commenlib.utils.CommUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * 标题 + 内容的信息行。内容类型 0 为选择/展示(点击整行由外部处理)，1 为输入框。
 */
public class InfoTextViewLayout extends ConstraintLayout {
    /**
     * Any value other than TYPE_INPUT behaves as TYPE_SELECT in updateState.
     */
    public static final int TYPE_SELECT = 0;
    public static final int TYPE_INPUT = 1;

    private final ItemInfoTextLayoutBinding mBinding;
    private int mTextType = TYPE_SELECT;
    private boolean mEditEnable = true;
    private boolean mShowArrow = true;
    private Function1<? super String, Unit> textChangeListener;
    private Function0<Unit> titleClickListener;

    public InfoTextViewLayout(Context context) {
        this(context, null);
    }

    public InfoTextViewLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        mBinding = ItemInfoTextLayoutBinding.inflate(LayoutInflater.from(context), this, true);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.InfoTextViewLayout);
        setTitle(typedArray.getString(R.styleable.InfoTextViewLayout_itvl_title));
        String hint = typedArray.getString(R.styleable.InfoTextViewLayout_itvl_hint);
        setText(typedArray.getString(R.styleable.InfoTextViewLayout_itvl_text));
        isMust(typedArray.getBoolean(R.styleable.InfoTextViewLayout_itvl_is_must, false));
        // mShowArrow is stored without calling updateState because the setTextType and
        // setEditEnable calls that follow apply it.
        mShowArrow = typedArray.getBoolean(R.styleable.InfoTextViewLayout_itvl_show_arrow, true);
        setTextType(typedArray.getInt(R.styleable.InfoTextViewLayout_itvl_text_type, TYPE_SELECT));
        setEditEnable(typedArray.getBoolean(R.styleable.InfoTextViewLayout_itvl_is_edit, true));
        typedArray.recycle();
        // 没有给提示时按类型提示
        setHint(hint != null ? hint : mTextType == TYPE_INPUT ? "请输入" : "请选择");

        // Fires for every change, including setText, and forwards the new text only when a
        // listener is set.
        mBinding.infoContentEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (textChangeListener != null) textChangeListener.invoke(s.toString());
            }
        });
        mBinding.infoTitleTv.setOnClickListener(v -> {
            if (titleClickListener != null) titleClickListener.invoke();
        });
    }

    public void setTitle(String title) {
        // A null title shows as empty text.
        mBinding.infoTitleTv.setText(title == null ? "" : title);
    }

    public void setText(String text) {
        mBinding.infoContentEt.setText(text);
    }

    public String getText() {
        return mBinding.infoContentEt.getText().toString();
    }

    public void setHint(String hint) {
        mBinding.infoContentEt.setHint(hint);
    }

    public String getHint() {
        CharSequence hint = mBinding.infoContentEt.getHint();
        // Returns an empty string rather than null when no hint is set.
        return hint == null ? "" : hint.toString();
    }

    public TextView getTextView() {
        return mBinding.infoContentEt;
    }

    public void setTextColor(int color) {
        mBinding.infoContentEt.setTextColor(color);
    }

    public void isMust(boolean isMust) {
        mBinding.mustTipTv.setVisibility(isMust ? View.VISIBLE : View.GONE);
    }

    /**
     * @param type 0 选择/展示，1 输入
     */
    public void setTextType(int type) {
        mTextType = type;
        updateState();
    }

    public void setEditEnable(boolean edit) {
        mEditEnable = edit;
        // Enables or disables the layout itself as well as the content view's input.
        setEnabled(edit);
        updateState();
    }

    /**
     * 是否显示右侧箭头(只在可编辑时显示)
     */
    public void setSelectArrow(boolean show) {
        mShowArrow = show;
        updateState();
    }

    private void updateState() {
        // Input is possible only for TYPE_INPUT with editing on; for example, a TYPE_INPUT row
        // with editing off is not focusable and shows no cursor.
        boolean input = mTextType == TYPE_INPUT && mEditEnable;
        // 选择类型的内容不接收点击，点击交给整行
        mBinding.infoContentEt.setFocusable(input);
        mBinding.infoContentEt.setFocusableInTouchMode(input);
        mBinding.infoContentEt.setClickable(input);
        mBinding.infoContentEt.setLongClickable(input);
        mBinding.infoContentEt.setCursorVisible(input);
        // The arrow depends only on mShowArrow and mEditEnable, not on the text type.
        mBinding.infoArrowIv.setVisibility(mShowArrow && mEditEnable ? View.VISIBLE : View.GONE);
    }

    public void doAfterTextChanged(Function1<? super String, Unit> listener) {
        // Replaces any earlier listener; null stops forwarding.
        textChangeListener = listener;
    }

    public void softKeyInputType(int inputType) {
        mBinding.infoContentEt.setInputType(inputType);
    }

    /**
     * 只允许输入 digits 中的字符
     */
    public void setInputKeyListener(String digits) {
        mBinding.infoContentEt.setKeyListener(DigitsKeyListener.getInstance(digits));
    }

    public void setEditMaxLength(int maxLength) {
        // Each call appends another LengthFilter, so after calls with 20 and then 10 the effective
        // limit is 10.
        addFilter(new InputFilter.LengthFilter(maxLength));
    }

    /**
     * 只能输入中文
     */
    public void setInputOnlyChinese() {
        addFilter((source, start, end, dest, dstart, dend) -> {
            StringBuilder builder = new StringBuilder();
            for (int i = start; i < end; i++) {
                char c = source.charAt(i);
                // Keeps only characters from U+4E00 to U+9FA5, so pasting "a中b" inserts "中".
                if (c >= '\u4e00' && c <= '\u9fa5') builder.append(c);
            }
            // Returning null accepts the source unchanged; otherwise the filtered text replaces
            // it, so input with every character rejected becomes empty.
            return builder.length() == end - start ? null : builder.toString();
        });
    }

    private void addFilter(InputFilter filter) {
        // Copies the current filters so earlier ones, such as a length limit, stay in effect.
        List<InputFilter> filters = new ArrayList<>(Arrays.asList(mBinding.infoContentEt.getFilters()));
        filters.add(filter);
        mBinding.infoContentEt.setFilters(filters.toArray(new InputFilter[0]));
    }

    public void setTitleDrawableEnd(@Nullable Drawable drawable) {
        // A null drawable leaves the current title drawables as they are.
        if (drawable == null) return;
        int size = CommUtil.INSTANCE.dp2px(15, getContext());
        // The drawable is sized to a 15dp square and tinted with main_color before it is placed at
        // the title's end.
        drawable.setBounds(0, 0, size, size);
        drawable.setTint(getContext().getColor(R.color.main_color));
        mBinding.infoTitleTv.setCompoundDrawables(null, null, drawable, null);
    }

    public void setTitleCLickListener(Function0<Unit> listener) {
        // Only one title listener is kept; the click handler set in the constructor calls
        // whichever listener is current.
        titleClickListener = listener;
    }
}
