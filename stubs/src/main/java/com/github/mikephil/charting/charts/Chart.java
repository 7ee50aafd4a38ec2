// Stand-in for MPAndroidChart (com.github.mikephil.charting), not served: a chart view (data, legend, animation, tap-to-highlight).
package com.github.mikephil.charting.charts;

import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.DataSet;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.DefaultAxisValueFormatter;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

import java.util.ArrayList;
import java.util.List;

public abstract class Chart<T extends ChartData<? extends IDataSet<? extends Entry>>> extends View {
    protected T mData;
    /**
     * The description is kept but never drawn in this stub, whereas the library draws its text in
     * a corner of the chart when it is enabled.
     */
    protected final Description mDescription = new Description();
    protected final Legend mLegend = new Legend();
    protected OnChartValueSelectedListener mSelectionListener;
    protected Highlight[] mIndicesToHighlight;
    protected boolean mTouchEnabled = true;
    protected boolean mHighLightPerTapEnabled = true;
    protected float mExtraLeft, mExtraTop, mExtraRight, mExtraBottom;
    protected float mPhaseX = 1f, mPhaseY = 1f;
    /** Area left for the data after padding, extra offsets and legend. */
    protected final RectF mContent = new RectF();
    protected final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final float mDensity;
    private float mDownX, mDownY;
    protected boolean mMoved;

    public Chart(Context context) {
        this(context, null);
    }

    public Chart(Context context, AttributeSet attrs) {
        super(context, attrs);
        mDensity = context.getResources().getDisplayMetrics().density;
    }

    protected float dp(float value) {
        return value * mDensity;
    }

    public T getData() {
        return mData;
    }

    public void setData(T data) {
        mData = data;
        mIndicesToHighlight = null;
        notifyDataSetChanged();
    }

    public void notifyDataSetChanged() {
        // This stub also redraws here. The library's notifyDataSetChanged only recalculates, and
        // callers must call invalidate() themselves to redraw.
        if (mData != null) mData.notifyDataChanged();
        invalidate();
    }

    public Description getDescription() {
        return mDescription;
    }

    public Legend getLegend() {
        return mLegend;
    }

    public void setOnChartValueSelectedListener(OnChartValueSelectedListener listener) {
        mSelectionListener = listener;
    }

    public void setTouchEnabled(boolean enabled) {
        mTouchEnabled = enabled;
    }

    public boolean isHighlightPerTapEnabled() {
        return mHighLightPerTapEnabled;
    }

    public void setHighlightPerTapEnabled(boolean enabled) {
        mHighLightPerTapEnabled = enabled;
    }

    /** Extra space around the chart, in dp. */
    public void setExtraOffsets(float left, float top, float right, float bottom) {
        mExtraLeft = left;
        mExtraTop = top;
        mExtraRight = right;
        mExtraBottom = bottom;
        invalidate();
    }

    public void highlightValues(Highlight[] highlights) {
        mIndicesToHighlight = highlights == null || highlights.length == 0 ? null : highlights;
        invalidate();
    }

    public void animateX(int durationMillis) {
        animatePhase(true, durationMillis, null);
    }

    public void animateY(int durationMillis) {
        animatePhase(false, durationMillis, null);
    }

    public void animateY(int durationMillis, Easing.EasingFunction easing) {
        animatePhase(false, durationMillis, easing);
    }

    public void animateXY(int durationMillisX, int durationMillisY, Easing.EasingFunction easing) {
        animatePhase(true, durationMillisX, easing);
        animatePhase(false, durationMillisY, easing);
    }

