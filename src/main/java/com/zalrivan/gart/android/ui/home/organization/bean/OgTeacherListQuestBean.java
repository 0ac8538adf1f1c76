package com.zalrivan.gart.android.ui.home.organization.bean;

public class OgTeacherListQuestBean {
}
