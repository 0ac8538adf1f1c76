package com.zalrivan.gart.android.event;

/**
 * 登录过期事件
 */
public class LoginExpiredEvent {
}
