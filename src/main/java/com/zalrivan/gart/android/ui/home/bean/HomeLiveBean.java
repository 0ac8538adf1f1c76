/*
 * Read-only live entry of business id, title, image, standby time and live status, all strings;
 * unlike LiveListBean.RowsBean, the live status here is text rather than an int.
 */
package com.zalrivan.gart.android.ui.home.bean;

import com.zalrivan.gart.android.base.bean.BaseBean;

public class HomeLiveBean extends BaseBean {

    private String businessid;
    private String title;
    private String image;
    private String standbytime;
    private String livestatus;

    public String getBusinessid() {
        return businessid;
    }

    public String getTitle() {
        return title;
    }

    public String getImage() {
        return image;
    }

    public String getStandbytime() {
        return standbytime;
    }

    public String getLivestatus() {
        return livestatus;
    }
}
