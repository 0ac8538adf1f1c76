package com.zalrivan.gart.android.ui.home.worksremark.bean;

public class PromotionQueryBean {
    public static class ProductsDTO {
    }
}
