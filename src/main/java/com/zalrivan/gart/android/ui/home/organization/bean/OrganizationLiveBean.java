/*
 * Holds one page of live listings: a total count plus a list of RowsBean entries, each a flat
 * record of strings, ints and doubles with one getter and one setter per field. The outer bean
 * extends BaseBean and, like RowsBean, implements Serializable, so the whole graph can go through
 * Java serialization, for example as an Intent extra. IOrganizationDetailsContract.View.getLive
 * takes this type as its result. No field is validated or derived from another: every setter
 * stores its argument as given, and every getter returns the stored value.
 */
package com.zalrivan.gart.android.ui.home.organization.bean;

import com.zalrivan.gart.android.base.bean.BaseBean;

import java.io.Serializable;
import java.util.List;

/**
 * Java serialization writes BaseBean's fields only if BaseBean is itself Serializable; otherwise
 * BaseBean needs an accessible no-argument constructor, and that constructor rebuilds its state on
 * reading. No serialVersionUID is declared, so the default one is computed from the class shape,
 * and adding, removing or renaming a field makes older serialized copies fail to read.
 */
public class OrganizationLiveBean extends BaseBean implements Serializable {

    /**
     * total is stored apart from rows, and nothing keeps the two in step, so a bean can report
     * total 25 while rows holds 10 entries. It stays 0 until setTotal runs.
     */
    private int total;
    /**
     * rows is null until setRows is called, so callers that iterate it need a null check, and an
     * empty list and null are distinct states.
     */
    private List<RowsBean> rows;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    /**
     * Returns the stored list itself, not a copy, so adding or removing entries through the result
     * changes this bean.
     */
    public List<RowsBean> getRows() {
        return rows;
    }

    /**
     * Keeps the caller's list reference, so later changes the caller makes to that list show up
     * through getRows.
     */
    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    /**
     * Being a static nested class, its instances hold no reference to an OrganizationLiveBean and
     * can be built or serialized on their own. It must stay Serializable for the outer bean's rows
     * to serialize, because Java serialization throws NotSerializableException on any list element
     * that is not. No serialVersionUID is declared here either.
     */
    public static class RowsBean implements Serializable {

        /**
         * Reference fields such as name start as null, and int or double fields start as 0 or 0.0,
         * so an unset number cannot be told apart from a real zero.
         */
        private String name;
        private String organizationLogo;
        private String organizationid;
        private String url;
        private String iconurl;
        /**
         * activitystatus accepts any int, as do approvalstatus, livestatus, passtype, feetype,
         * activitytype and the other int codes below, and no range or set of allowed values is
         * checked here.
         */
        private int activitystatus;
        private String activityid;
        /**
         * lclasscode and lclassname, like the mclass and sclass pairs below, are set by separate
         * setters, so a code and its name can fall out of step, and nothing here links them.
         */
        private String lclasscode;
        private String lclassname;
        private String mclasscode;
        private String mclassname;
        private String sclasscode;
        private String sclassname;
        private String subtitle;
        private String content;
        private int approvalstatus;
        private String approvalbyname;
        private String organizationname;
        /**
         * totalwatchnumber is a plain int, so its ceiling is Integer.MAX_VALUE (2147483647), and
         * the setter stores any value, including negatives.
         */
        private int totalwatchnumber;
        private int livestatus;
        private int enroll;
        private int passtype;
        private int supplementtype;
        /**
         * browsecount, reservecount, reservationcount and subscribecount are four separate
         * counters with no shared source, so updating one leaves the others unchanged.
         */
        private int browsecount;
        /**
         * fcommissions, scommissions, tcommissions and price are binary doubles, so decimal
         * amounts are approximate: 0.1 + 0.2 yields 0.30000000000000004, not 0.3.
         */
        private double fcommissions;
        private String teacherid;
        private double scommissions;
        private int reservecount;
        private String teacherinfo;
        private String area;
        private int feetype;
        /**
         * seqencingstatus and seqencing are independent ints, and setting one does not change the
         * other.
         */
        private int seqencingstatus;
        private int reservationcount;
        private String sharetitle;
        private double price;
        private double tcommissions;
        private int activitytype;
        private String activitytimedes;
        private String province;
        private String activityhost;
        private String image;
        private String teachername;
        private String sharesummary;
        private int subscribecount;
        private String city;
        private int seqencing;
        /**
         * locationx and locationy are strings, not numbers, so numeric use needs parsing such as
         * Double.parseDouble, which throws NumberFormatException on text like "abc" and
         * NullPointerException while the field is still null.
         */
        private String locationx;
        /**
         * activityStarttime and activityEndtime are kept as raw strings with no parsing or format
         * check, and nothing ensures the start comes before the end.
         */
        private String activityStarttime;
        private String shareicon;
        /**
         * livepayurl, url, iconurl, image, shareicon and organizationLogo are stored as plain
         * strings, and none is parsed or checked for form.
         */
        private String livepayurl;
        private String organizationHour;
        private String activityEndtime;
        private String organizationAddress;
        private String organizationCity;
        /**
         * tel, address and organizationAddress are separate free-text strings, and nothing copies
         * one into another.
         */
        private String tel;
        private String address;
        private int attribute;
        private String locationy;

