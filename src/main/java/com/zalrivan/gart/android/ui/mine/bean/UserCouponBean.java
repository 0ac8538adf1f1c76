/*
 * Holds one page of a user's coupon query as Gson deserializes it: the echoed search criteria in
 * SearchBean, the total and page counts, and a list of RowsBean coupon entries. Each entry carries
 * its promotion's details in a nested PromotionDTOBean. Gson fills the fields directly by matching
 * JSON keys to field names, so the getters and setters play no part in parsing. A JSON key missing
 * from a response leaves its field at the Java default of 0, 0.0 or null. The classes hold data
 * only, and no method computes, validates or cross-checks any value.
 */
package com.zalrivan.gart.android.ui.mine.bean;

import com.google.gson.annotations.SerializedName;
import com.zalrivan.gart.android.base.bean.BaseBean;

import java.util.List;

/**
 * The page wrapper; Gson also reads whatever fields BaseBean declares, because it walks superclass
 * fields when deserializing.
 */
public class UserCouponBean extends BaseBean {

    /**
     * Null when the response has no search object, so callers must check it before reading page
     * settings from it.
     */
    private SearchBean search;
    /**
     * Taken as-is from the total key; nothing here compares it with rows.size() or with pages.
     */
    private int total;
    /**
     * Read from the pages key as-is and not derived from total and pageSize here, so with total 25
     * and pageSize 10 it holds whatever the server sent, not a computed 3.
     */
    private int pages;
    /**
     * Null, not empty, when the key is absent; the getter returns this same list, so changes made
     * through it change the bean.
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

    public int getPages() {
        return pages;
    }

    public void setPages(int pages) {
        this.pages = pages;
    }

    public List<RowsBean> getRows() {
        return rows;
    }

    /**
     * Stores the caller's list reference without copying it.
     */
    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    /**
     * Static so Gson and callers can create it without an enclosing UserCouponBean instance.
     */
    public static class SearchBean {

        private String customerid;
        /**
         * The JSON key is rtncode; the annotation lets the field be named rtncodeX, and the
         * annotation's string, not the field name, is what must match the response.
         */
        @SerializedName("rtncode")
        private int rtncodeX;
        /**
         * Same mapping as above: the JSON key rtnmsg fills the field rtnmsgX.
         */
        @SerializedName("rtnmsg")
        private String rtnmsgX;
        /**
         * pageSize and pageNum stay 0 when the response omits them, which cannot be told apart
         * from a real 0.
         */
        private int pageSize;
        private int pageNum;
        private int status;
        /**
         * Kept as a long and passed through untouched, with no unit conversion here.
         */
        private long systemtime;

        public String getCustomerid() {
            return customerid;
        }

        public void setCustomerid(String customerid) {
            this.customerid = customerid;
        }

        public int getRtncodeX() {
            return rtncodeX;
        }

        public void setRtncodeX(int rtncodeX) {
            this.rtncodeX = rtncodeX;
        }

        public String getRtnmsgX() {
            return rtnmsgX;
        }

        public void setRtnmsgX(String rtnmsgX) {
            this.rtnmsgX = rtnmsgX;
        }

