package com.zalrivan.gart.android.event;

/**
 * 修改兴趣
 */
public class ChangeInterestEvent {
}
