/*
 * Models one order record for Gson to fill from JSON. The outer object holds order, contact,
 * schedule, location and price fields plus three nested parts: a list of SourceListBean entries, a
 * list of RefundLog entries and a single prebookpaymentDTO. Fields match JSON keys by name, so a
 * key absent from the response leaves a primitive at zero and an object reference at null. The
 * outer class and each nested class implement Serializable, so an instance with its lists and
 * payment part can be written whole by Java serialization. Getters return the stored references,
 * so the lists they hand out are the ones this bean holds.
 */
package com.zalrivan.gart.android.ui.mine.bean;

import com.zalrivan.gart.android.base.bean.BaseBean;

import java.io.Serializable;
import java.util.List;

/**
 * Beyond BaseBean, every field type here is a String, a primitive, a boxed number, a List or one
 * of the nested Serializable classes. Lists are written through their runtime class, such as the
 * ArrayList that Gson creates for a List field.
 */
public class OfflineDetailsBean extends BaseBean implements Serializable {

    private String orderid;
    private String customerid;
    private String contacts;
    private String contactstel;

    public String getOrderid() {
        return orderid;
    }

    public void setOrderid(String orderid) {
        this.orderid = orderid;
    }

    /**
     * These declarations sit between accessors, but declaration order has no effect on parsing,
     * because Gson pairs fields with keys by name.
     */
    private  String teachername;
    private String teacherimg;
    private String adress;
    /**
     * Held as a long like the other time fields, so large values such as 1500000000000 fit where
     * an int would overflow.
     */
    private long appointmenttime;
    private int classduration;
    private int createdby;
    private String createdbyname;
    private long createdtimestamp;
    private String description;
    private long endtime;
    private int lastmodifiedby;
    private String lastmodifiedbyname;
    private long lastmodifiedtimestamp;
    private String lclasscode;
    private String lclassname;
    private String limitsadd;
    /**
     * Locationx and locationy are Strings. Gson accepts a JSON number under these keys and stores
     * its text, and turning it into a number is left to the reader of the bean. There,
     * Double.parseDouble throws on null and on an empty string.
     */
    private String locationx;
    private String locationy;
    private String prebookorderid;
    private int prebooktype;
    private String roomnumber;
    /**
     * A double, so amounts are subject to binary rounding, for example 0.1 + 0.2 gives
     * 0.30000000000000004.
     */
    private double serviceprice;
    /**
     * Reads as 0 both when the key is absent and when the JSON holds 0.
     */
    private int state;
    private String mclasscode;
    private String mclassname;
    private String sclasscode;
    private String sclassname;
    /**
     * Like refunddetailslogs, this is null when its key is absent and an empty list when the JSON
     * array is empty, so both cases need handling before iterating.
     */
    private List<SourceListBean> sourceList;
    private List<RefundLog>refunddetailslogs;
    /**
     * The field shares its simple name with the nested type prebookpaymentDTO. Gson fills it as
     * one nested object, and it stays null when the key is missing.
     */
    private prebookpaymentDTO prebookpaymentDTO;
    private String captcha;
    /**
     * OverTime and currentDate are plain longs read from the JSON, and each defaults to 0 when its
     * key is absent.
     */
    private long overTime;
    private long currentDate;
    private String teacherMobile;


    private String teachercustomerid;

    public String getTeachercustomerid() {
        return teachercustomerid;
    }

    public void setTeachercustomerid(String teachercustomerid) {
        this.teachercustomerid = teachercustomerid;
    }

    /**
     * Its accessors appear further down. Where a field is declared does not matter to Gson.
     */
    private int teachertype;



    public String getCaptcha() {
        return captcha;
    }

    public void setCaptcha(String captcha) {
        this.captcha = captcha;
    }

    public long getOverTime() {
        return overTime;
    }

    public void setOverTime(long overTime) {
        this.overTime = overTime;
    }

    public long getCurrentDate() {
        return currentDate;
    }

    public void setCurrentDate(long currentDate) {
        this.currentDate = currentDate;
    }

    public String getTeacherMobile() {
        return teacherMobile;
    }

    public void setTeacherMobile(String teacherMobile) {
        this.teacherMobile = teacherMobile;
    }

    /**
     * The fully qualified return type spells out the nested class, whose simple name is the same
     * as the field it returns.
     */
    public com.zalrivan.gart.android.ui.mine.bean.OfflineDetailsBean.prebookpaymentDTO getPrebookpaymentDTO() {
        return prebookpaymentDTO;
    }

