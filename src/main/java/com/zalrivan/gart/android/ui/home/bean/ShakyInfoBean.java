/*
 * Holds the details of a single activity as plain fields: descriptive text, location parts,
 * approval data, pricing and commission numbers, time values, and live and share fields. Every
 * method is a getter or setter over one field, with no computation or validation, so each value
 * read back is the last one set or the Java default (null, 0, 0L). Time values are longs, while
 * price and the commissions are ints. Any further behavior comes from BaseBean.
 */
package com.zalrivan.gart.android.ui.home.bean;

import com.zalrivan.gart.android.base.bean.BaseBean;

/**
 * Adds only state to BaseBean. The class declares no constructor, so the implicit no-argument one
 * leaves every field at its default until the setters run.
 */
public class ShakyInfoBean extends BaseBean {
    /**
     * activitystatus : 0
     * activitytimedes : string
     * activitytype : 0
     * address : string
     * approvalby : 0
     * approvalbyname : string
     * approvalstatus : 0
     * approvaltime : 0
     * area : string
     * attribute : 0
     * browsecount : 0
     * businessid : string
     * city : string
     * content : string
     * county : string
     * endtime : 0
     * enroll : 0
     * feetype : 0
     * image : string
     * lastmodifiedtimestamp : 0
     * livestatus : 0
     * name : string
     * organizationid : string
     * passtype : 0
     * price : 0
     * pricetype : 0
     * province : string
     * scommissions : 0
     * showindex : string
     * starttime : 0
     * supplementtype : 0
     * tcommissions : 0
     * tel : string
     * url : string
     */

    private int activitystatus;
    private String activitytimedes;
    private int activitytype;
    private String address;
    /**
     * approvalby is an int while approvalbyname is a string. The two are set separately, and
     * nothing here keeps the name in step with the number.
     */
    private int approvalby;
    private String approvalbyname;
    private int approvalstatus;
    /**
     * approvaltime, endtime, starttime and lastmodifiedtimestamp are longs, so they can hold
     * values above 2147483647. The class does not state or convert their unit.
     */
    private long approvaltime;
    private String area;
    private int attribute;
    private int browsecount;
    private String businessid;
    private String city;
    private String content;
    private String county;
    private long endtime;
    private int enroll;
    private int feetype;
    private String image;
    private long lastmodifiedtimestamp;
    private int livestatus;
    private String name;
    private String organizationid;
    private int passtype;
    /**
     * price is an int, so a fractional amount cannot be held here. pricedescribe is a separate
     * string and is not produced from price.
     */
    private int price;
    private int pricetype;
    private String province;
    /**
     * scommissions, tcommissions and fcommissions are three separate int fields. fcommissions is
     * declared further down but is read and written the same way.
     */
    private int scommissions;
    private String showindex;
    private long starttime;
    private int supplementtype;
    private int tcommissions;
    private String tel;
    private String url;
    private int fcommissions;
    private String pricedescribe;//活动价格
    private String livepayurl;//点播活动的直播地址
    private String activityhost;//主办方
    /**
     * starttimepoint and endtimepoint are separate from starttime and endtime, so setting one pair
     * leaves the other at whatever it held.
     */
    private long starttimepoint;//开始时间  -点位
    private long endtimepoint;  //结束时间  -点位

    private String shareicon;       // 分享的图标
    private String sharetitle;      // 分享的标题
    private String sharesummary;    // 分享的摘要

    private String activityid;      //活动id

    private String memo;

    /**
     * The getters and setters below are not in declaration order, but each pair reads and writes
     * exactly one field.
     */
    public String getOrganizationid() {
        return organizationid;
    }

    public void setOrganizationid(String organizationid) {
        this.organizationid = organizationid;
    }

    public String getSharetitle() {
        return sharetitle;
    }

    public void setSharetitle(String sharetitle) {
        this.sharetitle = sharetitle;
    }

    public String getSharesummary() {
        return sharesummary;
    }

    public void setSharesummary(String sharesummary) {
        this.sharesummary = sharesummary;
    }

    public String getShareicon() {
        return shareicon;
    }

    public void setShareicon(String shareicon) {
        this.shareicon = shareicon;
    }

    /**
     * Returns the value as stored. No check compares it with endtimepoint, so an end before the
     * start is accepted.
     */
    public long getStarttimepoint() {
        return starttimepoint;
    }

    public void setStarttimepoint(long starttimepoint) {
        this.starttimepoint = starttimepoint;
    }

    public long getEndtimepoint() {
        return endtimepoint;
    }

    public void setEndtimepoint(long endtimepoint) {
        this.endtimepoint = endtimepoint;
    }

    public String getActivityhost() {
        return activityhost;
    }

    public void setActivityhost(String activityhost) {
        this.activityhost = activityhost;
    }

    public String getActivityid() {
        return activityid;
    }

