/*
 * Describes one region: a Chinese short name plus a list of GBean entries, one per district. It
 * extends BaseBean, so it also carries whatever that base class declares. All members are plain
 * fields with accessors and no validation. Unset strings and the list stay null, and unset numbers
 * stay zero, so callers must check getAreas before iterating it.
 */
package com.zalrivan.gart.android.ui.mine.bean;

import com.zalrivan.gart.android.base.bean.BaseBean;

import java.util.List;

public class AreaCodeBean extends BaseBean {
    private String shortnamecn; // 地区中文
    private List<GBean> address;// 区

    public String getShortnamecn() {
        return shortnamecn;
    }

    public void setShortnamecn(String shortnamecn) {
        this.shortnamecn = shortnamecn;
    }

    /**
     * The accessor name differs from the field. getAreas and setAreas read and write the field
     * named address, so code that looks for a getAddress accessor will not find one.
     */
    public List<GBean> getAreas() {
        return address;
    }

    public void setAreas(List<GBean> address) {
        this.address = address;
    }

    /**
     * Flat record for one district entry. Every field is set only through its own setter, and no
     * field is checked against any other. For example, parentid, topid and level are stored
     * independently, and nothing here makes them consistent.
     */
    public static class GBean {

        private String addressid;
        /**
         * createdby and lastmodifiedby are ints, while their display names are separate strings.
         * Updating one does not change the other, so both must be set together.
         */
        private int createdby;
        private String mark;
        private String country;
        private String countryode;
        private String adcode;
        private String citycode;
        private String itsms;
        private String parentid;
        private int level;
        private String topid;
        private int hot;
        private int lastmodifiedby;
        private String lastmodifiedbyname;
        /**
         * Both timestamps are longs, so they hold values beyond the int range without overflow,
         * and they default to zero when missing.
         */
        private long lastmodifiedtimestamp;
        private String createdbyname;
        private long createdtimestamp;

        /**
         * Each accessor keeps the field's exact spelling, countryode included. Renaming a field
         * therefore means renaming its getter and setter as well.
         */
        public String getAdcode() {
            return adcode;
        }

        public void setAdcode(String adcode) {
            this.adcode = adcode;
        }


        public String getAddressid() {
            return addressid;
        }

        public void setAddressid(String addressid) {
            this.addressid = addressid;
        }

        public String getCitycode() {
            return citycode;
        }

        public void setCitycode(String citycode) {
            this.citycode = citycode;
        }

        public String getCountry() {
            return country;
        }

        public void setCountry(String country) {
            this.country = country;
        }

        public String getCountryode() {
            return countryode;
        }

        public void setCountryode(String countryode) {
            this.countryode = countryode;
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

        public int getHot() {
            return hot;
        }

        public void setHot(int hot) {
            this.hot = hot;
        }

        public String getItsms() {
            return itsms;
        }

        public void setItsms(String itsms) {
            this.itsms = itsms;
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

        public int getLevel() {
            return level;
        }

        public void setLevel(int level) {
            this.level = level;
        }

        public String getMark() {
            return mark;
        }

        public void setMark(String mark) {
            this.mark = mark;
        }

        public String getParentid() {
            return parentid;
        }

        public void setParentid(String parentid) {
            this.parentid = parentid;
        }

        public String getTopid() {
            return topid;
        }

        public void setTopid(String topid) {
            this.topid = topid;
        }
    }
}