    public void setPrebookpaymentDTO(com.zalrivan.gart.android.ui.mine.bean.OfflineDetailsBean.prebookpaymentDTO prebookpaymentDTO) {
        this.prebookpaymentDTO = prebookpaymentDTO;
    }

    /**
     * Returns the held list itself, so edits through it change this bean.
     */
    public List<RefundLog> getRefunddetailslogs() {
        return refunddetailslogs;
    }

    public void setRefunddetailslogs(List<RefundLog> refunddetailslogs) {
        this.refunddetailslogs = refunddetailslogs;
    }

    public String getTeachername() {
        return teachername;
    }

    public void setTeachername(String teachername) {
        this.teachername = teachername;
    }

    public String getTeacherimg() {
        return teacherimg;
    }

    public void setTeacherimg(String teacherimg) {
        this.teacherimg = teacherimg;
    }

    public String getAdress() {
        return adress;
    }

    public void setAdress(String adress) {
        this.adress = adress;
    }

    public long getAppointmenttime() {
        return appointmenttime;
    }

    public void setAppointmenttime(long appointmenttime) {
        this.appointmenttime = appointmenttime;
    }

    public int getClassduration() {
        return classduration;
    }

    public void setClassduration(int classduration) {
        this.classduration = classduration;
    }

    public String getContacts() {
        return contacts;
    }

    public void setContacts(String contacts) {
        this.contacts = contacts;
    }

    public String getContactstel() {
        return contactstel;
    }

