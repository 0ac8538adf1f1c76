package com.zalrivan.gart.android.ui.home.worksremark.bean;

/**
 * Posted when a time slot is picked: fragmentCode is the day page's date, time the slot's label.
 */
public class SelectTimeEventBean {
    private Integer code;
    private String time;
    private String fragmentCode;

    public SelectTimeEventBean(Integer code, String time, String fragmentCode) {
        this.code = code;
        this.time = time;
        this.fragmentCode = fragmentCode;
    }

    public String getTime() {
        return time;
    }

    public String getFragmentCode() {
        return fragmentCode;
    }
}
