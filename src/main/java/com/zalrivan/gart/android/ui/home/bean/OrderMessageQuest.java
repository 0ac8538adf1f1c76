/*
 * Write-only order request built through setters: an order type, a cash amount, a payment object
 * with mode and sub-mode, an invoice info object, a list of product lines and a list of discounts.
 * Each nested class also has only setters, so a caller creates it, fills it and attaches it before
 * the request is used. Unset object fields stay null and unset ints stay 0.
 */
package com.zalrivan.gart.android.ui.home.bean;

import java.util.List;

public class OrderMessageQuest {

    private int ordertype;
    /**
     * cash is an int, so it holds whole numbers only.
     */
    private int cash;
    private PaymentBean payment;
    private OrderinvoiceinfoBean orderinvoiceinfo;
    private List<DetailsBean> details;
    private List<DiscountBean> discount;

    public void setOrdertype(int ordertype) {
        this.ordertype = ordertype;
    }

    public void setCash(int cash) {
        this.cash = cash;
    }

    public void setPayment(PaymentBean payment) {
        this.payment = payment;
    }

    public void setOrderinvoiceinfo(OrderinvoiceinfoBean orderinvoiceinfo) {
        this.orderinvoiceinfo = orderinvoiceinfo;
    }

    public void setDetails(List<DetailsBean> details) {
        this.details = details;
    }

    public void setDiscount(List<DiscountBean> discount) {
        this.discount = discount;
    }

    public static class PaymentBean {

        private int paymentmode;
        private int subpaymode;

        public void setPaymentmode(int paymentmode) {
            this.paymentmode = paymentmode;
        }

        public void setSubpaymode(int subpaymode) {
            this.subpaymode = subpaymode;
        }
    }

    /**
     * Has no fields, so an attached instance carries no data.
     */
    public static class OrderinvoiceinfoBean {
    }

    /**
     * One product line of id and quantity; PayCouponBean extends it, so the same shape is reused
     * for the coupon queries.
     */
    public static class DetailsBean {

        private String productid;
        private int quantity;

        public void setProductid(String productid) {
            this.productid = productid;
        }

        /**
         * quantity defaults to 0 if never set.
         */
        public void setQuantity(int quantity) {
            this.quantity = quantity;
        }
    }

    /**
     * Also used by OfflineCourseCreateOrderQuestBean for its discount list.
     */
    public static class DiscountBean {

        private String customercouponid;
        private String promotionid;

        public void setCustomercouponid(String customercouponid) {
            this.customercouponid = customercouponid;
        }

        public void setPromotionid(String promotionid) {
            this.promotionid = promotionid;
        }
    }
}
