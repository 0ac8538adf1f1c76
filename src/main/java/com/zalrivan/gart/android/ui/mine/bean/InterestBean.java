package com.zalrivan.gart.android.ui.mine.bean;

public class InterestBean {
    public static class DatasDTO {
        public static class AnswersDTO {
        }
    }
}
