// Stand-in for MPAndroidChart (com.github.mikephil.charting), not served: draws a PieDataSet as slices (hole, centre text, values inside or on leader lines).
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;

public class PieChart extends PieRadarChartBase<PieData> {
    private boolean mUsePercentValues;
    private boolean mDrawHole = true;
    private int mHoleColor = Color.WHITE;
    private int mTransparentCircleColor = Color.WHITE;
    private int mTransparentCircleAlpha = 100;
    private float mHoleRadiusPercent = 50f;
    private float mTransparentCircleRadiusPercent = 55f;
    private CharSequence mCenterText = "";
    private boolean mDrawCenterText = true;
    private boolean mDrawEntryLabels = true;
    private int mEntryLabelColor = Color.WHITE;
    private float mEntryLabelTextSize = 13f;
    private float mRadius;
    private final RectF mOval = new RectF();

    public PieChart(Context context) {
        super(context);
    }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setUsePercentValues(boolean enabled) {
        mUsePercentValues = enabled;
    }

    public boolean isUsePercentValuesEnabled() {
        return mUsePercentValues;
    }

    public boolean isDrawHoleEnabled() {
        return mDrawHole;
    }

    public void setDrawHoleEnabled(boolean enabled) {
        mDrawHole = enabled;
    }

    public void setHoleColor(int color) {
        mHoleColor = color;
    }

    public void setTransparentCircleColor(int color) {
        mTransparentCircleColor = color;
    }

    public void setTransparentCircleAlpha(int alpha) {
        mTransparentCircleAlpha = alpha;
    }

    /** Hole radius in percent of the pie radius. */
    public float getHoleRadius() {
        return mHoleRadiusPercent;
    }

    public void setHoleRadius(float percent) {
        mHoleRadiusPercent = percent;
    }

    public float getTransparentCircleRadius() {
        return mTransparentCircleRadiusPercent;
    }

    public void setTransparentCircleRadius(float percent) {
        mTransparentCircleRadiusPercent = percent;
    }

    public CharSequence getCenterText() {
        return mCenterText;
    }

    public void setCenterText(CharSequence text) {
        mCenterText = text == null ? "" : text;
    }

    public void setDrawCenterText(boolean enabled) {
        mDrawCenterText = enabled;
    }

    public void setDrawEntryLabels(boolean enabled) {
        mDrawEntryLabels = enabled;
    }

    public void setEntryLabelColor(int color) {
        mEntryLabelColor = color;
    }

    public void setEntryLabelTextSize(float size) {
        mEntryLabelTextSize = size;
    }

    private float total(PieDataSet set) {
        float total = 0f;
        for (PieEntry e : set.getValues()) total += Math.abs(e.getValue());
        return total;
    }

