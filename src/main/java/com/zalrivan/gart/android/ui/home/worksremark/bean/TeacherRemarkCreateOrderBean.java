/*
 * Maps an order record to and from JSON through Gson's @SerializedName, with each field tied to
 * one lowercase key. Payment, line items and SKU summaries live in nested static classes. The tree
 * runs from the order, to its DetailsDTO and SkudetailsDTO lists, to an optional BusinessDTO on
 * each item. Every accessor reads or writes exactly one field, with no checks, conversion or
 * syncing. A caller must therefore keep repeated keys such as productid, orderid or customerid
 * consistent across the levels itself.
 */
package com.zalrivan.gart.android.ui.home.worksremark.bean;

import com.google.gson.annotations.SerializedName;
import com.zalrivan.gart.android.base.bean.BaseBean;

import java.io.Serializable;
import java.util.List;

/**
 * Gson also maps fields declared in superclasses, so any fields BaseBean declares are read and
 * written on the same JSON object as these. Every field here is a boxed or reference type, so a
 * key absent from the JSON leaves its field null.
 */
public class TeacherRemarkCreateOrderBean extends BaseBean {

    /**
     * Ids at this level are Strings. Gson reads a JSON number sent for a String field as its text,
     * so a server value of 12 arrives here as "12".
     */
    @SerializedName("orderid")
    private String orderid;
    @SerializedName("customerid")
    private String customerid;
    /**
     * This field is boxed, so an order without the key leaves it null. Unboxing it, for example in
     * a switch or in a comparison with an int, then throws NullPointerException.
     */
    @SerializedName("ordertype")
    private Integer ordertype;
    @SerializedName("description")
    private String description;
    /**
     * Unlike the String ids above, the creator and last modifier are Integer values. Their display
     * names are held separately, and nothing keeps an id and its name in step.
     */
    @SerializedName("createdby")
    private Integer createdby;
    @SerializedName("createdbyname")
    private String createdbyname;
    /**
     * These timestamps are stored as Long exactly as received. Nothing here converts them to a
     * date or fills them in on save.
     */
    @SerializedName("createdtimestamp")
    private Long createdtimestamp;
    @SerializedName("lastmodifiedby")
    private Integer lastmodifiedby;
    @SerializedName("lastmodifiedbyname")
    private String lastmodifiedbyname;
    @SerializedName("lastmodifiedtimestamp")
    private Long lastmodifiedtimestamp;
    /**
     * The total is a Double, while cash and totaldiscount below are Strings. Arithmetic across
     * them needs parsing first, e.g. Double.parseDouble(cash), which throws NumberFormatException
     * on non-numeric text and NullPointerException when the key was absent.
     */
    @SerializedName("totalactualprice")
    private Double totalactualprice;
    @SerializedName("cash")
    private String cash;
    @SerializedName("totaldiscount")
    private String totaldiscount;
    /**
     * This is a single nested object, not a list, and it is null when the key is missing. Check it
     * before reading the payment modes.
     */
    @SerializedName("payment")
    private PaymentDTO payment;
    @SerializedName("platform")
    private String platform;
    /**
     * The date is a Long, while appointmenttime further down is a free-form String. Nothing here
     * combines or validates the pair.
     */
    @SerializedName("appointmentdate")
    private Long appointmentdate;
    @SerializedName("title")
    private String title;
    /**
     * This String id has the same key as UploadWorkBean.customerworkid. The two beans are
     * unrelated types, so a value moves between them only if a caller copies it.
     */
    @SerializedName("customerworkid")
    private String customerworkid;
    @SerializedName("resourcetype")
    private Integer resourcetype;
    /**
     * This holds a single Integer with no range check. UploadWorkBean instead splits its time into
     * second, minute and hour fields.
     */
    @SerializedName("seconds")
    private Integer seconds;
    @SerializedName("sourceinformation")
    private Integer sourceinformation;
    @SerializedName("appointmenttime")
    private String appointmenttime;
    /**
     * The order-level productid and quantity sit beside per-item values in details, and the bean
     * derives neither from the other. A quantity of 2 here alongside two detail entries of
     * quantity 1 is therefore accepted as is.
     */
    @SerializedName("productid")
    private String productid;
    @SerializedName("worktype")
    private Integer worktype;
    @SerializedName("quantity")
    private Integer quantity;
    /**
     * The typed element lets Gson build DetailsDTO objects. The field is null when the key is
     * absent and an empty list for [].
     */
    @SerializedName("details")
    private List<DetailsDTO> details;
    /**
     * The wildcard element type gives Gson no class to build, so elements come back as its generic
     * values: maps for objects, Double for numbers, String for text. Callers must cast each
     * element, and through List<?> only null can be added.
     */
    @SerializedName("discount")
    private List<?> discount;
    /**
     * This is handled the same way as discount, whereas UploadWorkBean declares the same key as
     * List<String>.
     */
    @SerializedName("resourceurls")
    private List<?> resourceurls;
    /**
     * Each entry carries only four of the keys DetailsDTO has, and no code here matches an entry
     * to its detail.
     */
    @SerializedName("skudetails")
    private List<SkudetailsDTO> skudetails;

