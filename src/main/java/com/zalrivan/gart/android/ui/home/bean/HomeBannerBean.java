package com.zalrivan.gart.android.ui.home.bean;

/**
 * Home banner: an advertisement record of the HomePosterBean shape.
 */
public class HomeBannerBean extends HomePosterBean {
}
