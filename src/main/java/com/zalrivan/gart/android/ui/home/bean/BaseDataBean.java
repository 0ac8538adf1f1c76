/*
 * Holds base configuration and record values on top of BaseBean. These cover creator and modifier
 * ids, names and timestamps, a search key, date and money patterns, and a long run of String and
 * Integer settings for orders, goods, invoices, refunds, agreements, course watching and ads.
 * Every field is read and written through a plain getter and setter with no checks or conversion.
 * Boxed Long and Integer fields start null and primitive long fields start at 0, except adtime,
 * which starts at 3.
 */
package com.zalrivan.gart.android.ui.home.bean;

import com.zalrivan.gart.android.base.bean.BaseBean;

public class BaseDataBean extends BaseBean {


    /**
     * createdby is a boxed Long and may be null, while createdtimestamp is a primitive long that
     * reads 0 when never set. Code that unboxes getCreatedby must handle null first.
     */
    private Long createdby;
    private long createdtimestamp;
    private String createdbyname;
    private Long lastmodifiedby;
    private long lastmodifiedtimestamp;
    private String lastmodifiedbyname;
    private String searchkey;
    private String datapattern;
    private String moneypattern;
    /**
     * returngoodsimg is an Integer, while the order and goods settings around it up to agreements
     * are Strings. A caller comparing it must unbox it rather than treat it as text.
     */
    private Integer returngoodsimg;
    private String reviewevaluation;
    private String websitecode;
    private String confirmgoods;
    private String invoice;
    private String modifyinvoice;
    private String modifyreceiver;
    private String modifygoods;
    private String modifyoutlay;
    private String closeorder;
    private String cancelorder;
    private String returngoods;
    private String returnconfirm;
    private String refund;
    private String modifypoint;
    private String agreements;
    /**
     * orderpay through discussgoods are boxed Integers with no initial value. They stay null until
     * set, so assigning a getter result to an int before then throws NullPointerException.
     */
    private Integer orderpay;  //常规下单
    private Integer rushorderpay;
    private Integer watchcourse;
    private Integer deliverygoods;
    private Integer receivinggoods;
    private Integer discussgoods;
    /**
     * Unlike adtime, bannertime has no initializer, so it reads null until set.
     */
    private Integer bannertime ;//广告轮播时间
    /**
     * The initializer gives adtime the value 3 when an instance is created, so getAdtime returns 3
     * until setAdtime runs. Calling setAdtime(null) replaces it with null, and the 3 is lost.
     */
    private Integer adtime = 3;//启动页广告时间
    private String visitor;

    public Integer getBannertime() {
        return bannertime;
    }

    public void setBannertime(Integer bannertime) {
        this.bannertime = bannertime;
    }

    public Integer getAdtime() {
        return adtime;
    }

    public void setAdtime(Integer adtime) {
        this.adtime = adtime;
    }

    public Long getCreatedby() {
        return createdby;
    }

    public void setCreatedby(Long createdby) {
        this.createdby = createdby;
    }

    /**
     * Returns 0 when the creation time was never set, because the field is a primitive long.
     */
    public long getCreatedtimestamp() {
        return createdtimestamp;
    }

    public void setCreatedtimestamp(long createdtimestamp) {
        this.createdtimestamp = createdtimestamp;
    }

    public String getCreatedbyname() {
        return createdbyname;
    }

    public void setCreatedbyname(String createdbyname) {
        this.createdbyname = createdbyname;
    }

    public Long getLastmodifiedby() {
        return lastmodifiedby;
    }

    public void setLastmodifiedby(Long lastmodifiedby) {
        this.lastmodifiedby = lastmodifiedby;
    }

    /**
     * The last-modified time follows the same rule as the creation time: it reads 0 until set.
     */
    public long getLastmodifiedtimestamp() {
        return lastmodifiedtimestamp;
    }

    public void setLastmodifiedtimestamp(long lastmodifiedtimestamp) {
        this.lastmodifiedtimestamp = lastmodifiedtimestamp;
    }

    public String getLastmodifiedbyname() {
        return lastmodifiedbyname;
    }

    public void setLastmodifiedbyname(String lastmodifiedbyname) {
        this.lastmodifiedbyname = lastmodifiedbyname;
    }

    public String getSearchkey() {
        return searchkey;
    }

    public void setSearchkey(String searchkey) {
        this.searchkey = searchkey;
    }

