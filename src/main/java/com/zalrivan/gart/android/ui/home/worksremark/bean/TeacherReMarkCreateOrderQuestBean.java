/*
 * Gathers the fields of an order-creation request: product, quantity, resource and work types,
 * title and description, appointment date and time, cash, order type, payment mode, resource URLs
 * and chosen discounts. Gson maps the annotated fields by their keys, while imgsrc and videolength
 * have no annotation and use their field names under default naming. The class and both nested
 * types implement Serializable, so a filled instance can pass through Java serialization together
 * with its nested objects.
 */
package com.zalrivan.gart.android.ui.home.worksremark.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class TeacherReMarkCreateOrderQuestBean implements Serializable {

    public String getImgsrc() {
        return imgsrc;
    }

    public void setImgsrc(String imgsrc) {
        this.imgsrc = imgsrc;
    }

    private String imgsrc;

    public int getVideolength() {
        return videolength;
    }

    public void setVideolength(int videolength) {
        this.videolength = videolength;
    }

    /**
     * Primitive int, so it is 0 until set and Gson still writes it as 0. Unlike the boxed Integer
     * fields, it cannot be left out, because Gson's default settings drop those only when they are
     * null.
     */
    private int videolength;

    public String getAppointmenttime() {
        return appointmenttime;
    }

    public void setAppointmenttime(String appointmenttime) {
        this.appointmenttime = appointmenttime;
    }

    @SerializedName("appointmenttime")
    private String appointmenttime;

    public String getProductid() {
        return productid;
    }

    public void setProductid(String productid) {
        this.productid = productid;
    }

    public Integer getQuantity() {
        return quantity;
    }

    public void setQuantity(Integer quantity) {
        this.quantity = quantity;
    }

    public Integer getResourcetype() {
        return resourcetype;
    }

    public void setResourcetype(Integer resourcetype) {
        this.resourcetype = resourcetype;
    }

    public Integer getWorktype() {
        return worktype;
    }

    public void setWorktype(Integer worktype) {
        this.worktype = worktype;
    }

    @SerializedName("productid")
    private String productid;
    @SerializedName("quantity")
    private Integer quantity;
    @SerializedName("resourcetype")
    private Integer resourcetype;
    @SerializedName("worktype")
    private Integer worktype;
    @SerializedName("title")
    private String title;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    @SerializedName("description")
    private String description;

    /**
     * Date and time are held as separate strings, appointmentdate here and appointmenttime above,
     * and are sent as given with no parsing or check.
     */
    @SerializedName("appointmentdate")
    private String appointmentdate;
    /**
     * Boxed Integer, null until set; unboxing a null getCash() result into an int throws
     * NullPointerException.
     */
    @SerializedName("cash")
    private Integer cash;
    @SerializedName("ordertype")
    private Integer ordertype;
    /**
     * Nested object holding a payment mode and a sub mode. If it is left null, Gson's default
     * settings omit the payment key entirely.
     */
    @SerializedName("payment")
    private PaymentDTO payment;

    public String getAppointmentdate() {
        return appointmentdate;
    }

    public void setAppointmentdate(String appointmentdate) {
        this.appointmentdate = appointmentdate;
    }

    public Integer getOrdertype() {
        return ordertype;
    }

    public void setOrdertype(Integer ordertype) {
        this.ordertype = ordertype;
    }

    public PaymentDTO getPayment() {
        return payment;
    }

    public void setPayment(PaymentDTO payment) {
        this.payment = payment;
    }

    public Integer getCash() {
        return cash;
    }

    public void setCash(Integer cash) {
        this.cash = cash;
    }

    public List<String> getResourceurls() {
        return resourceurls;
    }

    public void setResourceurls(List<String> resourceurls) {
        this.resourceurls = resourceurls;
    }

    /**
     * Java serialization succeeds only if the list implementation stored here is itself
     * Serializable, as ArrayList is.
     */
    @SerializedName("resourceurls")
    private List<String> resourceurls;
    /**
     * Each DiscountDTO carries a customercouponid and a promotionid, the same pair of ids that
     * PromotionBean holds; the list may be null or empty.
     */
    @SerializedName("discount")
    private List<DiscountDTO> discount;

    public List<DiscountDTO> getDiscount() {
        return discount;
    }

    public void setDiscount(List<DiscountDTO> discount) {
        this.discount = discount;
    }

    /**
     * The nested types are static, so they can be built and serialized without an outer instance.
     * Each implements Serializable because serializing the outer object fails with
     * NotSerializableException on any non-serializable field value.
     */
    public static class PaymentDTO implements Serializable {
        @SerializedName("paymentmode")
        private Integer paymentmode;
        @SerializedName("subpaymode")
        private Integer subpaymode;

        public Integer getPaymentmode() {
            return paymentmode;
        }

        public void setPaymentmode(Integer paymentmode) {
            this.paymentmode = paymentmode;
        }

        public Integer getSubpaymode() {
            return subpaymode;
        }

        public void setSubpaymode(Integer subpaymode) {
            this.subpaymode = subpaymode;
        }
    }

    public static class DiscountDTO implements Serializable {
        @SerializedName("customercouponid")
        private String customercouponid;
        @SerializedName("promotionid")
        private String promotionid;

        public String getCustomercouponid() {
            return customercouponid;
        }

        public void setCustomercouponid(String customercouponid) {
            this.customercouponid = customercouponid;
        }

        public String getPromotionid() {
            return promotionid;
        }

        public void setPromotionid(String promotionid) {
            this.promotionid = promotionid;
        }
    }
}
