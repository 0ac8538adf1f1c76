/*
 * Holds one promoter record as a small tree of plain data objects. The outer bean carries
 * contribution totals, audit fields and a date range, and links to three nested static beans for
 * an account balance, a company and a customer. No method computes or checks anything: every
 * getter returns the field as stored and every setter overwrites it, so values come only from
 * whoever fills the object. A nested bean stays null until its setter is called. The nested beans
 * are separate objects, so identifiers that appear in several of them, such as customerid, are
 * never kept in step by this code.
 */
package com.zalrivan.gart.android.ui.home.bean;

import com.zalrivan.gart.android.base.bean.BaseBean;

/**
 * Only the outer class extends BaseBean. The three nested classes are static and stand alone, so
 * they can be built and filled without a PromoterBean and inherit nothing from BaseBean.
 */
public class PromoterBean extends BaseBean {

    /**
     * Null until setBalancedto is called, and nothing here creates a default instance, so a caller
     * reading getBalancedto().getEffectivebalance() must check for null first.
     */
    private BalancedtoBean balancedto;

    /**
     * Returns the stored reference, not a copy, so changes made through the returned
     * BalancedtoBean are seen by every later reader of this PromoterBean.
     */
    public BalancedtoBean getBalancedto() {
        return balancedto;
    }

    public void setBalancedto(BalancedtoBean balancedto) {
        this.balancedto = balancedto;
    }

    /**
     * Like the other nested-bean getters, this returns null when no CompaniesBean has been set.
     * The field itself is declared further down with the other data fields, which Java allows in
     * any order.
     */
    public CompaniesBean getCompanies() {
        return companies;
    }

    public void setCompanies(CompaniesBean companies) {
        this.companies = companies;
    }

    /**
     * Defaults to 0.0 when never set, so a zero here cannot be told apart from a missing value,
     * and the class keeps no flag to mark the difference.
     */
    public double getContributionmoney() {
        return contributionmoney;
    }

    public void setContributionmoney(double contributionmoney) {
        this.contributionmoney = contributionmoney;
    }

    /**
     * contributionorders is not tied to contributionmoney, and setting one never updates the
     * other. A caller working out a per-order figure, such as 90.0 / 3 giving 30.0, must do it
     * itself and guard against a count of 0.
     */
    public int getContributionorders() {
        return contributionorders;
    }

    public void setContributionorders(int contributionorders) {
        this.contributionorders = contributionorders;
    }

    /**
     * createdby is an int id and createdbyname is a separate String. They are stored
     * independently, so changing one leaves the other as it was.
     */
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

    /**
     * Timestamps are plain long values that default to 0 when unset. This class fixes no unit or
     * epoch for them.
     */
    public long getCreatedtimestamp() {
        return createdtimestamp;
    }

    public void setCreatedtimestamp(long createdtimestamp) {
        this.createdtimestamp = createdtimestamp;
    }

    /**
     * String ids such as custdistributionid default to null, while the int ids default to 0, so
     * code comparing ids has to handle both kinds of unset value.
     */
    public String getCustdistributionid() {
        return custdistributionid;
    }

    public void setCustdistributionid(String custdistributionid) {
        this.custdistributionid = custdistributionid;
    }

    /**
     * The returned CustomerBean has its own customerid, nickname and headerimg. These may differ
     * from the same-named fields on this outer bean, because no code copies values between them.
     */
    public CustomerBean getCustomer() {
        return customer;
    }

    public void setCustomer(CustomerBean customer) {
        this.customer = customer;
    }

    public String getCustomerid() {
        return customerid;
    }

    public void setCustomerid(String customerid) {
        this.customerid = customerid;
    }

    /**
     * distributiontype and diststate are raw ints with no named constants and no range checks
     * here, so any value, including a negative one, is stored as given.
     */
    public int getDistributiontype() {
        return distributiontype;
    }

    public void setDistributiontype(int distributiontype) {
        this.distributiontype = distributiontype;
    }

    public int getDiststate() {
        return diststate;
    }

    public void setDiststate(int diststate) {
        this.diststate = diststate;
    }

    /**
     * enddate and startdate are set separately and never compared, so an object can hold an end
     * that falls before its start. Callers must check the order themselves if it matters.
     */
    public long getEnddate() {
        return enddate;
    }

    public void setEnddate(long enddate) {
        this.enddate = enddate;
    }

