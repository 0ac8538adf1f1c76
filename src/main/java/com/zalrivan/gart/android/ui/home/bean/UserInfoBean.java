/*
 * Holds a customer's profile reply as read-only data: identity and contact strings, a nested
 * address, an age range and interest labels sharing one label type, and four counters.
 */
package com.zalrivan.gart.android.ui.home.bean;

import com.zalrivan.gart.android.base.bean.BaseBean;

import java.util.List;

public class UserInfoBean extends BaseBean {

    private String customerid;
    private String customercode;
    private String nickname;
    private String headerimg;
    private String gender;
    /**
     * Kept as a raw String; nothing here parses or validates the date.
     */
    private String dateofbirth;
    private String mobilenumber;
    private String countrycode;
    private String wechatnickname;
    private AddressBean address;
    /**
     * A single LabelBean, while labelInterest is a list of the same type, so the age range and
     * each interest carry a value and a label (mvalue, mlable).
     */
    private LabelBean agerange;
    /**
     * Null when unfilled, which differs from an empty list, so check before iterating.
     */
    private List<LabelBean> labelInterest;
    /**
     * The counters are ints and read 0 when missing, so a missing counter and a real zero look
     * alike.
     */
    private int collectionCount;
    private int subscribesCount;
    private int commentCount;
    private int couponcount;

    public String getCustomerid() {
        return customerid;
    }

    public String getCustomercode() {
        return customercode;
    }

    public String getNickname() {
        return nickname;
    }

    public String getHeaderimg() {
        return headerimg;
    }

    public String getGender() {
        return gender;
    }

    public String getDateofbirth() {
        return dateofbirth;
    }

    public String getMobilenumber() {
        return mobilenumber;
    }

    public String getCountrycode() {
        return countrycode;
    }


    public String getWechatnickname() {
        return wechatnickname;
    }

    public AddressBean getAddress() {
        return address;
    }

    public LabelBean getAgerange() {
        return agerange;
    }

    public List<LabelBean> getLabelInterest() {
        return labelInterest;
    }

    public int getCollectionCount() {
        return collectionCount;
    }

    public int getSubscribesCount() {
        return subscribesCount;
    }

    public int getCommentCount() {
        return commentCount;
    }

    public int getCouponcount() {
        return couponcount;
    }

    /**
     * Only province and city; no street or coordinates.
     */
    public static class AddressBean {

        private String province;
        private String city;

        public String getProvince() {
            return province;
        }

        public String getCity() {
            return city;
        }
    }

    public static class LabelBean {

        private String mvalue;
        private String mlable;

        public String getMvalue() {
            return mvalue;
        }

        public String getMlable() {
            return mlable;
        }
    }
}
