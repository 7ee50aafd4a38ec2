/*
 * Draws a month calendar cell with a selection or today circle behind the day number, lunar or
 * solar-term text, a small scheme dot and, for scheme days, a coloured bar holding the scheme
 * text. Vertical positions are offsets from the cell top in dp converted by dipToPx. onPreviewHook
 * sizes the circle and the solar-term text, onDrawSelected paints the selection circle and
 * onDrawScheme paints the dot. onDrawText paints the today circle, the bar and all text, picking
 * paints by selection, scheme, today and month state.
 */
package com.ek.attendance.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.TextUtils;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.MonthView;

public class  CustomMonthView extends MonthView {

    private int mPadding;
    /**
     * 标记文本
     */
    private Paint mTextPaint = new Paint();
    /**
     * 节气文本
     */
    private Paint mSolarTermTextPaint = new Paint();
    /**
     * 小圆点
     */
    private Paint mPointPaint = new Paint();
    /**
     * 背景
     */
    private Paint mBgPaint = new Paint();
    /**
     * 当天日期背景
     */
    private Paint mCurrentDayPaint = new Paint();
    /**
     * 日期选中半径
     */
    private int mRadius;
    /**
     * 小圆点半径
     */
    private float mPointRadius;

    private Paint mSchemeBasicPaint = new Paint();

    private float mSchemeBaseLine;


    public CustomMonthView(Context context) {
        super(context);

        mTextPaint.setTextSize(dipToPx(context, 10));

        //大红色
        mTextPaint.setColor(0xFFff0000);

        mTextPaint.setAntiAlias(true);
        mTextPaint.setTextAlign(Paint.Align.CENTER);

        mBgPaint.setColor(0xFFE69138);
        mBgPaint.setAntiAlias(true);

        mSolarTermTextPaint.setColor(0xFF489DFF);
        mSolarTermTextPaint.setAntiAlias(true);
        mSolarTermTextPaint.setTextAlign(Paint.Align.CENTER);

        mSchemeBasicPaint.setAntiAlias(true);
        mSchemeBasicPaint.setStyle(Paint.Style.FILL);
        mSchemeBasicPaint.setTextAlign(Paint.Align.CENTER);
        mSchemeBasicPaint.setFakeBoldText(true);
        mSchemeBasicPaint.setColor(Color.WHITE);

        //当天日期的背景
        mCurrentDayPaint.setAntiAlias(true);
        mCurrentDayPaint.setStyle(Paint.Style.FILL);
        mCurrentDayPaint.setColor(0xFFEAEAEA);

        //有日程显示的小红点
        mPointPaint.setAntiAlias(true);
        mPointPaint.setStyle(Paint.Style.FILL);
        mPointPaint.setTextAlign(Paint.Align.CENTER);
        mPointPaint.setColor(Color.RED);

        mCircleRadius = dipToPx(getContext(), 7);
        mPadding = dipToPx(getContext(), 3);
        mPointRadius = dipToPx(context, 2);

        Paint.FontMetrics metrics = mSchemeBasicPaint.getFontMetrics();
        mSchemeBaseLine = mCircleRadius - metrics.descent + (metrics.bottom - metrics.top) / 2 + dipToPx(getContext(), 1);
    }

    @Override
    protected void onPreviewHook() {

        // Copies the lunar text size, so a solar term printed in place of the lunar text keeps the
        // same size.
        mSolarTermTextPaint.setTextSize(mCurMonthLunarTextPaint.getTextSize());

        // Integer division runs first: a shorter side of 110 pixels gives 10 * 5 = 50, while 100
        // gives 9 * 5 = 45, so the radius stays a little under half the shorter side.
        mRadius = Math.min(mItemWidth, mItemHeight) / 11*5;
    }