    /**
     * headerimg is a plain String stored as given, and this class neither checks nor loads it.
     */
    public String getHeaderimg() {
        return headerimg;
    }

    public void setHeaderimg(String headerimg) {
        this.headerimg = headerimg;
    }

    /**
     * The lastmodifiedby id, name and timestamp are three independent fields, so an update has to
     * set each one itself to keep them consistent.
     */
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

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getPromoter() {
        return promoter;
    }

    public void setPromoter(String promoter) {
        this.promoter = promoter;
    }

    /**
     * scontributionmoney is a second money total kept beside contributionmoney, and neither one is
     * derived from the other.
     */
    public double getScontributionmoney() {
        return scontributionmoney;
    }

    public void setScontributionmoney(double scontributionmoney) {
        this.scontributionmoney = scontributionmoney;
    }

    public long getStartdate() {
        return startdate;
    }

    public void setStartdate(long startdate) {
        this.startdate = startdate;
    }

    /**
     * These are the outer bean's data fields, declared after the accessors. Each object or String
     * field starts as null, and each numeric field starts as 0 or 0.0, until its setter runs.
     */
    private CompaniesBean companies;
    private double contributionmoney;
    private int contributionorders;
    private int createdby;
    private String createdbyname;
    private long createdtimestamp;
    private String custdistributionid;
    private CustomerBean customer;
    private String customerid;
    private int distributiontype;
    private int diststate;
    private long enddate;
    private String headerimg;
    private int lastmodifiedby;
    private String lastmodifiedbyname;
    private long lastmodifiedtimestamp;
    private String nickname;
    private String promoter;
    private double scontributionmoney;
    private long startdate;


    /**
     * Holds a company record nested in a promoter. It repeats the created and last-modified id,
     * name and timestamp found on the outer bean, and these copies are independent of the outer
     * ones.
     */
    public static class CompaniesBean {
        private String companiesid;
        private int companiestype;
        private String contacts;
        private int createdby;
        private String createdbyname;
        private long createdtimestamp;
        private String customerid;
        private int lastmodifiedby;
        private String lastmodifiedbyname;
        private long lastmodifiedtimestamp;
        /**
         * status and companiestype are unchecked ints, and this class gives no meaning to any
         * particular value.
         */
        private int status;
        private String telephone;

        public String getCompaniesid() {
            return companiesid;
        }

        public void setCompaniesid(String companiesid) {
            this.companiesid = companiesid;
        }

        public int getCompaniestype() {
            return companiestype;
        }

        public void setCompaniestype(int companiestype) {
            this.companiestype = companiestype;
        }

        public String getContacts() {
            return contacts;
        }

