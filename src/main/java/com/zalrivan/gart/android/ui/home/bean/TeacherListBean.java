/*
 * Holds the result of parsing one paged JSON response with Gson. Each field's @SerializedName
 * gives the JSON key it is read from and written to, and the nested static classes take the nested
 * objects. The top level carries a search object, total and pages counts, and a rows array, and
 * each row carries a prices array of its own entries, so data flows from the top level to rows to
 * prices. The classes hold no logic and share no state: every getter returns its field as stored
 * and every setter overwrites it, so a bean filled by Gson can also be built or changed by hand.
 */
package com.zalrivan.gart.android.ui.home.bean;

import com.google.gson.annotations.SerializedName;
import com.zalrivan.gart.android.base.bean.BaseBean;

import java.io.Serializable;
import java.util.List;

/**
 * Gson also reads fields this class inherits from BaseBean, because it walks superclass fields. If
 * a JSON key were declared both here and there, Gson would throw IllegalArgumentException when it
 * builds the adapter.
 */
public class TeacherListBean extends BaseBean {

    /**
     * Stays null when the response has no search key, like every object and wrapper field in these
     * classes, so callers must check it before dereferencing.
     */
    @SerializedName("search")
    private SearchDTO search;
    /**
     * total and pages are Integer rather than int, so a missing key leaves null, and unboxing that
     * into an int throws NullPointerException. Both come straight from the JSON and are not
     * checked against each other or against rows.
     */
    @SerializedName("total")
    private Integer total;
    @SerializedName("pages")
    private Integer pages;
    /**
     * Gson fills this with a new list of RowsDTO in array order. An empty JSON array gives an
     * empty list, while an absent key leaves null.
     */
    @SerializedName("rows")
    private List<RowsDTO> rows;

    public SearchDTO getSearch() {
        return search;
    }

    public void setSearch(SearchDTO search) {
        this.search = search;
    }

    public Integer getTotal() {
        return total;
    }

    public void setTotal(Integer total) {
        this.total = total;
    }

    public Integer getPages() {
        return pages;
    }

    public void setPages(Integer pages) {
        this.pages = pages;
    }

    /**
     * Returns the stored list itself, not a copy, so adding or removing items through it changes
     * this bean; setRows likewise keeps the caller's reference.
     */
    public List<RowsDTO> getRows() {
        return rows;
    }

    public void setRows(List<RowsDTO> rows) {
        this.rows = rows;
    }

    /**
     * Maps the object under the search key. Java serialization of it needs every field type to be
     * serializable, as String and Integer are. No serialVersionUID is declared, so the JVM derives
     * one from the class shape, and adding, removing or retyping a field makes copies written
     * earlier unreadable.
     */
    public static class SearchDTO implements Serializable {

        @SerializedName("customerid")
        private String customerid;
        @SerializedName("offset")
        private Integer offset;
        /**
         * The Java names end in X while the JSON keys are rtncode and rtnmsg. The annotation, not
         * the field name, decides the binding, so renaming these fields is harmless, but changing
         * the annotation strings stops them being filled.
         */
        @SerializedName("rtncode")
        private Integer rtncodeX;
        @SerializedName("rtnmsg")
        private String rtnmsgX;
        @SerializedName("sort")
        private String sort;
        /**
         * pageNum, pageSize and offset are stored exactly as sent, and nothing here derives one
         * from another, so code that needs them consistent must compute that itself.
         */
        @SerializedName("pageNum")
        private Integer pageNum;
        @SerializedName("pageSize")
        private Integer pageSize;
        @SerializedName("place")
        private Integer place;
        @SerializedName("platformtype")
        private Integer platformtype;

        public String getCustomerid() {
            return customerid;
        }

        public void setCustomerid(String customerid) {
            this.customerid = customerid;
        }

        public Integer getOffset() {
            return offset;
        }

        public void setOffset(Integer offset) {
            this.offset = offset;
        }

        public Integer getRtncodeX() {
            return rtncodeX;
        }

