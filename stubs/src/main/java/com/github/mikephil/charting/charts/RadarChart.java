// Stand-in for MPAndroidChart (com.github.mikephil.charting), not served: draws the web (spokes and y rings) and each RadarDataSet as a polygon.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.RadarData;
import com.github.mikephil.charting.data.RadarDataSet;
import com.github.mikephil.charting.formatter.DefaultAxisValueFormatter;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IRadarDataSet;

/**
 * Draws the whole chart in one drawChart pass: spokes, y rings, each data set's polygon with fill,
 * values and highlights, then x and y labels. drawChart also sets mRadius and the y range that
 * getHighlightByTouchPoint reuses, so a touch before the first draw finds no point.
 */
public class RadarChart extends PieRadarChartBase<RadarData> {
    private float mWebLineWidth = 2.5f;
    private float mInnerWebLineWidth = 1.5f;
    private int mWebColor = Color.rgb(122, 122, 122);
    private int mWebColorInner = Color.rgb(122, 122, 122);
    private int mWebAlpha = 150;
    private final YAxis mYAxis = new YAxis(YAxis.AxisDependency.LEFT);
    private final XAxis mXAxis = new XAxis();
    private float mRadius, mYMin, mYMax;

    public RadarChart(Context context) {
        super(context);
    }

    public RadarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public float getWebLineWidth() {
        return mWebLineWidth;
    }

    /**
     * Kept in dp and converted when drawn, while MPAndroidChart converts to pixels in the setter,
     * so its getter returns pixels.
     */
    public void setWebLineWidth(float width) {
        mWebLineWidth = width;
    }

    public float getWebLineWidthInner() {
        return mInnerWebLineWidth;
    }

    public void setWebLineWidthInner(float width) {
        mInnerWebLineWidth = width;
    }

    public int getWebColor() {
        return mWebColor;
    }

    public void setWebColor(int color) {
        mWebColor = color;
    }

    public int getWebColorInner() {
        return mWebColorInner;
    }

    public void setWebColorInner(int color) {
        mWebColorInner = color;
    }

    public int getWebAlpha() {
        return mWebAlpha;
    }

    public void setWebAlpha(int alpha) {
        mWebAlpha = alpha;
    }

    public YAxis getYAxis() {
        return mYAxis;
    }

    public XAxis getXAxis() {
        return mXAxis;
    }

    private int spokeCount() {
        int n = 0;
        for (IRadarDataSet set : mData.getDataSets()) n = Math.max(n, set.getEntryCount());
        return n;
    }

    private float pointX(int i, float r, int n) {
        return mContent.centerX() + r * (float) Math.cos(Math.toRadians(mRotationAngle + i * 360f / n));
    }

    private float pointY(int i, float r, int n) {
        return mContent.centerY() + r * (float) Math.sin(Math.toRadians(mRotationAngle + i * 360f / n));
    }

    private float radiusOf(float value) {
        return Math.max(0f, mRadius * (value - mYMin) / (mYMax - mYMin));
    }

