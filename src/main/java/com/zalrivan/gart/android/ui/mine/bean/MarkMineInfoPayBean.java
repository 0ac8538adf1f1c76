/*
 * Holds one order's payment details mapped to and from JSON with Gson: order fields at the top
 * level and a nested PaymentDTO holding the payment record. Every member is a plain field with a
 * getter and a setter, so values pass through unchanged, with no validation and no computed
 * totals. Boxed fields (Double, Integer, Long) stay null when a key is absent, while the primitive
 * double fields fall back to 0.0, which decides where callers must null-check. The top-level
 * paymentamount, recievedamount and balanceamount are kept apart from the PaymentDTO fields of the
 * same names, and nothing here copies one into the other.
 */
package com.zalrivan.gart.android.ui.mine.bean;

import com.google.gson.annotations.SerializedName;
import com.zalrivan.gart.android.base.bean.BaseBean;

import java.io.Serializable;

public class MarkMineInfoPayBean extends BaseBean {

    private double paymentamount;
    private double recievedamount;
    private double balanceamount;
    @SerializedName("cash")
    private Double cash;
    @SerializedName("createdby")
    private Integer createdby;
    @SerializedName("createdbyname")
    private String createdbyname;
    /**
     * Timestamps and dates are boxed Long values that stay null when absent and keep the raw
     * number received, with no conversion in this class.
     */
    @SerializedName("createdtimestamp")
    private Long createdtimestamp;
    @SerializedName("customerid")
    private String customerid;
    /**
     * invoiceprint is an Integer code like the others below, and it is null when the key is
     * absent.
     */
    @SerializedName("invoiceprint")
    private Integer invoiceprint;
    @SerializedName("lastmodifiedby")
    private Integer lastmodifiedby;
    @SerializedName("lastmodifiedbyname")
    private String lastmodifiedbyname;
    @SerializedName("lastmodifiedtimestamp")
    private Long lastmodifiedtimestamp;
    @SerializedName("orderdate")
    private Long orderdate;
    @SerializedName("orderid")
    private String orderid;
    @SerializedName("orderimg")
    private String orderimg;
    /**
     * Status, type and mode values in this class are Integer codes stored as received. Compare
     * them with equals or after a null check, because two Integer objects compared with == test
     * identity; for example, Integer.valueOf(200) == Integer.valueOf(200) is false outside the
     * -128 to 127 cache.
     */
    @SerializedName("orderstate")
    private Integer orderstate;
    @SerializedName("ordertype")
    private Integer ordertype;
    /**
     * The nested payment record is null when the JSON has no payment object, so check getPayment()
     * before reading its fields.
     */
    @SerializedName("payment")
    private PaymentDTO payment;
    @SerializedName("paymentstatus")
    private Integer paymentstatus;
    @SerializedName("payway")
    private Integer payway;
    @SerializedName("platform")
    private String platform;
    @SerializedName("productname")
    private String productname;
    @SerializedName("seconds")
    private Integer seconds;
    @SerializedName("sourceinformation")
    private Integer sourceinformation;
    @SerializedName("totalactualprice")
    private Double totalactualprice;
    /**
     * Delivery charges, service fee and tax are Integer, while the other totals are Double. Gson
     * rejects a fractional JSON value such as 2.5 for these with JsonSyntaxException, whereas a
     * whole value like 10 in a Double field reads as 10.0.
     */
    @SerializedName("totaldeliverycharges")
    private Integer totaldeliverycharges;
    @SerializedName("totaldiscount")
    private Double totaldiscount;
    @SerializedName("totalorderamount")
    private Double totalorderamount;
    @SerializedName("totalpoints")
    private Integer totalpoints;
    @SerializedName("totalpromotionalamount")
    private Double totalpromotionalamount;
    @SerializedName("totalservicefee")
    private Integer totalservicefee;
    @SerializedName("totaltax")
    private Integer totaltax;

    /**
     * Returns 0.0 rather than null when the amount was never set or was missing from the JSON.
     */
    public double getPaymentamount() {
        return paymentamount;
    }

    public void setPaymentamount(double paymentamount) {
        this.paymentamount = paymentamount;
    }

    public double getRecievedamount() {
        return recievedamount;
    }

    public void setRecievedamount(double recievedamount) {
        this.recievedamount = recievedamount;
    }

    public double getBalanceamount() {
        return balanceamount;
    }

    public void setBalanceamount(double balanceamount) {
        this.balanceamount = balanceamount;
    }

    /**
     * May return null; see the note on the cash field.
     */
    public Double getCash() {
        return cash;
    }

    /**
     * Setters store the argument as given, including null for boxed types and negative amounts.
     */
    public void setCash(Double cash) {
        this.cash = cash;
    }