        public void setRtncodeX(Integer rtncodeX) {
            this.rtncodeX = rtncodeX;
        }

        public String getRtnmsgX() {
            return rtnmsgX;
        }

        public void setRtnmsgX(String rtnmsgX) {
            this.rtnmsgX = rtnmsgX;
        }

        public String getSort() {
            return sort;
        }

        public void setSort(String sort) {
            this.sort = sort;
        }

        public Integer getPageNum() {
            return pageNum;
        }

        public void setPageNum(Integer pageNum) {
            this.pageNum = pageNum;
        }

        public Integer getPageSize() {
            return pageSize;
        }

        public void setPageSize(Integer pageSize) {
            this.pageSize = pageSize;
        }

        public Integer getPlace() {
            return place;
        }

        public void setPlace(Integer place) {
            this.place = place;
        }

        public Integer getPlatformtype() {
            return platformtype;
        }

        public void setPlatformtype(Integer platformtype) {
            this.platformtype = platformtype;
        }
    }

    public static class RowsDTO implements Serializable {

        @SerializedName("businessid")
        private String businessid;
        @SerializedName("businesstype")
        private Integer businesstype;
        @SerializedName("createdby")
        private Integer createdby;
        @SerializedName("createdbyname")
        private String createdbyname;
        /**
         * Long rather than Integer, so values beyond the int range fit, and a missing key leaves
         * null.
         */
        @SerializedName("createdtimestamp")
        private Long createdtimestamp;
        private int evaluationcount;
        @SerializedName("headimg")
        private String headimg;
        @SerializedName("homeindexid")
        private String homeindexid;
        @SerializedName("lastmodifiedby")
        private Integer lastmodifiedby;
        @SerializedName("lastmodifiedbyname")
        private String lastmodifiedbyname;
        @SerializedName("lastmodifiedtimestamp")
        private Long lastmodifiedtimestamp;
        @SerializedName("lclasscode")
        private String lclasscode;
        @SerializedName("lclassname")
        private String lclassname;
        @SerializedName("master")
        private String master;
        /**
         * maxprice and minprice are primitive doubles copied as sent. Nothing here keeps minprice
         * at or below maxprice, and they are kept apart from the per-entry prices list.
         */
        @SerializedName("maxprice")
        private double maxprice;
        @SerializedName("mclasscode")
        private String mclasscode;
        @SerializedName("mclassname")
        private String mclassname;
        @SerializedName("minprice")
        private double minprice;
        private String organizationaddress;
        private String organizationname;
        @SerializedName("place")
        private Integer place;
        @SerializedName("platformname")
        private String platformname;
        @SerializedName("platformtype")
        private Integer platformtype;
        @SerializedName("profile")
        private String profile;
        /**
         * schedulingScore and score are distinct keys, both primitive doubles that read 0.0 when
         * absent.
         */
        @SerializedName("schedulingScore")
        private double schedulingScore;
        @SerializedName("sclasscode")
        private String sclasscode;
        @SerializedName("sclassname")
        private String sclassname;
        @SerializedName("score")
        private double score;
        @SerializedName("searchkey")
        private String searchkey;
        /**
         * The JSON key is spelled seqencing as well, so correcting the spelling in the annotation
         * would stop this field being filled.
         */
        @SerializedName("seqencing")
        private Integer seqencing;
        @SerializedName("servecount")
        private Integer servecount;
        @SerializedName("serverFlag")
        private String serverFlag;
        @SerializedName("servicecount")
        private Integer servicecount;
        @SerializedName("status")
        private Integer status;
        @SerializedName("teacherid")
        private String teacherid;
        @SerializedName("teachername")
        private String teachername;
        @SerializedName("title")
        private String title;
        private String specialty;
        /**
         * level is filled from the levelcn key, while levencn below has no annotation and is
         * filled from a key literally named levencn. They are separate fields, so getLevel and
         * getLevencn can return different values, and either can be null.
         */
        @SerializedName("levelcn")
        private String level;
        private String levencn;
        /**
         * The JSON key is prices, not the field name, and each element becomes a
         * HomeindexpriceListDTO. Java serialization of a row walks into this list, so that element
         * class must stay Serializable, or writing a row throws NotSerializableException.
         */
        @SerializedName("prices")
        private List<HomeindexpriceListDTO> homeindexpriceList;

