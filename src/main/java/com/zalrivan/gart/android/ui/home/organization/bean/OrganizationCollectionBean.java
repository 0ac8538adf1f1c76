/*
 * Carries one saved-organization record as plain fields with matching accessors: every getter
 * returns the stored value and every setter stores its argument with no check. The class extends
 * BaseBean and also declares Serializable directly, so its own fields take part in Java
 * serialization. Unset int fields read as 0 and unset Strings as null.
 */
package com.zalrivan.gart.android.ui.home.organization.bean;

import com.zalrivan.gart.android.base.bean.BaseBean;

import java.io.Serializable;

/**
 * 机构收藏列表类
 */
public class OrganizationCollectionBean extends BaseBean implements Serializable {

    /**
     * createdby and lastmodifiedby are ints while customerid and organizationid are Strings, so
     * ids of the two kinds can't be swapped without conversion.
     */
    private int createdby;
    private String createdbyname;
    private String customerid;
    private String image;
    private int lastmodifiedby;
    private String lastmodifiedbyname;
    private String levelcn;
    private String organizationid;
    private String organizationname;
    private String referencevalue;
    private String searchkey;
    /**
     * subscribe is text and subscribetype is an int. They are set separately, so nothing keeps one
     * consistent with the other.
     */
    private String subscribe;
    private int subscribetype;
    private String title;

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

    public String getCustomerid() {
        return customerid;
    }

    public void setCustomerid(String customerid) {
        this.customerid = customerid;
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

    public String getLastmodifiedbyname() {
        return lastmodifiedbyname;
    }

    public void setLastmodifiedbyname(String lastmodifiedbyname) {
        this.lastmodifiedbyname = lastmodifiedbyname;
    }

    public String getLevelcn() {
        return levelcn;
    }

    public void setLevelcn(String levelcn) {
        this.levelcn = levelcn;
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

    public String getReferencevalue() {
        return referencevalue;
    }

    public void setReferencevalue(String referencevalue) {
        this.referencevalue = referencevalue;
    }

    public String getSearchkey() {
        return searchkey;
    }

    public void setSearchkey(String searchkey) {
        this.searchkey = searchkey;
    }

    public String getSubscribe() {
        return subscribe;
    }

    /**
     * Stores the string as given, including null or an empty string.
     */
    public void setSubscribe(String subscribe) {
        this.subscribe = subscribe;
    }

    public int getSubscribetype() {
        return subscribetype;
    }

    public void setSubscribetype(int subscribetype) {
        this.subscribetype = subscribetype;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
