/* Stand-in for CalendarView's Calendar: one day, with an optional mark (scheme text and colour). */
package com.haibin.calendarview;

public class Calendar {
    private int year, month, day, schemeColor;
    /** The mark's text; this stand-in shows the mark by its colour only. */
    private String scheme;

    public void setYear(int year) {
        this.year = year;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public int getDay() {
        return day;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public int getSchemeColor() {
        return schemeColor;
    }

    public void setSchemeColor(int schemeColor) {
        this.schemeColor = schemeColor;
    }

    public void setScheme(String scheme) {
        this.scheme = scheme;
    }

    /** yyyyMMdd, the key of a day in the scheme map. */
    @Override
    public String toString() {
        return String.format(java.util.Locale.ROOT, "%04d%02d%02d", year, month, day);
    }
}