    public String getOrderid() {
        return orderid;
    }

    public void setOrderid(String orderid) {
        this.orderid = orderid;
    }

    public String getCustomerid() {
        return customerid;
    }

    public void setCustomerid(String customerid) {
        this.customerid = customerid;
    }

    public Integer getOrdertype() {
        return ordertype;
    }

    public void setOrdertype(Integer ordertype) {
        this.ordertype = ordertype;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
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

    public Double getTotalactualprice() {
        return totalactualprice;
    }

    public void setTotalactualprice(Double totalactualprice) {
        this.totalactualprice = totalactualprice;
    }

    public String getCash() {
        return cash;
    }

    public void setCash(String cash) {
        this.cash = cash;
    }

    public String getTotaldiscount() {
        return totaldiscount;
    }

    public void setTotaldiscount(String totaldiscount) {
        this.totaldiscount = totaldiscount;
    }

    /**
     * This returns the stored object itself, so setting modes on the result changes this order
     * directly.
     */
    public PaymentDTO getPayment() {
        return payment;
    }

    public void setPayment(PaymentDTO payment) {
        this.payment = payment;
    }

    public String getPlatform() {
        return platform;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public Long getAppointmentdate() {
        return appointmentdate;
    }

    public void setAppointmentdate(Long appointmentdate) {
        this.appointmentdate = appointmentdate;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getCustomerworkid() {
        return customerworkid;
    }

    public void setCustomerworkid(String customerworkid) {
        this.customerworkid = customerworkid;
    }

    public Integer getResourcetype() {
        return resourcetype;
    }

    public void setResourcetype(Integer resourcetype) {
        this.resourcetype = resourcetype;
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

    public String getAppointmenttime() {
        return appointmenttime;
    }

    public void setAppointmenttime(String appointmenttime) {
        this.appointmenttime = appointmenttime;
    }

    public String getProductid() {
        return productid;
    }

    public void setProductid(String productid) {
        this.productid = productid;
    }

    public Integer getWorktype() {
        return worktype;
    }

    public void setWorktype(Integer worktype) {
        this.worktype = worktype;
    }

    public Integer getQuantity() {
        return quantity;
    }

    public void setQuantity(Integer quantity) {
        this.quantity = quantity;
    }

    /**
     * This returns the stored list itself, and setDetails keeps the caller's reference. Edits made
     * through either side change what this bean serializes next.
     */
    public List<DetailsDTO> getDetails() {
        return details;
    }

    public void setDetails(List<DetailsDTO> details) {
        this.details = details;
    }

    public List<?> getDiscount() {
        return discount;
    }

    public void setDiscount(List<?> discount) {
        this.discount = discount;
    }

    public List<?> getResourceurls() {
        return resourceurls;
    }

    public void setResourceurls(List<?> resourceurls) {
        this.resourceurls = resourceurls;
    }

    public List<SkudetailsDTO> getSkudetails() {
        return skudetails;
    }

    public void setSkudetails(List<SkudetailsDTO> skudetails) {
        this.skudetails = skudetails;
    }

    /**
     * This holds two boxed codes, and nothing in this class defines what each number means. Either
     * one is null when its key is absent.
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

    /**
     * This is one line item. It shares productid, productcategory, thirdskuid and productname with
     * SkudetailsDTO, but the two classes are unrelated and nothing copies values between them.
     */
    public static class DetailsDTO implements Serializable {

        @SerializedName("productid")
        private String productid;
        @SerializedName("productcategory")
        private Integer productcategory;
        @SerializedName("productname")
        private String productname;
        /**
         * sellprice and productsellprice below are Doubles, while costprice is a String. The bean
         * neither compares the prices nor converts costprice.
         */
        @SerializedName("sellprice")
        private Double sellprice;
        @SerializedName("costprice")
        private String costprice;
        /**
         * This per-item quantity is separate from the order-level quantity field and is not summed
         * into it.
         */
        @SerializedName("quantity")
        private Integer quantity;
        @SerializedName("createdtimestamp")
        private Long createdtimestamp;
        @SerializedName("lastmodifiedtimestamp")
        private Long lastmodifiedtimestamp;
        /**
         * These three names pair with sclasscode, mclasscode and lclasscode at the end of the
         * class. Each name and its code are set independently.
         */
        @SerializedName("sclassname")
        private String sclassname;
        @SerializedName("mclassname")
        private String mclassname;
        @SerializedName("lclassname")
        private String lclassname;
        @SerializedName("productsellprice")
        private Double productsellprice;
        @SerializedName("referencevalue")
        private String referencevalue;
        /**
         * This nested record repeats keys that also exist on the order, such as orderid, productid
         * and customerid. It keeps its own copies, which may differ from the outer object's.
         */
        @SerializedName("business")
        private BusinessDTO business;
        /**
         * 奖励积分
         */
        @SerializedName("bonuspoint")
        private Integer bonuspoint;
        /**
         * The teacher id is a String and its name is stored separately, with no lookup between
         * them.
         */
        @SerializedName("teacherid")
        private String teacherid;
        @SerializedName("teachername")
        private String teachername;
        /**
         * The three commission values are Strings, so any sum or percentage has to be parsed by
         * the caller first.
         */
        @SerializedName("scommissions")
        private String scommissions;
        @SerializedName("tcommissions")
        private String tcommissions;
        @SerializedName("fcommissions")
        private String fcommissions;
        /**
         * The tax code and tax name are independent Strings, and nothing checks that they match.
         */
        @SerializedName("taxcode")
        private String taxcode;
        @SerializedName("taxname")
        private String taxname;
        @SerializedName("image")
        private String image;
        @SerializedName("level")
        private Integer level;
        /**
         * The same learning and learntype keys also appear in BusinessDTO. The two pairs are
         * stored separately.
         */
        @SerializedName("learning")
        private Integer learning;
        @SerializedName("learntype")
        private Integer learntype;
        /**
         * 第三方ID
         */
        @SerializedName("thirdskuid")
        private String thirdskuid;

        /**
         * These codes are independent of the class names declared above.
         */
        @SerializedName("sclasscode")
        private String sclasscode;
        @SerializedName("mclasscode")
        private String mclasscode;
        @SerializedName("lclasscode")
        private String lclasscode;

        public String getProductid() {
            return productid;
        }

        public void setProductid(String productid) {
            this.productid = productid;
        }

        public Integer getProductcategory() {
            return productcategory;
        }

        public void setProductcategory(Integer productcategory) {
            this.productcategory = productcategory;
        }

        public String getProductname() {
            return productname;
        }

        public void setProductname(String productname) {
            this.productname = productname;
        }

        public Double getSellprice() {
            return sellprice;
        }

        public void setSellprice(Double sellprice) {
            this.sellprice = sellprice;
        }

        public String getCostprice() {
            return costprice;
        }

        public void setCostprice(String costprice) {
            this.costprice = costprice;
        }

        public Integer getQuantity() {
            return quantity;
        }

        public void setQuantity(Integer quantity) {
            this.quantity = quantity;
        }

        public Long getCreatedtimestamp() {
            return createdtimestamp;
        }

        public void setCreatedtimestamp(Long createdtimestamp) {
            this.createdtimestamp = createdtimestamp;
        }

        public Long getLastmodifiedtimestamp() {
            return lastmodifiedtimestamp;
        }

        public void setLastmodifiedtimestamp(Long lastmodifiedtimestamp) {
            this.lastmodifiedtimestamp = lastmodifiedtimestamp;
        }

        public String getSclassname() {
            return sclassname;
        }

        public void setSclassname(String sclassname) {
            this.sclassname = sclassname;
        }

        public String getMclassname() {
            return mclassname;
        }

        public void setMclassname(String mclassname) {
            this.mclassname = mclassname;
        }

        public String getLclassname() {
            return lclassname;
        }

        public void setLclassname(String lclassname) {
            this.lclassname = lclassname;
        }

        public Double getProductsellprice() {
            return productsellprice;
        }

        public void setProductsellprice(Double productsellprice) {
            this.productsellprice = productsellprice;
        }

        public String getReferencevalue() {
            return referencevalue;
        }

        public void setReferencevalue(String referencevalue) {
            this.referencevalue = referencevalue;
        }

        public BusinessDTO getBusiness() {
            return business;
        }

        public void setBusiness(BusinessDTO business) {
            this.business = business;
        }

        public Integer getBonuspoint() {
            return bonuspoint;
        }

        public void setBonuspoint(Integer bonuspoint) {
            this.bonuspoint = bonuspoint;
        }

        public String getTeacherid() {
            return teacherid;
        }

        public void setTeacherid(String teacherid) {
            this.teacherid = teacherid;
        }

        public String getTeachername() {
            return teachername;
        }

        public void setTeachername(String teachername) {
            this.teachername = teachername;
        }

        public String getScommissions() {
            return scommissions;
        }

        public void setScommissions(String scommissions) {
            this.scommissions = scommissions;
        }

        public String getTcommissions() {
            return tcommissions;
        }

        public void setTcommissions(String tcommissions) {
            this.tcommissions = tcommissions;
        }

        public String getFcommissions() {
            return fcommissions;
        }

        public void setFcommissions(String fcommissions) {
            this.fcommissions = fcommissions;
        }

        public String getTaxcode() {
            return taxcode;
        }

        public void setTaxcode(String taxcode) {
            this.taxcode = taxcode;
        }

        public String getTaxname() {
            return taxname;
        }

        public void setTaxname(String taxname) {
            this.taxname = taxname;
        }

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }


        public Integer getLevel() {
            return level;
        }

        public void setLevel(Integer level) {
            this.level = level;
        }

        public Integer getLearning() {
            return learning;
        }

        public void setLearning(Integer learning) {
            this.learning = learning;
        }

        public Integer getLearntype() {
            return learntype;
        }

        public void setLearntype(Integer learntype) {
            this.learntype = learntype;
        }

        public String getThirdskuid() {
            return thirdskuid;
        }

        public void setThirdskuid(String thirdskuid) {
            this.thirdskuid = thirdskuid;
        }

        public String getSclasscode() {
            return sclasscode;
        }

        public void setSclasscode(String sclasscode) {
            this.sclasscode = sclasscode;
        }

        public String getMclasscode() {
            return mclasscode;
        }

        public void setMclasscode(String mclasscode) {
            this.mclasscode = mclasscode;
        }

        public String getLclasscode() {
            return lclasscode;
        }

        public void setLclasscode(String lclasscode) {
            this.lclasscode = lclasscode;
        }

        /**
         * This is a static nested class, so an instance exists without any DetailsDTO. Its
         * appointmentdate, appointmenttime, learning and learntype fields reuse names found at the
         * order and item levels.
         */
        public static class BusinessDTO implements Serializable {
            @SerializedName("appointmentdate")
            private Long appointmentdate;
            @SerializedName("title")
            private String title;
            @SerializedName("orderbusinessid")
            private String orderbusinessid;
            @SerializedName("orderid")
            private String orderid;
            /**
             * itemid is the only Integer id in this class, while orderbusinessid and orderid are
             * Strings.
             */
            @SerializedName("itemid")
            private Integer itemid;
            @SerializedName("productid")
            private String productid;
            @SerializedName("appointmenttime")
            private String appointmenttime;
            /**
             * This code is boxed and undefined in this code, and it is null when the key is
             * missing.
             */
            @SerializedName("businesstype")
            private Integer businesstype;
            @SerializedName("customerid")
            private String customerid;
            @SerializedName("lastmodifiedby")
            private Integer lastmodifiedby;
            @SerializedName("lastmodifiedbyname")
            private String lastmodifiedbyname;
            @SerializedName("lastmodifiedtimestamp")
            private Long lastmodifiedtimestamp;
            @SerializedName("learning")
            private Integer learning;
            @SerializedName("learntype")
            private Integer learntype;

            public Long getAppointmentdate() {
                return appointmentdate;
            }

            public void setAppointmentdate(Long appointmentdate) {
                this.appointmentdate = appointmentdate;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getOrderbusinessid() {
                return orderbusinessid;
            }

            public void setOrderbusinessid(String orderbusinessid) {
                this.orderbusinessid = orderbusinessid;
            }

            public String getOrderid() {
                return orderid;
            }

            public void setOrderid(String orderid) {
                this.orderid = orderid;
            }

            public Integer getItemid() {
                return itemid;
            }

            public void setItemid(Integer itemid) {
                this.itemid = itemid;
            }

            public String getProductid() {
                return productid;
            }

            public void setProductid(String productid) {
                this.productid = productid;
            }

            public String getAppointmenttime() {
                return appointmenttime;
            }

            public void setAppointmenttime(String appointmenttime) {
                this.appointmenttime = appointmenttime;
            }

            public Integer getBusinesstype() {
                return businesstype;
            }

            public void setBusinesstype(Integer businesstype) {
                this.businesstype = businesstype;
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

            public Integer getLearning() {
                return learning;
            }

            public void setLearning(Integer learning) {
                this.learning = learning;
            }

            public Integer getLearntype() {
                return learntype;
            }

            public void setLearntype(Integer learntype) {
                this.learntype = learntype;
            }
        }
    }

    /**
     * This is a lighter item summary with four keys. Its getters and setters store values as
     * given, just like DetailsDTO.
     */
    public static class SkudetailsDTO  implements Serializable {

        @SerializedName("productid")
        private String productid;
        @SerializedName("productcategory")
        private Integer productcategory;
        @SerializedName("thirdskuid")
        private String thirdskuid;
        @SerializedName("productname")
        private String productname;

        public String getProductid() {
            return productid;
        }

        public void setProductid(String productid) {
            this.productid = productid;
        }

        public Integer getProductcategory() {
            return productcategory;
        }

        public void setProductcategory(Integer productcategory) {
            this.productcategory = productcategory;
        }

        public String getThirdskuid() {
            return thirdskuid;
        }

        public void setThirdskuid(String thirdskuid) {
            this.thirdskuid = thirdskuid;
        }

        public String getProductname() {
            return productname;
        }

        public void setProductname(String productname) {
            this.productname = productname;
        }
    }
}
