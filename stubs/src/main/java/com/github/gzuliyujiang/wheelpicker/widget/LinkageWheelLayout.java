// Stand-in for AndroidPicker (com.github.gzuliyujiang), not served: up to three wheels whose lower levels are refilled from a LinkageProvider when a level above changes.
package com.github.gzuliyujiang.wheelpicker.widget;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;

import com.github.gzuliyujiang.wheelpicker.contract.LinkageProvider;
import com.github.gzuliyujiang.wheelview.widget.WheelView;

public class LinkageWheelLayout extends BaseWheelLayout {
    private final WheelView firstWheel, secondWheel, thirdWheel;
    private LinkageProvider provider;

    public LinkageWheelLayout(Context context) {
        this(context, null);
    }

    public LinkageWheelLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        firstWheel = addWheel();
        secondWheel = addWheel();
        thirdWheel = addWheel();
        firstWheel.setOnValueChangedListener((picker, oldValue, newValue) -> fillSecond(0, 0));
        secondWheel.setOnValueChangedListener((picker, oldValue, newValue) -> fillThird(0));
    }

    public void setData(LinkageProvider provider) {
        this.provider = provider;
        show(provider.firstLevelVisible(), firstWheel);
        show(provider.thirdLevelVisible(), thirdWheel);
        firstWheel.setData(provider.provideFirstData(), 0);
        fillSecond(0, 0);
    }

    /** Selects the given values (positions the provider finds for them; unknown ones fall back to the first). */
    public void setDefaultValue(Object first, Object second, Object third) {
        if (provider == null) return;
        int firstIndex = Math.max(0, provider.findFirstIndex(first));
        firstWheel.setData(provider.provideFirstData(), firstIndex);
        firstIndex = firstWheel.getCurrentPosition();
        int secondIndex = Math.max(0, provider.findSecondIndex(firstIndex, second));
        fillSecond(secondIndex, Math.max(0, provider.findThirdIndex(firstIndex, secondIndex, third)));
    }

    private void fillSecond(int secondIndex, int thirdIndex) {
        secondWheel.setData(provider.linkageSecondData(Math.max(0, firstWheel.getCurrentPosition())), secondIndex);
        fillThird(thirdIndex);
    }

    private void fillThird(int thirdIndex) {
        if (!provider.thirdLevelVisible()) return;
        thirdWheel.setData(provider.linkageThirdData(Math.max(0, firstWheel.getCurrentPosition()),
                Math.max(0, secondWheel.getCurrentPosition())), thirdIndex);
    }

    public Object getFirstValue() {
        return firstWheel.getCurrentItem();
    }

    public Object getSecondValue() {
        return secondWheel.getCurrentItem();
    }

    public Object getThirdValue() {
        return provider != null && provider.thirdLevelVisible() ? thirdWheel.getCurrentItem() : null;
    }

    public void setCyclicEnabled(boolean cyclic) {
        firstWheel.setCyclicEnabled(cyclic);
        secondWheel.setCyclicEnabled(cyclic);
        thirdWheel.setCyclicEnabled(cyclic);
    }

    public void setTextColor(int color) {
        // Below API 29 the color is dropped, because NumberPicker gained setTextColor only in
        // Android 10; the library's own wheels take the color on every version.
        if (Build.VERSION.SDK_INT >= 29) {
            firstWheel.setTextColor(color);
            secondWheel.setTextColor(color);
            thirdWheel.setTextColor(color);
        }
    }

    // Looks only: the platform wheels draw their own selection, indicator and curvature.
    public void setSelectedTextColor(int color) {
    }

    public void setAtmosphericEnabled(boolean enabled) {
    }

    /**
     * The count is ignored here: the platform NumberPicker wheels show a fixed three rows, while
     * the library's wheels show the number given.
     */
    public void setVisibleItemCount(int count) {
    }

    public void setIndicatorEnabled(boolean enabled) {
    }

    public void setIndicatorColor(int color) {
    }

    public void setIndicatorSize(int size) {
    }

    public void setCurtainEnabled(boolean enabled) {
    }

    public void setCurvedEnabled(boolean enabled) {
    }
}
