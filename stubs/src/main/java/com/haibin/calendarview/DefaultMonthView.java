// Stand-in for haibin CalendarView (com.haibin.calendarview), not served: the month view used when the layout names none (day, lunar text, selection circle, scheme dot).
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;

class DefaultMonthView extends MonthView {

    public DefaultMonthView(Context context) {
        super(context);
    }

    @Override
    protected boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme) {
        canvas.drawCircle(x + mItemWidth / 2f, y + mItemHeight / 2f, Math.min(mItemWidth, mItemHeight) * 0.42f, mSelectedPaint);
        return true;
    }

    @Override
    protected void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y) {
        if (calendar.getSchemeColor() != 0) mSchemePaint.setColor(calendar.getSchemeColor());
        canvas.drawCircle(x + mItemWidth / 2f, y + mItemHeight - mItemHeight / 8f, mItemHeight / 16f, mSchemePaint);
    }

    @Override
    protected void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected) {
        float cx = x + mItemWidth / 2f;
        float top = y - mItemHeight / 6f;
        boolean cur = calendar.isCurrentMonth();
        canvas.drawText(String.valueOf(calendar.getDay()), cx, mTextBaseLine + top,
                isSelected ? mSelectTextPaint : calendar.isCurrentDay() ? mCurDayTextPaint
                        : hasScheme && cur ? mSchemeTextPaint : cur ? mCurMonthTextPaint : mOtherMonthTextPaint);
        canvas.drawText(calendar.getLunar(), cx, mTextBaseLine + y + mItemHeight / 10f,
                isSelected ? mSelectedLunarTextPaint : calendar.isCurrentDay() ? mCurDayLunarTextPaint
                        : hasScheme && cur ? mSchemeLunarTextPaint : cur ? mCurMonthLunarTextPaint : mOtherMonthLunarTextPaint);
    }
}
