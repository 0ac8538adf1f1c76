package com.zalrivan.gart.android.ui.other.bean;

/**
 * Reply type of WechatApi.getWechatToken; nothing reads its fields.
 */
public class WechatTokenBean {
}
