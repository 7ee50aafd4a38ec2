// Stand-in for haibin CalendarView (com.haibin.calendarview), not served: a month view for multi-select, whose selection hook also learns if the neighbouring days are selected.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;

import java.util.List;

public abstract class MultiMonthView extends BaseMonthView {

    public MultiMonthView(Context context) {
        super(context);
    }

    /** Draws the selection; returning true lets the scheme still be drawn on a selected day. */
    protected abstract boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme,
                                              boolean isSelectedPre, boolean isSelectedNext);

    protected abstract void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y, boolean isSelected);

    protected abstract void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected);

    @Override
    void drawCell(Canvas canvas, Calendar calendar, int x, int y, int index, List<Calendar> items) {
        boolean hasScheme = calendar.hasScheme();
        boolean isSelected = isSelected(calendar);
        if (isSelected) {
            boolean pre = index > 0 && isSelected(items.get(index - 1));
            boolean next = index < items.size() - 1 && isSelected(items.get(index + 1));
            boolean drawScheme = onDrawSelected(canvas, calendar, x, y, hasScheme, pre, next);
            if (hasScheme && drawScheme) onDrawScheme(canvas, calendar, x, y, true);
        } else if (hasScheme) {
            onDrawScheme(canvas, calendar, x, y, false);
        }
        onDrawText(canvas, calendar, x, y, hasScheme, isSelected);
    }
}