    public void setContactstel(String contactstel) {
        this.contactstel = contactstel;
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

    public String getLimitsadd() {
        return limitsadd;
    }

    public void setLimitsadd(String limitsadd) {
        this.limitsadd = limitsadd;
    }

    public String getLocationx() {
        return locationx;
    }

    public void setLocationx(String locationx) {
        this.locationx = locationx;
    }

    public String getLocationy() {
        return locationy;
    }

    public void setLocationy(String locationy) {
        this.locationy = locationy;
    }

    public String getPrebookorderid() {
        return prebookorderid;
    }

    public void setPrebookorderid(String prebookorderid) {
        this.prebookorderid = prebookorderid;
    }

    public int getPrebooktype() {
        return prebooktype;
    }

    public void setPrebooktype(int prebooktype) {
        this.prebooktype = prebooktype;
    }

    public String getRoomnumber() {
        return roomnumber;
    }

    public void setRoomnumber(String roomnumber) {
        this.roomnumber = roomnumber;
    }

    public double getServiceprice() {
        return serviceprice;
    }

    public void setServiceprice(double serviceprice) {
        this.serviceprice = serviceprice;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public int getTeachertype() {
        return teachertype;
    }

    public void setTeachertype(int teachertype) {
        this.teachertype = teachertype;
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

    public List<SourceListBean> getSourceList() {
        return sourceList;
    }

    public void setSourceList(List<SourceListBean> sourceList) {
        this.sourceList = sourceList;
    }

    /**
     * One entry of sourceList, static nested so Gson can build it alone, and Serializable so that
     * it can be written as part of the outer bean.
     */
    public static class SourceListBean implements Serializable{

        private int createdby;
        private String createdbyname;

        private long createdtimestamp;
        private int lastmodifiedby;
        private String lastmodifiedbyname;
        private long lastmodifiedtimestamp;
        private String prebookorderid;
        private String prebooksourceid;


        /**
         * Its field is declared a few lines below, which Java allows, since member order does not
         * limit access within a class.
         */
        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        private int sourcetype;
        private String sourceurl;

        /**
         * A plain int, so a missing key gives 0.
         */
        private int status;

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

        public String getPrebookorderid() {
            return prebookorderid;
        }

        public void setPrebookorderid(String prebookorderid) {
            this.prebookorderid = prebookorderid;
        }

        public String getPrebooksourceid() {
            return prebooksourceid;
        }

        public void setPrebooksourceid(String prebooksourceid) {
            this.prebooksourceid = prebooksourceid;
        }

        public int getSourcetype() {
            return sourcetype;
        }

        public void setSourcetype(int sourcetype) {
            this.sourcetype = sourcetype;
        }

        public String getSourceurl() {
            return sourceurl;
        }

        public void setSourceurl(String sourceurl) {
            this.sourceurl = sourceurl;
        }
    }

    /**
     * The only class here that fixes its serialVersionUID. The other classes get an ID computed
     * from their structure, so adding or removing a field changes their ID, and copies serialized
     * before the change then fail to deserialize, while RefundLog keeps 1 across such edits.
     */
    public static class RefundLog implements Serializable{

        private static final long serialVersionUID = 1L;

        private String refunddetailslogid;
        private String refunddetailsid;
        /**
         * Boxed Integer, so a missing or null JSON value leaves null rather than 0, and unboxing
         * it into an int throws NullPointerException.
         */
        private Integer refundstatus;

        /**
         * Createdby and lastmodifiedby are boxed Longs here, unlike the int createdby in the
         * sibling classes. Each is null when absent, and assigning it to a long throws
         * NullPointerException.
         */
        private Long createdby ;
        private long createdtimestamp;
        private String createdbyname;
        private Long lastmodifiedby;
        private long lastmodifiedtimestamp;
        private String lastmodifiedbyname;
        private String description;
        private String title;

        public String getRefunddetailslogid() {
            return refunddetailslogid;
        }

        public void setRefunddetailslogid(String refunddetailslogid) {
            this.refunddetailslogid = refunddetailslogid;
        }

        public String getRefunddetailsid() {
            return refunddetailsid;
        }

        public void setRefunddetailsid(String refunddetailsid) {
            this.refunddetailsid = refunddetailsid;
        }

        public Integer getRefundstatus() {
            return refundstatus;
        }

        public void setRefundstatus(Integer refundstatus) {
            this.refundstatus = refundstatus;
        }

        public Long getCreatedby() {
            return createdby;
        }

        public void setCreatedby(Long createdby) {
            this.createdby = createdby;
        }

        public long getCreatedtimestamp() {
            return createdtimestamp;
        }

        public void setCreatedtimestamp(long createdtimestamp) {
            this.createdtimestamp = createdtimestamp;
        }

        public String getCreatedbyname() {
            return createdbyname;
        }

        public void setCreatedbyname(String createdbyname) {
            this.createdbyname = createdbyname;
        }

        public Long getLastmodifiedby() {
            return lastmodifiedby;
        }

        public void setLastmodifiedby(Long lastmodifiedby) {
            this.lastmodifiedby = lastmodifiedby;
        }

        public long getLastmodifiedtimestamp() {
            return lastmodifiedtimestamp;
        }

        public void setLastmodifiedtimestamp(long lastmodifiedtimestamp) {
            this.lastmodifiedtimestamp = lastmodifiedtimestamp;
        }

        public String getLastmodifiedbyname() {
            return lastmodifiedbyname;
        }

        public void setLastmodifiedbyname(String lastmodifiedbyname) {
            this.lastmodifiedbyname = lastmodifiedbyname;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        /**
         * Static, so callers read the constant through the class without an instance.
         */
        public static long getSerialVersionUID() {
            return serialVersionUID;
        }
    }

    /**
     * Serializable because the outer bean holds one as a field and Java serialization writes every
     * non-transient field it reaches.
     */
    public static class prebookpaymentDTO  implements Serializable {

        private String prebookpaymentid;
        private String prebookorderid;

        /**
         * Balanceamount, paymentamount and recievedamount are doubles, so sums or comparisons
         * among them carry binary rounding: 0.1 + 0.2 gives 0.30000000000000004, not 0.3.
         */
        private double balanceamount;
        private int createdby;
        private String createdbyname;
        private long createdtimestamp;
        private String customerid;
        private int lastmodifiedby;
        private String lastmodifiedbyname;
        private long lastmodifiedtimestamp;
        private double paymentamount;
        /**
         * Paymentmode, paymentstatus and subpaymode are plain ints, so an absent key reads as 0,
         * the same as an explicit 0.
         */
        private int paymentmode;
        private int paymentstatus;
        /**
         * Gson fills this field only from the JSON key spelled exactly recievedamount.
         */
        private double recievedamount;
        private int subpaymode;

        public String getPrebookpaymentid() {
            return prebookpaymentid;
        }

        public void setPrebookpaymentid(String prebookpaymentid) {
            this.prebookpaymentid = prebookpaymentid;
        }

        public String getPrebookorderid() {
            return prebookorderid;
        }

        public void setPrebookorderid(String prebookorderid) {
            this.prebookorderid = prebookorderid;
        }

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

        public double getPaymentamount() {
            return paymentamount;
        }

        public void setPaymentamount(double paymentamount) {
            this.paymentamount = paymentamount;
        }

        public int getPaymentmode() {
            return paymentmode;
        }

        public void setPaymentmode(int paymentmode) {
            this.paymentmode = paymentmode;
        }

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

        public int getSubpaymode() {
            return subpaymode;
        }

        public void setSubpaymode(int subpaymode) {
            this.subpaymode = subpaymode;
        }
    }
}
