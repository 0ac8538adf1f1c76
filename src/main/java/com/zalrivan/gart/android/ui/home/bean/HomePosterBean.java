/*
 * Holds the values of one poster record as fields, each with one getter and one setter: ids,
 * names, image and url strings, several int counters and codes, and four long time values. Setters
 * overwrite without checks and getters return the stored value, so unset strings read null and
 * unset numbers read 0.
 */
package com.zalrivan.gart.android.ui.home.bean;

import com.zalrivan.gart.android.base.bean.BaseBean;

public class HomePosterBean extends BaseBean {

    /**
     * adtype, navigationtype, place, platformtype and status are ints with no range check; an
     * unset one reads 0, which cannot be told apart from a real 0.
     */
    private int adtype;
    private String advertisementid;
    private int clickcount;
    /**
     * createdby and lastmodifiedby are ints, while the matching createdbyname is a String; the two
     * are set independently and never kept in step.
     */
    private int createdby;
    private String createdbyname;
    /**
     * The four time values are longs, so they can hold numbers beyond the int limit of 2147483647
     * without overflow.
     */
    private long createdtimestamp;
    /**
     * starttime and endtime are stored as given; nothing here keeps starttime at or before
     * endtime, and both read 0 when unset.
     */
    private long endtime;
    private String image;
    private int lastmodifiedby;
    private long lastmodifiedtimestamp;
    private String name;
    private int navigationtype;
    private int ordercount;
    private int place;
    private String platformname;
    private int platformtype;
    /**
     * Same spelling as the seqencing fields of the nested home list beans; each one is a separate
     * value.
     */
    private int seqencing;
    private long starttime;
    private int status;
    /**
     * templateparam and url are opaque Strings here; nothing parses or validates them, so any
     * format problem shows up only where they are read.
     */
    private String templateparam;
    private String url;

    public int getAdtype() {
        return adtype;
    }

    public void setAdtype(int adtype) {
        this.adtype = adtype;
    }

    public String getAdvertisementid() {
        return advertisementid;
    }

    public void setAdvertisementid(String advertisementid) {
        this.advertisementid = advertisementid;
    }

    public int getClickcount() {
        return clickcount;
    }

    public void setClickcount(int clickcount) {
        this.clickcount = clickcount;
    }

    public int getCreatedby() {
        return createdby;
    }

    public void setCreatedby(int createdby) {
        this.createdby = createdby;
    }

    public String getCreatedbyname() {
        return createdbyname;
    }

    public void setCreatedbyname(String createdbyname) {
        this.createdbyname = createdbyname;
    }

    public long getCreatedtimestamp() {
        return createdtimestamp;
    }

    public void setCreatedtimestamp(long createdtimestamp) {
        this.createdtimestamp = createdtimestamp;
    }

    public long getEndtime() {
        return endtime;
    }

    public void setEndtime(long endtime) {
        this.endtime = endtime;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public int getLastmodifiedby() {
        return lastmodifiedby;
    }

    public void setLastmodifiedby(int lastmodifiedby) {
        this.lastmodifiedby = lastmodifiedby;
    }

    public long getLastmodifiedtimestamp() {
        return lastmodifiedtimestamp;
    }

    public void setLastmodifiedtimestamp(long lastmodifiedtimestamp) {
        this.lastmodifiedtimestamp = lastmodifiedtimestamp;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getNavigationtype() {
        return navigationtype;
    }

    public void setNavigationtype(int navigationtype) {
        this.navigationtype = navigationtype;
    }

    public int getOrdercount() {
        return ordercount;
    }

    public void setOrdercount(int ordercount) {
        this.ordercount = ordercount;
    }

    public int getPlace() {
        return place;
    }

    public void setPlace(int place) {
        this.place = place;
    }

    public String getPlatformname() {
        return platformname;
    }

    public void setPlatformname(String platformname) {
        this.platformname = platformname;
    }

    public int getPlatformtype() {
        return platformtype;
    }

    public void setPlatformtype(int platformtype) {
        this.platformtype = platformtype;
    }

    public int getSeqencing() {
        return seqencing;
    }

    public void setSeqencing(int seqencing) {
        this.seqencing = seqencing;
    }

    public long getStarttime() {
        return starttime;
    }

    public void setStarttime(long starttime) {
        this.starttime = starttime;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getTemplateparam() {
        return templateparam;
    }

    public void setTemplateparam(String templateparam) {
        this.templateparam = templateparam;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
