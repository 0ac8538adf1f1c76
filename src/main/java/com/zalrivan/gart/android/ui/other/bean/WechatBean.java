package com.zalrivan.gart.android.ui.other.bean;

public class WechatBean {
}
