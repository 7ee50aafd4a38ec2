// Stand-in for MPAndroidChart (com.github.mikephil.charting), not served: charts on x/y axes (ranges, grid, axis labels, nearest-value taps).
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.DefaultAxisValueFormatter;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;

public abstract class BarLineChartBase<T extends ChartData<? extends IDataSet<? extends Entry>>> extends Chart<T> {
    protected final YAxis mAxisLeft = new YAxis(YAxis.AxisDependency.LEFT);
    protected final YAxis mAxisRight = new YAxis(YAxis.AxisDependency.RIGHT);
    protected final XAxis mXAxis = new XAxis();
    private boolean mDrawGridBackground;
    private boolean mDragEnabled = true;
    private boolean mScaleXEnabled = true;
    private boolean mScaleYEnabled = true;
    private boolean mPinchZoom;
    protected int mMaxVisibleCount = 100;
    /** Value ranges mapped onto mContent while drawing. */
    protected float mXMin, mXMax, mYMin, mYMax;

    public BarLineChartBase(Context context) {
        super(context);
    }

    public BarLineChartBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public YAxis getAxisLeft() {
        return mAxisLeft;
    }

    public YAxis getAxisRight() {
        return mAxisRight;
    }

    public YAxis getAxis(YAxis.AxisDependency axis) {
        return axis == YAxis.AxisDependency.LEFT ? mAxisLeft : mAxisRight;
    }

    public XAxis getXAxis() {
        return mXAxis;
    }

    public void setDrawGridBackground(boolean enabled) {
        mDrawGridBackground = enabled;
    }

    /**
     * The drag and scale flags below are only stored: this stub has no pan, drag or pinch-zoom
     * handling, while MPAndroidChart pans and zooms the chart by them.
     */
    public boolean isDragEnabled() {
        return mDragEnabled;
    }

    public void setDragEnabled(boolean enabled) {
        mDragEnabled = enabled;
    }

    public void setScaleEnabled(boolean enabled) {
        mScaleXEnabled = enabled;
        mScaleYEnabled = enabled;
    }

    public void setScaleXEnabled(boolean enabled) {
        mScaleXEnabled = enabled;
    }

    public void setScaleYEnabled(boolean enabled) {
        mScaleYEnabled = enabled;
    }

    public void setPinchZoom(boolean enabled) {
        mPinchZoom = enabled;
    }

    public void setMaxVisibleValueCount(int count) {
        mMaxVisibleCount = count;
    }

    /** Room added on both ends of the x range (half a bar for fitted bar charts). */
    protected float xPadding() {
        return 0f;
    }

    protected float px(float x) {
        return mContent.left + (x - mXMin) / (mXMax - mXMin) * mContent.width();
    }

    protected float py(float y) {
        return mContent.bottom - (y - mYMin) / (mYMax - mYMin) * mContent.height();
    }

    /** Draws the data sets inside mContent, with their values and highlights. */
    protected abstract void drawData(Canvas canvas);