        public int getPageSize() {
            return pageSize;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public int getPageNum() {
            return pageNum;
        }

        public void setPageNum(int pageNum) {
            this.pageNum = pageNum;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public long getSystemtime() {
            return systemtime;
        }

        public void setSystemtime(long systemtime) {
            this.systemtime = systemtime;
        }
    }

    /**
     * One coupon entry; the promotion it references is both named by promotionid and embedded as
     * promotionDTO.
     */
    public static class RowsBean {

        /**
         * Unannotated field names here are the JSON keys, so renaming any of them stops it being
         * filled and leaves it at its default.
         */
        private String couponid;
        private String customerid;
        /**
         * Duplicates PromotionDTOBean.promotionid; nothing here checks that the two agree.
         */
        private String promotionid;
        /**
         * begintime and endtime are raw longs with no ordering check, so nothing stops endtime
         * being below begintime.
         */
        private long begintime;
        private long endtime;
        /**
         * Integer code whose meanings are not defined in this class.
         */
        private int status;
        private long createdtimestamp;
        private long lastmodifiedtimestamp;
        /**
         * systemtime appears at all three levels (search, row and promotion), and each is parsed
         * separately.
         */
        private long systemtime;
        private int sourceinformation;
        /**
         * The row has its own title and description besides those in PromotionDTOBean; nothing
         * here picks one over the other.
         */
        private String title;
        private String description;
        /**
         * Null when the row has no promotionDTO object, so callers must check it before reading
         * amounts or limits from it.
         */
        private PromotionDTOBean promotionDTO;

        public long getBegintime() {
            return begintime;
        }

        public void setBegintime(long begintime) {
            this.begintime = begintime;
        }

        public String getCouponid() {
            return couponid;
        }

        public void setCouponid(String couponid) {
            this.couponid = couponid;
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

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public long getEndtime() {
            return endtime;
        }

        public void setEndtime(long endtime) {
            this.endtime = endtime;
        }

        public long getLastmodifiedtimestamp() {
            return lastmodifiedtimestamp;
        }

        public void setLastmodifiedtimestamp(long lastmodifiedtimestamp) {
            this.lastmodifiedtimestamp = lastmodifiedtimestamp;
        }

        public PromotionDTOBean getPromotionDTO() {
            return promotionDTO;
        }

        public void setPromotionDTO(PromotionDTOBean promotionDTO) {
            this.promotionDTO = promotionDTO;
        }

        public String getPromotionid() {
            return promotionid;
        }

        public void setPromotionid(String promotionid) {
            this.promotionid = promotionid;
        }

        public int getSourceinformation() {
            return sourceinformation;
        }

        public void setSourceinformation(int sourceinformation) {
            this.sourceinformation = sourceinformation;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public long getSystemtime() {
            return systemtime;
        }

        public void setSystemtime(long systemtime) {
            this.systemtime = systemtime;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        /**
         * Promotion details embedded in each coupon row; if several rows describe the same
         * promotion, Gson builds a separate instance for each.
         */
        public static class PromotionDTOBean {

            private String promotionid;
            private String title;
            private String description;
            /**
             * promotiontype, status, priority and the other int fields are read as-is and have no
             * named constants here.
             */
            private int promotiontype;
            private String couponcode;
            private int status;
            private int priority;
            /**
             * Kept as an unparsed String.
             */
            private String eligibility;
            private long begintime;
            private long endtime;
            /**
             * amount, discountamount and limitprice are double, which stores most decimal
             * fractions only approximately: 0.1 + 0.2 gives 0.30000000000000004, so round when
             * formatting or comparing these values.
             */
            private double amount;
            private double discountamount;
            private double limitprice;
            private int goodsdiscounttype;
            /**
             * limitquantity and goodsdiscount are ints while the price limits are doubles, and
             * mixing them in arithmetic promotes the int to double.
             */
            private int limitquantity;
            private int goodsdiscount;
            private int exclusive;
            /**
             * createdby, lastmodifiedby and approvalby are int values whose matching names sit in
             * the separate ...name String fields below; nothing keeps each pair in step.
             */
            private int createdby;
            private int lastmodifiedby;
            private int approvalby;
            private int approvalstatus;
            /**
             * approvaltime and the timestamps below are longs passed through unchanged.
             */
            private long approvaltime;
            private long createdtimestamp;
            private long lastmodifiedtimestamp;
            private long systemtime;
            private String createdbyname;
            private String lastmodifiedbyname;
            private String approvalbyname;

            public double getAmount() {
                return amount;
            }

            public void setAmount(double amount) {
                this.amount = amount;
            }

            public int getApprovalby() {
                return approvalby;
            }

            public void setApprovalby(int approvalby) {
                this.approvalby = approvalby;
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

            public long getApprovaltime() {
                return approvaltime;
            }

            public void setApprovaltime(long approvaltime) {
                this.approvaltime = approvaltime;
            }

            public long getBegintime() {
                return begintime;
            }

            public void setBegintime(long begintime) {
                this.begintime = begintime;
            }

            public String getCouponcode() {
                return couponcode;
            }

            public void setCouponcode(String couponcode) {
                this.couponcode = couponcode;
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

            public String getDescription() {
                return description;
            }

            public void setDescription(String description) {
                this.description = description;
            }

            public double getDiscountamount() {
                return discountamount;
            }

            public void setDiscountamount(double discountamount) {
                this.discountamount = discountamount;
            }

            public String getEligibility() {
                return eligibility;
            }

            public void setEligibility(String eligibility) {
                this.eligibility = eligibility;
            }

            public long getEndtime() {
                return endtime;
            }

            public void setEndtime(long endtime) {
                this.endtime = endtime;
            }

            public int getExclusive() {
                return exclusive;
            }

            public void setExclusive(int exclusive) {
                this.exclusive = exclusive;
            }

            public int getGoodsdiscount() {
                return goodsdiscount;
            }

            public void setGoodsdiscount(int goodsdiscount) {
                this.goodsdiscount = goodsdiscount;
            }

            public int getGoodsdiscounttype() {
                return goodsdiscounttype;
            }

            public void setGoodsdiscounttype(int goodsdiscounttype) {
                this.goodsdiscounttype = goodsdiscounttype;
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

            public double getLimitprice() {
                return limitprice;
            }

            public void setLimitprice(double limitprice) {
                this.limitprice = limitprice;
            }

            public int getLimitquantity() {
                return limitquantity;
            }

            public void setLimitquantity(int limitquantity) {
                this.limitquantity = limitquantity;
            }

            public int getPriority() {
                return priority;
            }

            public void setPriority(int priority) {
                this.priority = priority;
            }

            public String getPromotionid() {
                return promotionid;
            }

            public void setPromotionid(String promotionid) {
                this.promotionid = promotionid;
            }

            public int getPromotiontype() {
                return promotiontype;
            }

            public void setPromotiontype(int promotiontype) {
                this.promotiontype = promotiontype;
            }

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public long getSystemtime() {
                return systemtime;
            }

            public void setSystemtime(long systemtime) {
                this.systemtime = systemtime;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }
        }
    }
}
