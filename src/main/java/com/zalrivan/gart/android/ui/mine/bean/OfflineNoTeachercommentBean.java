/*
 * Holds one rating record as plain private fields, each exposed through a getter and setter pair
 * that returns or stores the value unchanged. No method validates, converts or derives anything. A
 * field that is never set keeps its Java default: null for the String fields, 0 for the int and
 * long fields, and 0.0 for the two doubles. Anything that BaseBean adds is inherited as is, and
 * nothing here overrides it.
 */
package com.zalrivan.gart.android.ui.mine.bean;

import com.zalrivan.gart.android.base.bean.BaseBean;

/**
 * This class does not declare Serializable itself, so whether instances can be serialized depends
 * only on BaseBean.
 */
public class OfflineNoTeachercommentBean extends BaseBean  {

    /**
     * Ids are kept as Strings, except itemid and lastmodifiedby, which are ints. A String id may
     * be null, while an int id reads 0 when unset.
     */
    private String businessid;
    private String businessname;
    /**
     * businesstype is a bare int code with no range check, so any value, including a negative one,
     * is stored as given.
     */
    private int businesstype;
    private String commentid;
    private String content;
    /**
     * Timestamps are plain longs with no unit conversion. An unset value stays 0, which callers
     * cannot tell apart from a real zero.
     */
    private long createdtimestamp;
    private String customerid;
    /**
     * The per-star counters are independent fields, and the three-star one is spelled
     * thereStarCount. Nothing keeps starcount equal to their sum, and nothing checks that any
     * counter is non-negative.
     */
    private int fiveStarCount;
    private int fourStarCount;
    private String headerimg;
    private int itemid;
    private int lastmodifiedby;
    private String lastmodifiedbyname;
    private long lastmodifiedtimestamp;
    private String nickname;
    private int oneStarCount;
    private String orderid;
    private String organizationid;
    private String organizationname;
    /**
     * replystatus and status are raw ints. Any meaning is given to them outside this class.
     */
    private int replystatus;
    /**
     * score and star are separate doubles. The class neither rounds them nor keeps them in step,
     * so they can differ.
     */
    private double score;
    /**
     * selected is held as text rather than as a boolean, so any reading of it as a flag happens in
     * the caller.
     */
    private String selected;
    private double star;
    private int starcount;
    private int status;
    private String teacherid;
    private int thereStarCount;
    private int twoStarCount;

    public String getBusinessid() {
        return businessid;
    }

    public void setBusinessid(String businessid) {
        this.businessid = businessid;
    }

    public String getBusinessname() {
        return businessname;
    }

    public void setBusinessname(String businessname) {
        this.businessname = businessname;
    }

    public int getBusinesstype() {
        return businesstype;
    }

    public void setBusinesstype(int businesstype) {
        this.businesstype = businesstype;
    }

    public String getCommentid() {
        return commentid;
    }

    public void setCommentid(String commentid) {
        this.commentid = commentid;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public long getCreatedtimestamp() {
        return createdtimestamp;
    }

    public void setCreatedtimestamp(long createdtimestamp) {
        this.createdtimestamp = createdtimestamp;
    }

    public String getCustomerid() {
        return customerid;
    }

    public void setCustomerid(String customerid) {
        this.customerid = customerid;
    }

    public int getFiveStarCount() {
        return fiveStarCount;
    }

    public void setFiveStarCount(int fiveStarCount) {
        this.fiveStarCount = fiveStarCount;
    }

    public int getFourStarCount() {
        return fourStarCount;
    }

    public void setFourStarCount(int fourStarCount) {
        this.fourStarCount = fourStarCount;
    }

    public String getHeaderimg() {
        return headerimg;
    }

    public void setHeaderimg(String headerimg) {
        this.headerimg = headerimg;
    }

    public int getItemid() {
        return itemid;
    }

    public void setItemid(int itemid) {
        this.itemid = itemid;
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

    public long getLastmodifiedtimestamp() {
        return lastmodifiedtimestamp;
    }

    public void setLastmodifiedtimestamp(long lastmodifiedtimestamp) {
        this.lastmodifiedtimestamp = lastmodifiedtimestamp;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public int getOneStarCount() {
        return oneStarCount;
    }

    public void setOneStarCount(int oneStarCount) {
        this.oneStarCount = oneStarCount;
    }

    public String getOrderid() {
        return orderid;
    }

    public void setOrderid(String orderid) {
        this.orderid = orderid;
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

    public int getReplystatus() {
        return replystatus;
    }

    public void setReplystatus(int replystatus) {
        this.replystatus = replystatus;
    }

    public double getScore() {
        return score;
    }

    public void setScore(double score) {
        this.score = score;
    }

    public String getSelected() {
        return selected;
    }

    public void setSelected(String selected) {
        this.selected = selected;
    }

    public double getStar() {
        return star;
    }

    public void setStar(double star) {
        this.star = star;
    }

    public int getStarcount() {
        return starcount;
    }

    public void setStarcount(int starcount) {
        this.starcount = starcount;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getTeacherid() {
        return teacherid;
    }

    public void setTeacherid(String teacherid) {
        this.teacherid = teacherid;
    }

    /**
     * The accessor names follow the field's spelling. Renaming thereStarCount therefore means
     * renaming this pair too, and updating every caller.
     */
    public int getThereStarCount() {
        return thereStarCount;
    }

    public void setThereStarCount(int thereStarCount) {
        this.thereStarCount = thereStarCount;
    }

    public int getTwoStarCount() {
        return twoStarCount;
    }

    /**
     * Like every setter in this class, this one stores its argument directly and never rejects a
     * value.
     */
    public void setTwoStarCount(int twoStarCount) {
        this.twoStarCount = twoStarCount;
    }
}
