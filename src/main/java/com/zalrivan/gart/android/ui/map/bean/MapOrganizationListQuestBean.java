package com.zalrivan.gart.android.ui.map.bean;

public class MapOrganizationListQuestBean {
}
