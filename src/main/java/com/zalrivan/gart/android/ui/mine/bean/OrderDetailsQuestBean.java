/*
 * Wraps a single order id, fixed at construction because there is no setter.
 */
package com.zalrivan.gart.android.ui.mine.bean;

public class OrderDetailsQuestBean {
    private String orderid;

    public OrderDetailsQuestBean(String orderid) {
        this.orderid = orderid;
    }
}
