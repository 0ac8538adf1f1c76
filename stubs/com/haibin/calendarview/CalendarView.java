/*
 * Stand-in for CalendarView (com.haibin): a month grid, Sunday first. Days marked with
 * setSchemeDate get their scheme colour; tapping a day selects it; scrollToPre / scrollToNext turn
 * the month, report it and select its first day (today in the current month).
 */
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.HashMap;
import java.util.Map;

/**
 * Months change only through scrollToPre and scrollToNext; the library's view also turns them by
 * swiping.
 */
public class CalendarView extends LinearLayout {
    private final java.util.Calendar mToday = java.util.Calendar.getInstance();
    private int mYear = mToday.get(java.util.Calendar.YEAR), mMonth = mToday.get(java.util.Calendar.MONTH) + 1;
    private int mSelectedDay = mToday.get(java.util.Calendar.DAY_OF_MONTH);
    private Map<String, Calendar> mSchemes = new HashMap<>();
    private final TextView[] mCells = new TextView[42];
    private OnMonthChangeListener mMonthListener;
    private OnCalendarSelectListener mSelectListener;

    public CalendarView(Context context) {
        this(context, null);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        String[] week = {"日", "一", "二", "三", "四", "五", "六"};
        LinearLayout header = row();
        for (String w : week) header.addView(cell(w), cellParams());
        for (int r = 0; r < 6; r++) {
            LinearLayout line = row();
            for (int c = 0; c < 7; c++) {
                TextView cell = cell("");
                mCells[r * 7 + c] = cell;
                cell.setOnClickListener(v -> {
                    Object day = v.getTag();
                    if (day != null) select((Integer) day, true);
                });
                line.addView(cell, cellParams());
            }
        }
        render();
    }

    private LinearLayout row() {
        LinearLayout row = new LinearLayout(getContext());
        addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        return row;
    }

    private TextView cell(String text) {
        TextView cell = new TextView(getContext());
        cell.setGravity(Gravity.CENTER);
        int pad = (int) (8 * getResources().getDisplayMetrics().density);
        cell.setPadding(0, pad, 0, pad);
        cell.setText(text);
        return cell;
    }

    private static LayoutParams cellParams() {
        return new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1);
    }

    private Calendar day(int day) {
        Calendar calendar = new Calendar();
        calendar.setYear(mYear);
        calendar.setMonth(mMonth);
        calendar.setDay(day);
        return calendar;
    }

    private void render() {
        java.util.Calendar first = java.util.Calendar.getInstance();
        first.clear();
        first.set(mYear, mMonth - 1, 1);
        int offset = first.get(java.util.Calendar.DAY_OF_WEEK) - 1;
        int days = first.getActualMaximum(java.util.Calendar.DAY_OF_MONTH);
        for (int i = 0; i < mCells.length; i++) {
            TextView cell = mCells[i];
            int d = i - offset + 1;
            boolean inMonth = d >= 1 && d <= days;
            // Cells outside the month stay blank and can't be tapped, whereas the library by
            // default fills them with the days of the months on either side.
            cell.setTag(inMonth ? d : null);
            cell.setText(inMonth ? String.valueOf(d) : "");
            Calendar scheme = inMonth ? mSchemes.get(day(d).toString()) : null;
            GradientDrawable bg = null;
            if (scheme != null || (inMonth && d == mSelectedDay)) {
                bg = new GradientDrawable();
                bg.setShape(GradientDrawable.OVAL);
                bg.setColor(scheme != null ? scheme.getSchemeColor() : Color.TRANSPARENT);
                if (d == mSelectedDay) bg.setStroke((int) (2 * getResources().getDisplayMetrics().density), Color.GRAY);
            }
            cell.setBackground(bg);
            cell.setTextColor(scheme != null ? Color.WHITE : Color.BLACK);
        }
    }

    private void select(int day, boolean isClick) {
        mSelectedDay = day;
        render();
        if (mSelectListener != null) mSelectListener.onCalendarSelect(day(day), isClick);
    }

    private void turnMonth(int delta) {
        mMonth += delta;
        if (mMonth < 1) {
            mMonth = 12;
            mYear--;
        } else if (mMonth > 12) {
            mMonth = 1;
            mYear++;
        }
        if (mMonthListener != null) mMonthListener.onMonthChange(mYear, mMonth);
        boolean current = mYear == getCurYear() && mMonth == getCurMonth();
        select(current ? getCurDay() : 1, false);
    }

    public void scrollToPre() {
        turnMonth(-1);
    }

    public void scrollToNext() {
        turnMonth(1);
    }

    public Calendar getSelectedCalendar() {
        return day(mSelectedDay);
    }

    public int getCurYear() {
        return mToday.get(java.util.Calendar.YEAR);
    }

    public int getCurMonth() {
        return mToday.get(java.util.Calendar.MONTH) + 1;
    }

    public int getCurDay() {
        return mToday.get(java.util.Calendar.DAY_OF_MONTH);
    }

    /** Marks keyed by Calendar.toString(); replaces the earlier marks. */
    public void setSchemeDate(Map<String, Calendar> schemes) {
        mSchemes = schemes == null ? new HashMap<String, Calendar>() : new HashMap<>(schemes);
        render();
    }

    public void setOnMonthChangeListener(OnMonthChangeListener listener) {
        mMonthListener = listener;
    }

    public void setOnCalendarSelectListener(OnCalendarSelectListener listener) {
        mSelectListener = listener;
    }

    public interface OnMonthChangeListener {
        void onMonthChange(int year, int month);
    }

    public interface OnCalendarSelectListener {
        /** A day outside the allowed range was tapped; this stand-in has no range, so it is not called. */
        void onCalendarOutOfRange(Calendar calendar);

        void onCalendarSelect(Calendar calendar, boolean isClick);
    }
}
