/*
 * Holds one offer parsed by Gson: begin and end times, discount amount, limit price and quantity,
 * coupon and promotion ids, and title and description. Two fields have no @SerializedName,
 * goodsdiscounttype and isSelected. Both are primitives and start at 0 and false. Every annotated
 * field is boxed and stays null when its key is missing.
 */
package com.zalrivan.gart.android.ui.home.worksremark.bean;

import com.google.gson.annotations.SerializedName;
import com.zalrivan.gart.android.base.bean.BaseBean;

public class PromotionBean extends BaseBean {

    @SerializedName("begintime")
    private Long begintime;
    @SerializedName("customercouponid")
    private String customercouponid;
    @SerializedName("description")
    private String description;
    /**
     * Boxed Double, null when the key is absent; arithmetic on getDiscountamount() without a null
     * check throws NullPointerException.
     */
    @SerializedName("discountamount")
    private Double discountamount;
    @SerializedName("endtime")
    private Long endtime;
    /**
     * Primitive int, so a missing key leaves 0, and a real 0 cannot be told apart from an absent
     * value. Under Gson's default naming the key is goodsdiscounttype.
     */
    private int goodsdiscounttype;

    public int getGoodsdiscounttype() {
        return goodsdiscounttype;
    }

    public void setGoodsdiscounttype(int goodsdiscounttype) {
        this.goodsdiscounttype = goodsdiscounttype;
    }

    /**
     * Local flag, false on creation and after any parse that lacks an isSelected key. It is
     * declared among the annotated fields but is not annotated itself.
     */
    private boolean isSelected;

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    @SerializedName("limitprice")
    private Double limitprice;
    @SerializedName("limitquantity")
    private Integer limitquantity;
    @SerializedName("promotionid")
    private String promotionid;
    @SerializedName("title")
    private String title;

    public Long getBegintime() {
        return begintime;
    }

    public void setBegintime(Long begintime) {
        this.begintime = begintime;
    }

    public String getCustomercouponid() {
        return customercouponid;
    }

    public void setCustomercouponid(String customercouponid) {
        this.customercouponid = customercouponid;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public Double getDiscountamount() {
        return discountamount;
    }

    public void setDiscountamount(Double discountamount) {
        this.discountamount = discountamount;
    }

    public Long getEndtime() {
        return endtime;
    }

    public void setEndtime(Long endtime) {
        this.endtime = endtime;
    }

    public Double getLimitprice() {
        return limitprice;
    }

    public void setLimitprice(Double limitprice) {
        this.limitprice = limitprice;
    }

    public Integer getLimitquantity() {
        return limitquantity;
    }

    public void setLimitquantity(Integer limitquantity) {
        this.limitquantity = limitquantity;
    }

    public String getPromotionid() {
        return promotionid;
    }

    public void setPromotionid(String promotionid) {
        this.promotionid = promotionid;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
