/*
 * Holds the detail record of one organization as plain fields, plus a list of
 * OrganizationimagesDtosBean image entries. Getters return the stored value or the list reference
 * itself, and setters store their arguments unchanged with no validation. Both classes declare
 * Serializable, so the image list serializes with the details when the list's runtime class is
 * serializable. Unset numeric fields read as 0 or 0.0 and unset references as null.
 */
package com.zalrivan.gart.android.ui.home.organization.bean;

import com.zalrivan.gart.android.base.bean.BaseBean;

import java.io.Serializable;
import java.util.List;

/**
 * 机构参数详情类
 */
public class OrganizationDetailsBean extends BaseBean implements Serializable {

    private int status;
    private String name;
    private int tearmtype;
    private int artype;
    private String logo;
    /**
     * Timestamps are longs, and this code gives them no unit or time zone. A timestamp reads 0
     * when never set, which looks the same as a stored value of 0.
     */
    private long createdtimestamp;
    private int createdby;
    private String createdbyname;
    /**
     * locationy is declared apart from locationx further down. Both are unchecked Strings, so any
     * numeric use needs the caller to parse them.
     */
    private String locationy;
    /**
     * Text rather than a flag: whatever string was set is returned unchanged, and it is null by
     * default.
     */
    private String subscribe;
    /**
     * A double, so fractional values are kept. The int counters such as fanscount and
     * evaluationcount are separate fields and are never derived from it.
     */
    private double staringcount;
    private String locationx;
    private long lastmodifiedtimestamp;
    private int lastmodifiedby;
    private String lastmodifiedbyname;
    private String profile;
    private String address;
    private String city;
    private String contactsphone;
    private int fanscount;
    private String contacts;
    private int membernumber;
    private int worksnumber;
    private String contactsrolecn;
    private int evaluationcount;
    private String teaminfoid;
    private String businesshours;
    /**
     * Image entries for this organization. The list is null until set and shared by reference
     * rather than copied.
     */
    private List<OrganizationimagesDtosBean> organizationimagesDtos;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getTearmtype() {
        return tearmtype;
    }

    public void setTearmtype(int tearmtype) {
        this.tearmtype = tearmtype;
    }

    public int getArtype() {
        return artype;
    }