    @Override
    protected void drawChart(Canvas canvas) {
        int n = spokeCount();
        if (n == 0) return;
        // Without custom bounds the range here runs from min(0, data minimum) to 1.1 × data
        // maximum, and equal bounds get 1 added on top. MPAndroidChart instead pads both ends by
        // 10 % of the data range and widens equal bounds by 1 each way. Data from 20 to 80 gives
        // 0..88 here but 14..86 there.
        mYMin = mYAxis.isAxisMinCustom() ? mYAxis.getAxisMinimum() : Math.min(0f, mData.getYMin());
        mYMax = mYAxis.isAxisMaxCustom() ? mYAxis.getAxisMaximum() : mData.getYMax() * 1.1f;
        if (mYMax <= mYMin) mYMax = mYMin + 1f;
        ValueFormatter xFormatter = mXAxis.getValueFormatter() != null ? mXAxis.getValueFormatter() : new DefaultAxisValueFormatter(0);
        String[] labels = new String[n];
        mTextPaint.setTextSize(dp(mXAxis.getTextSize()));
        float widest = 0f;
        for (int i = 0; i < n; i++) {
            labels[i] = mXAxis.isEnabled() && mXAxis.isDrawLabelsEnabled() ? xFormatter.getFormattedValue(i) : "";
            widest = Math.max(widest, mTextPaint.measureText(labels[i]));
        }
        float textHeight = mTextPaint.getTextSize();
        mRadius = Math.min(mContent.width() / 2f - widest - dp(4), mContent.height() / 2f - textHeight * 1.5f);
        if (mRadius <= 0) return;

        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(dp(mWebLineWidth));
        mPaint.setColor(mWebColor);
        mPaint.setAlpha(mWebAlpha);
        for (int i = 0; i < n; i++) {
            canvas.drawLine(mContent.centerX(), mContent.centerY(), pointX(i, mRadius, n), pointY(i, mRadius, n), mPaint);
        }
        float[] rings = axisValues(mYAxis, mYMin, mYMax, 0f);
        mPaint.setStrokeWidth(dp(mInnerWebLineWidth));
        mPaint.setColor(mWebColorInner);
        mPaint.setAlpha(mWebAlpha);
        for (float v : rings) {
            float r = radiusOf(v);
            if (r <= 0f) continue;
            for (int i = 0; i < n; i++) {
                canvas.drawLine(pointX(i, r, n), pointY(i, r, n), pointX(i + 1, r, n), pointY(i + 1, r, n), mPaint);
            }
        }
        mPaint.setAlpha(255);

        for (int s = 0; s < mData.getDataSetCount(); s++) {
            RadarDataSet set = (RadarDataSet) mData.getDataSetByIndex(s);
            int count = set.getEntryCount();
            if (count == 0) continue;
            Path path = new Path();
            for (int i = 0; i < count; i++) {
                float r = radiusOf(set.getEntryForIndex(i).getValue() * mPhaseY);
                if (i == 0) path.moveTo(pointX(i, r, n), pointY(i, r, n));
                else path.lineTo(pointX(i, r, n), pointY(i, r, n));
            }
            path.close();
            if (set.isDrawFilledEnabled()) {
                mPaint.setStyle(Paint.Style.FILL);
                mPaint.setColor(set.getFillColor());
                mPaint.setAlpha(set.getFillAlpha());
                canvas.drawPath(path, mPaint);
                mPaint.setAlpha(255);
            }
            mPaint.setStyle(Paint.Style.STROKE);
            mPaint.setStrokeWidth(dp(set.getLineWidth()));
            mPaint.setColor(set.getColor());
            canvas.drawPath(path, mPaint);
            if (set.isDrawValuesEnabled()) {
                prepareValuePaint(set);
                ValueFormatter formatter = valueFormatterOf(set);
                for (int i = 0; i < count; i++) {
                    float r = radiusOf(set.getEntryForIndex(i).getValue() * mPhaseY);
                    canvas.drawText(formatter.getFormattedValue(set.getEntryForIndex(i).getValue()), pointX(i, r, n), pointY(i, r, n) - dp(5), mTextPaint);
                }
            }
            for (int i = 0; i < count; i++) {
                if (!isHighlighted(s, i)) continue;
                float r = radiusOf(set.getEntryForIndex(i).getValue() * mPhaseY);
                float x = pointX(i, r, n), y = pointY(i, r, n);
                if (set.isDrawHighlightIndicatorsEnabled()) {
                    mPaint.setStyle(Paint.Style.STROKE);
                    mPaint.setStrokeWidth(dp(0.5f));
                    mPaint.setColor(set.getHighLightColor());
                    canvas.drawLine(mContent.left, y, mContent.right, y, mPaint);
                    canvas.drawLine(x, mContent.top, x, mContent.bottom, mPaint);
                }
                if (set.isDrawHighlightCircleEnabled()) {
                    mPaint.setStyle(Paint.Style.FILL);
                    mPaint.setColor(set.getColor());
                    canvas.drawCircle(x, y, dp(4f), mPaint);
                    mPaint.setStyle(Paint.Style.STROKE);
                    mPaint.setStrokeWidth(dp(2f));
                    mPaint.setColor(Color.WHITE);
                    canvas.drawCircle(x, y, dp(4f), mPaint);
                }
            }
        }

        mTextPaint.setTextSize(dp(mXAxis.getTextSize()));
        mTextPaint.setColor(mXAxis.getTextColor());
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        for (int i = 0; i < n; i++) {
            float r = mRadius + textHeight;
            canvas.drawText(labels[i], pointX(i, r, n), pointY(i, r, n) + textHeight / 3f, mTextPaint);
        }
        if (mYAxis.isEnabled() && mYAxis.isDrawLabelsEnabled()) {
            ValueFormatter yFormatter = mYAxis.getValueFormatter() != null ? mYAxis.getValueFormatter() : new DefaultAxisValueFormatter(0);
            mTextPaint.setTextSize(dp(mYAxis.getTextSize()));
            mTextPaint.setColor(mYAxis.getTextColor());
            mTextPaint.setTextAlign(Paint.Align.LEFT);
            for (float v : rings) {
                float r = radiusOf(v);
                canvas.drawText(yFormatter.getFormattedValue(v), pointX(0, r, n) + dp(2), pointY(0, r, n), mTextPaint);
            }
        }
    }

    @Override
    protected Highlight getHighlightByTouchPoint(float x, float y) {
        int n = spokeCount();
        float distance = (float) Math.hypot(x - mContent.centerX(), y - mContent.centerY());
        if (n == 0 || mRadius <= 0 || distance > mRadius * 1.1f) return null;
        int index = Math.round(relativeAngle(x, y) / (360f / n)) % n;
        Highlight best = null;
        float bestGap = Float.MAX_VALUE;
        for (int s = 0; s < mData.getDataSetCount(); s++) {
            IRadarDataSet set = mData.getDataSetByIndex(s);
            if (index >= set.getEntryCount()) continue;
            float value = set.getEntryForIndex(index).getValue();
            float gap = Math.abs(radiusOf(value) - distance);
            if (gap < bestGap) {
                bestGap = gap;
                best = new Highlight(index, value, s);
            }
        }
        return best;
    }
}
