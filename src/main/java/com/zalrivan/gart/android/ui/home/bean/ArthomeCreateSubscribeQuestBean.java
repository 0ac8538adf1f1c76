/*
 * Request values for creating a subscription: a String reference value and an int subscription
 * type. The only constructor supplies both, and setters can change them afterwards.
 */
package com.zalrivan.gart.android.ui.home.bean;

public class ArthomeCreateSubscribeQuestBean {

    private String referencevalue;
    private int subscribetype;

    /**
     * There is no null check here, so a null reference value is stored as given.
     */
    public ArthomeCreateSubscribeQuestBean(String referencevalue, int subscribetype) {
        this.referencevalue = referencevalue;
        this.subscribetype = subscribetype;
    }

    public String getReferencevalue() {
        return referencevalue;
    }

    public void setReferencevalue(String referencevalue) {
        this.referencevalue = referencevalue;
    }

    public int getSubscribetype() {
        return subscribetype;
    }

    public void setSubscribetype(int subscribetype) {
        this.subscribetype = subscribetype;
    }
}
