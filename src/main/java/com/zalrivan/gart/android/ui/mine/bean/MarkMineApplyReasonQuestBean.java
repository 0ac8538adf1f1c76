/*
 * Request payload holding a single domain name string, which stays null until set.
 */
package com.zalrivan.gart.android.ui.mine.bean;

public class MarkMineApplyReasonQuestBean {
    private String domainname ;

    public String getDomainname() {
        return domainname;
    }

    public void setDomainname(String domainname) {
        this.domainname = domainname;
    }


}
