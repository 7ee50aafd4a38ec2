/*
 * Shows a year and quarter, starting from the current ones, and opens a QuarterSelectPicker when
 * its row is tapped. The picker's choice updates mYear and mQuarterIndex, refreshes the label, and
 * reports the quarter's start and end months as yyyy-MM strings to the change listener.
 * mQuarterIndex indexes DateUtils.getQuarterList for the label and getQuarterMonthByIndex for the
 * month range.
 */
package com.ek.commenlib.widget;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import com.ek.commenlib.databinding.QuarterSelectLayoutBinding;
import com.ek.commenlib.picker.QuarterSelectPicker;
import com.ek.commenlib.utils.DateUtils;

import kotlin.Pair;
import kotlin.Triple;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * 年份 + 季度选择，默认当前季度。日期区间为季度的起止月份(yyyy-MM)。
 */
public class QuarterSelectView extends FrameLayout {
    private final QuarterSelectLayoutBinding mBinding;
    private int mYear;
    private int mQuarterIndex;
    private Function2<? super String, ? super String, Unit> onChangeListener;

    public QuarterSelectView(Context context) {
        this(context, null);
    }

    public QuarterSelectView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        mBinding = QuarterSelectLayoutBinding.inflate(LayoutInflater.from(context), this, true);
        mYear = DateUtils.INSTANCE.getYear();
        // The first value returned by getQuarterMonth for the current month serves as the index
        // into the quarter list.
        mQuarterIndex = DateUtils.INSTANCE.getQuarterMonth(DateUtils.INSTANCE.getMonth()).getFirst();
        showDate();
        mBinding.quarterCl.setOnClickListener(v -> showPicker());
    }

    private void showPicker() {
        // If there is no Activity in the context chain, the tap does nothing.
        Activity activity = findActivity();
        if (activity == null) return;
        QuarterSelectPicker picker = new QuarterSelectPicker(activity);
        picker.setDefaultValue(mYear, DateUtils.INSTANCE.getQuarterList().get(mQuarterIndex));
        picker.setOnLinkagePickedListener((first, second, third) -> {
            mYear = (Integer) first;
            mQuarterIndex = DateUtils.INSTANCE.getQuarterList().indexOf(second);
            showDate();
            // The listener hears only choices made in the picker, not the initial current-quarter
            // value.
            if (onChangeListener != null) {
                Pair<String, String> pair = getDatePair();
                onChangeListener.invoke(pair.getFirst(), pair.getSecond());
            }
        });
        picker.show();
    }

    private Activity findActivity() {
        Context context = getContext();
        // Unwraps wrapper contexts until one is an Activity, and returns null if the chain ends
        // first.
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) return (Activity) context;
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    private void showDate() {
        mBinding.quarterDateTv.setText(mYear + "年" + DateUtils.INSTANCE.getQuarterList().get(mQuarterIndex));
    }

    /**
     * 所选季度的起止月份，如 (2024-01, 2024-03)
     */
    public Pair<String, String> getDatePair() {
        Triple<Integer, String, String> months = DateUtils.INSTANCE.getQuarterMonthByIndex(mQuarterIndex);
        // Both months get the same mYear prefix.
        return new Pair<>(mYear + "-" + months.getSecond(), mYear + "-" + months.getThird());
    }

    /**
     * 是否可以点击切换季度，不可切换时隐藏箭头
     */
    public void setViewClickable(boolean clickable) {
        mBinding.quarterCl.setClickable(clickable);
        // Disabling the row also stops its click listener from opening the picker.
        mBinding.quarterCl.setEnabled(clickable);
        mBinding.quarterArrowIv.setVisibility(clickable ? View.VISIBLE : View.GONE);
    }

    public void setOnChangeListener(Function2<? super String, ? super String, Unit> listener) {
        // Setting a new listener replaces the previous one.
        onChangeListener = listener;
    }
}
