/*
 * Holds one price entry as plain fields with paired getters and setters and no other logic. It
 * carries the same fields as OffLineListBean.RowsBean.SchedulingpriceDTOsBean plus
 * schedulingvalue, extends BaseBean and implements Serializable.
 */
package com.zalrivan.gart.android.ui.home.offline.bean;

import com.zalrivan.gart.android.base.bean.BaseBean;

import java.io.Serializable;

public class OfflineTeacherPriceBean extends BaseBean implements Serializable {
    private String schedulingpriceid;
    private String schedulingid;
    private int schedulingtype;//	单价类型
    /**
     * schedulingvalue exists only on this type. Copying from the nested price entry in
     * OffLineListBean therefore leaves it at its default of 0.
     */
    private int schedulingvalue;
    private double sellingprice;//	售价
    private long lastmodifiedtimestamp;//	修改时间
    /**
     * Held as text, so checks on it compare strings and must allow for null.
     */
    private String valid;//	是否有效

    private int createdby;//	创建人ID
    private String productid;//	产品ID
    private long createdtimestamp;//	创建时间

    public int getSchedulingvalue() {
        return schedulingvalue;
    }

    public void setSchedulingvalue(int schedulingvalue) {
        this.schedulingvalue = schedulingvalue;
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

    public String getProductid() {
        return productid;
    }

    public void setProductid(String productid) {
        this.productid = productid;
    }

    public String getSchedulingid() {
        return schedulingid;
    }

    public void setSchedulingid(String schedulingid) {
        this.schedulingid = schedulingid;
    }

    public String getSchedulingpriceid() {
        return schedulingpriceid;
    }

    public void setSchedulingpriceid(String schedulingpriceid) {
        this.schedulingpriceid = schedulingpriceid;
    }

    public int getSchedulingtype() {
        return schedulingtype;
    }

    public void setSchedulingtype(int schedulingtype) {
        this.schedulingtype = schedulingtype;
    }

    public double getSellingprice() {
        return sellingprice;
    }

    public void setSellingprice(double sellingprice) {
        this.sellingprice = sellingprice;
    }

    public String getValid() {
        return valid;
    }

    public void setValid(String valid) {
        this.valid = valid;
    }

    /**
     * Declared at the end of the class but used by the accessors above. Java allows a method to
     * refer to a field declared later in the class.
     */
    private String createdbyname;//	创建人名字
    private int lastmodifiedby;//	修改人ID
    private String lastmodifiedbyname;//	修改人名字
}