    @Override
    protected void drawChart(Canvas canvas) {
        PieDataSet set = mData.getDataSet();
        float total = total(set);
        if (total == 0f) return;
        float cx = mContent.centerX(), cy = mContent.centerY();
        float shift = dp(set.getSelectionShift());
        boolean outside = set.isDrawValuesEnabled() && set.getYValuePosition() == PieDataSet.ValuePosition.OUTSIDE_SLICE;
        ValueFormatter formatter = valueFormatterOf(set);
        String[] values = new String[set.getEntryCount()];
        prepareValuePaint(set);
        float widest = 0f;
        for (int i = 0; i < values.length; i++) {
            PieEntry e = set.getEntryForIndex(i);
            values[i] = formatter.getPieLabel(mUsePercentValues ? Math.abs(e.getValue()) / total * 100f : e.getValue(), e);
            widest = Math.max(widest, mTextPaint.measureText(values[i]));
        }
        mRadius = Math.min(mContent.width(), mContent.height()) / 2f - shift;
        if (outside) {
            float vertical = (mContent.height() / 2f - mTextPaint.getTextSize()) / (1f + set.getValueLinePart1Length());
            float horizontal = (mContent.width() / 2f - widest - dp(4)) / (1f + set.getValueLinePart1Length() + set.getValueLinePart2Length());
            // wide labels shrink the pie, to a third at most (further they run past the edge, as the library's do)
            mRadius = Math.max(mRadius / 3f, Math.min(mRadius, Math.min(vertical, horizontal)));
        }
        if (mRadius <= 0) return;
        float gap = values.length <= 1 ? 0f : (float) Math.toDegrees(dp(set.getSliceSpace()) / mRadius); // one slice: no space
        float angle = mRotationAngle;
        mPaint.setStyle(Paint.Style.FILL);
        for (int i = 0; i < values.length; i++) {
            float sweep = Math.abs(set.getEntryForIndex(i).getValue()) / total * 360f * mPhaseY;
            float r = isHighlighted(0, i) ? mRadius + shift : mRadius;
            mOval.set(cx - r, cy - r, cx + r, cy + r);
            mPaint.setColor(set.getColor(i));
            if (sweep > gap) canvas.drawArc(mOval, angle + gap / 2f, sweep - gap, true, mPaint);
            angle += sweep;
        }
        if (mDrawHole) {
            mPaint.setColor(mTransparentCircleColor);
            mPaint.setAlpha(mTransparentCircleAlpha);
            canvas.drawCircle(cx, cy, mRadius * mTransparentCircleRadiusPercent / 100f, mPaint);
            mPaint.setColor(mHoleColor);
            canvas.drawCircle(cx, cy, mRadius * mHoleRadiusPercent / 100f, mPaint);
        }
        if (mDrawCenterText && !TextUtils.isEmpty(mCenterText)) drawCenterText(canvas, cx, cy);
        angle = mRotationAngle;
        float inner = mDrawHole ? mRadius * (1f + mHoleRadiusPercent / 100f) / 2f : mRadius * 0.7f;
        for (int i = 0; i < values.length; i++) {
            PieEntry e = set.getEntryForIndex(i);
            float sweep = Math.abs(e.getValue()) / total * 360f * mPhaseY;
            double mid = Math.toRadians(angle + sweep / 2f);
            float cos = (float) Math.cos(mid), sin = (float) Math.sin(mid);
            angle += sweep;
            if (mDrawEntryLabels && e.getLabel() != null) {
                mTextPaint.setTextSize(dp(mEntryLabelTextSize));
                mTextPaint.setColor(mEntryLabelColor);
                mTextPaint.setTextAlign(Paint.Align.CENTER);
                canvas.drawText(e.getLabel(), cx + cos * inner, cy + sin * inner + (set.isDrawValuesEnabled() && !outside ? mTextPaint.getTextSize() : 0f), mTextPaint);
            }
            if (!set.isDrawValuesEnabled()) continue;
            prepareValuePaint(set);
            if (!outside) {
                canvas.drawText(values[i], cx + cos * inner, cy + sin * inner, mTextPaint);
                continue;
            }
            float r1 = mRadius * set.getValueLinePart1OffsetPercentage() / 100f;
            float r2 = mRadius * (1f + set.getValueLinePart1Length());
            float x2 = cx + cos * r2, y2 = cy + sin * r2;
            float x3 = x2 + (cos >= 0 ? 1 : -1) * mRadius * set.getValueLinePart2Length();
            mPaint.setStyle(Paint.Style.STROKE);
            mPaint.setStrokeWidth(dp(1f));
            // The library colours leader lines with the data set's value line colour, black by
            // default. This stub uses the value text colour instead.
            mPaint.setColor(set.getValueTextColor());
            canvas.drawLine(cx + cos * r1, cy + sin * r1, x2, y2, mPaint);
            canvas.drawLine(x2, y2, x3, y2, mPaint);
            mPaint.setStyle(Paint.Style.FILL);
            mTextPaint.setTextAlign(cos >= 0 ? Paint.Align.LEFT : Paint.Align.RIGHT);
            canvas.drawText(values[i], x3 + (cos >= 0 ? dp(2) : -dp(2)), y2 + mTextPaint.getTextSize() / 3f, mTextPaint);
        }
    }

    @SuppressWarnings("deprecation")
    private void drawCenterText(Canvas canvas, float cx, float cy) {
        TextPaint paint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        paint.setTextSize(dp(12f));
        paint.setColor(Color.BLACK);
        int width = (int) Math.max(1, (mDrawHole ? mRadius * mHoleRadiusPercent / 100f : mRadius) * 1.6f);
        StaticLayout layout = new StaticLayout(mCenterText, paint, width, Layout.Alignment.ALIGN_CENTER, 1f, 0f, false);
        canvas.save();
        canvas.translate(cx - width / 2f, cy - layout.getHeight() / 2f);
        layout.draw(canvas);
        canvas.restore();
    }

    @Override
    protected Highlight getHighlightByTouchPoint(float x, float y) {
        PieDataSet set = mData.getDataSet();
        float total = total(set);
        float distance = (float) Math.hypot(x - mContent.centerX(), y - mContent.centerY());
        if (total == 0f || distance > mRadius + dp(set.getSelectionShift())) return null;
        if (mDrawHole && distance < mRadius * mHoleRadiusPercent / 100f) return null;
        float angle = relativeAngle(x, y), start = 0f;
        for (int i = 0; i < set.getEntryCount(); i++) {
            float sweep = Math.abs(set.getEntryForIndex(i).getValue()) / total * 360f;
            if (angle >= start && angle < start + sweep) return new Highlight(i, set.getEntryForIndex(i).getValue(), 0);
            start += sweep;
        }
        return null;
    }
}
