package com.zalrivan.gart.android.ui.home.bean;

public class SelectCityBean {
    public static class AddressBean {
    }
}