    @Override
    protected boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme) {
        int cx = x + mItemWidth / 2;
        // The centre sits 20dp above the cell middle, the same centre onDrawText uses for today's
        // background circle.
        int cy = y + mItemHeight / 2 -dipToPx(getContext(), 20);
        canvas.drawCircle(cx, cy, mRadius, mSelectedPaint);
        return true;
    }

    @Override
    protected void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y) {
        if (isSelected(calendar)) {
            // A selected day hides its dot by painting it fully transparent instead of skipping
            // the draw; other days use the calendar's point colour.
            mPointPaint.setColor(0x00000000);//透明
        } else {
            mPointPaint.setColor(calendar.getPointColor());
        }

        // The dot centre sits 17dp above mTextBaseLine + mItemHeight / 10 from the cell top, which
        // is 9dp above the top of the scheme bar drawn in onDrawText.
        canvas.drawCircle(x + mItemWidth / 2,
                y + mTextBaseLine + mItemHeight / 10 -dipToPx(getContext(), 17),
                mPointRadius,
                mPointPaint);
    }

    private float mCircleRadius;

    @Override
    protected void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected) {
        int cx = x + mItemWidth / 2;
        int cy = y - mItemHeight / 6;
        //绘制当天日期的背景
        if (calendar.isCurrentDay() && !isSelected){
            // Skipped for a selected today, so only the selection circle marks that day.
            canvas.drawCircle(x + mItemWidth / 2, y + mItemHeight / 2-dipToPx(getContext(), 20),mRadius, mCurrentDayPaint);
        }
        if (hasScheme) {
            // The shared paints are recoloured for each scheme cell, so the constructor's colours
            // are replaced once any scheme has been drawn.
            mTextPaint.setColor(calendar.getSchemeColor());
            mBgPaint.setColor(calendar.getBgColor());

            //绘制带背景的文本
            float left = x + dipToPx(getContext(), 10), top = mTextBaseLine + y + mItemHeight / 10 -dipToPx(getContext(), 8),
                    right = x + mItemWidth - dipToPx(getContext(), 10), bottom = top + dipToPx(getContext(), 14);

            canvas.drawRect(new RectF(left, top, right, bottom), mBgPaint);
            bottom = top + dipToPx(getContext(), 10);
            canvas.drawText(calendar.getScheme(), cx, bottom, mTextPaint);
        }

        // Both branches set the same six base paints to the same colours on every cell, so weekend
        // and weekday cells look alike and no earlier colour carries over.
        if (calendar.isWeekend() && calendar.isCurrentMonth()){
            mCurMonthTextPaint.setColor(0xFF333333);
            mCurMonthLunarTextPaint.setColor(0xFFCFCFCF);
            mSchemeTextPaint.setColor(0xFF333333);
            mSchemeLunarTextPaint.setColor(0xFFCFCFCF);
            mOtherMonthLunarTextPaint .setColor(0xFFE1E1E1);
            mOtherMonthTextPaint.setColor(0xFFE1E1E1);

        }else {
            mCurMonthTextPaint.setColor(0xFF333333);
            mCurMonthLunarTextPaint.setColor(0xFFCFCFCF);
            mSchemeTextPaint.setColor(0xFF333333);
            mSchemeLunarTextPaint.setColor(0xFFCFCFCF);
            mOtherMonthTextPaint.setColor(0xFFE1E1E1);
            mOtherMonthLunarTextPaint .setColor(0xFFE1E1E1);
        }

        // Selection outranks scheme, and scheme outranks plain. In the plain case today outranks
        // month membership, and the solar-term paint replaces the lunar paint only for
        // current-month days other than today. Scheme cells use it whenever a term exists.
        if (isSelected) {
            // cy lies a sixth of the cell height above the cell top, so the day baseline is
            // mTextBaseLine - mItemHeight / 6 - 20dp below the top. The lunar line sits 20dp above
            // the scheme bar's top.
            canvas.drawText(String.valueOf(calendar.getDay()),
                    cx,
                    mTextBaseLine + cy-dipToPx(getContext(), 20),
                    mSelectTextPaint);
            canvas.drawText(calendar.getLunar(),
                    x + mItemWidth / 2,
                    mTextBaseLine + y + mItemHeight / 10 -dipToPx(getContext(), 28),
                    mSelectedLunarTextPaint);
        } else if (hasScheme) {
            canvas.drawText(String.valueOf(calendar.getDay()),
                    cx,
                    mTextBaseLine + cy -dipToPx(getContext(), 20),
                    calendar.isCurrentMonth() ? mSchemeTextPaint : mOtherMonthTextPaint);
            canvas.drawText(calendar.getLunar(),
                    x + mItemWidth / 2,
                    mTextBaseLine + y + mItemHeight / 10 -dipToPx(getContext(), 28),
                    !TextUtils.isEmpty(calendar.getSolarTerm()) ? mSolarTermTextPaint : mSchemeLunarTextPaint);
        } else {
            canvas.drawText(String.valueOf(calendar.getDay()),
                    cx,
                    mTextBaseLine + cy-dipToPx(getContext(), 20),
                    calendar.isCurrentDay() ? mCurDayTextPaint :
                            calendar.isCurrentMonth() ? mCurMonthTextPaint : mOtherMonthTextPaint);
            canvas.drawText(calendar.getLunar(), x + mItemWidth / 2,
                    mTextBaseLine + y + mItemHeight / 10 -dipToPx(getContext(), 28),
                    calendar.isCurrentDay() ? mCurDayLunarTextPaint :
                            calendar.isCurrentMonth() ? !TextUtils.isEmpty(calendar.getSolarTerm()) ? mSolarTermTextPaint : mCurMonthLunarTextPaint : mOtherMonthLunarTextPaint);
        }
    }

    private static int dipToPx(Context context, float dip) {
        // Adds 0.5 before truncating so the result rounds: 7dp at density 2.75 is 19.25 pixels,
        // and 19.75 truncates to 19.
        return (int) (dip * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
