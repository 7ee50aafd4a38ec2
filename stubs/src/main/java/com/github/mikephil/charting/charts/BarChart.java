// Stand-in for MPAndroidChart (com.github.mikephil.charting), not served: draws each BarEntry as a bar from 0 with its value on top.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

import java.util.List;

public class BarChart extends BarLineChartBase<BarData> {
    private static final float BAR_WIDTH = 0.85f;
    private boolean mDrawBarShadow;
    private boolean mFitBars;

    public BarChart(Context context) {
        super(context);
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDrawBarShadow(boolean enabled) {
        mDrawBarShadow = enabled;
    }

    public void setFitBars(boolean enabled) {
        mFitBars = enabled;
    }

    @Override
    protected float xPadding() {
        return mFitBars ? BAR_WIDTH / 2f : 0f;
    }

    @Override
    protected void drawData(Canvas canvas) {
        List<IBarDataSet> sets = mData.getDataSets();
        float zero = py(Math.max(mYMin, Math.min(mYMax, 0f)));
        for (int s = 0; s < sets.size(); s++) {
            BarDataSet set = (BarDataSet) sets.get(s);
            for (int i = 0; i < set.getEntryCount(); i++) {
                BarEntry e = set.getEntryForIndex(i);
                // Every bar is drawn 0.85 x-units wide here, while MPAndroidChart takes the width
                // from BarData, where 0.85 is only the default.
                float left = px(e.getX() - BAR_WIDTH / 2f), right = px(e.getX() + BAR_WIDTH / 2f);
                mPaint.setStyle(Paint.Style.FILL);
                if (mDrawBarShadow) {
                    mPaint.setColor(Color.rgb(215, 215, 215));
                    canvas.drawRect(left, mContent.top, right, mContent.bottom, mPaint);
                }
                float top = py(e.getY() * mPhaseY);
                mPaint.setColor(set.getColor(i));
                canvas.drawRect(left, Math.min(top, zero), right, Math.max(top, zero), mPaint);
                if (isHighlighted(s, e.getX())) {
                    mPaint.setColor(Color.BLACK);
                    mPaint.setAlpha(120);
                    canvas.drawRect(left, Math.min(top, zero), right, Math.max(top, zero), mPaint);
                    mPaint.setAlpha(255);
                }
            }
            if (set.isDrawValuesEnabled() && drawValuesAllowed()) {
                prepareValuePaint(set);
                ValueFormatter formatter = valueFormatterOf(set);
                for (int i = 0; i < set.getEntryCount(); i++) {
                    BarEntry e = set.getEntryForIndex(i);
                    // Labels go 3 dp above the value end even for negative bars, which
                    // MPAndroidChart places below the bar.
                    canvas.drawText(formatter.getFormattedValue(e.getY()), px(e.getX()), py(e.getY() * mPhaseY) - dp(3), mTextPaint);
                }
            }
        }
    }
}
