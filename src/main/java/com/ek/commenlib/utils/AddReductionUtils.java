/*
 * Drives the shared minus, input, plus layout in integer mode. The buttons move the value by step
 * through changeBy, refusing results outside [min, max] with a toast. valueChange clamps typed
 * text after editing, and an optional click handler can replace typing with a picker.
 */
package com.ek.commenlib.utils;

import android.app.Activity;
import android.view.View;

import com.ek.commenlib.databinding.AddInputMinusGroupBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * 整数加减器(add_input_minus_group)：减号、输入框、加号，数值限制在 [minVal, maxVal]，每次加减 step
 */
public class AddReductionUtils {
    public final AddInputMinusGroupBinding mBinding;
    private final Activity mActivity;
    private int mMaxVal = Integer.MAX_VALUE;
    private int mMinVal = 0;
    private int mStep = 1;
    private int mDefaultVal = 0;
    private Function0<Unit> contentClickListener;

    public AddReductionUtils(AddInputMinusGroupBinding binding, Activity activity) {
        mBinding = binding;
        mActivity = activity;
        // Hides the decimal input, since this helper reads and writes only numInputTv.
        binding.numFloatInputEt.setVisibility(View.GONE);
        binding.numInputTv.setVisibility(View.VISIBLE);
        binding.addInputTv.setOnClickListener(v -> changeBy(mStep));
        binding.minusInputTv.setOnClickListener(v -> changeBy(-mStep));
        binding.numInputTv.setOnClickListener(v -> {
            if (contentClickListener != null) contentClickListener.invoke();
        });
    }

    /**
     * Shorthand for default 0, step 1 and minimum 0.
     */
    public void initDefaultVal(int maxVal) {
        initDefaultVal(maxVal, 0);
    }

    public void initDefaultVal(int maxVal, int defaultVal) {
        initDefaultVal(maxVal, defaultVal, 1, 0);
    }

    /**
     * 设置范围、步长，并显示默认值
     */
    public void initDefaultVal(int maxVal, int defaultVal, int step, int minVal) {
        setRange(maxVal, defaultVal, step, minVal);
        // Shows defaultVal as given, without clamping it to the range.
        updateEditTextNum(String.valueOf(defaultVal));
    }

    /**
     * Uses step 1 and minimum 0.
     */
    public void valueChange(int maxVal, int defaultVal) {
        valueChange(maxVal, defaultVal, 1, 0);
    }

    /**
     * 输入结束(软键盘变化)时校正输入：空或非数字为默认值，超出范围取边界值
     */
    public void valueChange(int maxVal, int defaultVal, int step, int minVal) {
        setRange(maxVal, defaultVal, step, minVal);
        int value;
        try {
            value = Integer.parseInt(getNumVal());
        } catch (NumberFormatException e) {
            value = mDefaultVal;
        }
        // Clamps into range. With min 0 and max 10, "15" becomes "10", "-3" becomes "0", and "007"
        // becomes "7".
        String text = String.valueOf(Math.max(mMinVal, Math.min(mMaxVal, value)));
        if (!text.equals(getNumVal())) updateEditTextNum(text);
    }

    private void setRange(int maxVal, int defaultVal, int step, int minVal) {
        mMaxVal = maxVal;
        mDefaultVal = defaultVal;
        mStep = step;
        mMinVal = minVal;
    }

    /**
     * Non-integer text such as "3.5", or empty text, counts as the default before the step is
     * added.
     */
    private void changeBy(int delta) {
        int value;
        try {
            value = Integer.parseInt(getNumVal());
        } catch (NumberFormatException e) {
            value = mDefaultVal;
        }
        // Example: value 4, step 2 and max 5 give 6, so the toast shows and the text stays 4.
        int result = value + delta;
        if (result > mMaxVal) {
            ToastUtils.INSTANCE.showToast(mActivity, "不能大于" + mMaxVal);
        } else if (result < mMinVal) {
            ToastUtils.INSTANCE.showToast(mActivity, "不能小于" + mMinVal);
        } else {
            updateEditTextNum(String.valueOf(result));
        }
    }

    public void updateEditTextNum(String num) {
        mBinding.numInputTv.setText(num);
        // Moves the cursor to the end so further typing appends.
        mBinding.numInputTv.setSelection(mBinding.numInputTv.length());
    }

    public String getNumVal() {
        return mBinding.numInputTv.getText().toString().trim();
    }

    /**
     * Enables or disables the input and both buttons together.
     */
    public void setEnableStatus(boolean enable) {
        mBinding.numInputTv.setEnabled(enable);
        mBinding.addInputTv.setEnabled(enable);
        mBinding.minusInputTv.setEnabled(enable);
    }

    /**
     * 隐藏加减按钮，只展示数值(不可编辑)
     */
    public void hiddenAddReduction(boolean hidden) {
        int visibility = hidden ? View.GONE : View.VISIBLE;
        mBinding.addInputTv.setVisibility(visibility);
        mBinding.minusInputTv.setVisibility(visibility);
        // While the buttons are hidden, the value stays visible but cannot be edited.
        mBinding.numInputTv.setEnabled(!hidden);
    }

    /**
     * 点击数值(如弹出选择器)，设置后输入框不再弹出键盘
     */
    public void setContentClickListener(Function0<Unit> listener) {
        contentClickListener = listener;
        // Without focus the input opens no keyboard, so a tap reaches the click listener set in
        // the constructor.
        mBinding.numInputTv.setFocusable(false);
        mBinding.numInputTv.setFocusableInTouchMode(false);
    }
}
