/*
 * Holds the details of an order with a teacher: the work, the teacher's contact, place and room,
 * appointment and class length, timing values, prices, refund log and the customer's comment. It
 * is read only through getters. The refund log reuses MarkMineInfoBean's entry type, and the
 * comment type extends MarkMineInfoBean's, so both have the same shape as in that bean.
 */
package com.zalrivan.gart.android.ui.mine.bean;

import com.zalrivan.gart.android.base.bean.BaseBean;

import java.util.List;

public class HasTeacherOrderDetailsBean extends BaseBean {
    private String customerworkid;
    private String referencevalue;
    private String teachercustomerid;
    private String teachername;
    private String teacherimg;
    private String teacherMobile;
    private String description;
    private String adress;
    private String roomnumber;
    private String captcha;
    private int status;
    /**
     * A primitive long here, so a missing date reads as 0, while MarkMineInfoBean keeps it as a
     * Long that can be null.
     */
    private long appointmentdate;
    private int classduration;
    /**
     * signtime, overTime and currentDate are all plain longs that default to 0 when absent.
     */
    private long signtime;
    private long overTime;
    private long currentDate;
    /**
     * Both prices are doubles, so sums and differences of them can carry binary rounding.
     */
    private double totalactualprice;
    private double totaldiscount;
    private List<MarkMineInfoBean.RefunddetailslogsBean> refunddetailslogs;
    private CustomercommentBean customercomment;

    public String getCustomerworkid() {
        return customerworkid;
    }

    public String getReferencevalue() {
        return referencevalue;
    }

    public String getTeachercustomerid() {
        return teachercustomerid;
    }

    public String getTeachername() {
        return teachername;
    }

    public String getTeacherimg() {
        return teacherimg;
    }

    public String getTeacherMobile() {
        return teacherMobile;
    }

    public String getDescription() {
        return description;
    }

    public String getAdress() {
        return adress;
    }

    public String getRoomnumber() {
        return roomnumber;
    }

    public String getCaptcha() {
        return captcha;
    }

    public int getStatus() {
        return status;
    }

    public long getAppointmentdate() {
        return appointmentdate;
    }

    public int getClassduration() {
        return classduration;
    }

    public long getSigntime() {
        return signtime;
    }

    public long getOverTime() {
        return overTime;
    }

    public long getCurrentDate() {
        return currentDate;
    }

    public double getTotalactualprice() {
        return totalactualprice;
    }

    public double getTotaldiscount() {
        return totaldiscount;
    }

    public List<MarkMineInfoBean.RefunddetailslogsBean> getRefunddetailslogs() {
        return refunddetailslogs;
    }

    public CustomercommentBean getCustomercomment() {
        return customercomment;
    }

    /**
     * Adds no members; star, content and the Parcelable methods all come from
     * MarkMineInfoBean.CustomercommentBean.
     */
    public static class CustomercommentBean extends MarkMineInfoBean.CustomercommentBean {
    }
}
