package com.zalrivan.gart.android.ui.home.bean;

/**
 * 通知刷新直播课程列表的事件
 */
public class CellLiveCourseRefreshEvent {
}
