// Stand-in for MPAndroidChart (com.github.mikephil.charting), not served: draws each LineDataSet as a straight or curved line with fill, circles and values.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.List;

public class LineChart extends BarLineChartBase<LineData> {

    public LineChart(Context context) {
        super(context);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void drawData(Canvas canvas) {
        List<ILineDataSet> sets = mData.getDataSets();
        for (int s = 0; s < sets.size(); s++) {
            LineDataSet set = (LineDataSet) sets.get(s);
            int count = (int) Math.ceil(set.getEntryCount() * mPhaseX);
            if (count == 0) continue;
            float[] xs = new float[count], ys = new float[count];
            for (int i = 0; i < count; i++) {
                Entry e = set.getEntryForIndex(i);
                xs[i] = px(e.getX());
                ys[i] = py(e.getY() * mPhaseY);
            }
            Path line = linePath(set.getMode(), xs, ys);
            if (set.isDrawFilledEnabled()) drawFill(canvas, set, line, xs[0], xs[count - 1]);
            mPaint.setStyle(Paint.Style.STROKE);
            mPaint.setColor(set.getColor());
            mPaint.setStrokeWidth(dp(set.getLineWidth()));
            mPaint.setPathEffect(set.getDashPathEffect());
            canvas.drawPath(line, mPaint);
            mPaint.setPathEffect(null);
            if (set.isDrawCirclesEnabled()) {
                mPaint.setStyle(Paint.Style.FILL);
                for (int i = 0; i < count; i++) {
                    mPaint.setColor(set.getCircleColor());
                    canvas.drawCircle(xs[i], ys[i], dp(set.getCircleRadius()), mPaint);
                    if (set.isDrawCircleHoleEnabled()) {
                        mPaint.setColor(Color.WHITE);
                        canvas.drawCircle(xs[i], ys[i], dp(set.getCircleRadius()) / 2f, mPaint);
                    }
                }
            }
            if (set.isDrawValuesEnabled() && drawValuesAllowed()) {
                prepareValuePaint(set);
                ValueFormatter formatter = valueFormatterOf(set);
                for (int i = 0; i < count; i++) {
                    canvas.drawText(formatter.getFormattedValue(set.getEntryForIndex(i).getY()), xs[i], ys[i] - dp(set.getCircleRadius()) - dp(3), mTextPaint);
                }
            }
            for (int i = 0; i < count; i++) {
                if (!isHighlighted(s, set.getEntryForIndex(i).getX())) continue;
                mPaint.setStyle(Paint.Style.STROKE);
                mPaint.setColor(set.getHighLightColor());
                mPaint.setStrokeWidth(dp(0.5f));
                mPaint.setPathEffect(set.getDashPathEffectHighlight());
                canvas.drawLine(xs[i], mContent.top, xs[i], mContent.bottom, mPaint);
                canvas.drawLine(mContent.left, ys[i], mContent.right, ys[i], mPaint);
                mPaint.setPathEffect(null);
            }
        }
    }

    private Path linePath(LineDataSet.Mode mode, float[] xs, float[] ys) {
        Path path = new Path();
        path.moveTo(xs[0], ys[0]);
        // The library takes this from the data set's cubic intensity, which defaults to 0.2. Here
        // it is fixed.
        float k = 0.2f;
        for (int i = 1; i < xs.length; i++) {
            if (mode == LineDataSet.Mode.LINEAR) {
                path.lineTo(xs[i], ys[i]);
            } else if (mode == LineDataSet.Mode.HORIZONTAL_BEZIER) {
                float mid = (xs[i - 1] + xs[i]) / 2f;
                path.cubicTo(mid, ys[i - 1], mid, ys[i], xs[i], ys[i]);
            } else {
                int pp = Math.max(i - 2, 0), next = Math.min(i + 1, xs.length - 1);
                path.cubicTo(xs[i - 1] + (xs[i] - xs[pp]) * k, ys[i - 1] + (ys[i] - ys[pp]) * k,
                        xs[i] - (xs[next] - xs[i - 1]) * k, ys[i] - (ys[next] - ys[i - 1]) * k, xs[i], ys[i]);
            }
        }
        return path;
    }

    /** Fills between the line and the y its fill formatter gives (the axis minimum without one). */
    private void drawFill(Canvas canvas, LineDataSet set, Path line, float firstX, float lastX) {
        float fillY = set.getFillFormatter() != null ? set.getFillFormatter().getFillLinePosition(set, this) : mYMin;
        Path fill = new Path(line);
        fill.lineTo(lastX, py(fillY));
        fill.lineTo(firstX, py(fillY));
        fill.close();
        Drawable drawable = set.getFillDrawable();
        if (drawable != null) {
            canvas.save();
            canvas.clipPath(fill);
            drawable.setBounds((int) mContent.left, (int) mContent.top, (int) mContent.right, (int) mContent.bottom);
            drawable.draw(canvas);
            canvas.restore();
        } else {
            mPaint.setStyle(Paint.Style.FILL);
            mPaint.setColor(set.getFillColor());
            mPaint.setAlpha(set.getFillAlpha());
            canvas.drawPath(fill, mPaint);
            mPaint.setAlpha(255);
        }
    }
}
