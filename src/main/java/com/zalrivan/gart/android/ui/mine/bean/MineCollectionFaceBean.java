/*
 * Models one JSON response page for Gson to fill. The top-level object holds a search block of
 * paging and filter fields, a total count and a list of row entries. Gson matches each JSON key to
 * the field of the same name, except for the two fields in SearchBean that are renamed with
 * SerializedName. A key missing from the JSON leaves its field at its default, which is null for
 * objects, 0 for ints and longs and 0.0 for doubles. Getters hand back the stored references
 * without copying, so a caller that edits the returned rows list edits this object's list.
 */
package com.zalrivan.gart.android.ui.mine.bean;

import com.google.gson.annotations.SerializedName;
import com.zalrivan.gart.android.base.bean.BaseBean;

import java.util.List;

/**
 * Extends BaseBean, so Gson also fills the fields BaseBean declares from the same JSON object as
 * search, total and rows.
 */
public class MineCollectionFaceBean extends BaseBean {

    private SearchBean search;
    /**
     * Read from its own JSON key, not counted from rows, so it can differ from rows.size(), for
     * example a total of 25 while rows holds a page of 10.
     */
    private int total;
    /**
     * Null when the JSON has no rows key, while an empty JSON array gives an empty list, so code
     * that iterates over rows needs a null check for the missing-key case.
     */
    private List<RowsBean> rows;

    public SearchBean getSearch() {
        return search;
    }

    public void setSearch(SearchBean search) {
        this.search = search;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    /**
     * Returns the held list itself, so adding or removing entries through it changes this bean.
     */
    public List<RowsBean> getRows() {
        return rows;
    }

    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    /**
     * Static nested, so Gson can create it on its own without an enclosing MineCollectionFaceBean
     * instance, which a non-static inner class would need.
     */
    public static class SearchBean {

        /**
         * SerializedName binds the JSON key rtncode to this field, so Gson reads and writes it
         * under that key while the Java name stays rtncodeX. The field can be renamed freely, but
         * changing the annotation value breaks the mapping.
         */
        @SerializedName("rtncode")
        private int rtncodeX;
        /**
         * Plain ints default to 0 when their key is absent, so a 0 here can mean either a missing
         * value or a real zero.
         */
        private int pageNum;
        private int pageSize;
        private String customerid;
        private int collectiontype;
        /**
         * Bound to the JSON key rtnmsg in the same way that rtncodeX is bound to rtncode.
         */
        @SerializedName("rtnmsg")
        private String rtnmsgX;

        public int getRtncodeX() {
            return rtncodeX;
        }

        public void setRtncodeX(int rtncodeX) {
            this.rtncodeX = rtncodeX;
        }

        public int getPageNum() {
            return pageNum;
        }

        public void setPageNum(int pageNum) {
            this.pageNum = pageNum;
        }

        public int getPageSize() {
            return pageSize;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public String getCustomerid() {
            return customerid;
        }

        public void setCustomerid(String customerid) {
            this.customerid = customerid;
        }

        public int getCollectiontype() {
            return collectiontype;
        }

        public void setCollectiontype(int collectiontype) {
            this.collectiontype = collectiontype;
        }

        public String getRtnmsgX() {
            return rtnmsgX;
        }

        public void setRtnmsgX(String rtnmsgX) {
            this.rtnmsgX = rtnmsgX;
        }
    }

    /**
     * One entry of rows. None of its fields carries a SerializedName, so each field name must
     * match its JSON key exactly, including case.
     */
    public static class RowsBean {

        private String teachername;
        private String title;

        private String address;
        private String businessid;
        private String collection;
        private String collectionid;
        /**
         * Held as long because values such as 1500000000000 exceed the int maximum of 2147483647,
         * and Gson rejects such a number for an int field.
         */
        private long collectiontime;
        private int collectiontype;
        private int createdby;
        private String createdbyname;
        private long createdtimestamp;
        private String customerid;
        /**
         * Together with dlon, a missing key leaves 0.0, which cannot be told apart from a real 0.0
         * coordinate.
         */
        private double dlat;
        private double dlon;
        private int evaluationcount;
        private int feetype;
        private String image;
        private int lastmodifiedby;
        private String lastmodifiedbyname;
        private long lastmodifiedtimestamp;
        private int learning;
        private String organizationid;
        private String organizationname;
        private int recordtype;
        private String referencename;
        private String referencevalue;
        /**
         * A double, so it is subject to binary rounding, for example 0.1 + 0.2 gives
         * 0.30000000000000004, which matters if prices are summed or compared for equality.
         */
        private double sellprice;
        /**
         * Declared double, so a fractional JSON value such as 4.5 is kept whole. Gson would reject
         * 4.5 for an int field.
         */
        private double staringcount;
        private String subtitle;

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getBusinessid() {
            return businessid;
        }

        public void setBusinessid(String businessid) {
            this.businessid = businessid;
        }

        public String getCollection() {
            return collection;
        }

        public void setCollection(String collection) {
            this.collection = collection;
        }

        public String getCollectionid() {
            return collectionid;
        }

        public void setCollectionid(String collectionid) {
            this.collectionid = collectionid;
        }

        public long getCollectiontime() {
            return collectiontime;
        }

        public void setCollectiontime(long collectiontime) {
            this.collectiontime = collectiontime;
        }

        public int getCollectiontype() {
            return collectiontype;
        }

        public void setCollectiontype(int collectiontype) {
            this.collectiontype = collectiontype;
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

        public String getCustomerid() {
            return customerid;
        }

        public void setCustomerid(String customerid) {
            this.customerid = customerid;
        }

        public double getDlat() {
            return dlat;
        }

        public void setDlat(double dlat) {
            this.dlat = dlat;
        }

        public double getDlon() {
            return dlon;
        }

        public void setDlon(double dlon) {
            this.dlon = dlon;
        }

        public int getEvaluationcount() {
            return evaluationcount;
        }

        public void setEvaluationcount(int evaluationcount) {
            this.evaluationcount = evaluationcount;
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

        public int getLearning() {
            return learning;
        }

        public void setLearning(int learning) {
            this.learning = learning;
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

        public int getRecordtype() {
            return recordtype;
        }

        public void setRecordtype(int recordtype) {
            this.recordtype = recordtype;
        }

        public String getReferencename() {
            return referencename;
        }

        public void setReferencename(String referencename) {
            this.referencename = referencename;
        }

        public String getReferencevalue() {
            return referencevalue;
        }

        public void setReferencevalue(String referencevalue) {
            this.referencevalue = referencevalue;
        }

        public double getSellprice() {
            return sellprice;
        }

        public void setSellprice(double sellprice) {
            this.sellprice = sellprice;
        }

        public double getStaringcount() {
            return staringcount;
        }

        public void setStaringcount(double staringcount) {
            this.staringcount = staringcount;
        }

        public String getSubtitle() {
            return subtitle;
        }

        public void setSubtitle(String subtitle) {
            this.subtitle = subtitle;
        }

        public String getTeachername() {
            return teachername;
        }

        public void setTeachername(String teachername) {
            this.teachername = teachername;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
