/*
 * Draws each cell of a multi-month calendar as a bordered box, with the day number near its top
 * and, when the scheme block is shown, a filled rounded block below it carrying the scheme text.
 * onPreviewHook sets the scheme paint's style. onDrawText draws the border and the number.
 * onDrawScheme fills the cell with either mSelectDayPaint plus the block, or with
 * mUnSelectDayPaint alone. onDrawSelected draws nothing, so selection adds no highlight of its
 * own.
 */
package com.ek.attendance.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.CornerPathEffect;
import android.graphics.Paint;
import android.text.TextUtils;

import com.ek.attendance.R;
import com.ek.commenlib.utils.CommUtil;
import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.MultiMonthView;

public class AttendanceMultiMonthView extends MultiMonthView {

    private int mRadius;
    private Paint mRectPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Paint mSelectDayPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Paint mUnSelectDayPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Raw pixel inset, not converted from dp, applied on every side of the scheme block, so the
     * block's share of the cell changes with screen density.
     */
    private final int schemePadding = 20;
    protected Paint mAttendanceTextPaint = new Paint();

    public AttendanceMultiMonthView(Context context) {
        super(context);

        mRectPaint.setStyle(Paint.Style.STROKE);
        mRectPaint.setStrokeWidth(CommUtil.INSTANCE.dp2px(1, context));
        mRectPaint.setColor(context.getColor(R.color.divider_color));

        mSelectDayPaint.setStyle(Paint.Style.FILL);
        mSelectDayPaint.setColor(context.getColor(R.color.white));

        mUnSelectDayPaint.setStyle(Paint.Style.FILL);
        mUnSelectDayPaint.setColor(context.getColor(R.color.page_bg_color));

        mAttendanceTextPaint.setAntiAlias(true);
        mAttendanceTextPaint.setTextAlign(Paint.Align.CENTER);
        mAttendanceTextPaint.setColor(0xFF111111);
        mAttendanceTextPaint.setFakeBoldText(false);
        mAttendanceTextPaint.setTextSize(CommUtil.INSTANCE.dp2px(10, context));
    }

    @Override
    protected void onPreviewHook() {
        mRadius = Math.min(mItemWidth, mItemHeight) / 5 * 2;
        mSchemePaint.setStyle(Paint.Style.FILL);
        // Rounds the corners of every rectangle drawn with the scheme paint by a 4-pixel radius.
        mSchemePaint.setPathEffect(new CornerPathEffect(4));
    }

    @Override
    protected void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y, boolean hasSelect) {
        // The block is drawn unless the calendar intercepts the date or the scheme text is only
        // whitespace. A day with no scheme at all still gets a block, showing a single space in
        // whatever colours the previous cell left on the two paints.
        boolean canShow = !onCalendarIntercept(calendar);

        boolean hasScheme = calendar.hasScheme();
        String schemeText = " ";
        // 标记文本为空白时不绘制标记
        if (hasScheme) {
            schemeText = calendar.getScheme();
            if (TextUtils.isEmpty(schemeText.trim())) {
                canShow = false;
            } else {
                mAttendanceTextPaint.setColor(calendar.getSchemeColor());
                mSchemePaint.setColor(calendar.getBgColor());
            }
        }
        isInRange(calendar);

        if (canShow) {
            canvas.drawRect(x, y, x + mItemWidth, y + mItemHeight, mSelectDayPaint);
            // With a 100 by 120 cell and mTextBaseLine 60, the block spans x+20 to x+80 and y+50
            // to y+100, and the text is centred at x+50 with its baseline at y+90, in the block's
            // lower part.
            int schemeWidth = (int) (mItemWidth - schemePadding * 2 - 0);
            int schemeHeight = (int) (mItemHeight - mTextBaseLine - schemePadding * 2);
            int schemeStartX = (int) (x + schemePadding);
            float schemeStartY = y + schemePadding + mTextBaseLine / 2;
            int schemeEndX = (int) (x + mItemWidth - schemePadding);
            int schemeEndY = (int) (y + mItemHeight - schemePadding);
            canvas.drawRect(schemeStartX, schemeStartY, schemeEndX, schemeEndY, mSchemePaint);
            int textX = (int) (x + schemeWidth / 2 + schemePadding);
            int textY = (int) (y + schemePadding * 2 + mTextBaseLine / 2) + schemeHeight;
            canvas.drawText(schemeText, textX, textY, mAttendanceTextPaint);

        } else {
            canvas.drawRect(x, y, x + mItemWidth, y + mItemHeight, mUnSelectDayPaint);
        }
    }

    @Override
    protected void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected) {
        // The day number, or 今 for today, is centred horizontally with its baseline half a text
        // base line below the cell top, above the scheme block; every cell also gets a one-dp
        // divider border.
        final float baselineY = y + mTextBaseLine / 2;
        int cx = x + mItemWidth / 2;

        // 绘制矩形边框
        canvas.drawRect(x, y, x + mItemWidth, y + mItemHeight, mRectPaint);
        canvas.drawText(calendar.isCurrentDay() ? "今" : String.valueOf(calendar.getDay()),
                cx,
                baselineY,
                calendar.isCurrentDay() ? mCurDayTextPaint : mCurMonthTextPaint);

    }

    @Override
    protected boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected, boolean isClick) {
        // Returns true without drawing anything, so this view leaves the selected day unmarked.
        return true;
    }
}
