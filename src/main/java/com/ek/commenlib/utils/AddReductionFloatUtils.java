/*
 * Drives the shared minus, input, plus layout in decimal mode, holding bounds and step as
 * BigDecimal so repeated steps add exactly. The buttons call changeBy, which rejects out-of-range
 * results with a toast. valueChange clamps typed text into range after each edit.
 */
package com.ek.commenlib.utils;

import android.app.Activity;
import android.view.View;

import com.ek.commenlib.databinding.AddInputMinusGroupBinding;

import java.math.BigDecimal;

/**
 * 小数加减器(add_input_minus_group 的小数输入框)，数值限制在 [minVal, maxVal]，每次加减 step
 */
public class AddReductionFloatUtils {
    public final AddInputMinusGroupBinding mBinding;
    private final Activity mActivity;
    /**
     * Default upper bound until initDefaultVal or valueChange sets the real limits.
     */
    private BigDecimal mMaxVal = BigDecimal.valueOf(Float.MAX_VALUE);
    private BigDecimal mMinVal = BigDecimal.ZERO;
    private BigDecimal mStep = BigDecimal.ONE;
    private BigDecimal mDefaultVal = BigDecimal.ZERO;

    public AddReductionFloatUtils(AddInputMinusGroupBinding binding, Activity activity) {
        mBinding = binding;
        mActivity = activity;
        // Shows the decimal input and hides the integer one, since both live in the same layout.
        binding.numInputTv.setVisibility(View.GONE);
        binding.numFloatInputEt.setVisibility(View.VISIBLE);
        binding.addInputTv.setOnClickListener(v -> changeBy(mStep));
        binding.minusInputTv.setOnClickListener(v -> changeBy(mStep.negate()));
    }

    /**
     * 设置范围、步长，并显示默认值
     */
    public void initDefaultVal(float maxVal, float defaultVal, float step, float minVal) {
        setRange(maxVal, defaultVal, step, minVal);
        updateEditTextNum(mDefaultVal);
    }

    /**
     * 输入结束(软键盘变化)时校正输入：空或非数字为默认值，超出范围取边界值
     */
    public void valueChange(float maxVal, float defaultVal, float step, float minVal) {
        setRange(maxVal, defaultVal, step, minVal);
        BigDecimal value = currentValue();
        if (value.compareTo(mMaxVal) > 0) value = mMaxVal;
        if (value.compareTo(mMinVal) < 0) value = mMinVal;
        // Rewrites only when the normalized value differs. For example, "2.50" becomes "2.5",
        // while an in-range "3" is left alone so the cursor does not jump.
        if (!value.stripTrailingZeros().toPlainString().equals(getNumVal())) updateEditTextNum(value);
    }

    private void setRange(float maxVal, float defaultVal, float step, float minVal) {
        // 经 String 转换，避免 0.1f 这类小数的二进制误差
        mMaxVal = new BigDecimal(String.valueOf(maxVal));
        mDefaultVal = new BigDecimal(String.valueOf(defaultVal));
        mStep = new BigDecimal(String.valueOf(step));
        mMinVal = new BigDecimal(String.valueOf(minVal));
    }

    /**
     * Empty text, "-" or other non-numeric text falls back to the default value.
     */
    private BigDecimal currentValue() {
        try {
            return new BigDecimal(getNumVal());
        } catch (NumberFormatException e) {
            return mDefaultVal;
        }
    }

    private void changeBy(BigDecimal delta) {
        // Example: text 1.2 with step 0.5 gives 1.7. Past either bound the text stays unchanged
        // and only the toast shows.
        BigDecimal result = currentValue().add(delta);
        if (result.compareTo(mMaxVal) > 0) {
            ToastUtils.INSTANCE.showToast(mActivity, "不能大于" + mMaxVal.stripTrailingZeros().toPlainString());
        } else if (result.compareTo(mMinVal) < 0) {
            ToastUtils.INSTANCE.showToast(mActivity, "不能小于" + mMinVal.stripTrailingZeros().toPlainString());
        } else {
            updateEditTextNum(result);
        }
    }

    private void updateEditTextNum(BigDecimal num) {
        // toPlainString keeps 10 from printing as 1E+1 after stripTrailingZeros.
        mBinding.numFloatInputEt.setText(num.stripTrailingZeros().toPlainString());
        mBinding.numFloatInputEt.setSelection(mBinding.numFloatInputEt.length());
    }

    public String getNumVal() {
        return mBinding.numFloatInputEt.getText().toString().trim();
    }
}
