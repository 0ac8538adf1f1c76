package com.zalrivan.gart.android.event;

/**
 * 评论订单
 */
public class OrderCommentEvent {
}
