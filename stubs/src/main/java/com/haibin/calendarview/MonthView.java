// Stand-in for haibin CalendarView (com.haibin.calendarview), not served: a month view whose subclasses draw each day in three hooks (selection, scheme, text).
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;

import java.util.List;

public abstract class MonthView extends BaseMonthView {

    public MonthView(Context context) {
        super(context);
    }

    /** Draws the selection; returning true lets the scheme still be drawn on a selected day. */
    protected abstract boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme);

    protected abstract void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y);

    protected abstract void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected);

    @Override
    void drawCell(Canvas canvas, Calendar calendar, int x, int y, int index, List<Calendar> items) {
        boolean hasScheme = calendar.hasScheme();
        boolean isSelected = isSelected(calendar);
        if (hasScheme) {
            boolean drawScheme = !isSelected || onDrawSelected(canvas, calendar, x, y, true);
            if (drawScheme) onDrawScheme(canvas, calendar, x, y);
        } else if (isSelected) {
            onDrawSelected(canvas, calendar, x, y, false);
        }
        onDrawText(canvas, calendar, x, y, hasScheme, isSelected);
    }
}
