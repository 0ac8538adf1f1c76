/*
 * Holds a list of saved addresses; each row is Serializable so AddActivity can receive one through
 * getSerializableExtra, and AddAddressQuestBean reuses the row type as the save request.
 */
package com.zalrivan.gart.android.ui.home.offline.bean;

import com.zalrivan.gart.android.base.bean.BaseBean;

import java.io.Serializable;
import java.util.List;

public class OfflineAddressBean extends BaseBean {
    /**
     * Null when unfilled; check before iterating.
     */
    private List<RowsBean> rows;

    public List<RowsBean> getRows() {
        return rows;
    }

    /**
     * Has setters, unlike most reply rows here, because the save request inherits and fills them.
     */
    public static class RowsBean implements Serializable {
        /**
         * Null for a row that has never been saved; AddActivity copies it into the request when
         * editing.
         */
        private String customeraddressid;
        private String receivername;
        private String telphone;
        private String street;
        private String address;
        /**
         * Coordinates are Strings: AddActivity writes them with String.valueOf, so longitude 104.1
         * becomes "104.1", and readers must parse them back.
         */
        private String locationx;
        private String locationy;

        public String getCustomeraddressid() {
            return customeraddressid;
        }

        public void setCustomeraddressid(String customeraddressid) {
            this.customeraddressid = customeraddressid;
        }

        public String getReceivername() {
            return receivername;
        }

        public void setReceivername(String receivername) {
            this.receivername = receivername;
        }

        public String getTelphone() {
            return telphone;
        }

        public void setTelphone(String telphone) {
            this.telphone = telphone;
        }

        public String getStreet() {
            return street;
        }

        public void setStreet(String street) {
            this.street = street;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getLocationx() {
            return locationx;
        }

        public String getLocationy() {
            return locationy;
        }

        public void setLocationx(String locationx) {
            this.locationx = locationx;
        }

        public void setLocationy(String locationy) {
            this.locationy = locationy;
        }
    }
}
