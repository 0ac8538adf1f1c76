package com.zalrivan.gart.android.ui.home.bean;

public class OrderMessageQuest {
    public static class DetailsBean {
    }
    public static class DiscountBean {
    }
    public static class OrderinvoiceinfoBean {
    }
    public static class PaymentBean {
    }
}
