// Stand-in for haibin CalendarView (com.haibin.calendarview), not served: the day grid of one month (or one week when collapsed): paints, cell sizes, taps and swipes.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.util.List;

public abstract class BaseMonthView extends View {
    CalendarView mCalendarView;
    protected int mItemWidth;
    protected int mItemHeight;
    protected float mTextBaseLine;
    /** The height of one week row (the layout's calendar_height). */
    int mRowHeight;
    protected Paint mCurMonthTextPaint = textPaint(0xFF333333, 16);
    protected Paint mOtherMonthTextPaint = textPaint(0xFFE1E1E1, 16);
    protected Paint mCurDayTextPaint = textPaint(0xFFEF5350, 16);
    protected Paint mSelectTextPaint = textPaint(Color.WHITE, 16);
    protected Paint mSchemeTextPaint = textPaint(0xFF333333, 16);
    protected Paint mCurMonthLunarTextPaint = textPaint(0xFFCFCFCF, 10);
    protected Paint mOtherMonthLunarTextPaint = textPaint(0xFFE1E1E1, 10);
    protected Paint mCurDayLunarTextPaint = textPaint(0xFFEF5350, 10);
    protected Paint mSelectedLunarTextPaint = textPaint(Color.WHITE, 10);
    protected Paint mSchemeLunarTextPaint = textPaint(0xFFCFCFCF, 10);
    protected Paint mSelectedPaint = fillPaint(0xFF2E8EED);
    protected Paint mSchemePaint = fillPaint(0xFFFF9800);
    private float mDownX, mDownY;

    public BaseMonthView(Context context) {
        super(context);
    }

    private Paint textPaint(int color, float sp) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(color);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, getResources().getDisplayMetrics()));
        return paint;
    }

    private static Paint fillPaint(int color) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(color);
        return paint;
    }

    /** Called before each drawing pass, once the cell size is known. */
    protected void onPreviewHook() {
    }

    /** Draws one day whose cell's top-left corner is (x, y). */
    abstract void drawCell(Canvas canvas, Calendar calendar, int x, int y, int index, List<Calendar> items);

    protected boolean isSelected(Calendar calendar) {
        return mCalendarView != null && mCalendarView.isSelected(calendar);
    }

    protected boolean isInRange(Calendar calendar) {
        return CalendarView.isInRange(calendar);
    }

    protected boolean onCalendarIntercept(Calendar calendar) {
        return mCalendarView != null && mCalendarView.isIntercepted(calendar);
    }

    /**
     * In collapsed mode this stub draws just the anchor row of the month grid, whereas the library
     * shows collapsed weeks with a separate week view in its own pager.
     */
    private int rows() {
        return mCalendarView != null && mCalendarView.isWeekMode() ? 1 : 6;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), rows() * mRowHeight + getPaddingTop() + getPaddingBottom());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mCalendarView == null) return;
        List<Calendar> items = mCalendarView.getItems();
        mItemWidth = (getWidth() - getPaddingLeft() - getPaddingRight()) / 7;
        mItemHeight = (getHeight() - getPaddingTop() - getPaddingBottom()) / rows();
        Paint.FontMetrics metrics = mCurMonthTextPaint.getFontMetrics();
        mTextBaseLine = mItemHeight / 2f - metrics.descent + (metrics.bottom - metrics.top) / 2f;
        onPreviewHook();
        int firstRow = mCalendarView.isWeekMode() ? mCalendarView.getAnchorRow() : 0;
        for (int r = 0; r < rows(); r++) {
            for (int c = 0; c < 7; c++) {
                int index = (firstRow + r) * 7 + c;
                drawCell(canvas, items.get(index), getPaddingLeft() + c * mItemWidth, getPaddingTop() + r * mItemHeight, index, items);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mCalendarView == null) return false;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = event.getX();
                mDownY = event.getY();
                return true;
            case MotionEvent.ACTION_UP:
                float dx = event.getX() - mDownX, dy = event.getY() - mDownY;
                int slop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
                // A horizontal swipe calls page() directly here; in the library, month views sit
                // in a ViewPager and paging is done by swiping that pager.
                if (Math.abs(dx) > slop * 3 && Math.abs(dx) > Math.abs(dy)) {
                    mCalendarView.page(dx < 0 ? 1 : -1);
                } else if (Math.abs(dx) <= slop && Math.abs(dy) <= slop && mItemWidth > 0 && mItemHeight > 0) {
                    int c = Math.min(6, (int) ((mDownX - getPaddingLeft()) / mItemWidth));
                    int r = Math.min(rows() - 1, (int) ((mDownY - getPaddingTop()) / mItemHeight));
                    int firstRow = mCalendarView.isWeekMode() ? mCalendarView.getAnchorRow() : 0;
                    if (c >= 0 && r >= 0) {
                        mCalendarView.onCellClick(mCalendarView.getItems().get((firstRow + r) * 7 + c));
                        performClick();
                    }
                }
                return true;
            default:
                return true;
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }
}
