/*
 * Subscription record that extends BaseBean with a customer id, reference value, subscribe value
 * and subscription type. The reference value and the type match the two fields of
 * ArthomeCreateSubscribeQuestBean. The subscribe value is kept as a String and is null until set,
 * while the type is an int that starts at 0.
 */
package com.zalrivan.gart.android.ui.home.bean;

import com.zalrivan.gart.android.base.bean.BaseBean;

public class ArthomeSubscribeBean extends BaseBean {
    private String customerid;
    private String referencevalue;
    private String subscribe;
    private int subscribetype;

    public String getCustomerid() {
        return customerid;
    }

    public void setCustomerid(String customerid) {
        this.customerid = customerid;
    }

    public String getReferencevalue() {
        return referencevalue;
    }

    public void setReferencevalue(String referencevalue) {
        this.referencevalue = referencevalue;
    }

    public String getSubscribe() {
        return subscribe;
    }

    public void setSubscribe(String subscribe) {
        this.subscribe = subscribe;
    }

    public int getSubscribetype() {
        return subscribetype;
    }

    public void setSubscribetype(int subscribetype) {
        this.subscribetype = subscribetype;
    }
}
