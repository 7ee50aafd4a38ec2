// Stand-in for haibin CalendarView (com.haibin.calendarview), not served: a column holding a CalendarView and a content view; dragging up collapses the calendar to one week, dragging down (content at its top) expands it.
package com.haibin.calendarview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;

/** Layout attribute, read by name when the app declares it (format string): default_status = expand or shrink. */
public class CalendarLayout extends LinearLayout {
    private boolean mExpand;
    private float mDownY;
    private boolean mToggled;

    public CalendarLayout(Context context) {
        this(context, null);
    }

    public CalendarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        mExpand = !"shrink".equals(CalendarView.attrString(context, attrs, "default_status"));
    }

    private CalendarView calendarView() {
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i) instanceof CalendarView) return (CalendarView) getChildAt(i);
        }
        return null;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        CalendarView calendar = calendarView();
        if (calendar != null) calendar.setWeekMode(!mExpand);
    }

    public boolean isExpand() {
        return mExpand;
    }

    public boolean expand() {
        return setExpand(true);
    }

    public boolean shrink() {
        return setExpand(false);
    }

    private boolean setExpand(boolean expand) {
        CalendarView calendar = calendarView();
        if (calendar == null || mExpand == expand) return false;
        mExpand = expand;
        calendar.setWeekMode(!expand);
        return true;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // This method always returns false, so children still get every gesture; the library
        // intercepts the drag to slide the calendar itself.
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = event.getY();
                mToggled = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = event.getY() - mDownY;
                if (mToggled || Math.abs(dy) < ViewConfiguration.get(getContext()).getScaledTouchSlop() * 3) break;
                // The content view is taken as the last child here, whereas the library finds it
                // through its content-view id attribute.
                View content = getChildAt(getChildCount() - 1);
                boolean contentAtTop = content instanceof CalendarView || !content.canScrollVertically(-1);
                // The switch is immediate here, without the library's animated slide.
                if (dy < 0 && mExpand) mToggled = shrink();
                else if (dy > 0 && !mExpand && contentAtTop) mToggled = expand();
                break;
            default:
                break;
        }
        return false;
    }
}
