/*
 * Holds upload fields as a plain object with no Gson annotations and no base class, so any JSON
 * mapping uses the Java field names directly.
 */
package com.zalrivan.gart.android.ui.home.worksremark.bean;

import java.util.List;

public class WorkUploadBean {

    private String title;
    /**
     * resourcetype and worktype are primitive ints, so an unset value reads as 0 rather than null,
     * unlike UploadWorkBean's Integer fields.
     */
    private int resourcetype;
    private String businessvoucherid;
    private int worktype;
    private String description;
    /**
     * The getter and setter pass this list by reference, without copying.
     */
    private List<String> resourceurls;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getResourcetype() {
        return resourcetype;
    }

    public void setResourcetype(int resourcetype) {
        this.resourcetype = resourcetype;
    }

    public String getBusinessvoucherid() {
        return businessvoucherid;
    }

    public void setBusinessvoucherid(String businessvoucherid) {
        this.businessvoucherid = businessvoucherid;
    }

    public int getWorktype() {
        return worktype;
    }

    public void setWorktype(int worktype) {
        this.worktype = worktype;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public List<String> getResourceurls() {
        return resourceurls;
    }

    public void setResourceurls(List<String> resourceurls) {
        this.resourceurls = resourceurls;
    }
}
