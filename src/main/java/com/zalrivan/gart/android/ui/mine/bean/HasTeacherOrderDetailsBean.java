package com.zalrivan.gart.android.ui.mine.bean;

public class HasTeacherOrderDetailsBean {
    public static class CustomercommentBean {
    }
}
