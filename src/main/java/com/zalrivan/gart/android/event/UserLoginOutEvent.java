package com.zalrivan.gart.android.event;

/**
 * 用户登出事件
 */
public class UserLoginOutEvent {
}