    /**
     * datapattern and moneypattern are returned exactly as stored; no pattern is checked or
     * compiled here.
     */
    public String getDatapattern() {
        return datapattern;
    }

    public void setDatapattern(String datapattern) {
        this.datapattern = datapattern;
    }

    public String getMoneypattern() {
        return moneypattern;
    }

    public void setMoneypattern(String moneypattern) {
        this.moneypattern = moneypattern;
    }

    public Integer getReturngoodsimg() {
        return returngoodsimg;
    }

    public void setReturngoodsimg(Integer returngoodsimg) {
        this.returngoodsimg = returngoodsimg;
    }

    public String getReviewevaluation() {
        return reviewevaluation;
    }

    public void setReviewevaluation(String reviewevaluation) {
        this.reviewevaluation = reviewevaluation;
    }

    public String getWebsitecode() {
        return websitecode;
    }

    public void setWebsitecode(String websitecode) {
        this.websitecode = websitecode;
    }

    public String getConfirmgoods() {
        return confirmgoods;
    }

    public void setConfirmgoods(String confirmgoods) {
        this.confirmgoods = confirmgoods;
    }

    public String getInvoice() {
        return invoice;
    }

    public void setInvoice(String invoice) {
        this.invoice = invoice;
    }

    public String getModifyinvoice() {
        return modifyinvoice;
    }

    public void setModifyinvoice(String modifyinvoice) {
        this.modifyinvoice = modifyinvoice;
    }

    public String getModifyreceiver() {
        return modifyreceiver;
    }

    public void setModifyreceiver(String modifyreceiver) {
        this.modifyreceiver = modifyreceiver;
    }

    public String getModifygoods() {
        return modifygoods;
    }

    public void setModifygoods(String modifygoods) {
        this.modifygoods = modifygoods;
    }

    public String getModifyoutlay() {
        return modifyoutlay;
    }

    public void setModifyoutlay(String modifyoutlay) {
        this.modifyoutlay = modifyoutlay;
    }

    public String getCloseorder() {
        return closeorder;
    }

    public void setCloseorder(String closeorder) {
        this.closeorder = closeorder;
    }

    public String getCancelorder() {
        return cancelorder;
    }

    public void setCancelorder(String cancelorder) {
        this.cancelorder = cancelorder;
    }

    public String getReturngoods() {
        return returngoods;
    }

    public void setReturngoods(String returngoods) {
        this.returngoods = returngoods;
    }

    public String getReturnconfirm() {
        return returnconfirm;
    }

    public void setReturnconfirm(String returnconfirm) {
        this.returnconfirm = returnconfirm;
    }

    public String getRefund() {
        return refund;
    }

    public void setRefund(String refund) {
        this.refund = refund;
    }

    public String getModifypoint() {
        return modifypoint;
    }

    public void setModifypoint(String modifypoint) {
        this.modifypoint = modifypoint;
    }

    public String getAgreements() {
        return agreements;
    }

    public void setAgreements(String agreements) {
        this.agreements = agreements;
    }

    /**
     * watchcourse, rushorderpay and orderpay are boxed, so these getters may return null.
     */
    public Integer getWatchcourse() {
        return watchcourse;
    }

    public void setWatchcourse(Integer watchcourse) {
        this.watchcourse = watchcourse;
    }

    public Integer getRushorderpay() {
        return rushorderpay;
    }

    public void setRushorderpay(Integer rushorderpay) {
        this.rushorderpay = rushorderpay;
    }

    public Integer getOrderpay() {
        return orderpay;
    }

    public void setOrderpay(Integer orderpay) {
        this.orderpay = orderpay;
    }

    /**
     * deliverygoods, receivinggoods and discussgoods behave like the other Integer settings: they
     * are null until set and are stored and returned unchanged.
     */
    public Integer getDeliverygoods() {
        return deliverygoods;
    }

    public void setDeliverygoods(Integer deliverygoods) {
        this.deliverygoods = deliverygoods;
    }

    public Integer getReceivinggoods() {
        return receivinggoods;
    }

    public void setReceivinggoods(Integer receivinggoods) {
        this.receivinggoods = receivinggoods;
    }

    public Integer getDiscussgoods() {
        return discussgoods;
    }

    public void setDiscussgoods(Integer discussgoods) {
        this.discussgoods = discussgoods;
    }

    /**
     * visitor is the last field and, like the other Strings, is null until set.
     */
    public String getVisitor() {
        return visitor;
    }

    public void setVisitor(String visitor) {
        this.visitor = visitor;
    }
}
