/*
 * Read-only title record of business id, name and level, with level kept as a string; nothing
 * shown here assigns the fields.
 */
package com.zalrivan.gart.android.ui.home.bean;

import com.zalrivan.gart.android.base.bean.BaseBean;

public class HomeTitleBean extends BaseBean {

    private String businessid;
    private String name;
    private String level;

    public String getBusinessid() {
        return businessid;
    }

    public String getName() {
        return name;
    }

    public String getLevel() {
        return level;
    }
}
