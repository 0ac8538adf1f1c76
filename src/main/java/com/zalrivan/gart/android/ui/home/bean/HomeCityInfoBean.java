package com.zalrivan.gart.android.ui.home.bean;

/**
 * The city chosen for the home feed, kept in the LocationInfoBean shape.
 */
public class HomeCityInfoBean extends LocationInfoBean {
}