    @Override
    protected void drawChart(Canvas canvas) {
        mXMin = mXAxis.isAxisMinCustom() ? mXAxis.getAxisMinimum() : mData.getXMin() - xPadding();
        mXMax = mXAxis.isAxisMaxCustom() ? mXAxis.getAxisMaximum() : mData.getXMax() + xPadding();
        if (mXMax <= mXMin) {
            mXMin -= 0.5f;
            mXMax = mXMin + 1f;
        }
        // as YAxis.calculate: equal data bounds are widened by 1 each way before the 10% spaces
        float range = mData.getYMax() - mData.getYMin(), flat = range == 0f ? 1f : 0f;
        range += 2 * flat;
        mYMin = mAxisLeft.isAxisMinCustom() ? mAxisLeft.getAxisMinimum() : mData.getYMin() - flat - range * 0.1f;
        mYMax = mAxisLeft.isAxisMaxCustom() ? mAxisLeft.getAxisMaximum() : mData.getYMax() + flat + range * 0.1f;
        if (mYMax <= mYMin) mYMax = mYMin + 1f;

        float[] yValues = axisValues(mAxisLeft, mYMin, mYMax, 0f);
        float[] xValues = axisValues(mXAxis, mXMin, mXMax, 1f);
        String[] leftLabels = labels(mAxisLeft, yValues);
        // The right axis is labelled at the left axis's values, and its own minimum and maximum
        // are never read here, unlike the library, which gives the right axis its own range from
        // the data sets that depend on it.
        String[] rightLabels = labels(mAxisRight, yValues);
        String[] xLabels = labels(mXAxis, xValues);

        // axis labels take their room from the content area
        mContent.left += labelRoom(mAxisLeft, leftLabels);
        mContent.right -= labelRoom(mAxisRight, rightLabels);
        if (mXAxis.isEnabled() && mXAxis.isDrawLabelsEnabled()) {
            mTextPaint.setTextSize(dp(mXAxis.getTextSize()));
            float width = 0f;
            for (String l : xLabels) width = Math.max(width, mTextPaint.measureText(l));
            double angle = Math.toRadians(mXAxis.getLabelRotationAngle());
            float height = (float) (Math.abs(Math.sin(angle)) * width + Math.abs(Math.cos(angle)) * mTextPaint.getTextSize());
            if (mXAxis.getPosition() == XAxis.XAxisPosition.BOTTOM) mContent.bottom -= height + dp(mXAxis.getYOffset());
            else mContent.top += height + dp(mXAxis.getYOffset());
        }
        if (mContent.width() <= 0 || mContent.height() <= 0) return;

        if (mDrawGridBackground) {
            mPaint.setStyle(Paint.Style.FILL);
            mPaint.setColor(Color.rgb(240, 240, 240));
            canvas.drawRect(mContent, mPaint);
        }
        drawYAxis(canvas, mAxisLeft, yValues, leftLabels, true);
        drawYAxis(canvas, mAxisRight, yValues, rightLabels, false);
        drawXAxis(canvas, xValues, xLabels);
        drawData(canvas);
    }

    private String[] labels(AxisBase axis, float[] values) {
        ValueFormatter formatter = axis.getValueFormatter();
        if (formatter == null) {
            float step = values.length > 1 ? values[1] - values[0] : 1f;
            formatter = new DefaultAxisValueFormatter(step >= 1f ? 0 : (int) Math.ceil(-Math.log10(step)));
        }
        String[] labels = new String[values.length];
        if (!axis.isEnabled() || !axis.isDrawLabelsEnabled()) return labels;
        for (int i = 0; i < values.length; i++) labels[i] = formatter.getFormattedValue(values[i]);
        return labels;
    }

    private float labelRoom(YAxis axis, String[] labels) {
        if (!axis.isEnabled() || !axis.isDrawLabelsEnabled()) return 0f;
        mTextPaint.setTextSize(dp(axis.getTextSize()));
        float width = 0f;
        for (String l : labels) width = Math.max(width, mTextPaint.measureText(l));
        return width + dp(axis.getXOffset());
    }

    private void drawYAxis(Canvas canvas, YAxis axis, float[] values, String[] labels, boolean left) {
        if (!axis.isEnabled()) return;
        mPaint.setStyle(Paint.Style.STROKE);
        // Only the left axis draws horizontal grid lines in this stub. The library also draws them
        // for the right axis when enabled, in the axis's grid colour rather than this fixed light
        // grey.
        if (left && axis.isDrawGridLinesEnabled()) {
            mPaint.setColor(Color.rgb(210, 210, 210));
            mPaint.setStrokeWidth(dp(1f));
            mPaint.setPathEffect(axis.getGridDashPathEffect());
            for (float v : values) canvas.drawLine(mContent.left, py(v), mContent.right, py(v), mPaint);
            mPaint.setPathEffect(null);
        }
        float x = left ? mContent.left : mContent.right;
        mPaint.setColor(Color.GRAY);
        mPaint.setStrokeWidth(dp(axis.getAxisLineWidth()));
        canvas.drawLine(x, mContent.top, x, mContent.bottom, mPaint);
        if (!axis.isDrawLabelsEnabled()) return;
        mTextPaint.setTextSize(dp(axis.getTextSize()));
        mTextPaint.setColor(axis.getTextColor());
        mTextPaint.setTextAlign(left ? Paint.Align.RIGHT : Paint.Align.LEFT);
        float offset = dp(axis.getXOffset());
        for (int i = 0; i < values.length; i++) {
            canvas.drawText(labels[i], left ? x - offset : x + offset, py(values[i]) + mTextPaint.getTextSize() / 3f, mTextPaint);
        }
    }

