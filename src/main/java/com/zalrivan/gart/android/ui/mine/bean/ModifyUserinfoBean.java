package com.zalrivan.gart.android.ui.mine.bean;

public class ModifyUserinfoBean {
    public static class Address {
    }
    public static class Answers {
    }
}
