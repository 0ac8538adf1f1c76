/*
 * Read-only result of creating an offline order: an order id, a prebook order id and the total
 * actual price as a double.
 */
package com.zalrivan.gart.android.ui.home.offline.bean;

import com.zalrivan.gart.android.base.bean.BaseBean;

public class CreateOfflineBean extends BaseBean {
    private String orderid;
    private String prebookorderid;
    private double totalactualprice;

    public String getOrderid() {
        return orderid;
    }

    public String getPrebookorderid() {
        return prebookorderid;
    }

    public double getTotalactualprice() {
        return totalactualprice;
    }
}