    private void drawXAxis(Canvas canvas, float[] values, String[] labels) {
        if (!mXAxis.isEnabled()) return;
        boolean bottom = mXAxis.getPosition() == XAxis.XAxisPosition.BOTTOM;
        float y = bottom ? mContent.bottom : mContent.top;
        mPaint.setStyle(Paint.Style.STROKE);
        if (mXAxis.isDrawGridLinesEnabled()) {
            mPaint.setColor(Color.rgb(210, 210, 210));
            mPaint.setStrokeWidth(dp(1f));
            mPaint.setPathEffect(mXAxis.getGridDashPathEffect());
            for (float v : values) canvas.drawLine(px(v), mContent.top, px(v), mContent.bottom, mPaint);
            mPaint.setPathEffect(null);
        }
        mPaint.setColor(Color.GRAY);
        mPaint.setStrokeWidth(dp(mXAxis.getAxisLineWidth()));
        canvas.drawLine(mContent.left, y, mContent.right, y, mPaint);
        if (!mXAxis.isDrawLabelsEnabled()) return;
        mTextPaint.setTextSize(dp(mXAxis.getTextSize()));
        mTextPaint.setColor(mXAxis.getTextColor());
        float angle = mXAxis.getLabelRotationAngle();
        mTextPaint.setTextAlign(angle == 0f ? Paint.Align.CENTER : angle < 0 ? Paint.Align.RIGHT : Paint.Align.LEFT);
        float textY = bottom ? y + dp(mXAxis.getYOffset()) + mTextPaint.getTextSize() : y - dp(mXAxis.getYOffset());
        for (int i = 0; i < values.length; i++) {
            float x = px(values[i]) + dp(mXAxis.getXOffset()) - dp(5f);
            canvas.save();
            canvas.rotate(angle, x, textY - mTextPaint.getTextSize() / 2f);
            canvas.drawText(labels[i], x, textY, mTextPaint);
            canvas.restore();
        }
    }

    @Override
    protected Highlight getHighlightByTouchPoint(float x, float y) {
        if (!mContent.contains(x, y)) return null;
        Highlight best = null;
        float bestDx = Float.MAX_VALUE, bestDy = Float.MAX_VALUE;
        for (int s = 0; s < mData.getDataSetCount(); s++) {
            IDataSet<? extends Entry> set = mData.getDataSetByIndex(s);
            for (int i = 0; i < set.getEntryCount(); i++) {
                Entry e = set.getEntryForIndex(i);
                float dx = Math.abs(px(e.getX()) - x), dy = Math.abs(py(e.getY()) - y);
                if (dx < bestDx || (dx == bestDx && dy < bestDy)) {
                    bestDx = dx;
                    bestDy = dy;
                    best = new Highlight(e.getX(), e.getY(), s);
                }
            }
        }
        return best;
    }

    /** Values are written only while the chart holds fewer entries than the visible-value limit. */
    protected boolean drawValuesAllowed() {
        // The library multiplies this limit by the current x zoom scale. With no zoom in this
        // stub, the limit stays fixed.
        return mData.getEntryCount() < mMaxVisibleCount;
    }
}
