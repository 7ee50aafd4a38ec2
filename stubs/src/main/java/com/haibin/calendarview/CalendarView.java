// Stand-in for haibin CalendarView (com.haibin.calendarview), not served: a week bar and a month grid the user pages by swiping and taps to select (single or multi), with scheme marks and a year/month chooser.
package com.haibin.calendarview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Layout attributes, read by name when the app declares them (format string):
 * month_view = class name of a MonthView/MultiMonthView subclass with a (Context) constructor;
 * select_mode = default_mode (a day is always selected, paging selects in the new page),
 * single_mode (selected only by a tap) or multi_mode (taps toggle days);
 * calendar_height (format dimension) = the height of one week row, 56dp when absent.
 */
public class CalendarView extends FrameLayout {

    public interface OnCalendarSelectListener {
        void onCalendarOutOfRange(Calendar calendar);

        void onCalendarSelect(Calendar calendar, boolean isClick);
    }

    public interface OnCalendarInterceptListener {
        boolean onCalendarIntercept(Calendar calendar);

        void onCalendarInterceptClick(Calendar calendar, boolean isClick);
    }

    public interface OnMonthChangeListener {
        void onMonthChange(int year, int month);
    }

    public interface OnYearChangeListener {
        void onYearChange(int year);
    }

    public interface OnCalendarMultiSelectListener {
        void onCalendarMultiSelectOutOfRange(Calendar calendar);

        void onMultiSelectOutOfSize(Calendar calendar, int maxSize);

        void onCalendarMultiSelect(Calendar calendar, int curSize, int maxSize);
    }

    /**
     * The year range is fixed in this stub, while the library takes its range from layout
     * attributes or setRange.
     */
    private static final int MIN_YEAR = 1900, MAX_YEAR = 2099;
    private final boolean mMultiMode;
    private final boolean mSingleMode;
    /**
     * This stub sets no practical limit, so onMultiSelectOutOfSize does not fire in practice; the
     * library takes the limit from a layout attribute or a setter.
     */
    private final int mMaxMultiSelectSize = Integer.MAX_VALUE;
    private final Calendar mToday;
    private Calendar mSelected;
    private final List<Calendar> mMultiSelected = new ArrayList<>();
    /** The day whose month is shown (and whose week, when collapsed). */
    private Calendar mAnchor;
    private List<Calendar> mItems;
    private Map<String, Calendar> mSchemes = new HashMap<>();
    private boolean mWeekMode;
    private final LinearLayout mWeekBar;
    private final BaseMonthView mMonthView;
    private final LinearLayout mYearView;
    private final TextView mYearTitle;
    private final TextView[] mYearMonths = new TextView[12];
    private int mYearViewYear;
    private OnCalendarSelectListener mSelectListener;
    private OnCalendarInterceptListener mInterceptListener;
    private OnMonthChangeListener mMonthChangeListener;
    private OnYearChangeListener mYearChangeListener;
    private OnCalendarMultiSelectListener mMultiSelectListener;