    private void animatePhase(boolean x, int durationMillis, TimeInterpolator easing) {
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(durationMillis);
        // With no easing, the ValueAnimator keeps Android's default accelerate-decelerate
        // interpolator, while the library's animateX and animateY without easing run linearly.
        if (easing != null) animator.setInterpolator(easing);
        animator.addUpdateListener(a -> {
            if (x) mPhaseX = (float) a.getAnimatedValue();
            else mPhaseY = (float) a.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    /** The highlight for a tap at (x, y), or null when no value is there. */
    protected abstract Highlight getHighlightByTouchPoint(float x, float y);

    /** Draws the data inside mContent. */
    protected abstract void drawChart(Canvas canvas);

    /** Pie highlights hold the entry index as x; the others hold the entry's x value. */
    protected Entry getEntryForHighlight(Highlight h) {
        IDataSet<? extends Entry> set = mData == null ? null : mData.getDataSetByIndex(h.getDataSetIndex());
        if (set == null) return null;
        for (int i = 0; i < set.getEntryCount(); i++) {
            if (set.getEntryForIndex(i).getX() == h.getX()) return set.getEntryForIndex(i);
        }
        return null;
    }

    protected boolean isHighlighted(int dataSetIndex, float x) {
        if (mIndicesToHighlight == null) return false;
        for (Highlight h : mIndicesToHighlight) {
            if (h.getDataSetIndex() == dataSetIndex && h.getX() == x) return true;
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!mTouchEnabled || mData == null) return false;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = event.getX();
                mDownY = event.getY();
                mMoved = false;
                if (getParent() != null) getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                int slop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
                if (Math.abs(event.getX() - mDownX) > slop || Math.abs(event.getY() - mDownY) > slop) mMoved = true;
                return true;
            case MotionEvent.ACTION_UP:
                if (!mMoved && mHighLightPerTapEnabled) onTap(event.getX(), event.getY());
                return true;
            default:
                return true;
        }
    }

    private void onTap(float x, float y) {
        Highlight h = getHighlightByTouchPoint(x, y);
        Entry e = h == null ? null : getEntryForHighlight(h);
        boolean again = e != null && isHighlighted(h.getDataSetIndex(), h.getX());
        if (e == null || again) {
            mIndicesToHighlight = null;
            if (mSelectionListener != null) mSelectionListener.onNothingSelected();
        } else {
            mIndicesToHighlight = new Highlight[]{h};
            if (mSelectionListener != null) mSelectionListener.onValueSelected(e, h);
        }
        invalidate();
        performClick();
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // When there is no data, the library draws its no-data text in the middle of the view.
        // This stub leaves the view blank, and does the same for data with no entries.
        if (mData == null || mData.getEntryCount() == 0) return;
        mContent.set(getPaddingLeft() + dp(mExtraLeft), getPaddingTop() + dp(mExtraTop),
                getWidth() - getPaddingRight() - dp(mExtraRight), getHeight() - getPaddingBottom() - dp(mExtraBottom));
        drawLegend(canvas);
        drawChart(canvas);
    }

    /** Lists each labelled data set with its colour, and takes its room from mContent unless drawn inside. */
    private void drawLegend(Canvas canvas) {
        if (!mLegend.isEnabled()) return;
        List<DataSet<?>> sets = new ArrayList<>();
        // Each labelled data set gives a single legend entry in its one colour. The library gives
        // one entry per colour of a set, so a pie chart there lists every slice under its entry
        // label.
        for (IDataSet<? extends Entry> set : mData.getDataSets()) {
            if (set instanceof DataSet && !TextUtils.isEmpty(set.getLabel())) sets.add((DataSet<?>) set);
        }
        if (sets.isEmpty()) return;
        mTextPaint.setTextSize(dp(mLegend.getTextSize()));
        mTextPaint.setColor(mLegend.getTextColor());
        mTextPaint.setTextAlign(Paint.Align.LEFT);
        Paint.FontMetrics fm = mTextPaint.getFontMetrics();
        float lineHeight = fm.descent - fm.ascent;
        boolean vertical = mLegend.getOrientation() == Legend.LegendOrientation.VERTICAL;
        float[] widths = new float[sets.size()];
        float rowWidth = 0f;
        for (int i = 0; i < sets.size(); i++) {
            DataSet<?> set = sets.get(i);
            widths[i] = formSize(set) + dp(5) + mTextPaint.measureText(set.getLabel());
            rowWidth = vertical ? Math.max(rowWidth, widths[i]) : rowWidth + widths[i] + (i > 0 ? dp(mLegend.getXEntrySpace()) : 0);
        }
        float blockHeight = vertical ? sets.size() * lineHeight + (sets.size() - 1) * dp(mLegend.getYEntrySpace()) : lineHeight;
        boolean top = mLegend.getVerticalAlignment() == Legend.LegendVerticalAlignment.TOP;
        float y = top ? mContent.top + dp(mLegend.getYOffset()) : mContent.bottom - dp(mLegend.getYOffset()) - blockHeight;
        float x = mLegend.getHorizontalAlignment() == Legend.LegendHorizontalAlignment.RIGHT
                ? mContent.right - dp(mLegend.getXOffset()) - rowWidth : mContent.left + dp(mLegend.getXOffset());
        float startX = x;
        for (int i = 0; i < sets.size(); i++) {
            DataSet<?> set = sets.get(i);
            float size = formSize(set);
            float cy = y + lineHeight / 2f;
            mPaint.setColor(set.getColor());
            mPaint.setPathEffect(null);
            if (mLegend.getForm() == Legend.LegendForm.LINE) {
                mPaint.setStyle(Paint.Style.STROKE);
                mPaint.setStrokeWidth(dp(Float.isNaN(set.getFormLineWidth()) ? 3f : set.getFormLineWidth()));
                mPaint.setPathEffect(set.getFormLineDashEffect());
                canvas.drawLine(x, cy, x + size, cy, mPaint);
                mPaint.setPathEffect(null);
            } else {
                mPaint.setStyle(Paint.Style.FILL);
                canvas.drawRect(x, cy - size / 2f, x + size, cy + size / 2f, mPaint);
            }
            canvas.drawText(set.getLabel(), x + size + dp(5), y - fm.ascent, mTextPaint);
            if (vertical) {
                x = startX;
                y += lineHeight + dp(mLegend.getYEntrySpace());
            } else {
                x += widths[i] + dp(mLegend.getXEntrySpace());
            }
        }
        if (!mLegend.isDrawInsideEnabled()) {
            float used = blockHeight + 2 * dp(mLegend.getYOffset());
            if (top) mContent.top += used;
            else mContent.bottom -= used;
        }
    }

    private float formSize(DataSet<?> set) {
        return dp(Float.isNaN(set.getFormSize()) ? 8f : set.getFormSize());
    }

    /** Evenly stepped "round" values inside [min, max]; x steps never go below granularity. */
    protected static float[] axisValues(AxisBase axis, float min, float max, float granularity) {
        int count = axis.getLabelCount();
        if (axis.isForceLabelsEnabled()) {
            float[] values = new float[count];
            for (int i = 0; i < count; i++) values[i] = min + (max - min) * i / (count - 1);
            return values;
        }
        double raw = (max - min) / (count - 1);
        double magnitude = Math.pow(10, Math.floor(Math.log10(raw)));
        double normalized = raw / magnitude;
        double step = (normalized > 5 ? 10 : normalized > 2 ? 5 : normalized > 1 ? 2 : 1) * magnitude;
        step = Math.max(step, granularity);
        double first = Math.ceil(min / step) * step;
        int n = (int) Math.floor((max - first) / step + 1e-6) + 1;
        float[] values = new float[Math.max(0, n)];
        for (int i = 0; i < values.length; i++) values[i] = (float) (first + i * step) + 0f; // + 0f turns -0 into 0
        return values;
    }

    /** The formatter the data set was given, else whole numbers or one decimal as its values need. */
    protected ValueFormatter valueFormatterOf(DataSet<?> set) {
        if (set.getValueFormatter() != null) return set.getValueFormatter();
        for (Entry e : set.getValues()) {
            if (e.getY() != Math.rint(e.getY())) return new DefaultAxisValueFormatter(1);
        }
        return new DefaultAxisValueFormatter(0);
    }

    protected void prepareValuePaint(DataSet<?> set) {
        mTextPaint.setTextSize(dp(set.getValueTextSize()));
        mTextPaint.setColor(set.getValueTextColor());
        mTextPaint.setTextAlign(Paint.Align.CENTER);
    }
}
