package com.zalrivan.gart.android.ui.home.offline.bean;

public class OfflineAddressBean {
    public static class RowsBean {
    }
}
