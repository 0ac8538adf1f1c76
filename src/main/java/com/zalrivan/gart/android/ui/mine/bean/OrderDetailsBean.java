/*
 * Holds one order's details as plain data: order-level status codes, timestamps and money totals,
 * a list of line items of the nested DetailsBean type, one nested PayMentMode payment record, and
 * a list of refund log entries typed by a class nested in MarkMineInfoBean. Nothing here computes,
 * validates or converts; each getter returns the field as stored and each setter overwrites it, so
 * the bean holds exactly what its filler assigned. The field businessstatus is reachable through
 * two accessor pairs, so both names always read and write the same value. The outer class and both
 * nested classes declare Serializable.
 */
package com.zalrivan.gart.android.ui.mine.bean;

import com.zalrivan.gart.android.base.bean.BaseBean;

import java.io.Serializable;
import java.util.List;

/**
 * Describe: 订单明细bean类
 */
public class OrderDetailsBean extends BaseBean implements Serializable {

    /**
     * adjCourseAddress : 北京
     * adjCourseEndDate : 1573973787000
     * adjCourseStartDate : 1573973787000
     * appraise : 1
     * businessstatus : 1
     * createdby : 1
     * createdbyname : 张三
     * createdtimestamp : 1570598327000
     * customerid : ABC
     * details : [{"bonuspoint":3,"chaptercount":3,"commissionmount":10,"costprice":10,"coursecount":3,"createdby":1,"createdbyname":"张三","createdtimestamp":1570598414000,"customerid":"ABC","discountamount":10,"image":"","ispromotionalproduct":"","itemid":7,"lastmodifiedby":1,"lastmodifiedbyname":"张三","lastmodifiedtimestamp":1570675576000,"lclasscode":"10","lclassname":"艺术学科","learning":100,"mclasscode":"1","mclassname":"绘画","orderamount":10,"orderid":"000000000000000034","orderstatus":1,"productcategory":1,"productid":"000000000000000034","productname":"测试","productsellprice":10,"quantity":1,"referencevalue":"","sclasscode":"10","sclassname":"静物","sellprice":10,"serviceprice":10,"sharemoney":10,"supplierid":"000000000000000034","suppliername":"测试","taxpercent":0,"teacherid":"","teachername":"测试","videocount":3}]
     * invoiceprint : 1
     * lastmodifiedby : 2
     * lastmodifiedbyname : 李四
     * lastmodifiedtimestamp : 1570675573000
     * minute : 0
     * orderdate : 1569307700000
     * orderid : 000000000000000034
     * orderimg :
     * orderstate : 1
     * ordertype : 1
     * paymentstatus : 1
     * paytime : 1570598351000
     * payway : 1
     * productname : 测试
     * refundstatus : 1
     * seconds : 0
     * sourceinformation : 1
     * totalactualprice : 10
     * totaldeliverycharges : 10
     * totaldiscount : 10
     * totalorderamount : 10
     * totalpoints : 1
     * totalpromotionalamount : 10
     * totalrecievedamount : 10
     * totalservicefee : 10
     * totaltax : 10
     * worktype : 1
     */