        /**
         * Getters and setters in this class do no conversion or checks: each getter returns its
         * field as stored and each setter overwrites it, so null or empty strings pass straight
         * through.
         */
        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getOrganizationLogo() {
            return organizationLogo;
        }

        public void setOrganizationLogo(String organizationLogo) {
            this.organizationLogo = organizationLogo;
        }

        public String getOrganizationid() {
            return organizationid;
        }

        public void setOrganizationid(String organizationid) {
            this.organizationid = organizationid;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getIconurl() {
            return iconurl;
        }

        public void setIconurl(String iconurl) {
            this.iconurl = iconurl;
        }

        public int getActivitystatus() {
            return activitystatus;
        }

        public void setActivitystatus(int activitystatus) {
            this.activitystatus = activitystatus;
        }

        public String getActivityid() {
            return activityid;
        }

        public void setActivityid(String activityid) {
            this.activityid = activityid;
        }

        public String getLclasscode() {
            return lclasscode;
        }

        public void setLclasscode(String lclasscode) {
            this.lclasscode = lclasscode;
        }

        public String getLclassname() {
            return lclassname;
        }

        public void setLclassname(String lclassname) {
            this.lclassname = lclassname;
        }

        public String getMclasscode() {
            return mclasscode;
        }

        public void setMclasscode(String mclasscode) {
            this.mclasscode = mclasscode;
        }

        public String getMclassname() {
            return mclassname;
        }

        public void setMclassname(String mclassname) {
            this.mclassname = mclassname;
        }

        public String getSclasscode() {
            return sclasscode;
        }

        public void setSclasscode(String sclasscode) {
            this.sclasscode = sclasscode;
        }

        public String getSclassname() {
            return sclassname;
        }

        public void setSclassname(String sclassname) {
            this.sclassname = sclassname;
        }

        public String getSubtitle() {
            return subtitle;
        }

        public void setSubtitle(String subtitle) {
            this.subtitle = subtitle;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public int getApprovalstatus() {
            return approvalstatus;
        }

        public void setApprovalstatus(int approvalstatus) {
            this.approvalstatus = approvalstatus;
        }

        public String getApprovalbyname() {
            return approvalbyname;
        }

        public void setApprovalbyname(String approvalbyname) {
            this.approvalbyname = approvalbyname;
        }

        public String getOrganizationname() {
            return organizationname;
        }

        public void setOrganizationname(String organizationname) {
            this.organizationname = organizationname;
        }

        public int getTotalwatchnumber() {
            return totalwatchnumber;
        }

        public void setTotalwatchnumber(int totalwatchnumber) {
            this.totalwatchnumber = totalwatchnumber;
        }

        public int getLivestatus() {
            return livestatus;
        }

        public void setLivestatus(int livestatus) {
            this.livestatus = livestatus;
        }

        public int getEnroll() {
            return enroll;
        }

        public void setEnroll(int enroll) {
            this.enroll = enroll;
        }

        public int getPasstype() {
            return passtype;
        }

        public void setPasstype(int passtype) {
            this.passtype = passtype;
        }

        public int getSupplementtype() {
            return supplementtype;
        }

        public void setSupplementtype(int supplementtype) {
            this.supplementtype = supplementtype;
        }

        public int getBrowsecount() {
            return browsecount;
        }

        public void setBrowsecount(int browsecount) {
            this.browsecount = browsecount;
        }

        public double getFcommissions() {
            return fcommissions;
        }

        public void setFcommissions(double fcommissions) {
            this.fcommissions = fcommissions;
        }

        public String getTeacherid() {
            return teacherid;
        }

        public void setTeacherid(String teacherid) {
            this.teacherid = teacherid;
        }

        public double getScommissions() {
            return scommissions;
        }

        public void setScommissions(double scommissions) {
            this.scommissions = scommissions;
        }

        public int getReservecount() {
            return reservecount;
        }

        public void setReservecount(int reservecount) {
            this.reservecount = reservecount;
        }

        public String getTeacherinfo() {
            return teacherinfo;
        }

        public void setTeacherinfo(String teacherinfo) {
            this.teacherinfo = teacherinfo;
        }

        public String getArea() {
            return area;
        }

        public void setArea(String area) {
            this.area = area;
        }

        public int getFeetype() {
            return feetype;
        }

        public void setFeetype(int feetype) {
            this.feetype = feetype;
        }

        public int getSeqencingstatus() {
            return seqencingstatus;
        }

        public void setSeqencingstatus(int seqencingstatus) {
            this.seqencingstatus = seqencingstatus;
        }

        public int getReservationcount() {
            return reservationcount;
        }

        public void setReservationcount(int reservationcount) {
            this.reservationcount = reservationcount;
        }

        public String getSharetitle() {
            return sharetitle;
        }

        public void setSharetitle(String sharetitle) {
            this.sharetitle = sharetitle;
        }

        /**
         * Returns the raw double, so display code has to round it; for example
         * String.format("%.2f", 19.9) gives "19.90" in a locale that uses a dot.
         */
        public double getPrice() {
            return price;
        }

        public void setPrice(double price) {
            this.price = price;
        }

        public double getTcommissions() {
            return tcommissions;
        }

        public void setTcommissions(double tcommissions) {
            this.tcommissions = tcommissions;
        }

        public int getActivitytype() {
            return activitytype;
        }

        public void setActivitytype(int activitytype) {
            this.activitytype = activitytype;
        }

        public String getActivitytimedes() {
            return activitytimedes;
        }

        public void setActivitytimedes(String activitytimedes) {
            this.activitytimedes = activitytimedes;
        }

        public String getProvince() {
            return province;
        }

        public void setProvince(String province) {
            this.province = province;
        }

        public String getActivityhost() {
            return activityhost;
        }

        public void setActivityhost(String activityhost) {
            this.activityhost = activityhost;
        }

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public String getTeachername() {
            return teachername;
        }

        public void setTeachername(String teachername) {
            this.teachername = teachername;
        }

        public String getSharesummary() {
            return sharesummary;
        }

        public void setSharesummary(String sharesummary) {
            this.sharesummary = sharesummary;
        }

        public int getSubscribecount() {
            return subscribecount;
        }

        public void setSubscribecount(int subscribecount) {
            this.subscribecount = subscribecount;
        }

        public String getCity() {
            return city;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public int getSeqencing() {
            return seqencing;
        }

        public void setSeqencing(int seqencing) {
            this.seqencing = seqencing;
        }

        /**
         * Returns the unparsed text, so a caller needing coordinates must convert both this value
         * and getLocationy and handle either being null.
         */
        public String getLocationx() {
            return locationx;
        }

        public void setLocationx(String locationx) {
            this.locationx = locationx;
        }

        public String getActivityStarttime() {
            return activityStarttime;
        }

        public void setActivityStarttime(String activityStarttime) {
            this.activityStarttime = activityStarttime;
        }

        public String getShareicon() {
            return shareicon;
        }

        public void setShareicon(String shareicon) {
            this.shareicon = shareicon;
        }

        public String getLivepayurl() {
            return livepayurl;
        }

        public void setLivepayurl(String livepayurl) {
            this.livepayurl = livepayurl;
        }

        public String getOrganizationHour() {
            return organizationHour;
        }

        public void setOrganizationHour(String organizationHour) {
            this.organizationHour = organizationHour;
        }

        /**
         * Returns the end time exactly as set, so comparing it with getActivityStarttime as
         * strings orders correctly only if both share one fixed-width format.
         */
        public String getActivityEndtime() {
            return activityEndtime;
        }

        public void setActivityEndtime(String activityEndtime) {
            this.activityEndtime = activityEndtime;
        }

        public String getOrganizationAddress() {
            return organizationAddress;
        }

        public void setOrganizationAddress(String organizationAddress) {
            this.organizationAddress = organizationAddress;
        }

        public String getOrganizationCity() {
            return organizationCity;
        }

        public void setOrganizationCity(String organizationCity) {
            this.organizationCity = organizationCity;
        }

        public String getTel() {
            return tel;
        }

        public void setTel(String tel) {
            this.tel = tel;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public int getAttribute() {
            return attribute;
        }

        public void setAttribute(int attribute) {
            this.attribute = attribute;
        }

        public String getLocationy() {
            return locationy;
        }

        public void setLocationy(String locationy) {
            this.locationy = locationy;
        }
    }
}
