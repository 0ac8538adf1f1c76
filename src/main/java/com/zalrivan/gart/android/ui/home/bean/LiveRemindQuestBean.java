/*
 * Write-only request of five strings: business id, message and three type fields. Each field has
 * only a setter, so a caller builds the request step by step, and any field left unset stays null.
 */
package com.zalrivan.gart.android.ui.home.bean;

public class LiveRemindQuestBean {

    private String businessid;
    private String message;
    /**
     * The three type fields are strings, not ints, so their codes travel as text.
     */
    private String messagetype;
    private String targettype;
    private String informationtype;

    public void setBusinessid(String businessid) {
        this.businessid = businessid;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setMessagetype(String messagetype) {
        this.messagetype = messagetype;
    }

    public void setTargettype(String targettype) {
        this.targettype = targettype;
    }

    public void setInformationtype(String informationtype) {
        this.informationtype = informationtype;
    }
}
