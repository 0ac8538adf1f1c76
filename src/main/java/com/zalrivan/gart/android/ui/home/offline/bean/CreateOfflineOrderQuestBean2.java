/*
 * Collects the values for one offline order request as mutable fields with paired getters and
 * setters, and no other logic. Most values, including price, duration, times and coordinates, are
 * held as Strings, so parsing and formatting happen in the code that fills or reads the object. It
 * implements Serializable, so an instance and everything it references can be written out with
 * Java serialization.
 */
package com.zalrivan.gart.android.ui.home.offline.bean;

import com.zalrivan.gart.android.ui.home.worksremark.bean.TeacherReMarkCreateOrderQuestBean;

import java.io.Serializable;
import java.util.List;

/**
 * Extends only Object, so equality is identity. No serialVersionUID is declared, so Java derives
 * one from the class's fields and methods. Adding, removing or retyping a member therefore stops
 * previously serialized instances from reading back.
 */
public class CreateOfflineOrderQuestBean2 implements Serializable {
    /**
     * paymentmode and subpaymode are ints that default to 0, so a request built without calling
     * their setters carries 0, not a missing value.
     */
    private int paymentmode;
    private int subpaymode;
    private String businessid;

    public String getEndtime() {
        return endtime;
    }

    public void setEndtime(String endtime) {
        this.endtime = endtime;
    }

    /**
     * Returns the stored list itself, which stays null until setDiscount is called. Serializing
     * this object also serializes the list and each DiscountDTO in it, so those must be
     * serializable too.
     */
    public List<TeacherReMarkCreateOrderQuestBean.DiscountDTO> getDiscount() {
        return discount;
    }

    public void setDiscount(List<TeacherReMarkCreateOrderQuestBean.DiscountDTO> discount) {
        this.discount = discount;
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

    public String getSclasscode() {
        return sclasscode;
    }

    public void setSclasscode(String sclasscode) {
        this.sclasscode = sclasscode;
    }

    public String getTeachertype() {
        return teachertype;
    }

    public void setTeachertype(String teachertype) {
        this.teachertype = teachertype;
    }

    private String endtime;
    private List<TeacherReMarkCreateOrderQuestBean.DiscountDTO> discount;
    /**
     * locationx and locationy are Strings here, unlike the double coordinates in
     * OffLineListBean.RowsBean. Values copied from a row must be converted, for example 31.2
     * becomes "31.2" through String.valueOf.
     */
    private String locationx;
    private String locationy;
    private String sclasscode;
    private String teachertype;

    /**
     * 预定类型
     */
    private int prebooktype;
    /**
     * 预定时间
     */
    private String appointmenttime;
    /**
     * 时长
     */
    private String classduration;
    /**
     * 原价
     */
    private String serviceprice;
    /**
     * 上课地址
     */
    private String adress;
    /**
     * 教室
     */
    private String roomnumber;
    /**
     * 联系人
     */
    private String contacts;
    /**
     * 联系人电话
     */
    private String contactstel;
    private String limitsadd;

    public int getPrebooktype() {
        return prebooktype;
    }

    public void setPrebooktype(int prebooktype) {
        this.prebooktype = prebooktype;
    }

    public String getAppointmenttime() {
        return appointmenttime;
    }

    public void setAppointmenttime(String appointmenttime) {
        this.appointmenttime = appointmenttime;
    }

    public String getClassduration() {
        return classduration;
    }

    public void setClassduration(String classduration) {
        this.classduration = classduration;
    }

    /**
     * serviceprice is a String while prices in the other beans are doubles. Copying a sellingprice
     * of 120.0 with String.valueOf yields "120.0", not "120".
     */
    public String getServiceprice() {
        return serviceprice;
    }

    public void setServiceprice(String serviceprice) {
        this.serviceprice = serviceprice;
    }

    public String getAdress() {
        return adress;
    }

    public void setAdress(String adress) {
        this.adress = adress;
    }

    public String getRoomnumber() {
        return roomnumber;
    }

    public void setRoomnumber(String roomnumber) {
        this.roomnumber = roomnumber;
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

    public String getLimitsadd() {
        return limitsadd;
    }

    public void setLimitsadd(String limitsadd) {
        this.limitsadd = limitsadd;
    }

    private String description;
    private String source;

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getBusinessid() {
        return businessid;
    }

    public void setBusinessid(String businessid) {
        this.businessid = businessid;
    }

    public int getPaymentmode() {
        return paymentmode;
    }

    public void setPaymentmode(int paymentmode) {
        this.paymentmode = paymentmode;
    }

    public int getSubpaymode() {
        return subpaymode;
    }

    public void setSubpaymode(int subpaymode) {
        this.subpaymode = subpaymode;
    }
}