        public void setContacts(String contacts) {
            this.contacts = contacts;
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

        public String getCustomerid() {
            return customerid;
        }

        public void setCustomerid(String customerid) {
            this.customerid = customerid;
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

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getTelephone() {
            return telephone;
        }

        public void setTelephone(String telephone) {
            this.telephone = telephone;
        }
    }

    /**
     * Holds an account balance snapshot with six fields and no audit names. effectivebalance is
     * its only amount, and it defaults to 0.0 when unset.
     */
    public static class BalancedtoBean {

        private String accountbalanceid;
        private int accounttype;
        private long createdtimestamp;
        private String customerid;
        private double effectivebalance;
        private long lastmodifiedtimestamp;

        public String getAccountbalanceid() {
            return accountbalanceid;
        }

        public void setAccountbalanceid(String accountbalanceid) {
            this.accountbalanceid = accountbalanceid;
        }

        public int getAccounttype() {
            return accounttype;
        }

        public void setAccounttype(int accounttype) {
            this.accounttype = accounttype;
        }

        public long getCreatedtimestamp() {
            return createdtimestamp;
        }

        public void setCreatedtimestamp(long createdtimestamp) {
            this.createdtimestamp = createdtimestamp;
        }

        public String getCustomerid() {
            return customerid;
        }

        public void setCustomerid(String customerid) {
            this.customerid = customerid;
        }

        public double getEffectivebalance() {
            return effectivebalance;
        }

        public void setEffectivebalance(double effectivebalance) {
            this.effectivebalance = effectivebalance;
        }

        public long getLastmodifiedtimestamp() {
            return lastmodifiedtimestamp;
        }

        public void setLastmodifiedtimestamp(long lastmodifiedtimestamp) {
            this.lastmodifiedtimestamp = lastmodifiedtimestamp;
        }
    }

    /**
     * Holds a customer profile nested in a promoter. Unlike the company bean, it has a
     * lastmodifiedbyname but no lastmodifiedby id and no last-modified timestamp.
     */
    public static class CustomerBean {

        private String autograph;
        /**
         * availablebalance, balance and income are three separate doubles. Nothing here computes
         * one from another or checks that availablebalance stays within balance.
         */
        private double availablebalance;
        private double balance;
        private String city;
        private String countrycode;
        private long createdtimestamp;
        private String credentialid;
        private String customercode;
        private String customerid;
        private String customername;
        private int customertype;
        private String email;
        private int fanscount;
        /**
         * gender is a String rather than an int code, so it is null when unset instead of 0.
         */
        private String gender;
        private String headerimg;
        private double income;
        private String lastmodifiedbyname;
        private String membershiplevelcn;
        private String membershiplevelid;
        private String mobilenumber;
        private String nickname;
        /**
         * playlength, studyday and studynum are ints that default to 0, and this class fixes no
         * unit for playlength.
         */
        private int playlength;
        private int status;
        private int studyday;
        private int studynum;

        public String getAutograph() {
            return autograph;
        }

        public void setAutograph(String autograph) {
            this.autograph = autograph;
        }

        public double getAvailablebalance() {
            return availablebalance;
        }

        public void setAvailablebalance(double availablebalance) {
            this.availablebalance = availablebalance;
        }

        public double getBalance() {
            return balance;
        }

        public void setBalance(double balance) {
            this.balance = balance;
        }

        public String getCity() {
            return city;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public String getCountrycode() {
            return countrycode;
        }

        public void setCountrycode(String countrycode) {
            this.countrycode = countrycode;
        }

        public long getCreatedtimestamp() {
            return createdtimestamp;
        }

        public void setCreatedtimestamp(long createdtimestamp) {
            this.createdtimestamp = createdtimestamp;
        }

        public String getCredentialid() {
            return credentialid;
        }

        public void setCredentialid(String credentialid) {
            this.credentialid = credentialid;
        }

        public String getCustomercode() {
            return customercode;
        }

        public void setCustomercode(String customercode) {
            this.customercode = customercode;
        }

        public String getCustomerid() {
            return customerid;
        }

        public void setCustomerid(String customerid) {
            this.customerid = customerid;
        }

        public String getCustomername() {
            return customername;
        }

        public void setCustomername(String customername) {
            this.customername = customername;
        }

        public int getCustomertype() {
            return customertype;
        }

        public void setCustomertype(int customertype) {
            this.customertype = customertype;
        }

        public String getEmail() {
            return email;
        }

        public void setEmail(String email) {
            this.email = email;
        }

        public int getFanscount() {
            return fanscount;
        }

        public void setFanscount(int fanscount) {
            this.fanscount = fanscount;
        }

        public String getGender() {
            return gender;
        }

        public void setGender(String gender) {
            this.gender = gender;
        }

        public String getHeaderimg() {
            return headerimg;
        }

        public void setHeaderimg(String headerimg) {
            this.headerimg = headerimg;
        }

        public double getIncome() {
            return income;
        }

        public void setIncome(double income) {
            this.income = income;
        }

        public String getLastmodifiedbyname() {
            return lastmodifiedbyname;
        }

        public void setLastmodifiedbyname(String lastmodifiedbyname) {
            this.lastmodifiedbyname = lastmodifiedbyname;
        }

        public String getMembershiplevelcn() {
            return membershiplevelcn;
        }

        public void setMembershiplevelcn(String membershiplevelcn) {
            this.membershiplevelcn = membershiplevelcn;
        }

        public String getMembershiplevelid() {
            return membershiplevelid;
        }

        public void setMembershiplevelid(String membershiplevelid) {
            this.membershiplevelid = membershiplevelid;
        }

        public String getMobilenumber() {
            return mobilenumber;
        }

        public void setMobilenumber(String mobilenumber) {
            this.mobilenumber = mobilenumber;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public int getPlaylength() {
            return playlength;
        }

        public void setPlaylength(int playlength) {
            this.playlength = playlength;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public int getStudyday() {
            return studyday;
        }

        public void setStudyday(int studyday) {
            this.studyday = studyday;
        }

        public int getStudynum() {
            return studynum;
        }

        public void setStudynum(int studynum) {
            this.studynum = studynum;
        }
    }
}
