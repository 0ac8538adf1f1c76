package com.zalrivan.gart.android.ui.home.bean;

public class VoluntaryServiceBean {
    public static class RowsBean {
    }
}