    public void setActivityid(String activityid) {
        this.activityid = activityid;
    }

    public int getActivitystatus() {
        return activitystatus;
    }

    public void setActivitystatus(int activitystatus) {
        this.activitystatus = activitystatus;
    }

    public String getActivitytimedes() {
        return activitytimedes;
    }

    public void setActivitytimedes(String activitytimedes) {
        this.activitytimedes = activitytimedes;
    }

    public int getActivitytype() {
        return activitytype;
    }

    public void setActivitytype(int activitytype) {
        this.activitytype = activitytype;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public int getApprovalby() {
        return approvalby;
    }

    public void setApprovalby(int approvalby) {
        this.approvalby = approvalby;
    }

    public String getApprovalbyname() {
        return approvalbyname;
    }

    public void setApprovalbyname(String approvalbyname) {
        this.approvalbyname = approvalbyname;
    }

    public int getApprovalstatus() {
        return approvalstatus;
    }

    public void setApprovalstatus(int approvalstatus) {
        this.approvalstatus = approvalstatus;
    }

    /**
     * Returns the raw long. Turning it into a date is left to the caller.
     */
    public long getApprovaltime() {
        return approvaltime;
    }

    public void setApprovaltime(long approvaltime) {
        this.approvaltime = approvaltime;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public int getAttribute() {
        return attribute;
    }

    public void setAttribute(int attribute) {
        this.attribute = attribute;
    }

    public int getBrowsecount() {
        return browsecount;
    }

    public void setBrowsecount(int browsecount) {
        this.browsecount = browsecount;
    }

    public String getBusinessid() {
        return businessid;
    }

    public void setBusinessid(String businessid) {
        this.businessid = businessid;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getCounty() {
        return county;
    }

    public void setCounty(String county) {
        this.county = county;
    }

    /**
     * endtime is not compared with starttime anywhere in this class.
     */
    public long getEndtime() {
        return endtime;
    }

    public void setEndtime(long endtime) {
        this.endtime = endtime;
    }

    public int getEnroll() {
        return enroll;
    }

    public void setEnroll(int enroll) {
        this.enroll = enroll;
    }

    /**
     * fcommissions gets its own accessor pair, placed among the others by name rather than by
     * declaration.
     */
    public int getFcommissions() {
        return fcommissions;
    }

    public void setFcommissions(int fcommissions) {
        this.fcommissions = fcommissions;
    }

    public int getFeetype() {
        return feetype;
    }

    public void setFeetype(int feetype) {
        this.feetype = feetype;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public long getLastmodifiedtimestamp() {
        return lastmodifiedtimestamp;
    }

    public void setLastmodifiedtimestamp(long lastmodifiedtimestamp) {
        this.lastmodifiedtimestamp = lastmodifiedtimestamp;
    }

    public String getLivepayurl() {
        return livepayurl;
    }

    public void setLivepayurl(String livepayurl) {
        this.livepayurl = livepayurl;
    }

    public int getLivestatus() {
        return livestatus;
    }

    public void setLivestatus(int livestatus) {
        this.livestatus = livestatus;
    }

    public String getMemo() {
        return memo;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getPasstype() {
        return passtype;
    }

    public void setPasstype(int passtype) {
        this.passtype = passtype;
    }

    /**
     * Returns the whole-number price. Any text shown for the price comes separately, from
     * getPricedescribe.
     */
    public int getPrice() {
        return price;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public String getPricedescribe() {
        return pricedescribe;
    }

    public void setPricedescribe(String pricedescribe) {
        this.pricedescribe = pricedescribe;
    }

    public int getPricetype() {
        return pricetype;
    }

    public void setPricetype(int pricetype) {
        this.pricetype = pricetype;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public int getScommissions() {
        return scommissions;
    }

    public void setScommissions(int scommissions) {
        this.scommissions = scommissions;
    }

    /**
     * showindex is a string, so if values are compared as text, "10" orders before "9". A numeric
     * ordering needs a parse first.
     */
    public String getShowindex() {
        return showindex;
    }

    public void setShowindex(String showindex) {
        this.showindex = showindex;
    }

    public long getStarttime() {
        return starttime;
    }

    public void setStarttime(long starttime) {
        this.starttime = starttime;
    }

    public int getSupplementtype() {
        return supplementtype;
    }

    public void setSupplementtype(int supplementtype) {
        this.supplementtype = supplementtype;
    }

    public int getTcommissions() {
        return tcommissions;
    }

    public void setTcommissions(int tcommissions) {
        this.tcommissions = tcommissions;
    }

    /**
     * tel is kept as a string, so leading zeros and symbols survive exactly as given.
     */
    public String getTel() {
        return tel;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    /**
     * Returns url as stored. It is separate from livepayurl, and neither is built from the other.
     */
    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }


}
