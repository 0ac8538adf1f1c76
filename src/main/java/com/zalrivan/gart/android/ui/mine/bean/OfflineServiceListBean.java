/*
 * Wraps a list of RowsBean entries, each carrying one row's fields through pass-through getters
 * and setters. Both the outer class and RowsBean implement Serializable, so the whole object, list
 * included, can go through Java serialization. That only succeeds if the list's own runtime type
 * is serializable too. Nothing here filters, sorts or validates rows, and rows stays null until
 * setRows is called.
 */
package com.zalrivan.gart.android.ui.mine.bean;

import com.zalrivan.gart.android.base.bean.BaseBean;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so the JVM computes one from the class shape. Adding, removing
 * or retyping a field changes that value, and previously serialized copies then fail to read back.
 * If BaseBean is not Serializable, its fields are not written, and it needs an accessible
 * no-argument constructor for deserialization to work.
 */
public class OfflineServiceListBean extends BaseBean implements Serializable {

    /**
     * getRows returns this stored reference itself. Callers that add to or remove from the
     * returned list change this bean's contents.
     */
    private List<RowsBean> rows;

    public List<RowsBean> getRows() {
        return rows;
    }

    /**
     * Keeps the caller's list reference without copying it, so later changes made through that
     * list show up in getRows.
     */
    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    /**
     * The class is static, so it holds no hidden reference to an outer instance that serialization
     * would have to write. It must stay Serializable because it is the element type of rows.
     */
    public static class RowsBean implements Serializable {
        private String adjcourseid;
        private String adjcoursename;
        private String appraise;
        /**
         * availableNumber has no lower bound enforced, so a negative count is stored as given.
         */
        private int availableNumber;
        private String businessid;
        private int businesstype;
        private String captcha;
        private String classroom;
        /**
         * createdby and lastmodifiedby are ints, while their matching name fields are Strings. The
         * class never looks up a name from an id.
         */
        private int createdby;
        private String createdbyname;
        /**
         * Timestamps are stored as longs and are not converted here. A missing value reads 0.
         */
        private long createdtimestamp;
        private String custadjcoursedetailsid;
        private String customercourseid;
        private String customerid;
        /**
         * orderid and prebookorderid are kept side by side. No method falls back from one to the
         * other when either is null.
         */
        private String orderid;
        private String prebookorderid;
        /**
         * endFlag and state are raw int codes with no range check. Callers decide what each value
         * means.
         */
        private int endFlag;
        private int lastmodifiedby;
        private String lastmodifiedbyname;
        private long lastmodifiedtimestamp;
        /**
         * The lclass, mclass and sclass code and name pairs are each held separately. A code is
         * never used to fill in its name, so a pair can disagree.
         */
        private String lclasscode;
        private String lclassname;
        private String mclasscode;
        private String mclassname;
        /**
         * schooltime and schooltimeinfo are stored independently. Setting one never updates the
         * other, so the long value and its text form can drift apart.
         */
        private long schooltime;
        private String sclasscode;
        private String sclassname;
        /**
         * signNumber and signnum are two distinct ints despite their similar names. Each has its
         * own accessor pair, and nothing keeps them equal.
         */
        private int signNumber;
        private int signnum;
        private int state;
        private String teacherid;
        /**
         * teacherid and teachername are separate, and a null teachername is not filled in from
         * teacherid.
         */
        private String teachername;
        private String schooltimeinfo;

        /**
         * These accessors sit ahead of the rest for prebookorderid, orderid and schooltimeinfo.
         * Method order has no effect on how fields are stored or serialized.
         */
        public String getPrebookorderid() {
            return prebookorderid;
        }

        public void setPrebookorderid(String prebookorderid) {
            this.prebookorderid = prebookorderid;
        }

        public String getOrderid() {
            return orderid;
        }

        public void setOrderid(String orderid) {
            this.orderid = orderid;
        }

        public String getSchooltimeinfo() {
            return schooltimeinfo;
        }

        public void setSchooltimeinfo(String schooltimeinfo) {
            this.schooltimeinfo = schooltimeinfo;
        }

        public String getAdjcourseid() {
            return adjcourseid;
        }

        public void setAdjcourseid(String adjcourseid) {
            this.adjcourseid = adjcourseid;
        }

        public String getAdjcoursename() {
            return adjcoursename;
        }

        public void setAdjcoursename(String adjcoursename) {
            this.adjcoursename = adjcoursename;
        }

        public String getAppraise() {
            return appraise;
        }

        public void setAppraise(String appraise) {
            this.appraise = appraise;
        }

        public int getAvailableNumber() {
            return availableNumber;
        }

        public void setAvailableNumber(int availableNumber) {
            this.availableNumber = availableNumber;
        }

        public String getBusinessid() {
            return businessid;
        }

        public void setBusinessid(String businessid) {
            this.businessid = businessid;
        }

        public int getBusinesstype() {
            return businesstype;
        }

        public void setBusinesstype(int businesstype) {
            this.businesstype = businesstype;
        }

        public String getCaptcha() {
            return captcha;
        }

        public void setCaptcha(String captcha) {
            this.captcha = captcha;
        }

        public String getClassroom() {
            return classroom;
        }

        public void setClassroom(String classroom) {
            this.classroom = classroom;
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

        public String getCustadjcoursedetailsid() {
            return custadjcoursedetailsid;
        }

        public void setCustadjcoursedetailsid(String custadjcoursedetailsid) {
            this.custadjcoursedetailsid = custadjcoursedetailsid;
        }

        public String getCustomercourseid() {
            return customercourseid;
        }

        public void setCustomercourseid(String customercourseid) {
            this.customercourseid = customercourseid;
        }

        public String getCustomerid() {
            return customerid;
        }

        public void setCustomerid(String customerid) {
            this.customerid = customerid;
        }

        public int getEndFlag() {
            return endFlag;
        }

        public void setEndFlag(int endFlag) {
            this.endFlag = endFlag;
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

        public long getSchooltime() {
            return schooltime;
        }

        public void setSchooltime(long schooltime) {
            this.schooltime = schooltime;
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

        public int getSignNumber() {
            return signNumber;
        }

        public void setSignNumber(int signNumber) {
            this.signNumber = signNumber;
        }

        public int getSignnum() {
            return signnum;
        }

        public void setSignnum(int signnum) {
            this.signnum = signnum;
        }

        public int getState() {
            return state;
        }

        public void setState(int state) {
            this.state = state;
        }

        public String getTeacherid() {
            return teacherid;
        }

        public void setTeacherid(String teacherid) {
            this.teacherid = teacherid;
        }

        public String getTeachername() {
            return teachername;
        }

        /**
         * Like every setter in RowsBean, this one stores the value as given, null included.
         */
        public void setTeachername(String teachername) {
            this.teachername = teachername;
        }
    }
}