        public String getLevencn() {
            return levencn;
        }

        public void setLevencn(String levencn) {
            this.levencn = levencn;
        }

        public int getEvaluationcount() {
            return evaluationcount;
        }

        public void setEvaluationcount(int evaluationcount) {
            this.evaluationcount = evaluationcount;
        }

        public String getSpecialty() {
            return specialty;
        }

        public void setSpecialty(String specialty) {
            this.specialty = specialty;
        }

        public String getOrganizationaddress() {
            return organizationaddress;
        }

        public void setOrganizationaddress(String organizationaddress) {
            this.organizationaddress = organizationaddress;
        }

        public String getOrganizationname() {
            return organizationname;
        }

        public void setOrganizationname(String organizationname) {
            this.organizationname = organizationname;
        }

        public String getLevel() {
            return level;
        }

        public void setLevel(String level) {
            this.level = level;
        }

        public String getBusinessid() {
            return businessid;
        }

        public void setBusinessid(String businessid) {
            this.businessid = businessid;
        }

        public Integer getBusinesstype() {
            return businesstype;
        }

        public void setBusinesstype(Integer businesstype) {
            this.businesstype = businesstype;
        }

        public Integer getCreatedby() {
            return createdby;
        }

        public void setCreatedby(Integer createdby) {
            this.createdby = createdby;
        }

        public String getCreatedbyname() {
            return createdbyname;
        }

        public void setCreatedbyname(String createdbyname) {
            this.createdbyname = createdbyname;
        }

        public Long getCreatedtimestamp() {
            return createdtimestamp;
        }

        public void setCreatedtimestamp(Long createdtimestamp) {
            this.createdtimestamp = createdtimestamp;
        }

        public String getHeadimg() {
            return headimg;
        }

        public void setHeadimg(String headimg) {
            this.headimg = headimg;
        }

        public String getHomeindexid() {
            return homeindexid;
        }

        public void setHomeindexid(String homeindexid) {
            this.homeindexid = homeindexid;
        }

        public Integer getLastmodifiedby() {
            return lastmodifiedby;
        }

        public void setLastmodifiedby(Integer lastmodifiedby) {
            this.lastmodifiedby = lastmodifiedby;
        }

        public String getLastmodifiedbyname() {
            return lastmodifiedbyname;
        }

        public void setLastmodifiedbyname(String lastmodifiedbyname) {
            this.lastmodifiedbyname = lastmodifiedbyname;
        }

        public Long getLastmodifiedtimestamp() {
            return lastmodifiedtimestamp;
        }

