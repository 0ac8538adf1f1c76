/*
 * Holds a total count and a list of rows. Each row is a RowsBean, which in turn carries its own
 * list of SchedulingpriceDTOsBean price entries. All three levels implement Serializable, so one
 * object, its rows and their price lists can be serialized together as long as the list objects
 * themselves are serializable. There is no logic: each getter returns what the matching setter
 * stored, or the Java default when that setter was never called.
 */
package com.zalrivan.gart.android.ui.home.offline.bean;

import com.zalrivan.gart.android.base.bean.BaseBean;

import java.io.Serializable;
import java.util.List;

/**
 * Adds Serializable on top of BaseBean. Whether BaseBean's own fields take part in serialization
 * depends on that type, not on this class.
 */
public class OffLineListBean extends BaseBean implements Serializable {

    /**
     * total is stored separately from rows and is never derived from it, so nothing keeps it equal
     * to rows.size(). For example, total can be 57 while rows holds 10 entries.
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
     * Returns the list itself, or null if setRows was never called, so callers should treat null
     * and empty alike.
     */
    public List<RowsBean> getRows() {
        return rows;
    }

    /**
     * Stores the caller's reference without copying, so later edits to that list are visible here.
     */
    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    /**
     * Static nested and Serializable, so rows can be built or serialized without an outer
     * instance. It extends only Object, so two rows compare equal only when they are the same
     * object.
     */
    public static class RowsBean implements Serializable {

        private String sclasscode;
        private String iconimg;
        private String teacherid;
        private String name;
        private String sclassname;
        private String levelcn;
        private String profile;
        /**
         * state, servecount, evaluationcount, approvalstatus and answerstype are ints defaulting
         * to 0, so an unset value reads as 0.
         */
        private int state;
        private String organizationname;
        /**
         * staringcount is a double, so a value such as 4.5 keeps its fraction, unlike the int
         * counts next to it.
         */
        private double staringcount;
        private int servecount;
        private int evaluationcount;
        private String searchkey;
        /**
         * locationx and locationy are doubles defaulting to 0.0. A row whose coordinates were
         * never set reads as 0.0, 0.0, which cannot be told apart from a row set to that point.
         */
        private double locationx;
        private double locationy;
        private String adress;
        /**
         * sclasscode, mclasscode and lclasscode each have a matching name field. Each code and
         * name pair is set independently, and nothing keeps the two in step.
         */
        private String mclasscode;
        private String lclasscode;
        /**
         * schedulingid also appears on each SchedulingpriceDTOsBean. These are separate fields,
         * and nothing here checks that they match.
         */
        private String schedulingid;
        private String lclassname;
        private String mclassname;
        private int approvalstatus;
        private String teachername;
        private int answerstype;
        private String createdbyname;
        private String lastmodifiedbyname;
        private String approvalbyname;

        /**
         * Null until set. Serializing a row also serializes this list and every entry in it.
         */
        private List<SchedulingpriceDTOsBean> schedulingpriceDTOs;

        public String getAdress() {
            return adress;
        }

        public void setAdress(String adress) {
            this.adress = adress;
        }

        public int getAnswerstype() {
            return answerstype;
        }

