/*
 * Holds an activity search result made of a total count and a list of RowsBean rows. Each row is a
 * flat record of an activity's times, place, price, commissions and counters. Everything is stored
 * as given with no derivation or validation, so the total is independent of the number of rows,
 * and a row's String and long time fields are independent of each other. RowsBean is static and
 * has no link back to its container, which lets SearchAllBean and SearchBean hold the same row
 * type in their own lists.
 */
package com.zalrivan.gart.android.ui.home.bean;

import com.zalrivan.gart.android.base.bean.BaseBean;

import java.util.List;

public class SearchShakyBean extends BaseBean {

    /**
     * total defaults to 0 and rows defaults to null. A caller showing a count should read total
     * and treat rows as possibly null or shorter than it.
     */
    private int total;
    private List<RowsBean> rows;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    /**
     * Returns the stored list itself, so sorting or removing through it changes this bean.
     */
    public List<RowsBean> getRows() {
        return rows;
    }

    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    /**
     * One activity row with 41 private fields, each with a plain getter and setter. Like the outer
     * bean, it does not extend BaseBean.
     */
    public static class RowsBean {

        /**
         * activityStarttime and activityEndtime are Strings kept apart from the long
         * starttimepoint and endtimepoint. Setting one form never updates the other, so a caller
         * must choose which form to read.
         */
        private String activityEndtime;
        private String activityStarttime;
        private String activityhost;
        private String activityid;
        private int activitystatus;
        private String activitytimedes;
        private int activitytype;
        private String address;
        private String approvalbyname;
        private int approvalstatus;
        private String area;
        private int attribute;
        private int browsecount;
        private String businessid;
        private String city;
        private String content;
        private String county;
        /**
         * endtimepoint and starttimepoint default to 0, and nothing checks that the end comes
         * after the start.
         */
        private long endtimepoint;
        private int enroll;
        /**
         * fcommissions, scommissions and tcommissions are three separate ints with no total field.
         * A caller that needs the sum adds them itself; for example, 5 + 3 + 2 gives 10.
         */
        private int fcommissions;
        private int feetype;
        private String image;
        private String livepayurl;
        private int livestatus;
        /**
         * locationx and locationy are Strings, not numbers, so any numeric use must parse them and
         * handle null or non-numeric text.
         */
        private String locationx;
        private String locationy;
        private String name;
        private int passtype;
        /**
         * price sits beside pricetype, feetype and pricedescribe, but this class neither combines
         * them nor picks which one to display.
         */
        private int price;
        private String pricedescribe;
        private int pricetype;
        private String province;
        private int savecount;
        private int scommissions;
        private int seqencing;
        /**
         * showindex is a String and seqencing is an int. Both are stored as given, and nothing
         * here sorts rows by either one.
         */
        private String showindex;
        private long starttimepoint;
        private int supplementtype;
        private int tcommissions;
        private String tel;
        private String url;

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

        /**
         * Returns the String form only; it is not rebuilt from endtimepoint.
         */
        public String getActivityEndtime() {
            return activityEndtime;
        }

        public void setActivityEndtime(String activityEndtime) {
            this.activityEndtime = activityEndtime;
        }

        public String getActivityStarttime() {
            return activityStarttime;
        }

        public void setActivityStarttime(String activityStarttime) {
            this.activityStarttime = activityStarttime;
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

        /**
         * browsecount, savecount and enroll are counters stored as given. No method here
         * increments them, so any local change has to go through the setter.
         */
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

        public int getEnroll() {
            return enroll;
        }

        public void setEnroll(int enroll) {
            this.enroll = enroll;
        }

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

        /**
         * livepayurl, url and image are raw Strings, and nothing here checks that they are
         * well-formed or non-null.
         */
        public String getLivepayurl() {
            return livepayurl;
        }

        public void setLivepayurl(String livepayurl) {
            this.livepayurl = livepayurl;
        }

        /**
         * Status codes such as livestatus, activitystatus and approvalstatus are unchecked ints
         * with 0 as the unset default, so a 0 may also mean the value was never filled.
         */
        public int getLivestatus() {
            return livestatus;
        }

        public void setLivestatus(int livestatus) {
            this.livestatus = livestatus;
        }

        public String getLocationx() {
            return locationx;
        }

        public void setLocationx(String locationx) {
            this.locationx = locationx;
        }

        public String getLocationy() {
            return locationy;
        }

        public void setLocationy(String locationy) {
            this.locationy = locationy;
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

        public int getSavecount() {
            return savecount;
        }

        public void setSavecount(int savecount) {
            this.savecount = savecount;
        }

        public int getScommissions() {
            return scommissions;
        }

        public void setScommissions(int scommissions) {
            this.scommissions = scommissions;
        }

        public int getSeqencing() {
            return seqencing;
        }

        public void setSeqencing(int seqencing) {
            this.seqencing = seqencing;
        }

        public String getShowindex() {
            return showindex;
        }

        public void setShowindex(String showindex) {
            this.showindex = showindex;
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

        public String getTel() {
            return tel;
        }

        public void setTel(String tel) {
            this.tel = tel;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