        public void setLastmodifiedtimestamp(Long lastmodifiedtimestamp) {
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

        public String getMaster() {
            return master;
        }

        public void setMaster(String master) {
            this.master = master;
        }

        /**
         * Returns a primitive, so no null check is needed, unlike the Integer and Long getters,
         * whose results throw NullPointerException if they are unboxed while null.
         */
        public double getMaxprice() {
            return maxprice;
        }

        public void setMaxprice(double maxprice) {
            this.maxprice = maxprice;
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

        public double getMinprice() {
            return minprice;
        }

        public void setMinprice(double minprice) {
            this.minprice = minprice;
        }

        public Integer getPlace() {
            return place;
        }

        public void setPlace(Integer place) {
            this.place = place;
        }

        public String getPlatformname() {
            return platformname;
        }

        public void setPlatformname(String platformname) {
            this.platformname = platformname;
        }

        public Integer getPlatformtype() {
            return platformtype;
        }

        public void setPlatformtype(Integer platformtype) {
            this.platformtype = platformtype;
        }

        public String getProfile() {
            return profile;
        }

        public void setProfile(String profile) {
            this.profile = profile;
        }

        public double getSchedulingScore() {
            return schedulingScore;
        }

        public void setSchedulingScore(double schedulingScore) {
            this.schedulingScore = schedulingScore;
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

        public double getScore() {
            return score;
        }

        public void setScore(double score) {
            this.score = score;
        }

        public String getSearchkey() {
            return searchkey;
        }

        public void setSearchkey(String searchkey) {
            this.searchkey = searchkey;
        }

        public Integer getSeqencing() {
            return seqencing;
        }

        public void setSeqencing(Integer seqencing) {
            this.seqencing = seqencing;
        }

        public Integer getServecount() {
            return servecount;
        }

        public void setServecount(Integer servecount) {
            this.servecount = servecount;
        }

        public String getServerFlag() {
            return serverFlag;
        }

        public void setServerFlag(String serverFlag) {
            this.serverFlag = serverFlag;
        }

        public Integer getServicecount() {
            return servicecount;
        }

        public void setServicecount(Integer servicecount) {
            this.servicecount = servicecount;
        }

        public Integer getStatus() {
            return status;
        }

        public void setStatus(Integer status) {
            this.status = status;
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

        public void setTeachername(String teachername) {
            this.teachername = teachername;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        /**
         * Returns the stored list itself, so changes made through it show up in this row.
         */
        public List<HomeindexpriceListDTO> getHomeindexpriceList() {
            return homeindexpriceList;
        }

        public void setHomeindexpriceList(List<HomeindexpriceListDTO> homeindexpriceList) {
            this.homeindexpriceList = homeindexpriceList;
        }

        /**
         * Maps one element of a row's prices array. Every field is an object type, so each stays
         * null when its key is missing.
         */
        public static class HomeindexpriceListDTO implements Serializable {

            @SerializedName("businessid")
            private String businessid;
            @SerializedName("businesstype")
            private Integer businesstype;
            @SerializedName("homeindexid")
            private String homeindexid;
            @SerializedName("homeindexpriceid")
            private String homeindexpriceid;
            @SerializedName("infomessage")
            private String infomessage;
            /**
             * A Double, unlike the row's primitive maxprice and minprice, so an absent price is
             * null rather than 0.0 and must be checked before arithmetic unboxes it.
             */
            @SerializedName("price")
            private Double price;
            @SerializedName("schedulingtype")
            private Integer schedulingtype;
            /**
             * Kept as the String sent in the JSON. Nothing here turns it into a boolean, so
             * comparisons must use the same string form the JSON uses.
             */
            @SerializedName("valid")
            private String valid;

            public String getBusinessid() {
                return businessid;
            }

            public void setBusinessid(String businessid) {
                this.businessid = businessid;
            }

            public Integer getBusinesstype() {
                return businesstype;
            }

            public void setBusinesstype(Integer businesstype) {
                this.businesstype = businesstype;
            }

            public String getHomeindexid() {
                return homeindexid;
            }

            public void setHomeindexid(String homeindexid) {
                this.homeindexid = homeindexid;
            }

            public String getHomeindexpriceid() {
                return homeindexpriceid;
            }

            public void setHomeindexpriceid(String homeindexpriceid) {
                this.homeindexpriceid = homeindexpriceid;
            }

            public String getInfomessage() {
                return infomessage;
            }

            public void setInfomessage(String infomessage) {
                this.infomessage = infomessage;
            }

            public Double getPrice() {
                return price;
            }

            public void setPrice(Double price) {
                this.price = price;
            }

            public Integer getSchedulingtype() {
                return schedulingtype;
            }

            public void setSchedulingtype(Integer schedulingtype) {
                this.schedulingtype = schedulingtype;
            }

            public String getValid() {
                return valid;
            }

            public void setValid(String valid) {
                this.valid = valid;
            }
        }
    }
}