    public void setArtype(int artype) {
        this.artype = artype;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public long getCreatedtimestamp() {
        return createdtimestamp;
    }

    public void setCreatedtimestamp(long createdtimestamp) {
        this.createdtimestamp = createdtimestamp;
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

    public String getLocationy() {
        return locationy;
    }

    public void setLocationy(String locationy) {
        this.locationy = locationy;
    }

    public String getSubscribe() {
        return subscribe;
    }

    public void setSubscribe(String subscribe) {
        this.subscribe = subscribe;
    }

    public double getStaringcount() {
        return staringcount;
    }

    public void setStaringcount(double staringcount) {
        this.staringcount = staringcount;
    }

    public String getLocationx() {
        return locationx;
    }

    public void setLocationx(String locationx) {
        this.locationx = locationx;
    }

    public long getLastmodifiedtimestamp() {
        return lastmodifiedtimestamp;
    }

    public void setLastmodifiedtimestamp(long lastmodifiedtimestamp) {
        this.lastmodifiedtimestamp = lastmodifiedtimestamp;
    }

    public int getLastmodifiedby() {
        return lastmodifiedby;
    }

    public void setLastmodifiedby(int lastmodifiedby) {
        this.lastmodifiedby = lastmodifiedby;
    }

    public String getLastmodifiedbyname() {
        return lastmodifiedbyname;
    }

    public void setLastmodifiedbyname(String lastmodifiedbyname) {
        this.lastmodifiedbyname = lastmodifiedbyname;
    }

    public String getProfile() {
        return profile;
    }

    public void setProfile(String profile) {
        this.profile = profile;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getContactsphone() {
        return contactsphone;
    }

    public void setContactsphone(String contactsphone) {
        this.contactsphone = contactsphone;
    }

    public int getFanscount() {
        return fanscount;
    }

    public void setFanscount(int fanscount) {
        this.fanscount = fanscount;
    }

    public String getContacts() {
        return contacts;
    }

    public void setContacts(String contacts) {
        this.contacts = contacts;
    }

    public int getMembernumber() {
        return membernumber;
    }

    public void setMembernumber(int membernumber) {
        this.membernumber = membernumber;
    }

    public int getWorksnumber() {
        return worksnumber;
    }

    public void setWorksnumber(int worksnumber) {
        this.worksnumber = worksnumber;
    }

    public String getContactsrolecn() {
        return contactsrolecn;
    }

    public void setContactsrolecn(String contactsrolecn) {
        this.contactsrolecn = contactsrolecn;
    }

    public int getEvaluationcount() {
        return evaluationcount;
    }

    public void setEvaluationcount(int evaluationcount) {
        this.evaluationcount = evaluationcount;
    }

    public String getTeaminfoid() {
        return teaminfoid;
    }

    public void setTeaminfoid(String teaminfoid) {
        this.teaminfoid = teaminfoid;
    }

    public String getBusinesshours() {
        return businesshours;
    }

    public void setBusinesshours(String businesshours) {
        this.businesshours = businesshours;
    }

    /**
     * Returns the list in whatever order it was stored. Nothing sorts it by the entries' seqencing
     * values.
     */
    public List<OrganizationimagesDtosBean> getOrganizationimagesDtos() {
        return organizationimagesDtos;
    }

    /**
     * Replaces the whole list by reference, and passing null makes getOrganizationimagesDtos
     * return null again.
     */
    public void setOrganizationimagesDtos(List<OrganizationimagesDtosBean> organizationimagesDtos) {
        this.organizationimagesDtos = organizationimagesDtos;
    }

    /**
     * One image entry. As a static nested class it keeps no link to the enclosing details bean,
     * and its own teaminfoid is a separate string that is not checked against the parent's.
     */
    public static class OrganizationimagesDtosBean implements Serializable{

        private int status;
        private String teaminfoid;
        private long createdtimestamp;
        /**
         * An int ordering value held by each entry. Nothing here uses it to order the list or
         * checks it for duplicates.
         */
        private int seqencing;
        private String title;
        private String lastmodifiedbyname;
        private int createdby;
        private String createdbyname;
        private int lastmodifiedby;
        /**
         * Stored as given; nothing checks its format or that it is non-null.
         */
        private String imageurl;
        private long lastmodifiedtimestamp;
        /**
         * imageid is a String, while createdby and lastmodifiedby are ints.
         */
        private String imageid;

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getTeaminfoid() {
            return teaminfoid;
        }

        public void setTeaminfoid(String teaminfoid) {
            this.teaminfoid = teaminfoid;
        }

        public long getCreatedtimestamp() {
            return createdtimestamp;
        }

        public void setCreatedtimestamp(long createdtimestamp) {
            this.createdtimestamp = createdtimestamp;
        }

        public int getSeqencing() {
            return seqencing;
        }

        public void setSeqencing(int seqencing) {
            this.seqencing = seqencing;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getLastmodifiedbyname() {
            return lastmodifiedbyname;
        }

        public void setLastmodifiedbyname(String lastmodifiedbyname) {
            this.lastmodifiedbyname = lastmodifiedbyname;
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

        public int getLastmodifiedby() {
            return lastmodifiedby;
        }

        public void setLastmodifiedby(int lastmodifiedby) {
            this.lastmodifiedby = lastmodifiedby;
        }

        public String getImageurl() {
            return imageurl;
        }

        public void setImageurl(String imageurl) {
            this.imageurl = imageurl;
        }

        public long getLastmodifiedtimestamp() {
            return lastmodifiedtimestamp;
        }

        /**
         * Stores the long as given. It is not compared with createdtimestamp, so a value earlier
         * than the creation time is accepted.
         */
        public void setLastmodifiedtimestamp(long lastmodifiedtimestamp) {
            this.lastmodifiedtimestamp = lastmodifiedtimestamp;
        }

        public String getImageid() {
            return imageid;
        }

        public void setImageid(String imageid) {
            this.imageid = imageid;
        }
    }
}
