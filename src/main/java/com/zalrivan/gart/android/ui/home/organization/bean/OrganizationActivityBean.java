/*
 * Holds a total count and a list of organization activity records, and each RowsBean element
 * carries one activity's fields through getter and setter pairs with no logic. The outer class
 * declares Serializable itself as well as extending BaseBean, so writing an instance out also
 * writes every row in the list. total and the length of rows are separate values that nothing here
 * ties together.
 */
package com.zalrivan.gart.android.ui.home.organization.bean;

import com.zalrivan.gart.android.base.bean.BaseBean;

import java.io.Serializable;
import java.util.List;

/**
 * Serializable with no declared serialVersionUID, so the JVM computes the version from the class
 * shape, and changing fields here or in RowsBean stops objects stored under the old shape from
 * reading back. Writing an instance works only if the List placed in rows is itself serializable,
 * as ArrayList is.
 */
public class OrganizationActivityBean extends BaseBean implements Serializable {

    /**
     * Stored as given and never recomputed from rows, so total 25 with ten rows is a valid state;
     * it reads as 0 when never set.
     */
    private int total;
    /**
     * Null until set; getRows hands back this same reference, so edits made through it change this
     * bean.
     */
    private List<RowsBean> rows;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public List<RowsBean> getRows() {
        return rows;
    }

    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    /**
     * One activity entry, static and Serializable, so it can be created and written out without an
     * outer instance; every field must stay serializable, which holds for the String, int and
     * double types used here.
     */
    public static class RowsBean implements Serializable {

        /**
         * The start and end times are Strings that are never parsed here, so their format is
         * whatever the source supplies, and comparing them with compareTo orders characters, not
         * points in time.
         */
        private String activityEndtime;
        private String activityStarttime;
        private String activityhost;
        private String activityid;
        /**
         * Codes such as activitystatus, activitytype, approvalstatus, feetype, livestatus,
         * passtype, pricetype and supplementtype are bare ints with no constants here; any int is
         * accepted, and an absent code reads as 0, the same as an explicit 0.
         */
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
        private int enroll;
        /**
         * The three commission fields and price are doubles, so decimal amounts are held in binary
         * as near values; for example 0.1 plus 0.2 gives 0.30000000000000004, not 0.3.
         */
        private double fcommissions;
        private int feetype;
        private String iconurl;
        private String image;
        private String livepayurl;
        private int livestatus;
        /**
         * locationx and locationy are Strings, so numeric use needs parsing first, and
         * Double.parseDouble throws on a null or non-numeric value.
         */
        private String locationx;
        private String locationy;
        private String name;
        private String organizationid;
        private String organizationname;
        private int passtype;
        /**
         * price sits beside pricedescribe and pricetype, and nothing here keeps the three
         * consistent, since each setter writes only its own field.
         */
        private double price;
        private String pricedescribe;
        private int pricetype;
        private String province;
        private double scommissions;
        /**
         * Spelled seqencing, as in the teacher bean, and its accessor names follow the same
         * spelling.
         */
        private int seqencing;
        private String shareicon;
        private String sharesummary;
        private String sharetitle;
        private String showindex;
        private int supplementtype;
        private double tcommissions;
        /**
         * tel and url are plain Strings with no format check; the setters store whatever is
         * passed, including null or an empty string.
         */
        private String tel;
        private String url;

        /**
         * The accessor pairs follow the field order above, each one returning or storing a single
         * field with no conversion.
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

        public double getFcommissions() {
            return fcommissions;
        }

        public void setFcommissions(double fcommissions) {
            this.fcommissions = fcommissions;
        }

        public int getFeetype() {
            return feetype;
        }

        public void setFeetype(int feetype) {
            this.feetype = feetype;
        }

        public String getIconurl() {
            return iconurl;
        }

        public void setIconurl(String iconurl) {
            this.iconurl = iconurl;
        }

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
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

        public String getOrganizationid() {
            return organizationid;
        }

        public void setOrganizationid(String organizationid) {
            this.organizationid = organizationid;
        }

        public String getOrganizationname() {
            return organizationname;
        }

        public void setOrganizationname(String organizationname) {
            this.organizationname = organizationname;
        }

        public int getPasstype() {
            return passtype;
        }

        public void setPasstype(int passtype) {
            this.passtype = passtype;
        }

        /**
         * Returns the stored double unchanged; a price never set reads as 0.0, so a zero here does
         * not by itself show whether a price was supplied.
         */
        public double getPrice() {
            return price;
        }

        public void setPrice(double price) {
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

        public double getScommissions() {
            return scommissions;
        }

        public void setScommissions(double scommissions) {
            this.scommissions = scommissions;
        }

        public int getSeqencing() {
            return seqencing;
        }

        public void setSeqencing(int seqencing) {
            this.seqencing = seqencing;
        }

        public String getShareicon() {
            return shareicon;
        }

        public void setShareicon(String shareicon) {
            this.shareicon = shareicon;
        }

        public String getSharesummary() {
            return sharesummary;
        }

        public void setSharesummary(String sharesummary) {
            this.sharesummary = sharesummary;
        }

        public String getSharetitle() {
            return sharetitle;
        }

        public void setSharetitle(String sharetitle) {
            this.sharetitle = sharetitle;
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

        public double getTcommissions() {
            return tcommissions;
        }

        public void setTcommissions(double tcommissions) {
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

        /**
         * Stores the reference as passed; nothing checks that it is a well-formed URL.
         */
        public void setUrl(String url) {
            this.url = url;
        }
    }
}
