package com.zalrivan.gart.android.ui.home.bean;

/**
 * A product line (id and quantity) sent to the coupon queries, as in an order's details.
 */
public class PayCouponBean extends OrderMessageQuest.DetailsBean {
}
