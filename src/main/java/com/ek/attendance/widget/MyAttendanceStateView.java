/*
 * Draws a month cell for a shift schedule: the day number in a small circle near the top and,
 * below it, a filled rounded block showing the day's section name. onDrawScheme reads the first
 * scheme's AttendanceClockingDateBean to get text and block colours from AttendanceUtil, then
 * greys them for dates before today. onDrawText draws the circle and number, using the selected
 * paints for the chosen day, while onDrawSelected draws nothing.
 */
package com.ek.attendance.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.CornerPathEffect;
import android.graphics.Paint;

import com.ek.attendance.R;
import com.ek.attendance.entity.AttendanceClockingDateBean;
import com.ek.attendance.utils.AttendanceUtil;
import com.ek.commenlib.utils.CommUtil;
import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.MonthView;

import java.util.List;

import kotlin.Pair;

public class MyAttendanceStateView extends MonthView {

    private int mRadius;
    private Paint mRectPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Paint mSelectDayPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Paint mUnSelectDayPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Raw pixel sizes: schemePadding insets the block on every side, and schemeMarginTop pushes it
     * further down, clear of the day circle.
     */
    private final int schemePadding = 20;
    private final int schemeMarginTop = 20;

    public MyAttendanceStateView(Context context) {
        super(context);

        mRectPaint.setStyle(Paint.Style.STROKE);
        mRectPaint.setStrokeWidth(CommUtil.INSTANCE.dp2px(1, context));
        mRectPaint.setColor(context.getColor(R.color.divider_color));

        // mAttendanceTextPaint is declared after this constructor, but field initialisers run
        // before the constructor body, so it already exists here.
        mAttendanceTextPaint.setTextAlign(Paint.Align.CENTER);
        mAttendanceTextPaint.setColor(0xFF111111);
        mAttendanceTextPaint.setFakeBoldText(false);
        mAttendanceTextPaint.setTextSize(CommUtil.INSTANCE.dp2px(10, context));
        // mCurDayTextPaint serves as the selected day's number paint in onDrawText.
        mCurDayTextPaint.setColor(getContext().getColor(R.color.white));

        mSelectDayPaint.setColor(getContext().getColor(R.color.main_color));
        mUnSelectDayPaint.setColor(getContext().getColor(R.color.white));
    }

    //绘制标签
    protected Paint mAttendanceTextPaint = new Paint();


    @Override
    protected void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y) {
        // These defaults stay in place when the day has no scheme or its first scheme object is
        // not an AttendanceClockingDateBean, and sectionName then stays empty.
        int circleTextColor = getContext().getColor(R.color.gray_cc_color);
        int circleBgColor = getContext().getColor(R.color.gray_f8_color);
        boolean hasScheme = calendar.hasScheme();

        String sectionName = "";
        if (hasScheme) {
            List<Calendar.Scheme> schemes = calendar.getSchemes();
            // Only the first scheme is read; any further schemes on the day are ignored, and a
            // null colorId falls back to 0.
            Object obj = schemes.get(0).getObj();
            if (obj instanceof AttendanceClockingDateBean) {
                AttendanceClockingDateBean bean = (AttendanceClockingDateBean) obj;
                int colorId = 0;
                if (bean.getColorId() != null) {
                    colorId = bean.getColorId();
                }
                Pair<Integer, Integer> textBgColor = AttendanceUtil.INSTANCE.getSchedulingTextAndBgColor(getContext(), colorId);
                circleTextColor = textBgColor.getFirst();
                circleBgColor = textBgColor.getSecond();
                sectionName = bean.getSectionName();
            }
        }
        // 今天之前的日期统一置灰
        String currentDayString = CommUtil.INSTANCE.getYearMonthDay(System.currentTimeMillis());
        // Dates whose millis are strictly below the value parsed from today's year-month-day
        // string get the grey pair whatever the bean says. The section name is drawn either way.
        if (calendar.getTimeInMillis() < CommUtil.INSTANCE.getYearMonthDayMill(currentDayString)) {
            mAttendanceTextPaint.setColor(getContext().getColor(R.color.gray_cc_color));
            mSchemePaint.setColor(getContext().getColor(R.color.gray_f8_color));
        } else {
            mSchemePaint.setColor(circleBgColor);
            mAttendanceTextPaint.setColor(circleTextColor);
        }


        // With a 100 by 120 cell and mTextBaseLine 60, the block spans x+20 to x+80 and y+70 to
        // y+100, and the text is centred at x+50 with its baseline at y+95, 10 pixels below the
        // block's middle.
        int schemeWidth = (int) (mItemWidth - schemePadding * 2 - 0);
        float schemeStartX = x + schemePadding;
        float schemeStartY = y + schemeMarginTop + mTextBaseLine / 2 + schemePadding;
        int schemeEndX = x + mItemWidth - schemePadding;
        float schemeEndY = y + mItemHeight - schemePadding;
        canvas.drawRect(schemeStartX, schemeStartY, schemeEndX, schemeEndY, mSchemePaint);

        float textX = schemeStartX + schemeWidth / 2.0F;
        float textY = schemeStartY + (schemeEndY - schemeStartY) / 2 + 10; // 调整文字位置使其上下居中

        canvas.drawText(sectionName != null ? sectionName : "", textX, textY, mAttendanceTextPaint);
    }

    @Override
    protected void onPreviewHook() {
        mRadius = Math.min(mItemWidth, mItemHeight) / 5 * 2;
        mSchemePaint.setStyle(Paint.Style.FILL);
        mSchemePaint.setPathEffect(new CornerPathEffect(4));
    }

    @Override
    protected void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected) {
        final float baselineY = y + mTextBaseLine / 2;
        final float circleY = baselineY - (mTextBaseLine - mItemHeight / 2.0F);
        int cx = x + mItemWidth / 2;

        // The radius is a fixed 30 pixels, whatever the cell size.
        canvas.drawCircle(cx, circleY, 30, isSelected ? mSelectDayPaint : mUnSelectDayPaint);

        canvas.drawText(String.valueOf(calendar.getDay()),
                cx,
                baselineY,
                isSelected ? mCurDayTextPaint : mCurMonthTextPaint);

    }

    @Override
    protected boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme) {
        // Returns true without drawing, so selection shows only through the circle and text paints
        // chosen in onDrawText.
        return true;
    }

}
