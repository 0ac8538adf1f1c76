package com.zalrivan.gart.android.ui.mine.bean;

public class LiveC2CBean {
}
