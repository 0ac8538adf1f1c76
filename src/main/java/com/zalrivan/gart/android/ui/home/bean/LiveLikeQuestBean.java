package com.zalrivan.gart.android.ui.home.bean;

public class LiveLikeQuestBean {
}