    private String adjCourseAddress;
    /**
     * Both course dates are primitive longs, so an instance never given them reads 0 rather than
     * null, and code that formats them cannot tell an absent date from a zero one.
     */
    private long adjCourseEndDate;
    private long adjCourseStartDate;
    /**
     * These int codes are stored as given with no range check, so any int, including negatives, is
     * accepted; their meanings are not defined anywhere in this class.
     */
    private int appraise;
    private int businessstatus;
    private int createdby;
    private String createdbyname;
    private long createdtimestamp;
    private String customerid;
    /**
     * invoiceprint is an int code, not a boolean, so callers compare it against numbers rather
     * than testing it as true or false.
     */
    private int invoiceprint;
    private int lastmodifiedby;
    private String lastmodifiedbyname;
    private long lastmodifiedtimestamp;
    /**
     * minute and seconds are kept apart from every timestamp here and are not derived from one;
     * nothing bounds them, so a value such as 75 seconds is stored unchanged.
     */
    private int minute;
    private long orderdate;
    /**
     * The order id is a String, which keeps leading zeros: the sample value 000000000000000034
     * would become 34 if parsed into a number, and would no longer match the same id held as text
     * elsewhere.
     */
    private String orderid;
    private String orderimg;
    private int orderstate;
    private int ordertype;
    private int paymentstatus;
    private long paytime;
    private int payway;
    private String productname;
    private int refundstatus;
    private int seconds;
    private int sourceinformation;
    /**
     * All money totals are doubles, so arithmetic on them carries binary rounding; for example,
     * adding 0.1 and 0.2 yields 0.30000000000000004, which shows up if a sum is printed without
     * formatting.
     */
    private double totalactualprice;
    private double totaldeliverycharges;
    private double totaldiscount;
    private double totalorderamount;
    /**
     * totalpoints is a double while each line item's bonuspoint is an int; no code here sums the
     * items into this total or checks that the two agree.
     */
    private double totalpoints;
    private double totalpromotionalamount;
    /**
     * The spelling of totalrecievedamount matches its getter and setter letter for letter; the
     * payment record's recievedamount is a separate field and is not copied into this one.
     */
    private double totalrecievedamount;
    private double totalservicefee;
    private double totaltax;
    private int worktype;
    /**
     * The line items of the order; stays null until setDetails is called, so callers that loop
     * over it must check for null as well as for an empty list.
     */
    private List<DetailsBean> details;
    /**
     * Refund entries use a type nested in another bean class, so this class depends on that
     * class's shape; the list is null until set.
     */
    private List<MarkMineInfoBean.RefunddetailslogsBean> refunddetailslogs;//退单明细列表
    /**
     * Unlike the other times in this class, which are longs, this one is a String, so it is shown
     * or parsed by the caller and not compared numerically here.
     */
    private String eventtime; //活动时间
    /**
     * The payment record is null until setPayment runs; reading its fields through getPayment()
     * without a null check throws NullPointerException for an order that has none.
     */
    private PayMentMode payment; //支付信息


    /**
     * Returns the stored list reference itself, so a caller that adds or removes entries changes
     * what this bean holds.
     */
    public List<MarkMineInfoBean.RefunddetailslogsBean> getRefunddetailslogs() {
        return refunddetailslogs;
    }

    /**
     * Stores the caller's list reference without copying, so later changes to that list are seen
     * through this bean; passing null clears it.
     */
    public void setRefunddetailslogs(List<MarkMineInfoBean.RefunddetailslogsBean> refunddetailslogs) {
        this.refunddetailslogs = refunddetailslogs;
    }

    /**
     * worktype is an int code stored as given; no check ties it to ordertype or businessstatus.
     */
    public int getWorktype() {
        return worktype;
    }

    public void setWorktype(int worktype) {
        this.worktype = worktype;
    }

    /**
     * Returns the raw String unchanged; null if it was never set.
     */
    public String getEventtime() {
        return eventtime;
    }

    public void setEventtime(String eventtime) {
        this.eventtime = eventtime;
    }

    /**
     * The address is a free String; nothing checks it against the course start and end dates.
     */
    public String getAdjCourseAddress() {
        return adjCourseAddress;
    }

    public void setAdjCourseAddress(String adjCourseAddress) {
        this.adjCourseAddress = adjCourseAddress;
    }

    public long getAdjCourseEndDate() {
        return adjCourseEndDate;
    }

    public void setAdjCourseEndDate(long adjCourseEndDate) {
        this.adjCourseEndDate = adjCourseEndDate;
    }

    /**
     * Start and end are independent fields; nothing checks that the start comes before the end, so
     * a start later than the end is stored as is.
     */
    public long getAdjCourseStartDate() {
        return adjCourseStartDate;
    }

    public void setAdjCourseStartDate(long adjCourseStartDate) {
        this.adjCourseStartDate = adjCourseStartDate;
    }

    /**
     * Reads the same field that getBusinesstype returns below, so both getters always agree.
     */
    public int getBusinessstatus() {
        return businessstatus;
    }

    public void setBusinessstatus(int businessstatus) {
        this.businessstatus = businessstatus;
    }

    /**
     * May return null; this accessor performs no lazy creation of a payment record.
     */
    public PayMentMode getPayment() {
        return payment;
    }

