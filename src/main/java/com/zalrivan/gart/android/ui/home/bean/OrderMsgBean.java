/*
 * Read-only order result holding the order id and the total actual price as a double.
 */
package com.zalrivan.gart.android.ui.home.bean;

import com.zalrivan.gart.android.base.bean.BaseBean;

public class OrderMsgBean extends BaseBean {

    private String orderid;
    private double totalactualprice;

    public String getOrderid() {
        return orderid;
    }

    public double getTotalactualprice() {
        return totalactualprice;
    }
}
