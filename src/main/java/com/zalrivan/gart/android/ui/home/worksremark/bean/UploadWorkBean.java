/*
 * Maps a work-upload record to JSON through Gson's @SerializedName, with one field per key and
 * accessors that read or write a field without checks. Its keys overlap with the order bean's but
 * neither type refers to the other.
 */
package com.zalrivan.gart.android.ui.home.worksremark.bean;

import com.google.gson.annotations.SerializedName;
import com.zalrivan.gart.android.base.bean.BaseBean;

import java.util.List;

/**
 * Like the order bean it extends BaseBean, so any fields declared there travel on the same JSON
 * object. All fields here are boxed or reference types, so absent keys leave null.
 */
public class UploadWorkBean extends BaseBean {

    @SerializedName("customerworkid")
    private String customerworkid;
    /**
     * The voucher id also appears in WorkUploadBean, which is a separate unannotated class.
     * Nothing here copies between them.
     */
    @SerializedName("businessvoucherid")
    private String businessvoucherid;
    @SerializedName("videoid")
    private String videoid;
    @SerializedName("resourcetype")
    private Integer resourcetype;
    @SerializedName("worktype")
    private Integer worktype;
    @SerializedName("description")
    private String description;
    @SerializedName("sourceinformation")
    private Integer sourceinformation;
    @SerializedName("customerid")
    private String customerid;
    /**
     * The time is split into three boxed Integers that nothing normalizes. A value of 90 seconds
     * stays second=90 rather than becoming minute=1, second=30, and a null in any part throws on
     * unboxing.
     */
    @SerializedName("second")
    private Integer second;
    @SerializedName("minute")
    private Integer minute;
    @SerializedName("hour")
    private Integer hour;
    @SerializedName("createdby")
    private Integer createdby;
    @SerializedName("createdbyname")
    private String createdbyname;
    @SerializedName("createdtimestamp")
    private Long createdtimestamp;

    /**
     * The typed element makes Gson read each entry as a String. The getter returns the live list
     * and the setter stores the caller's reference, without copying.
     */
    @SerializedName("resourceurls")
    private List<String> resourceurls;

    public String getCustomerworkid() {
        return customerworkid;
    }

    public void setCustomerworkid(String customerworkid) {
        this.customerworkid = customerworkid;
    }

    public String getBusinessvoucherid() {
        return businessvoucherid;
    }

    public void setBusinessvoucherid(String businessvoucherid) {
        this.businessvoucherid = businessvoucherid;
    }

    public String getVideoid() {
        return videoid;
    }

    public void setVideoid(String videoid) {
        this.videoid = videoid;
    }

    public Integer getResourcetype() {
        return resourcetype;
    }

    public void setResourcetype(Integer resourcetype) {
        this.resourcetype = resourcetype;
    }

    public Integer getWorktype() {
        return worktype;
    }

    public void setWorktype(Integer worktype) {
        this.worktype = worktype;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public Integer getSourceinformation() {
        return sourceinformation;
    }

    public void setSourceinformation(Integer sourceinformation) {
        this.sourceinformation = sourceinformation;
    }

    public String getCustomerid() {
        return customerid;
    }

    public void setCustomerid(String customerid) {
        this.customerid = customerid;
    }

    public Integer getSecond() {
        return second;
    }

    public void setSecond(Integer second) {
        this.second = second;
    }

    public Integer getMinute() {
        return minute;
    }

    public void setMinute(Integer minute) {
        this.minute = minute;
    }

    public Integer getHour() {
        return hour;
    }

    public void setHour(Integer hour) {
        this.hour = hour;
    }

    public Integer getCreatedby() {
        return createdby;
    }

    public void setCreatedby(Integer createdby) {
        this.createdby = createdby;
    }

    public String getCreatedbyname() {
        return createdbyname;
    }

    public void setCreatedbyname(String createdbyname) {
        this.createdbyname = createdbyname;
    }

    public Long getCreatedtimestamp() {
        return createdtimestamp;
    }

    public void setCreatedtimestamp(Long createdtimestamp) {
        this.createdtimestamp = createdtimestamp;
    }

    public List<String> getResourceurls() {
        return resourceurls;
    }

    public void setResourceurls(List<String> resourceurls) {
        this.resourceurls = resourceurls;
    }
}