    public void setPayment(PayMentMode payment) {
        this.payment = payment;
    }

    /**
     * There is no separate businesstype field; this returns businessstatus, so calling
     * setBusinessstatus(2) and then getBusinesstype() returns 2.
     */
    public int getBusinesstype() {
        return businessstatus;
    }

    /**
     * Writes businessstatus, so whichever of this and setBusinessstatus runs last determines the
     * value both getters return.
     */
    public void setBusinesstype(int businessstatus) {
        this.businessstatus = businessstatus;
    }

    /**
     * appraise is an int code read back as stored; its values are not interpreted here.
     */
    public int getAppraise() {
        return appraise;
    }

    public void setAppraise(int appraise) {
        this.appraise = appraise;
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

    /**
     * Creation and last-modified timestamps are separate longs; nothing keeps the modified time at
     * or after the created time.
     */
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

    public int getInvoiceprint() {
        return invoiceprint;
    }

    public void setInvoiceprint(int invoiceprint) {
        this.invoiceprint = invoiceprint;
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

    public int getMinute() {
        return minute;
    }

    public void setMinute(int minute) {
        this.minute = minute;
    }

    /**
     * orderdate, createdtimestamp and paytime are three independent longs; none is derived from
     * another here, and all read 0 if never set.
     */
    public long getOrderdate() {
        return orderdate;
    }

    public void setOrderdate(long orderdate) {
        this.orderdate = orderdate;
    }

    /**
     * Returns the same String object that was stored; the line items and the payment record carry
     * their own orderid copies, which this class never compares with this one.
     */
    public String getOrderid() {
        return orderid;
    }

    public void setOrderid(String orderid) {
        this.orderid = orderid;
    }

    public String getOrderimg() {
        return orderimg;
    }

    public void setOrderimg(String orderimg) {
        this.orderimg = orderimg;
    }

    public int getOrderstate() {
        return orderstate;
    }

    public void setOrderstate(int orderstate) {
        this.orderstate = orderstate;
    }

    public int getOrdertype() {
        return ordertype;
    }

    public void setOrdertype(int ordertype) {
        this.ordertype = ordertype;
    }

    /**
     * This order-level paymentstatus is separate from PayMentMode's paymentstatus; setting one
     * does not change the other, so the two can disagree.
     */
    public int getPaymentstatus() {
        return paymentstatus;
    }

    public void setPaymentstatus(int paymentstatus) {
        this.paymentstatus = paymentstatus;
    }

    public long getPaytime() {
        return paytime;
    }

    public void setPaytime(long paytime) {
        this.paytime = paytime;
    }

    /**
     * payway is an int code independent of PayMentMode's paymentmode and subpaymode; no mapping
     * between them exists in this class.
     */
    public int getPayway() {
        return payway;
    }

    public void setPayway(int payway) {
        this.payway = payway;
    }

    /**
     * This order-level productname is separate from each line item's productname; nothing fills it
     * from the items or checks it against them.
     */
    public String getProductname() {
        return productname;
    }

    public void setProductname(String productname) {
        this.productname = productname;
    }

    /**
     * refundstatus is not derived from refunddetailslogs; an order can report any refund status
     * whether the log list is null, empty or filled.
     */
    public int getRefundstatus() {
        return refundstatus;
    }

    public void setRefundstatus(int refundstatus) {
        this.refundstatus = refundstatus;
    }

    public int getSeconds() {
        return seconds;
    }

    public void setSeconds(int seconds) {
        this.seconds = seconds;
    }

    public int getSourceinformation() {
        return sourceinformation;
    }

    public void setSourceinformation(int sourceinformation) {
        this.sourceinformation = sourceinformation;
    }

    public double getTotalactualprice() {
        return totalactualprice;
    }

    public void setTotalactualprice(double totalactualprice) {
        this.totalactualprice = totalactualprice;
    }

    public double getTotaldeliverycharges() {
        return totaldeliverycharges;
    }

    public void setTotaldeliverycharges(double totaldeliverycharges) {
        this.totaldeliverycharges = totaldeliverycharges;
    }

    public double getTotaldiscount() {
        return totaldiscount;
    }

    public void setTotaldiscount(double totaldiscount) {
        this.totaldiscount = totaldiscount;
    }

    /**
     * totalorderamount is not recomputed from details; for example, two items with orderamount 10
     * each may sit beside a total of 10, and nothing here flags it.
     */
    public double getTotalorderamount() {
        return totalorderamount;
    }

    public void setTotalorderamount(double totalorderamount) {
        this.totalorderamount = totalorderamount;
    }

    public double getTotalpoints() {
        return totalpoints;
    }

    public void setTotalpoints(double totalpoints) {
        this.totalpoints = totalpoints;
    }

    public double getTotalpromotionalamount() {
        return totalpromotionalamount;
    }

    public void setTotalpromotionalamount(double totalpromotionalamount) {
        this.totalpromotionalamount = totalpromotionalamount;
    }

    public double getTotalrecievedamount() {
        return totalrecievedamount;
    }

    public void setTotalrecievedamount(double totalrecievedamount) {
        this.totalrecievedamount = totalrecievedamount;
    }

    public double getTotalservicefee() {
        return totalservicefee;
    }

    public void setTotalservicefee(double totalservicefee) {
        this.totalservicefee = totalservicefee;
    }

    /**
     * totaltax is a double amount, while each line item holds only an int taxpercent; no code
     * converts between the two.
     */
    public double getTotaltax() {
        return totaltax;
    }

    public void setTotaltax(double totaltax) {
        this.totaltax = totaltax;
    }

    /**
     * Returns the stored reference or null; iterate only after a null check.
     */
    public List<DetailsBean> getDetails() {
        return details;
    }

    /**
     * Keeps the given list reference as is, with no copy, and accepts null or an empty list alike.
     */
    public void setDetails(List<DetailsBean> details) {
        this.details = details;
    }

    /**
     * One payment record for the order; it holds its own orderid and customerid, and nothing ties
     * them to the outer bean's fields of the same names.
     */
    public static class PayMentMode implements Serializable {
        /**
         * balanceamount, paymentamount and recievedamount are three independent doubles; no code
         * here derives one from the others or checks that they add up.
         */
        private double balanceamount;
        private int createdby;
        private String createdbyname;
        private long createdtimestamp;
        private String customerid;
        private int lastmodifiedby;
        private String lastmodifiedbyname;
        private long lastmodifiedtimestamp;
        private String orderid;
        private double paymentamount;
        /**
         * paymentid is a String, so ids with leading zeros or letters survive unchanged.
         */
        private String paymentid;
        /**
         * paymentmode and subpaymode are int codes stored as given; their combinations are not
         * checked in this class.
         */
        private int paymentmode;
        private int paymentstatus;
        private double recievedamount;
        private int subpaymode;

        /**
         * Reads 0.0 if never set, which callers cannot tell apart from a real zero balance.
         */
        public double getBalanceamount() {
            return balanceamount;
        }

        public void setBalanceamount(double balanceamount) {
            this.balanceamount = balanceamount;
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

        /**
         * The payment's own order id, which may differ from the outer bean's orderid because each
         * is set on its own.
         */
        public String getOrderid() {
            return orderid;
        }

        public void setOrderid(String orderid) {
            this.orderid = orderid;
        }

        public double getPaymentamount() {
            return paymentamount;
        }

        public void setPaymentamount(double paymentamount) {
            this.paymentamount = paymentamount;
        }

        public String getPaymentid() {
            return paymentid;
        }

        public void setPaymentid(String paymentid) {
            this.paymentid = paymentid;
        }

        public int getPaymentmode() {
            return paymentmode;
        }

        public void setPaymentmode(int paymentmode) {
            this.paymentmode = paymentmode;
        }

        /**
         * This payment status is independent of the outer class's paymentstatus field.
         */
        public int getPaymentstatus() {
            return paymentstatus;
        }

        public void setPaymentstatus(int paymentstatus) {
            this.paymentstatus = paymentstatus;
        }

        public double getRecievedamount() {
            return recievedamount;
        }

        public void setRecievedamount(double recievedamount) {
            this.recievedamount = recievedamount;
        }

        /**
         * Returns the int code as stored; 0 when never assigned.
         */
        public int getSubpaymode() {
            return subpaymode;
        }

        public void setSubpaymode(int subpaymode) {
            this.subpaymode = subpaymode;
        }
    }

    /**
     * One line item of the order, holding product, class, teacher, supplier and pricing data; the
     * outer class keeps these in details, and each item carries its own orderid and customerid
     * copies.
     */
    public static class DetailsBean implements Serializable {
        /**
         * bonuspoint : 3
         * chaptercount : 3
         * commissionmount : 10
         * costprice : 10
         * coursecount : 3
         * createdby : 1
         * createdbyname : 张三
         * createdtimestamp : 1570598414000
         * customerid : ABC
         * discountamount : 10
         * image :
         * ispromotionalproduct :
         * itemid : 7
         * lastmodifiedby : 1
         * lastmodifiedbyname : 张三
         * lastmodifiedtimestamp : 1570675576000
         * lclasscode : 10
         * lclassname : 艺术学科
         * learning : 100
         * mclasscode : 1
         * mclassname : 绘画
         * orderamount : 10
         * orderid : 000000000000000034
         * orderstatus : 1
         * productcategory : 1
         * productid : 000000000000000034
         * productname : 测试
         * productsellprice : 10
         * quantity : 1
         * referencevalue :
         * sclasscode : 10
         * sclassname : 静物
         * sellprice : 10
         * serviceprice : 10
         * sharemoney : 10
         * supplierid : 000000000000000034
         * suppliername : 测试
         * taxpercent : 0
         * teacherid :
         * teachername : 测试
         * videocount : 3
         */

        private int bonuspoint;
        /**
         * chaptercount, coursecount and videocount are separate ints; no code adds them up or
         * checks one against another.
         */
        private int chaptercount;
        /**
         * Per-item money values are doubles with the same binary rounding as the outer totals; the
         * spelling commissionmount is matched exactly by its accessors.
         */
        private double commissionmount;
        private double costprice;
        private int coursecount;
        private int createdby;
        private String createdbyname;
        private long createdtimestamp;
        private String customerid;
        private double discountamount;
        /**
         * image is a String stored as given and may be null if never set; nothing here loads or
         * checks it.
         */
        private String image;
        /**
         * This flag is a String rather than a boolean, so callers compare its text instead of
         * testing true or false.
         */
        private String ispromotionalproduct;
        /**
         * itemid is an int while orderid, productid and supplierid are Strings, so ids with
         * leading zeros are kept only in the String fields.
         */
        private int itemid;
        private int lastmodifiedby;
        private String lastmodifiedbyname;
        private long lastmodifiedtimestamp;
        /**
         * Three code and name pairs prefixed l, m and s are stored side by side as Strings;
         * nothing checks that a code matches its name.
         */
        private String lclasscode;
        private String lclassname;
        /**
         * learning is an int with no range check, so values above 100 or below 0 are stored
         * unchanged.
         */
        private int learning;
        private String mclasscode;
        private String mclassname;
        /**
         * The item's orderamount is set directly, not computed from quantity and prices, so
         * quantity 2 with sellprice 10 does not make it 20 here.
         */
        private double orderamount;
        private String orderid;
        private int orderstatus;
        private int productcategory;
        private String productid;
        private String productname;
        private double productsellprice;
        /**
         * quantity accepts any int, including 0 or a negative number.
         */
        private int quantity;
        private String referencevalue;
        private String sclasscode;
        private String sclassname;
        private double sellprice;
        private double serviceprice;
        private double sharemoney;
        private String supplierid;
        private String suppliername;
        /**
         * taxpercent is an int, so fractional rates cannot be held; a rate of 6.5 would have to be
         * rounded before it is stored.
         */
        private int taxpercent;
        private String teacherid;
        private String teachername;
        private int videocount;
        /**
         * organizationname is a separate String from suppliername; neither is derived from the
         * other.
         */
        private String organizationname; //机构名称


        /**
         * Returns null when the organization name was never set, for example when the filler left
         * it out.
         */
        public String getOrganizationname() {
            return organizationname;
        }

        public void setOrganizationname(String organizationname) {
            this.organizationname = organizationname;
        }

        /**
         * bonuspoint is an int here, while the outer totalpoints is a double; no code links them.
         */
        public int getBonuspoint() {
            return bonuspoint;
        }

        public void setBonuspoint(int bonuspoint) {
            this.bonuspoint = bonuspoint;
        }

        public int getChaptercount() {
            return chaptercount;
        }

        public void setChaptercount(int chaptercount) {
            this.chaptercount = chaptercount;
        }

        public double getCommissionmount() {
            return commissionmount;
        }

        public void setCommissionmount(double commissionmount) {
            this.commissionmount = commissionmount;
        }

        public double getCostprice() {
            return costprice;
        }

        public void setCostprice(double costprice) {
            this.costprice = costprice;
        }

        public int getCoursecount() {
            return coursecount;
        }

        public void setCoursecount(int coursecount) {
            this.coursecount = coursecount;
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

        public double getDiscountamount() {
            return discountamount;
        }

        public void setDiscountamount(double discountamount) {
            this.discountamount = discountamount;
        }

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        /**
         * Returns the raw String flag; its accepted values are not defined in this class.
         */
        public String getIspromotionalproduct() {
            return ispromotionalproduct;
        }

        public void setIspromotionalproduct(String ispromotionalproduct) {
            this.ispromotionalproduct = ispromotionalproduct;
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

        public int getLearning() {
            return learning;
        }

        public void setLearning(int learning) {
            this.learning = learning;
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

        /**
         * Returns the stored item amount; it is not recomputed from discountamount, sellprice or
         * quantity.
         */
        public double getOrderamount() {
            return orderamount;
        }

        public void setOrderamount(double orderamount) {
            this.orderamount = orderamount;
        }

        public String getOrderid() {
            return orderid;
        }

        public void setOrderid(String orderid) {
            this.orderid = orderid;
        }

        public int getOrderstatus() {
            return orderstatus;
        }

        public void setOrderstatus(int orderstatus) {
            this.orderstatus = orderstatus;
        }

        public int getProductcategory() {
            return productcategory;
        }

        public void setProductcategory(int productcategory) {
            this.productcategory = productcategory;
        }

        public String getProductid() {
            return productid;
        }

        public void setProductid(String productid) {
            this.productid = productid;
        }

        public String getProductname() {
            return productname;
        }

        public void setProductname(String productname) {
            this.productname = productname;
        }

        public double getProductsellprice() {
            return productsellprice;
        }

        public void setProductsellprice(double productsellprice) {
            this.productsellprice = productsellprice;
        }

        /**
         * Returns the quantity as stored, which may be 0 or negative since the setter does not
         * check it.
         */
        public int getQuantity() {
            return quantity;
        }

        public void setQuantity(int quantity) {
            this.quantity = quantity;
        }

        public String getReferencevalue() {
            return referencevalue;
        }

        public void setReferencevalue(String referencevalue) {
            this.referencevalue = referencevalue;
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

        public double getSellprice() {
            return sellprice;
        }

        public void setSellprice(double sellprice) {
            this.sellprice = sellprice;
        }

        public double getServiceprice() {
            return serviceprice;
        }

        public void setServiceprice(double serviceprice) {
            this.serviceprice = serviceprice;
        }

        public double getSharemoney() {
            return sharemoney;
        }

        public void setSharemoney(double sharemoney) {
            this.sharemoney = sharemoney;
        }

        public String getSupplierid() {
            return supplierid;
        }

        public void setSupplierid(String supplierid) {
            this.supplierid = supplierid;
        }

        public String getSuppliername() {
            return suppliername;
        }

        public void setSuppliername(String suppliername) {
            this.suppliername = suppliername;
        }

        /**
         * Returns the whole-number percent as stored; any percent conversion is done by the
         * caller.
         */
        public int getTaxpercent() {
            return taxpercent;
        }

        public void setTaxpercent(int taxpercent) {
            this.taxpercent = taxpercent;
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

        public int getVideocount() {
            return videocount;
        }

        /**
         * Stores the count as given; like chaptercount and coursecount it is never checked against
         * the other counts.
         */
        public void setVideocount(int videocount) {
            this.videocount = videocount;
        }
    }
}
