package com.zalrivan.gart.android.ui.home.bean;

/**
 * Hot search words, in the same rows-of-words shape as SearchHistoryBean.
 */
public class SearchHotDateBean extends SearchHistoryBean {
}