    public CalendarView(Context context) {
        this(context, null);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        java.util.Calendar now = java.util.Calendar.getInstance();
        mToday = create(now.get(java.util.Calendar.YEAR), now.get(java.util.Calendar.MONTH) + 1, now.get(java.util.Calendar.DAY_OF_MONTH));
        String mode = attrString(context, attrs, "select_mode");
        mMultiMode = "multi_mode".equals(mode);
        mSingleMode = "single_mode".equals(mode);
        mSelected = mMultiMode || mSingleMode ? null : mToday;
        mAnchor = mToday;
        float dp = getResources().getDisplayMetrics().density;

        LinearLayout column = new LinearLayout(context);
        column.setOrientation(LinearLayout.VERTICAL);
        mWeekBar = new LinearLayout(context);
        // The week bar always starts on Monday in this stub, while the library lets the layout
        // choose the first day of the week and supply its own week bar view.
        for (String name : new String[]{"一", "二", "三", "四", "五", "六", "日"}) {
            TextView week = new TextView(context);
            week.setText(name);
            week.setGravity(Gravity.CENTER);
            week.setTextColor(0xFF333333);
            mWeekBar.addView(week, new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
        }
        column.addView(mWeekBar, LayoutParams.MATCH_PARENT, (int) (40 * dp));
        mMonthView = createMonthView(context, attrString(context, attrs, "month_view"));
        mMonthView.mCalendarView = this;
        mMonthView.mRowHeight = attrDimension(context, attrs, "calendar_height", (int) (56 * dp));
        column.addView(mMonthView, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        addView(column, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);

        mYearView = new LinearLayout(context);
        mYearView.setOrientation(LinearLayout.VERTICAL);
        mYearView.setBackgroundColor(Color.WHITE);
        mYearView.setClickable(true);
        mYearTitle = new TextView(context);
        mYearTitle.setGravity(Gravity.CENTER);
        mYearTitle.setTextSize(16);
        mYearView.addView(mYearTitle, LayoutParams.MATCH_PARENT, (int) (40 * dp));
        SwipeListener yearSwipe = new SwipeListener(this::pageYear);
        for (int r = 0; r < 3; r++) {
            LinearLayout row = new LinearLayout(context);
            for (int c = 0; c < 4; c++) {
                final int month = r * 4 + c + 1;
                TextView cell = new TextView(context);
                cell.setText(month + "月");
                cell.setGravity(Gravity.CENTER);
                cell.setTextSize(15);
                cell.setOnClickListener(v -> onYearMonthClick(month));
                cell.setOnTouchListener(yearSwipe);
                mYearMonths[month - 1] = cell;
                row.addView(cell, new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
            }
            mYearView.addView(row, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f));
        }
        mYearView.setOnTouchListener(yearSwipe);
        mYearView.setVisibility(GONE);
        addView(mYearView, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        rebuildItems();
    }

    /** Reads a string attribute the app declares in its own resources; null when absent. */
    static String attrString(Context context, AttributeSet attrs, String name) {
        if (attrs == null) return null;
        int id = context.getResources().getIdentifier(name, "attr", context.getPackageName());
        if (id == 0) return null;
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{id});
        try {
            return a.getString(0);
        } finally {
            a.recycle();
        }
    }

    /** Reads a dimension attribute the app declares in its own resources, in pixels; def when absent. */
    static int attrDimension(Context context, AttributeSet attrs, String name, int def) {
        if (attrs == null) return def;
        int id = context.getResources().getIdentifier(name, "attr", context.getPackageName());
        if (id == 0) return def;
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{id});
        try {
            return a.getDimensionPixelSize(0, def);
        } finally {
            a.recycle();
        }
    }

    private static BaseMonthView createMonthView(Context context, String className) {
        if (className == null || className.isEmpty()) return new DefaultMonthView(context);
        try {
            return (BaseMonthView) Class.forName(className, true, context.getClassLoader())
                    .getConstructor(Context.class).newInstance(context);
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("month_view " + className + " is no MonthView with a (Context) constructor", e);
        }
    }

    private static Calendar create(int year, int month, int day) {
        Calendar calendar = new Calendar();
        calendar.setYear(year);
        calendar.setMonth(month);
        calendar.setDay(day);
        return calendar;
    }

    private static Calendar plusDays(Calendar from, int days) {
        java.util.Calendar c = from.toJava();
        c.add(java.util.Calendar.DAY_OF_MONTH, days);
        return create(c.get(java.util.Calendar.YEAR), c.get(java.util.Calendar.MONTH) + 1, c.get(java.util.Calendar.DAY_OF_MONTH));
    }

    static boolean isInRange(Calendar calendar) {
        return calendar.getYear() >= MIN_YEAR && calendar.getYear() <= MAX_YEAR;
    }

    /** The 6 weeks (Monday first) around the anchor's month, with flags and scheme marks. */
    private void rebuildItems() {
        Calendar first = create(mAnchor.getYear(), mAnchor.getMonth(), 1);
        int back = (first.toJava().get(java.util.Calendar.DAY_OF_WEEK) + 5) % 7;
        Calendar start = plusDays(first, -back);
        List<Calendar> items = new ArrayList<>(42);
        for (int i = 0; i < 42; i++) {
            Calendar day = plusDays(start, i);
            day.setCurrentMonth(day.getMonth() == mAnchor.getMonth());
            day.setCurrentDay(day.equals(mToday));
            Calendar scheme = mSchemes.get(day.toString());
            if (scheme != null) day.mergeScheme(scheme);
            items.add(day);
        }
        mItems = items;
        mMonthView.requestLayout();
        mMonthView.invalidate();
    }

    List<Calendar> getItems() {
        return mItems;
    }

    boolean isWeekMode() {
        return mWeekMode;
    }

    int getAnchorRow() {
        return Math.max(0, mItems.indexOf(mAnchor)) / 7;
    }

    boolean isSelected(Calendar calendar) {
        return mMultiMode ? mMultiSelected.contains(calendar) : calendar.equals(mSelected);
    }

    boolean isIntercepted(Calendar calendar) {
        return mInterceptListener != null && mInterceptListener.onCalendarIntercept(calendar);
    }

    private Calendar item(Calendar day) {
        int index = mItems.indexOf(day);
        return index >= 0 ? mItems.get(index) : day;
    }

    /** Shows the anchor's month (or week) and reports a change of month and of year. */
    private void setAnchor(Calendar anchor) {
        Calendar old = mAnchor;
        mAnchor = anchor;
        rebuildItems();
        if (old.getYear() != anchor.getYear() && mYearChangeListener != null) mYearChangeListener.onYearChange(anchor.getYear());
        if ((old.getYear() != anchor.getYear() || old.getMonth() != anchor.getMonth()) && mMonthChangeListener != null) {
            mMonthChangeListener.onMonthChange(anchor.getYear(), anchor.getMonth());
        }
    }

    /** Moves to the day's page; outside multi-select mode the day becomes the selection. */
    private void moveTo(Calendar day, boolean isClick, boolean invokeListener) {
        if (!mMultiMode) mSelected = day;
        setAnchor(day);
        if (!mMultiMode && invokeListener && mSelectListener != null) mSelectListener.onCalendarSelect(item(day), isClick);
    }

    /** Next (1) or previous (-1) month, or week when collapsed. */
    void page(int direction) {
        Calendar target;
        if (mWeekMode) {
            target = plusDays(mAnchor, 7 * direction);
        } else {
            java.util.Calendar c = create(mAnchor.getYear(), mAnchor.getMonth(), 1).toJava();
            c.add(java.util.Calendar.MONTH, direction);
            target = create(c.get(java.util.Calendar.YEAR), c.get(java.util.Calendar.MONTH) + 1, 1);
            if (target.getYear() == mToday.getYear() && target.getMonth() == mToday.getMonth()) target = mToday;
        }
        if (!isInRange(target)) return;
        if (mMultiMode || mSingleMode) setAnchor(target);
        else moveTo(target, false, true);
    }

    void onCellClick(Calendar day) {
        if (mInterceptListener != null && mInterceptListener.onCalendarIntercept(day)) {
            mInterceptListener.onCalendarInterceptClick(day, true);
            return;
        }
        if (!isInRange(day)) {
            if (mMultiMode && mMultiSelectListener != null) mMultiSelectListener.onCalendarMultiSelectOutOfRange(day);
            if (!mMultiMode && mSelectListener != null) mSelectListener.onCalendarOutOfRange(day);
            return;
        }
        if (!mMultiMode) {
            moveTo(day, true, true);
            return;
        }
        if (mMultiSelected.contains(day)) {
            mMultiSelected.remove(day);
        } else if (mMultiSelected.size() >= mMaxMultiSelectSize) {
            if (mMultiSelectListener != null) mMultiSelectListener.onMultiSelectOutOfSize(day, mMaxMultiSelectSize);
            return;
        } else {
            mMultiSelected.add(day);
        }
        mMonthView.invalidate();
        if (mMultiSelectListener != null) mMultiSelectListener.onCalendarMultiSelect(day, mMultiSelected.size(), mMaxMultiSelectSize);
    }

    /** Collapses to the anchor's week (true) or shows the whole month. */
    void setWeekMode(boolean weekMode) {
        mWeekMode = weekMode;
        if (weekMode) mYearView.setVisibility(GONE);
        mMonthView.requestLayout();
        mMonthView.invalidate();
    }

    public int getCurYear() {
        return mToday.getYear();
    }

    public int getCurMonth() {
        return mToday.getMonth();
    }

    public int getCurDay() {
        return mToday.getDay();
    }

    /** The 7 days (Monday to Sunday) of the week shown or selected. */
    public List<Calendar> getCurrentWeekCalendars() {
        int row = getAnchorRow();
        List<Calendar> week = new ArrayList<>(7);
        for (Calendar day : mItems.subList(row * 7, row * 7 + 7)) {
            Calendar copy = create(day.getYear(), day.getMonth(), day.getDay());
            copy.setCurrentMonth(day.isCurrentMonth());
            copy.setCurrentDay(day.isCurrentDay());
            week.add(copy);
        }
        return week;
    }

    /** Marks days: the keys are yyyyMMdd (Calendar.toString()). */
    public void setSchemeDate(Map<String, Calendar> schemes) {
        mSchemes = schemes == null ? new HashMap<>() : schemes;
        rebuildItems();
    }

    public void scrollToCalendar(int year, int month, int day) {
        scrollToCalendar(year, month, day, false);
    }

    public void scrollToCalendar(int year, int month, int day, boolean smoothScroll) {
        scrollToCalendar(year, month, day, smoothScroll, true);
    }

    /**
     * This stub ignores smoothScroll and changes the page at once, while the library animates the
     * scroll when it is true.
     */
    public void scrollToCalendar(int year, int month, int day, boolean smoothScroll, boolean invokeListener) {
        Calendar target = create(year, month, day);
        if (!isInRange(target)) return;
        mYearView.setVisibility(GONE);
        moveTo(target, false, invokeListener);
    }

    public void scrollToCurrent() {
        scrollToCalendar(mToday.getYear(), mToday.getMonth(), mToday.getDay());
    }

    /** Shows the twelve months of the year to pick one; swipes change the year. */
    public void showYearSelectLayout(int year) {
        mYearViewYear = year;
        updateYearView();
        mYearView.setVisibility(VISIBLE);
    }

    public boolean isYearSelectLayoutVisible() {
        return mYearView.getVisibility() == VISIBLE;
    }

    private void updateYearView() {
        mYearTitle.setText(mYearViewYear + "年");
        for (int m = 1; m <= 12; m++) {
            boolean shown = mYearViewYear == mAnchor.getYear() && m == mAnchor.getMonth();
            mYearMonths[m - 1].setTextColor(shown ? 0xFF2E8EED : 0xFF333333);
        }
    }

    private void pageYear(int direction) {
        int year = mYearViewYear + direction;
        if (year < MIN_YEAR || year > MAX_YEAR) return;
        mYearViewYear = year;
        updateYearView();
        if (mYearChangeListener != null) mYearChangeListener.onYearChange(year);
    }

    private void onYearMonthClick(int month) {
        mYearView.setVisibility(GONE);
        Calendar target = mYearViewYear == mToday.getYear() && month == mToday.getMonth() ? mToday : create(mYearViewYear, month, 1);
        if (mMultiMode || mSingleMode) setAnchor(target);
        else moveTo(target, false, true);
    }

    /** Colours of the week bar: background and text. */
    public void setWeeColor(int weekBackground, int weekTextColor) {
        mWeekBar.setBackgroundColor(weekBackground);
        for (int i = 0; i < mWeekBar.getChildCount(); i++) ((TextView) mWeekBar.getChildAt(i)).setTextColor(weekTextColor);
    }

    public void setOnCalendarSelectListener(OnCalendarSelectListener listener) {
        mSelectListener = listener;
    }

    public void setOnCalendarInterceptListener(OnCalendarInterceptListener listener) {
        mInterceptListener = listener;
        mMonthView.invalidate();
    }

    public void setOnMonthChangeListener(OnMonthChangeListener listener) {
        mMonthChangeListener = listener;
    }

    public void setOnYearChangeListener(OnYearChangeListener listener) {
        mYearChangeListener = listener;
    }

    public void setOnCalendarMultiSelectListener(OnCalendarMultiSelectListener listener) {
        mMultiSelectListener = listener;
    }

    /** Turns a horizontal swipe into a page step (1 = next). */
    private static final class SwipeListener implements View.OnTouchListener {
        interface Pager {
            void page(int direction);
        }

        private final Pager pager;
        private float downX, downY;

        SwipeListener(Pager pager) {
            this.pager = pager;
        }

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
                downX = event.getX();
                downY = event.getY();
            } else if (event.getActionMasked() == MotionEvent.ACTION_UP) {
                float dx = event.getX() - downX, dy = event.getY() - downY;
                // This stub pages only when the finger lifts after a long enough horizontal swipe,
                // with no sliding animation, while the library's pager follows the finger.
                if (Math.abs(dx) > ViewConfiguration.get(v.getContext()).getScaledTouchSlop() * 3 && Math.abs(dx) > Math.abs(dy)) {
                    pager.page(dx < 0 ? 1 : -1);
                    return true;
                }
            }
            return false;
        }
    }
}