    public Integer getCreatedby() {
        return createdby;
    }

    public void setCreatedby(Integer createdby) {
        this.createdby = createdby;
    }

    public String getCreatedbyname() {
        return createdbyname;
    }

    public void setCreatedbyname(String createdbyname) {
        this.createdbyname = createdbyname;
    }

    public Long getCreatedtimestamp() {
        return createdtimestamp;
    }

    public void setCreatedtimestamp(Long createdtimestamp) {
        this.createdtimestamp = createdtimestamp;
    }

    public String getCustomerid() {
        return customerid;
    }

    public void setCustomerid(String customerid) {
        this.customerid = customerid;
    }

    public Integer getInvoiceprint() {
        return invoiceprint;
    }

    public void setInvoiceprint(Integer invoiceprint) {
        this.invoiceprint = invoiceprint;
    }

    public Integer getLastmodifiedby() {
        return lastmodifiedby;
    }

    public void setLastmodifiedby(Integer lastmodifiedby) {
        this.lastmodifiedby = lastmodifiedby;
    }

    public String getLastmodifiedbyname() {
        return lastmodifiedbyname;
    }

    public void setLastmodifiedbyname(String lastmodifiedbyname) {
        this.lastmodifiedbyname = lastmodifiedbyname;
    }

    public Long getLastmodifiedtimestamp() {
        return lastmodifiedtimestamp;
    }

    public void setLastmodifiedtimestamp(Long lastmodifiedtimestamp) {
        this.lastmodifiedtimestamp = lastmodifiedtimestamp;
    }

    public Long getOrderdate() {
        return orderdate;
    }

    public void setOrderdate(Long orderdate) {
        this.orderdate = orderdate;
    }

    public String getOrderid() {
        return orderid;
    }

    public void setOrderid(String orderid) {
        this.orderid = orderid;
    }

    public String getOrderimg() {
        return orderimg;
    }

    public void setOrderimg(String orderimg) {
        this.orderimg = orderimg;
    }

    public Integer getOrderstate() {
        return orderstate;
    }

    public void setOrderstate(Integer orderstate) {
        this.orderstate = orderstate;
    }

    public Integer getOrdertype() {
        return ordertype;
    }

    public void setOrdertype(Integer ordertype) {
        this.ordertype = ordertype;
    }

    /**
     * Returns the same PaymentDTO object this bean holds, so changes made through it show up here.
     */
    public PaymentDTO getPayment() {
        return payment;
    }

    public void setPayment(PaymentDTO payment) {
        this.payment = payment;
    }

    public Integer getPaymentstatus() {
        return paymentstatus;
    }

    public void setPaymentstatus(Integer paymentstatus) {
        this.paymentstatus = paymentstatus;
    }

    public Integer getPayway() {
        return payway;
    }

    public void setPayway(Integer payway) {
        this.payway = payway;
    }

