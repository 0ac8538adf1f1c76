/*
 * Response with the same shape as GetTimeBean, except that its entry list is read from the JSON
 * key appointmenttimeList. The entries reuse GetTimeBean.DomaindataDTO, and the field and
 * accessors keep the domaindata name. Code written for GetTimeBean's list can therefore take this
 * list unchanged.
 */
package com.zalrivan.gart.android.ui.home.worksremark.bean;

import com.google.gson.annotations.SerializedName;
import com.zalrivan.gart.android.base.bean.BaseBean;

import java.util.List;

public class OfflineGetTimeBean extends BaseBean {

    @SerializedName("appointmentdate")
    private Long appointmentdate;
    @SerializedName("businessid")
    private String businessid;
    @SerializedName("customerid")
    private String customerid;
    /**
     * Gson matches on the annotation value, not on the field name, so renaming this Java field
     * leaves parsing intact.
     */
    @SerializedName("appointmenttimeList")
    private List<GetTimeBean.DomaindataDTO> domaindata;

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

    public List<GetTimeBean.DomaindataDTO> getDomaindata() {
        return domaindata;
    }

    public void setDomaindata(List<GetTimeBean.DomaindataDTO> domaindata) {
        this.domaindata = domaindata;
    }
}
