package com.zalrivan.gart.android.event;

/**
 * 修改 用户信息
 */
public class ModifyUserInfoEvent {
}
