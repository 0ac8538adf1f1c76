package com.zalrivan.gart.android.ui.home.offline.bean;

/**
 * Date entry of the offline time wheel: name is shown, time (yyyy-MM-dd) is sent.
 */
public class DayBean {
    private String name;
    private String time;

    public DayBean(String name, String time) {
        this.name = name;
        this.time = time;
    }

    public String getTime() {
        return time;
    }

    @Override
    public String toString() {
        return name;
    }
}