    public String getPlatform() {
        return platform;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public String getProductname() {
        return productname;
    }

    public void setProductname(String productname) {
        this.productname = productname;
    }

    public Integer getSeconds() {
        return seconds;
    }

    public void setSeconds(Integer seconds) {
        this.seconds = seconds;
    }

    public Integer getSourceinformation() {
        return sourceinformation;
    }

    public void setSourceinformation(Integer sourceinformation) {
        this.sourceinformation = sourceinformation;
    }

    public Double getTotalactualprice() {
        return totalactualprice;
    }

    public void setTotalactualprice(Double totalactualprice) {
        this.totalactualprice = totalactualprice;
    }

    public Integer getTotaldeliverycharges() {
        return totaldeliverycharges;
    }

    public void setTotaldeliverycharges(Integer totaldeliverycharges) {
        this.totaldeliverycharges = totaldeliverycharges;
    }

    public Double getTotaldiscount() {
        return totaldiscount;
    }

    public void setTotaldiscount(Double totaldiscount) {
        this.totaldiscount = totaldiscount;
    }

    public Double getTotalorderamount() {
        return totalorderamount;
    }

    public void setTotalorderamount(Double totalorderamount) {
        this.totalorderamount = totalorderamount;
    }

    public Integer getTotalpoints() {
        return totalpoints;
    }

    public void setTotalpoints(Integer totalpoints) {
        this.totalpoints = totalpoints;
    }

    public Double getTotalpromotionalamount() {
        return totalpromotionalamount;
    }

    public void setTotalpromotionalamount(Double totalpromotionalamount) {
        this.totalpromotionalamount = totalpromotionalamount;
    }

    public Integer getTotalservicefee() {
        return totalservicefee;
    }

    public void setTotalservicefee(Integer totalservicefee) {
        this.totalservicefee = totalservicefee;
    }

    public Integer getTotaltax() {
        return totaltax;
    }

    public void setTotaltax(Integer totaltax) {
        this.totaltax = totaltax;
    }

    /**
     * PaymentDTO is a static nested class, so it holds no reference to an enclosing
     * MarkMineInfoPayBean and can be built on its own. Implementing Serializable lets it be
     * written with Java object serialization, and all its fields are boxed numbers, Strings or a
     * double, which are serializable too.
     */
    public static class PaymentDTO implements Serializable {
        /**
         * Here balanceamount is a boxed Double that is null when absent, unlike the outer
         * primitive field of the same name, which falls back to 0.0.
         */
        @SerializedName("balanceamount")
        private Double balanceamount;
        @SerializedName("createdby")
        private Integer createdby;
        @SerializedName("createdbyname")
        private String createdbyname;
        @SerializedName("createdtimestamp")
        private Long createdtimestamp;
        @SerializedName("customerid")
        private String customerid;
        @SerializedName("lastmodifiedby")
        private Integer lastmodifiedby;
        @SerializedName("lastmodifiedbyname")
        private String lastmodifiedbyname;
        @SerializedName("lastmodifiedtimestamp")
        private Long lastmodifiedtimestamp;
        @SerializedName("orderid")
        private String orderid;
        @SerializedName("paymentamount")
        private Double paymentamount;
        @SerializedName("paymentid")
        private String paymentid;
        @SerializedName("paymentmode")
        private Integer paymentmode;
        @SerializedName("paymentstatus")
        private Integer paymentstatus;
        /**
         * Unlike the other amounts in PaymentDTO, recievedamount is a primitive double, so a
         * missing key yields 0.0 instead of null. The key keeps this spelling and must match the
         * JSON exactly.
         */
        @SerializedName("recievedamount")
        private double recievedamount;
        /**
         * subpaymode and paymentmode are separate Integer codes, and nothing here ties one to the
         * other.
         */
        @SerializedName("subpaymode")
        private Integer subpaymode;

        public Double getBalanceamount() {
            return balanceamount;
        }

        public void setBalanceamount(Double balanceamount) {
            this.balanceamount = balanceamount;
        }

        public Integer getCreatedby() {
            return createdby;
        }

        public void setCreatedby(Integer createdby) {
            this.createdby = createdby;
        }

        public String getCreatedbyname() {
            return createdbyname;
        }

        public void setCreatedbyname(String createdbyname) {
            this.createdbyname = createdbyname;
        }

        public Long getCreatedtimestamp() {
            return createdtimestamp;
        }

        public void setCreatedtimestamp(Long createdtimestamp) {
            this.createdtimestamp = createdtimestamp;
        }

        public String getCustomerid() {
            return customerid;
        }

        public void setCustomerid(String customerid) {
            this.customerid = customerid;
        }

        public Integer getLastmodifiedby() {
            return lastmodifiedby;
        }

        public void setLastmodifiedby(Integer lastmodifiedby) {
            this.lastmodifiedby = lastmodifiedby;
        }

        public String getLastmodifiedbyname() {
            return lastmodifiedbyname;
        }

        public void setLastmodifiedbyname(String lastmodifiedbyname) {
            this.lastmodifiedbyname = lastmodifiedbyname;
        }

        public Long getLastmodifiedtimestamp() {
            return lastmodifiedtimestamp;
        }

        public void setLastmodifiedtimestamp(Long lastmodifiedtimestamp) {
            this.lastmodifiedtimestamp = lastmodifiedtimestamp;
        }

        public String getOrderid() {
            return orderid;
        }

        public void setOrderid(String orderid) {
            this.orderid = orderid;
        }

        /**
         * Returns a Double that may be null, while the outer class's getPaymentamount returns a
         * primitive double.
         */
        public Double getPaymentamount() {
            return paymentamount;
        }

        public void setPaymentamount(Double paymentamount) {
            this.paymentamount = paymentamount;
        }

        public String getPaymentid() {
            return paymentid;
        }

        public void setPaymentid(String paymentid) {
            this.paymentid = paymentid;
        }

        public Integer getPaymentmode() {
            return paymentmode;
        }

        public void setPaymentmode(Integer paymentmode) {
            this.paymentmode = paymentmode;
        }

        public Integer getPaymentstatus() {
            return paymentstatus;
        }

        public void setPaymentstatus(Integer paymentstatus) {
            this.paymentstatus = paymentstatus;
        }

        /**
         * Never returns null, because the backing field is primitive.
         */
        public double getRecievedamount() {
            return recievedamount;
        }

        public void setRecievedamount(double recievedamount) {
            this.recievedamount = recievedamount;
        }

        public Integer getSubpaymode() {
            return subpaymode;
        }

        public void setSubpaymode(Integer subpaymode) {
            this.subpaymode = subpaymode;
        }
    }
}
