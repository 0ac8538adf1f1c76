package com.zalrivan.gart.android.ui.home.bean;

/**
 * Activity list: the same rows as SearchShakyBean.
 */
public class ShakyListBean extends SearchShakyBean {
}
