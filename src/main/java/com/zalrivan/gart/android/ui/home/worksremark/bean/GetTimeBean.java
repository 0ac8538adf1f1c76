/*
 * Models a response holding an appointment date, business and customer ids, and a list of domain
 * entries, each filled by Gson from the key in its @SerializedName. Each DomaindataDTO keeps a
 * String selected value that comes from the JSON and a separate boolean flag that only
 * setSelected(boolean) changes. OfflineGetTimeBean reuses DomaindataDTO, so a change to the nested
 * class reaches both responses.
 */
package com.zalrivan.gart.android.ui.home.worksremark.bean;

import com.google.gson.annotations.SerializedName;
import com.zalrivan.gart.android.base.bean.BaseBean;

import java.io.Serializable;
import java.util.List;

public class GetTimeBean extends BaseBean {

    /**
     * Boxed Long, so it stays null when the JSON lacks the key instead of defaulting to 0.
     * Unboxing a null result throws NullPointerException.
     */
    @SerializedName("appointmentdate")
    private Long appointmentdate;
    @SerializedName("businessid")
    private String businessid;
    @SerializedName("customerid")
    private String customerid;
    @SerializedName("domaindata")
    private List<DomaindataDTO> domaindata;

    public Long getAppointmentdate() {
        return appointmentdate;
    }

    public void setAppointmentdate(Long appointmentdate) {
        this.appointmentdate = appointmentdate;
    }

    public String getBusinessid() {
        return businessid;
    }

    public void setBusinessid(String businessid) {
        this.businessid = businessid;
    }

    public String getCustomerid() {
        return customerid;
    }

    public void setCustomerid(String customerid) {
        this.customerid = customerid;
    }

    public List<DomaindataDTO> getDomaindata() {
        return domaindata;
    }

    public void setDomaindata(List<DomaindataDTO> domaindata) {
        this.domaindata = domaindata;
    }

    public static class DomaindataDTO implements Serializable {

        @SerializedName("domaincode")
        private Integer domaincode;
        @SerializedName("domainid")
        private String domainid;
        @SerializedName("domainname")
        private String domainname;
        private boolean isSelected;
        @SerializedName("selected")
        private String selected;
        @SerializedName("shortnamecn")
        private String shortnamecn;
        @SerializedName("staus")
        private Integer staus;

        public boolean isSelected() {
            return isSelected;
        }

        /**
         * Overloads setSelected(String) by parameter type: a boolean argument sets the flag read
         * by isSelected(), and a String sets the value read by getSelected(). Gson writes fields
         * directly, so the overload has no effect on parsing.
         */
        public void setSelected(boolean selected) {
            isSelected = selected;
        }

        public Integer getDomaincode() {
            return domaincode;
        }

        public void setDomaincode(Integer domaincode) {
            this.domaincode = domaincode;
        }

        public String getDomainid() {
            return domainid;
        }

        public void setDomainid(String domainid) {
            this.domainid = domainid;
        }

        public String getDomainname() {
            return domainname;
        }

        public void setDomainname(String domainname) {
            this.domainname = domainname;
        }

        public String getSelected() {
            return selected;
        }

        public void setSelected(String selected) {
            this.selected = selected;
        }

        public String getShortnamecn() {
            return shortnamecn;
        }

        public void setShortnamecn(String shortnamecn) {
            this.shortnamecn = shortnamecn;
        }

        public Integer getStaus() {
            return staus;
        }

        public void setStaus(Integer staus) {
            this.staus = staus;
        }
    }
}