        public void setAnswerstype(int answerstype) {
            this.answerstype = answerstype;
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

        public String getCreatedbyname() {
            return createdbyname;
        }

        public void setCreatedbyname(String createdbyname) {
            this.createdbyname = createdbyname;
        }

        public int getEvaluationcount() {
            return evaluationcount;
        }

        public void setEvaluationcount(int evaluationcount) {
            this.evaluationcount = evaluationcount;
        }

        public String getIconimg() {
            return iconimg;
        }

        public void setIconimg(String iconimg) {
            this.iconimg = iconimg;
        }

        public String getLastmodifiedbyname() {
            return lastmodifiedbyname;
        }

        public void setLastmodifiedbyname(String lastmodifiedbyname) {
            this.lastmodifiedbyname = lastmodifiedbyname;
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

        public String getLevelcn() {
            return levelcn;
        }

        public void setLevelcn(String levelcn) {
            this.levelcn = levelcn;
        }

        public double getLocationx() {
            return locationx;
        }

        public void setLocationx(double locationx) {
            this.locationx = locationx;
        }

        public double getLocationy() {
            return locationy;
        }

        public void setLocationy(double locationy) {
            this.locationy = locationy;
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

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getOrganizationname() {
            return organizationname;
        }

        public void setOrganizationname(String organizationname) {
            this.organizationname = organizationname;
        }

        public String getProfile() {
            return profile;
        }

        public void setProfile(String profile) {
            this.profile = profile;
        }

        public String getSchedulingid() {
            return schedulingid;
        }

        public void setSchedulingid(String schedulingid) {
            this.schedulingid = schedulingid;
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

        public String getSearchkey() {
            return searchkey;
        }

        public void setSearchkey(String searchkey) {
            this.searchkey = searchkey;
        }

        public int getServecount() {
            return servecount;
        }

        public void setServecount(int servecount) {
            this.servecount = servecount;
        }

        public double getStaringcount() {
            return staringcount;
        }

        public void setStaringcount(double staringcount) {
            this.staringcount = staringcount;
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

        public void setTeachername(String teachername) {
            this.teachername = teachername;
        }

        /**
         * Returns the stored list itself, so edits through the result change this row.
         */
        public List<SchedulingpriceDTOsBean> getSchedulingpriceDTOs() {
            return schedulingpriceDTOs;
        }

        public void setSchedulingpriceDTOs(List<SchedulingpriceDTOsBean> schedulingpriceDTOs) {
            this.schedulingpriceDTOs = schedulingpriceDTOs;
        }

        /**
         * Static nested inside RowsBean and Serializable. It has the same fields as
         * OfflineTeacherPriceBean except schedulingvalue, and it extends only Object instead of
         * BaseBean.
         */
        public static class SchedulingpriceDTOsBean implements Serializable{
            private String schedulingpriceid;
            private String schedulingid;
            private int schedulingtype;
            /**
             * A double, so sums carry binary rounding: adding prices of 0.1 and 0.2 gives
             * 0.30000000000000004. Round before display or comparison.
             */
            private double sellingprice;
            /**
             * The two timestamp fields are longs, so values above 2147483647 fit without the
             * overflow an int would hit.
             */
            private long lastmodifiedtimestamp;
            /**
             * valid is a String, so any test on it has to compare text and handle null.
             */
            private String valid;
            /**
             * createdby is an int while createdbyname is a String. They are set independently, and
             * an unset createdby reads as 0.
             */
            private int createdby;
            private String productid;
            private long createdtimestamp;
            private String createdbyname;

            public int getSchedulingtype() {
                return schedulingtype;
            }

            public void setSchedulingtype(int schedulingtype) {
                this.schedulingtype = schedulingtype;
            }

            public String getValid() {
                return valid;
            }

            public void setValid(String valid) {
                this.valid = valid;
            }

            public long getLastmodifiedtimestamp() {
                return lastmodifiedtimestamp;
            }

            public void setLastmodifiedtimestamp(long lastmodifiedtimestamp) {
                this.lastmodifiedtimestamp = lastmodifiedtimestamp;
            }

            public String getProductid() {
                return productid;
            }

            public void setProductid(String productid) {
                this.productid = productid;
            }

            public int getCreatedby() {
                return createdby;
            }

            public void setCreatedby(int createdby) {
                this.createdby = createdby;
            }

            public String getSchedulingid() {
                return schedulingid;
            }

            public void setSchedulingid(String schedulingid) {
                this.schedulingid = schedulingid;
            }

            public double getSellingprice() {
                return sellingprice;
            }

            public void setSellingprice(double sellingprice) {
                this.sellingprice = sellingprice;
            }

            public long getCreatedtimestamp() {
                return createdtimestamp;
            }

            public void setCreatedtimestamp(long createdtimestamp) {
                this.createdtimestamp = createdtimestamp;
            }

            /**
             * Declared after the accessors above. Like the other ints, lastmodifiedby reads 0 when
             * never set.
             */
            private int lastmodifiedby;
            private String lastmodifiedbyname;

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

            public String getSchedulingpriceid() {
                return schedulingpriceid;
            }

            public void setSchedulingpriceid(String schedulingpriceid) {
                this.schedulingpriceid = schedulingpriceid;
            }

            public String getCreatedbyname() {
                return createdbyname;
            }

            public void setCreatedbyname(String createdbyname) {
                this.createdbyname = createdbyname;
            }
        }
    }
}
