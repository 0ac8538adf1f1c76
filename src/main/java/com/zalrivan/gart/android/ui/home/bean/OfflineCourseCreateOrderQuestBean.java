/*
 * Write-only order request for an offline course: business id, name, gender, carid, phone,
 * address, payment mode codes and a list of discounts. Each field has only a setter, so callers
 * fill it field by field, and anything unset stays null or 0.
 */
package com.zalrivan.gart.android.ui.home.bean;

import java.util.List;

public class OfflineCourseCreateOrderQuestBean {

    private String businessid;
    private String name;
    private String gender;
    private String carid;
    private String tel;
    private String address;
    /**
     * paymentmode and subpaymode match OrderMessageQuest.PaymentBean but sit flat on this request
     * instead of inside a nested object.
     */
    private int paymentmode;
    private int subpaymode;
    /**
     * Reuses OrderMessageQuest.DiscountBean, so each discount entry has the same coupon id and
     * promotion id as in a general order.
     */
    private List<OrderMessageQuest.DiscountBean> discount;

    public void setBusinessid(String businessid) {
        this.businessid = businessid;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setCarid(String carid) {
        this.carid = carid;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setPaymentmode(int paymentmode) {
        this.paymentmode = paymentmode;
    }

    public void setSubpaymode(int subpaymode) {
        this.subpaymode = subpaymode;
    }

    public void setDiscount(List<OrderMessageQuest.DiscountBean> discount) {
        this.discount = discount;
    }
}
