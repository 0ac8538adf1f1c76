package com.zalrivan.gart.android.ui.home.bean;

/**
 * Start-page ad: the same advertisment/index record as HomePosterBean.
 */
public class AdBean extends HomePosterBean {
}
