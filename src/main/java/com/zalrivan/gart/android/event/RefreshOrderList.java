package com.zalrivan.gart.android.event;

/**
 * 刷新订单列表
 */
public class RefreshOrderList {
}
